/*
 * HTTP callback shared by two requests and told apart by mode. Mode 0 reads database version
 * numbers, records them on the view model and launches a LoadSharedDataContinuation on the main
 * dispatcher with the versions saved in preferences. Any other mode reads a list of image events
 * into the view model's imageEvents cell. Failures in either mode only check their arguments,
 * unsuccessful responses are closed, and parse errors are swallowed, so in all these cases state
 * stays as it was.
 */
package app.coroutines;

import com.belmevex.faztaa.data.models.ResponseDatabaseVersion;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel$loadImageEvent$1$1$onResponse$1$events$1;
import com.google.gson.n_2;
import com.google.gson.w_2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import checks.NullChecks;
import continuation.Continuation2;
import flows.StateCell;
import mainthread.MainDispatcherHolder;
import app.multi.NotebookComposablesKt;
import pool.WorkerDispatcher;
import scope.DispatcherHolder;
import scope.TaskScope;
import support.Launcher;

public final class SharedDataCallback implements Callback {
    /**
     * Selects the branch in both callbacks: 0 for the version reply, any other value for the image
     * events reply.
     */
    public final int mode;
    public final SharedDataViewModel viewModel;

    public SharedDataCallback(SharedDataViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (mode) {
            case 0: {
                NullChecks.checkParameterNotNull(call, "call");
                NullChecks.checkParameterNotNull(e, "e");
                break;
            }
            default: {
                NullChecks.checkParameterNotNull(call, "call");
                NullChecks.checkParameterNotNull(e, "e");
                break;
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        SharedDataViewModel vm = viewModel;
        switch (mode) {
            case 0: {
                NullChecks.checkParameterNotNull(call, "call");
                NullChecks.checkParameterNotNull(response, "response");
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        String string = body.string();
                        Object r = null;
                        try {
                            r = new n_2().b(ResponseDatabaseVersion.class, string);
                        } catch (Exception ignored) {}
                        ResponseDatabaseVersion db = (ResponseDatabaseVersion) r;
                        if (db != null) {
                            // The saved versions are read before the new ones are recorded, so the
                            // load receives the old values while the view model fields hold the
                            // new ones. Example: preferences hold vi 3 and en 5 (0 when unset) and
                            // the reply has vi 4 and en 6. The load gets 3 and 5, previousPosition
                            // becomes 4 and currentPosition becomes 6.
                            int viVersion = vm.preferences.sharedPreferences.getInt("current_vi_database_version", 0);
                            int enVersion = vm.preferences.sharedPreferences.getInt("current_en_database_version", 0);
                            vm.previousPosition = db.getViDatabaseVersion();
                            vm.currentPosition = db.getEnDatabaseVersion();
                            TaskScope scope = NotebookComposablesKt.getViewModelCoroutineScope(vm);
                            WorkerDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                            // The load is launched in the view model's scope on the main
                            // dispatcher, not on this network callback thread.
                            Launcher.launchDefault(scope, MainDispatcherHolder.dispatcher, 0, new LoadSharedDataContinuation(vm, viVersion, enVersion, (Continuation2) null), 2);
                        }
                    }
                } else {
                    response.close();
                }
                break;
            }
            default: {
                NullChecks.checkParameterNotNull(call, "call");
                NullChecks.checkParameterNotNull(response, "response");
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    // A missing body gives null json, which skips parsing entirely.
                    String json = body != null ? body.string() : null;
                    if (json != null) {
                        // A parse failure of either caught type is ignored and leaves imageEvents
                        // unchanged.
                        try {
                            // The generic list type comes from a type-token subclass's getType,
                            // because List's element type is erased at runtime.
                            Type type = new SharedDataViewModel$loadImageEvent$1$1$onResponse$1$events$1().getType();
                            Object obj = new n_2().c(json, type);
                            List eventsFromJson = (List) obj;
                            StateCell f = vm.imageEvents;
                            // Compare-and-set loop that replaces the whole list with the parsed
                            // one. A concurrent change only forces another attempt.
                            while (true) {
                                Object value = f.getValue();
                                List current = (List) value;
                                NullChecks.checkNotNull(eventsFromJson);
                                if (f.compareAndSet(value, eventsFromJson)) {
                                    break;
                                }
                            }
                        } catch (w_2 | IllegalStateException ignored) {}
                    }
                } else {
                    response.close();
                }
                break;
            }
        }
    }
}
