/*
 * Builds the app's typography once, at class load, in the static block: a font family made from
 * regular, bold and light font resources is wrapped in a TextStyle and a Typography, and a second
 * Typography is made with no font family. It also holds a dynamic local that passes a typography
 * value down through composition.
 */
package ui.theme;

import com.belmevex.faztaa.R;

import runtime.DynamicLocal;
import runtime.StructuralEqualityPolicy;

import collections.CollectionUtils;

import forum2.LocalDefaults;

import java.util.ArrayList;
import java.util.Collection;

import units.Dimens;

import text.TextStyle;

import fonts.Font;
import fonts.FontListFontFamily;
import fonts.FontWeight;

import app.ui3.Typography;

public abstract class Fonts {
    public static final Typography chalkboardFontFamily;
    public static final Typography emptyFontFamily;
    /**
     * Compared with structural equality; LocalDefaults.TYPOGRAPHY supplies the value when no
     * caller provides one.
     */
    public static final DynamicLocal textStyle = new DynamicLocal(StructuralEqualityPolicy.INSTANCE, LocalDefaults.TYPOGRAPHY);

    static {
        Font[] fonts = new Font[3];
        fonts[0] = Dimens.font(R.font.chalkboardseregular, null, 14);
        fonts[1] = Dimens.font(R.font.chalkboardsebold, FontWeight.BOLD, 12);
        fonts[2] = Dimens.font(R.font.chalkboardselight, FontWeight.LIGHT, 12);
        FontListFontFamily fontFamily = new FontListFontFamily(CollectionUtils.listOf(fonts));
        Collection collection = (Collection) CollectionUtils.listOf(new Font[]{Dimens.font(R.font.roboto_regular, null, 14),
                Dimens.font(R.font.chalkboardselight, FontWeight.LIGHT, 12)});
        // The list literal above holds two fonts, so this throw cannot be reached as written.
        if (collection.isEmpty()) {
            throw new IllegalStateException("At least one font should be passed to FontFamily");
        }
        // The copied list is not kept; only the check above has an effect.
        new ArrayList<>(collection);
        chalkboardFontFamily = new Typography(fontFamily, new TextStyle(0L, 0L, null, null, fontFamily, null, 0, 16777183), 15870);
        emptyFontFamily = new Typography(null, new TextStyle(0L, 0L, null, null, null, null, 0, 16777215), 15871);
    }
}
