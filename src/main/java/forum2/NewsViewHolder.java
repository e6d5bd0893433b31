/*
 * Looks up the five views of a news row once, at construction, and keeps them in final fields: the
 * image, the video marker, and the title, date and source texts.
 */
package forum2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.belmevex.faztaa.R;

public final class NewsViewHolder extends androidx.recyclerview.widget.d1_2 {

    public final AppCompatImageView imageView;

    public final AppCompatImageView videoIcon;

    public final AppCompatTextView titleView;

    public final AppCompatTextView pubDateView;

    public final AppCompatTextView sourceView;

    public NewsViewHolder(View view) {
        super(view);
        // Each lookup is cast to its AppCompat type. A layout whose view under one of these ids
        // has another type makes the constructor throw ClassCastException.
        View findViewById = view.findViewById(R.id.image_view);
        xo.c_2.f(findViewById, "findViewById(...)");
        this.imageView = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.iv_video);
        xo.c_2.f(findViewById2, "findViewById(...)");
        this.videoIcon = (AppCompatImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.title_fv);
        xo.c_2.f(findViewById3, "findViewById(...)");
        this.titleView = (AppCompatTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.pubdate_tv);
        xo.c_2.f(findViewById4, "findViewById(...)");
        this.pubDateView = (AppCompatTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.news_src_tv);
        xo.c_2.f(findViewById5, "findViewById(...)");
        this.sourceView = (AppCompatTextView) findViewById5;
    }
}
