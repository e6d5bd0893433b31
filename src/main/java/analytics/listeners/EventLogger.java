/*
 * Gathers several unrelated helpers behind one class that implements many callback interfaces, so
 * each static instance can be handed to whichever interface a caller needs. getImageLoader lazily
 * builds one process-wide image loader. logMappedEvent turns a matched UI event into a parameter
 * bundle, cleans its _valueToSum entry through normalizeValueToSum and hands the result to a
 * background executor. callOmidBridge builds a guarded JavaScript call and runs it on the
 * WebView's own thread through evaluateScript. The remaining methods convert status codes to and
 * from ASCII digits and build or parse Tink key material.
 */
package analytics.listeners;

import analytics.mapping.EventMapping;

import analytics.util.CrashReporter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.ComponentContainer;

import app.auth3.KeyParameters;

import app.codec.Codec;

import app.coroutines.util.LazyImpl;

import app.dispatch3.ConfigProvider;

import app.dispatch3.ConfigRegistry;

import app.media.ExtractorsFactory;

import app.media.ParsedCode;

import app.mlmodel.ImmutableLists;

import app.services.ServiceKey;

import app.services.ServiceRegistrar;

import app.services.ServiceSet;

import app.state2.IndexedHelper;

import app.tasks.MessageTask;

import app.text.Charsets;

import app.ui.callbacks2.AppSingletonFactory;

import app.util.ClickHelper;

import app.viewmodel.Keyset;

import com.belmevex.faztaa.app.MyApplication;

import com.google.android.gms.ads.internal.overlay.zzp;

import com.google.android.gms.internal.ads.Counters;

import com.google.android.gms.internal.ads.DebugFlags;

import com.google.android.gms.internal.ads.DefaultLogger;

import com.google.android.gms.internal.ads.ComponentRegistrar;

import com.google.android.gms.internal.ads.EncryptionKey;

import com.google.android.gms.internal.ads.EncryptionKeyParams;

import com.google.android.gms.internal.ads.EventBundleBuilder;

import com.google.android.gms.internal.ads.EvaluateJsTask;

import com.google.android.gms.internal.ads.Extractor;

import com.google.android.gms.internal.ads.ExtractorConstants;

import com.google.android.gms.internal.ads.FloatSource;

import com.google.android.gms.internal.ads.KeyBytes;

import com.google.android.gms.internal.ads.KeyManager;

import com.google.android.gms.internal.ads.KeySerializer;

import com.google.android.gms.internal.ads.KeyTypeRegistry;

import com.google.android.gms.internal.ads.KeyUri;

import com.google.android.gms.internal.ads.KeysetKey;

import com.google.android.gms.internal.ads.KmsEnvelopeAeadKey;

import com.google.android.gms.internal.ads.KmsEnvelopeAeadKeyBuilder;

import com.google.android.gms.internal.ads.KmsEnvelopeParams;

import com.google.android.gms.internal.ads.KmsKeyUtil;

import com.google.android.gms.internal.ads.Mp3Extractor;

import com.google.android.gms.internal.ads.Mp4Extractor;

import com.google.android.gms.internal.ads.OutputPrefix;

import com.google.android.gms.internal.firebase_auth_api.BytesUtil;

import com.google.android.gms.internal.firebase_auth_api.ChaCha20Poly1305Key;

import com.google.android.gms.internal.firebase_auth_api.ChaCha20Poly1305Keys;

import com.google.android.gms.internal.firebase_auth_api.ChaCha20Poly1305Registry;

import com.google.android.gms.internal.firebase_auth_api.ComponentFactory;

import com.google.android.gms.internal.firebase_auth_api.KeyFormat;

import com.google.android.gms.internal.firebase_auth_api.KeyPrefixType;

import com.google.android.gms.internal.firebase_auth_api.KeyTemplate;

import com.google.android.gms.internal.firebase_auth_api.KeyTemplateBase;

import com.google.android.gms.internal.firebase_auth_api.PrefixVariant;

import com.google.android.gms.internal.firebase_auth_api.ProtoParseException;

import com.google.android.gms.internal.firebase_auth_api.ShareCategoriesByKeyContinuation;

