/*
 * Groups independent static helpers that share no state. They cover names for numeric status
 * codes, a composable that emits one layout node from a measure policy, modifier and content, and
 * a deep Bundle comparison. The rest build a default-plus-US locale string, map a signal to one of
 * two error codes, and register flag-gated callbacks on futures.
 */
package mlkit.stats;

import android.os.Bundle;

import builders.BuilderFinisher;
import com.google.android.gms.ads.nonagon.signalgeneration.zzf;
import com.google.android.gms.internal.ads.e81;
import com.google.android.gms.internal.ads.ey;
import com.google.android.gms.internal.ads.ky0;
import com.google.android.gms.internal.ads.lw0;
import com.google.android.gms.internal.ads.ny0;
import com.google.android.gms.internal.ads.pp0;
import com.google.android.gms.internal.ads.zi_2;
import content.ContentInvoker;
import app.core.AppUtils;
import core.FutureUtils;
import factory.LayoutNodeFactory;
import functions.Function2;
import futures.AsyncResult;
import helpers.ComposeHelper;
import intrinsics.Intrinsics;
import app.ui3.LayoutKey;
import lambda.ComposableLambdaImpl;
import measure.CompositionResult;
import modifier.Modifier;
import modifier.ModifierCompanion;
import node.ComposeNodes;
import node.ComposeNodesCompanion;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionContext;
import runtime.ScopeUpdateHolder;
import runtime.UpdaterScope;
import shared.DispatchingLambda;
import strings.ComposeLayoutHelper;
import tasks.TaskCallback;

import java.lang.reflect.Array;
import java.util.Locale;

