/*
 * Moves the lock-screen word selection one step back in the word list, leaving it unchanged when
 * the current word is first or not present.
 */
package app.coroutines;

import aq.CoroutineScope;
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel;
import dp.Unit;
import dq.MutableStateFlow;
import hp.Continuation;
import java.util.List;
import jp.SuspendLambda;
import app.auth3.ResultKt;
import qp.Function2;

public final class PreviousWordSelector extends SuspendLambda implements Function2 {
    public final LearnViaLockScreenViewModel viewModel;

    public PreviousWordSelector(LearnViaLockScreenViewModel learnViaLockScreenViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = learnViaLockScreenViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PreviousWordSelector(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike most sibling tasks, the value of invokeSuspend is returned directly; here that
        // value is Unit.
        return ((PreviousWordSelector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final LearnViaLockScreenViewModel learnViaLockScreenViewModel = this.viewModel;
        List wordList = (List) learnViaLockScreenViewModel.wordListState.getValue();
        MutableStateFlow selectedWordIdState = learnViaLockScreenViewModel.selectedWordIdState;
        Object currentWord = selectedWordIdState.getValue();
        // Matching uses equals on the list elements, so the first equal entry decides the index.
        int index = wordList.indexOf(currentWord);
        // indexOf gives -1 for a missing word and 0 for the first one, and neither has a
        // predecessor; e.g. with list [a, b, c, d] and d selected, index 3 selects c.
        if (index != -1 && index != 0) {
            selectedWordIdState.setValue(((List) learnViaLockScreenViewModel.wordListState.getValue()).get(index - 1));
        }
        return Unit.INSTANCE;
    }
}
