/*
 * A pager adapter over a list of fragments with one title per page, where a title can be drawn as
 * an icon instead. addFragment appends to fragments and titles together, which keeps their indexes
 * aligned. The page count comes from fragments. Icon titles are used only when useIcons has any
 * entry, and then iconResIds must hold an id for every position requested. The icon tint depends
 * on the darkMode flag.
 */
package forum2;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.belmevex.faztaa.R;

import java.util.ArrayList;

import app.forum.BaseFragment;
import lambdas.LazyInitializer;

public final class ImageTitlePagerAdapter extends r5.e1_2 {
    public final Context context;

    public ArrayList fragments;

    public final ArrayList useIcons;

    public final ArrayList iconResIds;

    public ArrayList titles;
    /**
     * e() reads this through getValue() and casts the result to Boolean to choose the icon tint.
     */
    public final dp.j_2 darkMode = new dp.j_2(
            new LazyInitializer(this, 14)
    );

    public final float pageWidth = 1.0f;

    public ImageTitlePagerAdapter(Context context, r5.w0_2 fragmentManager) {
        super(fragmentManager);
        this.context = context;
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
        this.useIcons = new ArrayList();
        this.iconResIds = new ArrayList();
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }

    @Override
    public final int c() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence e(int position) {
        Context context;
        SpannableString spannableString;
        // When useIcons is empty, the title at the position is returned as plain text. A position
        // past the end of titles throws IndexOutOfBoundsException.
        if (this.useIcons.isEmpty()) {
            return new SpannableString((String) this.titles.get(position));
        }
        context = this.context;
        int iconResId = ((Number) this.iconResIds.get(position)).intValue();
        Drawable drawable = s4.c_2.b(context, iconResId);
        xo.c_2.d(drawable);
        // The icon is scaled to 80 percent of its intrinsic size and truncated. A 24 by 24
        // drawable gets 19 by 19 bounds, since 0.8 times 24 is 19.2.
        int width = (int) (0.8d * drawable.getIntrinsicWidth());
        int height = (int) (0.8d * drawable.getIntrinsicHeight());
        drawable.setBounds(0, 0, width, height);
        int whiteColorResId = R.color.white;
        // API 29 and above use the BlendMode filter, and older releases use the PorterDuff
        // overload. Both use SRC_ATOP and the same colour: gray in dark mode, white otherwise.
        if (Build.VERSION.SDK_INT >= 29) {
            w2.a_2.f();
            int color = s4.i_2.b(context, ((Boolean) this.darkMode.getValue()).booleanValue() ? R.color.mColorGray : whiteColorResId);
            drawable.setColorFilter(w2.a_2.e(color, BlendMode.SRC_ATOP));
        } else {
            drawable.setColorFilter(s4.i_2.b(context, ((Boolean) this.darkMode.getValue()).booleanValue() ? R.color.mColorGray : whiteColorResId), PorterDuff.Mode.SRC_ATOP);

        }
        // A single space is the character the ImageSpan covers, so the title shows only the icon.
        spannableString = new SpannableString(" ");
        spannableString.setSpan(new ImageSpan(drawable, 0), 0, 1, 33);
        return spannableString;
    }

    @Override
    public final float f() {
        return this.pageWidth;
    }

    /**
     * Only fragments and titles grow here. useIcons and iconResIds are left unchanged.
     */
    public final void addFragment(BaseFragment fragment, String title) {
        xo.c_2.g(fragment, "fragment");
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}
