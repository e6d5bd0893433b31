/*
 * Counts down a sale in a TextView, redrawing the remaining time once a second and hiding the view
 * at the end. Each tick reads the hour, minute and second labels from the PremiumSaleFragment and
 * splits the time into parts. It then writes only the parts from the largest nonzero unit down.
 * When the count ends a STOP_SALE event is logged.
 */
package app.ui2;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.state.AdEvent;
import kotlin.jvm.internal.Intrinsics;
import textutils.Checks;
import tracking.AnalyticsTracker;

public final class SaleCountdownTimer extends CountDownTimer {
    public final TextView timerText;
    public final PremiumSaleFragment labels;

    public SaleCountdownTimer(long millisInFuture, TextView timerText, PremiumSaleFragment premiumSaleFragment) {

        super(millisInFuture, 1000L);
        this.timerText = timerText;
        this.labels = premiumSaleFragment;
    }

    @Override
    public final void onFinish() {
        // 8 is View.GONE, so the text leaves the layout rather than just turning invisible.
        this.timerText.setVisibility(8);
        AnalyticsTracker.getInstance().logEvent(AdEvent.STOP_SALE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        String pluralize;
        String pluralize2;
        String pluralize3;
        String hourLabel = this.labels.hourLabel;
        if (hourLabel == null) {
            hourLabel = "";
        }
        String minuteLabel = this.labels.minuteLabel;
        if (minuteLabel == null) {
            minuteLabel = "";
        }
        String secondLabel = this.labels.secondLabel;
        if (secondLabel == null) {
            secondLabel = "";
        }
        // Rounds to the nearest second, so 1,499 ms shows as 1 and 400 ms as 0. For example,
        // 3,725,400 ms gives 3,725 s, which the lines below split into 1 hour, 2 minutes and 5
        // seconds.
        long secondsLeft = Math.round(((double) millisUntilFinished) / 1000.0d);
        long hours = TimeUnit.SECONDS.toHours(secondsLeft);
        if (hours > 0) {
            secondsLeft -= TimeUnit.HOURS.toSeconds(hours);
        }
        long minutes = secondsLeft > 0 ? TimeUnit.SECONDS.toMinutes(secondsLeft) : 0L;
        if (minutes > 0) {
            secondsLeft -= TimeUnit.MINUTES.toSeconds(minutes);
        }
        // Only the exact labels hour, min and sec go through pluralize with s, and only for counts
        // above 1; a null label stays empty.
        if (hours > 1 && Intrinsics.areEqual(this.labels.hourLabel, "hour")) {
            hourLabel = Checks.pluralize(this.labels.hourLabel, "s");
        }
        if (minutes > 1 && Intrinsics.areEqual(this.labels.minuteLabel, "min")) {
            minuteLabel = Checks.pluralize(this.labels.minuteLabel, "s");
        }
        if (secondsLeft > 1 && Intrinsics.areEqual(this.labels.secondLabel, "sec")) {
            secondLabel = Checks.pluralize(this.labels.secondLabel, "s");
        }
        // In the example above the first pattern prints 01, 02 and 05, each with its label. Under
        // an hour the hours part is dropped, and under a minute only the seconds remain.
        if (hours > 0) {
            pluralize3 = String.format("%02d %s, %02d %s, %02d %s", Arrays.copyOf(new Object[]{Long.valueOf(hours), hourLabel, Long.valueOf(minutes), minuteLabel, Long.valueOf(secondsLeft), secondLabel}, 6));
            Intrinsics.checkNotNullExpressionValue(pluralize3, "format(...)");
        } else if (minutes > 0) {
            pluralize2 = String.format("%02d %s, %02d %s", Arrays.copyOf(new Object[]{Long.valueOf(minutes), minuteLabel, Long.valueOf(secondsLeft), secondLabel}, 4));
            Intrinsics.checkNotNullExpressionValue(pluralize2, "format(...)");
            pluralize3 = pluralize2;
        } else {
            pluralize = String.format("%02d %s", Arrays.copyOf(new Object[]{Long.valueOf(secondsLeft), secondLabel}, 2));
            Intrinsics.checkNotNullExpressionValue(pluralize, "format(...)");
            pluralize3 = pluralize;
        }
        this.timerText.setText(pluralize3);
    }
}
