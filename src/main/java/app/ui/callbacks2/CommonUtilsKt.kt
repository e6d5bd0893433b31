/*
 * Shared helpers for the UI layer: API-level flags, regex and date patterns, time formatting and
 * parsing, text cleanup and hashing, HTML-to-span conversion, network and screen-size queries, and
 * launchers for the store, web links and in-app review. Every function stands alone and no
 * top-level value is mutable. The values are set once, when the file's class is loaded. Some
 * helpers build on others: formatRelativeTime and getUtcNowSeconds start from
 * getCurrentEpochSeconds, cleanText applies specialCharsPattern, and getLargerScreenDp combines
 * the two screen readers, so those composables must be called inside a composition.
 */
package app.ui.callbacks2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController

import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.TimeStampType
import com.belmevex.faztaa.domain.models.WordSearch
import com.google.android.play.core.review.ReviewManagerFactory

import java.io.InputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Read once at class load, so the two flags below are fixed for the life of the process.
 */
private val sdkVersion = Build.VERSION.SDK_INT
/**
 * True from API 26 upward.
 */
val isOreoOrLater = sdkVersion >= Build.VERSION_CODES.O
/**
 * True from API 33 upward.
 */
val isTiramisuOrLater = sdkVersion >= Build.VERSION_CODES.TIRAMISU

/**
 * Lazy groups keep each match inside one tag; capture group 4 holds the src value of an img tag
 * whose class attribute contains mimg.
 */
val imageTagPattern = "<img(.*?)class=\"mimg(.*?)\"(.*?)src=\"(.+?)\"(.*?)>"
/**
 * Capture group 1 holds the src value; the tag text must match exactly, including the self-closing
 * slash.
 */
val googleImagePattern = "<img class=\"DS1iW\" alt=\"\" src=\"(.+?)\"\\/>"
/**
 * Character class used by cleanText; each listed symbol is removed one at a time, not as a
 * sequence.
 */
val specialCharsPattern = "[!@#\$%^&*?.,]"
/**
 * Group 1 captures the text before a colon that is followed by one or more digits.
 */
val portPattern = "(.*?):[\\d]{1,99}"

/**
 * Day-first order, for example 05/03/2023 style with a 24-hour time; dateFormatter is the same
 * without the time part.
 */
val dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")
val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

/**
 * The local wall clock is put back into the system zone, so the result is the current instant's
 * epoch seconds.
 */
fun getCurrentEpochSeconds(): Long =
    LocalDateTime.now().atZone(ZoneId.systemDefault()).toEpochSecond()

/**
 * An empty list returns true, because all is vacuously true.
 */
fun List<*>.isAllStrings(): Boolean = all { it is String }

@SuppressLint("MissingPermission")
fun Context.isNetworkAvailable(): Boolean {
    // The two branches read connectivity differently because activeNetwork and the capability
    // checks need API 23.
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        for (network in cm.allNetworks) {
            // Networks whose info lookup returns null are skipped instead of failing the whole
            // check.
            val nwInfo = cm.getNetworkInfo(network) ?: continue
            if (nwInfo.isAvailable && cm.getNetworkInfo(network)!!.isConnected) return true
        }
        return false
    } else {
        // Without an active network the device is treated as offline, whatever other networks
        // exist.
        val network = cm.activeNetwork ?: return false
        val actNw = cm.getNetworkCapabilities(network)
        // Only Wi-Fi, cellular and Ethernet count; an active network with other transports, or
        // with null capabilities, returns false.
        return (actNw?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)).orFalse() ||
            (actNw?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)).orFalse() ||
            (actNw?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)).orFalse()
    }
}

fun Boolean?.orFalse(): Boolean {
    return this ?: false
}

fun Int?.orZero(): Int {
    return this ?: 0
}

fun String.cleanText(): String {
    // 1. trim surrounding whitespace.
    // 2. collapse repeated internal whitespace into one space.
    // 3. remove special characters.
    val s = trim()
    // Collapsing runs before symbol removal, so removing a symbol can leave two spaces: "  Hi,
    // there!  " becomes "Hi there", but "a ! b" becomes "a  b".
    return Pattern.compile("\\s{2,}")
        .matcher(s)
        .replaceAll(" ")
        .replace(specialCharsPattern.toRegex(), "")
}

