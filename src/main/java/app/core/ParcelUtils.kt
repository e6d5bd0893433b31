/*
 * Reads length-prefixed fields from a Parcel, parses Vorbis comment data, matches ad-config regex
 * lists, and holds four composable functions (CustomDialog, CardStack, CardItem, OAuthDialog).
 * Each field header int carries its payload size in its upper 16 bits, or in a following int when
 * those bits are all ones. readObjectHeader turns the object header into an absolute end position,
 * field readers move the data position past each field, and enforceFullyRead checks the final
 * position against that end. Each composable folds its parameters into a dirty bit word, then
 * either bypasses its body through U() or builds its content. It then stores a restart object
 * holding its original arguments on the scope returned by x().
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.StrictMode
import android.util.Base64

import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.internal.ads.b21
import com.google.android.gms.internal.ads.b81
import com.google.android.gms.internal.ads.f3_2
import com.google.android.gms.internal.ads.h31
import com.google.android.gms.internal.ads.k2_2
import com.google.android.gms.internal.ads.kw
import com.google.android.gms.internal.ads.lc0
import com.google.android.gms.internal.ads.r31
import com.google.android.gms.internal.ads.t31
import com.google.android.gms.internal.ads.t40
import com.google.android.gms.internal.ads.tv0
import com.google.android.gms.internal.ads.vt
import com.google.android.gms.internal.ads.vz0
import com.google.android.gms.internal.ads.zh_2
import com.google.android.gms.tasks.Task

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

import org.json.JSONArray
import org.json.JSONObject

import app.mlmodel.ea_2

import app.auth3.jb_2
import app.auth3.na_2

import app.coroutines.CapturingLambda
import app.coroutines.MultiActionCallback

import mlkit.stats.cb_2

import vd.b_2

import cb.GoogleSignInState
import cb.SignInEffect
import app.ui.screens.CardStackRestart
import app.animation.ResultCallbackLambda
import app.ui.screens2.ActionHandler
import app.ui.compose.IndexedCallback
import app.voice.CustomDialogRestart
import app.voice.VoiceSelectorDialog
import app.ui2.ActionLambda
import app.cards.CardController
import app.cards.CardDragCollector
import app.cards.CardFlipWrapper
import app.cards.CardItemRestart
import app.cards.CardState
import app.cards.ColorPalette
import app.cards.LoadState
import app.cards.OptionalContentLambda
import app.cards.ResetStateCoroutine
import app.cards.StateLabelContent
import app.ui3.ComposeRenderLambda
import app.ui3.RestartLambda

/**
 * Parcel and Compose helpers.
 */
object ParcelUtils {
    /**
     * Throws b_2 carrying the parcel when the actual size i differs from the expected size i2; the
     * message shows i in decimal and hex, so a size of 12 against an expected 8 reads "Expected
     * size 8 got 12 (0xc)".
     */
    @JvmStatic
    fun validateSize(parcel: Parcel, i: Int, i2: Int) {
        if (i != i2) {
            throw b_2("Expected size " + i2 + " got " + i + " (0x" + Integer.toHexString(i) + ")", parcel)
        }
    }

    /**
     * Records e only if the reference is still null, so the first exception stored wins and later
     * ones are dropped without replacing it.
     */
    @JvmStatic
    fun setFirstException(reference: AtomicReference<RuntimeException?>, e: RuntimeException) {
        // The loop ends as soon as the compare-and-set succeeds or another thread's exception is
        // already present; it only repeats while the set failed yet the value still reads null.
        while (!reference.compareAndSet(null, e) && reference.get() == null) {
        }
    }

    /**
     * Builds a vt from "KEY=VALUE" comment strings. Picture entries go through base64 decoding and
     * k2_2.a, and every other key becomes an f3_2 pair. Returns null when no entry could be
     * parsed.
     */
    @JvmStatic
    fun parseVorbisComments(list: List<String?>): vt? {
        val arrayList = ArrayList<Any?>()
        for (i in 0..<list.size) {
            // A null element in the list throws NullPointerException here; the nullable element
            // type does not make nulls acceptable.
            val str = list[i]!!
            t31.a
            // The split stops at the first '=', so "TITLE=A=B" yields key "TITLE" and value "A=B",
            // while a string with no '=' gives one part and is logged and skipped.
            val split = str.split("=".toRegex(), limit = 2).toTypedArray()
            if (split.size != 2) {
                tv0.e("VorbisUtil", "Failed to parse Vorbis comment: $str")
            } else if (split[0] == "METADATA_BLOCK_PICTURE") {
                // The picture block is stored base64-encoded.
                try {
                    // Flag 0 selects Base64.DEFAULT; malformed base64 or a failure inside k2_2.a
                    // raises a RuntimeException that is logged below, and only that one entry is
                    // dropped.
                    val pictureBytes = Base64.decode(split[1], 0)
                    arrayList.add(k2_2.a(vz0(pictureBytes)))
                } catch (e: RuntimeException) {
                    tv0.f("VorbisUtil", "Failed to parse vorbis picture", e)
                }
            } else {
                arrayList.add(f3_2(split[0], split[1]))
            }
        }
        // An input list that is empty, or in which every entry failed, returns null rather than an
        // empty vt.
        if (arrayList.isEmpty()) {
            return null
        }
        return vt(arrayList)
    }

    /**
     * Reads the field size from header i (which may consume an extra int from the parcel) and
     * requires it to equal i2 exactly; the fixed-width readers below use 4 or 8.
     */
    @JvmStatic
    fun validateHeaderSize(parcel: Parcel, i: Int, i2: Int) {
        val readHeaderSize = readHeaderSize(i, parcel)
        if (readHeaderSize != i2) {
            throw b_2(
                "Expected size " + i2 + " got " + readHeaderSize + " (0x" + Integer.toHexString(readHeaderSize) + ")",
                parcel
            )
        }
    }

