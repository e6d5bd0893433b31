/*
 * Binds a fixed list of News items to item_news rows. Each row gets the title with the query's
 * occurrences given a colored background, the source between corner brackets, the pubDateView text
 * from Checks.joinWith on the key, and a video marker. Each row also gets an image request or a
 * placeholder, and an ItemClickHandler carrying the item and its position.
 */
package forum2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.News;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import checks.Checks;
import helpers.LayoutHelpers;

public final class NewsAdapter extends androidx.recyclerview.widget.e0_2 {

    public final Context context;

    public final String query;

    /**
     * Items are read by index and cast to News, so another element type makes binding throw
     * ClassCastException.
     */
    public final List items;

    public final qp.e_2 listener;

    public NewsAdapter(r5.g0_2 activity, String str, List items, g1.h_2 function2) {
        xo.c_2.g(items, "items");
        this.context = activity;
        this.query = str;
        this.items = items;
        this.listener = function2;
    }

    @Override // androidx.recyclerview.widget.e0_2
    public final int a() {
        List list = this.items;
        return list.isEmpty() ? 0 : list.size();
    }

    @Override // androidx.recyclerview.widget.e0_2
    public final void e(androidx.recyclerview.widget.d1_2 holder, int position) {
        List list = this.items;
        // A position past the end of the list leaves the holder's views as they were instead of
        // throwing.
        if (position >= list.size()) {
            return;
        }
        News news = (News) list.get(position);
        NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
        String titleText = news.getTitleText();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) titleText);
        String str = this.query;
        // Highlighting needs a non-null query and a true result from yp.l_2.g; otherwise the title
        // is shown plain.
        if (str != null && yp.l_2.g(titleText, str, false)) {
            // The query is highlighted as literal text
            Matcher matcher = Pattern.compile(Pattern.quote(str)).matcher(titleText);
            // Matching is case-sensitive. With the query rain, the title Rain and rainfall gets a
            // span only over characters 9 to 13, not over the capital Rain at 0.
            while (matcher.find()) {
                int iStart = matcher.start();
                int iEnd = matcher.end();
                int color = Color.parseColor("#EF6566");
                // The builder holds exactly the title, so the span is set only when the match lies
                // within its bounds.
                if (iStart >= 0 && iEnd <= spannableStringBuilder.length()) {
                    spannableStringBuilder.setSpan(new BackgroundColorSpan(color), iStart, iEnd, 33);
                }
            }
        }
        newsViewHolder.titleView.setText(spannableStringBuilder);
        String source = news.getSource();
        if (source.length() == 0) {
            source = "";
        }
        // An empty source shows nothing; otherwise it is passed with 「 and 」 to
        // LayoutHelpers.concatThree.
        String strConcatThree = source.length() == 0 ? "" : LayoutHelpers.concatThree("「", source, "」");
        AppCompatTextView appCompatTextView = newsViewHolder.sourceView;
        appCompatTextView.setText(strConcatThree);
        String joinWith = Checks.joinWith(news.getKey(), " ");
        AppCompatTextView appCompatTextView2 = newsViewHolder.pubDateView;
        appCompatTextView2.setText(joinWith);
        AppCompatImageView appCompatImageView = newsViewHolder.videoIcon;
        // The video marker is visible only for a non-null, non-empty video string and gone
        // otherwise.
        if (news.getVideo() != null) {
            appCompatImageView.setVisibility(news.getVideo().length() != 0 ? 0 : 8);
        } else {
            appCompatImageView.setVisibility(8);
        }
        String image = news.getImage();
        // Null and empty image strings both count as no image, which loads the news placeholder
        // drawable instead of a URL.
        boolean hasImage = image != null && image.length() != 0;
        com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.d(this.context);
        com.bumptech.glide.l_2 request;
        if (hasImage) {
            String url = news.getImage();
            requestManager.getClass();
            Context glideContext = requestManager.b;
            com.bumptech.glide.b_2 glide = requestManager.a;
            com.bumptech.glide.l_2 urlRequest = new com.bumptech.glide.l_2(glide, requestManager, Drawable.class, glideContext).D(url);
            g9.z_2 transformation = new g9.z_2();
            // The URL request is given a g9.z_2 transformation and the placeholder resource twice,
            // through k and e.
            request = (com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) urlRequest.x((m9.e_2) new m9.e_2().t(transformation, true))
                    .k(R.drawable.ic_news_place_holder)).e(R.drawable.ic_news_place_holder);
        } else {
            Integer placeHolder = R.drawable.ic_news_place_holder;
            requestManager.getClass();
            Context glideContext = requestManager.b;
            com.bumptech.glide.b_2 glide = requestManager.a;
            request = new com.bumptech.glide.l_2(glide, requestManager, Drawable.class, glideContext).C(placeHolder);
        }
        request.A(newsViewHolder.imageView);
        // The click handler captures this row's News and position at bind time.
        holder.a.setOnClickListener(new ItemClickHandler(this, news, position, 0));
    }

    @Override // androidx.recyclerview.widget.e0_2
    public final androidx.recyclerview.widget.d1_2 f(RecyclerView parent, int viewType) {
        xo.c_2.g(parent, "parent");
        // The row is inflated with the parent passed but attachToRoot false.
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.item_news, parent, false);
        xo.c_2.f(viewInflate, "inflate(...)");
        return new NewsViewHolder(viewInflate);
    }
}
