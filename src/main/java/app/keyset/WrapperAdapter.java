/*
 * Adapts one stored object, the payload, to many callback and provider interfaces, with an int
 * kind recording which role the instance was built for. Each constructor sets kind and payload
 * once, and the methods that use payload cast it to the type their role needs, so calling a method
 * meant for another role fails with ClassCastException. Only toString and loadMap branch on kind.
 * Roles include copying a stream into a file through a pooled buffer, forwarding OptionKey calls
 * to an option store, menu and capture-session callbacks, a bounded queue of reusable buffers, and
 * synchronized methods that generate, add and select keys on one shared payload.
 */
package app.keyset;

import android.app.Application;
import android.content.ClipData;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.ViewGroup;

import callbacks.FailureCallback;

import camera.NetworkRequests;
import camera.SessionController;
import camera.SynchronizedOpener;
import app.tasks.TaskDispatcher;

import capture.CaptureOptions;

import checks.Checks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.a8_2;
import com.google.android.gms.internal.firebase_auth_api.g4_2;
import com.google.android.gms.internal.firebase_auth_api.g8_2;
import com.google.android.gms.internal.firebase_auth_api.jc_2;
import com.google.android.gms.internal.firebase_auth_api.p0_2;
import com.google.android.gms.internal.firebase_auth_api.p3_2;
import com.google.android.gms.internal.firebase_auth_api.q_2;
import com.google.android.gms.internal.firebase_auth_api.qb_2;
import com.google.android.gms.internal.firebase_auth_api.sb_2;
import com.google.android.gms.internal.firebase_auth_api.ub_2;
import com.google.android.gms.internal.firebase_auth_api.v3_2;
import com.google.android.gms.internal.firebase_auth_api.vc_2;
import com.google.android.gms.internal.firebase_auth_api.wc_2;
import com.google.android.gms.internal.firebase_auth_api.x3_2;
import com.google.android.gms.internal.firebase_auth_api.xb_2;
import com.google.android.gms.internal.firebase_auth_api.xc_2;
import com.google.android.gms.internal.firebase_auth_api.y7_2;
import com.google.android.gms.internal.firebase_auth_api.yb_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.CompositionContext;
import config.FragmentAction;
import config.LoginClickHandler;
import config.OptionKey;
import config.OptionPriority;
import config.OptionStore;
import config.TopLevelScreens;

import content.ContentInfoSource;

import encoding.ClassConverter;
import encoding.EncodeOptions;

import errors.ErrorLog;

import app.auth.moduleinstall.ModuleInstallClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.NoSuchPaddingException;

import loading.ByteConverter;
import loading.Loader;
import loading.LoaderFactory;
import loading.LoaderRegistry;
import loading.QuizStatus;

import location.LocationProvider;

import logging.LoginButton;

import maps.SmallMap;

import menu.MenuModel;
import menu.SubMenuModel;
import menu.VoiceClickHandler;

import observers.StateObserver;

import parsers.ReusableBuffer;

import pool.BufferPool;

import providers.ApplicationModule;
import providers.ApplicationSupplier;
import providers.HolderModule;
import providers.ObjectSupplier;
import providers.ValueHolder;
import providers.ValueSupplier;

import quirks.CameraQuirk;
import quirks.CardSide;
import quirks.QuirkEntry;

import results.SignInResult;

import security.ConfigSource;
import app.core.ShowcaseUtils;
import security.StateChecks;

import services.LocatedService;
import services.ServiceLocator;

import statuses.TextReaders;

// The kind selects which of the implemented roles an instance plays.
public class WrapperAdapter implements VoiceClickHandler, StateObserver, ContentInfoSource, CompositionContext, FailureCallback, ByteConverter, LoaderFactory, ClassConverter, com.bumptech.glide.load.data.g_2, SuccessContinuation, ValueSupplier, ObjectSupplier, g8_2, vc_2, q_2 {
    /**
     * Read only by toString and loadMap; every other method relies on payload alone, so a
     * constructor must pair kind with a matching payload.
     */
    public int kind;
    /**
     * The single object every role works on; a payload of the wrong type shows up only when a
     * method casts it.
     */
    public final Object payload;