    /**
     * A null key is reported first, so an entry where both key and value are null produces the
     * "null key" message.
     */
    @JvmStatic
    fun checkNotNullEntry(key: Any?, value: Any?) {
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        } else if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
    }

    /**
     * Returns true when any pattern in the array matches the start of str; a null array or null
     * string yields false without looking at the patterns.
     */
    @JvmStatic
    fun hasAnyRegexMatch(patterns: JSONArray?, str: String?): Boolean {
        if (patterns == null || str == null) {
            return false
        }
        var i = 0
        while (true) {
            // The array length is read again on each pass, and the loop returns false once the
            // index reaches it, including at once for an empty array.
            val length = patterns.length()
            if (i < length) {
                val optString = patterns.optString(i)
                try {
                    val i2: Int
                    // The boolean from zzba.zzc().a(zh_2.z9) is read again for every pattern; true
                    // selects flag 2, which is Pattern.CASE_INSENSITIVE, and false compiles with
                    // no flags.
                    val z9 = zh_2.z9
                    val booleanValue = zzba.zzc().a(z9) as Boolean
                    if (booleanValue) {
                        i2 = 2
                    } else {
                        i2 = 0
                    }
                    // lookingAt anchors at the start of str but not at its end, so pattern "ab"
                    // matches "abc" but not "cab".
                    if (Pattern.compile(optString, i2).matcher(str).lookingAt()) {
                        return true
                    }
                } catch (e: PatternSyntaxException) {
                    // A pattern that fails to compile is reported through zzt.zzo().h and skipped,
                    // so later patterns in the array are still tried.
                    zzt.zzo().h("RtbAdapterMap.hasAtleastOneRegexMatch", e)
                }
                i++
            } else {
                return false
            }
        }
    }

    /**
     * Reads a Vorbis comment block from vz: an optional type-3 header check when z is set, a
     * length-prefixed vendor string, then a count and that many length-prefixed comments. When z2
     * is set it also requires a final framing bit.
     */
    @JvmStatic
    @Throws(kw::class)
    fun readVorbisComments(vz: vz0, z: Boolean, z2: Boolean): lc0 {
        if (z) {
            // Passing false makes checkVorbisHeader throw kw on a bad header instead of returning
            // false.
            checkVorbisHeader(3, vz, false)
        }
        // Read vendor string.
        val vendorString = vz.a(vz.z().toInt(), h31.c)
        val commentListLen = vz.z()
        // The comment count from z() sizes the array through toInt(), and each slot is then filled
        // by the same length-then-string read used for the vendor string.
        val comments = arrayOfNulls<String>(commentListLen.toInt())
        var i = 0
        while (i < commentListLen) {
            comments[i] =
                vz.a(vz.z().toInt(), h31.c)
            i++
        }
        // Only the lowest bit of the value from u() is tested; when z2 is false that value is not
        // read at all.
        if (z2 && (vz.u() and 0x01) == 0) {
            throw kw.a("framing bit expected to be set", null)
        }
        // The vendor string and the comment array are returned together in an lc0.
        return lc0(vendorString, comments)
    }

    /**
     * Checks a Vorbis header: at least 7 readable units, a type equal to i, then six values that
     * must match the characters named in the error message. With z set a mismatch returns false;
     * otherwise it throws kw.
     */
    @JvmStatic
    @Throws(kw::class)
    fun checkVorbisHeader(i: Int, vz: vz0, z: Boolean): Boolean {
        // Seven is one read for the header type plus six for the character check; c - b is the
        // count compared against it.
        if (vz.c - vz.b < 7) {
            if (z) {
                return false
            } else {
                throw kw.a("too short header: " + (vz.c - vz.b), null)
            }
        }
        // On a type mismatch only the type value has been consumed, which matters to a caller that
        // keeps reading vz after a false result.
        if (vz.u() != i) {
            if (z) {
                return false
            } else {
                throw kw.a("expected header type " + Integer.toHexString(i), null)
            }
        }
        // The && chain stops at the first mismatch, so a failed check leaves vz advanced by a
        // varying number of reads.
        if (vz.u() == 118 && vz.u() == 111 && vz.u() == 114 && vz.u() == 98 && vz.u() == 105 && vz.u() == 115) {
            return true
        } else {
            if (z) {
                return false
            } else {
                throw kw.a("expected characters 'vorbis'", null)
            }
        }
    }

    /**
     * Composable that shows a voice selection popup. Bit n of defaults marks parameter n as
     * defaulted, and changed carries 3 bits per parameter starting at bit 1. The resulting dirty
     * word decides whether the body runs, and a CustomDialogRestart holding the original arguments
     * is stored for later recomposition.
     */
    @JvmStatic
    fun CustomDialog(
        hasPremium: Boolean,
        openDialogCustom: e2.c1_2,
        selectedVoiceIndex: Int,
        onVoiceSelected: qp.c_2?,
        onDismiss: qp.c_2?,
        onPremiumClicked: qp.a_2?,
        composer: e2.k_2?,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as e2.o_2
        // The integer passed to a0 identifies this group and is distinct from the keys used by the
        // other composables here.
        composerImpl.a0(2081965857)
        var dirty: Int
        // Slot rule for each parameter: a defaulted parameter gets 0b11 in its slot (6, 0x30,
        // 0x180 and so on); a slot already non-zero in changed is kept; otherwise it gets its
        // upper bit (4, 32, 256…) when the composer call returns true for the value and its lower
        // bit (2, 16, 128…) when it returns false.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.h(hasPremium)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.g(openDialogCustom)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.e(selectedVoiceIndex)) 256 else 128)
        }
        val voiceSelectedDefault = defaults and 8
        var voiceSelected = onVoiceSelected
        if (voiceSelectedDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.i(onVoiceSelected)) 2048 else 1024)
        }
        val dismissDefault = defaults and 0x10
        var dismiss = onDismiss
        if (dismissDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(onDismiss)) 16384 else 8192)
        }
        val premiumClickedDefault = defaults and 0x20
        var premiumClicked = onPremiumClicked
        if (premiumClickedDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(onPremiumClicked)) 131072 else 65536)
        }
        // 74898 equals 2+16+128+1024+8192+65536, the lower bit of each of the six slots. Under
        // mask 0x5b6db a slot holding 2 or 6 matches, a slot holding 4 does not, and bit 0 must be
        // clear. The body is bypassed through U() only in that case and only when G() also returns
        // true.
        if ((0x5b6db and dirty) == 74898 && composerImpl.G()) {
            composerImpl.U()
        } else {
            // Defaulted callbacks are replaced with null only when the body runs; in the bypass
            // branch the passed values stay as they are.
            if (voiceSelectedDefault != 0) {
                voiceSelected = null
            }
            if (dismissDefault != 0) {
                dismiss = null
            }
            if (premiumClickedDefault != 0) {
                premiumClicked = null
            }
            // The last argument moves the openDialogCustom slot (bits 4–6) down into the first
            // slot, since it is Popup's first parameter, and 0x180 sets the third slot to 0b11,
            // the same value used for defaulted parameters.
            AppPopup.Popup(
                openDialogCustom,
                h4.j_2(false, false, h4.q_2.SecureOn, false, true),
                i9_2.r(
                    composerImpl, 1048135690,
                    VoiceSelectorDialog(
                        selectedVoiceIndex, openDialogCustom, dirty, dismiss, hasPremium, premiumClicked,
                        voiceSelected
                    )
                ),
                composerImpl,
                ((dirty shr 3) and 0xe) or 0x180
            )
        }
        // When x() returns a scope, the restart object is built from the values after defaulting,
        // together with the original changed and defaults words, so a re-run starts from the same
        // inputs.
        val restartScope = composerImpl.x()
        if (restartScope != null) {
            restartScope.d = CustomDialogRestart(
                hasPremium, openDialogCustom, selectedVoiceIndex, voiceSelected, dismiss, premiumClicked,
                changed, defaults
            )
        }
    }

    /**
     * Composable that lays out every card from controller.cards() inside one layout node. Per-card
     * click, flip and move callbacks are kept across passes, and each card is drawn through
     * CardItem. The same defaults, dirty and restart rules as CustomDialog apply here to six
     * parameters.
     */
    @JvmStatic
    fun CardStack(
        modifier: q2.m_2,
        controller: CardController,
        frontColor: qp.f_2?,
        backColor: qp.f_2?,
        onBoundary: qp.c_2,
        onCardMoved: qp.c_2?,
        composer: e2.k_2?,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as e2.o_2
        composerImpl.a0(-772315094)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.g(controller)) 32 else 16)
        }
        val frontDefault = defaults and 4
        var front = frontColor
        if (frontDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.i(frontColor)) 256 else 128)
        }
        val backDefault = defaults and 8
        var back = backColor
        if (backDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.i(backColor)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.i(onBoundary)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            // 196608 is 0x30000, the 0b11 default value for the sixth slot, written in decimal.
            dirty = dirty or 196608
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(onCardMoved)) 131072 else 65536)
        }
        // The same six-slot bypass test as in CustomDialog, with unchanged or defaulted slots
        // matching and changed slots forcing the body to run.
        if ((0x5b6db and dirty) == 74898 && composerImpl.G()) {
            composerImpl.U()
        } else {
            // Missing colors fall back to the ColorPalette values; the restart object at the end
            // receives these resolved colors, not null.
            if (frontDefault != 0) {
                front = ColorPalette.frontColor
            }
            if (backDefault != 0) {
                back = ColorPalette.backColor
            }
            // Shifting dirty right by 3 moves the controller slot (bits 4–6) into bits 1–3, the
            // first-parameter slot expected by setUp.
            controller.setUp(composerImpl, (dirty shr 3) and 0xe)
            val alignment = ii.e_2.E0
            val modifierDirty = dirty and 0xe
            composerImpl.Z(733328855)
            val measurePolicy = m1.r_2.c(alignment, false, composerImpl)
            composerImpl.Z(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val nodeFactory = l3.h_2.b
            val skippableContent = androidx.compose.ui.layout.a_2.k(modifier)
            val layoutDirty = (((((modifierDirty or 0x30) shl 3) and 0x70) shl 9) and 0x1c00) or 6
            // The composer's a field must be an e2.d_2; otherwise z6.g0_2.p() is called and a
            // NullPointerException is thrown before any node is created.
            if (composerImpl.a !is e2.d_2) {
                z6.g0_2.p()
                throw NullPointerException()
            }
            composerImpl.c0()
            // When O is true a node is created from l3.h_2.b; otherwise p0() is called and the
            // existing node is kept.
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f)
            z6.g0_2.t(composerImpl, localMap, l3.h_2.e)
            val setCompositeKeyHash = l3.h_2.i
            // The key hash captured from P before the node is opened is applied through u2.e_2.q
            // when O is true or when P() no longer equals it.
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                u2.e_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            dd.a_2.x(
                (layoutDirty shr 3) and 0x70, skippableContent, e2.k2_2(composerImpl), composerImpl,
                2058660585, -38738153
            )
            // The card list is passed through ep.s_2.Y before iteration, and each element is cast
            // to CardState, so any other element type throws ClassCastException.
            val cards = ep.s_2.Y(controller.cards().value as Iterable<*>) as Iterable<*>
            val mapped = ArrayList<Any?>(ep.p_2.r(cards, 10))
            var index = 0
            for (card in cards) {
                val nextIndex = index + 1
                // index starts at 0 and only grows, so this branch is reached only after Int
                // overflow, where c0_2.q() is called and a NullPointerException is thrown.
                if (index < 0) {
                    c0_2.q()
                    throw NullPointerException()
                }
                val cardState = card as CardState
                val cardWidth = controller.cardWidth
                val cardHeight = controller.cardHeight
                composerImpl.Z(1157296644)
                val controllerChanged = composerImpl.g(controller)
                var onClick = composerImpl.P()
                val empty = lb.a_2.y0
                // The value returned by P() is reused unless the controller check returns true or
                // it is the lb.a_2.y0 marker. In either of those cases a new ActionLambda is built
                // and handed to m0, so the callback survives passes in which the controller is
                // unchanged.
                if (controllerChanged || onClick === empty) {
                    onClick = ActionLambda(controller, 1)
                    composerImpl.m0(onClick)
                }
                composerImpl.t(false)
                composerImpl.Z(511388516)
                val controllerChangedForFlip = composerImpl.g(controller)
                // The flip callback also depends on the card's index, so reordering cards rebuilds
                // it even when the controller is unchanged.
                val flipChanged = composerImpl.g(index) or controllerChangedForFlip
                var onFlip = composerImpl.P()
                if (flipChanged || onFlip === empty) {
                    onFlip = IndexedCallback(controller, index, 2)
                    composerImpl.m0(onFlip)
                }
                composerImpl.t(false)
                composerImpl.Z(511388516)
                // The reveal callback is rebuilt when either the controller or onCardMoved is
                // reported changed, because CapturingLambda captures both.
                val moveChanged = composerImpl.g(controller) or composerImpl.g(onCardMoved)
                var onReveal = composerImpl.P()
                if (moveChanged || onReveal === empty) {
                    onReveal = CapturingLambda(7, controller, onCardMoved)
                    composerImpl.m0(onReveal)
                }
                composerImpl.t(false)
                // The changed word for CardItem reuses slot positions shared by both functions:
                // the modifier stays in bits 1–3 and onBoundary in bits 13–15 (dirty and 0xe000).
                // 0xd80000 sets the two content-lambda slots (0x180000 and 0xc00000) to 0b11.
                CardItem(
                    modifier, cardState, onClick as qp.c_2, onFlip as qp.c_2, onBoundary, onReveal as qp.c_2,
                    i9_2.r(composerImpl, -961342764, OptionalContentLambda(cardState, back, dirty, 0)),
                    i9_2.r(composerImpl, 1134492787, OptionalContentLambda(cardState, front, dirty, 1)),
                    cardWidth, cardHeight, composerImpl, modifierDirty or 0xd80000 or (dirty and 0xe000),
                    0
                )
                mapped.add(dp.n_2.a)
                index = nextIndex
            }
            u2.e_2.u(composerImpl, false, false, true, false)
            composerImpl.t(false)
        }
        val restartScope = composerImpl.x()
        if (restartScope != null) {
            restartScope.d = CardStackRestart(modifier, controller, front, back, onBoundary, onCardMoved, changed, defaults)
        }
    }

    /**
     * Composable for one draggable card. It keeps animation, elevation, size and state holders
     * across passes and builds a drag modifier with CardDragCollector. The outline color comes
     * from the current LoadState, and both sides are rendered through StateLabelContent. Ten
     * parameters use the same defaults and dirty rules as the functions above.
     */
    @JvmStatic
    fun CardItem(
        modifier: q2.m_2?,
        cardState: CardState,
        onClick: qp.c_2,
        onFlip: qp.c_2?,
        onBoundary: qp.c_2,
        onDrag: qp.c_2?,
        frontSide: qp.e_2?,
        backSide: qp.e_2?,
        cardWidth: Float,
        cardHeight: Float,
        composer: e2.k_2?,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as e2.o_2
        composerImpl.a0(-539052681)
        val modifierDefault = defaults and 1
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.g(cardState)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.i(onClick)) 256 else 128)
        }
        val flipDefault = defaults and 8
        var flip = onFlip
        if (flipDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.i(onFlip)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(onBoundary)) 16384 else 8192)
        }
        val dragDefault = defaults and 0x20
        var drag = onDrag
        if (dragDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(onDrag)) 131072 else 65536)
        }
        val frontDefault = defaults and 0x40
        var front = frontSide
        if (frontDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(frontSide)) 1048576 else 524288)
        }
        val backDefault = defaults and 0x80
        if (backDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (composerImpl.i(backSide)) 8388608 else 4194304)
        }
        val widthDefault = defaults and 0x100
        var width = cardWidth
        if (widthDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (composerImpl.d(cardWidth)) 67108864 else 33554432)
        }
        val heightDefault = defaults and 0x200
        var height = cardHeight
        if (heightDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x70000000) == 0) {
            dirty = dirty or (if (composerImpl.d(cardHeight)) 536870912 else 268435456)
        }
        val itemModifier: q2.m_2?
        val back: qp.e_2?
        if ((dirty and 0x5b6db6db) == 306783378 && composerImpl.G()) {
            composerImpl.U()
            // In the bypass branch no defaults are resolved, so the restart object receives the
            // caller's raw modifier and back side.
            itemModifier = modifier
            back = backSide
        } else {
            // Resolved defaults: the modifier becomes q2.j_2.a, flip and drag become null, the
            // sides come from ColorPalette, and width and height become 0f.
            if (modifierDefault != 0) {
                itemModifier = q2.j_2.a
            } else {
                itemModifier = modifier
            }
            if (flipDefault != 0) {
                flip = null
            }
            if (dragDefault != 0) {
                drag = null
            }
            if (frontDefault != 0) {
                front = ColorPalette.frontSide
            }
            if (backDefault != 0) {
                back = ColorPalette.backSide
            } else {
                back = backSide
            }
            if (widthDefault != 0) {
                width = 0f
            }
            if (heightDefault != 0) {
                height = 0f
            }
            val context = composerImpl.l(m3.w0_2.b) as Context
            val cardSize = h1.i_2.b(
                cardState.animation.target, na_2.u(400, 0, h1.b0_2.a, 2), "", null, composerImpl, 3072, 20
            )
            val config = composerImpl.l(m3.w0_2.a) as Configuration
            val density = composerImpl.l(m3.n1_2.e) as e4.b_2
            val remembered = u2.e_2.k(composerImpl, 773894976, -492369756)
            val empty = lb.a_2.y0
            // The scope holder is built from qe.f9_2.g only when the remembered slot holds the
            // lb.a_2.y0 marker, so the same coroutine scope is reused on every later pass.
            val scopeHolder =
                if (remembered === empty) u2.e_2.f(qe.f9_2.g(composerImpl), composerImpl) else remembered
            composerImpl.t(false)
            val coroutineScope = (scopeHolder as e2.y_2).a
            composerImpl.t(false)
            val backStateId = cardState.backState
            composerImpl.Z(-492369756)
            var elevationHolder = composerImpl.P()
            // This and the following holders are created only on the first pass, when P() returns
            // the marker, and are reused afterwards; the elevation starts at 0.0f and the
            // animatable starts at offset (0, 0).
            if (elevationHolder === empty) {
                elevationHolder = ne.z_2.u(0.0f)
                composerImpl.m0(elevationHolder)
            }
            composerImpl.t(false)
            val shadowElevation = elevationHolder as e2.z0_2
            composerImpl.Z(-492369756)
            var animatableHolder = composerImpl.P()
            if (animatableHolder === empty) {
                val origin = jb_2.g(0.0f, 0.0f)
                val initialOffset = v2.c_2(origin)
                val converter = h1.y1_2.f
                animatableHolder = h1.e_2(initialOffset, converter, null, 12)
                composerImpl.m0(animatableHolder)
            }
            composerImpl.t(false)
            val shadowAnimatable = animatableHolder as h1.e_2
            val snappingAnimationSpec = na_2.u(200, 0, h1.b0_2.c, 2)
            val lastTappedSide = kotlin.jvm.internal.x_2()
            composerImpl.Z(-492369756)
            var sizeHolder = composerImpl.P()
            if (sizeHolder === empty) {
                sizeHolder = e4.m_2(0L)
                composerImpl.m0(sizeHolder)
            }
            composerImpl.t(false)
            // The a field of the x_2 instance is copied from the remembered e4.m_2, which starts
            // at 0L; both flip wrappers below receive this same x_2 instance.
            lastTappedSide.a = (sizeHolder as e4.m_2).a
            composerImpl.Z(-492369756)
            var stateHolder = composerImpl.P()
            if (stateHolder === empty) {
                stateHolder = kotlin.jvm.internal.k_2.t(LoadState.IDLE)
                composerImpl.m0(stateHolder)
            }
            composerImpl.t(false)
            val selectedState = stateHolder as e2.c1_2
            composerImpl.Z(-492369756)
            var backFlipHolder = composerImpl.P()
            if (backFlipHolder === empty) {
                // Built only when the slot is empty, so it keeps the density and width from its
                // first creation, while onFrontFlip on the next line is rebuilt on every pass from
                // the current height, density and width.
                backFlipHolder = kotlin.jvm.internal.k_2.n(CardFlipWrapper(density, width, lastTappedSide))
                composerImpl.m0(backFlipHolder)
            }
            composerImpl.t(false)
            val onBackFlip = backFlipHolder as e2.o3_2
            val onFrontFlip = kotlin.jvm.internal.k_2.n(ComposeRenderLambda(height, density, lastTappedSide, width))
            // ResetStateCoroutine is started through qe.f9_2.d with cardState.resetTrigger as its
            // first argument and receives the shadow animatable, the 200-based snapping spec and
            // the selected-state holder.
            qe.f9_2.d(
                cardState.resetTrigger,
                ResetStateCoroutine(cardState, shadowAnimatable, snappingAnimationSpec, selectedState, null),
                composerImpl
            )
            composerImpl.Z(-492369756)
            var leftColorHolder = composerImpl.P()
            // Both outline colors are built once from fixed ARGB longs and then read from their
            // w2.t_2 holders on later passes.
            if (leftColorHolder === empty) {
                val color = androidx.compose.ui.graphics.a_2.c(4290449695L)
                leftColorHolder = w2.t_2(color)
                composerImpl.m0(leftColorHolder)
            }
            composerImpl.t(false)
            val outlineColorLeft = (leftColorHolder as w2.t_2).a
            composerImpl.Z(-492369756)
            var rightColorHolder = composerImpl.P()
            if (rightColorHolder === empty) {
                val color = androidx.compose.ui.graphics.a_2.c(4279462983L)
                rightColorHolder = w2.t_2(color)
                composerImpl.m0(rightColorHolder)
            }
            composerImpl.t(false)
            val outlineColorRight = (rightColorHolder as w2.t_2).a
            composerImpl.Z(511388516)
            // The click handler is rebuilt when either onClick or cardState is reported changed,
            // since MultiActionCallback captures both.
            val clickChanged = composerImpl.g(onClick) or composerImpl.g(cardState)
            var clickHolder = composerImpl.P()
            if (clickChanged || clickHolder === empty) {
                clickHolder = MultiActionCallback(5, onClick, cardState)
                composerImpl.m0(clickHolder)
            }
            composerImpl.t(false)
            val onDragState = clickHolder as qp.a_2
            // The drag modifier stacks an ActionLambda on the shadow animatable and a
            // CapturingLambda on the x_2 instance and flip, then attaches a CardDragCollector that
            // shares the scope, animatable, spec and state holder with the reset coroutine above.
            val dragModifier = g3.g0_2.a(
                androidx.compose.ui.layout.a_2.l(
                    androidx.compose.foundation.layout.a_2.p(itemModifier, ActionLambda(shadowAnimatable, 2)),
                    CapturingLambda(8, lastTappedSide, flip)
                ),
                dp.n_2.a,
                CardDragCollector(
                    coroutineScope, shadowAnimatable, snappingAnimationSpec, density, drag, config,
                    selectedState, onBoundary, onBackFlip, height, onFrontFlip, null
                )
            )
            composerImpl.Z(1618982084)
            // The layer lambda depends on the back state id, the animated card size and the
            // elevation holder, so it is rebuilt whenever any of the three is reported changed.
            val layerChanged =
                composerImpl.g(backStateId) or composerImpl.g(cardSize) or composerImpl.g(shadowElevation)
            var layerHolder = composerImpl.P()
            if (layerChanged || layerHolder === empty) {
                layerHolder = ActionHandler(backStateId as Any?, cardSize as Any?, shadowElevation as Any?, 24)
                composerImpl.m0(layerHolder)
            }
            composerImpl.t(false)
            val parDragModifier = androidx.compose.ui.graphics.a_2.k(dragModifier, layerHolder as qp.c_2)
            // rounded
            val shapes = ha.c_2.a(composerImpl).d
            val borderWidth = 3f
            val selected = selectedState.value as LoadState
            composerImpl.Z(-1174594952)
            // LoadState.IDLE takes its color from ea_2.e(composerImpl).b(), LEFT_TO_RIGHT uses the
            // second fixed color, and every other state uses the first.
            val borderColor = if (selected == LoadState.IDLE) {
                ea_2.e(composerImpl).b()
            } else if (selected == LoadState.LEFT_TO_RIGHT) {
                outlineColorRight
            } else {
                outlineColorLeft
            }
            composerImpl.t(false)
            // The click handler, the layered modifier, the shapes and a 3f border in the chosen
            // color are passed to se.n7_2.c, with StateLabelContent as the content lambda
            // receiving both sides and both outline colors.
            se.n7_2.c(
                onDragState, parDragModifier, shapes, 0L,
                androidx.compose.foundation.a_2.a(borderWidth, borderColor), 0.0f,
                i9_2.r(
                    composerImpl, 523527389,
                    StateLabelContent(
                        backStateId, cardSize, back, dirty, selectedState, context,
                        outlineColorRight, outlineColorLeft, front
                    )
                ),
                composerImpl, 805306368, 436
            )
        }
        // The restart object receives the values after defaulting in the body branch, or the raw
        // inputs in the bypass branch.
        val restartScope = composerImpl.x()
        if (restartScope != null) {
            restartScope.d = CardItemRestart(
                itemModifier, cardState, onClick, flip, onBoundary, drag, front, back, width, height,
                changed, defaults
            )
        }
    }

    /**
     * Composable that wires a sign-in flow: it registers a result launcher whose
     * ResultCallbackLambda receives the activity, both callbacks and state, and it runs
     * SignInEffect keyed on state.isShowing. Five parameters use the same defaults and dirty rules
     * as the functions above.
     */
    @JvmStatic
    fun OAuthDialog(
        state: GoogleSignInState,
        clientId: String,
        scope: String?,
        onTokenReceived: qp.c_2,
        onDialogDismissed: qp.c_2,
        composer: e2.k_2?,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as e2.o_2
        composerImpl.a0(-559726197)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.g(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.g(clientId)) 32 else 16)
        }
        val scopeDefault = defaults and 4
        var scopeValue = scope
        if (scopeDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.g(scope)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.i(onTokenReceived)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(onDialogDismissed)) 16384 else 8192)
        }
        // 9362 is 2+16+128+1024+8192, the lower bits of the five slots; under mask 0xb6db
        // unchanged or defaulted slots match, and a changed slot forces the body to run.
        if ((dirty and 0xb6db) == 9362 && composerImpl.G()) {
            composerImpl.U()
        } else {
            // A defaulted scope becomes null only in the body branch, and that null value is what
            // SignInEffect and the restart object receive.
            if (scopeDefault != 0) {
                scopeValue = null
            }
            val context = composerImpl.l(m3.w0_2.b)
            // When the local context is not an Activity, neither the launcher nor the effect is
            // created, so nothing in this function calls either callback.
            val activity = context as? Activity
            if (activity != null) {
                val launcher = cb_2.p(
                    g.i_2(),
                    ResultCallbackLambda(activity, onDialogDismissed, state, onTokenReceived, 12),
                    composerImpl,
                    8
                )
                // The effect is keyed on the current boolean in state.isShowing, so each change of
                // that value runs SignInEffect again with the same client id, scope and launcher.
                qe.f9_2.d(
                    state.isShowing.value as Boolean,
                    SignInEffect(state, activity, clientId, scopeValue, launcher, onDialogDismissed, null),
                    composerImpl
                )
            }
        }
        val restartScope = composerImpl.x()
        if (restartScope != null) {
            restartScope.d = RestartLambda(
                state, clientId, scopeValue, onTokenReceived, onDialogDismissed, changed, defaults, 7
            )
        }
    }

    /**
     * Each nullable reader follows one pattern: read the size from header i, note the position,
     * return null when the size is 0, read the value, then jump to start plus size.
     */
    @JvmStatic
    fun readBundle(i: Int, parcel: Parcel): Bundle? {
        val readHeaderSize = readHeaderSize(i, parcel)
        val dataPosition = parcel.dataPosition()
        if (readHeaderSize == 0) {
            return null
        }
        val readBundle = parcel.readBundle()
        // Jumping to start plus size puts the position at the declared end of the field even when
        // the value read used fewer bytes, so the next header is read from the right place.
        parcel.setDataPosition(dataPosition + readHeaderSize)
        return readBundle
    }

    @JvmStatic
    fun readByteArray(i: Int, parcel: Parcel): ByteArray? {
        val readHeaderSize = readHeaderSize(i, parcel)
        val dataPosition = parcel.dataPosition()
        if (readHeaderSize == 0) {
            return null
        }
        // createByteArray reads the array at the current position; the position is then reset from
        // the header size, as with the bundle reader.
        val createByteArray = parcel.createByteArray()
        parcel.setDataPosition(dataPosition + readHeaderSize)
        return createByteArray
    }

    @JvmStatic
    fun readParcelable(parcel: Parcel, i: Int, creator: Parcelable.Creator<*>): Parcelable? {
        val readHeaderSize = readHeaderSize(i, parcel)
        val dataPosition = parcel.dataPosition()
        if (readHeaderSize == 0) {
            return null
        }
        // The creator decides how many bytes it consumes; the following setDataPosition corrects
        // the position whatever it read.
        val createFromParcel = creator.createFromParcel(parcel) as Parcelable?
        parcel.setDataPosition(dataPosition + readHeaderSize)

        return createFromParcel
    }

    @JvmStatic
    fun readString(i: Int, parcel: Parcel): String? {
        val readHeaderSize = readHeaderSize(i, parcel)
        val dataPosition = parcel.dataPosition()
        if (readHeaderSize == 0) {
            return null
        }
        // A header size of 0 means null, so an empty string is written with a non-zero size and
        // comes back here as "".
        val readString = parcel.readString()
        parcel.setDataPosition(dataPosition + readHeaderSize)
        return readString
    }

    @JvmStatic
    fun readStringArray(i: Int, parcel: Parcel): Array<String?>? {
        val readHeaderSize = readHeaderSize(i, parcel)
        val dataPosition = parcel.dataPosition()
        if (readHeaderSize == 0) {
            return null
        }
        // String arrays and lists use the same null-on-zero and jump-to-end rule.
        val createStringArray = parcel.createStringArray()
        parcel.setDataPosition(dataPosition + readHeaderSize)
        return createStringArray
    }

    @JvmStatic
    fun readStringArrayList(i: Int, parcel: Parcel): ArrayList<String?>? {
        val readHeaderSize = readHeaderSize(i, parcel)
        val dataPosition = parcel.dataPosition()
        if (readHeaderSize == 0) {
            return null
        }
        val createStringArrayList = parcel.createStringArrayList()
        parcel.setDataPosition(dataPosition + readHeaderSize)
        return createStringArrayList
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun readTypedArray(parcel: Parcel, i: Int, creator: Parcelable.Creator<*>): Array<Any?>? {
        val readHeaderSize = readHeaderSize(i, parcel)
        val dataPosition = parcel.dataPosition()
        if (readHeaderSize == 0) {
            return null
        }
        // The unchecked cast lets one generic creator serve any element type; the array's runtime
        // type is whatever createTypedArray builds with it.
        val createTypedArray = parcel.createTypedArray(creator as Parcelable.Creator<Any?>)
        parcel.setDataPosition(dataPosition + readHeaderSize)

        return createTypedArray
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun readTypedArrayList(
        parcel: Parcel,
        i: Int,
        creator: Parcelable.Creator<*>
    ): ArrayList<*>? {
        val readHeaderSize = readHeaderSize(i, parcel)
        val dataPosition = parcel.dataPosition()
        if (readHeaderSize == 0) {
            return null
        }
        // Same as the array reader, returning an ArrayList instead.
        val createTypedArrayList = parcel.createTypedArrayList(creator as Parcelable.Creator<Any?>)
        parcel.setDataPosition(dataPosition + readHeaderSize)
        return createTypedArrayList
    }

    /**
     * Throws when the position differs from the end returned by readObjectHeader, whether the
     * reader stopped short of that end or went past it.
     */
    @JvmStatic
    fun enforceFullyRead(i: Int, parcel: Parcel) {
        if (parcel.dataPosition() != i) {
            throw b_2("Overread allowed size end=$i", parcel)
        }
    }

    /**
     * The header size must be exactly 4; any non-zero int reads as true, so 2 gives true and only
     * 0 gives false.
     */
    @JvmStatic
    fun readBoolean(i: Int, parcel: Parcel): Boolean {
        validateHeaderSize(parcel, i, 4)
        return parcel.readInt() != 0
    }

    @JvmStatic
    fun readFloat(i: Int, parcel: Parcel): Float {
        // Floats also use a fixed 4-byte payload, checked before reading.
        validateHeaderSize(parcel, i, 4)
        return parcel.readFloat()
    }

    @JvmStatic
    fun readBinder(i: Int, parcel: Parcel): IBinder? {
        // A zero-size header returns null without touching the binder data.
        val readHeaderSize = readHeaderSize(i, parcel)
        val dataPosition = parcel.dataPosition()
        if (readHeaderSize == 0) {
            return null
        }
        val readStrongBinder = parcel.readStrongBinder()
        parcel.setDataPosition(dataPosition + readHeaderSize)
        return readStrongBinder
    }

    @JvmStatic
    fun readInt(i: Int, parcel: Parcel): Int {
        // Plain ints need a 4-byte payload; any other size throws b_2 before the read.
        validateHeaderSize(parcel, i, 4)
        return parcel.readInt()
    }

    @JvmStatic
    fun readLong(i: Int, parcel: Parcel): Long {
        // Non-null longs require exactly 8; a zero size is rejected here, unlike readNullableLong.
        validateHeaderSize(parcel, i, 8)
        return parcel.readLong()
    }

    /**
     * Returns null for a size of 0 and otherwise requires 8, so a size of 4 throws b_2.
     */
    @JvmStatic
    fun readNullableLong(i: Int, parcel: Parcel): Long? {
        val readHeaderSize = readHeaderSize(i, parcel)
        if (readHeaderSize == 0) {
            return null
        }
        validateSize(parcel, readHeaderSize, 8)
        return parcel.readLong()
    }

    /**
     * When the upper 16 bits are not all ones, they are the size read as an unsigned 16-bit value,
     * so header 0x00080003 gives 8. When they are 0xffff, the size is the next int in the parcel,
     * which also advances the position by 4.
     */
    @JvmStatic
    fun readHeaderSize(i: Int, parcel: Parcel): Int {
        return if ((i and -0x10000) != -0x10000) {
            (i shr 16).toChar().code
        } else {
            parcel.readInt()
        }
    }

    /**
     * Moves past a field of unknown type using only its declared size; any extended size int has
     * already been consumed by readHeaderSize.
     */
    @JvmStatic
    fun skipField(i: Int, parcel: Parcel) {
        val readHeaderSize = readHeaderSize(i, parcel)
        parcel.setDataPosition(parcel.dataPosition() + readHeaderSize)
    }

    /**
     * Reads the object header and returns the absolute end position, which later reads must not
     * pass and which enforceFullyRead checks.
     */
    @JvmStatic
    fun readObjectHeader(parcel: Parcel): Int {
        val readInt = parcel.readInt()
        val readHeaderSize = readHeaderSize(
            readInt, parcel
        )
        val dataPosition = parcel.dataPosition()
        // The extended size has already been read at this point, so a wrong header consumes one or
        // two ints before the exception; the low 16 bits must equal 20293.
        if (readInt.toChar().code != 20293) {
            throw b_2(
                "Expected object header. Got 0x" + Integer.toHexString(
                    readInt
                ),
                parcel
            )
        }
        val size = readHeaderSize + dataPosition
        // An end below the start catches a negative extended size or a sum that overflowed Int,
        // and an end past dataSize catches a size longer than the parcel.
        if (size < dataPosition || size > parcel.dataSize()) {
            throw b_2(
                "Size read is invalid start=$dataPosition end=$size", parcel
            )
        } else {
            return size
        }
    }

    /**
     * The b21 wrapper is returned at once; completion of the task is delivered later through t40
     * on b81.INSTANCE.
     */
    @JvmStatic
    fun wrapTask(task: Task<*>): b21 {
        val wrapped = b21(task)
        task.addOnCompleteListener(b81.INSTANCE, t40(wrapped, 25))
        return wrapped
    }

    /**
     * Runs the supplier with the thread's StrictMode policy extended to allow disk reads and
     * writes, then restores the previous policy.
     */
    @JvmStatic
    fun runWithDiskAccess(supplier: r31): Any? {
        val oldPolicy: StrictMode.ThreadPolicy? = StrictMode.getThreadPolicy()
        try {
            // Building from the old policy keeps every other setting, so only the two disk checks
            // are relaxed, and only on the current thread.
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder(oldPolicy).permitDiskReads().permitDiskWrites()
                    .build()
            )
            return supplier.zza_6()
        } finally {
            // The finally block restores the policy even when zza_6 throws.
            StrictMode.setThreadPolicy(oldPolicy)
        }
    }

    /**
     * Looks up config[key] as a list of rule objects and returns the effective_ad_unit_id of the
     * first object whose rules accept str; a null config, a missing key or no matching object
     * gives "".
     */
    @JvmStatic
    fun findEffectiveAdUnitId(
        str: String?,
        key: String?,
        config: JSONObject?
    ): String {
        if (config == null) {
            return ""
        }
        val optJSONArray = config.optJSONArray(key)
        if (optJSONArray == null) {
            return ""
        }
        var i = 0
        while (i < optJSONArray.length()) {
            val optJSONObject = optJSONArray.optJSONObject(i)
            // Array entries that are not JSON objects are skipped without ending the search.
            if (optJSONObject != null) {
                val optJSONArray2 =
                    optJSONObject.optJSONArray("including")
                val optJSONArray3 =
                    optJSONObject.optJSONArray("excluding")
                // A missing "including" array never matches, so that rule cannot be chosen, while
                // a missing "excluding" array excludes nothing. Example: including ["foo"] with
                // excluding ["foob"] rejects "foobar" but accepts "foozle".
                if (hasAnyRegexMatch(
                        optJSONArray2,
                        str
                    ) && !hasAnyRegexMatch(
                        optJSONArray3,
                        str
                    )
                ) {
                    // The first accepted rule wins even if it has no effective_ad_unit_id, in
                    // which case "" is returned and later rules are not checked.
                    return optJSONObject.optString("effective_ad_unit_id", "")
                }
            }
            i++
        }
        return ""
    }

    /**
     * Zero passes; only values below zero throw, and the message names the value through s.
     */
    @JvmStatic
    fun checkNonNegative(i: Int, s: String) {
        if (i < 0) {
            throw IllegalArgumentException("$s cannot be negative but was: $i")
        }
    }
}
