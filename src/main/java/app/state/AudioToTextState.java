/*
 * Immutable pair of a status and an optional ResponseAudioToText payload, with equality, hashing
 * and text form built from those two values. The no-argument constructor gives status IDLE and no
 * data, and the static of passes the same two values to the full constructor.
 */
package app.state;

import com.belmevex.faztaa.data.models.ResponseAudioToText;

public final class AudioToTextState {

    public final StatusType status;
    public final ResponseAudioToText data;

    public AudioToTextState() {
        this(StatusType.IDLE, null);
    }

    public AudioToTextState(StatusType status, ResponseAudioToText data) {
        // Only status goes through this call; data is stored as given and may be null.
        xo.c_2.g(status, "status");
        this.status = status;
        this.data = data;
    }

    public static AudioToTextState of(StatusType status, ResponseAudioToText data) {
        xo.c_2.g(status, "status");
        return new AudioToTextState(status, data);
    }

    @Override
    public final String toString() {
        return "AudioToTextState(status=" + status + ", data=" + data + ")";
    }

    @Override
    public final int hashCode() {
        int result = status.hashCode();
        // A null data adds 0, so IDLE with no data hashes to just status.hashCode() times 31.
        result = 31 * result + (data == null ? 0 : data.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioToTextState)) {
            return false;
        }
        AudioToTextState audioToTextState = (AudioToTextState) other;
        if (status != audioToTextState.status) {
            return false;
        }
        if (!xo.c_2.b(data, audioToTextState.data)) {
            return false;
        }
        return true;
    }
}
