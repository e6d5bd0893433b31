/*
 * Gathers unrelated helpers behind one class that implements many single-purpose callback
 * interfaces. The static methods build jq.l_2 byte strings from Base64, hex, text or raw arrays,
 * measure a triangle, hand an owner to anchored slot scopes and return a reusable w1.b_2. The
 * instance methods include logging to standard output, a camera-style packet wrapper, and Tink key
 * serializers and parsers for AES-EAX, AES-CMAC and KMS AEAD keys, selected by their type URLs.
 * Its only state is shared through other classes, such as the static w1.b_2.h cache, so every
 * MiscHelpers constant behaves alike.
 */
package app.compat;

import android.graphics.Matrix;
import android.util.Log;

import b0.b2;
import b0.u_2;

import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.internal.ads.ad1;
import com.google.android.gms.internal.ads.bd1;
import com.google.android.gms.internal.ads.ea0;
import com.google.android.gms.internal.ads.f5_2;
import com.google.android.gms.internal.ads.fa1;
import com.google.android.gms.internal.ads.fh1;
import com.google.android.gms.internal.ads.gi1;
import com.google.android.gms.internal.ads.h91;
import com.google.android.gms.internal.ads.hd1;
import com.google.android.gms.internal.ads.ib1;
import com.google.android.gms.internal.ads.ic1;
import com.google.android.gms.internal.ads.id1;
import com.google.android.gms.internal.ads.ii1;
import com.google.android.gms.internal.ads.ja1;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.ka1;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.kc1;
import com.google.android.gms.internal.ads.ld1;
import com.google.android.gms.internal.ads.lf1;
import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mj1;
import com.google.android.gms.internal.ads.pf1;
import com.google.android.gms.internal.ads.si1;
import com.google.android.gms.internal.ads.wd1;
import com.google.android.gms.internal.ads.we1;
import com.google.android.gms.internal.ads.yg1;
import com.google.android.gms.internal.ads.zi1;
import com.google.android.gms.internal.firebase_auth_api.a5_2;
import com.google.android.gms.internal.firebase_auth_api.c7_2;
import com.google.android.gms.internal.firebase_auth_api.jc_2;
import com.google.android.gms.internal.firebase_auth_api.l7_2;
import com.google.android.gms.internal.firebase_auth_api.m1_2;
import com.google.android.gms.internal.firebase_auth_api.m_2;
import com.google.android.gms.internal.firebase_auth_api.q9_2;
import com.google.android.gms.internal.firebase_auth_api.s7_2;
import com.google.android.gms.internal.firebase_auth_api.u7_2;
import com.google.android.gms.internal.firebase_auth_api.x3_2;
import com.google.android.gms.internal.firebase_auth_api.y4_2;
import com.google.android.gms.internal.firebase_auth_api.z4_2;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.tasks.OnFailureListener;

import dq.u0_2;
import dq.z0_2;

import e0.q_2;

import e2.p2_2;
import e2.u1_2;
import e2.v1_2;

import ep.o_2;

import app.dispatch.j1_2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

import l0.l_2;

import l3.f0_2;

import app.auth3.f7_2;
import app.auth3.wa_2;

import app.viewmodel.i0_2;
import app.viewmodel.y_2;
import app.viewmodel.z_2;

import app.core.g0_2;
import app.core.o5_2;

import s3.b0_2;

import w0.j_2;
import w0.n_2;

import we.h1_2;

import x3.r_2;

import xn.i4_2;
import xn.m0_2;

import z.w0_2;

