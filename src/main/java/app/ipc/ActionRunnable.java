/*
 * Runs one of seven deferred tasks from a single Runnable, chosen by the kind value that each
 * constructor fixes. Each constructor packs its arguments into the generic fields target, first,
 * second, flag and owner in its own layout, and the matching private method casts them back, so
 * what a field holds depends entirely on kind. The tasks finish an async broadcast with a result
 * code, read a WebView page's text through JavaScript, queue requests on a service client, parse
 * campaign parameters from a referrer and an intent Uri, and send an event or a conditional
 * property to a bound remote service.
 */
package app.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import base.HostedComponent;

import com.google.android.gms.internal.ads.td_2;
import com.google.android.gms.internal.ads.uq1;
import com.google.android.gms.internal.ads.xd_2;
import com.google.android.gms.internal.ads.yd_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.gms.internal.measurement.y9_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.firebase.iid.FirebaseInstanceIdReceiver;

import java.util.concurrent.atomic.AtomicReference;

import app.core.ActivityChecks;

import analytics.AnalyticsFrontend;
import analytics.ConditionalProperty;
import analytics.Config;
import analytics.ConfigRegistry;
import analytics.FeatureFlag;
import analytics.ParamUtils;
import analytics.PremiumFragment;
import analytics.QuizStatus;
import analytics.RemoteService;
import analytics.RequestInfo;
import analytics.RotationAxis;
import analytics.ServiceHost;

public final class ActionRunnable implements Runnable {
    /**
     * These five fields have no fixed meaning; each constructor below assigns them for its kind,
     * and only the method for that kind reads them.
     */
    public final Object target;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object owner;
    // Selects which task run() performs.
    public final int kind; 

    /**
     * Builds a kind-2 task: owner is the frontend whose host supplies the service client, target
     * the AtomicReference handed to the queued request, first and second its two strings.
     */
    public ActionRunnable(AnalyticsFrontend frontend, AtomicReference atomicReference, String str, String str2, boolean z) {
        this.kind = 2;
        this.owner = frontend;
        this.target = atomicReference;
        this.first = str;
        this.second = str2;
        this.flag = z;
    }

    @Override
    public void run() {
        // Kinds 0 to 5 map one to one, and every other value, including the 6 set by the
        // dynamite-service constructor, runs requestForService, since the constructor taking an
        // explicit kind does not limit it.
        switch (kind) {
            case 0:
                this.deliverBroadcast();
                break;
            case 1:
                this.extractPageText();
                break;
            case 2:
                this.requestWithReference();
                break;
            case 3:
                this.handleReferrer();
                break;
            case 4:
                this.sendEvent();
                break;
            case 5:
                this.sendConditionalProperty();
                break;
            default:
                this.requestForService();
                break;
        }
    }

