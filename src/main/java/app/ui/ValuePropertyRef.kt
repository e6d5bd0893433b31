package app.ui

import kotlin.jvm.internal.PropertyReference0Impl
import runtime.DerivedState
import runtime.State

// Bound reference to the `value` property of a state.
class ValuePropertyRef(
    receiver: DerivedState
) : PropertyReference0Impl(receiver, State::class.java, "value", "getValue()Ljava/lang/Object;", 0) {
    /**
     * Each call reads the current value; the receiver must be a State.
     */
    override fun get(): Any? = (receiver as State<*>).value
}