/**
 * The timestamp is in epoch seconds. Buckets use integer division: a diff of 3700 gives 3700 /
 * 3600 = 1 and an hour label.
 */
fun formatRelativeTime(context: Context, timestamp: Long): String {
    val now = getCurrentEpochSeconds()
    val diff = now - timestamp

    return when {
        // A future timestamp gives a negative diff and also lands here.
        diff < 30 -> context.getString(R.string.just_now)
        diff < 60 -> "$diff ${context.getString(R.string.second_ago)}"
        diff < 60 * 60 -> "${diff / 60} ${context.getString(R.string.minute_ago)}"
        diff < 24 * 60 * 60 -> "${diff / 3600} ${context.getString(R.string.hour_ago)}"
        // Thirty days or more falls through to an absolute date, and the seconds are scaled to
        // milliseconds for Date.
        diff < 30 * 24 * 60 * 60 -> "${diff / 86400} ${context.getString(R.string.day_ago)}"
        else -> SimpleDateFormat("dd/MM/yyyy - HH:mm").format(Date(timestamp * 1000))
    }
}

/**
 * Thresholds are checked in order, so each branch covers the range from the previous limit up to
 * its own. A score of 150 fails below 50 and below 100, then passes below 200, and shows the
 * expert badge in gold.
 */
fun setMemberBadge(context: Context, score: Int, text: TextView) {
    when {
        score < 50 -> {
            text.text = context.getString(R.string.new_member)
            text.setTextColor(ContextCompat.getColor(context, R.color.bronze_color))
            text.background = ContextCompat.getDrawable(context, R.drawable.bg_bronze)
        }

        score < 100 -> {
            text.text = context.getString(R.string.active_member)
            text.setTextColor(ContextCompat.getColor(context, R.color.silver_color))
            text.background = ContextCompat.getDrawable(context, R.drawable.bg_silver)
        }

        score < 200 -> {
            text.text = context.getString(R.string.expert)
            text.setTextColor(ContextCompat.getColor(context, R.color.gold_color))
            text.background = ContextCompat.getDrawable(context, R.drawable.bg_gold)
        }

        score < 400 -> {
            text.text = context.getString(R.string.professor)
            text.setTextColor(ContextCompat.getColor(context, R.color.diamond_color))
            text.background = ContextCompat.getDrawable(context, R.drawable.bg_diamond)
        }

        score < 800 -> {
            text.text = context.getString(R.string.collaborator)
            text.setTextColor(ContextCompat.getColor(context, R.color.admin_color))
            text.background = ContextCompat.getDrawable(context, R.drawable.bg_admin)
        }

        else -> {
            // From 800 up the badge shares the colour and background of the 400–799 tier; only the
            // label changes.
            text.text = context.getString(R.string.admin)
            text.setTextColor(ContextCompat.getColor(context, R.color.admin_color))
            text.background = ContextCompat.getDrawable(context, R.drawable.bg_admin)
        }
    }
}

/**
 * The callback runs once the review flow is launched and finishes, or when the request task is not
 * successful.
 */
fun Activity.requestInAppReview(callback: SharedDataFunction) {
    // Falls back to the activity itself when no application context is available.
    val manager = ReviewManagerFactory.create(applicationContext ?: this)
    manager.requestReviewFlow()
        .addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The review flow needs an Activity, so this receiver is passed rather than the
                // application context.
                manager.launchReviewFlow(this, task.result)
                    .addOnCompleteListener { callback.onReviewFlowFinished() }
            } else {
                callback.onReviewFlowFinished()
            }
        }
        .addOnFailureListener {
            // A failed request reaches both listeners, so the toast shows and the callback still
            // runs from the complete listener.
            showToast(it.message)
        }
}

/**
 * A null message shows the generic error string instead.
 */
fun Context.showToast(msg: String?) {
    // Toasts are shown only from the main thread. Off the main thread the call is reposted to the
    // UI thread when the receiver is an Activity; for any other Context nothing is shown.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        msg?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
            ?: Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    } else if (this is Activity) runOnUiThread { showToast(msg) }
}

/**
 * Each piece between "###" markers is followed by a "###" entry before the list is passed on, and
 * empty strings are dropped from the result. For "a###b" the list passed on is a, ###, b, ###.
 */
