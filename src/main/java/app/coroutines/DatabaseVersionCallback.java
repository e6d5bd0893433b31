/*
 * HTTP callback that reads database version numbers from a response body and stores the one for
 * the chosen language in the view model's shared preferences. onFailure only checks its arguments,
 * so a failed call changes nothing. Only the "vi" and "en" language codes write a value, and any
 * other language leaves preferences untouched.
 */
package app.coroutines;

import com.belmevex.faztaa.data.models.ResponseDatabaseVersion;
import com.belmevex.faztaa.presentation.viewmodels.EventViewModel;
import com.google.gson.n_2;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import checks.NullChecks;
import helpers.CommonHelpers;
import language.LanguageUtils;
import strings.StringUtils;

public final class DatabaseVersionCallback implements Callback {
    public final String language;
    public final EventViewModel viewModel;

    public DatabaseVersionCallback(String language, EventViewModel viewModel) {
        this.language = language;
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        NullChecks.checkParameterNotNull(call, "call");
        NullChecks.checkParameterNotNull(e, "e");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        NullChecks.checkParameterNotNull(call, "call");
        NullChecks.checkParameterNotNull(response, "response");
        // An unsuccessful response is closed and dropped. The successful path reads the body into
        // a string, which consumes it.
        if (!response.isSuccessful()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) {
            return;
        }
        String string = body.string();
        Object r = null;
        // Any exception while parsing is swallowed and leaves r null, so the method returns
        // without writing preferences.
        try {
            n_2 gson = new n_2();
            r = gson.b(ResponseDatabaseVersion.class, string);
        } catch (Exception ignored) {}
        ResponseDatabaseVersion database = (ResponseDatabaseVersion) r;
        if (database == null) {
            return;
        }
        String viTag = LanguageUtils.languageCode("vi");
        boolean isVi = StringUtils.matches(this.language, viTag, false);
        EventViewModel vm = this.viewModel;
        // Example: when language matches the "vi" code, getViDatabaseVersion's value is stored
        // under current_vi_database_version. The "en" match is tried only when "vi" does not
        // match.
        if (isVi) {
            int newVersion = database.getViDatabaseVersion();
            CommonHelpers.putInt(vm.preferences.sharedPreferences, "current_vi_database_version", newVersion);
        } else if (StringUtils.matches(this.language, LanguageUtils.languageCode("en"), false)) {
            int newVersion = database.getEnDatabaseVersion();
            CommonHelpers.putInt(vm.preferences.sharedPreferences, "current_en_database_version", newVersion);
        }
    }
}
