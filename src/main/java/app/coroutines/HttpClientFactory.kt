/*
 * Builds a new OkHttpClient on each invocation, and as a function object it can be passed wherever
 * a () -> OkHttpClient is expected.
 */
package app.coroutines

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object HttpClientFactory : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        // BODY logs headers and full bodies.
        logging.level = HttpLoggingInterceptor.Level.BODY
        return OkHttpClient().newBuilder()
            .addInterceptor(logging)
            .build()
    }
}
