/*
 * Translates ad-SDK failures into zze errors, runs a blocking ad fetch, builds and hashes word
 * shingles, and provides two Compose views. toAdError and toAdErrorWithInfo pick a conversion by
 * exception type and hand codes to adErrorFromCode or buildAdError, which turn a 1-based code into
 * a message and a public code; two remote flags read through zzba.zzc() can change that result.
 * fetchAd waits on a p01 queue and writes the static n01.e. hashShingles and modPow share the
 * modulus 1073807359, and offerTopCandidate keeps a bounded priority queue of shingle candidates.
 */
package app.core

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import auth.AuthFieldType
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.belmevex.faztaa.R
import com.google.android.gms.ads.internal.client.zze
import com.google.android.gms.ads.internal.util.zzba
import com.google.android.gms.internal.ads.bn0
import com.google.android.gms.internal.ads.ce_2
import com.google.android.gms.internal.ads.cj0
import com.google.android.gms.internal.ads.cn0
import com.google.android.gms.internal.ads.k11
import com.google.android.gms.internal.ads.n01
import com.google.android.gms.internal.ads.p01
import com.google.android.gms.internal.ads.s70
import com.google.android.gms.internal.ads.vx
import com.google.android.gms.internal.ads.zh_2
import components.VerticalSpacer
import palette.LocalAppColors
import theme.AppTheme
import java.util.Date
import java.util.PriorityQueue
import java.util.concurrent.TimeUnit

object AdHelpers {

    /**
     * Turns a raw code into a zze, or passes otherError through unchanged. Code 0 throws
     * NullPointerException at once. For code 8 the flag zh_2.n7 is read: above 0, otherError is
     * returned as it is, which may be null. Otherwise code 8, like every other nonzero code, goes
     * to buildAdError with no message, so the text comes from its table.
     */
    @JvmStatic
    fun adErrorFromCode(code: Int, otherError: zze?): zze? {
        if (code == 0) {
            throw NullPointerException()
        }
        val errorCode = if (code != 8) {
            code
        } else {
            if ((com.google.android.gms.ads.internal.client.zzba.zzc().a(zh_2.n7) as Int) > 0) {
                return otherError
            }
            8
        }
        return buildAdError(errorCode, null, otherError)
    }