import com.google.android.gms.internal.measurement.AnalyticsConfig;

import com.google.android.gms.internal.measurement.AnalyticsFactory;

import helpers.AppContextHolder;

import image.cache.MemoryCache;

import image.decode.GifDecoderFactory;

import image.decode.ImageDecoderFactory;

import image.loader.ComponentRegistry;

import image.loader.ImageLoader;

import image.loader.ImageLoaderBuilder;

import image.loader.ImageLoaderFactory;

import image.options.CachePolicy;

import image.options.ImageComponent;

import image.options.ImageOptions;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is static, so instances carry no state of their own and the separate static
 * instances differ only by identity. Each method below implements one of the listed interfaces.
 */
public final class EventLogger implements Codec, FloatSource, ComponentRegistrar, KeyManager, KeySerializer, ComponentFactory, ExtractorsFactory, ConfigProvider, ImageComponent, ServiceRegistrar {
    public static final EventLogger sharedInstance = new EventLogger();
    public static final EventLogger fallbackInstance = new EventLogger();
    public static final EventLogger cacheInstance = new EventLogger();
    public static final EventLogger trackerInstance = new EventLogger();
    public static final EventLogger loggerInstance = new EventLogger();
    public static final EventLogger metadataInstance = new EventLogger();
    public static final EventLogger listenerInstance = new EventLogger();
    public static final EventLogger gateInstance = new EventLogger();
    public static final IndexedHelper helperZero = new IndexedHelper(0);
    public static final IndexedHelper helperFour = new IndexedHelper(4);
    public static final IndexedHelper helperTwo = new IndexedHelper(2);
    public static final IndexedHelper helperThree = new IndexedHelper(3);
    public static final ClickHelper clickHelper = new ClickHelper();
    public static final IndexedHelper helperFive = new IndexedHelper(5);
    public static final IndexedHelper helperOne = new IndexedHelper(1);
    /**
     * Monitor for getImageLoader's double-checked initialization; the shown code uses it only for
     * locking.
     */
    public static final EventLogger imageLoaderLock = new EventLogger();
    /**
     * Volatile, so a thread reading it outside the lock sees a fully built loader once another
     * thread has published it.
     */
    public static volatile ImageLoader imageLoader = null;
    public static final EventLogger lastInstance = new EventLogger();

    /**
     * Returns the single shared loader, building it on the first call with double-checked locking.
     * The unsynchronized read serves the common case, and the second read inside the lock stops
     * two racing threads from both building a loader.
     */
    public static final ImageLoader getImageLoader(Context context) {
        ImageLoader loader = imageLoader;
        if (loader == null) {
            synchronized (imageLoaderLock) {
                loader = imageLoader;
                if (loader == null) {
                    Context applicationContext = context.getApplicationContext();
                    // Only an application context that implements ImageLoaderFactory gets the
                    // customised setup. The cast below assumes that such a context is
                    // MyApplication and throws ClassCastException for any other implementer.
                    ImageLoaderFactory imageLoaderFactory = applicationContext instanceof ImageLoaderFactory ? (ImageLoaderFactory) applicationContext : null;
                    if (imageLoaderFactory != null) {
                        MyApplication myApplication = (MyApplication) imageLoaderFactory;
                        ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(myApplication);
                        ArrayList interceptors = new ArrayList();
                        ArrayList mappers = new ArrayList();
                        ArrayList keyers = new ArrayList();
                        ArrayList fetchers = new ArrayList();
                        ArrayList decoders = new ArrayList();
                        // Exactly one decoder is registered: ImageDecoderFactory on API 28 and
                        // later, GifDecoderFactory below that. For example, SDK_INT 27 selects
                        // GifDecoderFactory. The other four component lists stay empty.
                        decoders.add(Build.VERSION.SDK_INT >= 28 ? new ImageDecoderFactory() : new GifDecoderFactory());
                        imageLoaderBuilder.components = new ComponentRegistry(ImmutableLists.toImmutableList(interceptors), ImmutableLists.toImmutableList(mappers), ImmutableLists.toImmutableList(keyers), ImmutableLists.toImmutableList(fetchers), ImmutableLists.toImmutableList(decoders));
                        // The defaults are rebuilt through four successive copy calls, each fed
                        // the previous result and one non-null option. The options are a
                        // MemoryCache of 100, ARGB_8888 bitmaps, and then CachePolicy.ENABLED in
                        // two different positions.
                        imageLoaderBuilder.defaults = ImageOptions.copy(imageLoaderBuilder.defaults, new MemoryCache(100), null, null, null, null, null, 32751);
                        imageLoaderBuilder.defaults = ImageOptions.copy(imageLoaderBuilder.defaults, null, Bitmap.Config.ARGB_8888, null, null, null, null, 32703);
                        CachePolicy cachePolicy = CachePolicy.ENABLED;
                        imageLoaderBuilder.defaults = ImageOptions.copy(imageLoaderBuilder.defaults, null, null, null, null, cachePolicy, null, 28671);
                        // The memory and disk caches are wrapped in LazyImpl around
                        // application-level factories rather than being built here.
                        imageLoaderBuilder.memoryCacheLazy = new LazyImpl(new AppSingletonFactory(myApplication, 1));
                        imageLoaderBuilder.defaults = ImageOptions.copy(imageLoaderBuilder.defaults, null, null, null, null, null, cachePolicy, 24575);
                        imageLoaderBuilder.diskCacheLazy = new LazyImpl(new AppSingletonFactory(myApplication, 2));
                        imageLoaderBuilder.logger = new DefaultLogger();
                        loader = imageLoaderBuilder.build();
                    } else {
                        // Other contexts get a builder with default settings, created from the
                        // context as passed rather than from its application context.
                        loader = new ImageLoaderBuilder(context).build();
                    }
                    // The loader is published only after it is fully built, so readers outside the
                    // lock never see a partly configured one.
                    imageLoader = loader;
                }
            }
        }
        return loader;
    }

