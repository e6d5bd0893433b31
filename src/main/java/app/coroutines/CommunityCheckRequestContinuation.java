/*
 * Coroutine body that either reports empty text or opens a post editor sheet. If
 * preferenceHelper.getText() on the community view model has length 0, onEmpty runs and nothing
 * else happens. Otherwise, unless the stored sheet exists and its F() returns true, a new
 * PostEditorSheet wrapping onCreate is stored in viewModel.editorSheet and shown through m0 with
 * navigator.H() and a tag. Because the sheet is kept on the view model, later runs check it with
 * F().
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.CommunityViewModel;

import app.ui2.PostEditorSheet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CommunityCheckRequestContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    /**
     * Run when the stored text is empty; the editor is not opened in that case.
     */
    public final Function0 onEmpty;
    /**
     * Handed to each new PostEditorSheet; this class never calls it itself.
     */
    public final Function1 onCreate;
    public final i.m_2 navigator;
    public final CommunityViewModel viewModel;

    public CommunityCheckRequestContinuation(CommunityViewModel communityViewModel, Function0 function0,
            Function1 function1, i.m_2 navigator,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = communityViewModel;
        this.onEmpty = function0;
        this.onCreate = function1;
        this.navigator = navigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        qe.r7_2.d(obj);
        // getText() is dereferenced directly, so it must not return null here.
        if (this.viewModel.preferenceHelper.getText().length() == 0) {
            this.onEmpty.invoke();
            return Unit.INSTANCE;
        }
        PostEditorSheet postEditorSheet = this.viewModel.editorSheet;
        // A null sheet, or one whose F() is false, is replaced by a new sheet.
        if (!(postEditorSheet != null && postEditorSheet.F())) {
            PostEditorSheet postEditorSheet2 = new PostEditorSheet(this.onCreate);
            this.viewModel.editorSheet = postEditorSheet2;
            r5.x0_2 fragmentManager = this.navigator.H();
            String str;
            PostEditorSheet postEditorSheet3 = this.viewModel.editorSheet;
            // The tag is taken from O0 of the sheet just stored, which is postEditorSheet2, and
            // falls back to the fixed string below when O0 is null.
            str = postEditorSheet3 != null ? postEditorSheet3.O0 : null;
            if (str == null) {
                str = "bax";
            }
            postEditorSheet2.m0(fragmentManager, str);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommunityCheckRequestContinuation(this.viewModel, this.onEmpty, this.onCreate, this.navigator, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((CommunityCheckRequestContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
