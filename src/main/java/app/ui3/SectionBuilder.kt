package app.ui3

/**
 * Adds the semantics of an adjustable value: a disabled marker when not enabled
 * and an action that sets the value.
 */
class SectionBuilder(
    val enabled: Boolean,
    val range: vp.d_2,
    val count: Int,
    val position: Float,
    val onChange: qp.c_2,
    val onFinished: qp.a_2
) : kotlin.jvm.internal.l_2(1), qp.c_2 {

    override fun invoke(p1: Any?): Any? {
        val receiver = p1 as q3.u_2
        val enabled = this.enabled
        val unit = dp.n_2.a
        // An enabled value adds no disabled key at all, rather than a false one.
        if (!enabled) {
            val disabledKey = q3.q_2.i
            (receiver as q3.j_2).q(disabledKey, unit)
        }
        val setAction = d7_2(range, count, position, onChange, onFinished)
        val actionKey = q3.i_2.f
        // The set action is registered with no label.
        val accessibilityAction = q3.a_2(null, setAction)
        (receiver as q3.j_2).q(actionKey, accessibilityAction)
        return unit
    }
}
