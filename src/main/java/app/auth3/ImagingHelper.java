/*
 * Gathers many unrelated callback and strategy implementations in one class with no instance
 * fields, alongside static helpers for navigation routes, readable resource names, back stack
 * entries and timelines. Instance methods turn camera packets into JPEG packets with Exif, parse
 * serialized Tink AES-GCM, AES-GCM-SIV and AES-CMAC keys or parameters, build a user profile from
 * JSON, read colors from a token reader, and open and close file descriptors. The named static
 * instances therefore differ only in identity; shared state lives in static fields such as
 * sharedInstance and ab.d_2.c.
 */
package app.auth3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.Size;

import com.google.android.gms.internal.ads.ad1;
import com.google.android.gms.internal.ads.bd1;
import com.google.android.gms.internal.ads.ea0;
import com.google.android.gms.internal.ads.f80;
import com.google.android.gms.internal.ads.h91;
import com.google.android.gms.internal.ads.hd1;
import com.google.android.gms.internal.ads.ic1;
import com.google.android.gms.internal.ads.id1;
import com.google.android.gms.internal.ads.ld1;
import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mj1;
import com.google.android.gms.internal.ads.mt;
import com.google.android.gms.internal.ads.op0;
import com.google.android.gms.internal.ads.r31;
import com.google.android.gms.internal.ads.rw0;
import com.google.android.gms.internal.ads.si1;
import com.google.android.gms.internal.ads.t40;
import com.google.android.gms.internal.ads.tf1;
import com.google.android.gms.internal.ads.va1;
import com.google.android.gms.internal.ads.vf1;
import com.google.android.gms.internal.ads.wa1;
import com.google.android.gms.internal.ads.xb1;
import com.google.android.gms.internal.firebase_auth_api.jc_2;

