/*
 * Builds a new OkHttp client with a ten-second connect timeout on every call, reachable through
 * the single companion instance.
 */
package app.util2

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class ClientProvider : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        return OkHttpClient().newBuilder().connectTimeout(10, TimeUnit.SECONDS).build()
    }

    companion object {
        @JvmField
        val instance = ClientProvider()
    }
}
