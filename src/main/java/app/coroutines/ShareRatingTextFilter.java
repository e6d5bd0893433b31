/*
 * Handles a share/rating remote config: it picks the active language, then, depending on the
 * boolean in selectedTopicState, keeps only the share or only the rating titles and descriptions
 * tagged with that language, stores them on the view model and starts a rotator job. If
 * selectedTopicState is null it does nothing.
 */
package app.coroutines;

import com.belmevex.faztaa.data.models.ShareRatingRemoteConfig;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;
import app.state.ItemLanguageState;
import dp.Unit;
import e2.MutableState;
import app.multi.ViewModelKt;
import hp.Continuation;
import java.util.ArrayList;
import jp.SuspendLambda;
import app.auth3.BuildersKt;
import app.auth3.ResultKt;
import qp.Function2;
import xo.Intrinsics;
import yp.StringsKt;

public final class ShareRatingTextFilter extends SuspendLambda implements Function2 {
    /**
     * Holds the config passed to create; invoke casts it to ShareRatingRemoteConfig, and
     * invokeSuspend reads it back with the same cast.
     */
    public Object config;
    public final SharedDataViewModel viewModel;

    public ShareRatingTextFilter(SharedDataViewModel sharedDataViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sharedDataViewModel;
    }

    @Override
    public final Continuation create(Object config, Continuation completion) {
        // Unlike the scope-based tasks, the first argument here is kept, so each run sees the
        // config it was created with.
        ShareRatingTextFilter task = new ShareRatingTextFilter(this.viewModel, completion);
        task.config = config;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ShareRatingTextFilter task = (ShareRatingTextFilter) create((ShareRatingRemoteConfig) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ShareRatingRemoteConfig config = (ShareRatingRemoteConfig) this.config;
        final SharedDataViewModel sharedDataViewModel = this.viewModel;
        ItemLanguageState itemLanguageState = (ItemLanguageState) sharedDataViewModel.pendingSettingsFlow.getValue();
        String languageCode;
        // The language falls back to the stored preference when no pending language state exists
        // or its code is null.
        if (itemLanguageState == null || (languageCode = itemLanguageState.languageCode) == null) {
            languageCode = sharedDataViewModel.preferences.getCurrentLanguage();
        }
        MutableState selectedTopicState = sharedDataViewModel.selectedTopicState;
        // Null means no choice between share and rating yet, so no lists are built and no job is
        // launched.
        if (selectedTopicState.getValue() != null) {
            Object isShare = selectedTopicState.getValue();
            Intrinsics.checkNotNull(isShare);
            ArrayList descriptions;
            if ((Boolean) isShare) {
                ArrayList titles = new ArrayList<>();
                for (Object title : (Iterable) config.getTitleShare()) {
                    // A string is kept when it contains "_" followed by the language code,
                    // case-sensitively; with code "en", "title_en_2" is kept and "title_vi_2"
                    // dropped, while a longer code starting with "en" after the underscore would
                    // also match.
                    if (StringsKt.contains((String) title, "_".concat(languageCode), false)) {
                        titles.add(title);
                    }
                }
                // Titles go to grammarList and descriptions to exampleList, in config order, in
                // both branches.
                sharedDataViewModel.grammarList = titles;
                descriptions = new ArrayList<>();
                for (Object description : (Iterable) config.getDescriptionShare()) {
                    if (StringsKt.contains((String) description, "_".concat(languageCode), false)) {
                        descriptions.add(description);
                    }
                }
            } else {
                ArrayList titles = new ArrayList<>();
                for (Object title : (Iterable) config.getTitleRating()) {
                    if (StringsKt.contains((String) title, "_".concat(languageCode), false)) {
                        titles.add(title);
                    }
                }
                sharedDataViewModel.grammarList = titles;
                descriptions = new ArrayList<>();
                for (Object description : (Iterable) config.getDescriptionRating()) {
                    if (StringsKt.contains((String) description, "_".concat(languageCode), false)) {
                        descriptions.add(description);
                    }
                }
            }
            sharedDataViewModel.exampleList = descriptions;
            // Launched in the view model scope with the same language code the lists were filtered
            // by; the returned job replaces whatever collectJob held before.
            sharedDataViewModel.collectJob = BuildersKt.launch(ViewModelKt.getViewModelScope(sharedDataViewModel), null, 0, new SharedDataRotator(sharedDataViewModel, languageCode, null), 3);
        }
        return Unit.INSTANCE;
    }
}