    /**
     * Builds its own payload for a few kinds: 3 gets a new FragmentAction, 6 a CameraQuirk lookup
     * and 9 a located service. Kind 16 and every other kind get an empty ArrayDeque, which is the
     * queue that acquireBuffer and releaseBuffer expect.
     */
    public WrapperAdapter(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 3:
                payload = FragmentAction.create();
                break;
            case 6:
                payload = (CameraQuirk) CardSide.get(CameraQuirk.class);
                break;
            case 9:
                payload = ServiceLocator.get(LocatedService.class);
                break;
            case 16:
                payload = new ArrayDeque();
                break;
            default:
                payload = new ArrayDeque();
                break;
        }
    }

    @Override
    public final Loader createLoader(LoaderRegistry registry) {
        // Payload must be Resources here; the loader pairs them with what the registry builds for
        // Uri to AssetFileDescriptor.
        return new QuizStatus((Resources) this.payload, registry.build(Uri.class, AssetFileDescriptor.class));
    }

    /**
     * Copies the whole InputStream into file. It returns true only when the copy and the close in
     * the try block finish without IOException. The input stream is left open for the caller to
     * close.
     */
    @Override
    public final boolean write(Object data, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) data;
        BufferPool pool = (BufferPool) payload;
        // 65536 bytes is 64 KiB; the finally block gives the buffer back to the pool on every
        // path, including a thrown RuntimeException.
        byte[] buffer = (byte[]) pool.obtain(65536, byte[].class);
        boolean success = false;
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            // Closing inside try makes a failing close count as a failure. The close in finally
            // then hits an already closed stream, which does nothing.
            fileOutputStream.close();
            success = true;
        } catch (IOException e) {
            // Logs only when debug level (3) is enabled for this tag; otherwise the failure shows
            // only as the false result.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            pool.release(buffer);
        }
        return success;
    }

    @Override
    public final Object get(OptionKey key) {
        return getOptionStore().get(key);
    }

    @Override
    public final boolean contains(OptionKey key) {
        return getOptionStore().contains(key);
    }

    @Override
    public final Object wrap(byte[] bytes) {
        // ByteBuffer.wrap shares the array rather than copying it, so later writes to bytes show
        // through the returned buffer.
        return ByteBuffer.wrap(bytes);
    }

    /**
     * The ContentInfo accessors serve instances built from a ContentInfo (kind 13) and read
     * straight through to it.
     */
    @Override
    public final int getFlags() {
        return ((ContentInfo) this.payload).getFlags();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.payload;
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.payload).getSource();
    }

    /**
     * Under the controller's lock, this stops the opener first. The session is then finished only
     * when the state ordinal is 3, 5 or 6 and the failure is not a CancellationException. In any
     * other case, stopping the opener is all that happens.
     */
    @Override
    public final void onFailure(Throwable throwable) {
        synchronized (((SessionController) this.payload).lock) {
            ((SynchronizedOpener) ((SessionController) this.payload).opener.delegate).stop();
            int ordinal = NetworkRequests.ordinalOf(((SessionController) this.payload).state);
            if ((ordinal == 3 || ordinal == 5 || ordinal == 6) && !(throwable instanceof CancellationException)) {
                LoginButton.warn("CaptureSession", "Opening session with fail ".concat(NetworkRequests.nameOf(((SessionController) this.payload).state)), throwable);
                ((SessionController) this.payload).finish();
            }
        }
    }

    @Override
    public final OptionPriority getResult(OptionKey key) {
        return getOptionStore().getResult(key);
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    /**
     * For a submenu, closes its root menu with false first. It then forwards the original menu to
     * the payload's e handler, if one is set.
     */
    @Override
    public final void onMenuChanged(MenuModel menu, boolean closing) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).getRootMenu().close(false);
        }
        VoiceClickHandler voiceClickHandler = ((androidx.appcompat.widget.m_2) this.payload).e;
        if (voiceClickHandler != null) {
            voiceClickHandler.onMenuChanged(menu, closing);
        }
    }

    public final CaptureOptions toSessionConfig() {
        // Payload must be a FragmentAction; the same object setRequestParameter writes into is the
        // one read here.
        return new CaptureOptions(LoginClickHandler.from((FragmentAction) this.payload));
    }

    @Override
    public final void c() {
    }

    /**
     * Takes a pooled buffer under the queue's own monitor and creates a new one when poll finds
     * the queue empty, so the result is never null.
     */
    public final ReusableBuffer acquireBuffer() {
        ReusableBuffer reusableBuffer;
        synchronized (((Queue) this.payload)) {
            reusableBuffer = (ReusableBuffer) ((Queue) this.payload).poll();
        }
        return reusableBuffer == null ? new ReusableBuffer() : reusableBuffer;
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.payload).getClip();
    }

    /**
     * Keeps at most 10 buffers. Example: with 10 already queued, an 11th release adds nothing and
     * that buffer is simply dropped.
     */
    public final void releaseBuffer(ReusableBuffer reusableBuffer) {
        synchronized (((Queue) this.payload)) {
            if (((Queue) this.payload).size() < 10) {
                ((Queue) this.payload).offer(reusableBuffer);
            }
        }
    }

    @Override
    public final void onStateChanged(TaskDispatcher taskDispatcher) {
        Checks.dispatch(this, taskDispatcher);
    }

    /**
     * Stores value under the option key derived from the capture request key, in the
     * FragmentAction that toSessionConfig reads.
     */
    public final void setRequestParameter(CaptureRequest.Key key, Object value) {
        ((FragmentAction) this.payload).insert(CaptureOptions.keyOf(key), value);
    }

    @Override
    public final Object getOrDefault(OptionKey key, Object defaultValue) {
        return getOptionStore().getOrDefault(key, defaultValue);
    }

    /**
     * The key is built from the template before the payload is touched, so a failing template
     * throws with no change. Every key method here is synchronized on this instance, so id
     * generation, lookup and insertion through these methods cannot interleave across threads.
     */
    public final synchronized void addKeyToKeyset(sb_2 template) throws GeneralSecurityException {
        xb_2 keyFromTemplate = getKeyFromTemplate(template);
        ((ub_2) this.payload).k();
        // Follows the same pattern as createKey: k() on the holder, then a static yb_2 call on its
        // b.
        yb_2.C((yb_2) ((ub_2) this.payload).b, keyFromTemplate);
    }

    public final synchronized x3_2 getKeysetHandle() throws GeneralSecurityException {
        // Calls i() on the payload each time, so every handle reflects the payload's state at that
        // moment.
        return x3_2.b((yb_2) ((ub_2) this.payload).i());
    }

    @Override
    public final Set getKeys(OptionKey key) {
        return getOptionStore().getKeys(key);
    }

    public final synchronized void addKeyFromData(v3_2 keyData) throws GeneralSecurityException {
        // Behaves exactly like addKeyToKeyset with keyData.a; re-entering this instance's lock
        // from the same thread is allowed.
        addKeyToKeyset(keyData.a);
    }

    /**
     * Scans entries in index order, and the first entry whose t() equals keyId decides the
     * outcome. If its C() is 3, keyId is passed to yb_2.B; any other C() throws without a change.
     * Example: ids [5, 9] and keyId 9 → index 1 matches; keyId 7 → the loop ends with key not
     * found.
     */
    public final synchronized void setPrimaryKeyId(int keyId) throws GeneralSecurityException {
        int index = 0;
        while (index < ((yb_2) ((ub_2) this.payload).b).t()) {
            xb_2 key = ((yb_2) ((ub_2) this.payload).b).w(index);
            if (key.t() != keyId) {
                index++;
            } else if (key.C() == 3) {
                ((ub_2) this.payload).k();
                yb_2.B((yb_2) ((ub_2) this.payload).b, keyId);
                return;
            } else {
                throw new GeneralSecurityException("cannot set key as primary because it's not enabled: " + keyId);
            }
        }
        throw new GeneralSecurityException("key not found: " + keyId);
    }

    /**
     * Draws values from y7_2.a() until containsKeyId finds no entry with that id; the loop has no
     * retry limit.
     */
    public final synchronized int generateUniqueKeyId() {
        int keyId;
        do {
            keyId = y7_2.a();
        } while (containsKeyId(keyId));
        return keyId;
    }

    /**
     * The id is drawn before the prefix check, so an UNKNOWN_PREFIX call throws only after a draw,
     * with the payload left untouched.
     */
    public final synchronized xb_2 createKey(qb_2 keyData, jc_2 outputPrefixType) throws GeneralSecurityException {
        int keyId;
        keyId = generateUniqueKeyId();
        if (outputPrefixType == jc_2.UNKNOWN_PREFIX) {
            throw new GeneralSecurityException("unknown output prefix type");
        }
        // Before each setter call, k() is called on the builder. The setters run in order: data,
        // id, D with no argument, then prefix type. Finally i() returns the finished key.
        com.google.android.gms.internal.firebase_auth_api.f1 builder = xb_2.v();
        builder.k();
        xb_2.y((xb_2) builder.b, keyData);
        builder.k();
        xb_2.A((xb_2) builder.b, keyId);
        builder.k();
        xb_2.D((xb_2) builder.b);
        builder.k();
        xb_2.z((xb_2) builder.b, outputPrefixType);
        return (xb_2) builder.i();
    }

    @Override
    public final OptionStore getOptionStore() {
        // Every OptionKey method routes through here, so those methods only work when the payload
        // is an OptionStore.
        return (OptionStore) this.payload;
    }

    public final synchronized xb_2 getKeyFromTemplate(sb_2 template) throws GeneralSecurityException {
        // The key data comes from g4_2.b(template) and the prefix type from template.w();
        // exceptions from createKey pass through unchanged.
        return createKey(g4_2.b(template), template.w());
    }

    @Override
    public final Object put(OptionKey key, OptionPriority priority) {
        return getOptionStore().put(key, priority);
    }

    public final synchronized boolean containsKeyId(int keyId) {
        // A linear scan over an unmodifiable view of A(), comparing t() with keyId.
        // generateUniqueKeyId repeats this scan for each draw, so cost grows with the number of
        // entries.
        for (Object entry : Collections.unmodifiableList(((yb_2) ((ub_2) this.payload).b).A())) {
            xb_2 key = (xb_2) entry;
            if (key.t() == keyId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final Object p() {
        ByteBuffer byteBuffer = (ByteBuffer) this.payload;
        // Rewinds the shared buffer so each caller reads from the start; the limit is left as it
        // was.
        byteBuffer.position(0);
        return byteBuffer;
    }

    @Override
    public final boolean onItemSelected(MenuModel menu) {
        androidx.appcompat.widget.m_2 presenter = (androidx.appcompat.widget.m_2) this.payload;
        // Returns false without forwarding when the menu is the payload's own c.
        if (menu == presenter.c) {
            return false;
        }
        // These getClass() calls act as null checks. A null payload or null parentMenu throws
        // NullPointerException, and a menu that is not a SubMenuModel fails the cast.
        presenter.getClass();
        ((SubMenuModel) menu).parentMenu.getClass();
        VoiceClickHandler voiceClickHandler = ((androidx.appcompat.widget.m_2) this.payload).e;
        if (voiceClickHandler != null) {
            return voiceClickHandler.onItemSelected(menu);
        }
        return false;
    }

    @Override
    public final Set keySet() {
        return getOptionStore().keySet();
    }

    /**
     * Ignores result and answers from the shared AtomicReference. If a SignInResult is stored, it
     * returns a completed task with it; otherwise it returns a failed task carrying Status.Z.
     */
    @Override
    public final Task then(Object result) {
        AtomicReference atomicReference = (AtomicReference) this.payload;
        LocationProvider locationProvider = ModuleInstallClient.locationProvider;
        if (atomicReference.get() != null) {
            return Tasks.forResult((SignInResult) atomicReference.get());
        }
        return Tasks.forException(new com.google.android.gms.common.api.d_2(Status.Z));
    }

    @Override
    public final String toString() {
        // Only kind 13, set by the ContentInfo constructor, gets a custom string; every other kind
        // falls back to Object.toString.
        switch (this.kind) {
            case 13:
                return "ContentInfoCompat{" + ((ContentInfo) this.payload) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final FragmentAction getFragmentAction() {
        return (FragmentAction) this.payload;
    }

    /**
     * Kind 23 wraps the holder's value in a HolderModule, and kind 24 loads an Application from
     * the supplier into an ApplicationModule. Every other kind treats payload as j3_2 and reads
     * the query rows into a map.
     */
    @Override
    public final Object loadMap() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 23:
                ValueHolder holder = (ValueHolder) payload;
                return new HolderModule((ValueHolder) holder.value);
            case 24:
                Application application = (Application) ((ApplicationSupplier) payload).loadMap();
                return new ApplicationModule(application);
            default:
                j3_2 cache = (j3_2) payload;
                Cursor query = cache.a.query(cache.b, j3_2.i, (String) null, (String[]) null, (String) null);
                // A null cursor, and later a zero-row cursor, both give Collections.emptyMap(),
                // which callers cannot modify.
                if (query == null) {
                    return Collections.emptyMap();
                }
                try {
                    int count = query.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    // Up to 256 rows go into a SmallMap sized to the count. More rows go into a
                    // HashMap with load factor 1.0, so count entries fit without rehashing.
                    // Example: 300 rows → HashMap(300, 1.0f), whose table rounds up to 512.
                    Map values = count <= 256 ? new SmallMap(count) : new HashMap(count, 1.0f);
                    while (query.moveToNext()) {
                        // Column 0 is the key and column 1 the value; a repeated key keeps the
                        // value from the later row.
                        values.put(query.getString(0), query.getString(1));
                    }
                    return values;
                } finally {
                    // Runs on every path once the cursor is non-null, including the zero-row
                    // return.
                    query.close();
                }
        }
    }

    /**
     * Hands the response to the method object reached through the payload's b. Type a must be 1;
     * the response is stored in h and a() runs. Afterwards i is checked. Only a RemoteException is
     * logged through the payload's c; anything else is rethrown.
     */
    @Override
    public final void zzb(Object obj) {
        com.google.android.gms.internal.firebase_auth_api.b0_2 response = (com.google.android.gms.internal.firebase_auth_api.b0_2) obj;
        ((p3_2) this.payload).getClass();
        try {
            com.google.android.gms.internal.firebase_auth_api.o_2 method = ((com.google.android.gms.internal.firebase_auth_api.n_2) (com.google.android.gms.internal.firebase_auth_api.c_2) ((p3_2) this.payload).b).a;
            int responseType = method.a;
            StateChecks.check("Unexpected response type: " + responseType, responseType == 1);
            method.h = response;
            method.a();
            StateChecks.check("no success or failure set on method implementation", method.i);
        } catch (Exception e) {
            // A RemoteException can reach here without being declared; anything else passes through.
            if (!(e instanceof RemoteException)) {
                throw e;
            }
            ((ErrorLog) ((p3_2) this.payload).c).error("RemoteException when sending token result.", (RemoteException) e);
        }
    }

    public WrapperAdapter(ContentInfo contentInfo) {
        this.kind = 13;
        // getClass() rejects a null contentInfo with NullPointerException before it is stored.
        contentInfo.getClass();
        this.payload = (ContentInfo) contentInfo;
    }

    /**
     * Tries the two named providers in order, skipping any that are not installed, and returns the
     * first result the payload's b gives without throwing. If every attempt fails, or neither
     * provider is installed, it calls b with a null provider and lets its exceptions propagate.
     */
    @Override
    public final Object zza_3(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        wc_2 defaults = wc_2.b;
        ArrayList<Provider> providers = new ArrayList<>();
        // The bound 2 matches the two entries of providerNames.
        for (int index = 0; index < 2; index++) {
            Provider provider = Security.getProvider(providerNames[index]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        for (Provider provider : providers) {
            try {
                return ((p0_2) (xc_2) this.payload).b(str, provider);
            } catch (Exception ignored) {
            }
        }
        return ((p0_2) (xc_2) this.payload).b(str, null);
    }

    public WrapperAdapter(ViewGroup viewGroup) {
        this.kind = 15;
        // Stores the view group's overlay, not the view group itself.
        this.payload = viewGroup.getOverlay();
    }

    public WrapperAdapter(TopLevelScreens topLevelScreens) {
        this.kind = 5;
        QuirkEntry entry = (QuirkEntry) topLevelScreens.get(QuirkEntry.class);
        // Payload is null when the lookup finds no entry, so methods that dereference it would
        // throw NullPointerException.
        this.payload = entry == null ? null : entry.value;
    }

    @Override
    public final void zza(String str) {
        // Turns the text into a Status and passes it to the payload's m.
        Status status = TextReaders.toStatus(str);
        ((p3_2) this.payload).m(status);
    }

    public WrapperAdapter(p0_2 factory) {
        this.kind = 27;
        this.payload = factory;
    }

    public WrapperAdapter(p3_2 callback) {
        this.kind = 28;
        this.payload = callback;
    }

    public WrapperAdapter(a8_2 key) throws GeneralSecurityException {
        this.kind = 26;
        // The key is stored only when isFipsCompatible(1) is true. Otherwise, as the message says,
        // AES-CMAC is refused in FIPS mode and no instance is created.
        if (ShowcaseUtils.isFipsCompatible(1)) {
            this.payload = key;
            return;
        }
        throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
    }

    /**
     * Generic form for kinds whose payload is built elsewhere; nothing checks that obj matches
     * what that kind's methods cast it to.
     */
    public WrapperAdapter(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }

    public WrapperAdapter(ConfigSource configSource) {
        // No shown method branches on 12; the ConfigSource is reached only through methods that
        // cast payload.
        this.kind = 12;
        this.payload = configSource;
    }
}
