/*
 * Shows a ranked user list in a RecyclerView. N inflates fragment_top_user and keeps its rvTopUser
 * list. onLoad then creates a UserRankAdapter and attaches it with a vertical layout manager, and
 * submitList replaces the adapter's rows. The calls must run in that order.
 */
package app.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;

import forum2.UserRankAdapter;

import java.util.ArrayList;

public final class TopUserFragment2 extends BaseFragment {
    public UserRankAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public final View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        xo.c_2.g(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_top_user, container, false);
        View findViewById = inflate.findViewById(R.id_2.rvTopUser);
        xo.c_2.f(findViewById, "findViewById(...)");
        this.recyclerView = (RecyclerView) findViewById;
        return inflate;
    }

    @Override
    public final void onLoad() {
        UserRankAdapter adapter = new UserRankAdapter(c0());
        this.adapter = adapter;
        RecyclerView recyclerView = this.recyclerView;
        // Calling onLoad before N has stored the list ends in an exception.
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
            c0();
            // 1 is vertical orientation, and false keeps the items in normal, unreversed order.
            recyclerView.setLayoutManager(new LinearLayoutManager(c0(), 1, false));
        } else {
            xo.c_2.r("rvTopUser");
            throw null;
        }
    }

    public final void submitList(ArrayList arrayList) {
        // A null or empty list is ignored, so the current rows stay rather than being cleared.
        // Lists sent before onLoad are dropped because the adapter is still null.
        boolean b = arrayList == null || arrayList.isEmpty();
        if (b) {
            return;
        }
        UserRankAdapter adapter = this.adapter;
        if (adapter != null) {
            xo.c_2.g(arrayList, "listData");
            // The adapter's own list is cleared and refilled in place, then adapter.d() is called.
            ArrayList arrayList2 = adapter.items;
            arrayList2.clear();
            arrayList2.addAll(arrayList);
            adapter.d();
        }
    }
}
