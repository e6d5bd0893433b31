/*
 * Loads the bundled asset "html/news_content.html" as UTF-8 text into newsHtml during
 * construction, so the text is ready as soon as the object exists. Any failure opening or reading
 * the asset leaves the constructor unchecked through rethrow. contentLazy is set up before the
 * read with InitializerLambda over this instance.
 */
package app.media;

import android.content.Context;

import app.viewmodel.AppContext;

import dp.LazyImpl;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import app.auth3.CoroutineLauncher;

import app.core.CoreUtilsKt;

import xo.Intrinsics;

import y3.InitializerLambda;

import yp.Charsets;

public final class NewsContentLoader {
    public final LazyImpl contentLazy;
    public final Context context;
    public String newsHtml;

    public NewsContentLoader(AppContext appContext) {
        this.context = appContext;
        // Set to empty first; it is overwritten only after the whole asset has been read.
        this.newsHtml = "";
        this.contentLazy = new LazyImpl(new InitializerLambda(this, 28));
        try {
            InputStream stream = appContext.getAssets().open("html/news_content.html");
            Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(stream, charset);
            // Reads are buffered in chunks of 8192 characters.
            BufferedReader reader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
            String code;
            try {
                code = CoreUtilsKt.readAll(reader);
                reader.close();
            } catch (Throwable e) {
                try {
                    // A read failure closes the reader through closeFinally with the cause
                    // attached, then propagates.
                    throw e;
                } finally {
                    CoroutineLauncher.closeFinally(reader, e);
                }
            }
            CoroutineLauncher.closeFinally(reader, null);
            this.newsHtml = code;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
