package app.state.owner

import androidx.compose.runtime.mutableStateOf
import app.ui.OwnerState

/** Holds one value that may only be read with its own [owner] as key. */
class SingleOwnerState<T : OwnerScope>(val owner: T) : OwnerState() {
    private val _value = mutableStateOf<Any?>(null)

    override fun isOwner(user: OwnerScope) = user === owner

    override fun getValue(user: BaseOwnerScope): Any? {
        // Any other scope throws IllegalStateException. Identity is compared, not equality.
        check(user === owner)
        return _value.value
    }
}
