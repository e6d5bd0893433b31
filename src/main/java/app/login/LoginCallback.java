/*
 * Adapts login callbacks to three function objects: success passes the access token string, error
 * passes a message, and cancel takes no argument.
 */
package app.login;

import app.auth.AccessTokenResult;

import app.coroutines.MultiActionCallback;

import functions.ComposableFunction1;
import functions.Function0;

import helpers.FacebookCallback;
import helpers.FacebookException;

public final class LoginCallback implements FacebookCallback {

    public final ComposableFunction1 onSuccess;
    public final Function0 onCancel;
    public final ComposableFunction1 onError;

    /**
     * The parameter order (cancel, success, error) differs from the field order, so callers must
     * pass them in that order.
     */
    public LoginCallback(MultiActionCallback onCancel, LoginMessageCallback onSuccess, LoginMessageCallback onError) {
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
        this.onError = onError;
    }

    @Override
    public final void onCancel() {
        onCancel.invoke();
    }

    @Override
    public final void onError(FacebookException error) {
        // A null localized message is replaced so the error callback always receives text.
        String errorMsg = error.getLocalizedMessage();
        if (errorMsg == null) errorMsg = "Unknown error";
        onError.invoke(errorMsg);
    }

    @Override
    public final void onSuccess(Object value) {
        // The result is expected to be an AccessTokenResult; any other type throws
        // ClassCastException.
        AccessTokenResult result = (AccessTokenResult) value;
        String sessionId = result.accessToken.token;
        onSuccess.invoke(sessionId);
    }
}
