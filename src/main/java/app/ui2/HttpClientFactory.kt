/*
 * Each invoke builds a new OkHttpClient with the builder's default settings.
 */
package app.ui2

import okhttp3.OkHttpClient

object HttpClientFactory : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = OkHttpClient().newBuilder().build()

}
