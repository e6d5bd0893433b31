/*
 * Orders Word objects for a search query in one of two modes. Every non-GG word gets an integer
 * score, GG words get Integer.MAX_VALUE, and the lower score sorts first.
 */
package app.data;

import com.belmevex.faztaa.domain.models.Word;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class WordMatchComparator implements Comparator {

    public final int mode;
    public final String query;

    /**
     * mode values other than 0 all take the keyword rule, and query must be non-null because it is
     * lower-cased on every comparison.
     */
    public WordMatchComparator(String query, int mode) {
        this.mode = mode;
        this.query = query;
    }

    // Google-translated entries always sort last; mode 0 scores by the word against the query,
    // other modes put exact keyword matches first.
    public final int compare(Object a, Object b) {
        int mode = this.mode;
        String query = this.query;
        switch (mode) {
            case 0: {
                Word wordA = (Word) a;
                // In mode 0 the score is the length of the string yp.l_2.H returns for the
                // lower-cased word and query. For example, scores 2 and 5 return a negative value,
                // so the first word sorts ahead.
                int scoreA = wordA.isGGTrans() ? Integer.MAX_VALUE : yp.l_2.H(wordA.getWord().toLowerCase(Locale.ROOT), query.toLowerCase(Locale.ROOT)).length();
                Word wordB = (Word) b;
                int scoreB = wordB.isGGTrans() ? Integer.MAX_VALUE : yp.l_2.H(wordB.getWord().toLowerCase(Locale.ROOT), query.toLowerCase(Locale.ROOT)).length();
                // Intrinsics.compare compares without subtracting, so MAX_VALUE scores cannot
                // overflow. Two GG words compare as equal.
                return Intrinsics.compare(scoreA, scoreB);
            }
            default: {
                Word wordA = (Word) a;
                int scoreA;
                if (wordA.isGGTrans()) {
                    scoreA = Integer.MAX_VALUE;
                } else {
                    String keyWord = wordA.getKeyWord().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(keyWord, "toLowerCase(...)");
                    // The keyword is lower-cased before yp.l_2.M is given the comma separator, and
                    // the score is 0 only if the resulting list holds the lower-cased query
                    // exactly.
                    List keywordList = yp.l_2.M(keyWord, new String[]{","}, 0, 6);
                    String lowerQuery = query.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
                    // The score is binary, so all keyword matches tie with each other. For
                    // example, scores 0 and 1 return -1 and put the matching word first.
                    scoreA = keywordList.contains(lowerQuery) ? 0 : 1;
                }
                Word wordB = (Word) b;
                int scoreB;
                if (wordB.isGGTrans()) {
                    scoreB = Integer.MAX_VALUE;
                } else {
                    String keyWord = wordB.getKeyWord().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(keyWord, "toLowerCase(...)");
                    List keywordList = yp.l_2.M(keyWord, new String[]{","}, 0, 6);
                    String lowerQuery = query.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
                    scoreB = keywordList.contains(lowerQuery) ? 0 : 1;
                }
                return Intrinsics.compare(scoreA, scoreB);
            }
        }
    }
}
