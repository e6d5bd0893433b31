/*
 * Multi-role adapter: each constructor fixes kind and puts an object of a matching type into
 * value, and every interface method casts value to the type that role needs. Calling a method
 * meant for another role therefore fails with ClassCastException. A few methods (onSuccess,
 * onFailure, build) switch on kind to choose behaviour. Others ignore kind and depend only on what
 * value holds, such as a Set for snapshot, a Queue for release and an x0_2 stream for the write
 * methods.
 */
package versioning;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.util.Range;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.p_2;
import androidx.appcompat.widget.v1_2;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.firebase_auth_api.g8_2;
import com.google.android.gms.internal.firebase_auth_api.j8_2;
import com.google.android.gms.internal.firebase_auth_api.m2_2;
import com.google.android.gms.internal.firebase_auth_api.p0_2;
import com.google.android.gms.internal.firebase_auth_api.q0_2;
import com.google.android.gms.internal.firebase_auth_api.vc_2;
import com.google.android.gms.internal.firebase_auth_api.x0_2;
import com.google.android.gms.internal.firebase_auth_api.xc_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import config.Config;
import config.Option;
import config.OptionBundle;
import config.OptionPriority;
import config.ReadableOptions;

import app.core.ShowcaseUtils;

import helpers.Checks;

import app.auth3.AuthRequestHolder;

import imageheaders.HeaderTypeReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import javax.crypto.NoSuchPaddingException;

import loaders.ByteConverter;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.MultiLoaderFactory;
import loaders.ResourceModelLoader;
import loaders.UriFetcherFactory;
import loaders.UriModelLoader;

import logging.Logger;

import menu.MenuCallback;
import menu.MenuModel;

import processing.CloseableOutput;
import processing.ProcessorImpl;
import processing.SurfaceProcessor;

import quirks.CaptureQuirk;

import app.tasks.TaskDispatcher;

import typeface.StyleExtractor;

import v4.Supplier;

import widgets.TaggedRunnable;
import widgets.ToolbarMenuListener;

/**
 * Multi-purpose adapter: {@link #kind} selects the behaviour and {@link #value} holds the wrapped object.
 */