    /**
     * Does nothing once CrashReporter marks this class as crashing. Any Throwable, including the
     * one for a null mapping, is reported to CrashReporter instead of reaching the caller's click
     * handler.
     */
    public static final void logMappedEvent(EventMapping mapping, View rootView, View hostView) {
        if (CrashReporter.isObjectCrashing(EventLogger.class)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(mapping, "mapping");

            String eventName = mapping.eventName;
            EventBundleBuilder companion = EventMatcher.companion;
            // Parameters are read from both views on the calling thread before the task is queued,
            // so the executor gets a finished bundle rather than live views.
            Bundle parameters = EventBundleBuilder.getParameters(mapping, rootView, hostView);
            // Mutates the bundle in place before it is handed to the task.
            sharedInstance.normalizeValueToSum(parameters);

            AppContextHolder.getExecutor().execute(new MessageTask(15, eventName, parameters));
        } catch (Throwable th) {
            CrashReporter.handleThrowable(EventLogger.class, th);
        }
    }

    // Falls back to a javascript: URL when evaluateJavascript is not allowed.
    public static final void evaluateScript(WebView webView, String script) {
        // A null WebView, or a null or empty script, makes this a no-op.
        if (webView != null && !TextUtils.isEmpty(script)) {
            try {
                webView.evaluateJavascript(script, null);
            } catch (IllegalStateException e) {
                String url = "javascript: " + script;
                webView.loadUrl(url);
            }

        }
    }

    /**
     * Returns wall-clock time in nanoseconds, but only at millisecond resolution. For example,
     * 1500 ms becomes 1,500,000,000 ns, so the last six digits are always zero. The value follows
     * the system clock and can jump when that clock is changed.
     */
    public long currentNanos() {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        return unit.toNanos(System.currentTimeMillis());
    }

