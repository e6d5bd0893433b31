/*
 * Coroutine body that posts a gift transaction for the current premium profile, tagged with the
 * given provider, and hands the server reply to a GiftResponseHandler built with that profile and
 * view model. Nothing is sent when there is no profile or when its share and rating are both
 * already set. The call is queued, so the body returns the unit value before any reply arrives.
 */
package app.coroutines;

import com.belmevex.faztaa.domain.models.UserProfile;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.api.ApiCalls;
import api.ApiCallsHolder;
import api.ResponseCallback;
import checks.NullChecks;
import continuation.Continuation2;
import core.UnitValue;
import functions.BinaryFunction;
import scope.TaskScope;
import support.ResultChecks;
import suspending.SuspendBlock;
import suspension.SuspendMarker;

public final class GiftClaimContinuation extends SuspendBlock implements BinaryFunction {
    public final SharedDataViewModel viewModel;
    public final String provider;

    public GiftClaimContinuation(SharedDataViewModel viewModel, String provider, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.provider = provider;
    }

    @Override
    public Object invokeSuspend(Object result) {
        SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(result);

        SharedDataViewModel vm = viewModel;
        UserProfile profile = (UserProfile) vm.premiumState.getValue();
        if (profile != null) {
            String share = profile.getShare();
            String rating = profile.getRating();
            // Example: a profile with share set but rating null still sends the request. Only a
            // profile with both values non-null skips it.
            if (share == null || rating == null) {
                String token = profile.getToken();
                GiftResponseHandler callback = new GiftResponseHandler(0, profile, vm);
                NullChecks.checkParameterNotNull(provider, "provider");
                Map<String, String> headers = new LinkedHashMap<String, String>();
                // The Authorization header is added only for a non-null, non-empty token.
                // Otherwise the header map is sent empty.
                if (token != null && !NullChecks.areEqual(token, "")) {
                    headers.put("Authorization", token);
                }
                // The body always names the same transaction type, and only provider varies
                // between calls.
                HashMap<String, String> body = new HashMap<String, String>();
                body.put("transaction", "lingobox_gift");
                body.put("provider", provider);

                ApiCalls api = ApiCallsHolder.instance;
                ResponseCallback cb2 = new ResponseCallback(callback);
                // The request is queued asynchronously with the handler wrapped in a
                // ResponseCallback, and this method does not wait for the result.
                ApiCalls.service().postTransaction(headers, body).enqueue(cb2);
            }
        }

        return UnitValue.INSTANCE;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new GiftClaimContinuation(viewModel, provider, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((GiftClaimContinuation) create((TaskScope) p1, (Continuation2) p2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
