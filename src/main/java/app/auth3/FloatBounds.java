/*
 * Provides shared vectors of one to four components, set either all to positive infinity or all to
 * negative infinity, plus a factory for Animatable values. Every createAnimationSpec call builds a
 * new Animatable from the given float, the common Animations.DEFAULT spec, a fixed 0.01f and a
 * fixed 8.
 */
package app.auth3;

import app.animation.Animatable;
import app.animation.Animations;
import app.animation.Vector1D;
import app.animation.Vector2D;
import app.animation.Vector3D;
import app.animation.Vector4D;

public abstract class FloatBounds {

  /**
   * Every finite float compares below positive infinity, so these act as open upper limits in any
   * dimension, though NaN still compares false either way.
   */
  public static final Vector1D POS_INF_1D = new Vector1D(Float.POSITIVE_INFINITY);
  public static final Vector2D POS_INF_2D = new Vector2D(Float.POSITIVE_INFINITY,
                                                         Float.POSITIVE_INFINITY);
  public static final Vector3D POS_INF_3D = new Vector3D(Float.POSITIVE_INFINITY,
                                                         Float.POSITIVE_INFINITY,
                                                         Float.POSITIVE_INFINITY);
  public static final Vector4D POS_INF_4D = new Vector4D(Float.POSITIVE_INFINITY,
                                                         Float.POSITIVE_INFINITY,
                                                         Float.POSITIVE_INFINITY,
                                                         Float.POSITIVE_INFINITY);

  /**
   * These mirror the upper constants: every finite float compares above negative infinity, which
   * gives an open lower limit.
   */
  public static final Vector1D NEG_INF_1D = new Vector1D(Float.NEGATIVE_INFINITY);
  public static final Vector2D NEG_INF_2D = new Vector2D(Float.NEGATIVE_INFINITY,
                                                         Float.NEGATIVE_INFINITY);
  public static final Vector3D NEG_INF_3D = new Vector3D(Float.NEGATIVE_INFINITY,
                                                         Float.NEGATIVE_INFINITY,
                                                         Float.NEGATIVE_INFINITY);
  public static final Vector4D NEG_INF_4D = new Vector4D(Float.NEGATIVE_INFINITY,
                                                         Float.NEGATIVE_INFINITY,
                                                         Float.NEGATIVE_INFINITY,
                                                         Float.NEGATIVE_INFINITY);

  public static Animatable createAnimationSpec(float epsilonValue) {
    // The float argument is boxed, and it is the only value that differs from one call to the
    // next.
    return new Animatable(Float.valueOf(epsilonValue), Animations.DEFAULT, Float.valueOf(0.01f), 8);
  }
}
