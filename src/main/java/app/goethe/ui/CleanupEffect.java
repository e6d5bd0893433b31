/*
 * Disposal handler that, when its effect is disposed, builds a StopAudioCoroutine from the audio
 * controller and the status and page states and hands it with the captured scope to s7_2.i.
 */
package app.goethe.ui;

import aq.CoroutineScope;

import app.media.AudioController;

import e2.DisposableEffectResult;
import e2.MutableState;

import app.auth3.s7_2;

public final class CleanupEffect implements DisposableEffectResult {
    public final MutableState $pageState$delegate;
    public final AudioController cleanupSource;
    public final MutableState $statusState$delegate;
    public final CoroutineScope scope;

    /**
     * The arguments are stored in a different order from the fields: the third becomes the status
     * state and the fourth the page state.
     */
    public CleanupEffect(CoroutineScope coroutineScope, AudioController audioPlayerController, MutableState mutableState, MutableState state) {
        this.scope = coroutineScope;
        this.cleanupSource = audioPlayerController;
        this.$statusState$delegate = mutableState;
        this.$pageState$delegate = state;
    }

    @Override
    public final void dispose() {
        StopAudioCoroutine stopAudio = new StopAudioCoroutine(this.cleanupSource, this.$statusState$delegate, this.$pageState$delegate, null);
        s7_2.i(this.scope, null, 0, stopAudio, 3);
    }
}
