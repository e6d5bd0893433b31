package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import app.ui.callbacks2.getScreenWidthDp
import com.belmevex.faztaa.R
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.ln
import kotlin.time.Duration.Companion.minutes

object AppUtils {
    val timeoutMillis: Long = 1.minutes.inWholeMilliseconds
    var mediaPlayer: MediaPlayer? = null
    var lastClipText = ""

    inline fun Context.isPermissionGranted(permission: String): Boolean =
        (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED)

    inline fun Activity.isPermissionGranted(permission: String): Boolean =
        (ContextCompat.checkSelfPermission(applicationContext, permission) == PackageManager.PERMISSION_GRANTED)

    /**
     * Concatenates twelve digits, each a property length modulo 10, so BOARD of length 8 gives
     * '8'; the ANDROID_ID is appended when non-empty.
     */
    fun getDeviceId(context: Context): String {
        // Short id built from the lengths of several build properties
        val devIDShort = "" + Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.DEVICE.length % 10 +
                Build.DISPLAY.length % 10 + Build.HOST.length % 10 + Build.ID.length % 10 +
                Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10 +
                Build.TAGS.length % 10 + Build.TYPE.length % 10 + Build.USER.length % 10
        // android_id
        @SuppressLint("HardwareIds") val androidId: String = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // The digit prefix always has twelve characters, so the result depends on whether
        // ANDROID_ID is empty.
        return if (devIDShort.isNotEmpty() && androidId.isNotEmpty()) {
            devIDShort + androidId
        } else {
            devIDShort
        }
    }

    @SuppressLint("ConfigurationScreenWidthHeight")
    @Composable
    fun isCompactWidth(context: Context): Boolean {
        val screenWidthDp = context.getScreenWidthDp()

        // Strictly below 400 dp counts as compact; exactly 400 dp does not.
        return screenWidthDp < 400
    }

    fun playAssetSound(context: Context?, assetPath: String) {
        // Frees the previous player before creating a new one, so overlapping calls replace the
        // sound instead of stacking players.
        mediaPlayer?.apply {
            reset() // Reset the MediaPlayer to its uninitialized state
            release() // Release the resources held by the MediaPlayer
            mediaPlayer = null
        }
        // Initialize a new instance of MediaPlayer
        mediaPlayer = MediaPlayer().apply {
            try {
                // Open a file descriptor for the asset
                val assetFileDescriptor: AssetFileDescriptor = context!!.assets.openFd(assetPath)
                // The offset and length select this asset's slice inside the packed APK file; the
                // descriptor can be closed once the data source is set.
                setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length)
                assetFileDescriptor.close()

                // Set a completion listener to release the resources when done
                setOnCompletionListener { mediaPlayer?.release(); mediaPlayer = null }

                // Synchronous prepare, so start() below only runs on a prepared player.
                prepare()

                // Calculates the logarithmic curve
                val volumeDb = 0 // Change the dB value according to your needs
                val volumeLevel = (1 - (ln(0.0 + volumeDb) / ln(100.0))).toFloat()

                // Set the volume level
                setVolume(volumeLevel, volumeLevel)

                isLooping = false // Make sure the sound does not loop

                // Start playback
                start()
            } catch (e: Exception) {
                e.printStackTrace() // Handle exceptions as needed
            }
        }
    }

    fun copyToClipboard(context: Context, clipText: String) {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(context.getString(R.string.app_name), clipText)
        // Writes only when the clipboard does not already hold this text, and then
        // records the new text.
        if (clipText != getClipboardText(context)) {
            clipboard.setPrimaryClip(clip)
            lastClipText = clipText
        }
    }

    /**
     * Returns the trimmed text of the first clip item, or an empty string when there is no clip,
     * no items or any exception.
     */
    fun getClipboardText(context: Context): String {
        var clipboardText: String = ""
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = clipboard.primaryClip
            if (clipData != null && clipboard.hasPrimaryClip() && clipData.itemCount > 0) {
                val clipText = clipData.getItemAt(0).text
                clipboardText = clipText.trim().toString()
            }
        } catch (e: Exception) {
            // Clipboard unavailable or without text: fall back to an empty string
        }
        return clipboardText
    }

    /**
     * Reads the seconds as UTC wall-clock time with zero nanoseconds, so 86400 formats as exactly
     * one day after the epoch.
     */
    fun formatEpochSeconds(epochSeconds: Long, outputFormatter: DateTimeFormatter?): String {
        return LocalDateTime
            .ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC)
            .format(outputFormatter)
    }
}
