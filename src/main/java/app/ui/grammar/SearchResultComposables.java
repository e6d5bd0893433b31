/*
 * Renders one search result as a card. It replaces each parameter whose defaults bit is set with a
 * theme-derived or fixed value, and remembers the list of the word's content kinds. It keeps a url
 * state that WordTranslationLoader fills, turning a non-empty url into an image request.
 * WordCardContent receives the resolved values, n7_2.c draws it inside a card with click handling,
 * and a restart scope, if present, gets a WordCardBinder with the same arguments.
 */
package app.ui.grammar;

import android.content.Context;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.Word;
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;

import e2.c1_2;
import e2.u1_2;

import java.util.ArrayList;
import java.util.List;

import app.ui.compose.a1_2;
import app.ui.compose.z0_2;

import m3.n1_2;
import m3.w0_2;

import app.auth3.f9_2;

import app.core.i9_2;
import app.core.u6;

import mlkit.stats.n7_2;

import app.notebook.ui2.NotebookCallbackLambda;
import uilambdas.StateFactories;

import app.ui3.f1;
import app.ui3.g1_2;

public abstract class SearchResultComposables {

    public static final void SearchResultItem(SearchViewModel searchViewModel, SharedDataViewModel sharedDataViewModel,
            q2.m_2 modifier, Word word, List queriesHighlight, s3.b0_2 textStyle, int maxLines, s3.b0_2 textStyle2,
            s3.b0_2 textStyle4, int maxLines2, w2.n0_2 shape, long containerColor, float elevation,
            z0_2 contentPadding, float spacing, i1.v_2 border, int iconRes, long iconTint, int itemLimit,
            boolean showIcon, String label, qp.a_2 onClick, qp.a_2 onIconClick, qp.c_2 onItemClick,
            e2.k_2 composer, int changed, int changed1, int changed2, int defaults) {
        e2.o_2 composerImpl = (e2.o_2) composer;
        composerImpl.a0(734861418);
        // Each set bit of defaults marks a parameter left at its default value.
        s3.b0_2 textStyleValue;
        // dirty starts as changed and loses the change bits of each parameter replaced by a
        // default, so the caller's flags are not read for a value it did not supply.
        int dirty;
        // For example defaults = 0x60 builds a size-16 style from the value of f() and sets
        // maxLines to 1.
        if ((defaults & 0x20) != 0) {
            textStyleValue = new s3.b0_2(((f1) composerImpl.l(g1_2.a)).f(), kj.u_2.m(16), null, null, null, null, 0,
                    16777212);
            dirty = changed & ~0x70000;
        } else {
            textStyleValue = textStyle;
            dirty = changed;
        }
        if ((defaults & 0x40) != 0) {
            maxLines = 1;
        }
        s3.b0_2 textStyle2Value;
        if ((defaults & 0x80) != 0) {
            textStyle2Value = new s3.b0_2(((f1) composerImpl.l(g1_2.a)).h(), kj.u_2.m(16), null, null, null, null, 0,
                    16777212);
            // 0xfe3fffff clears only the three bits 0x01c00000.
            dirty &= 0xfe3fffff;
        } else {
            textStyle2Value = textStyle2;
        }
        s3.b0_2 textStyle4Value;
        if ((defaults & 0x100) != 0) {
            textStyle4Value = new s3.b0_2(((f1) composerImpl.l(g1_2.a)).f(), kj.u_2.m(14), null, null, null, null, 0,
                    16777212);
            // 0xf1ffffff clears only the three bits 0x0e000000.
            dirty &= 0xf1ffffff;
        } else {
            textStyle4Value = textStyle4;
        }
        if ((defaults & 0x200) != 0) {
            maxLines2 = 2;
        }
        w2.n0_2 shapeValue;
        int dirty1;
        if ((defaults & 0x400) != 0) {
            shapeValue = ha.c_2.a(composerImpl).c;
            // dirty1 plays the same role for changed1; here its lowest bits 0xe are cleared.
            dirty1 = changed1 & ~0xe;
        } else {
            shapeValue = shape;
            dirty1 = changed1;
        }
        if ((defaults & 0x800) != 0) {
            containerColor = ((f1) composerImpl.l(g1_2.a)).b();
            dirty1 &= ~0x70;
        }
        if ((defaults & 0x1000) != 0) {
            elevation = 2;
        }
        z0_2 paddingValue;
        if ((defaults & 0x2000) != 0) {
            paddingValue = new a1_2(12, 8, 12, 8);
        } else {
            paddingValue = contentPadding;
        }
        if ((defaults & 0x4000) != 0) {
            spacing = 0;
        }
        i1.v_2 borderValue;
        if ((0x8000 & defaults) != 0) {
            borderValue = androidx.compose.foundation.a_2.a(1, w2.t_2.e);
        } else {
            borderValue = border;
        }
        if ((0x10000 & defaults) != 0) {
            iconRes = R.drawable.ic_speaker;
        }
        if ((0x20000 & defaults) != 0) {
            iconTint = w2.t_2.l;
        }
        if ((0x40000 & defaults) != 0) {
            // Clears bits 0x0e000000 of dirty1 before itemLimit falls back to 5.
            dirty1 &= 0xf1ffffff;
            itemLimit = 5;
        }
        if ((0x80000 & defaults) != 0) {
            showIcon = true;
        }
        String labelValue;
        if ((0x100000 & defaults) != 0) {
            labelValue = "";
        } else {
            labelValue = label;
        }
        qp.a_2 onClickValue;
        if ((0x200000 & defaults) != 0) {
            onClickValue = null;
        } else {
            onClickValue = onClick;
        }
        qp.a_2 onIconClickValue;
        if ((0x400000 & defaults) != 0) {
            onIconClickValue = null;
        } else {
            onIconClickValue = onIconClick;
        }
        qp.c_2 onItemClickValue;
        if ((0x800000 & defaults) != 0) {
            onItemClickValue = null;
        } else {
            onItemClickValue = onItemClick;
        }
        // Reuses the stored kinds list unless g reports the word as changed or the slot still
        // holds the marker lb.a_2.y0.
        composerImpl.Z(1157296644);
        boolean wordChanged = composerImpl.g(word);
        Object kindsValue = composerImpl.P();
        xf.e_2 empty = lb.a_2.y0;
        if (wordChanged || kindsValue == empty) {
            // Kinds are copied in content order, one per entry, so empty content yields an empty
            // list; the capacity comes from ep.p_2.r(content, 10).
            Iterable<Word.Content> content = (Iterable) word.getContent();
            ArrayList kinds = new ArrayList<>(ep.p_2.r(content, 10));
            kindsValue = kinds;
            for (Word.Content item : content) {
                kinds.add(item.getKind());
            }
            composerImpl.m0(kindsValue);
        }
        composerImpl.t(false);
        List contentKinds = (List) kindsValue;
        Context context = (Context) composerImpl.l(w0_2.b);
        // The url state is keyed on the word, so a new word starts from an empty url and the
        // loader effect below, also keyed on the word, fills it again.
        c1_2 imageUrlState = (c1_2) u6.b(new Object[]{word}, null, null, StateFactories.TEXT_STATE, composerImpl, 6);
        f9_2.d(word, new WordTranslationLoader(searchViewModel, sharedDataViewModel, word, imageUrlState, null),
                composerImpl);
        String imageUrl = (String) imageUrlState.getValue();
        composerImpl.Z(1157296644);
        boolean urlChanged = composerImpl.g(imageUrl);
        Object requestValue = composerImpl.P();
        // The request is rebuilt only when the url changed or nothing is stored yet; otherwise the
        // stored request, or null, is reused.
        if (urlChanged || requestValue == empty) {
            // No image request while the url is empty
            if (((String) imageUrlState.getValue()).length() == 0) {
                requestValue = null;
            } else {
                // The builder receives the url through field c, then b() and d() with a fixed
                // resource id run before a() yields the request.
                x7.i_2 builder = new x7.i_2(context);
                builder.c = (String) imageUrlState.getValue();
                builder.b();
                builder.d(2131231187);
                requestValue = builder.a();
            }
            composerImpl.m0(requestValue);
        }
        composerImpl.t(false);
        x7.k_2 imageRequest = (x7.k_2) requestValue;
        u2.f_2 localHandler = (u2.f_2) composerImpl.l(n1_2.f);
        // Wraps onClickValue with the local handler and sharedDataViewModel under kind 4;
        // onClickValue may be null when its default applies.
        NotebookCallbackLambda cardClick = new NotebookCallbackLambda(localHandler, sharedDataViewModel, onClickValue,
                4);
        // The body is keyed by a fixed number and captures every resolved value plus dirty, dirty1
        // and changed2, so it draws with the defaults filled in here.
        m2.c_2 cardContent = i9_2.r(composerImpl, 1714431568,
                new WordCardContent(paddingValue, spacing, word, textStyle4Value, itemLimit, queriesHighlight,
                        maxLines2, dirty, onItemClickValue, textStyleValue, maxLines, imageRequest, iconRes, iconTint,
                        showIcon, onIconClickValue, dirty1, changed2, textStyle2Value, contentKinds, labelValue));
        // Moves change bits into the positions n7_2.c reads: dirty bits 0x380 go to 0x70, dirty1
        // bits 0xe to 0x1c00, 0x70 to 0xe000, 0x70000 to 0x380000, 0x380 to 0x1c00000. For example
        // dirty1 = 0x2 gives 0x400; 0x30000000 is always set.
        int shifted = dirty1 << 9;
        n7_2.c(cardClick, modifier, shapeValue, containerColor, borderValue, elevation, cardContent, composerImpl,
                dirty >> 3 & 0x70 | 0x30000000 | shifted & 0x1c00 | shifted & 0xe000 | dirty1 << 3 & 0x380000
                        | dirty1 << 15 & 0x1c00000,
                292);
        // When x() returns null, no restart is registered; otherwise defaults passes unchanged, so
        // a restart fills the same parameters again.
        u1_2 scope = composerImpl.x();
        if (scope != null) {
            // Restarts this item with the same arguments on recomposition
            scope.d = new WordCardBinder(searchViewModel, sharedDataViewModel, modifier, word, queriesHighlight,
                    textStyleValue, maxLines, textStyle2Value, textStyle4Value, maxLines2, shapeValue, containerColor,
                    elevation, paddingValue, spacing, borderValue, iconRes, iconTint, itemLimit, showIcon, labelValue,
                    onClickValue, onIconClickValue, onItemClickValue, changed, changed1, changed2, defaults);
        }
    }

}