    /**
     * Builds a zze from a 1-based errorCode; index is errorCode minus 1 and drives both lookups
     * below. A caller-supplied message wins over the table, but errorCode 0 still throws
     * NullPointerException at the later check.
     */
    @JvmStatic
    fun buildAdError(errorCode: Int, message: String?, otherError: zze?): zze {
        val index = errorCode - 1
        var adErrorStr = message
        if (adErrorStr == null) {
            if (errorCode == 0) {
                throw NullPointerException()
            }
            // Index 0 (code 1) and index 11 (code 12), like any unlisted index, fall to "Internal
            // error.". Example: errorCode 3 gives index 2, so "No fill." here and public code 3
            // below.
            adErrorStr = when (index) {
                1 -> "Invalid request."
                2 -> "No fill."
                3 -> "App ID missing."
                4 -> "Network error."
                5 -> "Invalid request: Invalid ad unit ID."
                6 -> "Invalid request: Invalid ad size."
                7 -> "A mediation adapter failed to show the ad."
                8 -> "The ad is not ready."
                9 -> "The ad has already been shown."
                10 -> "The ad can not be shown when app is not in foreground."
                // Index 12 reads the flag zh_2.q7 the same way in both tables: at 0 or below it
                // gives the adapter message with code 9, above 0 it gives "No fill." with code 3,
                // so message and code stay paired.
                12 -> {
                    if ((com.google.android.gms.ads.internal.client.zzba.zzc().a(zh_2.q7) as Int) <= 0) {
                        "The mediation adapter did not return an ad."
                    } else {
                        "No fill."
                    }
                }
                13 -> "Mismatch request IDs."
                14 -> "Invalid ad string."
                15 -> "Ad inspector had an internal error."
                16 -> "Ad inspector failed to load."
                17 -> "Ad inspector cannot be opened because the device is not in test mode. See https://developers.google.com/admob/android/test-ads#enable_test_devices for more information."
                18 -> "Ad inspector cannot be opened because it is already open."
                else -> "Internal error."
            }
        }

        if (errorCode == 0) {
            throw NullPointerException()
        }
        // Maps the internal index to the code stored in the zze; several indices share a code, for
        // example 1, 5, 6, 9 and 16 all become 1. Indices 0 through 18 are all listed, so only an
        // errorCode outside 1..19 reaches the else branch.
        val code = when (index) {
            0, 11, 15 -> 0
            1, 5, 6, 9, 16 -> 1
            12 -> {
                if ((com.google.android.gms.ads.internal.client.zzba.zzc().a(zh_2.q7) as Int) <= 0) {
                    9
                } else {
                    3
                }
            }
            2, 10, 18 -> 3
            3 -> 8
            4, 8, 17 -> 2
            7 -> 4
            13 -> 10
            14 -> 11
            else -> {
                // Reached only for a code with no mapping; the name goes into an AssertionError,
                // so such a code throws instead of producing a zze.
                val errorName = when (errorCode) {
                    1 -> "INTERNAL_ERROR"
                    2 -> "INVALID_REQUEST"
                    3 -> "NO_FILL"
                    4 -> "APP_ID_MISSING"
                    5 -> "NETWORK_ERROR"
                    6 -> "INVALID_AD_UNIT_ID"
                    7 -> "INVALID_AD_SIZE"
                    8 -> "MEDIATION_SHOW_ERROR"
                    9 -> "NOT_READY"
                    10 -> "AD_REUSED"
                    11 -> "APP_NOT_FOREGROUND"
                    12 -> "INTERNAL_SHOW_ERROR"
                    13 -> "MEDIATION_NO_FILL"
                    14 -> "REQUEST_ID_MISMATCH"
                    15 -> "INVALID_AD_STRING"
                    16 -> "AD_INSPECTOR_INTERNAL_ERROR"
                    17 -> "AD_INSPECTOR_FAILED_TO_LOAD"
                    18 -> "AD_INSPECTOR_NOT_IN_TEST_MODE"
                    else -> "AD_INSPECTOR_ALREADY_OPEN"
                }
                throw AssertionError("Unknown SdkError: $errorName")
            }
        }

        // Every zze built here carries the fixed domain string "com.google.android.gms.ads", which
        // toAdErrorWithInfo compares against later.
        return zze(code, adErrorStr, "com.google.android.gms.ads", otherError, null)
    }

    /**
     * bn0 goes through adErrorFromCode and can therefore yield null; cj0 keeps its own message;
     * zzba is wrapped directly with its own code and an empty string for a null message. Any other
     * Throwable becomes code 1, which buildAdError turns into "Internal error." with public code
     * 0.
     */
    @JvmStatic
    fun toAdError(e: Throwable): zze? {
        return when (e) {
            is bn0 -> adErrorFromCode(e.a, e.b)
            is cj0 -> buildAdError(e.a, e.message, null)
            is zzba -> zze(e.zza(), e.message.orEmpty(), "com.google.android.gms.ads", null, null)
            else -> buildAdError(1, null, null)
        }
    }

    /**
     * Blocks the calling thread for up to 50000 ms while waiting for the p01 instance to put a k11
     * on its queue d, so calling it on the main thread would freeze the UI for that long.
     */
    @JvmStatic
    fun fetchAd(context: Context, appId: Int, instance: String, versionName: String, source: n01): k11 {
        val fetcher = p01(context, appId, instance, versionName, source)
        val ad = try {
            fetcher.d.poll(50000L, TimeUnit.MILLISECONDS) as k11?
        } catch (e: InterruptedException) {
            fetcher.b(2009, fetcher.Y, e)
            null
        }
        // b is called with 3004 after every wait, whether it produced an ad, ran out of time or
        // was interrupted.
        fetcher.b(3004, fetcher.Y, null)
        if (ad != null) {
            // Writes the shared static n01.e: 3 when the ad's c is 7, 2 for any other value; it
            // stays untouched when no ad arrived.
            n01.e = if (ad.c == 7) 3 else 2
        }
        // A null from poll means the 50000 ms ran out or the wait was interrupted; callers then
        // get k11(null, 1, 1) rather than null.
        return ad ?: k11(null, 1, 1)
    }

