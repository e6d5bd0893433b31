/*
 * Acts as an OkHttp callback that saves a response body to the file at filePath and then hands
 * that file to a DownloadRunnable on a fresh single-thread executor. The runnable also gets the
 * name, the success and completion callbacks, and an executor bound to the main thread of the
 * locator's context. Network failures and responses without a body both go to onFailureAction.
 * onResponseAction runs first on every response, before the body is checked.
 */
package app.util2;

import app.core.SinkBuffers;
import app.flow2.FlowCallback;
import app.ui.callbacks2.EmailValidationCallback;
import app.ui.callbacks2.StateActionLambda;

import cards.CardPhase;

import compat.ContextExecutors;

import functions.ComposableFunction1;
import functions.Function0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

import lang.Unit;

import streams.ByteSink;
import streams.Log;
import streams.OutputStreamSink;
import streams.Timeout;

import workers.DownloadRunnable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

public final class FileDownloadCallback implements Callback{
    public final ComposableFunction1 onFailureAction;
    public final Function0 onResponseAction;
    public final String filePath;
    public final String fileName;
    public final ServiceLocator serviceLocator;
    public final ComposableFunction1 successCallback;
    public final Function0 completionCallback;

    public FileDownloadCallback(EmailValidationCallback emailValidationCallback, StateActionLambda stateActionLambda, String str, ServiceLocator serviceLocator, String str2, FlowCallback flowCallback, CardPhase cardPhase) {
        this.onFailureAction = emailValidationCallback;
        this.onResponseAction = stateActionLambda;
        this.filePath = str;
        this.serviceLocator = serviceLocator;
        this.fileName = str2;
        this.successCallback = flowCallback;
        this.completionCallback = cardPhase;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        this.onFailureAction.invoke(iOException);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // This runs even when the body turns out to be null and the failure path follows.
        this.onResponseAction.invoke();
        Unit unit = null;

        if (response.body() != null) {
            String str = this.fileName;
            ComposableFunction1 composableFunction1 = this.successCallback;
            Function0 function0 = this.completionCallback;
            ComposableFunction1 composableFunction12 = this.onFailureAction;
            File file = new File(this.filePath);
            // Either branch leaves the path ready for the stream below, which opens it with append
            // set to false, so no earlier content is kept.
            if (!file.exists()) {
                file.createNewFile();
            } else {
                file.delete();
            }

            // Write the whole body into the target file
            Logger logger = Log.logger;
            FileOutputStream fileOutputStream = new FileOutputStream(file, false);
            // Buffers the writes into the file stream, using a new Timeout object.
            ByteSink buffer = SinkBuffers.buffer(new OutputStreamSink(fileOutputStream, new Timeout()));
            ResponseBody body = response.body();
            // Closing both in finally releases the file and the response body even if writeAll
            // throws; that IOException then leaves onResponse without reaching onFailureAction.
            try {
                buffer.writeAll(body.source());
            } finally {
                Util.closeQuietly(buffer);
                Util.closeQuietly(body);
            }

            // Process the saved file on a background thread, reporting back on the main executor
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            // The runnable receives this executor and its own executor service along with the file
            // and callbacks.
            Executor mainExecutor = ContextExecutors.mainExecutor(this.serviceLocator.context);
            executorService.execute(new DownloadRunnable(file, str, composableFunction1, mainExecutor, executorService, function0, composableFunction12));
            unit = Unit.INSTANCE;
        }
        // unit is still null only when the body was null, so this reports a missing body rather
        // than a network error.
        if (unit == null) {
            Exception exc = new Exception("response is null");
            this.onFailureAction.invoke(exc);
        }
    }
}
