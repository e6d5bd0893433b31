/*
 * Static helpers of unrelated kinds: lookups from int codes to string names, small StringBuilder
 * and map builders, a regex replace-all wrapper, a style blend, future wrappers, and checks that
 * throw ClassCastException. Most lookups accept codes starting at 1 and end in throw null, so an
 * unknown code raises NullPointerException; adDisplayTypeName returns the text "null" instead.
 */
package com.belmevex.faztaa.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.ad0;
import com.google.android.gms.internal.ads.co1;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.jj1;
import com.google.android.gms.internal.ads.pg0;
import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.xn1;
import com.google.android.gms.internal.firebase_auth_api.j1_2;
import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.play_billing.i_2;

import d4.b_2;
import d4.m_2;
import d4.n_2;

import java.util.HashMap;
import java.util.regex.Pattern;

import w2.l0_2;

import xo.Intrinsics;

public abstract class ValueHelpers {
    /**
     * Unlike the lookups below, an unknown code does not throw; for example, 4 yields the string
     * "null".
     */
    public static String adDisplayTypeName(int i) {
        return i == 1 ? "HTML_DISPLAY" : i == 2 ? "NATIVE_DISPLAY" : i == 3 ? "VIDEO" : "null";
    }

    public static String displayTypeName(int i) {
        if (i == 1) {
            return "htmlDisplay";
        }
        if (i == 2) {
            return "nativeDisplay";
        }
        if (i == 3) {
            return "video";
        }
        // throw null raises NullPointerException for any code outside 1 to 3.
        throw null;
    }

    public static String renderEventName(int i) {
        if (i == 1) {
            return "beginToRender";
        }
        if (i == 2) {
            return "definedByJavascript";
        }
        if (i == 3) {
            return "onePixel";
        }
        if (i == 4) {
            return "unspecified";
        }
        throw null;
    }

    public static String deviceTypeName(int i) {
        if (i == 1) {
            return "ctv";
        }
        if (i == 2) {
            return "mobile";
        }
        if (i == 3) {
            return "other";
        }
        throw null;
    }