fun splitNonEmpty(input: String): ArrayList<String> = ep.s_2.F(
    input
        .split("###")
        .flatMapTo(arrayListOf()) { listOf(it, "###") }
)
    .filterTo(arrayListOf()) { item -> item.length != 0 }

/**
 * The plain text is copied first so that span offsets line up with the built string.
 */
fun Spanned.toAnnotatedString() = buildAnnotatedString {
    append(toString())

    // Only bold, italic and bold-italic style spans, underline spans and foreground colour spans
    // are carried over; any other span type is dropped.
    getSpans(0, length, Any::class.java).forEach {
        val start = getSpanStart(it)
        val end = getSpanEnd(it)

        when (it) {
            is StyleSpan -> when (it.style) {
                Typeface.BOLD -> addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold),
                    start,
                    end
                )

                Typeface.ITALIC -> addStyle(
                    SpanStyle(fontStyle = FontStyle.Italic),
                    start,
                    end
                )

                Typeface.BOLD_ITALIC -> addStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Italic
                    ), start, end
                )
            }

            is UnderlineSpan -> addStyle(
                SpanStyle(textDecoration = TextDecoration.Underline),
                start,
                end
            )

            is ForegroundColorSpan -> addStyle(
                SpanStyle(color = Color(it.foregroundColor)),
                start,
                end
            )
        }
    }
}

/**
 * Gives 32 uppercase hex characters, two per digest byte, from the string's UTF-8 bytes. Returns
 * an empty string if the runtime lacks MD5.
 */
fun String.md5Hex(): String {
    return try {
        val md = MessageDigest.getInstance("MD5")
        val md5Bytes = md.digest(toByteArray())
        val sb = StringBuffer()
        for (b in md5Bytes) {
            sb.append(String.format("%02X", b))
        }
        sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        ""
    }
}

/**
 * NFD splits accented letters into a base letter plus combining marks, which the pattern then
 * strips, for example "Ẩm" becomes "am". A null input returns an empty string.
 */
fun removeAccents(str: String?): String {
    if (str == null) return ""
    val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
    val nfdNormalized = Normalizer.normalize(str, Normalizer.Form.NFD)
    return try {
        // Đ and đ are separate letters, not a base letter plus a mark, so NFD leaves them alone
        // and they are mapped by hand.
        pattern.matcher(nfdNormalized).replaceAll("").replace("Đ", "D").replace("đ", "d")
            .lowercase(Locale.ROOT)
    } catch (e: Exception) {
        ""
    }
}

fun q2.m_2.withDefaultStyle(): q2.m_2 = f0.g_2.q(this, y1.i1_2.G0)

/**
 * Only the first character changes and the rest is kept as given; an empty string stays empty.
 */
fun String.capitalizeFirst(): String =
    if (isNotEmpty()) {
        val char = this[0]
        val capitalized =
            if (char.isLowerCase())
                // The default-locale uppercase can be longer than one character, as with ß giving
                // "SS", which becomes "Ss". ŉ keeps its full uppercase form.
                char.toString().uppercase(Locale.getDefault()).let {
                    if (it.length > 1) {
                        if (char != 'ŉ')
                            it[0] + it.substring(1).lowercase() else it
                    } else {
                        // When the locale result matches the plain uppercase, the title-case form
                        // is used, so a digraph such as ǆ becomes ǅ. A locale-specific result that
                        // differs is kept.
                        if (it == char.uppercase())
                            Character.toTitleCase(char).toString() else it
                    }
                } else char.toString()

        "$capitalized${substring(1)}"
    } else ""

/**
 * False when the back stack is empty, because the null entry never equals RESUMED.
 */
fun NavController.isFragmentResumed() =
    currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED

/**
 * Any id other than "en" selects the Vietnamese label; the two file-name helpers below use the
 * same rule.
 */
fun Context.getLanguageName(id: String): String =
    if (id == "en") getString(R.string.english) else getString(R.string.vietnamese)

fun getDbFileName(id: String): String =
    if (id == "en") "deen.db" else "devi.db"

fun getArchiveFileName(id: String): String =
    if (id == "en") "deen.db.7z" else "devi.db.7z"

/**
 * Input must match yyyy-MM-dd HH:mm:ss in the system time zone. A string that does not parse
 * returns 0 instead of throwing.
 */
