/*
 * Groups unrelated callbacks in one class. They cover locale lookup, text cleanup into
 * fixed-length byte vectors, hand-off of three-string requests to Dispatchers.IO, key
 * serialization and parsing, JSON pair scaling, component construction and a standalone UTF-8
 * validator. Text flows from normalizeString into vectorize. isValidUtf8 skips leading ASCII, then
 * hands the rest to utf8State. The only shared state is three nullable companion fields that any
 * caller may read or replace. The nine companion instances are built the same way, so they differ
 * only in the field holding them.
 */
package app.ml

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import androidx.appcompat.widget.b4_2
import async.Continuation
import app.core.CollectionUtil
import com.google.android.gms.internal.ads.ad1
import com.google.android.gms.internal.ads.ag1
import com.google.android.gms.internal.ads.bd1
import com.google.android.gms.internal.ads.cb1
import com.google.android.gms.internal.ads.cc1
import com.google.android.gms.internal.ads.cf1
import com.google.android.gms.internal.ads.ea0
import com.google.android.gms.internal.ads.ea1
import com.google.android.gms.internal.ads.gi1
import com.google.android.gms.internal.ads.h91
import com.google.android.gms.internal.ads.hd1
import com.google.android.gms.internal.ads.ic1
import com.google.android.gms.internal.ads.id1
import com.google.android.gms.internal.ads.ii1
import com.google.android.gms.internal.ads.jh1
import com.google.android.gms.internal.ads.kc1
import com.google.android.gms.internal.ads.ld1
import com.google.android.gms.internal.ads.mg1
import com.google.android.gms.internal.ads.mj1
import com.google.android.gms.internal.ads.pq0
import com.google.android.gms.internal.ads.rb1
import com.google.android.gms.internal.ads.si1
import com.google.android.gms.internal.ads.t40
import com.google.android.gms.internal.ads.v70
import com.google.android.gms.internal.ads.xa1
import com.google.android.gms.internal.ads.zi1
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.h7_2
import com.google.android.gms.internal.play_billing.r1_2
import component.ComponentFactory
import component.ComponentLookup
import config.ConfigProvider
import config.ConfigRegistry
import crash.CrashReporter
import crypto.Key
import deps.ComponentArg
import dispatch.Dispatchers
import entry.FieldHolder
import factory.ModelInterface
import java.io.File
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.Locale
import json.JsonException
import json.JsonReader
import locale.LocaleBuilder
import locale.LocaleListHolder
import locale.LocaleResolver
import locale.LocaleWrapper
import mapping.NameMapper
import parser.ParameterParser
import helpers.AppContextHolder
import app.auth3.ContextAccessor
import app.auth3.ContextProvider
import app.auth3.CoroutineLauncher
import value.Range
import work.FetchBlock
import work.ModelLoader
import work.ModelRegistry
import work.ModelStore
import work.RequestBlock

/**
 * Implements nine interfaces; no method reads instance state, so any instance can serve any of
 * these roles.
 */
class ModelHelper() : NameMapper, ea0, ad1, ic1, kc1, ParameterParser, ConfigProvider, ModelInterface, LocaleResolver {

    constructor(values: IntArray?, animator: ValueAnimator?) : this()

    /**
     * Returns a one-element list holding the JVM default locale as it is at call time.
     */
    override fun getDefaultLocales(): LocaleListHolder {
        return LocaleListHolder(CollectionUtil.of(LocaleBuilder(LocaleWrapper(Locale.getDefault()))))
    }

    override fun forLanguageTag(tag: String): LocaleWrapper {
        return LocaleWrapper(Locale.forLanguageTag(tag))
    }

    // Trims the text and collapses every run of whitespace into a single space.
    fun normalizeString(str: String): String? {
        // When CrashReporter.isObjectCrashing flags this object, null comes back at once; any
        // Throwable below is reported and also yields null.
        if (CrashReporter.isObjectCrashing(this)) {
            return null
        }
        try {
            // The predicate it <= ' ' also strips control characters at both ends; for example "\t
            // a  b\n" becomes "a b".
            val trimmed = str.trim { it <= ' ' }
            val parts = Regex("\\s+").split(trimmed).toTypedArray()
            val joined = TextUtils.join(" ", parts)
            return joined
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(this, e)
            return null
        }
    }

