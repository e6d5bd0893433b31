/*
 * Coroutine body that submits one pronunciation answer for a practice item to StudyViewModel. When
 * the no-audio state is true, it submits "0". Otherwise it scores the transcription in the current
 * audio-to-text response against the item's word and submits the score as an integer string. When
 * there is no response or no transcription, it submits an empty string. Each branch submits
 * exactly once, and the body returns Unit.
 */
package app.ui.screens2;

import com.belmevex.faztaa.data.models.ResponseAudioToText;
import com.belmevex.faztaa.domain.models.PracticeStudyModel;
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel;

import app.state.AudioToTextState;
import app.ui.callbacks2.CommonUtilsKt;
import aq.CoroutineScope;
import dp.Unit;
import e2.o3_2;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.r7_2;
import qp.Function2;

public final class EvaluatePronunciationAction extends SuspendLambda implements Function2 {
    public final StudyViewModel viewModel;
    public final PracticeStudyModel practiceModel;
    public final o3_2 hasNoAudioState;
    public final o3_2 audioResultState;

    public EvaluatePronunciationAction(StudyViewModel viewModel, PracticeStudyModel practiceModel, o3_2 hasNoAudioState, o3_2 audioResultState, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.practiceModel = practiceModel;
        this.hasNoAudioState = hasNoAudioState;
        this.audioResultState = audioResultState;
    }

    /**
     * Copies the captured view model, model and states into a fresh instance for each run. invoke
     * then runs that instance straight away with Unit as its input.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EvaluatePronunciationAction(this.viewModel, this.practiceModel, this.hasNoAudioState, this.audioResultState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EvaluatePronunciationAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        boolean hasNoAudio = (Boolean) this.hasNoAudioState.getValue();
        Unit unit = Unit.INSTANCE;
        PracticeStudyModel practiceStudyModel = this.practiceModel;
        StudyViewModel studyViewModel = this.viewModel;
        if (hasNoAudio) {
            studyViewModel.submitAnswer(practiceStudyModel, "0");
        } else {
            ResponseAudioToText response = ((AudioToTextState) this.audioResultState.getValue()).response;
            String transcription;
            Unit handled;
            // A null response and a null transcription both leave handled as null, so both fall
            // through to the empty-string submission below.
            if (response != null && (transcription = response.getTranscription()) != null) {
                String word = practiceStudyModel.getWord();
                // A null word is scored against an empty string. The score is cast to int, which
                // drops any fractional part, so 87.6 submits "87".
                studyViewModel.submitAnswer(practiceStudyModel, String.valueOf((int) CommonUtilsKt.pronunciationScore(word == null ? "" : word, transcription)));
                handled = unit;
            } else {
                handled = null;
            }
            // handled is null only when no score was submitted, so this fallback never submits a
            // second answer for the same item.
            if (handled == null) {
                studyViewModel.submitAnswer(practiceStudyModel, "");
            }
        }
        return unit;
    }
}