public abstract class StatusUtils {
    /**
     * Known codes map to their names. Codes with no case take the default branch, which joins the
     * prefix text with the number; these include 1, 9, 11, 12 and any value outside -1 to 22.
     */
    public static String statusCodeName(int i) {
        switch (i) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21:
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22:
                return "RECONNECTION_TIMED_OUT";
            default:
                return ComposeLayoutHelper.concat("unknown status code: ", i);
        }
    }

    /**
     * Each of the three parameters has a 3-bit slot in changed: 0xe for the measure policy, 112
     * for the modifier and 896 for content. A set defaults bit marks the slot static (6, 48, 384).
     * An empty slot is filled by asking the composer whether the argument changed (4, 32, 256) or
     * not (2, 16, 128). A slot the caller already filled is kept.
     */
    public static final void MeasuredLayout(CompositionResult compositionResult, Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(compositionResult, "measurePolicy");
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(147571807);
        int dirtyChanged;
        if ((defaults & 1) != 0) {
            dirtyChanged = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirtyChanged = (composerImpl.changed(compositionResult) ? 4 : 2) | changed;
        } else {
            dirtyChanged = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier intrinsicSize;
        if (modifierDefault != 0) {
            dirtyChanged |= 48;
            intrinsicSize = modifier;
        } else if ((changed & 112) == 0) {
            intrinsicSize = modifier;
            dirtyChanged |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            intrinsicSize = modifier;
        }
        if ((defaults & 4) != 0) {
            dirtyChanged |= 384;
        } else if ((changed & 896) == 0) {
            dirtyChanged |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // 146 is 2 | 16 | 128, the pattern in which all three slots read unchanged. Only then, and
        // only while the composer is skipping, is the body skipped and the earlier output kept.
        if ((dirtyChanged & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                intrinsicSize = ModifierCompanion.INSTANCE;
            }
            // Reorders the slots for the node call. The measure policy's bits move from 0xe up to
            // 0x380, content's bits move from 0x380 down to 0xe, and the modifier's stay under
            // 0x70.
            int layoutDirty = dirtyChanged << 6 & 0x380 | (dirtyChanged >> 6 & 0xe | dirtyChanged & 0x70);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionContext localMap = composerImpl.currentCompositionLocalMap();
            ComposeNodesCompanion.companion.getClass();
            LayoutNodeFactory factory = ComposeNodes.factory;
            ComposableLambdaImpl composableLambdaImpl = androidx.compose.ui.layout.a_2.k(intrinsicSize);
            // Moves content's bits, now the first slot of layoutDirty, up to 0x1c00 and marks the
            // lowest slot static with 6. The content call below shifts them back down to 0xe.
            int nodeDirty = layoutDirty << 9 & 0x1c00 | 6;
            if (!(composerImpl.applier instanceof Applier)) {
                ComposeHelper.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new node is created from the factory; otherwise the node already
            // at this position is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelper.setValue(composerImpl, compositionResult, ComposeNodes.setMeasurePolicy);
            ComposeHelper.setValue(composerImpl, localMap, ComposeNodes.setLocalMap);
            LayoutKey layoutKey = ComposeNodes.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash causes no update.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                BuilderFinisher.applyKeyHash(keyHash, composerImpl, keyHash, layoutKey);
            }
            BuilderFinisher.invokeMaterializer(nodeDirty >> 3 & 0x70, composableLambdaImpl, new UpdaterScope(composerImpl), composerImpl, 2058660585);
            ContentInvoker.invokeContent(nodeDirty >> 9 & 0xe, content, composerImpl, false, true, false);
        }
        // When the group can restart, its scope gets a lambda holding the measure policy, the
        // modifier value then in use, content, changed and defaults. A later recomposition can
        // then call this function again with those inputs.
        ScopeUpdateHolder scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DispatchingLambda(compositionResult, intrinsicSize, content, changed, defaults, 19);
        }
    }

    /**
     * Compares deeply: both null is equal and one null is not. Equal sizes plus every key of
     * bundle1 being found in bundle2 make the key sets equal. Nested Bundles recurse and arrays
     * are compared element by element, so two separate int arrays {1, 2} match.
     */
    public static boolean bundlesEqual(Bundle bundle1, Bundle bundle2) {
        if (bundle1 == null || bundle2 == null) {
            return bundle1 == bundle2;
        }
        if (bundle1.size() != bundle2.size()) {
            return false;
        }
        for (String str : bundle1.keySet()) {
            if (!bundle2.containsKey(str)) {
                return false;
            }
            Object first = bundle1.get(str);
            Object second = bundle2.get(str);
            // Two null values match and the loop goes on; a single null value makes the bundles differ.
            if (first == null || second == null) {
                if (first != second) {
                    return false;
                }
                continue;
            }
            if (first instanceof Bundle) {
                if (!(second instanceof Bundle) || !bundlesEqual((Bundle) first, (Bundle) second)) {
                    return false;
                }
            } else if (first.getClass().isArray()) {
                int length = Array.getLength(first);
                if (second.getClass().isArray() && length == Array.getLength(second)) {
                    for (int i = 0; i < length; i++) {
                        if (!AppUtils.areEqual(Array.get(first, i), Array.get(second, i))) {
                            return false;
                        }
                    }
                    continue;
                } else {
                    return false;
                }
            } else if (!first.equals(second)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Codes 2 to 8 have names; every other value, including 0 and 1, gives WRONG_EXP_SETUP.
     */
    public static String cctStatusName(int i) {
        switch (i) {
            case 2:
                return "CONTEXT_NOT_AN_ACTIVITY";
            case 3:
                return "CONTEXT_NULL";
            case 4:
                return "CCT_NOT_SUPPORTED";
            case 5:
                return "CCT_READY_TO_OPEN";
            case 6:
                return "ACTIVITY_NOT_FOUND";
            case 7:
                return "EMPTY_URL";
            case 8:
                return "UNKNOWN";
            default:
                return "WRONG_EXP_SETUP";
        }
    }

    /**
     * Lists the default locale, then US English unless the default equals Locale.US. A French
     * France default gives "fr-FR, en-US" and a US default gives "en-US" alone. An empty first
     * part skips the comma.
     */
    public static String localeTag() {
        Locale locale = Locale.getDefault();
        StringBuilder sb = new StringBuilder();
        String language = locale.getLanguage();
        if (language != null) {
            sb.append(language);
            String country = locale.getCountry();
            // An empty country appends no dash, so a language-only locale gives "fr".
            if (country != null && !country.isEmpty()) {
                sb.append("-");
                sb.append(country);
            }
        }
        Locale englishLocale = Locale.US;
        if (!locale.equals(englishLocale)) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            String language2 = englishLocale.getLanguage();
            if (language2 != null) {
                sb.append(language2);
                String country2 = englishLocale.getCountry();
                if (country2 != null) {
                    sb.append("-");
                    sb.append(country2);
                }
            }
        }
        return sb.toString();
    }

    public static int toErrorCode(lw0 signal) {
        int i;
        // zze results of 1 and 2 map to 7; any other result maps to 23.
        switch (zzf.zze(signal) - 1) {
            case 0:
            case 1:
                i = 7;
                break;
            default:
                i = 23;
                break;
        }
        return i;
    }

    public static void scheduleCallback(AsyncResult listenableFuture, ky0 adapter) {
        // Nothing is registered while the flag read from zi_2.c is off, so adapter is never called
        // then. Otherwise the wrapped future gets a pp0 callback, with ey.f as the third argument.
        if (((Boolean) zi_2.c.k()) != false) {
            FutureUtils.addCallback(e81.p(listenableFuture), new pp0(adapter, 22), ey.f);
        }
    }

    public static void scheduleCallbackWithFlag(AsyncResult listenableFuture, ny0 event, ky0 callback, boolean z) {
        // Uses the same flag gate as above; here the callback carries event, callback and z
        // together.
        if (((Boolean) zi_2.c.k()) != false) {
            FutureUtils.addCallback(e81.p(listenableFuture), new TaskCallback(event, callback, z, 8), ey.f);
        }
    }
}
