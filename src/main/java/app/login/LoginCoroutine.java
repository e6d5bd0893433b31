/*
 * Coroutine body that starts a read-permission login when the sign-in state asks for one. It finds
 * the activity behind the given context and checks the requested permissions. It then creates a
 * random state and a code verifier with its challenge, and builds a login request. Next it logs a
 * start event, registers a result handler, and launches the login activity for a result. Failures
 * throw after being reported. Every path that does not throw returns Unit, including when no
 * sign-in is requested or no activity is found.
 */
package app.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.FacebookActivity;

import activity.ActivityResultOwner;

import app.auth.ActivityHolder;
import app.auth.AuthTarget;
import app.auth.CardPhase;
import app.auth.CodeChallengeMethod;
import app.auth.DefaultAudience;
import app.auth.LoginEventLogger;
import app.auth.LoginHandler;
import app.auth.LoginOutcome;
import app.auth.LoginRequest;
import app.auth.VoiceClickHandler;

import app.auth3.PkceUtils;
import app.auth3.ResultKt;

import app.core.CollectionUtil;

import collections.CollectionOps;
import collections.MutableCollectionOps;

import continuations.Continuation2;

import functions.Function2;

import helpers.AppContextHolder;
import helpers.Defaults;
import helpers.FacebookException;
import helpers.IndexedList;
import helpers.LoginBundles;
import helpers.TextUtil;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import lang.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import random.RandomSource;

import rangeutil.RangeRandom;

import ranges.CharRange;
import ranges.IntRange;

import requests.LoginTaskRunner;
import requests.RequestCodeType;

import safety.CrashShield;

import services.FacebookServices;

import text.StringUtils;

import tokens.Settings;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

public final class LoginCoroutine extends SuspendLambda implements Function2 {

    /**
     * Captured when the coroutine is created and passed on to every new instance that create
     * makes.
     */
    public final FacebookSignInState $signInState;
    public final Context $context;

    /**
     * The 2 is the lambda's arity, matching the two arguments of invoke.
     */
    public LoginCoroutine(FacebookSignInState signInState, Context context, Continuation2 completion) {
        super(2, completion);
        this.$signInState = signInState;
        this.$context = context;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new LoginCoroutine($signInState, $context, completion);
    }

