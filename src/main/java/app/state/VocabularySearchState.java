/*
 * Immutable state for a vocabulary search: status, error text, the query, the words found so far
 * and whether the end of the results has been reached. Changes are made by building a new instance
 * through copy$default, and equals, hashCode and toString cover all five fields. The constructor
 * also hands status, vocabWords and errorMessage to the ae_2 superclass.
 */
package app.state;

import a3.Checks;

import app.ui.screens.ComposeLayoutHelper;

import com.google.android.gms.internal.ads.ae_2;

import java.util.List;

import u2.BuilderFinisher;

import xo.Intrinsics;

public final class VocabularySearchState extends ae_2 {
    public final StatusType status;
    public final String errorMessage;
    public final String querySearch;
    public final List vocabWords;
    /**
     * True once no more results are expected; it is part of equality, so flipping it alone yields
     * an unequal state.
     */
    public final boolean endReached;

    public VocabularySearchState(StatusType status, String errorMessage, String querySearch, List vocabWords, boolean endReached) {
        // The super call runs before the null checks below, so a null argument reaches ae_2 before
        // it is rejected.
        super(status, vocabWords, errorMessage);
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(querySearch, "querySearch");
        Intrinsics.checkNotNullParameter(vocabWords, "vocabWords");
        this.status = status;
        this.errorMessage = errorMessage;
        this.querySearch = querySearch;
        this.vocabWords = vocabWords;
        this.endReached = endReached;
    }

    /**
     * Each set bit in mask keeps the existing field and each clear bit takes the new argument: 1
     * status, 2 errorMessage, 4 querySearch, 8 vocabWords, 16 endReached. Mask 29 (1+4+8+16)
     * replaces only errorMessage; mask 0 replaces all five.
     */
    public static VocabularySearchState copy$default(VocabularySearchState vocabularySearchState, StatusType newStatus, String newErrorMessage, String newQuerySearch, List newVocabWords, boolean newEndReached, int mask) {
        StatusType status = (mask & 1) != 0 ? vocabularySearchState.status : newStatus;
        String errorMessage = (mask & 2) != 0 ? vocabularySearchState.errorMessage : newErrorMessage;
        String querySearch = (mask & 4) != 0 ? vocabularySearchState.querySearch : newQuerySearch;
        List vocabWords = newVocabWords;
        if ((mask & 8) != 0) {
            vocabWords = vocabularySearchState.vocabWords;
        }
        boolean endReached = newEndReached;
        if ((mask & 16) != 0) {
            endReached = vocabularySearchState.endReached;
        }
        vocabularySearchState.getClass();
        // Kept values are already non-null, so these checks only reject a null new argument whose
        // bit is clear.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(querySearch, "querySearch");
        Intrinsics.checkNotNullParameter(vocabWords, "vocabWords");
        return new VocabularySearchState(status, errorMessage, querySearch, vocabWords, endReached);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VocabularySearchState)) {
            return false;
        }
        VocabularySearchState vocabularySearchState = (VocabularySearchState) obj;
        StatusType statusType = vocabularySearchState.status;
        StatusType statusType2 = this.status;
        // Status is compared by reference, while the strings and the word list use
        // Intrinsics.areEqual.
        if (statusType2 != statusType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, vocabularySearchState.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.querySearch, vocabularySearchState.querySearch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vocabWords, vocabularySearchState.vocabWords)) {
            return false;
        }
        return this.endReached == vocabularySearchState.endReached;
    }

    @Override
    public final int hashCode() {
        // Starts from status.hashCode() * 31, folds in errorMessage, querySearch and vocabWords
        // through the combine helpers with factor 31, and adds 1 when endReached is true.
        return (this.endReached ? 1 : 0) + Checks.combineList(this.vocabWords, BuilderFinisher.combine(this.querySearch, BuilderFinisher.combine(this.errorMessage, this.status.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text like "VocabularySearchState(status=..., errorMessage=..., querySearch=...,
        // vocabWords=[...], endReached=true)".
        return ComposeLayoutHelper.appendBooleanThen(new StringBuilder("VocabularySearchState(status=").append(this.status).append(", errorMessage=").append(this.errorMessage)
                .append(", querySearch=").append(this.querySearch).append(", vocabWords=").append(this.vocabWords).append(", endReached="), this.endReached, ")");
    }
}