fun parseTimestamp(date: String, type: TimeStampType = TimeStampType.SECOND): Long {
    var stamp = 0L
    try {
        val dialogDatetime =
            LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        stamp = if (type == TimeStampType.MILLISECOND)
            // Millisecond mode scales whole seconds by 1000, so the result always ends in three
            // zeros.
            dialogDatetime.atZone(ZoneId.systemDefault()).toEpochSecond().times(1000)
        else dialogDatetime.atZone(ZoneId.systemDefault()).toEpochSecond()
    } catch (_: java.lang.Exception) {
    }
    return stamp
}

fun fromHtml(text: String): Spanned =
    HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Each loop repeats until no match is left, because one pass of replace can leave new adjacent
 * pairs. For example, "<br><br><br>" becomes "<br><br>" and then "<br>".
 */
fun trimHtmlBreaks(text: String): String {
    var input = text
    while (input.contains("<div><br></div>"))
        input = input.replace("<div><br></div>", "<br>")
    while (input.contains("<br><br>"))
        input = input.replace("<br><br>", "<br>")

    try {
        // Strips one trailing break, then one leading break. For example,
        // "<br><div><br></div>text<br><br>" ends up as "text".
        if (input.length > 4 && input.substring(input.length - 4, input.length) == "<br>")
            input = input.substring(0, input.length - 4)

        if (input.indexOf("<br>") == 0) {
            input = input.substring(4, input.length)
        }
    } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
    }

    return input
}

/**
 * The type decides whether the value is read as epoch milliseconds or epoch seconds. An invalid
 * pattern, or a pattern the instant cannot fill, returns an empty string.
 */
fun formatTimestamp(type: TimeStampType, timestamp: Long, pattern: String): String = try {
    val formatter = DateTimeFormatter
        .ofPattern(pattern, Locale.getDefault())
        .withZone(ZoneId.systemDefault())
    if (type == TimeStampType.MILLISECOND) formatter.format(
        Instant.ofEpochMilli(
            timestamp
        )
    )
    else formatter.format(Instant.ofEpochSecond(timestamp))
} catch (e: java.lang.Exception) {
    ""
}

fun String.formatPronunciation(): String {
    // The result is the keys part and the values part of the ":"-separated pronunciations, joined
    // by one space.
    val pronounce = WordSearch.getPronounces(this, ":")
    return "${ep.s_2.H(pronounce.keys)} ${ep.s_2.H(pronounce.values)}"
}

/**
 * Walks the ContextWrapper chain through baseContext until an Activity is found. Returns null if
 * the chain ends without one.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

fun InputStream.readStreamAsString(): String {
    // Decodes the whole stream as UTF-8 into one string.
    return reader(Charset.forName("utf-8"))
        .buffered()
        .readText()
}

/**
 * Reads the current configuration, so it must be called from a composable.
 */
@Composable
fun Context.getScreenHeightDp(): Float {
        return LocalConfiguration.current.screenHeightDp.dp.coerceAtLeast(0.dp).value
}

/**
 * The larger of the two dimensions, so in portrait this is the height and in landscape the width.
 */
@Composable
fun Context.getLargerScreenDp(): Float {
        val width = getScreenWidthDp().dp
        val height = getScreenHeightDp().dp
        return maxOf(width, height).coerceAtLeast(0.dp).value
}

/**
 * Levels 1 to 6 map to A1 through C2; any other value, including 0 or negatives, gives A1.
 */
fun getGoetheLevel(level: Int): String {

    val id = when (level) {
        1 -> "GOETHE A1"
        2 -> "GOETHE A2"
        3 -> "GOETHE B1"
        4 -> "GOETHE B2"
        5 -> "GOETHE C1"
        6 -> "GOETHE C2"
        else -> "GOETHE A1"
    }

    return id
}

fun randomColor(): Color {
    // Each channel comes from a fresh Random and is drawn from 0 to 254.
    val red = Random().nextInt(255)
    val green = Random().nextInt(255)
    val blue = Random().nextInt(255)
    val alpha = 0x64

    // Channels are packed as ARGB in one Int, alpha in the top byte, and passed to the Compose
    // Color Int constructor.
    val color = (alpha shl 24) or (red shl 16) or (green shl 8) or blue
    return Color(color)
}

