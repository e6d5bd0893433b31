package app.animation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * Holds an animation's value and velocity together with its frame times and running flag.
 */
class AnimationState<T, V : AnimationVector> internal constructor(
    internal val converter: TwoWayConverter<T, V>,
    initialValue: T,
    initialVelocityVector: V? = null,
    /**
     * Frame time in nanoseconds; [Long.MIN_VALUE] while unset.
     */
    internal var lastFrameTimeNanos: Long = Long.MIN_VALUE,
    /**
     * Finish time in nanoseconds; [Long.MIN_VALUE] while unset.
     */
    internal var finishedTimeNanos: Long = Long.MIN_VALUE,
    internal var isRunning: Boolean = false,
) : State<T> {
    /**
     * Holds the value as snapshot state so readers of value recompose when it changes.
     */
    internal val valueState = mutableStateOf(initialValue)

    // A given velocity is copied; otherwise a zeroed vector of the value's shape is used.
    internal var velocityVector: V =
        initialVelocityVector?.copy() ?: converter.convertToVector(initialValue).apply { reset() }

    /**
     * Current value of this animation.
     */
    override val value: T
        get() = valueState.value

    /**
     * Current velocity, converted back from the velocity vector.
     */
    val velocity: T
        get() = converter.convertFromVector(velocityVector)

    /**
     * Reads value and velocity through their getters, so the text shows the converted current
     * values.
     */
    override fun toString(): String {
        return "AnimationState(value=$value, velocity=$velocity, " +
            "isRunning=$isRunning, lastFrameTimeNanos=$lastFrameTimeNanos, " +
            "finishedTimeNanos=$finishedTimeNanos)"
    }
}
