/*
 * Adds nothing to WebViewClient, so every callback keeps the platform's default behaviour.
 */
package app.search.ui;

import android.webkit.WebViewClient;

public final class CustomWebViewClient extends WebViewClient {
}
