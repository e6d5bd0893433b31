/*
 * Validates two text inputs when invoked and, if they pass, sends them to SharedDataViewModel. One
 * mode updates user info from a non-empty first input and a second input checked against a
 * pattern; the other changes a password when both inputs have at least six characters. The mode is
 * fixed at construction. A failure puts a message string into one error state, stores 2 in another
 * and raises showError. A success sets isLoading and passes a WordSubmitHandler and an
 * EmailValidationCallback, which share the same loading and error states.
 */
package app.search.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.search.ui.WordSubmitHandler
import app.ui.callbacks2.EmailValidationCallback
import com.belmevex.faztaa.R
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

/**
 * caseIndex 0 is the user-info mode and 1 the password mode. statusOrSecondError and
 * secondErrorOrStatus swap roles between the two modes: in each mode one takes the message and the
 * other takes the value 2.
 */
class AccountActionLambda private constructor(
    private val caseIndex: Int,
    private val focusManager: FocusManager,
    private val firstInput: MutableState<String>,
    private val context: Context,
    private val secondInput: MutableState<String>,
    private val model: SharedDataViewModel,
    private val showError: MutableState<Boolean>,
    private val firstInputError: MutableState<String>,
    private val statusOrSecondError: MutableState<Any?>,
    private val secondErrorOrStatus: MutableState<Any?>,
    private val isLoading: MutableState<Boolean>,
    private val onDone: () -> Unit
) : () -> Unit {

    /**
     * Selects mode 0. Here context comes before secondInput, and that argument order is what tells
     * this constructor apart from the next one.
     */
    constructor(
        focusManager: FocusManager,
        firstInput: MutableState<String>,
        context: Context,
        secondInput: MutableState<String>,
        model: SharedDataViewModel,
        showError: MutableState<Boolean>,
        firstInputError: MutableState<String>,
        statusOrSecondError: MutableState<Any?>,
        secondErrorOrStatus: MutableState<Any?>,
        isLoading: MutableState<Boolean>,
        onDone: () -> Unit
    ) : this(
        0, focusManager, firstInput, context, secondInput, model, showError,
        firstInputError, statusOrSecondError, secondErrorOrStatus, isLoading, onDone
    )

    /**
     * Selects mode 1. Here secondInput comes before context, so which constructor a call site
     * reaches depends only on where it passes those two arguments.
     */
    constructor(
        focusManager: FocusManager,
        firstInput: MutableState<String>,
        secondInput: MutableState<String>,
        context: Context,
        model: SharedDataViewModel,
        showError: MutableState<Boolean>,
        firstInputError: MutableState<String>,
        statusOrSecondError: MutableState<Any?>,
        secondErrorOrStatus: MutableState<Any?>,
        isLoading: MutableState<Boolean>,
        onDone: () -> Unit
    ) : this(
        1, focusManager, firstInput, context, secondInput, model, showError,
        firstInputError, statusOrSecondError, secondErrorOrStatus, isLoading, onDone
    )

    override operator fun invoke() {
        focusManager.clearFocus()
        // Cleared first so an earlier error is hidden for this attempt; only the failing paths set
        // it back to true.
        showError.value = false
        when (caseIndex) {
            0 -> {
                if (firstInput.value.isEmpty()) {
                    firstInputError.value = context.getString(R.string.not_be_empty)
                } else if (d5.d_2.a.matcher(secondInput.value.trim()).matches()) {
                    isLoading.value = true
                    model.updateUserInfo(
                        firstInput.value.trim(),
                        secondInput.value.trim(),
                        WordSubmitHandler(context, onDone, isLoading, showError, 0),
                        EmailValidationCallback(context, isLoading, showError, 2)
                    )
                    // Returns so that the shared failure steps after the if-chain are skipped once
                    // a request has been sent.
                    return
                } else {
                    secondErrorOrStatus.value = context.getString(R.string.invalid_email)
                }
                // Reached after either failure, including an empty first input, so both failures
                // get status 2 and a shown error.
                statusOrSecondError.value = 2
                showError.value = true
            }

            else -> {
                // Lengths are checked untrimmed, unlike mode 0, and both values go to
                // changePassword as typed. For example, "abc12" (5 characters) fails while
                // "abc123" (6 characters) passes.
                if (firstInput.value.length >= 6 && secondInput.value.length >= 6) {
                    isLoading.value = true
                    val password = firstInput.value
                    val newPassword = secondInput.value
                    val submitHandler = WordSubmitHandler(
                        context, onDone, isLoading, showError, 1
                    )
                    val validationCallback = EmailValidationCallback(context, isLoading, showError, 3)
                    // Here the EmailValidationCallback (tag 3) comes before the WordSubmitHandler
                    // (tag 1), which is the reverse of the order used in the updateUserInfo call.
                    model.changePassword(
                        password,
                        newPassword,
                        validationCallback,
                        submitHandler
                    )
                } else {
                    // Only one message is set even when both inputs are short: first input "abc"
                    // with second input "ab" fills only firstInputError.
                    if (firstInput.value.length < 6) {
                        firstInputError.value = context.getString(R.string.password_must_6_characters)
                    } else {
                        statusOrSecondError.value = context.getString(R.string.password_must_6_characters)
                    }
                    secondErrorOrStatus.value = 2
                    showError.value = true
                }
            }
        }
    }
}
