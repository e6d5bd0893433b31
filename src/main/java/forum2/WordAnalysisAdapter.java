/*
 * RecyclerView adapter that shows a list of Word items, one per row, in WordAnalysisViewHolder
 * views. Binding builds the row heading from the word and appends an extra form when
 * conjugationStr parses into a Word.Conjugation whose Gt gives a non-empty getW. It shows the
 * first pronunciation in brackets only when the word has non-blank pronounce input. It shows the
 * short meaning, or clears it. Each bind also sets a row click handler and a pronunciation click
 * handler tied to the adapter and the bound item.
 */
package forum2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import collections.CollectionsKt2;
import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.Word;
import app.ui.screens.ComposeLayoutHelper;
import app.dispatch.DispatchLambda;
import app.forum.FragmentHolder;
import app.media.PressedClickListener;
import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class WordAnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FragmentHolder fragmentHolder = null;
    /**
     * Read by position in both getItemCount and onBindViewHolder, so it must hold exactly one Word
     * per row.
     */
    public final ArrayList<Word> items = new ArrayList<>();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word_analysis, parent, false);
        Intrinsics.checkNotNull(v);
        return new WordAnalysisViewHolder(this, v);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WordAnalysisViewHolder holderT = (WordAnalysisViewHolder) holder;
        Word word = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(word, "get(...)");
        Word item = word;
        String conjugationStr = item.getConjugationStr();
        if (conjugationStr == null) {
            conjugationStr = "";
        }
        String str = null;
        Object parsed = null;
        // Any exception from the parse is swallowed and leaves parsed null, so a bad string simply
        // yields no extra form.
        try {
            parsed = new com.google.gson.n_2().b(Word.Conjugation.class, conjugationStr);
        } catch (final Exception ignored) {
        }
        Word.Conjugation conj = (Word.Conjugation) parsed;
        if (conj != null) {
            Word.Conjugation.Gt gt = conj.getGt();
            if (gt != null) {
                str = gt.getW();
            }
        }
        // A missing conj, Gt or getW value all end as an empty string, which leaves the heading as
        // just the word.
        if (str == null) {
            str = "";
        }
        // Append the past-tense form after the word when one is available
        if (str.length() == 0) {
            str = item.getWord();
        } else {
            str = ComposeLayoutHelper.wrap(item.getWord(), " /", str, "/");
        }
        holderT.wordView.setText(str);
        String pinyinTrim = item.getPronounceInput();
        if (pinyinTrim == null) {
            pinyinTrim = "";
        }
        // The trimmed input only decides whether to show anything. The text itself comes from the
        // first entry of getPronounces, split into "[" in one view and the trimmed value plus " ]"
        // in the other.
        if (StringUtils.trim(pinyinTrim).toString().length() > 0) {
            Set pronounces = item.getPronounces().entrySet();
            Intrinsics.checkNotNullExpressionValue(pronounces, "<get-entries>(...)");
            Map.Entry entry = (Map.Entry) CollectionsKt2.first((Iterable) pronounces);
            if (entry != null) {
                TextView textView = holderT.pronounceView;
                textView.setText("[");
                Object value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
                holderT.secondPronounceView.setText(StringUtils.trim((String) value).toString() + " ]");
            }
        } else {
            holderT.pronounceView.setText("");
            holderT.secondPronounceView.setText("");
        }
        // getShortMeansStr is used without a null check, so the model must return a non-null
        // string here.
        if (item.getShortMeansStr().length() > 0) {
            String shortMeansStr = item.getShortMeansStr();
            TextView meanView = holderT.meanView;
            meanView.setText(shortMeansStr);
        } else {
            holderT.meanView.setText("");
        }
        // Listeners are set again on every bind, replacing those from any earlier item this
        // recycled holder showed, so clicks refer to the current item.
        holderT.itemView.setOnClickListener(new ClickDispatcher(5, holderT.adapter, item));
        DispatchLambda lambda = new DispatchLambda(21, holderT.adapter, item);
        Intrinsics.checkNotNullParameter(holderT.pronounceLayout, "<this>");
        holderT.pronounceLayout.setOnClickListener(new PressedClickListener(holderT.pronounceLayout, lambda));
    }
}
