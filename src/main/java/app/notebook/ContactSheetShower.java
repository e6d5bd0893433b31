/*
 * A one-shot coroutine body that shows a bottom contact sheet for the SaleOffManager's context. It
 * first checks that the context resolves to an activity that is neither destroyed nor finishing.
 * It then inflates bsdf_contact into a gf.f_2 dialog, attaches a ContactOptionClickListener to the
 * phone, messenger and email rows, and shows the dialog. If any required child view is absent, it
 * throws.
 */
package app.notebook;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmevex.faztaa.R;

import aq.CoroutineScope;
import dp.Unit;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import ne.ViewFinder;
import app.auth3.ResultKt;
import qp.Function2;
import app.ui.callbacks2.CommonUtilsKt;
import app.cards.ContactOptionClickListener;

public final class ContactSheetShower extends SuspendLambda implements Function2 {

    public final SaleOffManager manager;

    public ContactSheetShower(SaleOffManager saleOffManager, Continuation continuation) {
        super(2, continuation);
        this.manager = saleOffManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactSheetShower(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the same manager through create and runs its body once.
        // It then returns Unit and discards whatever invokeSuspend produced.
        ContactSheetShower contactSheetShower = (ContactSheetShower) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        contactSheetShower.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.d(obj);
        Context context = this.manager.context;
        // Nothing is shown when there is no context or it yields no activity. The second lookup
        // below also rejects a destroyed or finishing activity, because showing a dialog window on
        // such an activity fails.
        if (context != null && CommonUtilsKt.findActivity(context) != null) {
            Activity findActivity = CommonUtilsKt.findActivity(context);
            if (findActivity != null && !findActivity.isDestroyed() && !findActivity.isFinishing()) {
                gf.f_2 dialog = new gf.f_2(context);
                View inflate = LayoutInflater.from(context).inflate(R.layout.bsdf_contact, null);
                // missingId always names the view being looked up next, so when a lookup returns
                // null the exception below reports exactly that id. For example, a layout lacking
                // layout_phone fails with the resource name of layout_phone.
                int missingId = R.id.layout_email;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.layout_email);
                if (linearLayout != null) {
                    missingId = R.id.layout_messenger;
                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.layout_messenger);
                    if (linearLayout2 != null) {
                        missingId = R.id.layout_phone;
                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.layout_phone);
                        if (linearLayout3 != null) {
                            missingId = R.id.tvLabel;
                            // tvLabel is only checked for presence; this code does not otherwise
                            // use it.
                            if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tvLabel)) != null) {
                                // The cast requires the inflated root of bsdf_contact to be a
                                // ConstraintLayout.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                // Codes 2, 3 and 4 go to the phone, messenger and email rows
                                // respectively. ContactOptionClickListener decides what each code
                                // does.
                                linearLayout3.setOnClickListener(new ContactOptionClickListener(context, 2));
                                linearLayout2.setOnClickListener(new ContactOptionClickListener(context, 3));
                                linearLayout.setOnClickListener(new ContactOptionClickListener(context, 4));
                                dialog.setContentView((View) constraintLayout);
                                dialog.show();
                                return Unit.a;
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups above returned null; missingId then
                // holds that view's id.
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        return Unit.a;
    }
}
