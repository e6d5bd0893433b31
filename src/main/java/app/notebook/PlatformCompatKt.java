/*
 * Thin static helpers that forward their arguments unchanged to Android platform APIs. They cover
 * JobInfo content-trigger setup, the ICU UTC time zone, MediaCodec crypto patterns, LocaleList and
 * LocaleSpan creation, and clearing a Toolbar's start title margin. Two of the methods have empty
 * bodies.
 */
package app.notebook;

import android.app.job.JobInfo;
import android.icu.util.TimeZone;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.LocaleList;
import android.text.style.LocaleSpan;
import android.widget.Toolbar;

import java.util.Locale;

public abstract class PlatformCompatKt {

    public static void doNothingC() {
    }

    public static void doNothingO() {
    }

    public static void applyTriggerContentMaxDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentMaxDelay(delay);
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static TimeZone utcTimeZone() {
        // Returns the android.icu TimeZone type, not java.util.TimeZone, so callers must use the
        // ICU API.
        return android.icu.util.TimeZone.getTimeZone("UTC");
    }

    /**
     * A pattern with zero encrypted and zero skipped blocks.
     */
    public static MediaCodec.CryptoInfo.Pattern emptyCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * The first argument is the encrypted block count and the second the skipped block count, as
     * the Pattern constructor orders them.
     */
    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int encryptBlocks, int skipBlocks) {
        return new MediaCodec.CryptoInfo.Pattern(encryptBlocks, skipBlocks);
    }

    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static LocaleSpan createLocaleSpan(final LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    /**
     * Reads index 0 of the list, so it gives the list's first and highest-priority locale.
     */
    public static Locale firstLocale(LocaleList localeList) {
        return localeList.get(0);
    }

    public static void applyTriggerContentUpdateDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentUpdateDelay(delay);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }

    public static void clearToolbarMargin(Toolbar toolbar) {
        // Only the start title margin is zeroed; the end margin keeps its current value.
        toolbar.setTitleMarginStart(0);
    }
}
