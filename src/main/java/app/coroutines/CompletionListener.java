/*
 * MediaPlayer completion listener shared by several screens, where kind chooses how target is
 * treated when playback ends. Kind 0 clears SearchViewModel.isPlayingState, kind 1 clears
 * StudyViewModel.isSubmittingState, kind 2 resets the news bottom sheet's seek bar and time label,
 * and any other kind runs target as a Function0. The caller must pair each kind with a target of
 * the matching type, or the cast in that branch throws ClassCastException.
 */
package app.coroutines;

import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import app.bindings.PlayerBinding;
import app.ui2.NewsDetailBottomSheet;
import app.ui.detect.ListenerHolder;
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Selects the branch in onCompletion; every value other than 0, 1 and 2 falls to the Function0
     * branch.
     */
    public final int kind;
    public final Object target;

    public CompletionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                MutableStateFlow isPlayingState = ((SearchViewModel) target).isPlayingState;
                Object expected;
                // The loop writes false whatever the previous value was; compareAndSet fails only
                // if another writer changed the flag in between.
                do {
                    Object value;
                    expected = value = isPlayingState.getValue();
                    ((Boolean) value).booleanValue();
                }
                while (!isPlayingState.compareAndSet(expected, Boolean.FALSE));
                return;
            }
            case 1: {
                MutableStateFlow isSubmittingState = ((StudyViewModel) target).isSubmittingState;
                Object expected;
                do {
                    Object value;
                    expected = value = isSubmittingState.getValue();
                    ((Boolean) value).booleanValue();
                }
                while (!isSubmittingState.compareAndSet(expected, Boolean.FALSE));
                return;
            }
            case 2: {
                NewsDetailBottomSheet sheet = (NewsDetailBottomSheet) target;
                int noViewId = NewsDetailBottomSheet.NO_VIEW_ID;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Reset the seek bar and time label once playback ends
                if (sheet.mediaPlayer != null) {
                    // The media player, the binding and the pager binding can each be null, and
                    // any null skips the reset instead of throwing.
                    ListenerHolder binding = sheet.binding;
                    if (binding != null) {
                        PlayerBinding pagerBinding = (PlayerBinding) binding.pagerSlot;
                        if (pagerBinding != null) {
                            ((AppCompatSeekBar) pagerBinding.seekBar).setProgress(0);
                            ((AppCompatTextView) pagerBinding.timeText).setText("0:00");
                        }
                    }
                }
                return;
            }
            default: {
                ((Function0) target).invoke();
                return;
            }
        }
    }
}