/**
 * Compares characters case-insensitively by position over the shorter length, then scales by the
 * length ratio. "abc" against "abcde" gives 3 matches out of 3, times 3/5, which is 60. An empty
 * input gives 0.
 */
fun similarityPercent(textOriginal: String, textUser: String): Float {
    var number = 0
    val pCent: Float
    val countWordUser = Math.min(textOriginal.length, textUser.length)
    if (countWordUser == 0)
        return 0f

    val countWordOriginal = Math.max(textOriginal.length, textUser.length)

    for (i in 0 until countWordUser) {
        if (i <= textOriginal.length - 1 && i <= textUser.length - 1)
            if (textOriginal[i].toString()
                    .lowercase(Locale.ROOT) == textUser[i].toString().lowercase(Locale.ROOT)
            ) {
                number += 1
            }

    }
    pCent = number.toFloat() / countWordUser
    return (countWordUser.toFloat() / countWordOriginal) * pCent * 100
}

/**
 * Subtracts only the zone's raw offset, which leaves out daylight saving. At UTC+7 the raw offset
 * is 25200000 ms, so 25200 seconds are taken off.
 */
fun getUtcNowSeconds(): Long {
    val mTimeZone: TimeZone = TimeZone.getDefault()
    return (getCurrentEpochSeconds() -
            mTimeZone.rawOffset.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds)
}

/**
 * Walks four nested levels and skips any null list. Each innermost entry is joined with
 * joinToString's default ", " separator and becomes one result item.
 */
fun WordSearch.collectSynonyms(): ArrayList<String> {
    val synos: ArrayList<String> = arrayListOf()
    listResultSearchVocab.forEach {
        it.listSnym?.forEach { snym ->
            snym.synos?.forEach { syno ->
                syno.syno?.forEach { snym ->
                    synos.add(snym.joinToString())
                }
            }
        }
    }
    return synos
}

fun getTopicIconRes(name: String): Int {
    // The name is trimmed and hyphens become underscores before matching, so "hot-news" maps to
    // the breaking-news icon. Unknown names fall back to a default drawable.
    return when (name.trim().replace("-", "_")) {
        "colours_and_shapes" -> R.drawable.colours_and_shapes
        "crime_and_punishment" -> R.drawable.crime_and_punishment
        "success" -> R.drawable.success
        "preferences_and_decisions" -> R.drawable.preferences_and_decisions
        "mental_health" -> R.drawable.mental_health
        "social_issues" -> R.drawable.social_issues
        "tv_radio_and_news" -> R.drawable.tv_radio_and_news
        "disability" -> R.drawable.disability
        "language" -> R.drawable.language
        "transport_by_water" -> R.drawable.transport_by_water
        "buildings" -> R.drawable.buildings
        "computers" -> R.drawable.computers
        "houses_and_homes" -> R.drawable.houses_and_homes
        "danger" -> R.drawable.danger
        "drinks" -> R.drawable.drinks
        "opinion_and_argument" -> R.drawable.opinion_and_argument
        "sports_other_sports" -> R.drawable.sports_other_sports
        "health_problems" -> R.drawable.health_problems
        "business" -> R.drawable.business
        "farming" -> R.drawable.farming
        "discussion_and_agreement" -> R.drawable.discussion_and_agreement
        "law_and_justice" -> R.drawable.law_and_justice
        "animals" -> R.drawable.animals
        "games_and_toys" -> R.drawable.games_and_toys
        "health_and_fitness" -> R.drawable.health_and_fitness
        "scientific_research" -> R.drawable.scientific_research
        "maths_and_measurement" -> R.drawable.maths_and_measurement
        "plants_and_trees" -> R.drawable.plants_and_trees
        "clothes_and_fashion" -> R.drawable.clothes_and_fashion
        "holidays" -> R.drawable.holidays
        "shopping" -> R.drawable.shopping
        "education" -> R.drawable.education
        "hot_news" -> R.drawable.ic_breaking_news
        "working_life" -> R.drawable.working_life
        "people_in_society" -> R.drawable.people_in_society
        "gardens" -> R.drawable.gardens
        "feelings" -> R.drawable.feelings
        "film_and_theatre" -> R.drawable.film_and_theatre
        "fish_and_shellfish" -> R.drawable.fish_and_shellfish
        "biology" -> R.drawable.biology
        "change_cause_and_effect" -> R.drawable.change_cause_and_effect
        "art" -> R.drawable.art
        "body" -> R.drawable.body
        "food" -> R.drawable.food
        "jobs" -> R.drawable.jobs
        "news" -> R.drawable.news
        "time" -> R.drawable.time
        "cooking_and_eating" -> R.drawable.cooking_and_eating
        "insects_worms_etc" -> R.drawable.insects_worms_etc
        "birds" -> R.drawable.birds
        "money" -> R.drawable.money
        "music" -> R.drawable.music
        "space" -> R.drawable.space
        "video" -> R.drawable.video
        "transport_by_car_or_lorry" -> R.drawable.transport_by_car_or_lorry
        "politics" -> R.drawable.politics
        "sports_ball_and_racket_sports" -> R.drawable.sports_ball_and_racket_sports
        "personal_qualities" -> R.drawable.personal_qualities
        "literature_and_writing" -> R.drawable.literature_and_writing
        "transport_by_bus_and_train" -> R.drawable.transport_by_bus_and_train
        "phones_email_and_the_internet" -> R.drawable.phones_email_and_the_internet
        "war_and_conflict" -> R.drawable.war_and_conflict
        "doubt_guessing_and_certainty" -> R.drawable.doubt_guessing_and_certainty
        "healthcare" -> R.drawable.healthcare
        "history" -> R.drawable.history
        "transport_by_air" -> R.drawable.transport_by_air
        "hobbies" -> R.drawable.hobbies
        "suggestions_and_advice" -> R.drawable.suggestions_and_advice
        "physics_and_chemistry" -> R.drawable.physics_and_chemistry
        "weather" -> R.drawable.weather
        "geography" -> R.drawable.geography
        "permission_and_obligation" -> R.drawable.permission_and_obligation
        "difficulty_and_failure" -> R.drawable.difficulty_and_failure
        "family_and_relationships" -> R.drawable.family_and_relationships
        "sports_water_sports" -> R.drawable.sports_water_sports
        "engineering" -> R.drawable.engineering
        "the_environment" -> R.drawable.the_environment
        "appearance" -> R.drawable.appearance
        "religion_and_festivals" -> R.drawable.religion_and_festivals
        "life_stages" -> R.drawable.life_stages
        else -> R.drawable.deen
    }
}