    @Override
    public final Object invoke(Object o, Object p1) {
        LoginCoroutine coroutine = (LoginCoroutine) create(o, (Continuation2) p1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resultContinuation) {
        CoroutineSingletons result2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, it is rethrown before any work starts.
        ResultKt.throwOnFailure(resultContinuation);
        // Nothing happens unless the state's signInRequested value is true.
        if ((Boolean) $signInState.signInRequested.getValue()) {
            LoginConstants loginManager = LoginConstants.INSTANCE;
            Context context = $context;
            // Walks context wrappers to find an activity; when there is none, the body returns
            // Unit without starting a login.
            Activity activity = ThemeProviderKt.findActivity(context);
            if (activity != null) {
                VoiceClickHandler manager = VoiceClickHandler.companion.getInstance();
                // Only public_profile is requested here; openid is added to the set further down.
                Collection permissions = (Collection) CollectionUtil.listOf("public_profile");
                // Any publish or manage permission aborts the login with a FacebookException
                // before any request is built.
                for (String permission : (Collection<String>) permissions) {
                    IndexedList companion = VoiceClickHandler.companion;
                    if (IndexedList.isPublishPermission(permission)) {
                        String message = TextUtil.concat("Cannot pass a publish or manage permission (", permission,
                                ") to a request for read authorization");
                        throw new FacebookException(message);
                    }
                }
                // Random state value; below it must be non-empty and contain no space.
                String authState = UUID.randomUUID().toString();
                IntRange lengthRange = new IntRange(43, 128);
                // The verifier length is drawn from the range 43 to 128.
                int verifierLength = RangeRandom.random(RandomSource.DEFAULT, lengthRange);
                CharRange lowerCase = new CharRange('a', 'z');
                CharRange upperCase = new CharRange('A', 'Z');
                ArrayList letters;
                // Either branch collects the lowercase and uppercase ASCII letters into one list.
                if ((Object) lowerCase instanceof Collection) {
                    letters = CollectionOps.plusAll(upperCase, (Collection) (Object) lowerCase);
                } else {
                    letters = new ArrayList<>();
                    MutableCollectionOps.addAllTo(lowerCase, letters);
                    MutableCollectionOps.addAllTo(upperCase, letters);
                }
                // allowed code verifier characters: letters, digits and "-._~"
                ArrayList alphanumeric = CollectionOps.plusAll(new CharRange('0', '9'), letters);
                ArrayList withDash = CollectionOps.plusElement('-', alphanumeric);
                ArrayList withDot = CollectionOps.plusElement('.', withDash);
                ArrayList withUnderscore = CollectionOps.plusElement('_', withDot);
                // Ten digits, 52 letters and four symbols give 66 candidate characters.
                ArrayList allowedChars = CollectionOps.plusElement('~', withUnderscore);
                ArrayList verifierChars = new ArrayList<>(verifierLength);
                SecureRandom secureRandom = new SecureRandom();
                // Each character is picked with SecureRandom.nextInt(size); for example, with 66
                // candidates the index falls in 0 to 65.
                for (int i = 0; i < verifierLength; i++) {
                    if (allowedChars.isEmpty()) {
                        throw new NoSuchElementException("Collection is empty.");
                    }
                    int size = allowedChars.size();
                    verifierChars.add(Character.valueOf(((Character) allowedChars.get(secureRandom.nextInt(size))).charValue()));
                }
                // The picked characters are joined with an empty separator into the verifier
                // string.
                String codeVerifier = CollectionOps.joinToString(verifierChars, "", null, null, null, 62);
                // All three conditions must hold; otherwise an IllegalArgumentException with
                // "Failed requirement." is thrown and no activity is started.
                if (!(authState.length() != 0
                        && StringUtils.indexOf(authState, ' ', 0, false, 6) < 0
                        && PkceUtils.isValidVerifier(codeVerifier))) {
                    String failure = "Failed requirement.";
                    throw new IllegalArgumentException(failure);
                }
                // The copy makes the final set {public_profile, openid}, which is then wrapped
                // read-only.
                HashSet requestedPermissions = new HashSet<>(permissions);
                requestedPermissions.add("openid");
                Set permissionSet = Collections.unmodifiableSet(requestedPermissions);
                // Only a warning is logged; the login goes on through startActivityForResult
                // below.
                if (activity instanceof ActivityResultOwner) {
                    Log.w(VoiceClickHandler.TAG,
                            "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
                }
                // S256 is tried first. If computing the challenge throws a FacebookException, the
                // method falls back to PLAIN and the verifier itself is sent as the challenge.
                CodeChallengeMethod challengeMethod = CodeChallengeMethod.S256;
                String codeChallenge;
                try {
                    codeChallenge = PkceUtils.codeChallenge(codeVerifier);
                } catch (FacebookException e) {
                    challengeMethod = CodeChallengeMethod.PLAIN;
                    codeChallenge = codeVerifier;
                }
                // Copies the read-only set into the set stored on the request.
                Set requestPermissions = CollectionOps.toSet((Iterable) permissionSet);
                String applicationId = AppContextHolder.applicationId();
                // A second UUID, separate from the state, identifies this attempt in the logged
                // event bundle.
                String authId = UUID.randomUUID().toString();
                AuthTarget targetApp = manager.targetApp;
                LoginRequest request = new LoginRequest(requestPermissions, applicationId, authId, targetApp, authState,
                        codeVerifier, codeChallenge, challengeMethod);
                Date defaultDate = Defaults.DEFAULT_DATE;
                // The request is marked as a reauthorization when an active token already exists.
                request.reauthorize = Settings.hasActiveToken();
                request.extraData = null;
                request.extraFlag = false;
                // Since foaLogin is set false here, the start event is always named
                // fb_mobile_login_start.
                request.foaLogin = false;
                request.fallbackFlag = false;
                ActivityHolder activityHolder = new ActivityHolder(activity);
                LoginEventLogger logger = FacebookServices.instance.getLogger(activity);
                RequestCodeType requestCodeType = RequestCodeType.Login;
                CardPhase behavior = CardPhase.NATIVE_WITH_FALLBACK;
                // The start event is logged only when a logger exists for the activity and is not
                // shielded.
                if (logger != null) {
                    String eventName = request.foaLogin ? "foa_mobile_login_start" : "fb_mobile_login_start";
                    if (!CrashShield.isShielded(logger)) {
                        try {
                            ScheduledExecutorService executor = LoginEventLogger.executor;
                            Bundle bundle = LoginBundles.newBundle(authId);
                            // Extras describe the behavior, request code, comma-joined
                            // permissions, audience and reauthorize flag. The version and target
                            // app are added only when they are non-null.
                            try {
                                JSONObject extras = new JSONObject();
                                extras.put("login_behavior", behavior.toString());
                                extras.put("request_code", requestCodeType.code());
                                extras.put("permissions", TextUtils.join(",", (Iterable) request.permissions));
                                extras.put("default_audience", DefaultAudience.FRIENDS.toString());
                                extras.put("isReauthorize", request.reauthorize);
                                String facebookVersion = logger.facebookVersion;
                                if (facebookVersion != null) {
                                    extras.put("facebookVersion", facebookVersion);
                                }
                                AuthTarget requestTarget = request.targetApp;
                                if (requestTarget != null) {
                                    extras.put("target_app", requestTarget.name);
                                }
                                // The JSON is stored as a string under the 6_extras key of the
                                // event bundle.
                                bundle.putString("6_extras", extras.toString());
                            } catch (JSONException e) {
                                // the event is logged without the extras
                            }
                            logger.eventLogger.log(bundle, eventName);
                        } catch (Throwable e) {
                            CrashShield.handle(logger, e);
                        }
                    }
                }
                // The handler is registered under the same request code used to start the
                // activity, before launch, so the returned result can be routed to it.
                LoginTaskRunner.callbacks.register(requestCodeType.code(), new LoginHandler(manager));
                Intent intent = new Intent();
                // The intent names FacebookActivity explicitly, and its action is the login
                // behavior name.
                intent.setClass(AppContextHolder.applicationContext(), FacebookActivity.class);
                intent.setAction(behavior.toString());
                Bundle requestBundle = new Bundle();
                // The request is stored as a Parcelable inside a nested bundle under the extra key
                // the fragment reads.
                requestBundle.putParcelable("request", request);
                intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
                boolean started;
                // If the package manager resolves no activity for the intent, the launch is
                // skipped and treated as a failure.
                if (AppContextHolder.applicationContext().getPackageManager().resolveActivity(intent, 0) != null) {
                    try {
                        // The request code passed here is the one the handler was registered with.
                        activity.startActivityForResult(intent, requestCodeType.code());
                        started = true;
                    } catch (ActivityNotFoundException e) {
                        started = false;
                    }
                } else {
                    started = false;
                }

                // A failed launch is first reported as an ERROR outcome with the request, then
                // thrown to the caller.
                if (!started) {
                    FacebookException error = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                    VoiceClickHandler.reportResult(activityHolder.activity, LoginOutcome.ERROR, null, error, false, request);
                    throw error;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
