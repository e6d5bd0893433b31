/*
 * Runs one of several click or state actions chosen by variant, with first and second cast to
 * whatever that variant needs. Variant 0 handles a tap on a text input and returns true. When the
 * InputController is inactive, it requests focus. When the controller is active and flag is false,
 * it asks the text input service to show the keyboard. Every other variant goes to dispatch and
 * returns Unit.
 */
package app.flow2

import aq.CoroutineScope
import com.belmevex.faztaa.domain.models.SimpleWord
import d6.BackStackEntry
import d6.BackStackHandler
import d6.NavController
import d6.NavHostController
import d6.NavOptionsLambda
import app.navigation2.MainRoute
import m3.DelegatingSoftwareKeyboardController
import app.nav.setup.SearchKeyStore
import app.auth3.CoroutineBuilders
import u2.FocusRequester
import app.ui3.DrawerCloseLambda
import app.ui3.DrawerState
import app.ui3.DrawerValue
import y3.TextInputCommand
import y3.TextInputServiceAndroid

class ActionDispatcher(
    val first: Any?,
    val second: Any?,
    val flag: Boolean,
    val variant: Int
) : () -> Any? {

    /**
     * This constructor takes flag first and forwards to the primary constructor in its field
     * order.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, variant: Int) : this(first, second, flag, variant)

    override fun invoke(): Any? {
        if (variant != 0) {
            dispatch()
            return Unit
        }

        val inputController = first as InputController
        val inputHider = second as FocusRequester
        val showKeyboard = !flag
        if (inputController.isActive()) {
            if (showKeyboard) {
                val keyboardController = inputController.target
                if (keyboardController != null) {
                    val textInputService = (keyboardController as DelegatingSoftwareKeyboardController).textInputService
                    // The show-keyboard command is sent only while an input session exists, so
                    // nothing happens before a session has started.
                    if (textInputService.currentInputSession.get() != null) {
                        (textInputService.platformTextInputService as TextInputServiceAndroid)
                            .sendInputCommand(TextInputCommand.ShowKeyboard)
                    }
                }
            }
        } else {
            inputHider.requestFocus()
        }
        return true
    }

    fun dispatch() {
        when (variant) {
            1 -> {
                if (flag) {
                    val drawerState = first as DrawerState
                    // The drawer is closed in a new coroutine on the given scope, and only when
                    // the anchored state accepts the Closed value.
                    if (drawerState.anchoredDraggableState.confirmValueChange(DrawerValue.Closed)) {
                        CoroutineBuilders.launch(second as CoroutineScope, null, 0, DrawerCloseLambda(drawerState, null), 3)
                    }
                }
            }
            2 -> {
                if (flag) {
                    // Variant 2 removes the entry under the given key from the store's registry,
                    // and only when flag is true.
                    val keyStore = first as SearchKeyStore
                    val key = second as String
                    keyStore.registry.remove(key)
                }
            }
            3 -> {
                (first as BackStackHandler).handleEntry(second as BackStackEntry)
            }
            4 -> {
                if (!flag) {
                    // Variant 4 navigates only when flag is false, using the MainRoute's route
                    // string and options from NavOptionsLambda.
                    val nav: NavController = first as NavHostController
                    nav.navigate((second as MainRoute).route, NavOptionsLambda(nav, 2))
                }
            }
            else -> {
                // Every variant above 4 hands the SimpleWord to the stored callback, and only when
                // flag is false.
                if (!flag) {
                    (first as Function1<SimpleWord, *>).invoke(second as SimpleWord)
                }
            }
        }
    }
}
