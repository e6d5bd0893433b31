/*
 * Collects unrelated static helpers with no shared state. They cover a Compose badge that shows
 * one character in a coloured box, level-checked logging wrappers, conversion of size entries into
 * an ad-size holder, and escaping of a byte sequence into printable text. Others build a
 * credential request, replace a span, double a 16-byte block, write a message to a stream and look
 * up the default browser activity. makeLogTag is the only method here called by others: logDebug
 * and logError both build their tag through it.
 */
package mlkit.stats;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.bj1;
import com.google.android.gms.internal.ads.dw0;
import com.google.android.gms.internal.ads.ey;
import com.google.android.gms.internal.ads.pi1;
import com.google.android.gms.internal.ads.qi1;
import com.google.android.gms.internal.ads.sg1;
import com.google.android.gms.internal.ads.t40;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public abstract class AdsUtils {
    /**
     * Draws character c in a box filled with selectedColor when selected and color otherwise.
     * Unset colours come from the ColorScheme composition local. dirty holds three bits per
     * parameter in argument order: modifier 14, c 112, color 896, selectedColor 7168, textColor
     * 57344, selected 458752. In each slot the lower code means unchanged and the doubled code
     * means changed.
     */
    public static final void CharBadge(q2.Modifier modifier, char c, long color, long selectedColor, long textColor, boolean selected, e2.Composer composer, int changed, int defaults) {
        int dirty;
        e2.ComposerImpl restartComposer;
        q2.Modifier resolvedModifier = modifier;
        long idleColor;
        long activeColor;
        long contentColor;
        e2.ComposerImpl composerImpl = (e2.ComposerImpl) composer;
        composerImpl.startRestartGroup(1244883516);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // c is a char, so instead of a changed* call the previous value is read from the slot
            // table and overwritten only when it differs. The same char gives 16 and a new one
            // gives 32.
            Object slot = composerImpl.nextSlot();
            boolean charChanged = true;
            if ((slot instanceof Character) && c == ((Character) slot).charValue()) {
                charChanged = false;
            }
            if (!charChanged) {
                dirty |= 16;
            } else {
                composerImpl.updateValue(c);
                dirty |= 32;
            }
        }
        if ((changed & 896) == 0) {
            // A defaulted colour counts as unchanged (128) even when the argument differs, because
            // the argument is replaced by the scheme colour below.
            if ((defaults & 4) == 0 && composerImpl.changedLong(color)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        if ((changed & 7168) == 0) {
            if ((defaults & 8) == 0 && composerImpl.changedLong(selectedColor)) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        }
        if ((changed & 57344) == 0) {
            if ((defaults & 16) == 0 && composerImpl.changedLong(textColor)) {
                dirty |= 16384;
            } else {
                dirty |= 8192;
            }
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            if (composerImpl.changedBoolean(selected)) {
                dirty |= 131072;
            } else {
                dirty |= 65536;
            }
        }
        // 74898 is 2+16+128+1024+8192+65536, the unchanged code of all six parameters. Any changed
        // code, or bit 0 of changed (374491 is odd), breaks the match and runs the body.
        if ((374491 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            restartComposer = composerImpl;
        } else {
            composerImpl.startDefaults();
            // Defaults are recomputed when bit 0 of changed is clear or the composer reports
            // invalid defaults. Otherwise the defaults group is skipped and the caller's colours
            // stay as passed.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                q2.Modifier defaultedModifier = modifierDefault != 0 ? q2.ModifierCompanion.INSTANCE : modifier;
                if ((defaults & 4) != 0) {
                    idleColor = ((app.ui3.ColorScheme) composerImpl.consume(app.ui3.ColorSchemeLocal.LOCAL)).getIdleColor();
                    // A colour read from the scheme no longer corresponds to its argument, so its
                    // three dirty bits are cleared; -897 is ~896, and -7169 and -57345 do the same
                    // for the next two slots.
                    dirty &= -897;
                } else {
                    idleColor = color;
                }
                if ((defaults & 8) != 0) {
                    activeColor = ((app.ui3.ColorScheme) composerImpl.consume(app.ui3.ColorSchemeLocal.LOCAL)).getActiveColor();
                    dirty &= -7169;
                } else {
                    activeColor = selectedColor;
                }
                if ((defaults & 16) != 0) {
                    long schemeContentColor = ((app.ui3.ColorScheme) composerImpl.consume(app.ui3.ColorSchemeLocal.LOCAL)).getContentColor();
                    dirty &= -57345;
                    contentColor = schemeContentColor;
                } else {
                    contentColor = textColor;
                }
                resolvedModifier = defaultedModifier;
                color = idleColor;
                selectedColor = activeColor;
                textColor = contentColor;
            } else {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                resolvedModifier = modifier;
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceableGroup(-492369756);
            // The rounded(4) shape is built once and kept in the remembered slot; EMPTY marks a
            // slot that has never been written.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == app.viewscan.ComposerEmpty.EMPTY) {
                remembered = u1.CornerShapes.rounded(4);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceableGroup(false);
            u1.CornerShape shape = (u1.CornerShape) remembered;
            q2.Modifier background = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.p(resolvedModifier, 29, 40), selected ? selectedColor : color, shape);
            // Only a selected badge gets the extra a_2.h layer, and that layer reuses the
            // remembered shape.
            if (selected) {
                background = androidx.compose.foundation.a_2.h(background, 1, androidx.compose.ui.graphics.a_2.c(4294935296L), shape);
            }
            j3.CompositionResult measurePolicy = u2.BuilderFinisher.startBox(composerImpl, 733328855, app.compat.MiscHelpers.defaultAlignment, false, composerImpl, -1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            e2.CompositionContext localMap = composerImpl.currentLocalMap();
            f3.LayoutNodeFactory layoutNodeFactory = l3.ComposeNodes.nodeFactory;
            app.ui.lockscreen.ComposableLambda content = androidx.compose.ui.layout.a_2.k(background);
            // The node setters below assume an e2.Applier; any other applier goes to
            // invalidApplier instead.
            if (!(composerImpl.applier instanceof e2.Applier)) {
                z6.ComposeHelper.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused, and the setters below update its measure policy and locals.
            if (composerImpl.inserting) {
                composerImpl.createNode(layoutNodeFactory);
            } else {
                composerImpl.useNode();
            }
            z6.ComposeHelper.setNodeValue(composerImpl, measurePolicy, l3.ComposeNodes.measurePolicySetter);
            z6.ComposeHelper.setNodeValue(composerImpl, localMap, l3.ComposeNodes.localMapSetter);
            app.ui3.LayoutKey layoutKey = l3.ComposeNodes.keyHashSetter;
            // The key hash is written when the node is new or the remembered hash differs, so an
            // unchanged node skips the write.
            if (composerImpl.inserting || !xo.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                u2.BuilderFinisher.updateKeyHash(keyHash, composerImpl, keyHash, layoutKey);
            }
            content.invoke(new e2.SkippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // (dirty >> 6) & 896 moves textColor's bits (slot 57344) down into the third-argument
            // slot of text, matching its position; for example a changed 16384 becomes 256.
            app.ui3.TextComposables.text(String.valueOf(c), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, (dirty >> 6) & 896, 0, 131066);
            u2.BuilderFinisher.endBox(composerImpl, false, true, false, false);
            restartComposer = composerImpl;
        }
        e2.ScopeUpdateHolder scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved modifier and colours rather than the raw
            // arguments, plus the original changed and defaults masks.
            scope.updateBlock = new app.cards.CardIconContent(resolvedModifier, c, color, selectedColor, textColor, selected, changed, defaults);
        }
    }

    /**
     * String.format runs only when the tag is loggable at DEBUG (3), so a disabled tag costs no
     * formatting; obj is the single format argument.
     */
    public static void logDebug(Object obj, String str, String format) {
        String makeLogTag = makeLogTag(str);
        if (Log.isLoggable(makeLogTag, 3)) {
            Log.d(makeLogTag, String.format(format, obj));
        }
    }

    /**
     * Level 6 is ERROR; message and exception go to Log.e only when that level is enabled for the
     * tag.
     */
    public static void logError(String str, String message, Exception exc) {
        String makeLogTag = makeLogTag(str);
        if (Log.isLoggable(makeLogTag, 6)) {
            Log.e(makeLogTag, message, exc);
        }
    }

    /**
     * The tag is "TRuntime." (9 chars) plus the name. Below API 26, Log.isLoggable rejects tags
     * longer than 23 characters, so the tag is cut there. For example, a 20-char name gives 29
     * chars, trimmed to the prefix plus the first 14 chars of the name; from API 26 on the full
     * tag is kept.
     */
    public static String makeLogTag(String str) {
        String concat = "TRuntime.".concat(str);
        return Build.VERSION.SDK_INT < 26 ? concat.length() > 23 ? concat.substring(0, 23) : concat : concat;
    }

    /**
     * Maps each entry in list order. A set c flag becomes AdSize.FLUID; otherwise field a is the
     * width and b the height. An empty list yields an empty array handed to zzq.
     */
    public static zzq toAdSizes(Context context, List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            dw0 size = (dw0) it.next();
            if (size.c) {
                arrayList.add(AdSize.FLUID);
            } else {
                arrayList.add(new AdSize(size.a, size.b));
            }
        }
        // The array keeps the list's order, so the caller's ordering of sizes carries through
        // unchanged.
        AdSize[] adSizeArr = (AdSize[]) arrayList.toArray(new AdSize[arrayList.size()]);
        return new zzq(context, adSizeArr);
    }

    /**
     * Quote, apostrophe and backslash (34, 39, 92) get a leading backslash. Codes 7 to 13 get
     * their letter escapes (\a, \b, \t, \n, \v, \f, \r), and 32 to 126 are copied as is. For
     * example, the value 200 gives \310, because 3*64 + 1*8 + 0 = 200.
     */
    public static String escapeString(com.google.android.gms.internal.firebase_auth_api.q0_2 bytes) {
        int lastDigit;
        StringBuilder sb = new StringBuilder(bytes.d());
        for (int index = 0; index < bytes.d(); index++) {
            int value = bytes.a(index);
            if (value == 34) {
                sb.append("\\\"");
            } else if (value != 39) {
                if (value != 92) {
                    switch (value) {
                        case 7:
                            sb.append("\\a");
                            continue;
                        case 8:
                            sb.append("\\b");
                            continue;
                        case 9:
                            sb.append("\\t");
                            continue;
                        case 10:
                            sb.append("\\n");
                            continue;
                        case 11:
                            sb.append("\\v");
                            continue;
                        case 12:
                            sb.append("\\f");
                            continue;
                        case 13:
                            sb.append("\\r");
                            continue;
                        default:
                            if (value >= 32 && value <= 126) {
                                sb.append((char) value);
                                break;
                            }
                            // Non-printable bytes are written as three octal digits
                            sb.append('\\');
                            // The first digit keeps only two bits, so every value, even a negative
                            // one such as -1, yields exactly three digits: -1 gives \377.
                            sb.append((char) (((value >>> 6) & 3) + 48));
                            sb.append((char) (((value >>> 3) & 7) + 48));
                            lastDigit = (value & 7) + 48;
                            sb.append((char) lastDigit);
                            continue;
                    }
                } else {
                    sb.append("\\\\");
                }
            } else {
                sb.append("\\'");
            }
        }
        return sb.toString();
    }

    /**
     * A null or empty linkToken selects the account-and-secret form; otherwise linkAccount and
     * linkToken are filled instead. Each string passes through checkNotEmpty before it is stored,
     * and the linking flag is copied into either form.
     */
    public static app.tasks.BillingFlowParamsBuilder toTokenRequest(bh.AuthCredentialData credential) {
        String linkToken = credential.linkToken;
        boolean linking = credential.linking;
        if (TextUtils.isEmpty(linkToken)) {
            app.tasks.BillingFlowParamsBuilder billingFlowParamsBuilder = new app.tasks.BillingFlowParamsBuilder();
            String account = credential.account;
            app.core.ActivityChecks.checkNotEmpty(account);
            billingFlowParamsBuilder.account = account;
            String secret = credential.secret;
            app.core.ActivityChecks.checkNotEmpty(secret);
            billingFlowParamsBuilder.secret = secret;
            billingFlowParamsBuilder.linking = linking;
            return billingFlowParamsBuilder;
        }
        app.tasks.BillingFlowParamsBuilder linkParamsBuilder = new app.tasks.BillingFlowParamsBuilder();
        String linkAccount = credential.linkAccount;
        app.core.ActivityChecks.checkNotEmpty(linkAccount);
        linkParamsBuilder.linkAccount = linkAccount;
        app.core.ActivityChecks.checkNotEmpty(linkToken);
        linkParamsBuilder.linkToken = linkToken;
        linkParamsBuilder.linking = linking;
        return linkParamsBuilder;
    }

    /**
     * Removes spans of the same class that cover exactly start..end with flags 33
     * (SPAN_EXCLUSIVE_EXCLUSIVE), then sets the new span with those flags. Repeated calls
     * therefore do not stack identical spans, while spans with other bounds or flags stay.
     */
    public static void replaceSpan(SpannableStringBuilder spannableStringBuilder, Object what, int start, int end) {
        for (Object existing : spannableStringBuilder.getSpans(start, end, what.getClass())) {
            if (spannableStringBuilder.getSpanStart(existing) == start && spannableStringBuilder.getSpanEnd(existing) == end && spannableStringBuilder.getSpanFlags(existing) == 33) {
                spannableStringBuilder.removeSpan(existing);
            }
        }
        spannableStringBuilder.setSpan(what, start, end, 33);
    }

    public static void attachCallback(rg.PendingFuture future, String str) {
        // The callback is a t40 built from str and the value 6, attached with ey.f through
        // addCallback.
        app.core.ActivityChecks.addCallback(future, new t40(str, 6), ey.f);
    }

    // Doubles a 16-byte block: shift left by one bit, reducing with 0x87 on carry-out
    public static byte[] doubleBlock(byte[] block) {
        // Only an exact 16-byte block is accepted; any other length throws before the output is
        // allocated.
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] doubled = new byte[16];
        int index = 0;
        while (index < 16) {
            int next = index + 1;
            byte current = block[index];
            // Adding the byte to itself shifts it left one bit; & 254 leaves the low bit clear for
            // the carry from the next byte.
            doubled[index] = (byte) (((byte) 0) + ((byte) (((byte) (current + current)) & 254)));
            if (index < 15) {
                // The top bit of the following byte becomes this byte's low bit. >> 7 on a signed
                // byte gives 0 or -1, and & 1 turns that into 0 or 1. Byte 15 has no follower, so
                // its low bit stays 0 here.
                doubled[index] = (byte) (((byte) ((block[next] >> 7) & 1)) | doubled[index]);
            }
            index = next;
        }
        // When byte 0 had its top bit set, block[0] >> 7 is -1 and & 135 leaves 0x87, which is
        // XORed into the last byte; otherwise 0 is XORed and nothing changes. For example, 0x80
        // followed by fifteen zeros doubles to fifteen zeros and a last byte of 0x87.
        doubled[15] = (byte) ((byte) (((byte) (((byte) ((block[0] >> 7) & 135)) ^ doubled[15])) ^ 0));
        return doubled;
    }

    /**
     * Copies the intent and makes the copy explicit with the resolved activity's package and class
     * name; the intent passed in is left as it was.
     */
    public static final Intent makeBrowserIntent(Intent intent, ResolveInfo resolveInfo) {
        Intent intent2 = new Intent(intent);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        intent2.setClassName(activityInfo.packageName, activityInfo.name);
        return intent2;
    }

    /**
     * Writes the message into the OutputStream held in sink.b through a pi1. The buffer is the
     * message size capped at 4096: a 10000-byte message uses 4096, a 300-byte one uses 300. The
     * stream is closed in finally, so it is closed even when writing throws.
     */
    public static void writeTo(com.google.android.gms.internal.ads.f5_2 holder, t40 sink) throws IOException {
        bj1 message = (sg1) holder.b;
        Object target = sink.b;
        try {
            OutputStream stream = (OutputStream) target;
            int size = message.f();
            Logger logger = qi1.b;
            int bufferSize = 4096;
            if (size <= 4096) {
                bufferSize = size;
            }
            pi1 output = new pi1(stream, bufferSize);
            message.a(output);
            if (output.f > 0) {
                output.x();
            }
        } finally {
            ((OutputStream) target).close();
        }
    }

    /**
     * Returns the default resolution only when its activity name also appears among all activities
     * matching the intent; otherwise the result is null. 65536 is MATCH_DEFAULT_ONLY for both
     * queries. Every queried activity is appended to arrayList.
     */
    public static final ResolveInfo getDefaultBrowser(Intent intent, ArrayList arrayList, Context context) {
        ResolveInfo resolveActivity;
        List<ResolveInfo> queryIntentActivities;
        ResolveInfo resolveInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            // Without a PackageManager the method returns null at once and arrayList is left
            // unchanged.
            if (packageManager == null) {
                return null;
            }
            queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
            resolveActivity = packageManager.resolveActivity(intent, 65536);
            if (queryIntentActivities != null && resolveActivity != null) {
                int index = 0;
                while (true) {
                    if (index >= queryIntentActivities.size()) {
                        break;
                    } else if (resolveActivity.activityInfo.name.equals(queryIntentActivities.get(index).activityInfo.name)) {
                        resolveInfo = resolveActivity;
                        break;
                    } else {
                        index++;
                    }
                }
            }
            arrayList.addAll(queryIntentActivities);
        } catch (Throwable error) {
            // Any Throwable is passed to zzt.zzo().h and not rethrown; the method then returns
            // whatever match was found before the failure, or null.
            zzt.zzo().h("OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", error);
        }
        return resolveInfo;
    }
}
