/*
 * Mode-switched task object whose stored mode and target decide what each of its three entry
 * points does. flingAnimation runs a decay fling or a targeted fling; submitText stores text in a
 * TranslateViewModel or refreshes a SearchScreen; execute dismisses or closes UI objects or
 * forwards editor HTML. The target's expected type depends on both the mode and the method called.
 * For example, mode 0 expects DecayParams in flingAnimation, a TranslateViewModel in submitText
 * and a PostDetailAdapter in execute, and a mismatch fails with a ClassCastException.
 */
package forum2;

import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel;
import com.belmevex.faztaa.presentation.widgets.custom.CustomEditText;
import com.belmevex.faztaa.presentation.widgets.custom.RichInput;

import java.util.ArrayList;

import app.animation.AnimationState;
import animation.DecayParams;
import animation.VelocityValue;
import app.ui.detect.DetectButtonsBinding;
import dialogs.AppDialog;
import fling.AnimationCallback;
import fling.AnimationContinuation;
import fling.AnimationResult;
import app.slider.animation.DecayAnimator;
import flow.MutableStateFlow;
import functions.ComposableFunction1;
import gestures.AnimationScope;
import intrinsics.CoroutineSingletons;
import app.coroutines.TranslateSuggestionLoader;
import app.util.CountryCodes;
import app.multi.NotebookComposablesKt;
import runtime.Intrinsics;
import app.ui2.PostEditorSheet;
import app.ui2.PremiumSaleFragment;
import screens.SearchScreen;
import app.ui2.UserPostSheet;
import app.auth3.AnimationVectorCopier;
import app.auth3.CoroutineLauncher;
import state.DialogCallback;
import state.DialogState;
import tasks.FlingAnimationTask;
import tasks.Task2;

public final class EventDispatcher implements Task2, FlingAnimationTask {
    public final int mode;
    /**
     * Held as Object and cast only when a method runs, so a wrong type is not caught at
     * construction.
     */
    public final Object target;

    public EventDispatcher(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    /**
     * Both branches start from an animation state built by createState(0.0f, velocity, 28). Each
     * returns either the coroutine-suspended marker unchanged, so the caller suspends, or the
     * finished AnimationResult.
     */
    public Object flingAnimation(AnimationScope animationScope, float distance, float velocity, AnimationCallback animationCallback, AnimationContinuation animationContinuation) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0: {
                // Mode 0 hands the whole distance and the DecayParams target to animateFling.
                Object animateFling = DecayAnimator.animateFling(animationScope, distance, AnimationVectorCopier.createState(0.0f, velocity, 28), (DecayParams) obj, animationCallback, animationContinuation);
                return animateFling == CoroutineSingletons.COROUTINE_SUSPENDED ? animateFling : (AnimationResult) animateFling;
            }
            default: {
                AnimationState animationState = AnimationVectorCopier.createState(0.0f, velocity, 28);
                float absDistance = Math.abs(distance);
                // Other modes aim at a point whose size is the distance and whose sign follows the
                // velocity. Distance -120 with velocity 300 gives a target of 120, and a velocity
                // of 0 gives 0 because signum(0) is 0.
                Object result = DecayAnimator.animateTo(animationScope, Math.signum(velocity) * absDistance, distance, animationState, (VelocityValue) obj, animationCallback, animationContinuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : (AnimationResult) result;
            }
        }
    }

    public void submitText(String str) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(str, "str");
                TranslateViewModel translateViewModel = (TranslateViewModel) obj;
                MutableStateFlow mutableStateFlow = translateViewModel.sourceTextState;
                Object value;
                // The compare-and-set loop rereads the value and retries until no other writer has
                // changed it in between, so the new text is not lost to a concurrent update.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, str));
                ArrayList languages = CountryCodes.languages;
                // A suggestion load is started only when the target language code is "de"; for
                // other languages the text is just stored.
                if (Intrinsics.areEqual(CountryCodes.getLanguageCode(translateViewModel.targetLangIndex), "de")) {
                    CoroutineLauncher.launch(NotebookComposablesKt.getViewModelCoroutineScope(translateViewModel), null, 0, new TranslateSuggestionLoader(translateViewModel, str, null), 3);
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(str, "str");
                ArrayList languages = CountryCodes.languages;
                Intrinsics.areEqual(CountryCodes.getLanguageCode(((TranslateViewModel) obj).sourceLangIndex), "de");
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(str, "str");
                MutableStateFlow mutableStateFlow2 = ((TranslateViewModel) obj).pronunciationState;
                Object value2;
                do {
                    // Same retry loop as mode 0, but it writes the pronunciation state.
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, str));
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(str, "str");
                SearchScreen searchScreen = (SearchScreen) obj;
                String searchWord = searchScreen.searchWord;
                // This branch ignores the submitted text and only refreshes the search screen.
                searchScreen.refresh();
                break;
            }
        }
    }

    @Override // tasks.Task2
    public void execute() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                PostDetailAdapter postDetailAdapter = (PostDetailAdapter) obj;
                // Both the highlight and the scroll fields are cleared before onPostAction runs,
                // so the callback sees no pending highlight or scroll.
                postDetailAdapter.highlightedPosition = null;
                postDetailAdapter.scrollTarget = null;
                postDetailAdapter.onPostAction.invoke();
                break;
            case 1:
                DialogState dialogState = (DialogState) obj;
                // A null target is allowed and skipped; a non-null one must also implement
                // DialogCallback.
                if (dialogState != null) {
                    ((DialogCallback) dialogState).onDismiss();
                }
                break;
            // The visibility value 8 is View.GONE, so the layout is hidden and takes no space.
            case 4:
                ((DetectButtonsBinding) obj).rootLayout.setVisibility(8);
                return;
            case 5:
                ((PostEditorSheet) obj).dismiss();
                return;
            case 6:
                ((PremiumSaleFragment) obj).close();
                return;
            case 7:
                ((UserPostSheet) obj).dismiss();
                return;
            case 8: {
                CustomEditText customEditText = (CustomEditText) obj;
                ComposableFunction1 onSendButtonClick = customEditText.getOnSendButtonClick();
                RichInput richInput = customEditText.richInput;
                String html;
                // Falls back to an empty string when there is no rich input or it returns no HTML,
                // so the send callback never receives null.
                if (richInput == null || (html = richInput.getHtml()) == null) {
                    html = "";
                }
                onSendButtonClick.invoke(html);
                break;
            }
            // Modes 2 and 3, and any mode not listed above, land here and treat the target as an
            // AppDialog.
            default:
                ((AppDialog) obj).dismiss();
                return;
        }
    }
}