    @Override
    public byte[] toBytes(Serializable serializable) {
        return ((ParsedCode) ((Object) serializable)).code.asciiValue;
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        int defaultFlags = ExtractorConstants.defaultFlags;
        AtomicInteger counter = Counters.instanceCount;
        return new Extractor[]{new Mp4Extractor(), new Mp3Extractor()};
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        int length = bytes.length;
        int digitIndex = 1;
        int tens = 0;
        ParsedCode status;
        // A lone '0' byte (48) maps straight to OK.
        if (length == 1 && bytes[0] == 48) {
            status = ParsedCode.OK;
        } else {
            int byteCount = bytes.length;
            // Any invalid shape breaks out of this block to the UNKNOWN path below.
            parse: {
                if (byteCount != 1) {
                    if (byteCount != 2) {
                        break parse;
                    }
                    byte firstDigit = bytes[0];
                    if (firstDigit < 48 || firstDigit > 57) {
                        break parse;
                    }
                    // For two-byte input, the first digit sets the tens. For example, "42" gives
                    // tens 40 and keeps digitIndex at 1, so the units digit is read from bytes[1].
                    tens = 0 + ((firstDigit - 48) * 10);
                } else {
                    // One-byte input has no tens, and its only byte is the units digit; for
                    // example, "7" reads index 7.
                    digitIndex = 0;
                }
                byte digit = bytes[digitIndex];
                if (digit >= 48 && digit <= 57) {
                    int codeValue = (digit - 48) + tens;
                    List codes = ParsedCode.STATUS_LIST;
                    // The index is checked against the list size. For example, "42" returns entry
                    // 42 only if STATUS_LIST has at least 43 entries; otherwise it falls through
                    // to UNKNOWN.
                    if (codeValue < codes.size()) {
                        return (ParsedCode) codes.get(codeValue);
                    }
                }
            }
            String str = "Unknown code " + new String(bytes, Charsets.US_ASCII);
            status = ParsedCode.UNKNOWN.withDescription(str);
        }
        return status;
    }

    /**
     * Rewrites a string _valueToSum entry as a double and marks the bundle with _is_fb_codeless
     * set to "1". The first number found is parsed with the app's locale; for example, "Total 12.5
     * items" under an English locale stores 12.5. A string with no digits, or one the locale's
     * NumberFormat rejects, stores 0.0, and a missing entry stays absent. Skipped once
     * CrashReporter flags this instance.
     */
    public void normalizeValueToSum(Bundle bundle) {
        if (CrashReporter.isObjectCrashing(this)) {
            return;
        }
        try {
            String string = bundle.getString("_valueToSum");
            double valueToSum = 0.0d;
            if (string != null) {
                Locale locale = null;
                try {
                    // Matches optional signs, digits and any run of dot- or comma-separated digit
                    // groups, so "1,234.50" is captured whole. The locale's NumberFormat then
                    // decides which mark separates groups. Flag 8 is Pattern.MULTILINE.
                    Matcher matcher = Pattern.compile("[-+]*\\d+([.,]\\d+)*([.,]\\d+)?", 8).matcher(string);
                    if (matcher.find()) {
                        String group = matcher.group(0);
                        try {
                            // Prefers the app's configured locale; if reading it throws, the JVM
                            // default is used instead.
                            locale = AppContextHolder.getApplicationContext().getResources().getConfiguration().locale;
                        } catch (Exception e) {
                        }
                        if (locale == null) {
                            locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                        }
                        valueToSum = NumberFormat.getNumberInstance(locale).parse(group).doubleValue();
                    }
                } catch (ParseException e) {
                }
                // Replaces the original string value with a double, which is still stored as 0.0
                // when nothing was parsed.
                bundle.putDouble("_valueToSum", valueToSum);
            }
            bundle.putString("_is_fb_codeless", "1");
        } catch (Throwable th) {
            CrashReporter.handleThrowable(this, th);
        }
    }

    @Override
    public KeysetKey serialize(Keyset keyset) throws GeneralSecurityException {
        KmsEnvelopeParams kmsEnvelopeParams = (KmsEnvelopeParams) keyset;
        KeyTypeRegistry keyTypeRegistry = KmsKeyUtil.registry;
        KmsEnvelopeAeadKeyBuilder builder = KmsEnvelopeAeadKey.newBuilder();
        KeyUri keyUri = KmsKeyUtil.toKeyUri(kmsEnvelopeParams.parameters);
        // copyOnWrite runs before builder.instance is touched directly, so the setter below
        // mutates the builder's own copy of the message.
        builder.copyOnWrite();
        KmsEnvelopeAeadKey.setParams((KmsEnvelopeAeadKey) builder.instance, keyUri);
        return KeysetKey.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", ((KmsEnvelopeAeadKey) builder.build()).toByteString(), 5, OutputPrefix.RAW, null);
    }

