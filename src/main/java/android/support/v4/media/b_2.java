/*
 * Holds eight untyped Object slots (a, b, c, d, e, X, Y, Z) whose roles depend on which
 * constructor filled them. Those roles include a media-description field bag, calendar style
 * objects, an executor-backed signal source, a provider graph, a module wiring and a
 * consent-action handler. Each method casts the slots for one particular filling, so calling it on
 * an instance built another way ends in a ClassCastException or NullPointerException. g builds a
 * signal source and starts two tasks. e and h read those tasks' results through another b_2 held
 * in slot c. i and d take consent-page actions and drive the FormController held in slot Y.
 */
package android.support.v4.media;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import callbacks.DismissListener;

import cards.CardPhase;

import com.belmevex.faztaa.R;
import com.google.android.gms.internal.ads.co1;
import com.google.android.gms.internal.ads.co_2;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.e51;
import com.google.android.gms.internal.ads.gj_2;
import com.google.android.gms.internal.ads.i20;
import com.google.android.gms.internal.ads.ic_2;
import com.google.android.gms.internal.ads.jh_2;
import com.google.android.gms.internal.ads.lc0;
import com.google.android.gms.internal.ads.lv0;
import com.google.android.gms.internal.ads.n01;
import com.google.android.gms.internal.ads.na_2;
import com.google.android.gms.internal.ads.o01;
import com.google.android.gms.internal.ads.oc_2;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.rr0;
import com.google.android.gms.internal.ads.s01;
import com.google.android.gms.internal.ads.t01;
import com.google.android.gms.internal.ads.tb_2;
import com.google.android.gms.internal.ads.u01;
import com.google.android.gms.internal.ads.v01;
import com.google.android.gms.internal.ads.vl_2;
import com.google.android.gms.internal.ads.x51;
import com.google.android.gms.internal.ads.xn1;
import com.google.android.gms.internal.ads.y20;
import com.google.android.gms.internal.ads.y30;
import com.google.android.gms.internal.ads.z_2;
import com.google.android.gms.internal.ads.zb_2;
import com.google.android.gms.internal.ads.zn1;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.datepicker.k_2;

import consent.ActionDispatcher;
import consent.ActionHandler;
import consent.ActionTask;
import consent.ConsentActivity;
import consent.ConsentError;
import consent.FormController;
import consent.LoadListener;

import dispatch.ActionRunnable;

import exec.HandlerExecutor;

import j$.util.Objects;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import lazy.Memoizer;

import location.LocationProvider;

import org.json.JSONObject;

import provider.ModuleProvider;
import provider.ProviderModule;

import res.ColorLookup;

import storage.PersistenceLayer;

import store.LocalDataStore;

import styleable.Styleables;

import util.AttrResolver;
import util.Checks;
import util.RotationAxis;

import wiring.ComponentFactory;

// Holder with untyped slots; each constructor fills them for a different use.
public class b_2 implements ActionHandler {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object X;
    public Object Y;
    public Object Z;

    /**
     * With 9 every slot stays null, which is how a_2 uses this class as a builder. Any other value
     * presets c, d, e, X, Y and Z and leaves a and b null; f later reads a, b, e, X and Z.
     */
    public b_2(int i) {
        if (i != 9) {
            this.c = new z_2(12);
            this.d = new lc0();
            this.e = Collections.emptyList();
            this.X = x51.e;
            this.Y = new z_2(17);
            this.Z = vl_2.a;
            return;
        }
    }

    /**
     * Builds the signal holder and schedules work on the executor in slot c. When options.b is
     * set, slot Y is a task running s01 kind 0 with a failure listener. Otherwise Y is an
     * already-completed task holding the primary source's zza() value. A second task, s01 kind 1,
     * is always scheduled and stored in Z. e and h use a task's result only when isSuccessful, and
     * otherwise fall back to the synchronous sources in X and b.
     */
    public static b_2 g(Context context, ExecutorService executorService, n01 source, o01 options) {
        b_2 instance = new b_2(context, executorService, source, options, new t01(), new u01());
        Task task;
        if (((o01) instance.e).b) {
            s01 firstCall = new s01(instance, 0);
            Task call = Tasks.call((Executor) instance.c, firstCall);
            y20 failureListener = new y20(instance, 25);
            task = call.addOnFailureListener((Executor) instance.c, failureListener);
        } else {
            task = Tasks.forResult(((v01) instance.X).zza());
        }
        instance.Y = task;
        s01 secondCall = new s01(instance, 1);
        Task call2 = Tasks.call((Executor) instance.c, secondCall);
        y20 failureListener2 = new y20(instance, 25);
        instance.Z = call2.addOnFailureListener((Executor) instance.c, failureListener2);
        return instance;
    }