    /**
     * Runs a RequestBlock on Dispatchers.IO through CoroutineLauncher.withContext, resuming the
     * given continuation; the block receives third ahead of first and second, so keep that order
     * when changing either side.
     */
    fun request(first: String, second: String, third: String, continuation: Continuation): Any? {
        return CoroutineLauncher.withContext(Dispatchers.IO, RequestBlock(this, third, first, second, null), continuation)
    }

    // Encodes the normalized text as UTF-8 and returns its first 128 bytes, padded with zeros.
    fun vectorize(texts: String): IntArray? {
        if (CrashReporter.isObjectCrashing(this)) {
            return null
        }
        try {
            val vector = IntArray(128)
            // normalizeString can return null; the !! then throws, the catch reports it and null
            // is returned.
            val normalized = normalizeString(texts)
            val charset = Charset.forName("UTF-8")
            val bytes = normalized!!.toByteArray(charset)
            for (i in 0 until 128) {
                // Masking with 0xff turns signed bytes into 0..255; "Hi" gives 72, 105 and then
                // 126 zeros, and longer input is cut at 128 bytes, possibly inside a multi-byte
                // character.
                vector[i] = if (i < bytes.size) bytes[i].toInt() and 0xff else 0
            }
            return vector
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(this, e)
            return null
        }
    }

    /**
     * Casts the key to rb1, so any other Key type throws ClassCastException, then copies the byte
     * array from xKey.b.o() into a jh1 built through zi1. It passes the built message's c()
     * output, the XChaCha20Poly1305 type URL and values taken from xKey to hd1.a.
     */
    @Throws(GeneralSecurityException::class)
    override fun h(key: Key): hd1 {
        val xKey = key as rb1
        val registry: bd1 = cc1.a
        val builder: zi1 = jh1.w()
        val keyBytes = xKey.b.o()
        val keyValue: gi1 = ii1.D(keyBytes, 0, keyBytes.size)
        builder.k()
        jh1.B(builder.b as jh1, keyValue)
        return hd1.a(
            "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", (builder.i() as jh1).c(), 2,
            cc1.b(xKey.a.a), xKey.d
        )
    }

    @Throws(GeneralSecurityException::class)
    override fun j(serialization: id1): h91 {
        val registry: bd1 = ea1.a
        val template: mg1 = serialization.b
        // A template whose type URL differs throws IllegalArgumentException before any bytes are
        // decoded.
        if (template.B() != "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey") {
            throw IllegalArgumentException(
                "Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: " + template.B()
            )
        }
        val format: cf1
        try {
            // An mj1 raised while decoding the template's A() bytes is rethrown as
            // GeneralSecurityException with the cause attached.
            format = cf1.x(template.A(), si1.b)
        } catch (e: mj1) {
            throw GeneralSecurityException("Parsing AesCtrHmacAeadParameters failed: ", e)
        }
        // Only version 0 passes; any other value from format.z().w() throws.
        if (format.z().w() != 0) {
            throw GeneralSecurityException("Only version 0 keys are accepted")
        }
        // Fills pq0 from fields of the decoded format, maps two more values through ea1.a and
        // ea1.b, then p() builds the result.
        val builder = pq0(0)
        builder.f(format.y().v())
        builder.i(format.z().v())
        builder.j(format.y().z().v())
        builder.l(format.z().B().v())
        builder.e = ea1.a(format.z().B().w())
        builder.X = ea1.b(template.z())
        return builder.p()
    }

    /**
     * Context is looked up twice; one copy goes through ContextProvider.from and the other is also
     * wrapped in ContextAccessor. The nullable casts let null lookups pass straight to the
     * ComponentFactory constructor.
     */
    override fun create(container: b4_2): Any {
        return ComponentFactory(
            ContextProvider.from(container.a(Context::class.java) as Context?),
            ContextAccessor(ContextProvider.from(container.a(Context::class.java) as Context?)),
            container.a(ComponentLookup::class.java) as ComponentLookup?,
            container.a(ComponentArg::class.java) as ComponentArg?
        )
    }

