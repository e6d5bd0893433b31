/*
 * Reads and writes app settings and cached data in one private SharedPreferences file named "app",
 * opened once in the constructor and shared by every accessor through prefs. Getters supply a
 * default or an empty result when a key is missing, and the JSON-backed getters fall back to an
 * empty list or null when the stored text can't be converted. Several keys are scoped per user by
 * the profile id read from the stored profile, so saveUserProfile changes which entries those
 * getters see. Every save goes through edit().apply(), which updates the in-memory values at once
 * and writes to disk in the background.
 */
package app.media;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.callbacks2.CommonUtilsKt;

import com.belmevex.faztaa.domain.models.UserProfile;
import com.belmevex.faztaa.utilities.helper.SharedPreferenceHelper$getCachedHistoriesByType$1;
import com.belmevex.faztaa.utilities.helper.SharedPreferenceHelper$getHistoriesTranslate$$inlined$convertJsonToList$1;
import com.belmevex.faztaa.utilities.helper.SharedPreferenceHelper$getWordRememberGameMatch$1;

import dd.ComposeLayoutHelper;

import ep.CollectionHelpers;
import ep.EmptyList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import qj.ProfileFormatException;

import xo.Intrinsics;

public final class AppPreferences {
    /**
     * The preferences instance that every method reads from and edits; keys are string literals
     * spelled inline in each method, so a reader and its writer must use exactly the same text.
     */
    public final SharedPreferences prefs;

