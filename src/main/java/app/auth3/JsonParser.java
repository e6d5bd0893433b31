/*
 * Converts a JSON body into a result chosen by the target class. String extracts an error message,
 * Void yields null, and any other class is built through its public no-argument constructor and
 * then fills itself from the text. Failures at each stage surface as hd_2 with a message naming
 * that stage.
 */
package app.auth3;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.hd_2;
import com.google.android.gms.internal.firebase_auth_api.k_2;
import com.google.android.gms.internal.firebase_auth_api.u_2;

public abstract class JsonParser {
    public static Object fromJson(String str, Class cls) throws hd_2 {
        if (cls == String.class) {
            try {
                u_2 parsed = new u_2();
                parsed.a(str);
                // An empty or missing message counts as failure, so this branch never returns an
                // empty string.
                if (TextUtils.isEmpty(parsed.a)) {
                    // The enclosing catch also catches this, so callers see it wrapped as "Json
                    // conversion failed!" with this text inside the message.
                    throw new hd_2("No error message: ".concat(String.valueOf(str)));
                }
                return parsed.a;
            } catch (Exception e) {
                throw new hd_2("Json conversion failed! ".concat(String.valueOf(e.getMessage())), e);
            }
        }
        if (cls == Void.class) {
            return null;
        }
        k_2 response;
        try {
            // cls needs a public no-argument constructor and must produce a k_2; otherwise the
            // error names the class.
            response = (k_2) cls.getConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            throw new hd_2("Instantiation of JsonResponse failed! ".concat(cls.toString()), e);
        }
        try {
            return response.zza(str);
        } catch (Exception e) {
            throw new hd_2("Json conversion failed! ".concat(String.valueOf(e.getMessage())), e);
        }
    }
}