    /**
     * Calls omidBridge.<method> in the page only if that object exists, formatting each argument
     * as a JavaScript literal. Null becomes an empty string, non-strings use toString, strings
     * starting with "{" go in as-is and other strings are double-quoted. For example, method
     * setState with args "foreground", 3 and null produces
     * if(window.omidBridge!==undefined){omidBridge.setState("foreground",3,"")}.
     */
    public void callOmidBridge(WebView webView, String method, Object... args) {
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append("if(window.omidBridge!==undefined){omidBridge.");
            sb.append(method);
            sb.append("(");
            int length = args.length;
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    Object arg = args[i];
                    if (arg == null) {
                        sb.append("\"\"");
                    } else if (!(arg instanceof String)) {
                        sb.append(arg);
                    } else {
                        String text = arg.toString();
                        if (text.startsWith("{")) {
                            sb.append(text);
                        } else {
                            sb.append('\"');
                            sb.append(text);
                            sb.append('\"');
                        }
                    }
                    sb.append(",");
                }
                // Drops the comma after the last argument; this is reached only when at least one
                // argument was appended.
                sb.setLength(sb.length() - 1);
            }
            sb.append(")}");
            String script = sb.toString();
            Handler handler = webView.getHandler();
            // When the view has a handler whose looper is not the current one, the script is
            // posted to that handler's thread. A view with no handler, or a call already on its
            // looper, evaluates the script directly.
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new EvaluateJsTask(this, webView, script, 9, 0));
                return;
            }
            evaluateScript(webView, script);
            return;
        }
        DebugFlags.enabled.booleanValue();
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        Set set = componentContainer.setOf(ServiceKey.class);
        return new ServiceSet(set);
    }

    @Override
    public KeyParameters parseParameters(KeyTemplateBase keyTemplateBase) throws GeneralSecurityException {
        KeyFormat keyFormat = ChaCha20Poly1305Registry.keyFormat;
        KeyTemplate template = (KeyTemplate) keyTemplateBase;
        if (!template.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
        }
        try {
            ChaCha20Poly1305Key key = ChaCha20Poly1305Key.parseFrom(template.value, ShareCategoriesByKeyContinuation.EMPTY);
            if (key.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            KeyPrefixType prefixType = template.outputPrefixType;
            int ordinal = prefixType.ordinal();
            // Maps the prefix type by ordinal: 1 to TINK, 2 and 4 to CRUNCHY, and 3 to NO_PREFIX.
            // Any other ordinal, such as 0, leaves null and is rejected below.
            PrefixVariant prefixVariant = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? null : PrefixVariant.CRUNCHY : PrefixVariant.NO_PREFIX : PrefixVariant.CRUNCHY : PrefixVariant.TINK;
            if (prefixVariant == null) {
                StringBuilder sb = new StringBuilder("Unable to parse OutputPrefixType: ");
                sb.append(prefixType.zza());
                throw new GeneralSecurityException(sb.toString());
            }
            // The key bytes are copied out of the parsed message and passed along with the
            // template's ID requirement.
            return ChaCha20Poly1305Keys.create(prefixVariant, BytesUtil.copyFrom(key.getKeyValue().toByteArray()), template.idRequirement);
        } catch (ProtoParseException e) {
            // The parse error is not attached as a cause, so only this message reaches the caller.
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
        }
    }

    @Override
    public Object zza() {
        List list = ConfigRegistry.flags;
        ((AnalyticsConfig) AnalyticsFactory.supplier.zza()).getClass();
        return ((Long) AnalyticsConfig.flagValue.get()).longValue();
    }

    @Override
    public void zza(Object o) {
        ((zzp) o).zzbC();
    }

    @Override
    public Object createKey(Keyset keyset) throws InvalidAlgorithmParameterException {
        EncryptionKeyParams keyParams = (EncryptionKeyParams) keyset;
        return new EncryptionKey(((KeyBytes) keyParams.keyData.value).toByteArray(), keyParams.outputPrefix.toByteArray());
    }
}