    public AppPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = "APP".toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(string, "toLowerCase(...)");
        // Mode 0 is Context.MODE_PRIVATE; lowering "APP" with Locale.ROOT gives the file name
        // "app" whatever the device locale is.
        this.prefs = context.getSharedPreferences(string, 0);
    }

    public final int getAudioSpeed() {
        // Returns 10 until a speed has been stored under "audio_speed".
        return this.prefs.getInt("audio_speed", 10);
    }

    public final List getCachedHistories(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Pairs with saveHistories: both use the key "history_" + type, so type "word" reads
        // "history_word".
        String json = this.prefs.getString("history_".concat(type), "");
        // A missing or empty string returns EmptyList.INSTANCE without conversion; otherwise the
        // JSON goes to n_2's c with the list type captured by the SharedPreferenceHelper token
        // class, and errors from that call are not caught here.
        return (json == null || json.length() == 0) ? EmptyList.INSTANCE : (List) new com.google.gson.n_2().c(json, new SharedPreferenceHelper$getCachedHistoriesByType$1().getType());
    }

    public final int getPopupShowCount() {
        UserProfile userProfile = getUserProfile();
        // The key starts with String.valueOf of the profile id: id 42 gives
        // "42_countShowPopUpDialogUpdateEmailAndBirthday", while no profile gives the prefix
        // "null_". The count defaults to 0.
        return this.prefs.getInt(String.valueOf(userProfile != null ? userProfile.getId() : null) + "_countShowPopUpDialogUpdateEmailAndBirthday", 0);
    }

    public final String getCurrentLanguage() {
        String language = Locale.getDefault().getLanguage();
        // The device's current language is the default, so an unsaved value follows the system
        // locale; "en" is returned only when the stored value comes back null.
        String str = this.prefs.getString("current_language", language);
        return str == null ? "en" : str;
    }

    public final ArrayList getFollowedCategoryIds() {
        String str = this.prefs.getString("followed_category_data", "[]");
        // A null stored string is replaced with "[]" before conversion, so an empty stored array
        // gives an empty list.
        Integer[] numArr = (Integer[]) new com.google.gson.n_2().b(Integer[].class, str == null ? "[]" : str);
        ArrayList arrayList = new ArrayList();
        // Fails here if the conversion returns null instead of an array.
        Intrinsics.checkNotNull(numArr);
        // Copies into a new mutable ArrayList, so callers may change the result without touching
        // the stored data.
        CollectionHelpers.addAll(arrayList, numArr);
        return arrayList;
    }

    public final List getTranslateHistory() {
        String string = this.prefs.getString("translate_history", "[]");
        if (string == null) {
            string = "[]";
        }
        List list = null;
        try {
            // A u_2 thrown by c is swallowed and a null result also falls through; both end in
            // EmptyList.INSTANCE.
            list = (List) new com.google.gson.n_2().c(string, new SharedPreferenceHelper$getHistoriesTranslate$$inlined$convertJsonToList$1().getType());
        } catch (com.google.gson.u_2 unused) {
        }
        return list == null ? EmptyList.INSTANCE : list;
    }

    public final int getTtsServiceIndex() {
        return CommonUtilsKt.intOrZero(this.prefs.getInt("index_services_tts", 0));
    }

    public final long getLastSyncTime() {
        // The default argument is computed on every call, even when a time is stored; before
        // saveLastSyncTime runs, the result is whatever nowEpochSeconds returns at that moment.
        return this.prefs.getLong("last_sync_time", CommonUtilsKt.nowEpochSeconds());
    }

    public final int getTalkId() {
        return this.prefs.getInt("talk_id", 2);
    }

    public final String getAutoSaleStartTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        // Field 5 is Calendar.DATE, so the clock moves back five days: called at 14:30 on day N,
        // the default is day N-5 at 14:30 in the device time zone.
        calendar.add(5, -5);
        String formattedTime = simpleDateFormat.format(calendar.getTime());
        // The formatted default applies only when no start time is stored; a stored value is
        // returned unchanged.
        return this.prefs.getString("time_start_auto_sale", formattedTime);
    }

    public final UserProfile getUserProfile() {
        try {
            if (false) {
                throw (ProfileFormatException) null;
            }
            // The literal "{}" is the marker for no profile: it is the default here and what
            // saveUserProfile writes for null.
            String json = this.prefs.getString("user_profile", "{}");
            if (json == null) {
                json = "{}";
            }
            if (Intrinsics.areEqual(json, "{}")) {
                return null;
            }
            return UserProfile.Companion.create(json);
        } catch (com.google.gson.w_2 | ProfileFormatException unused) {
            // w_2 and ProfileFormatException from creation both map to null, so callers can't tell
            // a broken record from a missing one.
            return null;
        }
    }

    public final String getUserToken() {
        String string = this.prefs.getString("user_token", "");
        String str = string == null ? "" : string;
        // A non-empty stored token wins; an empty or missing one falls back to the token inside
        // the stored profile, and with no profile the result is the empty string.
        if (str.length() == 0) {
            UserProfile userProfile = getUserProfile();
            if (userProfile != null) {
                return userProfile.getToken();
            }
        } else {
            return str;
        }
        return "";
    }

    public final List getWordRememberGameMatches() {
        List list = EmptyList.INSTANCE;
        UserProfile userProfile = getUserProfile();
        Integer profileId;
        int id;
        // A missing profile or id uses 0, so the key becomes "word_remember_game_match_0"; id 7
        // gives "word_remember_game_match_7".
        if (userProfile != null && (profileId = userProfile.getId()) != null) {
            id = profileId;
        } else {
            id = 0;
        }
        String json = this.prefs.getString("word_remember_game_match_" + id, "{}");
        try {
            // r_2 or w_2 from c yields EmptyList.INSTANCE; a null result instead reaches
            // checkNotNull, outside the caught types.
            Object matches = new com.google.gson.n_2().c(json, new SharedPreferenceHelper$getWordRememberGameMatch$1().getType());
            Intrinsics.checkNotNull(matches);
            return (List) matches;
        } catch (com.google.gson.r_2 | com.google.gson.w_2 unused) {
            return list;
        }
    }

    public final String getMemorizedWords() {
        String string = this.prefs.getString("words_already_memorized", "");
        return string == null ? "" : string;
    }

    public final void incrementFullAdsCount() {
        SharedPreferences sharedPreferences = this.prefs;
        // Reading the count and writing count + 1 are separate steps; apply makes the new value
        // visible to the next getInt immediately.
        sharedPreferences.edit().putInt("NUM_SHOW_FULL_ADS", sharedPreferences.getInt("NUM_SHOW_FULL_ADS", 0) + 1).apply();
    }

    public final boolean isDarkMode() {
        return this.prefs.getBoolean("is_dark_mode", false);
    }

    public final void saveHistories(String type, List histories) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(histories, "histories");
        // Stores the serialized list under the same "history_" + type key that getCachedHistories
        // reads.
        this.prefs.edit().putString("history_".concat(type), new com.google.gson.n_2().f(histories)).apply();
    }

    public final void saveAppVersion(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.prefs.edit().putString("app_version_server", value).apply();
    }

    public final void saveOfflineModelState(String sourceLang, String targetLang, boolean available) {
        // TranslateModelManager.isOfflineModelReady reads this flag with the key
        // "model_offline_translate_" + source + "_" + target, so both must produce the same text
        // for a given pair.
        this.prefs.edit().putBoolean(ComposeLayoutHelper.concatParts("model_offline_translate_", sourceLang, "_", targetLang), available).apply();
    }

    public final void saveFontFamily(int fontFamily) {
        ComposeLayoutHelper.putIntValue(this.prefs, "font_family", fontFamily);
    }

    public final void saveLastSyncTime(long time) {
        this.prefs.edit().putLong("last_sync_time", time).apply();
    }

    public final void saveLastTrendingWordTime(long time) {
        this.prefs.edit().putLong("last_time_get_trending_word", time).apply();
    }

    public final void saveLastInterstitialAdTime(long time) {
        this.prefs.edit().putLong("lastTimeShowAdsInter", time).apply();
    }

    public final void saveUserProfile(UserProfile userProfile) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Null becomes "{}", which getUserProfile reads back as no profile; a non-null profile is
        // stored through its toJson.
        String json = userProfile != null ? userProfile.toJson() : null;
        if (json == null) {
            json = "{}";
        }
        editor.putString("user_profile", json).apply();
    }

    public final void saveUserToken(String token) {
        // Passing null makes SharedPreferences drop the key, so getUserToken then falls back to
        // the profile's token.
        this.prefs.edit().putString("user_token", token).apply();
    }
}
