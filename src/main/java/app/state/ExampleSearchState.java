/*
 * Holds one snapshot of an example search: status, error message, query text, the examples loaded
 * so far and an endReached flag. Instances are immutable. Callers build a changed state with copy,
 * passing a bit mask that says which fields to take from the old state instead of from the
 * arguments. The constructor hands status, the example list and the error message to the ae_2
 * superclass and also stores all five values in this class's own fields, which equals, hashCode
 * and toString read.
 */
package app.state;

import common.Checks;

import com.google.android.gms.internal.ads.ae_2;

import java.util.List;

import app.ui.screens.ComposeLayoutHelper;
import util.BuilderFinisher;

public final class ExampleSearchState extends ae_2 {

    public final StatusType status;
    public final String errorMessage;
    public final String querySearch;
    public final List examples;
    public final boolean endReached;

    public ExampleSearchState(StatusType status, String errorMessage, String querySearch, List examples, boolean endReached) {
        // The superclass takes status, list, error message in that order, which differs from this
        // constructor's parameter order, so a change to either signature must keep this call
        // matched.
        super(status, examples, errorMessage);
        xo.c_2.g(status, "status");
        xo.c_2.g(errorMessage, "errorMessage");
        xo.c_2.g(querySearch, "querySearch");
        xo.c_2.g(examples, "examples");
        this.status = status;
        this.errorMessage = errorMessage;
        this.querySearch = querySearch;
        this.examples = examples;
        this.endReached = endReached;
    }

    // Tạo bản sao; các trường có bit tương ứng trong mask giữ giá trị cũ
    public static ExampleSearchState copy(ExampleSearchState state, StatusType status, String errorMessage, String querySearch, List examples, boolean endReached, int mask) {
        // Mask bits are 1 status, 2 errorMessage, 4 querySearch, 8 examples and 16 endReached. For
        // example, mask 27 (1+2+8+16) keeps every old value except querySearch, so only the passed
        // query takes effect; mask 0 takes every argument as given.
        StatusType newStatus = (mask & 1) != 0 ? state.status : status;
        String newErrorMessage = (mask & 2) != 0 ? state.errorMessage : errorMessage;
        String newQuerySearch = (mask & 4) != 0 ? state.querySearch : querySearch;
        List newExamples = (mask & 8) != 0 ? state.examples : examples;
        boolean newEndReached = (mask & 16) != 0 ? state.endReached : endReached;
        // Only the values chosen by the mask reach these calls; an argument whose bit is set is
        // dropped before this point.
        xo.c_2.g(newStatus, "status");
        xo.c_2.g(newErrorMessage, "errorMessage");
        xo.c_2.g(newQuerySearch, "querySearch");
        xo.c_2.g(newExamples, "examples");
        return new ExampleSearchState(newStatus, newErrorMessage, newQuerySearch, newExamples, newEndReached);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExampleSearchState(status=");
        sb.append(status);
        sb.append(", errorMessage=");
        sb.append(errorMessage);
        sb.append(", querySearch=");
        sb.append(querySearch);
        sb.append(", examples=");
        sb.append(examples);
        sb.append(", endReached=");
        // The endReached value and the closing parenthesis are added by
        // ComposeLayoutHelper.appendBooleanClosing, which returns the finished string.
        return ComposeLayoutHelper.appendBooleanClosing(sb, endReached, ")");
    }

    @Override
    public final int hashCode() {
        // Fields are fed in the same order equals checks them: status, errorMessage, querySearch,
        // examples, with endReached adding 1 or 0 at the very end.
        return (endReached ? 1 : 0) + Checks.hashList(examples, BuilderFinisher.hashAppend(querySearch, BuilderFinisher.hashAppend(errorMessage, status.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExampleSearchState)) {
            return false;
        }
        ExampleSearchState exampleSearchState = (ExampleSearchState) obj;
        // Status is compared by reference; the strings and the list go through xo.c_2.b, and
        // endReached is compared last as a plain boolean.
        if (status != exampleSearchState.status) {
            return false;
        }
        if (!xo.c_2.b(errorMessage, exampleSearchState.errorMessage)) {
            return false;
        }
        if (!xo.c_2.b(querySearch, exampleSearchState.querySearch)) {
            return false;
        }
        if (!xo.c_2.b(examples, exampleSearchState.examples)) {
            return false;
        }
        return endReached == exampleSearchState.endReached;
    }
}