    // Converts seconds counted from 1904-01-01 to a Date.
    @JvmStatic
    fun toDate(unixTime: Long): Date {
        // Example: an input of 2082844800 becomes 0 seconds and therefore Date(0).
        val seconds = unixTime + -2082844800L
        val millis = seconds * 1000L
        return Date(millis)
    }

    /**
     * Identity is checked first, so two nulls or the same object count as equal without calling
     * equals; a null first with a non-null second is false, and otherwise first's equals decides.
     */
    @JvmStatic
    fun safeEquals(first: Any?, second: Any?): Boolean =
        if (first === second) true else if (first == null) false else first == second

    /**
     * Converts e with toAdError and asserts a non-null result, so a bn0 that adErrorFromCode maps
     * to a null otherError throws NullPointerException here.
     */
    @JvmStatic
    fun toAdErrorWithInfo(e: Throwable, i: cn0?): zze {
        val error = toAdError(e)!!
        val zza = error.zza
        // For codes 3 and 0 only, a nested zzd whose zzc is not the SDK domain string is dropped,
        // so the result chains only errors from that domain.
        if (zza == 3 || zza == 0) {
            val zzd = error.zzd
            if (zzd != null && !zzd.zzc.equals("com.google.android.gms.ads")) {
                error.zzd = null
            }
        }
        // When cn0 info is given, it is attached as an s70 built from its e, d and c fields, with
        // an empty string as the second argument.
        if (i != null) {
            error.zze = s70(i.e, "", i, i.d, i.c)
        }
        return error
    }

