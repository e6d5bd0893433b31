/*
 * Static helpers that keep no state of their own. Suppressed exceptions are attached according to
 * the SDK level, and any failure is rethrown unchecked through rethrow. The icon of a
 * CheckableImageButton inside a TextInputLayout is tinted from the merged drawable states of both
 * views, and the button gets its focus, click and accessibility flags from its listeners. The
 * remaining helpers map ints to scale types, build a MetadataPipeline from registered components,
 * print stack traces, format messages leniently and mix hash codes.
 */
package app.auth3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import app.multi.Registry;
import app.ui.callbacks2.ScopedComponent;
import app.ui.callbacks2.ViewModelComponent;
import app.viewmodel.ComponentHolder;
import services.ServiceContainer;
import com.google.android.gms.internal.ads.r01;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import views.ViewAccessibility;
import views.ViewCompat;
import views.ViewTagStore;
import metadata.MetadataComponent;
import metadata.MetadataPipeline;
import metadata.MetadataRoot;
import reflect.SuppressedMethodHolder;
import platform.SdkIntHolder;
import settings.SettingsStore;
import ripple.RippleFactory;
import ripple.RippleResources;
import tint.DrawableTint;
import intrinsics.Intrinsics;
import drawable.ComposeHelper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CompatUtils {
	/**
	 * Does nothing when both arguments are the same object, because a throwable cannot suppress
	 * itself. If the recorded SDK level is unknown (null) or 19 or above, it calls addSuppressed
	 * directly. Below 19 it invokes the reflective Method instead, and skips the step if that
	 * Method is null. Any failure, including the null checks, is rethrown as is.
	 */
	public static final void addSuppressedThrowable(Throwable th, Throwable exception) {
		int i = 0;
		try {
			Intrinsics.checkNotNullParameter(th, "<this>");
			Intrinsics.checkNotNullParameter(exception, "exception");
			if (th != exception) {
				Integer intValue = SdkIntHolder.sdkInt;
				if (intValue == null || intValue.intValue() >= 19) {
					i = 1;
				}
				if (i != 0) {
					th.addSuppressed(exception);
					return;
				}
				Method addSuppressed = SuppressedMethodHolder.addSuppressedMethod;
				if (addSuppressed != null) {
					addSuppressed.invoke(th, new Object[]{exception});
				}
			}
		} catch (Throwable th2) {
			throw rethrow(th2);
		}
	}

	/**
	 * The drawable is wrapped and mutated so that tinting it leaves other drawables sharing its
	 * state untouched. A stateful list is resolved once against the merged state and applied as a
	 * single-color list. A null or stateless list is passed on directly. The image is set back
	 * only when wrapping gave a new object, so with no drawable nothing is set.
	 */
	public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton,
			ColorStateList colorStateList, PorterDuff.Mode mode) {
		Drawable layerDrawable = checkableImageButton.getDrawable();
		if (layerDrawable != null) {
			layerDrawable = ComposeHelper.wrap(layerDrawable).mutate();
			if (colorStateList == null || !colorStateList.isStateful()) {
				DrawableTint.setTintList(layerDrawable, colorStateList);
			} else {
				int[] i = textInputLayout.getDrawableState();
				int[] iArr2 = checkableImageButton.getDrawableState();
				int length = i.length;
				// The layout's state comes first, then the button's. With 3 and 2 entries the
				// merged array has 5, and the button's entries sit at indices 3 and 4. If no entry
				// matches, the default color is used.
				int[] newStateSet = Arrays.copyOf(i, i.length + iArr2.length);
				System.arraycopy(iArr2, 0, newStateSet, length, iArr2.length);
				DrawableTint.setTintList(layerDrawable,
						ColorStateList.valueOf(colorStateList.getColorForState(newStateSet, colorStateList.getDefaultColor())));
			}
			if (mode != null) {
				DrawableTint.setTintMode(layerDrawable, mode);
			}
		}
		if (checkableImageButton.getDrawable() != layerDrawable) {
			checkableImageButton.setImageDrawable(layerDrawable);
		}
	}

	/**
	 * Values 0 to 3, 5 and 6 each pick a fixed type. A value of 4, any negative and anything above
	 * 6 fall through to CENTER.
	 */
	public static ImageView.ScaleType toScaleType(int i) {
		if (i == 0) {
			return ImageView.ScaleType.FIT_XY;
		}
		if (i == 1) {
			return ImageView.ScaleType.FIT_START;
		}
		if (i == 2) {
			return ImageView.ScaleType.FIT_CENTER;
		}
		if (i == 3) {
			return ImageView.ScaleType.FIT_END;
		}
		if (i == 5) {
			return ImageView.ScaleType.CENTER_CROP;
		}
		if (i == 6) {
			return ImageView.ScaleType.CENTER_INSIDE;
		}
		return ImageView.ScaleType.CENTER;
	}

	/**
	 * A registry entry of another type throws ClassCastException at the cast. Both buildPipeline
	 * methods make the Registry from the app and activity modules. Both throw NullPointerException
	 * on a null settingsStore before the pipeline is constructed.
	 */
	public static MetadataPipeline buildPipeline(ServiceContainer serviceContainer, SettingsStore settingsStore) {
		ViewModelComponent componentFactory = (ViewModelComponent) ComponentRegistry.get(MetadataComponent.class, serviceContainer);
		com.google.common.collect.n_2 viewModelClassNames = componentFactory.viewModelClassNames();
		Registry registry = new Registry(componentFactory.appModule, componentFactory.activityModule);
		Objects.requireNonNull(settingsStore);
		return new MetadataPipeline(viewModelClassNames, settingsStore, registry);
	}

	public static MetadataPipeline buildPipelineFromRoot(ComponentHolder holder, SettingsStore settingsStore) {
		// Goes through the ScopedComponent under MetadataRoot and uses its parent component.
		ViewModelComponent componentFactory = ((ScopedComponent) ComponentRegistry.get(MetadataRoot.class, holder)).parentComponent;
		com.google.common.collect.n_2 viewModelClassNames = componentFactory.viewModelClassNames();
		Registry registry = new Registry(componentFactory.appModule, componentFactory.activityModule);
		Objects.requireNonNull(settingsStore);
		return new MetadataPipeline(viewModelClassNames, settingsStore, registry);
	}

	/**
	 * Leaves the drawable untouched unless one exists and the list is stateful. Otherwise the
	 * merged state picks one color and the mutated wrapper is set back.
	 */
	public static void applyStateTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
		Drawable drawable = checkableImageButton.getDrawable();
		if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
			int[] i = textInputLayout.getDrawableState();
			int[] iArr2 = checkableImageButton.getDrawableState();
			int length = i.length;
			int[] newStateSet = Arrays.copyOf(i, i.length + iArr2.length);
			System.arraycopy(iArr2, 0, newStateSet, length, iArr2.length);
			int color = colorStateList.getColorForState(newStateSet, colorStateList.getDefaultColor());
			drawable = ComposeHelper.wrap(drawable).mutate();
			DrawableTint.setTintList(drawable, ColorStateList.valueOf(color));
			checkableImageButton.setImageDrawable(drawable);
		}
	}

	public static void applyLegacyBackground(CheckableImageButton checkableImageButton) {
		// Acts only on API 22 and below; the 4 dp value is converted to pixels and truncated.
		if (Build.VERSION.SDK_INT <= 22) {
			Context context = checkableImageButton.getContext();
			int i = (int) TextReaders.dpToPx(checkableImageButton.getContext(), 4);
			int[] iArr = RippleResources.STATES;
			checkableImageButton.setBackground(RippleFactory.createBackground(context, i));
		}
	}

	public static void updateFocusAndClick(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
		WeakHashMap weakHashMap = ViewTagStore.viewMap;
		// Click listeners make the button clickable and pressable. Either kind of listener makes
		// it focusable and important for accessibility (1); with neither, it is marked not
		// important (2).
		boolean isEnabled = ViewCompat.hasOnClickListeners(checkableImageButton);
		boolean hasOnLongClickListeners = onLongClickListener != null;
		boolean isEnabled2 = isEnabled || hasOnLongClickListeners;
		checkableImageButton.setFocusable(isEnabled2);
		checkableImageButton.setClickable(isEnabled);
		checkableImageButton.setPressable(isEnabled);
		checkableImageButton.setLongClickable(hasOnLongClickListeners);
		ViewAccessibility.setImportantForAccessibility(checkableImageButton, isEnabled2 ? 1 : 2);
	}

	public static final String stackTraceToString(Exception exception) {
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		exception.printStackTrace(printWriter);
		// The flush is needed so text buffered in the PrintWriter reaches the StringWriter before
		// it is read.
		printWriter.flush();
		String obj = stringWriter.toString();
		Intrinsics.checkNotNullExpressionValue(obj, "toString(...)");
		return obj;
	}

	public static r01 classLabel(Class cls) {
		return new r01(cls.getSimpleName(), 0);
	}

	public static r01 objectLabel(Object obj) {
		return new r01(obj.getClass().getSimpleName(), 0);
	}

	// Scrambles the bits of a hash code.
	public static int mixHash(int i) {
		// The multiplications wrap in 32-bit arithmetic, so every input gives a defined result,
		// and zero maps to zero.
		return Integer.rotateLeft(i * -862048943, 15) * 461845907;
	}

	/**
	 * Every argument is converted to a string in place, so the passed array is changed. A null
	 * argument becomes "null". A toString that throws is logged and replaced by a marker with the
	 * class name, identity hash and exception class. Only %s is replaced, left to right, until
	 * either the arguments or the placeholders run out. Extra arguments are appended in brackets
	 * and unused placeholders stay as they are. For example, ("a=%s", 1, 2) gives "a=1 [2]", and
	 * ("%s and %s", "x") gives "x and %s".
	 */
	public static String lenientFormat(String str, Object... objArr) {
		String obj;
		int i = 0;
		while (true) {
			int length = objArr.length;
			if (i >= length) {
				break;
			}
			Object obj2 = objArr[i];
			if (obj2 == null) {
				obj = "null";
			} else {
				try {
					obj = obj2.toString();
				} catch (Exception e) {
					String str2 = obj2.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj2));
					Logger.getLogger("com.google.common.base.Strings")
							.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str2), e);
					obj = "<" + str2 + " threw " + e.getClass().getName() + ">";
				}
			}
			objArr[i] = obj;
			i++;
		}
		StringBuilder sb = new StringBuilder((objArr.length * 16) + str.length());
		int i2 = 0;
		int i3 = 0;
		while (true) {
			if (i2 >= objArr.length) {
				break;
			}
			int indexOf = str.indexOf("%s", i3);
			if (indexOf == -1) {
				break;
			}
			sb.append(str, i3, indexOf);
			sb.append(objArr[i2]);
			i3 = indexOf + 2;
			i2++;
		}
		sb.append(str, i3, str.length());
		if (i2 < objArr.length) {
			sb.append(" [");
			sb.append(objArr[i2]);
			for (int i4 = i2 + 1; i4 < objArr.length; i4++) {
				sb.append(", ");
				sb.append(objArr[i4]);
			}
			sb.append(']');
		}
		return sb.toString();
	}

	/**
	 * Uses the same arithmetic as mixHash, so both give equal results for every input.
	 */
	public static int mixHashCopy(int i) {
		return Integer.rotateLeft(i * -862048943, 15) * 461845907;
	}

	/**
	 * T is inferred as RuntimeException, so a checked throwable escapes without being declared or
	 * wrapped. The method never returns; writing throw rethrow(...) only satisfies flow analysis.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
		throw (T)e;
	}
}
