/*
 * Bottom sheet that lists news headlines for one search word. N inflates the layout and builds
 * NewsListBinding. X sets the title, wires the close and flag clicks, shows a loading placeholder
 * with the list hidden, and launches NewsSearchTask. showEmptyState switches the placeholder to a
 * no-data or no-internet message. P clears binding, so every step that can run afterward reads the
 * field again and checks it for null. onDismiss runs the optional callback given at construction.
 */
package app.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevex.faztaa.R;

import java.util.HashMap;

import forum2.NewsAdapter;
import app.auth3.CoroutineLauncher;
import app.databinding.NewsListBinding;
import app.network.NetworkUtils;
import app.util.DismissCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NewsBottomSheet extends BaseBottomSheet {

    /**
     * Set in N and cleared in P, so it is null whenever the view does not exist.
     */
    public NewsListBinding binding;
    /**
     * Search term that appears in the title and is sent as the key parameter.
     */
    public final String word;
    /**
     * May be null, in which case dismissal runs no callback.
     */
    public final Function0 onDismissAction;

    /**
     * Built once per sheet from HttpClientFactory.INSTANCE.
     */
    public final dp.j_2 holder;

    public NewsAdapter adapter;

    public NewsBottomSheet(String word, DismissCallback onDismissAction) {
        // A null word fails here, before any field is set.
        Intrinsics.checkNotNullParameter(word, "word");

        this.word = word;
        this.onDismissAction = onDismissAction;
        this.holder = new dp.j_2(HttpClientFactory.INSTANCE);
    }

    // Shows the "no data" or "no internet" placeholder and hides the list
    public static final void showEmptyState(NewsBottomSheet sheet) {
        // Every read of binding is null-checked, so calling this after P changes nothing.
        NewsListBinding binding = sheet.binding;
        RecyclerView rvData = null;
        View placeHolder;
        if (binding != null) {
            placeHolder = (RelativeLayout) binding.placeHolder;
        } else {
            placeHolder = null;
        }
        if (placeHolder != null) {
            // 0 is View.VISIBLE.
            placeHolder.setVisibility(0);
        }
        NewsListBinding current = sheet.binding;
        if (current != null) {
            Context context = sheet.x();
            if (context != null) {
                // Connectivity picks the content: connected shows no_data, and disconnected shows
                // no_internet_connection with the no_internet_2 drawable.
                boolean connected = new NetworkUtils(context).isNetworkAvailable();
                com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.d(context);
                TextView message;
                int textRes;
                if (connected) {
                    Integer drawable = 2131231186;
                    new com.bumptech.glide.l_2(requestManager.a, requestManager, Drawable.class, requestManager.b)
                            .C(drawable)
                            .A((AppCompatImageView) current.ivPlaceHolder);
                    message = (AppCompatTextView) current.tvPlaceHolder;
                    textRes = R.string.no_data;
                } else {
                    requestManager.k().C(R.drawable.no_internet_2).A((AppCompatImageView) current.ivPlaceHolder);
                    message = (AppCompatTextView) current.tvPlaceHolder;
                    textRes = R.string.no_internet_connection;
                }
                // The message text is the string for the chosen resource id, read through B.
                message.setText(sheet.B(textRes));
            }
            NewsListBinding latest = sheet.binding;
            // 8 is View.GONE, so only the placeholder stays visible.
            if ((latest != null ? (RecyclerView) latest.rvData : rvData) != null) {
                Intrinsics.checkNotNull(latest);
                ((RecyclerView) latest.rvData).setVisibility(8);
            }
        }
    }

    @Override
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.bsdf_list_news, container, false);

        // i always holds the id being looked up, so the exception after the chain names the first
        // view that was missing.
        int i = R.id.imgClose;
        AppCompatImageView imgClose = (AppCompatImageView) ne.d0_2.r(view, i);
        if (imgClose != null) {
            i = R.id.imgTodai;
            AppCompatImageView imgView = (AppCompatImageView) ne.d0_2.r(view, i);
            if (imgView != null) {
                i = R.id.iv_place_holder;
                AppCompatImageView ivPlaceHolder = (AppCompatImageView) ne.d0_2.r(view, i);
                if (ivPlaceHolder != null) {
                    i = R.id.place_holder;
                    RelativeLayout placeHolder = (RelativeLayout) ne.d0_2.r(view, i);
                    if (placeHolder != null) {
                        i = R.id.relaContent;
                        RelativeLayout relaContent = (RelativeLayout) ne.d0_2.r(view, i);
                        if (relaContent != null) {
                            i = R.id.rvData;
                            RecyclerView rvData = (RecyclerView) ne.d0_2.r(view, i);
                            if (rvData != null) {
                                i = R.id.tv_place_holder;
                                AppCompatTextView tvPlaceHolder = (AppCompatTextView) ne.d0_2.r(view, i);
                                if (tvPlaceHolder != null) {
                                    i = R.id.tvTitle;
                                    AppCompatTextView tvTitle = (AppCompatTextView) ne.d0_2.r(view, i);
                                    if (tvTitle != null) {
                                        // The inflated root is itself the ConstraintLayout, and it
                                        // is kept as binding.root.
                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                        NewsListBinding binding = new NewsListBinding(
                                                rootView,
                                                imgClose,
                                                imgView,
                                                ivPlaceHolder,
                                                placeHolder,
                                                relaContent,
                                                rvData,
                                                tvPlaceHolder,
                                                tvTitle
                                        );
                                        this.binding = binding;
                                        // The root is returned only when all eight child lookups
                                        // succeed.
                                        return (ConstraintLayout) binding.root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(i);
        // Reached only when a lookup returned null. For example, a layout without rvData fails
        // with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void P() {
        // The binding is dropped together with the view, so later calls find null.
        super.P();
        this.binding = null;
    }

    @Override
    public void X(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Title text with the searched word
        NewsListBinding binding = this.binding;
        // X runs after N has set binding, and checkNotNull throws if it was not set.
        Intrinsics.checkNotNull(binding);
        AppCompatTextView tvTitle = (AppCompatTextView) binding.tvTitle;
        // For example, the word "Haus" gives "Headlines: Haus".
        tvTitle.setText("Headlines: " + this.word);

        // Close button
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((AppCompatImageView) binding.imgClose).setOnClickListener(new ItemClickListener(this, 0));

        // Flag image
        Context context = x();
        // The image is loaded only when x() gives a context. The flag click listener below is set
        // either way.
        if (context != null) {
            com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.d(context);
            // The request loads the ic_german drawable with a transformation option, then targets
            // imgFlag.
            com.bumptech.glide.l_2 requestBuilder = new com.bumptech.glide.l_2(requestManager.a, requestManager,
                    Drawable.class, requestManager.b)
                    .C(Integer.valueOf(R.drawable.ic_german))
                    .x((m9.e_2) new m9.e_2().t(new g9.z_2(), true));

            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            requestBuilder.A((AppCompatImageView) binding.imgFlag);
        }

        // Flag click
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((AppCompatImageView) binding.imgFlag).setOnClickListener(new ItemClickListener(this, 1));

        // Show "loading" placeholder and hide the RecyclerView while fetching
        binding = this.binding;
        if (binding != null) {
            RelativeLayout placeHolder = (RelativeLayout) binding.placeHolder;
            if (placeHolder != null) {
                placeHolder.setVisibility(0);
            }
        }

        binding = this.binding;
        if (binding != null) {
            Context ctx = x();
            // The loading drawable needs a context, but the loading text is set regardless.
            if (ctx != null) {
                com.bumptech.glide.b_2.d(ctx).k().C(R.drawable.loading_2)
                        .A((AppCompatImageView) binding.ivPlaceHolder);
            }
            ((AppCompatTextView) binding.tvPlaceHolder).setText(B(R.string.loading));
        }

        binding = this.binding;
        // The list is hidden here, and nothing in this method makes it visible again.
        RecyclerView rvData = (binding != null) ? (RecyclerView) binding.rvData : null;
        if (rvData != null) {
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((RecyclerView) binding.rvData).setVisibility(8);
        }

        // Fetch the list of news
        HashMap<String, String> headers = new HashMap<>();
        // These four values go to NewsSearchTask together with the endpoint. key carries word, so
        // each sheet searches only for its own term.
        headers.put("type", "easy");
        headers.put("limit", "10");
        headers.put("page", "1");
        headers.put("key", this.word);

        // The search runs as NewsSearchTask through CoroutineLauncher on f0.g_2.x(this), with this
        // sheet handed to the task.
        CoroutineLauncher.launch(
                f0.g_2.x(this),
                aq.g0_2.c,
                0,
                new NewsSearchTask(
                        headers,
                        "https://api-german.headlines.example/api/news/search",
                        this,
                        null
                ),
                2
        );
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The callback runs after super.onDismiss has finished.
        super.onDismiss(dialog);

        // Invoke the dismiss callback
        if (this.onDismissAction != null) {
            Function0 action = this.onDismissAction;
            action.invoke();
        }
    }
}
