/*
 * OkHttp callback that turns the outcome of an audio-to-text request into a new AudioToTextState
 * on the study view model's resultState flow. Every branch writes through a compareAndSet retry
 * loop: it reads the current value, builds the replacement, and tries again if another writer
 * changed the flow in between. A transport failure publishes ERROR. A successful response
 * publishes LOADED with the body parsed into ResponseAudioToText. Any other response closes its
 * body and publishes LOADED with no text.
 */
package app.coroutines;

import com.belmevex.faztaa.data.models.ResponseAudioToText;
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel;

import java.io.IOException;

import app.state.AudioToTextState;
import app.state.StatusType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AudioToTextCallback implements Callback {
    public final StudyViewModel viewModel;

    public AudioToTextCallback(StudyViewModel model) {
        viewModel = model;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        MutableStateFlow stateFlow = viewModel.resultState;
        Object expected;
        StatusType status;
        // The loop ignores the old state and always publishes ERROR with a null payload; it
        // repeats only when compareAndSet loses a race.
        do {
            Object value;
            expected = value = stateFlow.getValue();
            AudioToTextState state = (AudioToTextState) value;
            status = StatusType.ERROR;
        }
        while (!stateFlow.compareAndSet(expected, AudioToTextState.of(status, null)));
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        boolean successful = response.isSuccessful();
        String fallback = null;
        StudyViewModel viewModel = this.viewModel;
        if (successful) {
            ResponseBody body = response.body();
            // body.string() reads the whole body into one string; a null body leaves json as null,
            // and that null is passed to fromJson.
            String json = body != null ? body.string() : fallback;
            MutableStateFlow stateFlow = viewModel.resultState;
            Object expected;
            StatusType status;
            ResponseAudioToText text;
            do {
                Object value;
                expected = value = stateFlow.getValue();
                AudioToTextState state = (AudioToTextState) value;
                status = StatusType.LOADED;
                // Parsing sits inside the loop, so each lost compareAndSet race parses the same
                // json again.
                text = ResponseAudioToText.Companion.fromJson(json);
            }
            while (!stateFlow.compareAndSet(expected, AudioToTextState.of(status, text)));
        } else {
            ResponseBody errorBody = response.body();
            if (errorBody != null) {
                errorBody.close();
            }
            MutableStateFlow stateFlow = viewModel.resultState;
            Object expected;
            StatusType status;
            do {
                Object value;
                expected = value = stateFlow.getValue();
                AudioToTextState state = (AudioToTextState) value;
                status = StatusType.LOADED;
            }
            while (!stateFlow.compareAndSet(expected, AudioToTextState.of(status, null)));
        }
    }
}
