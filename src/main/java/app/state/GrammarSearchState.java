/*
 * Holds one snapshot of a grammar search: status, error message, query text, the grammars loaded
 * so far and an endReached flag. Instances never change. A new state comes from copy, whose bit
 * mask picks which fields carry over from the old state and which come from the arguments. The
 * constructor passes status, the grammar list and the error message up to the ae_2 superclass and
 * also keeps all five values in its own fields for equals, hashCode and toString.
 */
package app.state;

import common.Checks;

import com.google.android.gms.internal.ads.ae_2;

import java.util.List;

import app.ui.screens.ComposeLayoutHelper;
import util.BuilderFinisher;

public final class GrammarSearchState extends ae_2 {

    public final StatusType status;
    public final String errorMessage;
    public final String querySearch;
    public final List grammars;
    public final boolean endReached;

    public GrammarSearchState(StatusType status, String errorMessage, String querySearch, List grammars, boolean endReached) {
        // The superclass argument order is status, list, error message, not this constructor's
        // order, so both sides must be kept matched if either signature changes.
        super(status, grammars, errorMessage);
        xo.c_2.g(status, "status");
        xo.c_2.g(errorMessage, "errorMessage");
        xo.c_2.g(querySearch, "querySearch");
        xo.c_2.g(grammars, "grammars");
        this.status = status;
        this.errorMessage = errorMessage;
        this.querySearch = querySearch;
        this.grammars = grammars;
        this.endReached = endReached;
    }

    // Tạo bản sao; các trường có bit tương ứng trong mask giữ giá trị cũ
    public static GrammarSearchState copy(GrammarSearchState state, StatusType status, String errorMessage, String querySearch, List grammars, boolean endReached, int mask) {
        // Mask bits are 1 status, 2 errorMessage, 4 querySearch, 8 grammars and 16 endReached. For
        // example, mask 23 (1+2+4+16) keeps everything but the list, so only the passed grammars
        // replace the old ones; mask 31 returns a state equal to the input.
        StatusType newStatus = (mask & 1) != 0 ? state.status : status;
        String newErrorMessage = (mask & 2) != 0 ? state.errorMessage : errorMessage;
        String newQuerySearch = (mask & 4) != 0 ? state.querySearch : querySearch;
        List newGrammars = (mask & 8) != 0 ? state.grammars : grammars;
        boolean newEndReached = (mask & 16) != 0 ? state.endReached : endReached;
        // These calls see only the mask-selected values; arguments overridden by a set bit never
        // get here.
        xo.c_2.g(newStatus, "status");
        xo.c_2.g(newErrorMessage, "errorMessage");
        xo.c_2.g(newQuerySearch, "querySearch");
        xo.c_2.g(newGrammars, "grammars");
        return new GrammarSearchState(newStatus, newErrorMessage, newQuerySearch, newGrammars, newEndReached);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GrammarSearchState(status=");
        sb.append(status);
        sb.append(", errorMessage=");
        sb.append(errorMessage);
        sb.append(", querySearch=");
        sb.append(querySearch);
        sb.append(", grammars=");
        sb.append(grammars);
        sb.append(", endReached=");
        // ComposeLayoutHelper.appendBooleanClosing adds endReached and the closing parenthesis and
        // returns the whole string.
        return ComposeLayoutHelper.appendBooleanClosing(sb, endReached, ")");
    }

    @Override
    public final int hashCode() {
        // The hash folds in status, errorMessage, querySearch and grammars in that order, then
        // adds 1 or 0 for endReached, the same fields and order that equals uses.
        return (endReached ? 1 : 0) + Checks.hashList(grammars, BuilderFinisher.hashAppend(querySearch, BuilderFinisher.hashAppend(errorMessage, status.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrammarSearchState)) {
            return false;
        }
        GrammarSearchState grammarSearchState = (GrammarSearchState) obj;
        // Status is compared by reference, the strings and the list through xo.c_2.b, and
        // endReached last as a boolean.
        if (status != grammarSearchState.status) {
            return false;
        }
        if (!xo.c_2.b(errorMessage, grammarSearchState.errorMessage)) {
            return false;
        }
        if (!xo.c_2.b(querySearch, grammarSearchState.querySearch)) {
            return false;
        }
        if (!xo.c_2.b(grammars, grammarSearchState.grammars)) {
            return false;
        }
        return endReached == grammarSearchState.endReached;
    }
}
