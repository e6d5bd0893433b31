/*
 * Static helpers for integer narrowing, emulator detection and a JSON-over-HTTP request.
 * sendRequest writes the request's JSON as a POST body, lets the BillingFlowParamsBuilder adjust
 * the connection, then hands off to readResponse. readResponse reads the body and parses it
 * through JsonParser, into the given response class on a 2xx status or into an error string
 * otherwise, and reports the result to the callback. Timeouts, network and parse failures become
 * callback error messages; any other throwable is rethrown unchanged through sneakyThrow.
 */
package app.auth3;

import android.os.Build;

import app.core.ActivityChecks;
import app.core.AlertDialogs;
import app.tasks.BillingFlowParamsBuilder;

import com.google.android.gms.internal.firebase_auth_api.hd_2;
import com.google.android.gms.internal.firebase_auth_api.j_2;
import com.google.android.gms.internal.firebase_auth_api.k_2;
import com.google.android.gms.internal.firebase_auth_api.q_2;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;

import org.json.JSONException;

public abstract class HttpUtil {
    /**
     * Returns the value among 1 to 6 whose zero-based position equals i, so i = 2 gives 3; any i
     * outside 0..5 falls back to 1.
     */
    public static int fromNumber(int i) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            int ordinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (ordinal == i) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Narrows a long to int and fails through checkArgument when the cast changed the value; for
     * example, 3000000000L wraps to -1294967296, so i != value.
     */
    public static int toIntExact(long value) {
        int i = (int) value;
        AlertDialogs.checkArgument(value, "Out of range: %s", i == value);
        return i;
    }

    public static boolean isEmulator() {
        // On API 31 and later it checks the fingerprint and hardware strings; on older releases it
        // checks only whether the device name starts with "generic".
        return Build.VERSION.SDK_INT >= 31 ? Build.FINGERPRINT.contains("generic") || Build.FINGERPRINT.contains("emulator") || Build.HARDWARE.contains("ranchu") : Build.DEVICE.startsWith("generic");
    }

    public static void sendRequest(String str, j_2 request, q_2 callback, Class cls, BillingFlowParamsBuilder billingFlowParamsBuilder) {
        try {
            try {
                ActivityChecks.checkNotNull(request);
                HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
                httpURLConnection.setDoOutput(true);
                // request must be non-null. The body length is counted in bytes of the platform
                // default charset, and that exact count is declared with fixed-length streaming,
                // so the bytes written must match it.
                byte[] bytes = request.zza().getBytes(Charset.defaultCharset());
                int length = bytes.length;
                httpURLConnection.setFixedLengthStreamingMode(length);
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                httpURLConnection.setConnectTimeout(60000);
                // This runs after the defaults above, so any property it sets replaces them, and
                // before getOutputStream, after which request properties can no longer be changed.
                billingFlowParamsBuilder.configure(httpURLConnection);
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(httpURLConnection.getOutputStream(), length);
                try {
                    bufferedOutputStream.write(bytes, 0, length);
                } catch (Throwable writeError) {
                    try {
                        bufferedOutputStream.close();
                    } catch (Throwable closeError) {
                        try {
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(writeError, closeError);
                        } catch (Exception ignored) {
                        }
                    }
                    throw writeError;
                }
                // On the normal path, close flushes the buffered body before the response is read.
                bufferedOutputStream.close();
                readResponse(httpURLConnection, callback, cls);
            } catch (SocketTimeoutException e) {
                callback.zza("TIMEOUT");
            } catch (UnknownHostException e) {
                callback.zza("<<Network Error>>");
            } catch (IOException | JSONException | NullPointerException e) {
                callback.zza(e.getMessage());
            }
        } catch (Throwable th) {
            // Anything else, including errors raised inside the callback, propagates unwrapped
            // through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /**
     * Clamps instead of wrapping: 3000000000L gives Integer.MAX_VALUE, -3000000000L gives
     * Integer.MIN_VALUE, and in-range values are cast unchanged.
     */
    public static int saturatedLongToInt(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        return value < -2147483648L ? Integer.MIN_VALUE : (int) value;
    }

    public static void readResponse(HttpURLConnection httpURLConnection, q_2 callback, Class cls) {
        try {
            try {
                int responseCode = httpURLConnection.getResponseCode();
                boolean isSuccess = responseCode >= 200 && responseCode < 300;
                // A 2xx code reads the normal stream and any other code reads the error stream, so
                // the body of a failed request is still read and parsed as error JSON.
                InputStream stream = isSuccess ? httpURLConnection.getInputStream() : httpURLConnection.getErrorStream();
                StringBuilder sb = new StringBuilder();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                try {
                    // Lines are joined with no separator, so line breaks in the body are dropped
                    // before parsing.
                    for (String readLine = bufferedReader.readLine(); readLine != null; readLine = bufferedReader.readLine()) {
                        sb.append(readLine);
                    }
                } catch (Throwable readError) {
                    try {
                        bufferedReader.close();
                    } catch (Throwable closeError) {
                        try {
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(readError, closeError);
                        } catch (Exception ignored) {
                        }
                    }
                    throw readError;
                }
                bufferedReader.close();
                String body = sb.toString();
                if (responseCode >= 200 && responseCode < 300) {
                    // A success body becomes an instance of cls, which must be a k_2 type (or
                    // Void, giving null); a failure body goes through JsonParser's String branch
                    // to pull out the error message.
                    callback.zzb((k_2) JsonParser.fromJson(body, cls));
                } else {
                    callback.zza((String) JsonParser.fromJson(body, String.class));
                }
            } catch (SocketTimeoutException e) {
                callback.zza("TIMEOUT");
            } catch (IOException | hd_2 e) {
                callback.zza(e.getMessage());
            }
        } catch (Throwable th) {
            // The connection is disconnected both here on the rethrow path and on the normal path
            // below.
            httpURLConnection.disconnect();
            throw sneakyThrow(th);
        }
        httpURLConnection.disconnect();
    }

    /**
     * T is inferred as an unchecked type at each call site, so checked throwables escape without a
     * throws clause; the RuntimeException return type lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