    /**
     * The finally block ends the async broadcast even when computing the result code throws;
     * without it the pending result would never finish. The code is stored only when flag is true.
     */
    private void deliverBroadcast() {
        FirebaseInstanceIdReceiver receiver = (FirebaseInstanceIdReceiver) target;
        Intent intent = (Intent) first;
        Context context = (Context) second;
        BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) owner;
        receiver.getClass();
        try {
            // A forwarded message arrives wrapped in the "wrapped_intent" extra.
            Parcelable extra = intent.getParcelableExtra("wrapped_intent");
            Intent wrappedIntent;
            // A missing extra, or one that is not an Intent, leaves wrappedIntent null, so the
            // outer intent is handled with the context instead.
            if (extra instanceof Intent) {
                wrappedIntent = (Intent) extra;
            } else {
                wrappedIntent = null;
            }
            int resultCode = wrappedIntent != null ? FirebaseInstanceIdReceiver.c(wrappedIntent)
                    : FirebaseInstanceIdReceiver.b(context, intent);
            if (flag) {
                pendingResult.setResultCode(resultCode);
            }
        } finally {
            pendingResult.finish();
        }
    }

    /**
     * With JavaScript disabled nothing runs and the callback is never called. The script returns
     * an object holding the body's innerText. If evaluation throws, the callback still receives an
     * empty string, so a caller waiting on it gets a value.
     */
    private void extractPageText() {
        if (((WebView) second).getSettings().getJavaScriptEnabled()) {
            try {
                ((WebView) second).evaluateJavascript("(function() { return  {text:document.body.innerText}})();", (ValueCallback) target);
            } catch (Throwable unused) {
                ((ValueCallback) target).onReceiveValue("");
            }
        }
    }

    /**
     * Checks state and readiness before building the request info, then queues a uq1 task on the
     * service carrying the reference, both strings, that info and the flag.
     */
    private void requestWithReference() {
        PremiumFragment client = ((ServiceHost) ((AnalyticsFrontend) owner).host).serviceClient();
        AtomicReference atomicReference = (AtomicReference) target;
        String str = (String) first;
        String str2 = (String) second;
        boolean include = flag;
        client.checkState();
        client.checkReady();
        RequestInfo info = client.createRequestInfo(false);
        client.runOnService(new uq1(client, atomicReference, str, str2, info, include));
    }

    /**
     * str is the origin passed to logEvent and the tracker, str2 is the raw referrer query string,
     * and uri is the intent data parsed when flag is true.
     */
    private void handleReferrer() {
        e1_2 callbacks = (e1_2) owner;
        Uri uri = (Uri) target;
        String str = (String) first;
        String str2 = (String) second;
        AnalyticsFrontend frontend = (AnalyticsFrontend) callbacks.b;
        frontend.checkState();
        HostedComponent component = frontend;
        try {
            ParamUtils utils = ((ServiceHost) frontend.host).utils;
            ServiceHost.ensureInitialized(utils);
            x9_2 flags = x9_2.b;
            ((y9_2) flags.a.zza()).getClass();
            Config config = ((ServiceHost) frontend.host).config;
            FeatureFlag paramsFlag = ConfigRegistry.campaignParamsFlag;
            // The same flag governs whether sfmc_id counts as a campaign key and is passed to both
            // parseCampaignParams calls.
            boolean extended = config.isEnabled(null, paramsFlag);
            Bundle bundle = null;
            boolean hasReferrer = !TextUtils.isEmpty(str2);
            if (hasReferrer) {
                if (str2.contains("gclid") || str2.contains("utm_campaign") || str2.contains("utm_source") || str2.contains("utm_medium") || str2.contains("utm_id") || str2.contains("dclid") || str2.contains("srsltid") || (extended && str2.contains("sfmc_id"))) {
                    bundle = utils.parseCampaignParams(extended, Uri.parse("https://google.com/search?" + str2));
                    if (bundle != null) {
                        // "_cis" records the source of the parameters: "referrer" here, "intent"
                        // for the Uri bundle below.
                        bundle.putString("_cis", "referrer");
                    }
                } else {
                    ServiceHost utilsHost = (ServiceHost) utils.host;
                    RotationAxis missingLogger = utilsHost.logger;
                    ServiceHost.ensureStarted(missingLogger);
                    missingLogger.verbose.log("Activity created with data 'referrer' without required params");
                }
            }
            if (flag) {
                ParamUtils intentUtils = ((ServiceHost) frontend.host).utils;
                ServiceHost.ensureInitialized(intentUtils);
                ((y9_2) flags.a.zza()).getClass();
                Bundle intentBundle = intentUtils.parseCampaignParams(((ServiceHost) frontend.host).config.isEnabled(null, paramsFlag), uri);
                if (intentBundle != null) {
                    intentBundle.putString("_cis", "intent");
                    // When the intent bundle has no gclid but the referrer does, the referrer's
                    // value is added as "_cer"; a referrer gclid of abc gives "gclid=abc".
                    if (!intentBundle.containsKey("gclid") && bundle != null && bundle.containsKey("gclid")) {
                        intentBundle.putString("_cer", String.format("gclid=%s", bundle.getString("gclid")));
                    }
                    frontend.logEvent(str, intentBundle, "_cmp");
                    frontend.campaignTracker.record(intentBundle, str);
                }
            }
            // Everything after this concerns only the referrer, so an empty or null referrer ends
            // the task once any intent parameters have been logged.
            if (TextUtils.isEmpty(str2)) {
                return;
            }
            ServiceHost referrerHost = (ServiceHost) frontend.host;
            RotationAxis referrerLogger = referrerHost.logger;
            ServiceHost.ensureStarted(referrerLogger);
            referrerLogger.verbose.logValue(str2, "Activity created with referrer");
            // With referrerFlag off, the raw referrer is stored as the "_ldl" property only when
            // it holds gclid together with one of the listed utm keys; utm_id, dclid and srsltid
            // do not qualify here. Otherwise a verbose message is logged.
            if (!((ServiceHost) frontend.host).config.isEnabled(null, ConfigRegistry.referrerFlag)) {
                if (str2.contains("gclid") && (str2.contains("utm_campaign") || str2.contains("utm_source") || str2.contains("utm_medium") || str2.contains("utm_term") || str2.contains("utm_content"))) {
                    if (TextUtils.isEmpty(str2)) {
                        return;
                    }
                    ((ServiceHost) frontend.host).clock.getClass();
                    frontend.setProperty(str2, "auto", "_ldl", true, System.currentTimeMillis());
                    return;
                }
                ServiceHost paramsHost = (ServiceHost) frontend.host;
                RotationAxis paramsLogger = paramsHost.logger;
                ServiceHost.ensureStarted(paramsLogger);
                paramsLogger.verbose.log("Activity created with data 'referrer' without required params");
                return;
            }
            // With referrerFlag on, the parsed referrer bundle is logged as a "_cmp" event, and in
            // both branches "_ldl" is then written with a null value.
            if (bundle != null) {
                frontend.logEvent(str, bundle, "_cmp");
                frontend.campaignTracker.record(bundle, str);
            } else {
                ServiceHost invalidHost = (ServiceHost) frontend.host;
                RotationAxis invalidLogger = invalidHost.logger;
                ServiceHost.ensureStarted(invalidLogger);
                invalidLogger.verbose.logValue(str2, "Referrer does not contain valid parameters");
            }
            ((ServiceHost) frontend.host).clock.getClass();
            frontend.setProperty(null, "auto", "_ldl", true, System.currentTimeMillis());
        } catch (RuntimeException e) {
            RotationAxis errorLogger = ((ServiceHost) component.host).logger;
            ServiceHost.ensureStarted(errorLogger);
            errorLogger.error.logValue(e, "Throwable caught in handleReferrerForOnActivityCreated");
        }
    }

    /**
     * With no bound service the event is dropped and logged. Otherwise the request info must be
     * non-null, the payload is cast only when flag is false (null is sent when it is true), and
     * afterSend follows each send.
     */
    private void sendEvent() {
        PremiumFragment client = (PremiumFragment) owner;
        RemoteService service = client.service;
        if (service == null) {
            ServiceHost host = (ServiceHost) client.host;
            RotationAxis logger = host.logger;
            ServiceHost.ensureStarted(logger);
            logger.error.log("Discarding data. Failed to send event to service");
        } else {
            RequestInfo info = (RequestInfo) target;
            ActivityChecks.checkNotNull(info);
            client.send(service, !flag ? (QuizStatus) first : null, info);
            client.afterSend();
        }
    }

    /**
     * Mirrors sendEvent for a conditional user property: with no service the data is discarded,
     * and when flag is true null is sent in place of the payload.
     */
    private void sendConditionalProperty() {
        PremiumFragment client = (PremiumFragment) owner;
        RemoteService service = client.service;
        if (service == null) {
            ServiceHost host = (ServiceHost) client.host;
            RotationAxis logger = host.logger;
            ServiceHost.ensureStarted(logger);
            logger.error.log("Discarding data. Failed to send conditional user property to service");
        } else {
            RequestInfo info = (RequestInfo) target;
            ActivityChecks.checkNotNull(info);
            client.send(service, !flag ? (ConditionalProperty) first : null, info);
            client.afterSend();
        }
    }

    /**
     * Same sequence as requestWithReference, except the client comes from the dynamite service and
     * the queued uq1 task receives a j0_2 callback instead of an AtomicReference.
     */
    private void requestForService() {
        PremiumFragment client = ((AppMeasurementDynamiteService) owner).a.serviceClient();
        j0_2 callback = (j0_2) target;
        String str = (String) first;
        String str2 = (String) second;
        boolean include = flag;
        client.checkState();
        client.checkReady();
        RequestInfo info = client.createRequestInfo(false);
        client.runOnService(new uq1(client, str, str2, info, include, callback));
    }

    /**
     * Builds a kind-0 task; pendingResult goes into owner and must be finished by
     * deliverBroadcast.
     */
    public ActionRunnable(FirebaseInstanceIdReceiver firebaseInstanceIdReceiver, Intent intent, Context context, boolean z, BroadcastReceiver.PendingResult pendingResult) {
        this.kind = 0;
        this.target = firebaseInstanceIdReceiver;
        this.first = intent;
        this.second = context;
        this.flag = z;
        this.owner = pendingResult;
    }

    /**
     * Builds a kind-1 task whose target is an xd_2 made from this runnable and the same arguments;
     * extractPageText passes it to evaluateJavascript as the callback.
     */
    public ActionRunnable(yd_2 adOwner, td_2 adTask, WebView webView, boolean z) {
        this.kind = 1;
        this.first = adTask;
        this.second = webView;
        this.flag = z;
        this.owner = adOwner;
        this.target = new xd_2(this, adTask, webView, z);
    }

    /**
     * Builds a kind-3 task; flag decides whether the intent Uri is parsed as well as the referrer.
     */
    public ActionRunnable(e1_2 callbacks, boolean z, Uri uri, String str, String str2) {
        this.kind = 3;
        this.owner = callbacks;
        this.flag = z;
        this.target = uri;
        this.first = str;
        this.second = str2;
    }

    /**
     * The caller picks the kind: 4 expects a QuizStatus payload and 5 a ConditionalProperty, since
     * the send methods cast first to those types when flag is false.
     */
    public ActionRunnable(PremiumFragment premiumFragment, RequestInfo requestInfo, boolean z, parcels.AbstractParcel payload, Object quiz, int i) {
        this.kind = i;
        this.owner = premiumFragment;
        this.target = requestInfo;
        this.flag = z;
        this.first = payload;
        this.second = quiz;
    }

    /**
     * Builds a kind-6 task, which run() reaches through its default branch.
     */
    public ActionRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, j0_2 callback, String str, String str2, boolean z) {
        this.kind = 6;
        this.owner = appMeasurementDynamiteService;
        this.target = callback;
        this.first = str;
        this.second = str2;
        this.flag = z;
    }
}
