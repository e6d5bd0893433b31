/*
 * Coroutine body, run by AudioController.stopRecording on Dispatchers.IO, that ends the current
 * recording and discards the recorder. It returns true when a recorder was held and has been
 * released, and false when there was nothing to stop.
 */
package app.media;

import android.media.MediaRecorder;

import aq.CoroutineScope;

import dp.Unit;

import hp.Continuation2;

import ip.CoroutineSingletons;

import jp.SuspendLambda;

import app.auth3.ResultKt;

import qp.Function2;

public final class StopRecordingCoroutine extends SuspendLambda implements Function2 {
    public final AudioController controller;

    public StopRecordingCoroutine(AudioController audioController, Continuation2 continuation2) {
        super(2, continuation2);
        this.controller = audioController;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new StopRecordingCoroutine(this.controller, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StopRecordingCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AudioController audioController = this.controller;
        MediaRecorder mediaRecorder = audioController.recorder;
        boolean stopped;
        if (mediaRecorder != null) {
            // stop throws if the recorder was never started or captured no data. That is caught so
            // the recorder is still reset, released and the field cleared.
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // Nothing was recorded; continue with reset and release.
            }
            mediaRecorder.reset();
            mediaRecorder.release();
            // Clearing the field makes the next StartRecordingCoroutine build and configure a
            // fresh recorder, since a released one can't be reused.
            audioController.recorder = null;
            stopped = true;
        } else {
            // A second stop in a row lands here and changes nothing.
            stopped = false;
        }
        return Boolean.valueOf(stopped);
    }
}
