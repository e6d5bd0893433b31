/*
 * Opens LearnViaLockScreenActivity when the screen turns on, but only if the
 * is_learn_via_lock_screen flag in the app preferences is true. The action string is matched by
 * its hash and then checked with equals. Screen-off and user-present actions are recognised but
 * lead to nothing, and any other or null action is ignored.
 */
package com.belmevex.faztaa.presentation.screens.learnvialockscreen;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Locale;

import app.runtime.Intrinsics;

public final class ScreenBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Lowercasing with Locale.ROOT keeps the preferences file name the same under every device
        // locale; mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("APP".toLowerCase(Locale.ROOT), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // The flag is read again on every broadcast, so a change to the preference applies from
        // the next screen event.
        boolean z = sharedPreferences.getBoolean("is_learn_via_lock_screen", false);
        String action = intent.getAction();
        if (action != null) {
            switch (action.hashCode()) {
                case -2128145023:
                    action.equals("android.intent.action.SCREEN_OFF");
                    return;
                case -1454123155:
                    if (action.equals("android.intent.action.SCREEN_ON") && z) {
                        Intent intent2 = new Intent(context, LearnViaLockScreenActivity.class);
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is required because a
                        // receiver's context is not an activity.
                        intent2.setFlags(268435456);
                        // The flags are PendingIntent.FLAG_IMMUTABLE and FLAG_UPDATE_CURRENT; with
                        // request code 0, each call reuses and refreshes the same pending intent.
                        PendingIntent pendingIntentActivity = PendingIntent.getActivity(context, 0, intent2, 67108864 | 134217728);
                        try {
                            pendingIntentActivity.send();
                            return;
                        } catch (PendingIntent.CanceledException unused) {
                            return;
                        }
                    }
                    return;
                case 823795052:
                    action.equals("android.intent.action.USER_PRESENT");
                    return;
                default:
                    return;
            }
        }
    }
}
