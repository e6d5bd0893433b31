/*
 * Decides on each run whether to show a prompt to a user whose stored e-mail is empty. It writes
 * the answer into popupState and, when the answer is yes, raises a per-user show counter in
 * SharedPreferences. invoke builds a fresh copy through create and runs invokeSuspend, which
 * returns without suspending. All reads and writes go through the AppPreferences held by
 * sharedData.
 */
package app.ui.callbacks2;

import android.content.SharedPreferences;

import com.belmevex.faztaa.domain.models.UserProfile;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;

import app.media.AppPreferences;

import e2.c1_2;
import e2.o3_2;

import app.auth3.r7_2;

public final class EmailBirthdayPopupJob extends jp.h_2 implements qp.e_2 {
    public final SharedDataViewModel sharedData;
    public final o3_2 userFlow;
    public final c1_2 popupState;

    public EmailBirthdayPopupJob(SharedDataViewModel sharedData, o3_2 userFlow, c1_2 popupState, hp.e_2 completion) {
        super(2, completion);
        this.sharedData = sharedData;
        this.userFlow = userFlow;
        this.popupState = popupState;
    }

    /**
     * Copies the three captured fields into a new instance bound to the given completion; the
     * value argument is ignored.
     */
    @Override
    public final hp.e_2 create(Object value, hp.e_2 completion) {
        return new EmailBirthdayPopupJob(this.sharedData, this.userFlow, this.popupState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EmailBirthdayPopupJob) create((aq.x_2) scope, (hp.e_2) completion)).invokeSuspend(dp.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ip.a_2 suspended = ip.a_2.COROUTINE_SUSPENDED;
        r7_2.d(result);
        // Nothing happens, not even a reset of popupState, unless xo.c_2.b matches the userFlow
        // value against Boolean.TRUE.
        if (xo.c_2.b((Boolean) this.userFlow.getValue(), Boolean.TRUE)) {
            Boolean bool = Boolean.FALSE;
            AppPreferences appPreferences = this.sharedData.preferences;
            UserProfile userProfile = appPreferences.getUserProfile();
            // Only a profile whose e-mail is present but empty qualifies.
            boolean z = false;
            if (userProfile != null) {
                String email = userProfile.getEmail();
                if (email != null) {
                    z = email.length() == 0;
                }
            }
            // Only a count above 3 blocks the prompt, so counts 0 through 3 can still reach the
            // else branch; at a count of 3 the write below stores 4.
            if (!z || appPreferences.getPopupShowCount() > 3) {
                bool = Boolean.FALSE;
            } else {
                int showCount = appPreferences.getPopupShowCount();
                SharedPreferences sharedPreferences = appPreferences.prefs;
                boolean showPopup = true;
                // A zero count shows the prompt at once. Otherwise the prompt shows only while the
                // long stored under the "_timeShow…" key is later than nowEpochSeconds, and a
                // missing entry reads as 0L.
                if (showCount != 0) {
                    UserProfile currentProfile = appPreferences.getUserProfile();
                    // With no profile, the key prefix becomes the text "null", because
                    // String.valueOf receives a null reference.
                    showPopup = sharedPreferences.getLong(String.valueOf(currentProfile != null ? currentProfile.getId() : null) + "_timeShowPopUpDialogUpdateEmailAndBirthday", 0L) > CommonUtilsKt.nowEpochSeconds();
                }
                if (showPopup) {
                    int popupShowCount = appPreferences.getPopupShowCount() + 1;
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    UserProfile updatedProfile = appPreferences.getUserProfile();
                    // apply() updates the in-memory preferences at once and commits to disk in the
                    // background.
                    edit.putInt(String.valueOf(updatedProfile != null ? updatedProfile.getId() : null) + "_countShowPopUpDialogUpdateEmailAndBirthday", popupShowCount).apply();
                    bool = Boolean.TRUE;
                }
            }
            // Set on every gated run, so a false result replaces a true left by an earlier run.
            this.popupState.setValue(bool);
        }
        return dp.n_2.a;
    }
}
