/*
 * Multi-role holder whose four untyped fields mean different things depending on which constructor
 * built the instance, and each method casts them to the types of one role. The roles shown are a
 * SystemIdInfo table access layer over a Database, a fragment registry, an adapter from compat
 * action-mode callbacks to a platform ActionMode.Callback, a future callback that settles a
 * Completer, a chain of variable scopes for statement evaluation, and a builder for a JSON sign-in
 * request body. Calling a method on an instance built for another role fails with
 * ClassCastException or NullPointerException.
 */
package app.multi;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;

import com.google.android.gms.internal.ads.rx;
import com.google.android.gms.internal.firebase_auth_api.n3_2;
import com.google.android.gms.internal.firebase_auth_api.o6_2;
import com.google.android.gms.internal.firebase_auth_api.ob_2;
import com.google.android.gms.internal.firebase_auth_api.r6_2;
import com.google.android.gms.internal.firebase_auth_api.r7_2;

import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.n_2;

import collection.VoiceClickHandler;

import helpers.MultiHandler;

import app.dispatch2.ActionMenu;
import app.dispatch2.MenuItemWrapper;
import app.dispatch2.MenuWrapper;

import resources.StringResources;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth3.FutureChain;
import app.auth3.ComposeUtils;

import app.viewmodel.ComponentHolder;
import app.viewmodel.ComponentState;
import app.viewmodel.SharedNotebooksContinuation;
import app.viewmodel.ShareNotebookActionContinuation;

import app.core.ActivityChecks;
import app.core.ComposableLambdaKt;

import app.screens.CancelledOperationException;
import app.screens.SurfaceOwner;

import widget.state.ViewConfig;

import app.ml.ModelHelper;

import app.ui.callbacks2.AppComponent;
import app.ui.callbacks2.ScopedComponent;