public final class TaggedWrapper implements v1_2, MenuCallback, futures.ResultCallback, ReadableOptions, StyleExtractor, Supplier,
        ByteConverter, LoaderFactory, UriFetcherFactory, com.google.android.gms.common.api.internal.m_2,
        g8_2, vc_2 {

    public static volatile TaggedWrapper instance;
    /**
     * Set once by each constructor; only onSuccess, onFailure and build read it.
     */
    public final int kind;
    /**
     * Not final; the role decides its type, and some constructors leave it null.
     */
    public Object value;

    /**
     * Kind 25 with value left null, so only methods that never read value are usable.
     */
    public TaggedWrapper() {
        kind = 25;
    }

    public TaggedWrapper(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Copies the given set, so later changes to the caller's set are not seen here, and insertion
     * order is kept.
     */
    public TaggedWrapper(LinkedHashSet value) {
        kind = 7;
        this.value = new LinkedHashSet<>(value);
    }

    /**
     * Chooses the initial value by kind: 5 a quirk lookup, 8 an ObjectWrapper, 23 an empty
     * ArrayDeque (the Queue that release needs), 11 a BuilderFinisher for getBuilder, and 7 an
     * empty LinkedHashSet. Any other kind gets an empty HashSet, which suits snapshot.
     */
    public TaggedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.value = quirks.QuirkRegistry.get(CaptureQuirk.class);
                break;
            case 8:
                this.value = new config.ObjectWrapper(new Object());
                break;
            case 23:
                char[] chars = tables.CharTables.CHARS;
                this.value = new ArrayDeque(0);
                break;
            case 11:
                value = new builders.BuilderFinisher();
                break;
            case 7:
                this.value = new LinkedHashSet<>();
                break;
            default:
                this.value = new HashSet<>();
                break;
        }
    }

    public TaggedWrapper(p0_2 value) {
        kind = 29;
        this.value = value;
    }

    /**
     * Stores this wrapper into the stream's a field. writeGroupField later passes output.a to the
     * schema, so nested writes come back through this wrapper.
     */
    public TaggedWrapper(x0_2 outputStream) {
        this.kind = 26;
        Charset charset = com.google.android.gms.internal.firebase_auth_api.k1_2.a;
        this.value = outputStream;
        outputStream.a = this;
    }

    /**
     * Construction fails with GeneralSecurityException when ShowcaseUtils.isSupported(2) is false,
     * so no instance exists without a stored value.
     */
    public TaggedWrapper(j8_2 value) throws GeneralSecurityException {
        kind = 28;
        if (ShowcaseUtils.isSupported(2)) {
            this.value = value;
        } else {
            throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        }
    }

    public TaggedWrapper(final Uri uri, ClipDescription clipDescription, final Uri linkUri) {
        kind = 14;
        // From API 25 the platform-backed content info is used; older devices get the fallback
        // built from the same URIs and description.
        if (Build.VERSION.SDK_INT >= 25) {
            value = new inputinfo.PlatformContentInfo(uri, clipDescription, linkUri);
        } else {
            value = new inputcompat.ContentInfoFallback(uri, clipDescription, linkUri, 11, 0);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        // value must be an ActionMenuView. The result is true only when its T0 listener is set and
        // that listener's toolbar Z0.y() returns true; with no listener it is false.
        ActionMenuView actionMenuView = (ActionMenuView) this.value;
        p_2 listener = actionMenuView.T0;
        boolean handled = false;
        if (listener != null) {
            ToolbarMenuListener toolbarListener = (ToolbarMenuListener) listener;
            if (((Toolbar) toolbarListener.toolbar).Z0.y()) {
                handled = true;
            } else {
                ((Toolbar) toolbarListener.toolbar).getClass();
            }
        }
        return handled;
    }

    @Override
    public final Object get() {
        // value must be an AudioSpec. An unset channel count of -1 becomes 1, and the unspecified
        // sample-rate range becomes 44100 Hz. For example, a spec with count -1 and no range
        // yields 1 channel at 44100 Hz. Any other range is resolved from the range, the channel
        // count, the format and the range's upper bound.
        int audioSource = audio.StringResources.resolveAudioSource((spec.AudioSpec) this.value);
        int audioFormat = audio.StringResources.resolveAudioFormat((spec.AudioSpec) this.value);
        int channelCount = ((spec.AudioSpec) this.value).channelCount;
        Integer unset = -1;
        if (channelCount == -1) {
            Logger.debug("DefAudioResolver", "Using fallback AUDIO channel count: 1");
            channelCount = 1;
        } else {
            Logger.debug("DefAudioResolver", "Using supplied AUDIO channel count: " + channelCount);
        }
        Range range = ((spec.AudioSpec) this.value).sampleRate;
        int sampleRate;
        if (spec.AudioSpec.UNSPECIFIED_RANGE.equals(range)) {
            Logger.debug("DefAudioResolver", "Using fallback AUDIO sample rate: 44100Hz");
            sampleRate = 44100;
        } else {
            sampleRate = audio.StringResources.resolveSampleRate(range, channelCount, audioFormat, (Integer) range.getUpper());
            Logger.debug("DefAudioResolver", "Using AUDIO sample rate resolved from AudioSpec: " + sampleRate + "Hz");
        }
        List defaults = encoding.AudioDefaults.ENTRIES;
        settings.AudioSettingsBuilder builder = new settings.AudioSettingsBuilder();
        // All four fields are set to -1 and then overwritten below, so the built settings carry
        // the resolved values.
        builder.audioSource = unset;
        builder.sampleRate = unset;
        builder.channelCount = unset;
        builder.audioFormat = unset;
        builder.audioSource = audioSource;
        builder.audioFormat = audioFormat;
        builder.channelCount = channelCount;
        builder.sampleRate = sampleRate;
        return builder.build();
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            // Kind 4 only acknowledges a Void result and does nothing else.
            case 4: {
                Void unused = (Void) obj;
                return;
            }
            default: {
                outputs.SurfaceOutputHandle output = (outputs.SurfaceOutputHandle) obj;
                // getClass throws NullPointerException on a null output before any processing.
                output.getClass();
                ProcessorImpl processor = (ProcessorImpl) (SurfaceProcessor) ((AuthRequestHolder) value).processor;
                // A closed processor never receives the output; it is closed at once. Otherwise
                // the output is handed to the processor's executor with a kind-27 runnable and a
                // kind-15 callback.
                if (processor.closed.get()) {
                    ((CloseableOutput) output).close();
                } else {
                    processor.execute(new TaggedRunnable(27, processor, output), new callbacks.TaggedCallback(output, 15));
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        Object obj = this.value;
        switch (this.kind) {
            case 4:
                Logger.error("ProcessingCaptureSession", "open session failed ", th);
                // If Checks.raise returns, throw null raises NullPointerException, so this branch
                // never returns normally. Other kinds only log a warning.
                Checks.raise(obj);
                throw null;
            default:
                Logger.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface.", th);
                return;
        }
    }

    @Override
    public final int getWeight(Object obj) {
        return ((fontinfo.FontEntry) obj).weight;
    }

    @Override
    public final Object zza_3(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((p0_2) (xc_2) this.value).b(str, null);
    }

    @Override
    public final Class getDataClass() {
        // Matches convert, which turns bytes into an InputStream.
        return InputStream.class;
    }

    @Override
    public final void bind(TaskDispatcher taskDispatcher) {
        Checks.bindDefault(this, taskDispatcher);
    }

    @Override
    public final boolean containsOption(Option option) {
        return ((OptionBundle) getConfig()).containsOption(option);
    }

    @Override
    public final OptionPriority getOptionPriority(Option option) {
        return ((OptionBundle) getConfig()).getOptionPriority(option);
    }

    @Override
    public final Object retrieveOption(Option option) {
        return ((OptionBundle) getConfig()).retrieveOption(option);
    }

    @Override
    public final Object retrieveOptionWithPriority(Option option, OptionPriority priority) {
        return ((OptionBundle) getConfig()).retrieveOptionWithPriority(option, priority);
    }

    @Override
    public final Config getConfig() {
        return OptionBundle.EMPTY;
    }

    @Override
    public final Object retrieveOptionOrDefault(Option option, Object obj) {
        return ((OptionBundle) getConfig()).retrieveOptionOrDefault(option, obj);
    }

    @Override
    public final Set listOptions() {
        return ((OptionBundle) getConfig()).listOptions();
    }

    @Override
    public final Set getPriorities(Option option) {
        return ((OptionBundle) getConfig()).getPriorities(option);
    }

    @Override
    public final void onMenuModeChange(MenuModel menuModel) {
        MenuCallback callback = ((ActionMenuView) this.value).O0;
        if (callback != null) {
            callback.onMenuModeChange(menuModel);
        }
    }

    @Override
    public final Object convert(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    @Override
    public final Loader build(MultiLoaderFactory factory) {
        // Kind 21 needs value to be Resources and serves resource models through the
        // Uri-to-InputStream loader from the factory. Other kinds pass this wrapper as the fetcher
        // factory, so value must then be a ContentResolver for buildFetcher.
        switch (kind) {
            case 21:
                return new ResourceModelLoader((Resources) value, factory.buildLoader(Uri.class, InputStream.class));
            default:
                return new UriModelLoader(this);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2(0, (ContentResolver) value, uri);
    }

    @Override
    public final void c(Object client, Object obj) {
        try {
            // value is the request and may be null. The parcel carries the interface token, then 0
            // for a null request, or 1 followed by the request's own parcel form.
            com.google.android.gms.common.internal.s_2 request = (com.google.android.gms.common.internal.s_2) this.value;
            com.google.android.gms.common.internal.f_2 gmsClient = (signin.SignInClient) client;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
            signin.BaseProxy service = (signin.SignInService) gmsClient.getService();
            service.getClass();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.descriptor);
            int i = parcels.ParcelHelper.FLAG;
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply parcel, so the
                // call does not wait for the remote side. The parcel is recycled even if transact
                // throws, and the task is completed with null only after a successful send.
                service.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            // Any failure, checked exceptions included, is rethrown unchanged and leaves the task
            // incomplete.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clears both references so the pooled entry holds no objects while idle, then offers it to
     * the Queue in value. Synchronizing on this guards that queue, which may be an ArrayDeque from
     * kind 23.
     */
    public final synchronized void release(pool.PooledEntry entry) {
        entry.first = null;
        entry.second = null;
        ((Queue) this.value).offer(entry);
    }

    /**
     * reset runs even when getType throws, moving the stream in value back to its mark so the next
     * reader sees the header again. The stream must support mark and reset.
     */
    public final ImageHeaderParser.ImageType readImageType(HeaderTypeReader reader) throws IOException {
        try {
            return reader.getType((InputStream) this.value);
        } finally {
            ((InputStream) value).reset();
        }
    }

    public final void dispatchPurchases(billing.BillingResult billingResult, List list) {
        // Both arguments are checked for null before the pending result in value is completed with
        // them.
        checks.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        checks.Intrinsics.checkNotNullParameter(list, "purchases");
        billing.PurchasesResult result = new billing.PurchasesResult(billingResult, list);
        ((flow.PendingResultImpl) (flow.PendingResult) this.value).complete(result);
    }

    public final Set snapshot() {
        // Locks the wrapped set only while wrapping it. The result is a read-only view backed by
        // the set, not a copy, so later additions show through.
        synchronized ((Set) value) {
            return Collections.unmodifiableSet((Set) value);
        }
    }

    public final builders.BuilderFinisher getBuilder() {
        return (builders.BuilderFinisher) value;
    }

    /**
     * Like writeUInt64Field, writeLongFieldRaw and the other write methods below, this forwards to
     * the x0_2 stream in value. Pairs of methods share a call: m for both fixed32 variants, q for
     * unsigned and signed 32-bit, x for raw long and uint64, o for fixed64 and sint64.
     */
    public final void writeIntFieldRaw(int n, int n2) {
        ((x0_2) value).v(n, n2);
    }

    public final void writeFixed32Field(int n, int n2) {
        ((x0_2) value).m(n, n2);
    }

    public final void writeFixed32FieldRaw(int n, int n2) {
        ((x0_2) value).m(n, n2);
    }

    public final void writeUInt32Field(int n, int n2) {
        ((x0_2) value).q(n, n2);
    }

    public final void writeSInt32Field(int n, int n2) {
        ((x0_2) value).q(n, n2);
    }

    public final void writeLongFieldRaw(int n, long l) {
        ((x0_2) value).x(n, l);
    }

    public final void writeFixed64Field(int n, long l) {
        ((x0_2) value).o(n, l);
    }

    public final void writeUInt64Field(int n, long l) {
        ((x0_2) value).x(n, l);
    }

    public final void writeSInt64Field(int n, long l) {
        ((x0_2) value).o(n, l);
    }

    // ZigZag-encodes the value before writing it
    public final void writeIntField(int n, int n2) {
        // n2 + n2 is computed in int arithmetic, but the final cast keeps only the low 32 bits, so
        // overflow does not change the result. The shift binds tighter than the xor, so this is n3
        // ^ (n2 >> 31). For example, 0 becomes 0, -1 becomes 1, 1 becomes 2 and -2 becomes 3.
        long n3 = n2 + n2;
        ((x0_2) value).v(n, (int) (n3 ^ n2 >> 31));
    }

    // ZigZag-encodes the value before writing it
    public final void writeLongField(int n, long l) {
        ((x0_2) value).x(n, (l >> 63) ^ (l + l));
    }

    /**
     * The raw bit pattern is sent through m, the same call as the fixed32 writers, and NaN
     * payloads are kept.
     */
    public final void writeFloatField(int n, float f) {
        ((x0_2) value).m(n, Float.floatToRawIntBits(f));
    }

    public final void writeBooleanField(int n, boolean b) {
        ((x0_2) value).k(n, b);
    }

    /**
     * The raw bit pattern is sent through o, the same call as the fixed64 writers.
     */
    public final void writeDoubleField(int n, double d) {
        ((x0_2) value).o(n, Double.doubleToRawLongBits(d));
    }

    public final void writeBytesField(int n, q0_2 bytes) {
        ((x0_2) value).l(n, bytes);
    }

    public final void writeMessageSetItem(int n, m2_2 schema, Object object) {
        ((x0_2) value).s(n, (com.google.android.gms.internal.firebase_auth_api.i0_2) object, schema);
    }

    /**
     * The message body is written between two u calls with the same field number n, 3 before and 4
     * after. Reordering or dropping either call changes the output stream.
     */
    public final void writeGroupField(int n, m2_2 schema, Object object) {
        x0_2 output = (x0_2) value;
        com.google.android.gms.internal.firebase_auth_api.i0_2 message = (com.google.android.gms.internal.firebase_auth_api.i0_2) object;
        output.u(n, 3);
        schema.c(message, output.a);
        output.u(n, 4);
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((fontinfo.FontEntry) obj).italic;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end the path.
        throw (T) thrown;
    }
}