    /**
     * These three accessors cast slots c, a and d to the store, persistence and card-phase types.
     * The message given to Checks.checkNotNull marks an empty slot as not initialized yet.
     */
    public final LocalDataStore a() {
        LocalDataStore localStore = (LocalDataStore) this.c;
        Checks.checkNotNull(localStore, "localStore not initialized yet");
        return localStore;
    }

    public final PersistenceLayer b() {
        PersistenceLayer persistence = (PersistenceLayer) this.a;
        Checks.checkNotNull(persistence, "persistence not initialized yet");
        return persistence;
    }

    public final CardPhase c() {
        CardPhase cardPhase = (CardPhase) this.d;
        Checks.checkNotNull(cardPhase, "syncEngine not initialized yet");
        return cardPhase;
    }

    /**
     * Returns false only for an unknown action name. Each of the four known names returns true,
     * even when its work is only logged or finds no listener. The string switch maps names to
     * indices, and the nested ifs then dispatch on them, so the two steps must agree.
     */
    @Override
    public final boolean d(JSONObject args, String action) {
        char actionIndex;
        switch (action) {
            case "load_complete":
                actionIndex = 0;
                break;
            case "configure_app_assets":
                actionIndex = 3;
                break;
            case "browser":
                actionIndex = 2;
                break;
            case "dismiss":
                actionIndex = 1;
                break;
            default:
                // actionIndex is a char, and 65535 is the largest char value, used here as the
                // no-match marker.
                actionIndex = 65535;
                break;
        }
        // Index 0 (load_complete) fails every test below and reaches the code at the end of the
        // method. 1 is dismiss, 2 is browser and 3 is configure_app_assets.
        if (actionIndex != 0) {
            if (actionIndex != 1) {
                if (actionIndex != 2) {
                    // configure_app_assets queues ActionTask kind 1 on the executor in slot e and
                    // reports success straight away.
                    if (actionIndex != 3) {
                        return false;
                    }

                    ((Executor) this.e).execute(
                            new ActionTask(this, 1)
                    );
                    return true;
                } else {
                    // An empty url is only logged, not rejected, so parsing and startActivity
                    // still go ahead. A missing scheme is handled the same way.
                    String optString = args.optString("url");
                    if (TextUtils.isEmpty(optString)) {
                        Log.d("UserMessagingPlatform", "Action[browser]: empty url.");
                    }
                    Uri parse = Uri.parse(optString);
                    if (parse.getScheme() == null) {
                        String valueOf = String.valueOf(optString);
                        Log.d("UserMessagingPlatform", valueOf.length() != 0 ? "Action[browser]: empty scheme: ".concat(valueOf) : new String("Action[browser]: empty scheme: "));
                    }
                    // Slot c must hold the ConsentActivity here. If no activity can handle the
                    // VIEW intent, the exception is caught and logged, and the action still counts
                    // as handled.
                    try {
                        ((ConsentActivity) this.c).startActivity(new Intent("android.intent.action.VIEW", parse));
                    } catch (ActivityNotFoundException e) {
                        String valueOf2 = String.valueOf(optString);
                        Log.d("UserMessagingPlatform", valueOf2.length() != 0 ? "Action[browser]: can not open url: ".concat(valueOf2) : new String("Action[browser]: can not open url: "), e);
                    }
                    return true;
                }
            } else {
                char statusIndex;
                // Five status strings count as a normal dismissal. Any other status, including a
                // missing one, takes the error path below.
                String status = args.optString("status");
                switch (status) {
                    case "CONSENT_SIGNAL_NON_PERSONALIZED_ADS":
                        statusIndex = 0;
                        break;
                    case "personalized":
                        statusIndex = 1;
                        break;
                    case "CONSENT_SIGNAL_SUFFICIENT":
                        statusIndex = 2;
                        break;
                    case "CONSENT_SIGNAL_PERSONALIZED_ADS":
                        statusIndex = 3;
                        break;
                    case "non_personalized":
                        statusIndex = 4;
                        break;
                    default:
                        statusIndex = 65535;
                        break;
                }
                FormController controller = (FormController) this.Y;
                switch (statusIndex) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4: {
                        // The form is closed first. getAndSet(null) then claims the dismiss
                        // listener, so it fires at most once even if dismiss arrives again.
                        // consent_status is written as 3 only when a listener was still present.
                        controller.close();
                        DismissListener listener = (DismissListener) controller.dismissListener.getAndSet(null);
                        if (listener == null) {
                            return true;
                        }
                        controller.store.preferences.edit().putInt("consent_status", 3).apply();
                        listener.onDismissed();
                        return true;
                    }
                }

                // For an unrecognized status the form is closed the same way, but no status is
                // saved. Instead an error object is built and toError() is called before the
                // listener is notified. With no listener left, the error is dropped.
                ConsentError error = new ConsentError(1, "We are getting something wrong with the webview.");
                controller.close();
                DismissListener listener2 = (DismissListener) controller.dismissListener.getAndSet(null);
                if (listener2 == null) {
                    return true;
                }
                error.toError();
                listener2.onDismissed();
                return true;
            }
        }
        // load_complete claims the load listener with getAndSet(null), so onLoaded runs at most
        // once and receives the controller itself.
        FormController controller2 = (FormController) this.Y;
        LoadListener loadListener = (LoadListener) controller2.loadListener.getAndSet(null);
        if (loadListener == null) {
            return true;
        }
        loadListener.onLoaded(controller2);
        return true;
    }

    /**
     * Starts from h()'s base map and adds values from the signal holder in slot c. It uses the
     * first task's result when that task succeeded, and otherwise the synchronous zza() value from
     * that holder's slot X. dst is h0() minus one.
     */
    public final Map e() {
        Map<String, Object> params = h();
        b_2 signals = (b_2) this.c;
        na_2 info = ((v01) signals.X).zza();
        Task task = (Task) signals.Y;
        if (task.isSuccessful()) {
            info = (na_2) task.getResult();
        }
        Boolean bool = ((o01) this.a).b;
        params.put("gai", bool);
        params.put("did", info.t0());
        params.put("dst", info.h0() - 1);
        params.put("doo", info.e0());
        tb_2 network = (tb_2) this.X;
        if (network != null) {
            // The transport code stays -1 when slot b of the network object is null or matches
            // none of the checked transports. Transports 4, 1 and 0 are checked in that order and
            // give 2, 1 and 0, so the first match wins. For example, transports 1 and 0 together
            // give 1. The class lock guards the reads of field b.
            long transport = -1;
            synchronized (tb_2.class) {
                NetworkCapabilities networkCapabilities = (NetworkCapabilities) network.b;
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(4)) {
                        transport = 2;
                    } else if (((NetworkCapabilities) network.b).hasTransport(1)) {
                        transport = 1;
                    } else {
                        if (((NetworkCapabilities) network.b).hasTransport(0)) {
                            transport = 0;
                        }
                    }
                }
            }
            params.put("nt", transport);
        }
        ic_2 timing = (ic_2) this.b;
        if (timing != null) {
            // vs is b minus a when timing.d is set, and -1 otherwise. vf reports timing.c and then
            // resets it to -1, so a second call in a row reports -1. For example, a=100, b=350
            // with d set gives vs=250.
            long visibleTime = -1;
            if (timing.d) {
                visibleTime = timing.b;
                visibleTime -= ((ic_2) this.b).a;
            }
            long lastValue = timing.c;
            timing.c = -1L;
            params.put("vs", Long.valueOf(visibleTime));
            params.put("vf", Long.valueOf(lastValue));
        }
        return params;
    }

    /**
     * Builds a co_2 from the slots the non-9 int constructor fills, plus a and b. A source object
     * is created only when slot b holds a Uri, and a null id in slot a is replaced by "".
     */
    public final co_2 f() {
        gj_2 source;
        Uri uri = (Uri) this.b;
        if (uri != null) {
            source = new gj_2(uri, (List) this.e, (e51) this.X);
        } else {
            source = null;
        }
        String str = (String) this.a;
        if (str == null) {
            str = "";
        }
        oc_2 clipping = new oc_2(0);
        jh_2 liveConfig = new jh_2();
        vl_2 config = (vl_2) this.Z;
        return new co_2(str, clipping, source, liveConfig, rr.y, config);
    }

    /**
     * This is the base map that e extends. It reads the second signal task (slot Z of the holder
     * in c) and falls back to that holder's slot b. A new Throwable is stored under t, capturing
     * the stack at the time of the call. The eight counters are added only when slot Y is
     * non-null.
     */
    public final Map h() {
        HashMap hashMap = new HashMap();
        o01 options = (o01) this.a;
        b_2 signals = (b_2) this.c;
        na_2 fallback = ((v01) signals.b).zza();
        Task task = (Task) signals.Z;
        na_2 info = fallback;
        if (task.isSuccessful()) {
            info = (na_2) task.getResult();
        }
        hashMap.put("v", options.a);
        hashMap.put("gms", ((o01) this.a).c);
        hashMap.put("int", info.u0());
        hashMap.put("up", ((zb_2) this.e).a);
        hashMap.put("t", new Throwable());
        e0_2 counters = (e0_2) this.Y;
        if (counters != null) {
            hashMap.put("tcq", counters.b);
            hashMap.put("tpq", ((e0_2) this.Y).c);
            hashMap.put("tcv", ((e0_2) this.Y).d);
            hashMap.put("tpv", ((e0_2) this.Y).e);
            hashMap.put("tchv", ((e0_2) this.Y).f);
            hashMap.put("tphv", ((e0_2) this.Y).g);
            hashMap.put("tcc", ((e0_2) this.Y).h);
            hashMap.put("tpc", ((e0_2) this.Y).i);
        }
        return hashMap;
    }

    /**
     * Takes an action URL and reads its action and args query parameters, either of which may be
     * null. It passes them, with this object and the LocationProvider in slot b as handlers, to an
     * ActionRunnable on the executor of the dispatcher in slot X.
     */
    public final void i(String str) {
        String valueOf = String.valueOf(str);
        Log.d("UserMessagingPlatform", valueOf.length() != 0 ? "Receive consent action: ".concat(valueOf) : new String("Receive consent action: "));
        Uri parse = Uri.parse(str);
        String queryParameter = parse.getQueryParameter("action");
        String queryParameter2 = parse.getQueryParameter("args");
        ActionHandler[] handlers = {this, (LocationProvider) this.b};
        ActionDispatcher dispatcher = (ActionDispatcher) this.X;
        dispatcher.executor.execute(new ActionRunnable(queryParameter, queryParameter2, handlers, 6, 0));
    }

    /**
     * A new HandlerExecutor of kind 1 is created on every call. requireNonNull throws
     * NullPointerException at once when slot d holds no Handler.
     */
    @Override
    public final Executor zza() {
        Handler handler = (Handler) this.d;
        Objects.requireNonNull(handler);
        return new HandlerExecutor(1, handler);
    }

    /**
     * Reads the calendar style resolved from materialCalendarStyle. Styleable indices 4, 2, 3, 5,
     * 9, 8 and 10 each go through r_2.l into one slot, with 0 as the missing-resource default.
     * Index 7 gives a color list whose default color is set on the Paint in Z. The TypedArray is
     * recycled last, so every read must come before that.
     */
    public b_2(Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(
                AttrResolver.resolve(R.attr.materialCalendarStyle, context, k_2.class.getCanonicalName()).data, Styleables.MATERIAL_CALENDAR);

        this.a = androidx.appcompat.widget.r_2.l(context, obtainStyledAttributes.getResourceId(4, 0));
        this.Y = androidx.appcompat.widget.r_2.l(context, obtainStyledAttributes.getResourceId(2, 0));
        this.c = androidx.appcompat.widget.r_2.l(context, obtainStyledAttributes.getResourceId(3, 0));
        this.d = androidx.appcompat.widget.r_2.l(context, obtainStyledAttributes.getResourceId(5, 0));
        ColorStateList colors = ColorLookup.colorStateList(context, obtainStyledAttributes, 7);
        this.e = androidx.appcompat.widget.r_2.l(context, obtainStyledAttributes.getResourceId(9, 0));
        this.X = androidx.appcompat.widget.r_2.l(context, obtainStyledAttributes.getResourceId(8, 0));
        this.b = androidx.appcompat.widget.r_2.l(context, obtainStyledAttributes.getResourceId(10, 0));
        Paint paint = new Paint();
        this.Z = paint;
        paint.setColor(colors.getDefaultColor());

        obtainStyledAttributes.recycle();
    }

    /**
     * Stores the inputs g needs: context in a, executor in c, source in d, options in e, and the
     * primary and secondary sources in X and b. Y and Z stay null until g fills them.
     */
    public b_2(Context context, ExecutorService executorService, n01 source, o01 options, t01 primarySource, u01 secondarySource) {
        this.a = context;
        this.c = executorService;
        this.d = source;
        this.e = options;
        this.X = primarySource;
        this.b = secondarySource;
    }

    /**
     * Slot c points back at this instance, and d and e hold zn1.a of the context and of the
     * string. The other slots are built from those and from providers on the i20 graph, with xn1.b
     * wrapping b, Y and Z. X and b must exist before Y, and Y before Z, because each is an input
     * to the next.
     */
    public b_2(i20 component, Context context, String str) {
        this.c = this;
        this.a = component;
        this.d = zn1.a(context);
        this.e = zn1.a(str);
        co1 contextProvider = (co1) this.d;
        i20 graph = (i20) this.a;
        co1 sharedProvider = graph.j0;
        this.X = new lv0(contextProvider, sharedProvider, graph.k0);
        co1 cached = xn1.b(new rr0(sharedProvider, 11));
        this.b = cached;
        co1 first = xn1.b(new y30(contextProvider, graph.h, graph.z, (co1) this.X, cached, RotationAxis.INSTANCE, graph.e, 8));
        this.Y = first;
        this.Z = xn1.b(new y30(graph.z, contextProvider, (co1) this.e, first, cached, graph.e, graph.E, 9));
    }

    /**
     * Assigns the slots in the layout a_2 reads back: a id, c title, d subtitle, e description, X
     * icon, b icon URI, Y media URI, Z extras.
     */
    public b_2(Object mediaId, Object title, Object subtitle, Object description, Object icon, Object iconUri, Object mediaUri, Object extras) {
        this.a = mediaId;
        this.c = title;
        this.d = subtitle;
        this.e = description;
        this.X = icon;
        this.b = iconUri;
        this.Y = mediaUri;
        this.Z = extras;
    }

    /**
     * Every slot except Z gets a ModuleProvider over the same module with its own kind, 0 to 6. Z
     * holds Memoizer.of applied to a ComponentFactory that takes those seven providers in slot
     * order a, c, d, e, X, b, Y.
     */
    public b_2(ProviderModule module) {
        this.a = new ModuleProvider(module, 1);
        this.c = new ModuleProvider(module, 3);
        this.d = new ModuleProvider(module, 2);
        this.e = new ModuleProvider(module, 6);
        this.X = new ModuleProvider(module, 4);
        this.b = new ModuleProvider(module, 0);
        this.Y = new ModuleProvider(module, 5);
        this.Z = Memoizer.of(new ComponentFactory((ModuleProvider) this.a, (ModuleProvider) this.c, (ModuleProvider) this.d, (ModuleProvider) this.e, (ModuleProvider) this.X, (ModuleProvider) this.b, (ModuleProvider) this.Y));
    }
}
