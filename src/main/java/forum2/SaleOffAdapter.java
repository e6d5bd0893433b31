/*
 * Item adapter whose count depends on an optional sale object and a list of extra items, with a
 * click listener kept alongside them.
 */
package forum2;

import com.belmevex.faztaa.domain.models.SaleOffObject;

import java.util.List;

import adapters.ItemAdapter;
import app.ui2.AdActionClickHandler;
import functions.ComposableFunction1;

public final class SaleOffAdapter extends ItemAdapter {
    public final SaleOffObject saleOff;
    public final List items;
    public final ComposableFunction1 listener;

    public SaleOffAdapter(SaleOffObject saleOff, List items, AdActionClickHandler listener) {
        this.saleOff = saleOff;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getCount() {
        // With an active sale the count is 5 whatever the list holds. Otherwise it is 4 plus the
        // list size, so 3 items give 7.
        return (saleOff != null && saleOff.isSale()) ? 5 : 4 + items.size();
    }

}
