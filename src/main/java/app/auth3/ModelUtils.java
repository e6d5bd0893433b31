/*
 * Gathers unrelated static helpers. The checks here all fail through fail, which throws
 * AssertionError rather than an exception, while the remaining methods map rotations, wrap
 * functions and build Converter, Lazy and IdentityTransform objects.
 */
package app.auth3;

import app.functions.Function0;
import app.lazy.Lazy;
import app.lazy.LazyImpl;
import app.lazy.LazyMode;
import app.ops.IntOp;
import app.text.Strings;
import app.transform.Converter;
import app.transform.FloatScale;
import app.transform.IdentityTransform;
import app.transform.Transform;
import app.ui.screens.FixedScale;
import java.io.Serializable;

/** Various utils with general functionality. */
public abstract class ModelUtils {

  public static boolean objectsEqual(Object a, Object b) {
    // Two nulls are equal through ==, and a null first argument with a non-null second gives false
    // without calling equals.
    return a == b || (a != null && a.equals(b));
  }

  public static void fail(String errorMessageTemplate, Object... errorMessageArgs) {
    // AssertionError is an Error, so catch blocks for Exception won't stop it; a template missing
    // an argument makes String.format throw instead.
    throw new AssertionError("INTERNAL ASSERTION FAILED: " +
                             String.format(errorMessageTemplate, errorMessageArgs));
  }

  public static void checkArgument(boolean expression,
                                   String errorMessageTemplate, Object... errorMessageArgs) {
    if (!expression) {
      fail(errorMessageTemplate, errorMessageArgs);
    }
  }

  public static void checkNotNull(Object reference,
                                  String errorMessageTemplate, Object... errorMessageArgs) {
    if (reference == null) {
      fail(errorMessageTemplate, errorMessageArgs);
    }
  }

  public static int degreesToRotation(int degrees) {
    // Only exact right angles map, each to degrees divided by 90: 270 gives 3, while -90 or 360
    // throw.
    switch (degrees) {
      case 0:
        return 0;
      case 90:
        return 1;
      case 180:
        return 2;
      case 270:
        return 3;
      default:
        throw new IllegalArgumentException(
            Strings.concat("Invalid rotation: ", degrees));
    }
  }

  public static com.google.android.gms.internal.measurement.w3_2 ensureSerializable(
          com.google.android.gms.internal.measurement.w3_2 function) {
    // Instances already of either wrapper type come back unchanged, so repeated calls never wrap
    // twice.
    if (function instanceof com.google.android.gms.internal.measurement.y3_2) {
      return function;
    } else if (function instanceof com.google.android.gms.internal.measurement.x3_2) {
      return function;
    } else if (function instanceof Serializable) {
      return new com.google.android.gms.internal.measurement.x3_2(function);
    } else {
      return new com.google.android.gms.internal.measurement.y3_2(function);
    }
  }

  public static void checkElementsNotNull(int length, Object[] array) {
    // Only the first length slots are checked. A length beyond the array throws
    // ArrayIndexOutOfBoundsException, and the first null found stops the scan with its index in
    // the message.
    for (int i = 0; i < length; i++) {
      if (array[i] == null) {
        throw new NullPointerException(Strings.concat("at index ", i));
      }
    }
  }

  public static final Lazy wrapConverter(Function0 converter) {
    // Ensures the mode enum is initialized.
    LazyMode.values();
    return new LazyImpl(converter);
  }

  public static Converter fromFloatScale(FloatScale scale) {
    return new Converter(new FixedScale(scale.getScale()));
  }

  public static Converter combine(Transform... transforms) {
    return new Converter(transforms, 0);
  }

  public static IdentityTransform identityTransform() {
    // The two identity factories differ only in the int passed, 0 here and 1 in identityCopy.
    return new IdentityTransform(0);
  }

  public static IdentityTransform identityCopy() {
    return new IdentityTransform(1);
  }

  public static Converter createIntOp20(int sampleRate) {
    return new Converter(new IntOp(sampleRate, 20));
  }

  public static Converter createIntOp22(int maxCameraHeight) {
    return new Converter(new IntOp(maxCameraHeight, 22));
  }

  public static Converter createIntOp21(int maxCameraWidth) {
    return new Converter(new IntOp(maxCameraWidth, 21));
  }

  public static Converter createIntOp19(int cameraRotation) {
    return new Converter(new IntOp(cameraRotation, 19));
  }
}