    /**
     * Reading state.value inside a composable or as an effect key registers the read, so the
     * caller recomposes or restarts when the value changes.
     */
    @JvmStatic
    fun unboxBoolean(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    /**
     * Single-line auth input built on BasicTextField: type picks the keyboard, leading icon,
     * placeholder label and whether text is masked. The text lives in plain remember state and is
     * reset by a configuration change, while passwordVisible uses rememberSaveable and survives
     * it. onValueChange sees every edit; onDone receives the full text when the IME Next action
     * fires, after the keyboard is hidden.
     */
    @Composable
    @JvmStatic
    fun drawAuthField(
        type: AuthFieldType,
        onValueChange: ((String) -> Unit)? = null,
        onDone: ((String) -> Unit)? = null,
        focusedColor: Color = LocalAppColors.current.textPrimary,
        unfocusedColor: Color = Color.White,
        fontSize: TextUnit = 14.sp,
        isError: Boolean = false,
        errorMessage: String? = null
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        val value = remember { mutableStateOf("") }
        val focused = remember { mutableStateOf(false) }
        val keyboardType = when (type) {
            AuthFieldType.EMAIL -> KeyboardType.Email
            AuthFieldType.PASSWORD, AuthFieldType.PASSWORD_CONFIRM -> KeyboardType.Password
        }
        val icon = when (type) {
            AuthFieldType.EMAIL -> Icons.Filled.Email
            AuthFieldType.PASSWORD, AuthFieldType.PASSWORD_CONFIRM -> Icons.Filled.Lock
        }
        val label = stringResource(when (type) {
            AuthFieldType.EMAIL -> R.string.email
            AuthFieldType.PASSWORD -> R.string.password
            AuthFieldType.PASSWORD_CONFIRM -> R.string.confirm_password
        })

        // Starts masked for both password types; only the effect below changes it afterwards, and
        // never for EMAIL.
        val visualTransformation = remember {
            mutableStateOf(
                when (type) {
                    AuthFieldType.EMAIL -> VisualTransformation.None
                    AuthFieldType.PASSWORD -> PasswordVisualTransformation()
                    AuthFieldType.PASSWORD_CONFIRM -> PasswordVisualTransformation()
                }
            )
        }
        val errorColor = LocalAppColors.current.error
        val passwordVisible = rememberSaveable { mutableStateOf(false) }

        // Password fields switch between hidden and plain text when visibility is toggled
        LaunchedEffect(unboxBoolean(passwordVisible)) {
            // Keyed on the visibility flag, so it reruns on every toggle; on first composition it
            // runs with false and sets a fresh PasswordVisualTransformation, matching the initial
            // value.
            if (type != AuthFieldType.EMAIL) {
                visualTransformation.value =
                    if (unboxBoolean(passwordVisible)) VisualTransformation.None else PasswordVisualTransformation()
            }
        }

        Column(modifier = Modifier.wrapContentHeight()) {
            BasicTextField(
                value = value.value,
                onValueChange = {
                    value.value = it
                    onValueChange?.invoke(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .drawBehind {
                        // Underline colour priority: an error overrides focus, and focus overrides
                        // the idle colour; the line runs across the full width at y = size.height,
                        // the bottom edge.
                        val lineColor = when {
                            isError -> errorColor
                            focused.value -> focusedColor
                            else -> unfocusedColor
                        }
                        drawLine(lineColor, Offset(0f, size.height), Offset(size.width, size.height))
                    }
                    .onFocusChanged { focused.value = it.isFocused },
                textStyle = TextStyle(color = LocalAppColors.current.textPrimary, fontSize = fontSize),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrect = false,
                    keyboardType = keyboardType,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = {
                    keyboardController?.hide()
                    onDone?.invoke(value.value)
                }),
                singleLine = true,
                visualTransformation = visualTransformation.value,
                cursorBrush = SolidColor(LocalAppColors.current.primary),
                decorationBox = { innerTextField ->
                    val tint = when {
                        // The icons follow the same error, focused, unfocused priority as the
                        // underline, so both change together.
                        isError -> errorColor
                        focused.value -> focusedColor
                        else -> unfocusedColor
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(imageVector = icon, contentDescription = null, tint = tint)
                        Box(modifier = Modifier.weight(1f)) {
                            // The label acts as a placeholder and disappears once any character is
                            // typed; it always uses unfocusedColor.
                            if (value.value.isEmpty()) {
                                Text(text = label, color = unfocusedColor, fontSize = fontSize)
                            }
                            innerTextField()
                        }
                        // Only the two password types get the eye toggle; tapping it flips
                        // passwordVisible, which restarts the effect above and swaps the
                        // transformation. The icon shows Visibility while the text is plain and
                        // VisibilityOff while it is masked.
                        if (type != AuthFieldType.EMAIL) {
                            Icon(
                                imageVector = if (unboxBoolean(passwordVisible)) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                                contentDescription = null,
                                tint = tint,
                                modifier = Modifier.clickable { passwordVisible.value = !passwordVisible.value }
                            )
                        }
                    }
                }
            )

            // The message row appears only while isError is true, at 90% of fontSize; a null
            // errorMessage shows an empty label.
            if (isError) {
                AlertDialogs.labelText(
                    text = errorMessage ?: "",
                    color = errorColor,
                    fontSize = fontSize * 0.9
                )
            }
        }
    }

    /**
     * Joins m consecutive words starting at index i with single spaces. Example: ["a","b","c","d"]
     * with i = 1 and m = 2 loops once to add "b " and then appends "c", giving "b c".
     */
    @JvmStatic
    fun buildShingle(array: Array<String>, i: Int, m: Int): String {
        val size: Int = array.size

        // Needs i + m words to exist; when fewer remain it logs through vx.zzg and returns an
        // empty string instead of throwing.
        if (size < i + m) {
            vx.zzg("Unable to construct shingle")
            return ""
        }

        val shingle = StringBuilder()

        for (j in i until i + m - 1) {
            shingle.append(array[j]).append(' ')
        }

        // The last word is appended outside the loop so the result has no trailing space.
        shingle.append(array[i + m - 1])

        return shingle.toString()
    }

    /**
     * Keeps topKCand at no more than k entries. While the queue holds a size other than k, any new
     * candidate is added; at exactly k, one is added only if the head's c is not above qIndex and
     * the head's a is not above hash. A candidate equal to one already queued, by ce_2 equality,
     * is never added twice.
     */
    @JvmStatic
    fun offerTopCandidate(
        k: Int,
        hash: Long,
        shingle: String,
        qIndex: Int,
        topKCand: PriorityQueue<ce_2>
    ) {
        val candidate = ce_2(qIndex, hash, shingle)
        if ((topKCand.size != k || (topKCand.peek().c <= qIndex && topKCand.peek().a <= hash))
            && !topKCand.contains(candidate)
        ) {
            topKCand.add(candidate)
            // Adding to a full queue makes k + 1 entries, so the head is polled to return to k;
            // which entry that drops depends on the queue's ordering.
            if (topKCand.size > k) {
                topKCand.poll()
            }
        }
    }

    // Polynomial rolling hash over the word hashes of the first i words.
    @JvmStatic
    fun hashShingles(arr: Array<String>, i: Int): Long {
        val mersennePrime61 = 1073807359L
        val baseRoot: Long = 16785407
        val initialHash: Long = 2147483647
        var normalizedHash = (WordHasher.hash(arr[0]) + initialHash) % mersennePrime61
        for (k in 1 until i) {
            // The factors stay below about 2^25 and 2^30, so their product fits in a Long before
            // the modulo is taken.
            normalizedHash =
                ((baseRoot * normalizedHash % mersennePrime61) + (WordHasher.hash(arr[k]) + initialHash) % mersennePrime61) % mersennePrime61
        }
        return normalizedHash
    }

    // Raises normalizedHash to the power baseRoot modulo 1073807359 by repeated squaring.
    @JvmStatic
    fun modPow(baseRoot: Int, normalizedHash: Long): Long {
        val mersennePrime61 = 1073807359L

        if (baseRoot == 1) {
            return normalizedHash
        }

        return if ((baseRoot and 1) == 0) {
            modPow(baseRoot shr 1, normalizedHash * normalizedHash % mersennePrime61) % mersennePrime61
        } else {
            (modPow(
                baseRoot shr 1,
                normalizedHash * normalizedHash % mersennePrime61
            ) % mersennePrime61 * normalizedHash) % mersennePrime61
        }
    }

    /**
     * Full-screen loading view: status-bar padding, background color and screen padding sit on the
     * outer Column, followed by the loading_2 drawable loaded through Coil, a spacer and the
     * localized loading text. The modifier argument applies only to the image, not to the Column.
     */
    @Composable
    @JvmStatic
    fun showLoading(modifier: Modifier = Modifier, color: Color = LocalAppColors.current.background) {
        val context = LocalContext.current

        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .background(color)
                .padding(AppTheme.dimens.screenPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Size.ORIGINAL asks Coil to decode the drawable at its own pixel size rather than the
            // layout size, and ContentScale.Crop then fills whatever bounds modifier gives the
            // image.
            val request = ImageRequest.Builder(context)
                .data(R.drawable.loading_2)
                .size(Size.ORIGINAL)
                .build()
            Image(
                painter = rememberAsyncImagePainter(request),
                contentDescription = "image",
                modifier = modifier,
                contentScale = ContentScale.Crop
            )
            VerticalSpacer(height = AppTheme.dimens.itemSpacing)
            AlertDialogs.messageText(
                text = stringResource(R.string.loading),
            )
        }
    }
}
