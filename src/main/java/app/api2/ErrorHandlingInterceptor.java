/*
 * Sits in an OkHttp interceptor chain and passes each request on unchanged. If going on throws an
 * IOException, it builds a response in place of the exception and picks a message for the user by
 * the exception's type. Callers then get an ordinary Response with that message, so they must
 * check its code rather than wait for a thrown error.
 */
package app.api2;

import app.notebook.NetworkConnectivityChecker;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http2.ConnectionShutdownException;

public final class ErrorHandlingInterceptor implements Interceptor {
    public ErrorHandlingInterceptor(NetworkConnectivityChecker networkConnectivityChecker) {
    }
    // Network failures are turned into a synthetic response with code 999 instead of an exception.
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        String message;
        // The request is read first because the built response must point back to it.
        Request request = chain.request();
        try {
            Response response2 = chain.proceed(request);
            return response2;
        } catch (IOException e) {
            e.printStackTrace();
            if (e instanceof SocketTimeoutException) {
                message = "Timeout - Please check your internet connection";
            } else if (e instanceof UnknownHostException) {
                message = "Unable to make a connection. Please check your internet";
            } else if (e instanceof ConnectionShutdownException) {
                message = "Connection shutdown. Please check your internet";
            } else {
                message = "Server is unreachable, please try again later.";
            }
            // OkHttp's build() throws IllegalStateException unless request, protocol, message and
            // a non-negative code are all set, so none of these steps can be left out.
            Response.Builder builder = new Response.Builder().request(request);
            Protocol protocol = Protocol.HTTP_1_1;
            Response.Builder builder2 = builder.protocol(protocol);
            // 999 lies outside 200 to 299, so isSuccessful() is false on this response.
            int code = 999;
            builder2.code(code);
            // The body is the exception's toString() inside braces, such as
            // "{java.net.SocketTimeoutException: ...}", not quoted JSON.
            StringBuilder content = new StringBuilder();
            content.append("{");
            content.append(e);
            content.append("}");
            MediaType mediaType = null;
            ResponseBody body = ResponseBody.Companion.create(content.toString(), mediaType);
            Response response3 = builder2.message(message).body(body).build();
            return response3;
        }
    }
}
