/*
 * Holds the AppCompatImageView found under R.id.myimage in the given item view, so it can be
 * reached later without another lookup.
 */
package forum2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.belmevex.faztaa.R;

public final class ImageViewHolder extends tm.n_2 {

    public final AppCompatImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.myimage);
        xo.c_2.f(findViewById, "findViewById(...)");
        this.imageView = (AppCompatImageView) findViewById;
    }
}
