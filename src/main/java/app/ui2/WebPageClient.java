/*
 * WebView client for SearchFragment. When a page finishes, it hides the bottom overlay and shows
 * the fragment's web view. A URL without "android_asset" is handed to other apps instead of
 * loading in place.
 */
package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import app.ui.detect.ListenerHolder;
import xo.Intrinsics;
import yp.StringUtils;

public final class WebPageClient extends WebViewClient {
    public final SearchFragment fragment;
    public final WebView webView;

    public WebPageClient(SearchFragment fragment, WebView webView) {
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        ListenerHolder o = this.fragment.binding;
        View relativeBottomView = null;
        // Visibility 8 is GONE; a missing binding or overlay means there is nothing to hide.
        View view = (o == null || (((RelativeLayout) o.relativeBottom)) == null) ? null : (RelativeLayout) o.relativeBottom;
        if (view != null) {
            view.setVisibility(8);
        }
        ListenerHolder o2 = this.fragment.binding;
        // Visibility 0 is VISIBLE; the web view is read again from the binding before it is shown.
        if ((o2 != null ? (WebView) o2.webView : null) != null) {
            ListenerHolder o3 = this.fragment.binding;
            if (o3 != null) {
                relativeBottomView = (WebView) o3.webView;
            }
            if (relativeBottomView != null) {
                relativeBottomView.setVisibility(0);
            }
        }
        // Acts on the WebView given at construction, not on the callback argument.
        this.webView.requestLayout();
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        // A URL containing "android_asset" anywhere returns false, so the WebView loads it itself;
        // any other URL goes to an ACTION_VIEW intent.
        if (StringUtils.contains((CharSequence) str, (CharSequence) "android_asset", false)) {
            return false;
        }
        // True is returned even when no app can handle the intent: the exception is swallowed and
        // the current page simply stays.
        try {
            this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } catch (ActivityNotFoundException e) {
        }
        return true;
    }
}
