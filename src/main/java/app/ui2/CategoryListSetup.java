/*
 * Coroutine body that fills the owning NewsBottomSheet with the given categories, or shows its
 * empty state when the list has none. It builds a NewsAdapter from the sheet's word, the
 * categories and an ItemClickListener, then attaches it to the sheet's recycler view with a
 * vertical layout. create makes a fresh instance for the same list and owner, and invoke creates
 * one and runs it at once with Unit. Nothing in the body suspends.
 */
package app.ui2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.screens.ItemClickListener;
import forum2.NewsAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.auth3.r7_2;
import viewbinding.NewsBottomSheetBinding;

public final class CategoryListSetup extends SuspendLambda implements Function2 {
    public final List categories;
    public final NewsBottomSheet owner;

    public CategoryListSetup(List list, NewsBottomSheet newsBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.categories = list;
        this.owner = newsBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CategoryListSetup(this.categories, this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryListSetup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        if (this.categories.isEmpty()) {
            NewsBottomSheet.showEmptyState(this.owner);
        } else {
            r5.g0_2 activity = this.owner.v();
            // When v() returns null nothing is set up: the recycler view gets no adapter and the
            // empty state is not shown either.
            if (activity != null) {
                ItemClickListener listener = new ItemClickListener(this.owner, 13);
                String word = this.owner.word;
                List items = this.categories;
                // The adapter is stored on the owner and replaces any earlier one, so later code
                // on the sheet reaches this instance.
                this.owner.adapter = new NewsAdapter(activity, word, items, listener);
                NewsBottomSheetBinding binding = this.owner.binding;
                // binding must still be set when this runs; if the sheet's view has already gone,
                // checkNotNull throws NullPointerException here.
                Intrinsics.checkNotNull(binding);
                ((RecyclerView) binding.recyclerView).setAdapter(this.owner.adapter);
                NewsBottomSheetBinding binding2 = this.owner.binding;
                Intrinsics.checkNotNull(binding2);
                ((RecyclerView) binding2.recyclerView).setLayoutManager(new LinearLayoutManager(((RecyclerView) binding2.recyclerView).getContext(), 1, false));
            }
        }
        return Unit.INSTANCE;
    }
}