    /**
     * Codes 1 to 6 map to key material type names, and any other code throws NullPointerException.
     */
    public static String keyMaterialTypeName(int i) {
        switch (i) {
            case 1:
                return "UNKNOWN_KEYMATERIAL";
            case 2:
                return "SYMMETRIC";
            case 3:
                return "ASYMMETRIC_PRIVATE";
            case 4:
                return "ASYMMETRIC_PUBLIC";
            case 5:
                return "REMOTE";
            case 6:
                return "UNRECOGNIZED";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 28 map to standard Java system property keys, for example 20 gives os.name; other
     * codes throw.
     */
    public static String systemPropertyKey(int i) {
        switch (i) {
            case 1:
                return "java.version";
            case 2:
                return "java.vendor";
            case 3:
                return "java.vendor.url";
            case 4:
                return "java.home";
            case 5:
                return "java.vm.specification.version";
            case 6:
                return "java.vm.specification.vendor";
            case 7:
                return "java.vm.specification.name";
            case 8:
                return "java.vm.version";
            case 9:
                return "java.vm.vendor";
            case 10:
                return "java.vm.name";
            case 11:
                return "java.specification.version";
            case 12:
                return "java.specification.vendor";
            case 13:
                return "java.specification.name";
            case 14:
                return "java.class.version";
            case 15:
                return "java.class.path";
            case 16:
                return "java.library.path";
            case 17:
                return "java.io.tmpdir";
            case 18:
                return "java.compiler";
            case 19:
                return "java.ext.dirs";
            case 20:
                return "os.name";
            case 21:
                return "os.arch";
            case 22:
                return "os.version";
            case 23:
                return "file.separator";
            case 24:
                return "path.separator";
            case 25:
                return "line.separator";
            case 26:
                return "user.name";
            case 27:
                return "user.home";
            case 28:
                return "user.dir";
            default:
                throw null;
        }
    }

    /**
     * Reads a strong binder from the parcel, converts it through J1 and then recycles the parcel,
     * so the caller must not use the parcel afterwards.
     */
    public static de.a_2 readInterfaceFromParcel(Parcel parcel) {
        de.a_2 result = de.b_2.J1(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    /**
     * Compiles the regex on every call, and the two message strings only label the non-null
     * checks; for example, regex \s+, input "a  b" and replacement "_" give "a_b".
     */
    public static String replaceAllMatches(String regex, String patternMessage, String input, String replacement, String resultMessage) {
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, patternMessage);
        String result = pattern.matcher(input).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(result, resultMessage);
        return result;
    }

    /**
     * For example, ("n=", 5, ";") builds "n=5;".
     */
    public static StringBuilder buildIntString(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * value1 comes before the map and pairs with key1, while each later value comes before its
     * key; if two keys repeat, the later put wins.
     */
    public static void putFourEntries(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1, Integer.valueOf(value1));
        map.put(key2, Integer.valueOf(value2));
        map.put(key3, Integer.valueOf(value3));
        map.put(key4, Integer.valueOf(value4));
    }

    public static StringBuilder buildStringParts(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * For example, ("(", 3, ",", 4, ")") builds "(3,4)".
     */
    public static StringBuilder buildIntPairString(String prefix, int value1, String separator, int value2, String suffix) {
        return new StringBuilder(prefix).append(value1).append(separator).append(value2).append(suffix);
    }

    public static void doNothing() {
    }

    // Merges two styles; an unset alpha on the second brush style falls back to the first style.
    public static n_2 blend(n_2 from, n_2 to) {
        // If only to is a b_2, the result is to. If neither style is a b_2, the result is to.d
        // with a fallback over from. If from is a b_2 and to is not, from is returned unchanged.
        boolean toIsBrush = to instanceof b_2;
        if (toIsBrush && from instanceof b_2) {
            b_2 brushStyle = (b_2) to;
            float alpha = to.b();
            m_2 fallback = new m_2(from, 0);
            // A NaN alpha counts as unset and is replaced by the value the m_2 fallback over from
            // produces; any other alpha, including 0, is kept.
            float resolvedAlpha = Float.isNaN(alpha) ? ((Number) fallback.invoke()).floatValue() : alpha;
            l0_2 brush = brushStyle.a;
            from = new b_2(brush, resolvedAlpha);
        } else if (toIsBrush && !(from instanceof b_2)) {
            from = to;
        } else if (toIsBrush || !(from instanceof b_2)) {
            from = to.d(new m_2(from, 1));
        }
        return from;
    }

    /**
     * Shifts codes 1 to 5 down by one, so 3 gives 2, maps 6 to -1, and throws NullPointerException
     * for anything else.
     */
    public static int toOrdinalCode(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        if (i == 4) {
            return 3;
        }
        if (i == 5) {
            return 4;
        }
        if (i == 6) {
            return -1;
        }
        throw null;
    }

    /**
     * Same mapping as toOrdinalCode.
     */
    public static int toOrdinalCodeCompat(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        if (i == 4) {
            return 3;
        }
        if (i == 5) {
            return 4;
        }
        if (i == 6) {
            return -1;
        }
        throw null;
    }

    /**
     * Integer division comes first, so the remainder is dropped: value 7, dWidth 2 and scale 1
     * give 3 + 3 + 1 = 7, and a dWidth of 0 throws ArithmeticException.
     */
    public static int scaledOffset(int value, int dWidth, int scale) {
        int out = value / dWidth;
        int multiplier = out + out + scale;
        return multiplier;
    }

    /**
     * Wraps a new ad0 built from the future, mapper and dispatcher code through xn1.b; the two
     * methods below do the same with hw and sw.
     */
    public static co1 wrapAd(co1 futureA, pg0 mapper, int dispatcher) {
        return xn1.b(new ad0(futureA, mapper, dispatcher));
    }

    public static co1 wrapAdWithTarget(co1 futureA, pg0 mapper, co1 futureB, int dispatcher) {
        return xn1.b(new hw(futureA, mapper, futureB, dispatcher));
    }

    public static co1 wrapBinary(co1 futureA, co1 futureB, int dispatcher) {
        return xn1.b(new sw(futureA, futureB, dispatcher));
    }

    /**
     * Passes only for null, and any non-null argument throws ClassCastException; the three methods
     * below do the same for their own types.
     */
    public static void assertParcelableNull(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    public static void assertAdsValueNull(jj1 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void assertAuthValueNull(j1_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void assertMeasurementValueNull(j5_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Throws ClassCastException for every argument, null included.
     */
    public static void failCast(i_2 item) {
        throw new ClassCastException();
    }
}
