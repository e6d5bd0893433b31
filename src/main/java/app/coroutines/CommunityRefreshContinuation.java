/*
 * Coroutine body that shows the community view model's postState bottom sheet. On first use it
 * creates a SearchArticleSheet and stores it there. Because the sheet lives on the view model,
 * later runs reuse the same instance. The sheet is shown through m0 with navigator.H() and its own
 * O0 as tag, and only when F() on the stored sheet returns false.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.CommunityViewModel;

import app.ui2.SearchArticleSheet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CommunityRefreshContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final i.m_2 navigator;
    public final CommunityViewModel viewModel;

    public CommunityRefreshContinuation(CommunityViewModel communityViewModel, i.m_2 navigator,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = communityViewModel;
        this.navigator = navigator;
    }

    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        qe.r7_2.d(obj);
        // Lazy creation: the first run stores a new sheet, and later runs keep it.
        if (this.viewModel.postState == null) {
            this.viewModel.postState = new SearchArticleSheet();
        }
        r5.d0_2 bottomSheet = this.viewModel.postState;
        // z is false for a null sheet or one whose F() is true; in either case nothing is shown.
        boolean z = bottomSheet != null && !bottomSheet.F();
        if (z) {
            String str;
            r5.p_2 bottomSheet2 = this.viewModel.postState;
            if (bottomSheet2 != null) {
                r5.x0_2 fragmentManager = this.navigator.H();
                r5.d0_2 bottomSheet3 = this.viewModel.postState;
                // No fallback is applied here, so a null O0 is passed to m0 as the tag.
                str = bottomSheet3 != null ? bottomSheet3.O0 : null;
                bottomSheet2.m0(fragmentManager, str);
            }
        }
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the view model, and with it the stored sheet.
        return new CommunityRefreshContinuation(this.viewModel, this.navigator, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((CommunityRefreshContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
