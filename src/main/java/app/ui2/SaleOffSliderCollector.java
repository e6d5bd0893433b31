/*
 * Collects each item list emitted for the sale banner. Every emission rebuilds the slider adapter
 * and page listener from the list and the fragment's saleOffObject. Auto-cycling is started only
 * once per fragment, guarded by the fragment's isSaleLoading flag.
 */
package app.ui2;

import android.os.Handler;
import android.widget.TextView;

import com.belmevex.faztaa.domain.models.SaleOffObject;
import com.smarteist.autoimageslider.SliderView;

import java.util.List;

import app.adapters.SaleSliderAdapter;
import app.listeners.SkuListCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SaleOffSliderCollector implements FlowCollector {
    public final TextView descriptionView;
    public final SliderView slider;
    public final PremiumSaleFragment screen;

    public SaleOffSliderCollector(SliderView slider, PremiumSaleFragment screen,
                          TextView descriptionView) {
        this.slider = slider;
        this.screen = screen;
        this.descriptionView = descriptionView;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {

        List items = (List) value;
        // A null emission is replaced by ep.u_2.a, so the adapter and listener still receive a
        // list.
        if (items == null) items = ep.u_2.a;

        PremiumSaleFragment screen = this.screen;
        SaleOffObject saleOffObject = screen.saleOffObject;
        SliderView slider = this.slider;
        AdActionClickHandler adActionClickHandler = new AdActionClickHandler(screen, slider);
        // saleOffObject is read at every emission, so it matches whatever the fragment holds at
        // that moment.
        slider.setSliderAdapter(new SaleSliderAdapter(saleOffObject, items, adActionClickHandler));

        // The page listener is replaced with the adapter, so it reads the same items.
        slider.setCurrentPageListener(new SkuListCallback(screen,
                this.descriptionView, items, 8));

        // The flag makes the auto-cycle setup run only on the first emission, not on each update.
        if (!screen.isSaleLoading) {
            screen.isSaleLoading = true;
            slider.setAutoCycleDirection(0);
            slider.setAutoCycle(true);
            Handler handler = slider.a;
            // Pending posts of the slider are removed before one new post is queued, so at most
            // one is ever waiting.
            handler.removeCallbacks(slider);
            handler.postDelayed(slider, slider.e);
        }
        return Unit.INSTANCE;
    }
}