import async.PendingFuture;
import checks.StateChecks;
import compat.ActionModeCallback;
import compat.ActionModeWrapper;
import compat.CompatActionMode;
import concurrent.Completer;
import contracts.RegistryContract;
import dispatch.Listener;
import dispatch.ListenerDefaults;
import futures.FutureCallback;
import handlers.ConfigHandler;
import intrinsics.Intrinsics;
import menus.SupportMenuItem;
import state.StateFactory;
import state.StateValues;
import storage.Database;
import storage.RoomStatement;
import strings.Concat;
import trace.StackTraceTrimmer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class Registry implements ActionModeCallback, FutureCallback, RegistryContract, com.google.android.gms.internal.firebase_auth_api.j_2, n3_2 {
    /**
     * The fields are typed Object so each role can store its own types in them; the constructor
     * comments below give the mapping per role.
     */
    public Object parent;
    public Object store;
    public Object entries;
    public Object listeners;

    // Each variant sets up the fields for a different role of this holder.
    public Registry(int i) {
        // Case 10 serves addAnimator, where parent collects the animator entries and listeners is
        // the shared animator listener. Case 13 shares one ViewConfig between parent, the
        // Difficulty in store and the ConfigHandler in listeners. Case 14 leaves every field null,
        // so getOrCreateStore on such an instance allocates parent on first call. Any int without
        // its own case falls to default.
        switch (i) {
            case 10:
                this.parent = new ArrayList();
                this.store = null;
                this.entries = null;
                this.listeners = new androidx.appcompat.widget.d_2(this, 7);
                return;
            case 13:
                ViewConfig viewConfig = new ViewConfig();
                this.parent = viewConfig;
                this.store = new Difficulty(viewConfig);
                this.entries = new MultiHandler(25);
                this.listeners = new ConfigHandler((ViewConfig) this.parent, 10);
                return;
            case 14:
                return;
            case 15:
                this.parent = 1900;
                this.store = 100;
                this.entries = 5;
                // Both fields now refer to the same boxed value.
                this.listeners = this.store;
                return;
            case 4:
                // Fragment-registry role: parent is the ordered added list, store maps tag to
                // active state, entries maps key to saved Bundle.
                this.parent = new ArrayList();
                this.store = new HashMap();
                this.entries = new HashMap();
                return;
            default:
                this.store = null;
                this.listeners = StateValues.DEFAULT;
                this.entries = StateValues.DEFAULT;
                this.parent = StateFactory.create();
                return;
        }
    }

    /**
     * store is the insert helper used by insertSystemIdInfo; entries and listeners hold the two
     * SystemIdStatement variants for the same database.
     */
    public Registry(Database workDatabase) {
        this.parent = workDatabase;
        this.store = new ThemeDefaults(this, workDatabase, 2);
        this.entries = new SystemIdStatement(workDatabase, 0);
        this.listeners = new SystemIdStatement(workDatabase, 1);
    }

    /**
     * Snapshot of an exception: parent holds the message, store the class name, entries the
     * trimmed stack, and listeners a snapshot of the cause built the same way, so the chain
     * mirrors the cause chain and ends with null.
     */
    public Registry(Throwable t, StackTraceTrimmer trimmer) {
        this.parent = t.getLocalizedMessage();
        this.store = t.getClass().getName();
        this.entries = trimmer.trim(t.getStackTrace());
        Throwable cause = t.getCause();
        this.listeners = cause != null ? new Registry(cause, trimmer) : null;
    }

    /**
     * Action-mode adapter role: store is the context for wrappers, parent the platform callback,
     * entries the wrapper cache and listeners the menu cache.
     */
    public Registry(Context context, ActionMode.Callback callback) {
        this.store = context;
        this.parent = callback;
        this.entries = new ArrayList();
        this.listeners = new VoiceClickHandler();
    }

    public Registry(ob_2 notifier, r6_2 checks, rx reporter, o6_2 options) {
        this.parent = notifier;
        this.store = checks;
        // The argument order differs from the field order: reporter goes to listeners and options
        // to entries.
        this.listeners = reporter;
        this.entries = options;
    }

    /**
     * addCallback appends to the list in entries.
     */
    public Registry(Executor executor) {
        this.store = new ArrayList();
        this.entries = new ArrayList();
        this.listeners = ListenerDefaults.NONE;
        this.parent = executor;
    }

    public Registry(AppComponent appComponent, ScopedComponent fragmentComponent) {
        this.parent = appComponent;
        this.store = fragmentComponent;
    }

    /**
     * Future-callback role: entries is the name used in the cancellation message, store the
     * Completer that onFailure and onSuccess settle.
     */
    public Registry(SurfaceOwner owner, PendingFuture future, Completer completer, String name) {
        this.listeners = owner;
        this.parent = future;
        this.store = completer;
        this.entries = name;
    }

    /**
     * Child scope: entries holds its local values, listeners holds keys that setLocal and
     * setScoped refuse to overwrite, and store is the reporter shared with parentScope.
     */
    public Registry(Registry parentScope, ResultReporter resultReporter) {
        this.entries = new HashMap();
        this.listeners = new HashMap();
        this.parent = parentScope;
        this.store = resultReporter;
    }

    public Registry(String str, String str2, String str3, String str4) {
        // Only the first two strings must be non-empty; str3 and str4 may be null, and zza then
        // leaves out the fields built from them.
        ActivityChecks.checkNotEmpty(str);
        this.parent = str;
        ActivityChecks.checkNotEmpty(str2);
        this.store = str2;
        this.entries = str3;
        this.listeners = str4;
    }

    /**
     * Returns the first row matching both parts of the id, or null when no row matches.
     */
    public final SystemIdInfo fromSystemIdInfo(WorkGenerationalId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The statement takes two arguments; for id ("a", 3) it binds "a" to the first placeholder
        // and 3 to the second.
        RoomStatement acquire = RoomStatement.acquire(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        String str = id.workSpecId;
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        acquire.bindLong(2, id.generation);
        Database database = (Database) this.parent;
        database.assertNotSuspendingTransaction();
        Cursor query = ComposableLambdaKt.queryCopyCursor(database, acquire, false);
        try {
            int columnIndexOrThrow = ComposeUtils.getColumnIndexOrThrow(query, "work_spec_id");
            int columnIndexOrThrow2 = ComposeUtils.getColumnIndexOrThrow(query, "generation");
            int columnIndexOrThrow3 = ComposeUtils.getColumnIndexOrThrow(query, "system_id");
            SystemIdInfo systemIdInfo = null;
            // Only the first row is read, so further matching rows are ignored.
            if (query.moveToFirst()) {
                // A null work_spec_id column maps to a null string instead of failing.
                String string = !query.isNull(columnIndexOrThrow) ? query.getString(columnIndexOrThrow) : null;
                int i = query.getInt(columnIndexOrThrow2);
                int i2 = query.getInt(columnIndexOrThrow3);
                systemIdInfo = new SystemIdInfo(string, i, i2);
            }
            return systemIdInfo;
        } finally {
            // Runs on every path, including a thrown read error, so the cursor is closed and the
            // statement released.
            query.close();
            acquire.release();
        }
    }

    public final ViewConfig getOrCreateStore() {
        // Allocates the config lazily, so the first call on an instance with a null parent creates
        // it and later calls return that same object.
        if (((ViewConfig) this.parent) == null) {
            this.parent = new ViewConfig();
        }
        return (ViewConfig) this.parent;
    }

    public final void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        Database database = (Database) this.parent;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((r7_2) this.store).x(systemIdInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void addFragment(ComponentHolder componentHolder) {
        // Adding the same holder twice throws IllegalStateException; the add itself runs under the
        // list's monitor, the same lock getAddedFragments copies under.
        if (!((ArrayList) this.parent).contains(componentHolder)) {
            synchronized (((ArrayList) this.parent)) {
                ((ArrayList) this.parent).add(componentHolder);
            }
            componentHolder.added = true;
            return;
        }
        throw new IllegalStateException("Fragment already added: " + componentHolder);
    }

    public final void addToActive(ComponentState state) {
        ComponentHolder componentHolder = state.fragment;
        // A tag already mapped to a non-null state is left alone, so the first state wins; a tag
        // nulled by removeFromActive counts as absent and is replaced.
        if (((HashMap) this.store).get(componentHolder.tag) != null) {
            return;
        }
        ((HashMap) this.store).put(componentHolder.tag, state);
        // A deferred holder is attached if hidden and detached otherwise, and its flag is cleared
        // so this happens once per deferral.
        if (componentHolder.deferred) {
            if (componentHolder.hidden) {
                ((ShareNotebookActionContinuation) this.listeners).attachFragment(componentHolder);
            } else {
                ((ShareNotebookActionContinuation) this.listeners).detachFragment(componentHolder);
            }
            componentHolder.deferred = false;
        }
        if (SharedNotebooksContinuation.isLoggable(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + componentHolder);
        }
    }

    public final void addAnimator(int[] iArr, ValueAnimator valueAnimator) {
        ModelHelper modelHelper = new ModelHelper(iArr, valueAnimator);
        // Every animator added here gets the same listener held in listeners.
        valueAnimator.addListener((Animator.AnimatorListener) this.listeners);
        ((ArrayList) this.parent).add(modelHelper);
    }

    public final void addCallback(Listener listener) {
        ((List) this.entries).add(listener);
    }

    /**
     * Drops the tags whose state removeFromActive set to null, which shrinks the lists built by
     * getActiveFragmentList.
     */
    public final void removeInactive() {
        ((HashMap) this.store).values().removeAll(Collections.singleton(null));
    }

    public final void removeFromActive(ComponentState state) {
        ComponentHolder componentHolder = state.fragment;
        if (componentHolder.hidden) {
            ((ShareNotebookActionContinuation) this.listeners).detachFragment(componentHolder);
        }
        // The slot is cleared only when it still holds this exact state, so a newer state under
        // the same tag is kept; the key stays with a null value until removeInactive.
        if (((HashMap) this.store).get(componentHolder.tag) == state && ((HashMap) this.store).put(componentHolder.tag, null) != null && SharedNotebooksContinuation.isLoggable(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + componentHolder);
        }
    }

    public final ComponentHolder findActiveFragment(String str) {
        // Returns null both for an unknown tag and for one whose state was nulled.
        ComponentState state = (ComponentState) ((HashMap) this.store).get(str);
        if (state != null) {
            return state.fragment;
        }
        return null;
    }

    public final ComponentHolder findFragmentByTag(String str) {
        // Depth-first search: each active holder's tag is compared, and on a mismatch the holder's
        // child registry is searched; the first hit in HashMap iteration order is returned. The
        // tag must not be null, since equals is called on it.
        for (ComponentState state : (Collection<ComponentState>) ((HashMap) this.store).values()) {
            if (state != null) {
                ComponentHolder componentHolder = state.fragment;
                if (!str.equals(componentHolder.tag)) {
                    componentHolder = componentHolder.childManager.registry.findFragmentByTag(str);
                }
                if (componentHolder != null) {
                    return componentHolder;
                }
            }
        }
        return null;
    }

    public final Bundle putSavedState(Bundle bundle, String str) {
        // A non-null bundle is stored and a null one removes the key; either way the previous
        // bundle or null is returned.
        return (Bundle) (bundle != null ? ((HashMap) this.entries).put(str, bundle) : ((HashMap) this.entries).remove(str));
    }

    public final ActionModeWrapper getOrCreateWrapper(CompatActionMode actionMode) {
        int size = ((ArrayList) this.entries).size();
        // Linear search by identity, so the same compat mode always maps to the same wrapper
        // across the create, prepare, click and destroy calls.
        for (int i = 0; i < size; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) ((ArrayList) this.entries).get(i);
            if (wrapper != null && wrapper.wrappedMode == actionMode) {
                return wrapper;
            }
        }
        ActionModeWrapper created = new ActionModeWrapper((Context) this.store, actionMode);
        ((ArrayList) this.entries).add(created);
        return created;
    }

    public final ArrayList getActiveStates() {
        ArrayList arrayList = new ArrayList();
        for (ComponentState state : (Collection<ComponentState>) ((HashMap) this.store).values()) {
            // Tags nulled by removeFromActive are skipped here.
            if (state != null) {
                arrayList.add(state);
            }
        }
        return arrayList;
    }

    public final ArrayList getActiveFragmentList() {
        ArrayList arrayList = new ArrayList();
        for (ComponentState state : (Collection<ComponentState>) ((HashMap) this.store).values()) {
            // Unlike getActiveStates, null placeholders are kept, so the list size always equals
            // the map size; one nulled tag among three gives a list of three with one null.
            arrayList.add(state != null ? state.fragment : null);
        }
        return arrayList;
    }

    public final List getAddedFragments() {
        List list;
        // The empty case returns a shared immutable list without taking the lock; otherwise
        // callers get a copy they can iterate while others add.
        if (((ArrayList) this.parent).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (((ArrayList) this.parent)) {
            list = new ArrayList(((ArrayList) this.parent));
        }
        return list;
    }

    public final Menu getOrCreateMenu(ActionMenu menu) {
        // Menus are cached per ActionMenu, so repeated prepare calls reuse one wrapper.
        Menu menu2 = (Menu) ((VoiceClickHandler) this.listeners).get(menu);
        if (menu2 == null) {
            menu2 = new MenuWrapper((Context) this.store, menu);
            ((VoiceClickHandler) this.listeners).put(menu, menu2);
        }
        return menu2;
    }

    @Override
    public final boolean onCreateActionMode(CompatActionMode mode, ActionMenu menu) {
        return ((ActionMode.Callback) this.parent).onCreateActionMode(getOrCreateWrapper(mode), getOrCreateMenu(menu));
    }

    @Override
    public final boolean onPrepareActionMode(CompatActionMode mode, ActionMenu menu) {
        return ((ActionMode.Callback) this.parent).onPrepareActionMode(getOrCreateWrapper(mode), getOrCreateMenu(menu));
    }

    @Override
    public final void onDestroyActionMode(CompatActionMode mode) {
        ((ActionMode.Callback) this.parent).onDestroyActionMode(getOrCreateWrapper(mode));
    }

    @Override
    public final boolean onActionItemClicked(CompatActionMode mode, MenuItem item) {
        // A new item wrapper is built per click; the item must implement SupportMenuItem or the
        // cast throws.
        return ((ActionMode.Callback) this.parent).onActionItemClicked(getOrCreateWrapper(mode), new MenuItemWrapper((Context) this.store, (SupportMenuItem) item));
    }

    @Override
    public final void onFailure(Throwable t) {
        boolean cancelled = t instanceof CancellationException;
        Completer completer = (Completer) this.store;
        // A cancellation fails the completer with CancelledOperationException, whose message is
        // built from the name in entries followed by " cancelled."; any other failure completes it
        // with a null value.
        if (cancelled) {
            StateChecks.check(null, completer.setException(new CancelledOperationException(Concat.join(new StringBuilder(), (String) this.entries, " cancelled."), t)));
        } else {
            completer.set(null);
        }
    }

    @Override
    public final void onSuccess(Object object) {
        // The result must be a Surface, or the cast throws ClassCastException before the future
        // and completer are passed to FutureChain.propagate.
        Surface surface = (Surface) object;
        FutureChain.propagate(true, (PendingFuture) this.parent, (Completer) this.store, StringResources.executor());
    }

    public final boolean containsInScope(String key) {
        // Looks in this scope, then in each enclosing scope; for inner to outer scopes where only
        // outer defines "x", inner.containsInScope("x") is true.
        if (((Map) this.entries).containsKey(key)) {
            return true;
        }
        Registry parent = (Registry) this.parent;
        if (parent != null) {
            return parent.containsInScope(key);
        }
        return false;
    }

    public final Registry createChildScope() {
        // The child links back to this scope and shares the same reporter.
        return new Registry(this, (ResultReporter) this.store);
    }

    public final n_2 evaluateStatement(n_2 s) {
        return ((ResultReporter) this.store).evaluate(this, s);
    }

    public final n_2 evaluateBlock(d_2 block) {
        // An empty block returns n_2.S unchanged.
        n_2 result = n_2.S;
        Iterator iterator = block.r();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            result = ((ResultReporter) this.store).evaluate(this, block.l(index));
            // Evaluation stops at the first result that is an f_2 and returns it; otherwise the
            // last statement's result is returned.
            if (result instanceof f_2) {
                break;
            }
        }
        return result;
    }

    public final void setScoped(String key, n_2 value) {
        // A key not defined here but defined in an enclosing scope is written to the nearest scope
        // that defines it; if outer defines "x", inner.setScoped("x", v) updates outer, while an
        // undefined "y" is created in inner.
        if (!((Map) this.entries).containsKey(key) && ((Registry) this.parent) != null && ((Registry) this.parent).containsInScope(key)) {
            ((Registry) this.parent).setScoped(key, value);
            return;
        }
        // Keys in listeners are silently left unchanged; this check runs only in the scope where
        // the write lands.
        if (((Map) this.listeners).containsKey(key)) {
            return;
        }
        if (value == null) {
            ((Map) this.entries).remove(key);
        } else {
            ((Map) this.entries).put(key, value);
        }
    }

    public final n_2 getValue(String key) {
        // The nearest scope defining the key wins, and a key defined in no scope throws
        // IllegalArgumentException, such as "x is not defined".
        if (((Map) this.entries).containsKey(key)) {
            return (n_2) ((Map) this.entries).get(key);
        }
        Registry parent = (Registry) this.parent;
        if (parent != null) {
            return parent.getValue(key);
        }
        throw new IllegalArgumentException(String.format("%s is not defined", key));
    }

    public final void setLocal(String key, n_2 value) {
        // Writes only to this scope and never walks up; a null value removes the local entry,
        // letting an enclosing definition show through again.
        if (((Map) this.listeners).containsKey(key)) {
            return;
        }
        if (value == null) {
            ((Map) this.entries).remove(key);
        } else {
            ((Map) this.entries).put(key, value);
        }
    }

    @Override
    public final String zza() throws JSONException {
        // With null tenant and captcha strings the body holds email, password, returnSecureToken
        // and clientType; a captcha string adds captchaResponse and recaptchaVersion.
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("email", (String) this.parent);
        jSONObject.put("password", (String) this.store);
        jSONObject.put("returnSecureToken", true);
        String str = (String) this.entries;
        if (str != null) {
            jSONObject.put("tenantId", str);
        }
        String str2 = (String) this.listeners;
        if (str2 != null) {
            jSONObject.put("captchaResponse", str2);
            jSONObject.put("recaptchaVersion", "RECAPTCHA_ENTERPRISE");
            jSONObject.put("clientType", "CLIENT_TYPE_ANDROID");
        } else {
            jSONObject.put("clientType", "CLIENT_TYPE_ANDROID");
        }
        return jSONObject.toString();
    }
}
