package app.ui.screens2

/**
 * () -> Unit thunk capturing a string and a callback.
 */
class CallbackStringLambda : kotlin.jvm.internal.l_2, qp.a_2 {
  @JvmField val kind: Int
  @JvmField val text: String?
  @JvmField val callback: qp.c_2?

  /** Kind 0: invokes the callback only when the text isn't empty. */
  constructor(
    text: String?,
    callback: qp.c_2?,
  ) : super(0) {
    this.kind = 0
    this.text = text
    this.callback = callback
  }

  /** Kind 1 invokes the callback if it isn't null; other kinds always invoke it. */
  constructor(
    callback: qp.c_2?,
    text: String?,
    kind: Int,
  ) : super(0) {
    this.kind = kind
    this.callback = callback
    this.text = text
  }

  fun invokeCallback() {
    when (kind) {
      // Kind 0 requires a non-null text and callback; an empty text skips the call, and a null
      // text throws.
      0 -> if (text!!.length > 0) callback!!.invoke(text)
      1 -> if (callback != null) {
        callback.invoke(text)
      }
      else -> callback!!.invoke(text)
    }
  }

  /**
   * Always returns the Unit value, whether or not the callback ran.
   */
  override fun invoke(): Any? {
    invokeCallback()
    return dp.n_2.a
  }
}
