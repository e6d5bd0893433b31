/*
 * Reacts to the device finishing boot by scheduling a single exact wake-up alarm, one or two hours
 * ahead, that broadcasts to ReminderReceiver.
 */
package com.belmevex.faztaa.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import kotlin.random.Random
import kotlin.time.Duration.Companion.hours

class BootCompletedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent, or any other action, leaves nothing scheduled.
        if (
            intent != null &&
            context != null &&
            intent.action.equals(Intent.ACTION_BOOT_COMPLETED)
        ) {
            val intent1 = Intent(context, ReminderReceiver::class.java)
            val pendingIntentFlag =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else
                    PendingIntent.FLAG_UPDATE_CURRENT
            // Request code 1 with FLAG_UPDATE_CURRENT means a repeated boot replaces the same
            // pending broadcast instead of adding a second one.
            val pendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    1,
                    intent1,
                    pendingIntentFlag
                )
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // The upper bound is exclusive, so this is 1 or 2, which gives a delay of 3,600,000 or
            // 7,200,000 ms.
            val timeTrigger = Random.nextInt(1, 3)

            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + timeTrigger.hours.inWholeMilliseconds,
                pendingIntent
            )
        }
    }

}