    /**
     * The input must be an hd1, or the cast throws, and its a field must hold the ChaCha20Poly1305
     * type URL, or IllegalArgumentException is thrown.
     */
    @Throws(GeneralSecurityException::class)
    override fun n(serialization: ld1): Key {
        val serialized = serialization as hd1
        val registry: bd1 = cb1.a
        if (serialized.a != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
            throw IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey")
        }
        try {
            val keyProto = ag1.y(serialized.c, si1.b)
            // A nonzero version throws GeneralSecurityException; an mj1 from ag1.y is turned into
            // GeneralSecurityException.
            if (keyProto.v() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            return xa1.q(cb1.a(serialized.e), t40.f(keyProto.z().a()), serialized.f)
        } catch (e: mj1) {
            throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
        }
    }

    // Reads two percentages, optionally wrapped in an array, and scales them.
    @Throws(JsonException::class)
    override fun parse(reader: JsonReader, scale: Float): Any {
        // peek() returning 1 selects the wrapped form, and beginArray and endArray then bracket
        // the reads.
        val isArray = reader.peek() == 1
        if (isArray) {
            reader.beginArray()
        }
        val x = reader.nextDouble().toFloat()
        val y = reader.nextDouble().toFloat()
        // Any values after the first two are skipped so the reader ends past the array.
        while (reader.hasNext()) {
            reader.skipValue()
        }
        if (isArray) {
            reader.endArray()
        }
        // Values are percentages scaled by scale; [50, 20] with scale 2 gives Range(1.0, 0.4).
        return Range(x / 100.0f * scale, y / 100.0f * scale)
    }

    /**
     * Returns the Long from h7_2.n.b(); the h7_2 and Long casts throw ClassCastException on any
     * other type.
     */
    override fun get(): Any {
        val entries: List<*> = ConfigRegistry.entries
        f7_2.b.zza() as h7_2
        return h7_2.n.b() as Long
    }

    /**
     * The argument must be a FieldHolder; a null value comes back as an empty string, never null.
     */
    override fun apply(o: Any?): Any? {
        val value = (o as FieldHolder).value
        return value ?: ""
    }

    /**
     * Any argument that is not a v70 throws ClassCastException.
     */
    override fun zza(o: Any?) {
        (o as v70).zzf()
    }

    companion object {
        /**
         * These three slots start as null and can be replaced by any caller, so every reader must
         * check for null.
         */
        @JvmField
        var modelStore: ModelStore? = null

        @JvmField
        var modelLoader: ModelLoader? = null

        @JvmField
        var modelRegistry: ModelRegistry? = null

        /**
         * All nine instances below use the no-arg constructor and hold no state.
         */
        @JvmField
        val LOCALES = ModelHelper()

        @JvmField
        val SCALE_XY = ModelHelper()

        @JvmField
        val XCHACHA_SERIALIZER = ModelHelper()

        @JvmField
        val AES_CTR_HMAC_PARSER = ModelHelper()

        @JvmField
        val CHACHA_PARSER = ModelHelper()

        @JvmField
        val COMPONENT_FACTORY = ModelHelper()

        @JvmField
        val CONFIG_PROVIDER = ModelHelper()

        @JvmField
        val NAME_MAPPER = ModelHelper()

        @JvmField
        val AD_CALLBACK = ModelHelper()

        /**
         * Same IO hand-off as request, but with a FetchBlock and an explicit helper; it also
         * passes third ahead of first and second.
         */
        @JvmStatic
        fun fetch(helper: ModelHelper, first: String, second: String, third: String, continuation: Continuation): Any? {
            return CoroutineLauncher.withContext(Dispatchers.IO, FetchBlock(helper, third, first, second, null), continuation)
        }

        @JvmStatic
        fun getMlDir(): File? {
            if (CrashReporter.isObjectCrashing(ModelHelper::class.java)) {
                return null
            }
            try {
                // The directory lives under the app's files directory. Null comes back if it is
                // absent and mkdirs fails, if CrashReporter flags the class, or if any Throwable
                // occurs.
                val dir = File(AppContextHolder.getApplicationContext().filesDir, "facebook_ml/")
                if (!dir.exists() && !dir.mkdirs()) {
                    return null
                }
                return dir
            } catch (e: Throwable) {
                CrashReporter.handleThrowable(ModelHelper::class.java, e)
                return null
            }
        }

        // Checks whether the bytes in [start, limit) form complete, well-formed UTF-8.
        @JvmStatic
        fun isValidUtf8(bytes: ByteArray, start: Int, limit: Int): Boolean {
            // Non-negative signed bytes are ASCII and skipped quickly, and only state 0 counts as
            // valid, so a sequence cut off at limit fails. For example, 41 C3 A9 passes, but with
            // limit 2 the lone C3 returns its lead, -61, and the check fails.
            var index = start
            while (index < limit && bytes[index] >= 0) {
                index++
            }
            return utf8State(bytes, index, limit) == 0
        }

        // Returns 0 when valid, -1 when malformed, otherwise the state of a sequence cut off by the limit.
        private fun utf8State(bytes: ByteArray, start: Int, limit: Int): Int {
            var index = start
            while (index < limit) {
                var next = index + 1
                // Bytes are signed, so every lead byte is negative and continuation bytes
                // 0x80..0xBF are exactly the values <= -65.
                val lead = bytes[index].toInt()
                if (lead < 0) {
                    // Leads below -32 (0xE0) start two-byte forms; lead >= -62 rejects 0xC0 and
                    // 0xC1, and stray continuation bytes fail too, being below -62.
                    if (lead < -32) {
                        // two-byte sequence
                        if (next >= limit) {
                            return lead
                        }
                        if (lead >= -62) {
                            index = next + 1
                            if (bytes[next] <= -65) {
                                continue
                            }
                        }
                        return -1
                    } else if (lead < -16) {
                        // three-byte sequence
                        if (next < limit - 1) {
                            val thirdIndex = next + 1
                            val second = bytes[next].toInt()
                            // Lead -32 (0xE0) needs second >= -96 (0xA0) to reject overlong forms,
                            // and lead -19 (0xED) needs second < -96 to exclude surrogates.
                            if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                                index = thirdIndex + 1
                                if (bytes[thirdIndex] <= -65) {
                                    continue
                                }
                            }
                            return -1
                        }
                    } else if (next < limit - 2) {
                        // four-byte sequence
                        val thirdIndex = next + 1
                        var second = bytes[next].toInt()
                        if (second <= -65) {
                            second += 112
                            // Adding 112 and lead shl 28 packs both bytes into one int whose top
                            // two bits are zero only when the byte pair is allowed. 0xF0 needs
                            // second >= 0x90, 0xF4 needs second <= 0x8F, and leads above 0xF4
                            // always fail.
                            if ((second + (lead shl 28)) shr 30 == 0) {
                                val fourthIndex = thirdIndex + 1
                                if (bytes[thirdIndex] <= -65) {
                                    next = fourthIndex + 1
                                    if (bytes[fourthIndex] <= -65) {
                                        index = next
                                        continue
                                    }
                                }
                            }
                        }
                        return -1
                    }
                    // the sequence is cut off by the limit
                    val processor: ModelHelper = r1_2.a
                    // Reached when a lead needs more bytes than remain; remaining counts the bytes
                    // after the lead and can only be 0 to 2. first <= -12 rejects leads above
                    // 0xF4, and the result packs the available bytes into a nonzero state, for
                    // example -30 xor (-126 shl 8) for a trailing E2 82.
                    val remaining = limit - next
                    val first = bytes[next - 1].toInt()
                    when (remaining) {
                        0 -> if (first <= -12) {
                            return first
                        }
                        1 -> {
                            val second = bytes[next].toInt()
                            if (first <= -12 && second <= -65) {
                                return first xor (second shl 8)
                            }
                        }
                        2 -> {
                            val second = bytes[next].toInt()
                            val third = bytes[next + 1].toInt()
                            if (first <= -12 && second <= -65 && third <= -65) {
                                return (third shl 16) xor (first xor (second shl 8))
                            }
                        }
                        else -> throw AssertionError()
                    }
                    return -1
                }
                // Non-negative bytes advance by one.
                index = next
            }
            // Ending exactly on a sequence boundary means the range is valid.
            return 0
        }
    }
}
