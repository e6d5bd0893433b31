/*
 * Coroutine step that applies a received SaleOffObject to PremiumSaleFragment. It stores the sale,
 * derives four price strings from the sale packages, sets up the banner slider and its data
 * collection, and wires the purchase and close clicks to the fragment. It then posts the sale, or
 * SaleOffObject.Companion.none(), to AnalyticsTracker and hooks foreverPremiumListener to
 * premiumStatus. rootView must already be set, because each findViewById is preceded by
 * checkNotNull.
 */
package app.ui2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.SaleOffObject;
import com.belmevex.faztaa.domain.models.SalePackage;
import com.smarteist.autoimageslider.SliderView;

import java.util.Iterator;
import java.util.List;

import app.auth3.CoroutineLauncher;
import app.observers.PremiumStatusObserver;
import app.tracking.AnalyticsTracker;
import app.ui.callbacks2.CommonUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SaleOffLoader extends SuspendLambda implements Function2 {
    /**
     * Holds the value passed to create; invokeSuspend reads it once as a SaleOffObject.
     */
    public Object saleOffData;
    public final PremiumSaleFragment screen;

    public SaleOffLoader(PremiumSaleFragment screen, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    /**
     * Each call builds a fresh loader for the same fragment that carries the new data.
     */
    public final Continuation create(Object data, Continuation continuation) {
        SaleOffLoader loader = new SaleOffLoader(this.screen, continuation);
        loader.saleOffData = data;
        return loader;
    }

    /**
     * Runs the body directly with Unit. invokeSuspend has no suspension point, so the work
     * finishes before invoke returns.
     */
    public Object invoke(Object value, Object value2) {
        SaleOffLoader action = (SaleOffLoader) create((SaleOffObject) value, (Continuation) value2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qe.r7_2.d(obj);
        SaleOffObject saleOffData = (SaleOffObject) this.saleOffData;
        PremiumSaleFragment screen = this.screen;
        screen.saleOffObject = saleOffData;
        // The sale string is the monthly price and also the fallback for the other three prices
        // below.
        screen.monthlyPriceStr = saleOffData.getSale();

        List<SalePackage> list1 = saleOffData.getSalePackage();
        Integer listSize;
        if (list1 != null) {
            listSize = list1.size();
        } else {
            listSize = null;
        }

        // A null package list counts as 0. For example, null sets isBannerShowing to false and
        // takes the fallback branch.
        int size = CommonUtilsKt.intOrZero(listSize);
        screen.isBannerShowing = size > 0;

        if (size > 0) {
            List pack = saleOffData.getSalePackage();
            if (pack == null) pack = ep.u_2.a;
            Iterator iterator = pack.iterator();
            while (iterator.hasNext()) {
                SalePackage packageItem = (SalePackage) iterator.next();
                String key = packageItem.getPremium();
                // hashCode narrows the key and equals confirms it. forever sets lifetimePriceStr,
                // 3_months sets oldPriceStr and 1_year sets yearlyPriceStr. Other keys are
                // ignored, a later duplicate overwrites an earlier one, and a price whose key is
                // absent keeps its previous value.
                switch (key.hashCode()) {
                    case -677662361:
                        if (key.equals("forever")) {
                            screen.lifetimePriceStr = packageItem.getPercent();
                        }
                        break;
                    case 328997759:
                        if (key.equals("3_months")) {
                            screen.oldPriceStr = packageItem.getPercent();
                        }
                        break;
                    case 1494267787:
                        if (key.equals("1_year")) {
                            screen.yearlyPriceStr = packageItem.getPercent();
                        }
                        break;
                }
            }
        } else {
            // With no packages, all three prices equal the sale string. For example, a sale of
            // "50" sets every price to "50".
            String price = screen.monthlyPriceStr;
            screen.yearlyPriceStr = price;
            screen.lifetimePriceStr = price;
            screen.oldPriceStr = price;
        }

        View v = screen.rootView;
        Intrinsics.checkNotNull(v);
        screen.imageSlider = (SliderView) v.findViewById(R.id.banner_slider1);

        View v1 = screen.rootView;
        Intrinsics.checkNotNull(v1);
        TextView tvSliderDesc = (TextView) v1.findViewById(R.id.tv_desc_slider1);

        SliderView slider = screen.imageSlider;
        Intrinsics.checkNotNull(slider);
        // CollectDataTask receives the slider and description view found above and is launched on
        // f0.g_2.x(screen).
        CoroutineLauncher.launch(f0.g_2.x(screen), null, 0,
                new CollectDataTask(screen, slider, tvSliderDesc, null), 3);

        View view = screen.rootView;
        Intrinsics.checkNotNull(view);

        RelativeLayout btnSub3 = (RelativeLayout) view.findViewById(R.id.sub3);
        // The fragment handles all four clicks itself, so it has to tell them apart by view.
        btnSub3.setOnClickListener(screen);
        RelativeLayout btnSub12 = (RelativeLayout) view.findViewById(R.id.sub12);
        btnSub12.setOnClickListener(screen);
        RelativeLayout btnPremium = (RelativeLayout) view.findViewById(R.id.premium);
        btnPremium.setOnClickListener(screen);

        AppCompatImageView ivClose = (AppCompatImageView) view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(screen);

        // A sale of exactly "0" posts SaleOffObject.Companion.none() instead of the received
        // object.
        if (!Intrinsics.areEqual(screen.monthlyPriceStr, "0")) {
            AnalyticsTracker tracker = AnalyticsTracker.getDefault();
            tracker.post(saleOffData);
        } else {
            AnalyticsTracker tracker1 = AnalyticsTracker.getDefault();
            SaleOffObject saleOffObject = SaleOffObject.Companion.none();
            tracker1.post(saleOffObject);
        }

        v5.e0_2 loadingState = screen.getViewModel().repository.premiumStatus;
        PremiumStatusObserver observer = screen.foreverPremiumListener;
        // The same observer goes to j and then to e with C(). Running this step again repeats both
        // calls with that same observer.
        loadingState.j(observer);
        screen.getViewModel().repository.premiumStatus.e(screen.C(), observer);

        return Unit.INSTANCE;
    }
}