public final class MiscHelpers implements l_2, n_2, ea0, kc1, ic1, ad1, c7_2, j1_2, hp.h_2, OnFailureListener, h1_2, xh.a_2,
        m0_2, ko.f_2, lq.h_2 {
    // Gives the owner to the scope kept in the first slot of each anchored group.
    public static void setListeners(p2_2 writer, List anchors, v1_2 owner) {
        u1_2 scope;
        if (!anchors.isEmpty()) {
            int size = anchors.size();
            for (int i = 0; i < size; i++) {
                // A negative anchor location is offset by writer.k() before use, so with k() of 10
                // a location of -3 becomes 7.
                int location = ((e2.c_2) anchors.get(i)).a;
                if (location < 0) {
                    location += writer.k();
                }
                int group = writer.l(location);
                int start = writer.F(writer.b, group);
                // The group's slots run from start up to the start of the group at location + 1,
                // which bounds the read below.
                int end = writer.e(writer.b, writer.l(location + 1));
                // Only an index inside that slot range is read; a group with no slots yields
                // lb.a_2.y0, and a value that is not a u1_2 leaves scope null, so nothing is
                // assigned.
                Object slot = (start <= start + 0 && start + 0 < end) ? writer.c[writer.f(start + 0)] : lb.a_2.y0;
                if (slot instanceof u1_2) {
                    scope = (u1_2) slot;
                } else {
                    scope = null;
                }
                if (scope != null) {
                    scope.b = owner;
                }
            }
        }
    }

    // Area of a triangle whose points are packed as x0, y0, x1, y1, x2, y2.
    public static float triangleArea(float[] points) {
        // Shoelace terms: x0*y1 + y0*x2 + x1*y2 - y1*x2 - y0*x1 - x0*y2, which is twice the signed
        // area. For (0,0), (4,0), (0,3) the sum is 12 and the area 6.
        float sum = ((points[2] * points[5]) + ((points[1] * points[4]) + (points[0] * points[3]))) - (points[3] * points[4]);
        float partial = sum - (points[1] * points[2]);
        float area = ((partial - (points[0] * points[5])) * 0.5f);
        // The sign follows the winding order of the points, so it is dropped.
        return area < 0.0f ? -area : area;
    }

    // Accepts standard and URL-safe Base64, skips whitespace, returns null on malformed input.
    public static jq.l_2 decodeBase64(String s) {
        xo.c_2.g(s, "<this>");
        byte[] table = jq.a_2.a;
        int limit = s.length();
        // Trailing padding and whitespace are trimmed first, so "TWE=" is read with a limit of 3.
        while (limit > 0) {
            char last = s.charAt(limit - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
            limit--;
        }
        // Upper bound of six bits per character, computed in long so a long string cannot
        // overflow; a limit of 4 gives 3 bytes.
        int outLength = (int) (limit * 6L / 8L);
        byte[] out = new byte[outLength];
        int inCount = 0;
        int word = 0;
        int outCount = 0;
        for (int pos = 0; pos < limit; pos++) {
            int c = s.charAt(pos);
            int bits;
            // Letters A-Z map to 0-25 and a-z to 26-51 (97 - 71 = 26); digits map to 52-61 (48 + 4
            // = 52).
            if (65 <= c && c < 91) {
                bits = c - 65;
            } else if (97 <= c && c < 123) {
                bits = c - 71;
            } else if (48 <= c && c < 58) {
                bits = c + 4;
            } else if (c == 43 || c == 45) {
                bits = 62;
            } else if (c == 47 || c == 95) {
                bits = 63;
            } else if (c == 10 || c == 13 || c == 32 || c == 9) {
                // Whitespace inside the text is skipped but was still counted in limit, so the
                // buffer can end up too long.
                continue;
            } else {
                return null;
            }
            word = word << 6 | bits;
            inCount++;
            // Every fourth character completes 24 bits, which are written as three bytes; higher
            // bits left in word are cut off by the byte casts.
            if (inCount % 4 == 0) {
                out[outCount++] = (byte) (word >> 16);
                out[outCount++] = (byte) (word >> 8);
                out[outCount++] = (byte) word;
            }
        }
        int tail = inCount % 4;
        // One leftover character carries only 6 bits, less than a byte, so the input is rejected.
        if (tail == 1) {
            return null;
        } else if (tail == 2) {
            // Two leftover characters hold 12 bits; shifting left 12 and right 16 keeps their top
            // 8 bits as one byte.
            out[outCount++] = (byte) (word << 12 >> 16);
        } else if (tail == 3) {
            // Three leftover characters hold 18 bits; shifting by 6 aligns them to 24 bits, of
            // which the top 16 become two bytes.
            int shifted = word << 6;
            out[outCount++] = (byte) (shifted >> 16);
            out[outCount++] = (byte) (shifted >> 8);
        }
        // Trims the buffer when skipped whitespace made the estimate too large, e.g. "TW  Fu"
        // estimates 4 bytes but decodes 3.
        if (outCount != outLength) {
            out = Arrays.copyOf(out, outCount);
            xo.c_2.f(out, "copyOf(...)");
        }
        return new jq.l_2(out);
    }

    /**
     * Reads two characters per byte: the first one's o5_2.a value shifted left by 4 plus the
     * second one's value; an odd length is rejected before anything is read.
     */
    public static jq.l_2 decodeHex(String s) {
        if ((s.length() % 2) != 0) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(s));
        }
        int length = s.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int index = i * 2;
            int high = o5_2.a(s.charAt(index)) << 4;
            bytes[i] = (byte) (o5_2.a(s.charAt(index + 1)) + high);
        }
        return new jq.l_2(bytes);
    }

    public static jq.l_2 encodeUtf8(String text) {
        xo.c_2.g(text, "<this>");
        Object empty = jq.l_2.d;
        // Converts the text with the charset yp.a_2.a and stores the string in result.c next to
        // the bytes it came from.
        byte[] bytes = text.getBytes(yp.a_2.a);
        xo.c_2.f(bytes, "getBytes(...)");
        jq.l_2 result = new jq.l_2(bytes);
        result.c = text;
        return result;
    }

    // Reuses the given or the last created instance while all inputs still match.
    public static w1.b_2 getOrCreateCache(w1.b_2 cached, e4.n_2 direction, b0_2 style, e4.b_2 density, r_2 resolver) {
        // Density is compared by its b() value, while direction and resolver are compared by
        // identity and style through xo.c_2.b.
        if (cached != null && direction == cached.a && xo.c_2.b(style, cached.b) && density.b() == cached.c.b() && resolver == cached.d) {
            return cached;
        }
        w1.b_2 last = w1.b_2.h;
        if (last != null && direction == last.a && xo.c_2.b(style, last.b) && density.b() == last.c.b() && resolver == last.d) {
            return last;
        }
        // The new instance is stored in the static w1.b_2.h, so a later call with equal inputs
        // gets it back even when passed a different cached value; style is first passed through
        // q_2.v with the direction.
        return w1.b_2.h = new w1.b_2(direction, q_2.v(style, direction), density, resolver);
    }

    public static String getMimeType(g.e_2 input) {
        xo.c_2.g(input, "input");
        if (input instanceof g.d_2) {
            return "image/*";
        }
        if (!(input instanceof g.c_2)) {
            throw new z_2((y_2) null);
        }
        return null;
    }

    public static jq.l_2 fromBytes(byte[] bytes) {
        jq.l_2 empty = jq.l_2.d;
        int length = bytes.length;
        g0_2.b(bytes.length, 0, length);
        // Checks the range 0 to length against the array with g0_2.b, then wraps the result of
        // o_2.A over that whole range.
        return new jq.l_2(o_2.A(bytes, 0, length + 0));
    }

    @Override
    public Object zza() {
        List list = we.j1_2.a;
        ((h7_2) com.google.android.gms.internal.measurement.f7_2.b.zza()).getClass();
        return ((Long) h7_2.J.b()).longValue();
    }

    /**
     * Covers every non-negative long, from 0 up to Long.MAX_VALUE.
     */
    public static z0_2 getFullRange() {
        return new z0_2(0L, Long.MAX_VALUE);
    }

    @Override
    public void b(Level level, String msg) {
        System.out.println("[" + level + "] " + msg);
    }

    @Override
    public void f(Level level, String msg, Throwable throwable) {
        System.out.println("[" + level + "] " + msg);
        throwable.printStackTrace(System.out);
    }

    @Override
    public void a(Object o) {
        ((mq.c_2) o).b(Long.MAX_VALUE);
    }

    @Override
    public void e(y2.e_2 event) {
        ((f0_2) event).a();
    }

    @Override
    public void onFailure(Exception exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", exception);
    }

    @Override
    public Object apply(Object o) {
        l0.c_2 packet = (l0.c_2) o;
        w0_2 image = (w0_2) packet.a;
        b2 tags = image.f0().a();
        long timestamp = image.f0().c();
        int rotation = packet.f;
        Matrix matrix = packet.g;
        z.h_2 info = new z.h_2(tags, timestamp, rotation, matrix);
        z.j1_2 proxy = new z.j1_2(image, packet.d, info);
        proxy.d(packet.e);
        return proxy;
    }

    @Override
    public void c() {}

    @Override
    public void d(j_2 value) {}

    @Override
    public hd1 h(i0_2 key) throws GeneralSecurityException {
        fa1 aesEaxKey = (fa1) key;
        bd1 serialization = ka1.a;
        zi1 keyBuilder = lf1.w();
        zi1 paramsBuilder = pf1.w();
        ja1 parameters = aesEaxKey.a;
        int ivSize = parameters.b;
        // Each write into a builder's b is preceded by a call to k() on that builder, here and for
        // every later field.
        paramsBuilder.k();
        pf1.z((pf1) paramsBuilder.b, ivSize);
        pf1 params = (pf1) paramsBuilder.i();
        keyBuilder.k();
        lf1.C((lf1) keyBuilder.b, params);
        byte[] keyBytes = aesEaxKey.b.o();
        gi1 keyValue = ii1.D(keyBytes, 0, keyBytes.length);
        keyBuilder.k();
        lf1.D((lf1) keyBuilder.b, keyValue);
        return hd1.a("type.googleapis.com/google.crypto.tink.AesEaxKey", ((lf1) keyBuilder.i()).c(), 2, ka1.b(parameters.c), aesEaxKey.d);
    }

    @Override
    public h91 j(id1 id) throws GeneralSecurityException {
        bd1 serialization = wd1.a;
        mg1 parameters = id.b;
        if (!parameters.B().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: "
                    .concat(String.valueOf(parameters.B())));
        }
        we1 format;
        try {
            if (false) {
                throw (mj1) null;
            }
            format = we1.y(parameters.A(), si1.b);
        } catch (mj1 exception) {
            throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", exception);
        }
        f5_2 builder = new f5_2(0);
        // The builder takes format.v(), then format.z().v(), then a variant converted from the
        // serialized value's z() by wd1.a.
        builder.g(format.v());
        builder.m(format.z().v());
        builder.d = wd1.a(parameters.z());
        return builder.q();
    }

    @Override
    public void k() {}

    @Override
    public int l(i4_2 output, int length, Object value, int offset) {
        output.U((byte[]) value, offset, length);
        return offset + length;
    }

    @Override
    public void m(d.b_2 value) {}

    @Override
    public i0_2 n(ld1 ld) throws GeneralSecurityException {
        bd1 serialization = kb1.a;
        hd1 serialized = (hd1) ld;
        if (!serialized.a.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
        }
        fh1 raw = fh1.RAW;
        fh1 prefixType = serialized.e;
        if (prefixType != raw) {
            throw new GeneralSecurityException("KmsAeadKey are only accepted with RAW, got ".concat(String.valueOf(prefixType)));
        }
        try {
            if (false) {
                throw (mj1) null;
            }
            yg1 proto = yg1.y(((hd1) ld).c, si1.b);
            if (proto.v() != 0) {
                throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got "
                        .concat(String.valueOf(proto)));
            }
            // Only the key URI is kept from the message; it becomes the parameters of the returned
            // ib1.
            String keyUri = proto.z().z();
            jb1 parameters = new jb1(keyUri);
            return new ib1(parameters);
        } catch (mj1 exception) {
            throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", exception);
        }
    }

    @Override
    public void p(u_2 value) {}

    @Override
    public void r() {}

    @Override
    public f7_2 x(u7_2 serialized) throws GeneralSecurityException {
        l7_2 serialization = a5_2.a;
        if (!((s7_2) serialized).a.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
        }
        try {
            if (false) {
                throw (m1_2) null;
            }
            q9_2 proto = q9_2.w(((s7_2) serialized).c, com.google.android.gms.internal.firebase_auth_api.z0_2.a);
            if (proto.t() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            wa_2 builder = new wa_2((Object) null);
            int keySize = proto.y().d();
            if (keySize != 16 && keySize != 24 && keySize != 32) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                        Integer.valueOf(keySize)));
            }
            builder.a = keySize;
            int ivSize = proto.x().t();
            if (ivSize != 12 && ivSize != 16) {
                throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                        Integer.valueOf(ivSize)));
            }
            builder.b = ivSize;
            // The third builder field is always set to 16, whatever the serialized key holds.
            builder.c = 16;
            jc_2 prefixType = ((s7_2) serialized).e;
            // Prefix ordinals map as follows: 1 gives y4_2.b, 2 and 4 give y4_2.c, 3 gives y4_2.d,
            // and any other ordinal throws.
            int ordinal = prefixType.ordinal();
            y4_2 variant;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        variant = y4_2.d;
                    } else {
                        if (ordinal != 4) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.zza());
                        }
                        variant = y4_2.c;
                    }
                } else {
                    variant = y4_2.c;
                }
            } else {
                variant = y4_2.b;
            }
            builder.d = variant;
            z4_2 parameters = builder.i();
            // The key combines the checked parameters, the key bytes passed through m_2.i and the
            // f value taken from the serialized key.
            x3_2 keyBuilder = new x3_2(2, 0);
            keyBuilder.b = parameters;
            keyBuilder.c = m_2.i(proto.y().r());
            keyBuilder.d = ((s7_2) serialized).f;
            return keyBuilder.g();
        } catch (m1_2 exception) {
            throw new GeneralSecurityException("Parsing AesEaxcKey failed");
        }
    }

    @Override
    public void zza(Object o) {
        ((zzp) o).zzbt();
    }

    /**
     * The class declares no instance fields, so these constants are distinct objects that all
     * behave the same.
     */
    public static final MiscHelpers INSTANCE = new MiscHelpers();
    public static final MiscHelpers DEFAULT = new MiscHelpers();
    public static final MiscHelpers SHARED = new MiscHelpers();
    public static final MiscHelpers COMMON = new MiscHelpers();
    public static final MiscHelpers GLOBAL = new MiscHelpers();
    public static final MiscHelpers SINGLETON = new MiscHelpers();
    /**
     * Two u0_2 values built with 0 and 1.
     */
    public static final u0_2 ZERO_FACTORY = new u0_2(0);
    public static final u0_2 ONE_FACTORY = new u0_2(1);
    public static final MiscHelpers PRIMARY = new MiscHelpers();
    public static final MiscHelpers MAIN = new MiscHelpers();
    /**
     * Nine points on the grid {-1, 0, 1} by {-1, 0, 1}: the first value is -1 for LEFT names and 1
     * for RIGHT ones, the second is -1 for BOTTOM names and 1 for TOP ones.
     */
    public static final q2.f_2 BOTTOM_LEFT = new q2.f_2(-1.0f, -1.0f);
    public static final q2.f_2 BOTTOM_CENTER = new q2.f_2(0.0f, -1.0f);
    public static final q2.f_2 BOTTOM_RIGHT = new q2.f_2(1.0f, -1.0f);
    public static final q2.f_2 CENTER_LEFT = new q2.f_2(-1.0f, 0.0f);
    public static final q2.f_2 CENTER = new q2.f_2(0.0f, 0.0f);
    public static final q2.f_2 CENTER_RIGHT = new q2.f_2(1.0f, 0.0f);
    public static final q2.f_2 TOP_LEFT = new q2.f_2(-1.0f, 1.0f);
    public static final q2.f_2 TOP_CENTER = new q2.f_2(0.0f, 1.0f);
    public static final q2.f_2 TOP_RIGHT = new q2.f_2(1.0f, 1.0f);
    /**
     * Single values -1, 0 and 1, matching START, CENTER and END in that order.
     */
    public static final q2.e_2 ALIGN_START = new q2.e_2(-1.0f);
    public static final q2.e_2 ALIGN_CENTER = new q2.e_2(0.0f);
    public static final q2.e_2 ALIGN_END = new q2.e_2(1.0f);
    /**
     * The same three values -1, 0 and 1, here as q2.d_2.
     */
    public static final q2.d_2 SCALE_MIN = new q2.d_2(-1.0f);
    public static final q2.d_2 SCALE_MID = new q2.d_2(0.0f);
    public static final q2.d_2 SCALE_MAX = new q2.d_2(1.0f);
    public static final MiscHelpers BASE = new MiscHelpers();
    public static final MiscHelpers STANDARD = new MiscHelpers();
    public static final MiscHelpers GENERAL = new MiscHelpers();
}
