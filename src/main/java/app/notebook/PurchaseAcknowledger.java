/*
 * A one-shot coroutine body that asks the SaleOffManager's billing client to acknowledge a
 * purchase. Every branch after the token check hands its outcome to one PurchaseAckTask built from
 * code 11, the manager and the purchase. When the client is absent, nothing happens. Otherwise the
 * client state and token decide between reporting a fixed billing result through billingClient.f.k
 * and ErrorFactory.F, or submitting the work through billingClient.f.
 */
package app.notebook;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import aq.CoroutineScope;
import dp.Unit;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import ne.TaggedLogger;
import app.auth3.ResultKt;
import qp.Function2;
import app.tasks.PurchaseAckTask;
import yj.ErrorFactory;

public final class PurchaseAcknowledger extends SuspendLambda implements Function2 {

    public final SaleOffManager manager;

    public final s8.a_2 params;

    public final Purchase purchase;

    public PurchaseAcknowledger(SaleOffManager saleOffManager, s8.a_2 purchaseParams, Purchase purchase, Continuation continuation) {
        super(2, continuation);
        this.manager = saleOffManager;
        this.params = purchaseParams;
        this.purchase = purchase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseAcknowledger(this.manager, this.params, this.purchase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body once on a fresh instance bound to the same manager, params and purchase,
        // and always returns Unit.
        PurchaseAcknowledger purchaseAcknowledger = (PurchaseAcknowledger) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        purchaseAcknowledger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.d(obj);
        SaleOffManager saleOffManager = this.manager;
        s8.b_2 billingClient = saleOffManager.billingClient;
        // A null billing client makes the whole call a silent no-op.
        if (billingClient != null) {
            s8.a_2 purchaseParams = this.params;
            String str = purchaseParams.b;
            // A null token throws before anything reaches the task. An empty token passes here and
            // is caught by the TextUtils.isEmpty branch below.
            if (str == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            // The token is carried in the value field of this TaggedLogger, which the submitted
            // work below receives.
            TaggedLogger taggedLogger = new TaggedLogger(0);
            taggedLogger.value = str;
            PurchaseAckTask purchaseAckTask = new PurchaseAckTask(11, saleOffManager, this.purchase);
            // When a() returns false, the task gets s8.j_2.l and no request is made.
            if (!billingClient.a()) {
                billingClient.f.k(ErrorFactory.F(2, 3, s8.j_2.l));
                purchaseAckTask.e(s8.j_2.l);
            } else if (TextUtils.isEmpty(taggedLogger.value)) {
                com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Please provide a valid purchase token.");
                billingClient.f.k(ErrorFactory.F(26, 3, s8.j_2.i));
                purchaseAckTask.e(s8.j_2.i);
            } else {
                // Only with the l flag set is work submitted through f, with 30000L and a second
                // handler built from the client and the task. A null return from f leads to d()'s
                // result being reported and passed to the task.
                if (billingClient.l) {
                    if (billingClient.f(new s8.m_2(billingClient, taggedLogger, purchaseAckTask, 1), 30000L, new androidx.appcompat.widget.j_2(billingClient, purchaseAckTask, 15), billingClient.c()) == null) {
                        s8.e_2 connectionResult = billingClient.d();
                        billingClient.f.k(ErrorFactory.F(25, 3, connectionResult));
                        purchaseAckTask.e(connectionResult);
                    }
                } else {
                    // Without the l flag, the task receives s8.j_2.b, and ErrorFactory.F is given
                    // code 27 for this branch.
                    billingClient.f.k(ErrorFactory.F(27, 3, s8.j_2.b));
                    purchaseAckTask.e(s8.j_2.b);
                }
            }
        }
        return Unit.a;
    }
}