import j$.util.Objects;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public final class ImagingHelper implements l0.l_2, b0.v_2, ea0, r31, ic1, ad1, com.google.android.gms.internal.firebase_auth_api.c7_2, c9.c_2, d9.p_2, d9.a0_2, x8.p_2, yb.t0_2, o8.d0_2, r1.j_2, dh.f_2, y3.s_2 {

    /**
     * Null until WorkModuleFactory first runs; that method creates it once under the class lock,
     * and later calls keep the same instance.
     */
    public static ImagingHelper sharedInstance;
    public static p7.l_2 cachedValue;
    /**
     * Each constant below is a separate instance, but with no instance fields they all behave the
     * same; only identity comparisons tell them apart.
     */
    public static final ImagingHelper OPERATION = new ImagingHelper();
    public static final ImagingHelper CAMERA_CONTROL = new ImagingHelper();
    public static final ImagingHelper GIF_ENCODER = new ImagingHelper();
    public static final ImagingHelper URL_LOADER_FACTORY = new ImagingHelper();
    public static final ImagingHelper FILE_OPENER = new ImagingHelper();
    public static final ImagingHelper PROFILE_CALLBACK = new ImagingHelper();
    public static final ImagingHelper COLOR_PARSER = new ImagingHelper();
    public static final ImagingHelper OFFSET_MAPPING = new ImagingHelper();
    public static final ImagingHelper COMPONENT_FACTORY = new ImagingHelper();

    /**
     * A null string maps to the empty string rather than to the bare prefix; any other string, the
     * empty one included, is appended to the fixed android-app navigation prefix.
     */
    public static String createRoute(String str) {
        return str != null ? "android-app://androidx.navigation/".concat(str) : "";
    }

    /**
     * Ids up to 16777215 (0xFFFFFF) have a zero top byte, the package byte of an Android resource
     * id, so they are returned as decimal text, e.g. 42 gives "42"; larger ids resolve to their
     * full resource name, falling back to the decimal text when no such resource exists.
     */
    public static String getResourceNameOrId(Context context, int i) {
        String str;
        xo.c_2.g(context, "context");
        if (i <= 16777215) {
            str = String.valueOf(i);
        } else {
            try {
                str = context.getResources().getResourceName(i);
            } catch(Resources.NotFoundException unused) {
                str = String.valueOf(i);
            }
            xo.c_2.f(str, "try {\n                co….toString()\n            }");
        }
        return str;
    }

    public static xp.h_2 asFlowWithDefault(d6.y_2 destination) {
        xo.c_2.g(destination, "<this>");
        return xp.k_2.l(destination, g4.d_2.K0);
    }

    /**
     * Builds two index-aligned lists: element k of the first wraps the long from entries[k].b in a
     * new w2.t_2, and element k of the second is entries[k].a as a Float. An empty array gives two
     * empty lists.
     */
    public static w2.d0_2 buildTrackTimeline(dp.g_2[] entries, long from, long to, int mode) {
        int length = entries.length;
        ArrayList arrayList = new ArrayList(length);
        for (int index = 0; index < length; index++) {
            long value = ((w2.t_2) entries[index].b).a;
            arrayList.add(new w2.t_2(value));
        }
        int length2 = entries.length;
        ArrayList arrayList2 = new ArrayList(length2);
        for (int index = 0; index < length2; index++) {
            arrayList2.add(Float.valueOf(((Number) entries[index].a).floatValue()));
        }
        return new w2.d0_2(arrayList, arrayList2, from, to, mode);
    }

    /**
     * Unlike the array overloads, passes null in place of the second list; the bounds v2.c_2.b and
     * v2.c_2.c and mode 0 match createDefaultTimeline.
     */
    public static w2.d0_2 createTimelineFromList(List list) {
        return new w2.d0_2(list, null, v2.c_2.b, v2.c_2.c, 0);
    }

    public static w2.d0_2 createDefaultTimeline(dp.g_2[] entries) {
        return buildTrackTimeline(entries, v2.c_2.b, v2.c_2.c, 0);
    }

    /**
     * Produces JPEG bytes with jb_2.B from the image, crop rectangle, input.b and rotation, then
     * reads Exif back from those same bytes; a failure in either step is wrapped in z.t0_2 with
     * its cause kept.
     */
    public static l0.c_2 processYuvImage(a0.d_2 input) throws z.t0_2 {
        l0.c_2 packet = input.a;
        z.w0_2 image = (z.w0_2) packet.a;
        Rect cropRect = packet.e;
        byte[] bytes;
        try {
            bytes = jb_2.B(image, cropRect, input.b, packet.f);
        } catch(k0.a_2 e) {
            throw new z.t0_2("Failed to encode the image to JPEG.", e);
        }
        e0.g_2 exif;
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            exif = new e0.g_2(new p5.g_2(byteArrayInputStream));
        } catch(IOException e) {
            throw new z.t0_2("Failed to extract Exif from YUV-generated JPEG", e);
        }
        // The result covers only the crop, so its size and rectangle restart at the origin: a crop
        // of (100,50)-(740,530) gives a 640x480 size and the rectangle (0,0)-(640,480).
        Size size = new Size(cropRect.width(), cropRect.height());
        Rect rect = new Rect(0, 0, cropRect.width(), cropRect.height());
        int rotation = packet.f;
        RectF referenceRect = e0.r_2.a;
        // Copying leaves the packet's own matrix unchanged; shifting by the crop's top-left
        // corner, (-100,-50) in that example, makes the transform map into the cropped frame.
        Matrix matrix = new Matrix(packet.g);
        matrix.postTranslate(-cropRect.left, -cropRect.top);
        return l0.c_2.b(bytes, exif, size, rect, rotation, matrix, packet.h);
    }

    public static synchronized void WorkModuleFactory() {
        if (sharedInstance == null) {
            sharedInstance = new ImagingHelper();
        }
    }

    public static d6.k_2 createBackStackEntry(Context context, d6.y_2 destination, Bundle bundle, v5.q_2 hostLifecycleState, d6.p0_2 provider, String id, Bundle savedState) {
        xo.c_2.g(destination, "destination");
        xo.c_2.g(hostLifecycleState, "hostLifecycleState");
        xo.c_2.g(id, "id");
        return new d6.k_2(context, destination, bundle, hostLifecycleState, provider, id, savedState);
    }

    public static d6.k_2 createBackStackEntryWithRandomId(Context context, d6.y_2 destination, Bundle bundle, v5.q_2 hostLifecycleState, d6.r_2 provider) {
        String uuid = UUID.randomUUID().toString();
        xo.c_2.f(uuid, "randomUUID().toString()");
        return createBackStackEntry(context, destination, bundle, hostLifecycleState, provider, uuid, null);
    }

    @Override
    public d9.z_2 A(d9.e0_2 factory) {
        return new d9.g0_2(factory.b(d9.q_2.class, InputStream.class), 1);
    }

    /**
     * Writes the drawable's data through a read-only view of its buffer, which keeps its own
     * position, so the stored buffer is not moved. An IOException returns false instead of
     * propagating, with a warning logged only when the GifEncoder tag is loggable at level 5.
     */
    @Override
    public boolean D(Object resource, File file, x8.m_2 options) {
        boolean success;
        i9.c_2 drawable = (i9.c_2) ((z8.d0_2) resource).get();
        try {
            q9.b_2.d(((w8.e_2) drawable.a.a.a).d.asReadOnlyBuffer(), file);
            success = true;
        } catch(IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            success = false;
        }
        return success;
    }

    @Override
    public int F(x8.m_2 options) {
        return 1;
    }

    /**
     * Returns ab.d_2.c, creating it first if it is null; the check and the creation both run while
     * holding this object's monitor, which the nested block takes again, as Java allows.
     */
    public ab.d_2 getSingleton() {
        ab.d_2 singleton;
        synchronized (this) {
            if (ab.d_2.c == null) {
                synchronized (this) {
                    if (ab.d_2.c == null) {
                        ab.d_2.c = new ab.d_2();
                    }
                    singleton = ab.d_2.c;
                }
            } else {
                singleton = ab.d_2.c;
            }
        }
        return singleton;
    }

    @Override
    public Class a() {
        return ParcelFileDescriptor.class;
    }

    /**
     * Chooses the conversion by packet.c: 35 goes through processYuvImage, 256 keeps the image's
     * bytes with the packet's Exif, size, crop, rotation and matrix, and any other value throws
     * IllegalArgumentException. Each branch closes the image on success and before rethrowing, so
     * callers must not touch it afterwards.
     */
    @Override
    public Object apply(Object obj) throws Exception {
        try {
            a0.d_2 input = (a0.d_2) obj;
            l0.c_2 packet;
            int format;
            Throwable error;
            try {
                packet = input.a;
                format = packet.c;
            } catch(Throwable th) {
                error = th;
                ((z.w0_2) input.a.a).close();
                throw error;
            }
            Object image = packet.a;
            l0.c_2 result;
            if (format == 35) {
                try {
                    result = processYuvImage(input);
                } catch(Throwable th) {
                    error = th;
                    ((z.w0_2) input.a.a).close();
                    throw error;
                }
                ((z.w0_2) image).close();
                return result;
            }
            if (format == 256) {
                try {
                    byte[] bytes = jb_2.w((z.w0_2) image);
                    e0.g_2 exif = packet.b;
                    // A format 256 packet without Exif fails here with NullPointerException, and
                    // the catch below still closes the image.
                    Objects.requireNonNull(exif);
                    result = l0.c_2.b(bytes, exif, packet.d, packet.e, packet.f, packet.g, packet.h);
                } catch(Throwable th) {
                    error = th;
                    ((z.w0_2) input.a.a).close();
                    throw error;
                }
                ((z.w0_2) image).close();
                return result;
            }
            try {
                throw new IllegalArgumentException("Unexpected format: " + format);
            } catch(Throwable th) {
                error = th;
            }
            ((z.w0_2) input.a.a).close();
            throw error;
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void b(b0.s1_2 builder) {
    }

    @Override
    public rg.b_2 c(float f) {
        return aa_2.d(null);
    }

    @Override
    public void d(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    /**
     * optString(key) returns an empty string, never null, for a missing key, so id is null only
     * when the object itself is null, and a missing id yields a profile with an empty id.
     */
    @Override
    public void e(JSONObject jSONObject) {
        Uri uri = null;
        String id;
        if (jSONObject == null) {
            id = null;
        } else {
            id = jSONObject.optString("id");
        }
        if (id == null) {
            Log.w(jb.w0_2.Z, "No user ID returned on Me request");
            return;
        }
        // A missing link gives a Uri parsed from the empty string, while profile_picture passes a
        // null default, so a missing picture leaves that Uri null.
        String link = jSONObject.optString("link");
        String pictureUri = jSONObject.optString("profile_picture", null);
        jb.w0_2 profile = new jb.w0_2(id, jSONObject.optString("first_name"), jSONObject.optString("middle_name"), jSONObject.optString("last_name"), jSONObject.optString("name"), link != null ? Uri.parse(link) : null, pictureUri != null ? Uri.parse(pictureUri) : uri);
        jb.y0_2.d.q().a(profile, true);
    }

    @Override
    public rg.b_2 f(z.b0_2 action) {
        return aa_2.d(new z.c0_2(false));
    }

    /**
     * Identity mapping; together with w, offsets pass through unchanged in both directions.
     */
    @Override
    public int g(int offset) {
        return offset;
    }

    @Override
    public rg.b_2 h(float f) {
        return aa_2.d(null);
    }

    @Override
    public void i(b0.i0_2 config) {
    }

    /**
     * Accepts only the AES-GCM key type URL, throwing IllegalArgumentException otherwise, then
     * parses the key format bytes; a proto parse failure becomes GeneralSecurityException with its
     * cause, and only version 0 formats pass.
     */
    @Override
    public h91 j(id1 serialization) throws GeneralSecurityException {
        bd1 registeredParser = xb1.a;
        mg1 keyTemplate = serialization.b;
        if (!keyTemplate.B().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: ".concat(String.valueOf(keyTemplate.B())));
        }
        tf1 format;
        try {
            format = tf1.z(keyTemplate.A(), si1.b);
        } catch(mj1 e) {
            throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", e);
        }
        if (format.w() != 0) {
            throw new GeneralSecurityException("Only version 0 parameters are accepted");
        }
        // The parameters take format.v() and the output prefix type mapped by xb1.a before g0
        // builds them.
        mt builder = new mt((Object) null);
        builder.O(format.v());
        builder.I();
        builder.U();
        builder.e = xb1.a(keyTemplate.z());
        return builder.g0();
    }

    @Override
    public Object k(androidx.appcompat.widget.b4_2 container) {
        return new tj.b_2((vj.g_2) container.a(vj.g_2.class));
    }

    @Override
    public Rect l() {
        return new Rect();
    }

    @Override
    public void m(int mode) {
    }

    /**
     * Same checks as j but for AES-GCM-SIV keys: a type URL mismatch throws
     * IllegalArgumentException, and only an mj1 parse failure turns into GeneralSecurityException,
     * without its cause; the version check's own exception passes through with its message.
     */
    @Override
    public r5.i0_2 n(ld1 serializedKey) throws GeneralSecurityException {
        hd1 key = (hd1) serializedKey;
        bd1 registeredParser = wa1.a;
        if (!key.a.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
        }
        try {
            vf1 protoKey = vf1.y(key.c, si1.b);
            if (protoKey.v() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // Parameters get protoKey.z().l() and key.e mapped by wa1.a; the key then joins them
            // with protoKey.z().a() converted by t40.f and with key.f.
            op0 parametersBuilder = new op0();
            parametersBuilder.a(protoKey.z().l());
            parametersBuilder.c = wa1.a(key.e);
            va1 parameters = parametersBuilder.b();
            rw0 keyBuilder = new rw0(18);
            keyBuilder.b = parameters;
            keyBuilder.c = t40.f(protoKey.z().a());
            keyBuilder.d = key.f;
            return keyBuilder.h();
        } catch(mj1 unused) {
            throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
        }
    }

    /**
     * Throws FileNotFoundException when the file cannot be opened; the caller owns the descriptor
     * and releases it through d.
     */
    @Override
    public Object o(File file) throws FileNotFoundException {
        // 268435456 is the read-only open mode
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public rg.b_2 p(int captureMode, int flashType, List list) {
        return aa_2.d(Collections.emptyList());
    }

    @Override
    public rg.b_2 q(boolean enabled) {
        return aa_2.d(null);
    }

    @Override
    public b0.i0_2 r() {
        return null;
    }

    @Override
    public void s(jb.t_2 error) {
        Log.e(jb.w0_2.Z, xo.c_2.q(error, "Got unexpected exception: "));
    }

    /**
     * The peeked token kind decides the shape: kind 1 means the channels are wrapped, so c and g
     * bracket the reads, and alpha is read only when the next kind is 7, otherwise it defaults to
     * 1.0.
     */
    @Override
    public Object t(p8.b_2 reader, float scale) throws p8.a_2 {
        boolean isArray = reader.O() == 1;
        if (isArray) {
            reader.c();
        }
        double red = reader.H();
        double green = reader.H();
        double blue = reader.H();
        double alpha = reader.O() == 7 ? reader.H() : 1.0d;
        if (isArray) {
            reader.g();
        }
        // Channels count as fractions only when red, green and blue are all at most 1, and alpha
        // is scaled only if it is at most 1 too; for example [1, 0.5, 0] gives alpha 255, red 255,
        // green 127 after truncating 127.5, blue 0.
        if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
            red *= 255.0d;
            green *= 255.0d;
            blue *= 255.0d;
            if (alpha <= 1.0d) {
                alpha *= 255.0d;
            }
        }
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }

    @Override
    public void u() {
    }

    @Override
    public void v(Throwable th) {
    }

    @Override
    public int w(int offset) {
        return offset;
    }

    /**
     * Checks the AES-CMAC type URL before the try, so a mismatch escapes as
     * IllegalArgumentException. Inside, proto parse errors and IllegalArgumentException become one
     * GeneralSecurityException without cause, while the version and prefix errors pass through
     * with their own messages.
     */
    @Override
    public com.google.android.gms.internal.firebase_auth_api.f7_2 x(com.google.android.gms.internal.firebase_auth_api.u7_2 serialization) throws GeneralSecurityException {
        com.google.android.gms.internal.firebase_auth_api.l7_2 registeredParser = com.google.android.gms.internal.firebase_auth_api.f8_2.a;
        String typeUrl = ((com.google.android.gms.internal.firebase_auth_api.s7_2) serialization).a;
        if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
        }
        try {
            com.google.android.gms.internal.firebase_auth_api.z8_2 protoKey = com.google.android.gms.internal.firebase_auth_api.z8_2.w(((com.google.android.gms.internal.firebase_auth_api.s7_2) serialization).c, com.google.android.gms.internal.firebase_auth_api.z0_2.a);
            if (protoKey.t() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            com.google.android.gms.internal.firebase_auth_api.x3_2 parametersBuilder = new com.google.android.gms.internal.firebase_auth_api.x3_2((com.belmevex.faztaa.data.models.a_2) null);
            parametersBuilder.c(protoKey.y().d());
            parametersBuilder.f(protoKey.x().t());
            jc_2 prefixType = ((com.google.android.gms.internal.firebase_auth_api.s7_2) serialization).e;
            // Output prefix ordinals 1 to 4 map to d8_2.b, d, e and c in that order, e.g. ordinal
            // 3 picks d8_2.e; any other ordinal, 0 included, throws.
            int ordinal = prefixType.ordinal();
            com.google.android.gms.internal.firebase_auth_api.d8_2 variant;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.zza());
                        }
                        variant = com.google.android.gms.internal.firebase_auth_api.d8_2.c;
                    } else {
                        variant = com.google.android.gms.internal.firebase_auth_api.d8_2.e;
                    }
                } else {
                    variant = com.google.android.gms.internal.firebase_auth_api.d8_2.d;
                }
            } else {
                variant = com.google.android.gms.internal.firebase_auth_api.d8_2.b;
            }
            parametersBuilder.d = variant;
            com.google.android.gms.internal.firebase_auth_api.e8_2 parameters = parametersBuilder.l();
            com.google.android.gms.internal.firebase_auth_api.x3_2 keyBuilder = new com.google.android.gms.internal.firebase_auth_api.x3_2(6, 0);
            keyBuilder.b = parameters;
            keyBuilder.c = com.google.android.gms.internal.firebase_auth_api.m_2.i(protoKey.y().r());
            keyBuilder.d = ((com.google.android.gms.internal.firebase_auth_api.s7_2) serialization).f;
            return keyBuilder.k();
        } catch(com.google.android.gms.internal.firebase_auth_api.m1_2 | IllegalArgumentException unused) {
            throw new GeneralSecurityException("Parsing AesCmacKey failed");
        }
    }

    @Override
    public Object zza_6() {
        return -1;
    }

    @Override
    public void zza(Object obj) {
        ((f80) obj).a(re.b8_2.l(11, null, null));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so no throws clause is needed and
        // the original throwable leaves unchanged; the RuntimeException return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
