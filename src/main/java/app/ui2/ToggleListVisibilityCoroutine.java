/*
 * Ends a NewsBottomSheet's loading display by hiding the progress layout and showing the recycler
 * view, each only when the sheet's binding is present. create returns a new instance bound to the
 * same sheet. invoke runs invokeSuspend once, and it completes without suspending.
 */
package app.ui2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.auth3.ResultKt;
import base.Unit;
import bindings.NewsSheetBinding;
import checks.Intrinsics;
import continuation.Continuation2;
import functions.Function2;
import scope.CoroutineScope;
import suspending.SuspendLambda;
import suspension.CoroutineSingletons;

public final class ToggleListVisibilityCoroutine extends SuspendLambda implements Function2 {
    public final NewsBottomSheet sheet;

    public ToggleListVisibilityCoroutine(NewsBottomSheet newsBottomSheet, Continuation2 continuation) {
        super(2, continuation);
        this.sheet = newsBottomSheet;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ToggleListVisibilityCoroutine(this.sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleListVisibilityCoroutine toggleListVisibilityCoroutine = (ToggleListVisibilityCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        toggleListVisibilityCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null binding skips both steps without error.
        NewsSheetBinding newsSheetBinding = this.sheet.binding;
        RecyclerView recyclerView = null;
        View view = newsSheetBinding != null ? (RelativeLayout) newsSheetBinding.progressLayout : null;
        if (view != null) {
            // 8 is View.GONE, so the progress layout stops taking space.
            view.setVisibility(8);
        }
        // binding is read again here rather than reused from above, so the second step depends on
        // its current value.
        NewsSheetBinding newsSheetBinding2 = this.sheet.binding;
        if (newsSheetBinding2 != null) {
            recyclerView = (RecyclerView) newsSheetBinding2.recyclerView;
        }
        // The list is made visible only after the progress layout was hidden, and the 0 set on it
        // is View.VISIBLE.
        if (recyclerView != null) {
            Intrinsics.checkNotNull(newsSheetBinding2);
            ((RecyclerView) newsSheetBinding2.recyclerView).setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
