package app.translation;

import app.ui.callbacks2.CommonUtilsKt;
import com.belmevex.faztaa.domain.models.Word;

import java.util.regex.Pattern;

import u2.BuilderFinisher;

import xo.Intrinsics;

import yp.StringUtils;

/**
 * Holds a word, its meaning and its pronunciation, and compares them by value.
 */
public final class TranslationResult {
    public final String meaning;
    public final String pronunciation;
    public final String word;

    public TranslationResult(String word, String mean, String pronounce) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(mean, "mean");
        Intrinsics.checkNotNullParameter(pronounce, "pronounce");
        this.word = word;
        this.meaning = mean;
        this.pronunciation = pronounce;
    }

    public final Word toWord() {
        String capitalizeFirst = CommonUtilsKt.capitalizeFirst(this.word);
        // Runs of two or more whitespace characters collapse to one space. For example "a   b"
        // becomes "a b".
        String replaceAll = Pattern.compile("\\s{2,}").matcher(capitalizeFirst).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        // The id -999 sets this word apart from stored entries.
        Word word = new Word(-999, StringUtils.trim(replaceAll).toString(), this.pronunciation, null, null, null, 56, null);
        word.setContentStr(word.createContent(this.meaning));
        return word;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslationResult)) {
            return false;
        }
        TranslationResult translationResult = (TranslationResult) obj;
        if (!Intrinsics.areEqual(this.word, translationResult.word) || !Intrinsics.areEqual(this.meaning, translationResult.meaning) || !Intrinsics.areEqual(this.pronunciation, translationResult.pronunciation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes of all three fields, matching equals.
        return this.pronunciation.hashCode() + BuilderFinisher.combineHash(this.meaning, this.word.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return BuilderFinisher.concat(new StringBuilder("TranslationResult(word=").append(this.word).append(", mean=").append(this.meaning).append(", pronounce="), this.pronunciation, ")");
    }
}
