/*
 * Carries one word and an integer kind, and invoke picks its behaviour by kind. Kinds 0, 1, 2 and
 * 5 write the word into a receiver through applySemantics and return Unit. Kind 3 compares a
 * string with the word and returns a Boolean. Kind 6 builds a WebView from a Context and loads a
 * page embedding the word. Kind 7 loads that same page into an existing WebView. Any other kind,
 * such as 4, returns the word with the string argument appended. Each branch casts p1 to the type
 * it expects, so a mismatched argument throws ClassCastException.
 */
package app.dispatch

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import app.search.ui.CustomWebViewClient

// kind selects which of the captured bodies runs for the given word
class YouGlishLambda(
    private val word: String,
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Any kind other than 1 or 2 runs the same steps as kind 0, so kind 5 from invoke sets the
     * word and the number 5. Kind 1 writes the word only through q_2.t.
     */
    fun applySemantics(receiver: q3.u_2) {
        when (kind) {
            0 -> {
                q3.s_2.e(receiver, word)
                q3.s_2.f(receiver, 5)
            }
            1 -> q3.q_2.t.a(receiver, word)
            2 -> q3.s_2.e(receiver, word)
            else -> {
                q3.s_2.e(receiver, word)
                q3.s_2.f(receiver, 5)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0, 1, 2, 5 -> {
                applySemantics(p1 as q3.u_2)
                Unit
            }
            3 -> (p1 as String) == word
            6 -> {
                val ctx = p1 as Context
                WebView(ctx).apply {
                    settings.apply {
                        javaScriptEnabled = true
                        // Cached resources are used even when expired, and the network is used
                        // only when nothing is cached.
                        cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                        allowFileAccess = true
                        // Media in the loaded page cannot start playing until the user interacts
                        // with it.
                        mediaPlaybackRequiresUserGesture = true
                    }
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    webChromeClient = WebChromeClient()
                    webViewClient = CustomWebViewClient()

                    // format fills the %s in data-query with the HTML-escaped word, so a word such
                    // as a"b is inserted as a&quot;b.
                    val youglishTemplate = """<html> <head> <style type="text/css"> body{ background-color: #F1F0E8 !important; } </style> </head> <body> <a id="yg-widget-0" class="youglish-widget" data-query="%s" data-lang="german" data-zones="all" data-components="8415" rel="nofollow" href="https://youglish.com">Loading...</a> <script async src="https://youglish.com/public/emb/widget.js" charset="utf-8"></script> </body> </html>"""

                    // With a null base URL the page is loaded with about:blank as its base, so
                    // only the absolute https script address is fetched.
                    loadDataWithBaseURL(
                        null,
                        youglishTemplate.format(TextUtils.htmlEncode(word)),
                        "text/html",
                        "utf-8",
                        null,
                    )
                }
            }
            // Puts the same markup for this instance's word into an already created WebView
            // instead of building a new one.
            7 -> {
                val webView = p1 as WebView
                webView.loadDataWithBaseURL(
                    null,
                    """<html> <head> <style type="text/css"> body{ background-color: #F1F0E8 !important; } </style> </head> <body> <a id="yg-widget-0" class="youglish-widget" data-query="%s" data-lang="german" data-zones="all" data-components="8415" rel="nofollow" href="https://youglish.com">Loading...</a> <script async src="https://youglish.com/public/emb/widget.js" charset="utf-8"></script> </body> </html>""".format(TextUtils.htmlEncode(word)),
                    "text/html",
                    "utf-8",
                    null,
                )
                Unit
            }
            else -> word + (p1 as String)
        }
    }
}