@Composable
fun Context.getScreenWidthDp(): Float {
        return LocalConfiguration.current.screenWidthDp.dp.coerceAtLeast(0.dp).value
}

@Composable
fun Context.getScreenWidthDimen(): Float {
    // Reads the density and configuration of the current composition; the result is clamped to be
    // non-negative.
    return LocalDensity.current.run { LocalConfiguration.current.screenWidthDp.toDp().toPx() }
        .coerceAtLeast(0f)
}

fun openPlayStore(context: Context, packageName: String) {
    // For manufacturers listed in PartOfSpeechLabels.oemBrands, the market scheme is skipped and
    // the web page is opened directly.
    if (Build.MANUFACTURER.lowercase(Locale.ROOT) in PartOfSpeechLabels.oemBrands) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
        return
    }

    try {
        // The market scheme needs a store app to handle it; when none resolves, the catch opens
        // the same page over https.
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")
            )
        )
    }
    // if Google Play is not installed, use the browser.
    catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }
}

/**
 * With the package named in the code installed and enabled, the link is rewritten to that app's
 * scheme. Otherwise openLink launches the URL at once and the returned intent keeps the plain URL.
 */
fun buildFacebookIntent(context: Context, pm: PackageManager, url: String): Intent {
    var uri = Uri.parse(url)
    try {
        val applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0)
        if (applicationInfo.enabled) {
            uri = Uri.parse("fb://facewebmodal/f?href=$url")
        } else
            context.openLink(url)
    } catch (ignored: PackageManager.NameNotFoundException) {
        context.openLink(url)
    }

    return Intent(Intent.ACTION_VIEW, uri)
}

fun Context.openLink(link: String) {
    val url = if (!link.startsWith("http://") && !link.startsWith("https://")) {
        "http://$link"
    } else {
        link
    }
    ContextCompat.startActivity(this, Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
}

/**
 * Does nothing when no view has focus; otherwise the keyboard is hidden from the focused view's
 * window.
 */
fun r5.g0_2.hideKeyboard() {
    if (currentFocus != null) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
}
