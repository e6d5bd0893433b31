/*
 * Immutable result of a speech recognizer run: a busy flag, the list of recognized strings and an
 * error text. The list and the error may be null, and none of the fields is checked. copy takes no
 * isBusy argument, so it can only keep or clear the flag.
 */
package app.state;

import java.util.List;

import util.BuilderFinisher;

public final class ItemSpeechRecognizerState {

    public final boolean isBusy;
    public final List<String> results;
    public final String error;

    /**
     * The parameter order (results, error, isBusy) differs from the field order.
     */
    public ItemSpeechRecognizerState(List<String> results, String error, boolean isBusy) {
        this.isBusy = isBusy;
        this.results = results;
        this.error = error;
    }

    // Tạo bản sao; isBusy là false trừ khi bit 1 trong mask được đặt
    public static ItemSpeechRecognizerState copy(ItemSpeechRecognizerState state, List<String> results, String error, int mask) {
        boolean isBusy = false;

        // Bits are 1 isBusy, 2 results and 4 error. For example, mask 6 keeps the results and
        // error and leaves isBusy false.
        if ((mask & 1) != 0) isBusy = state.isBusy;
        if ((mask & 2) != 0) results = state.results;
        if ((mask & 4) != 0) error = state.error;

        return new ItemSpeechRecognizerState(results, error, isBusy);
    }

    @Override
    public final String toString() {
        // BuilderFinisher.appendStringClosing adds the error text and the closing parenthesis.
        return BuilderFinisher.appendStringClosing(new StringBuilder("ItemSpeechRecognizerState(isBusy=").append(isBusy).append(", results=").append(results).append(", error="), error, ")");
    }

    @Override
    public final int hashCode() {
        int result = isBusy ? 1 : 0;
        // A null list or a null error contributes 0 to the hash.
        result = 31 * result + (results == null ? 0 : results.hashCode());
        result = 31 * result + (error == null ? 0 : error.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemSpeechRecognizerState)) return false;
        ItemSpeechRecognizerState o = (ItemSpeechRecognizerState) other;
        if (this.isBusy != o.isBusy) return false;
        if (!xo.c_2.b(this.results, o.results)) return false;
        if (!xo.c_2.b(this.error, o.error)) return false;
        return true;
    }
}
