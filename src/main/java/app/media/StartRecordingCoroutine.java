/*
 * Coroutine body that starts recording from the microphone into a file through the controller's
 * shared recorder. It picks the output path, builds and configures a recorder only when none is
 * held, then sets the file, prepares and starts. StopRecordingCoroutine is the matching end: it
 * releases the recorder and clears the field, so each start after a stop builds a new one. A
 * recorder that fails to start is released here too.
 */
package app.media;

import a3.Checks;

import android.media.MediaRecorder;
import android.os.Build;

import aq.CoroutineScope;

import com.belmevex.faztaa.data.models.ValueHelpers;

import com.google.android.gms.internal.ads.gs1;

import dp.Unit;

import hp.Continuation2;

import ip.CoroutineSingletons;

import jp.SuspendLambda;

import app.auth3.ResultKt;

import qp.Function2;

import xo.Intrinsics;

public final class StartRecordingCoroutine extends SuspendLambda implements Function2 {
    public final AudioController controller;
    public final String path;

    public StartRecordingCoroutine(String path, AudioController audioController, Continuation2 continuation2) {
        super(2, continuation2);
        this.path = path;
        this.controller = audioController;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new StartRecordingCoroutine(this.path, this.controller, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartRecordingCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            AudioController audioController = this.controller;
            String outputPath = this.path;
            // With no path given, the file is "temp_record.m4a" in the app's cache directory, so
            // successive default recordings overwrite one another; an IOException from
            // getCanonicalPath leaves through rethrow.
            if (outputPath == null) {
                outputPath = Checks.joinPaths(audioController.context.getCacheDir().getCanonicalPath(), "/temp_record.m4a");
            }
            // Configuration happens only on a newly built recorder; a recorder already held in the
            // field is used with the settings it has.
            if (audioController.recorder == null) {
                MediaRecorder recorder;
                // API 31 and later take the recorder from gs1.f with the context after
                // ValueHelpers.ensureRecorderApi; older releases use the no-argument constructor.
                if (Build.VERSION.SDK_INT >= 31) {
                    ValueHelpers.ensureRecorderApi();
                    recorder = gs1.f(audioController.context);
                } else {
                    recorder = new MediaRecorder();
                }
                // Source 1 is MediaRecorder.AudioSource.MIC and format 2 is OutputFormat.MPEG_4,
                // sampled at 44100 Hz.
                recorder.setAudioSource(1);
                recorder.setOutputFormat(2);
                recorder.setAudioEncoder(1);
                recorder.setAudioEncodingBitRate(705600);
                recorder.setAudioSamplingRate(44100);
                audioController.recorder = recorder;
            }
            // Errors from setOutputFile, prepare or start release and clear the recorder so the
            // next call builds a fresh one; the result is the same as for a successful start.
            try {
                MediaRecorder mediaRecorder = audioController.recorder;
                if (mediaRecorder != null) {
                    mediaRecorder.setOutputFile(outputPath);
                    MediaRecorder mediaRecorder2 = audioController.recorder;
                    Intrinsics.checkNotNull(mediaRecorder2);
                    mediaRecorder2.prepare();
                    MediaRecorder mediaRecorder3 = audioController.recorder;
                    Intrinsics.checkNotNull(mediaRecorder3);
                    mediaRecorder3.start();
                }
            } catch (Exception unused) {
                MediaRecorder failedRecorder = audioController.recorder;
                audioController.recorder = null;
                if (failedRecorder != null) {
                    failedRecorder.release();
                }
            }
            return Boolean.FALSE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
