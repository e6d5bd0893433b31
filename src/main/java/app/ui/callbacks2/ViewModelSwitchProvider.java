/*
 * Creates the app's view models by number: get switches on the id given at construction and builds
 * a new view model each time. Its arguments come from the component's provider fields and factory
 * methods, plus the host taken from the IndexedHandlers. Objects such as AppPreferences are
 * fetched from provider fields. The repositories from provideQuizRepository,
 * provideProgressRepository, provideLocalRepository and provideSyncRepository are built new for
 * each view model, and the search and shared-data ones receive several of them. Every view model
 * except CameraViewModel gets the Application that ApplicationProvider derives from the
 * component's module.
 */
package app.ui.callbacks2;

import android.app.Application;
import android.content.Context;

import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel;
import com.belmevex.faztaa.presentation.viewmodels.CameraViewModel;
import com.belmevex.faztaa.presentation.viewmodels.CommunityViewModel;
import com.belmevex.faztaa.presentation.viewmodels.EventViewModel;
import com.belmevex.faztaa.presentation.viewmodels.GameMatchViewModel;
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel;
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel;
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel;
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel;
import com.belmevex.faztaa.presentation.viewmodels.QuizGameViewModel;
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel;
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel;
import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel;
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel;
import com.belmevex.faztaa.presentation.viewmodels.UserViewModel;

import app.api2.ErrorApi;
import app.api2.FeedbackApi;
import app.api2.GoetheTestApi;
import app.api2.NotebookShareApi;
import app.api2.UserApi;

import app.auth3.CoroutineLauncher;

import app.coroutines.ApplicationProvider;

import app.media.AppPreferences;
import app.media.AudioController;

import app.notebook.ErrorRepositoryImpl;
import app.notebook.FeedbackRepositoryImpl;
import app.notebook.GoetheRepositoryImpl;
import app.notebook.SaleOffManager;
import app.notebook.ShareNotebookRepositoryImpl;
import app.notebook.UserRepositoryImpl;

import app.util2.ContextHolder;
import app.util2.SpeechRecognizerManager;

import audio.AudioPlayer;

import providers.Provider;

public final class ViewModelSwitchProvider implements Provider {
    /**
     * Supplies every dependency except the host.
     */
    public final AppComponent component;
    /**
     * Only its host field is read, by the notebook, search, shared-data, theme, translate and user
     * view models.
     */
    public final IndexedHandlers module;
    /**
     * Ids 0 to 16 follow the alphabetical order of the view model class names; other values reach
     * the AssertionError.
     */
    public final int id;

    public ViewModelSwitchProvider(AppComponent component, IndexedHandlers module, int id) {
        this.component = component;
        this.module = module;
        this.id = id;
    }

    @Override
    public final Object get() {
        IndexedHandlers module = this.module;
        AppComponent component = this.component;
        switch (this.id) {
            case 0:
                // Billing needs the SaleOffManager of SwitchProvider case 9, which itself reads
                // the preferences of case 8.
                BillingViewModel billingViewModel = new BillingViewModel(ApplicationProvider.provideApplication(component.appModule), (SaleOffManager) component.sharedPreferenceRepoProvider.get());
                return billingViewModel;
            case 1:
                // The only view model built with no dependencies.
                CameraViewModel cameraViewModel = new CameraViewModel();
                return cameraViewModel;
            case 2:
                CommunityViewModel communityViewModel = new CommunityViewModel(ApplicationProvider.provideApplication(component.appModule), (AppPreferences) component.sharedPreferenceHelperProvider.get());
                return communityViewModel;
            case 3:
                // Also receives a connectivity checker built for this call.
                EventViewModel eventViewModel = new EventViewModel(ApplicationProvider.provideApplication(component.appModule), (AppPreferences) component.sharedPreferenceHelperProvider.get(), AppComponent.provideLocalRepository(component));
                return eventViewModel;
            case 4:
                // Gets a fresh notebook repository and a fresh history repository, each built on
                // this call from the APIs and DAOs behind them.
                GameMatchViewModel gameMatchViewModel = new GameMatchViewModel(ApplicationProvider.provideApplication(component.appModule), (AppPreferences) component.sharedPreferenceHelperProvider.get(), component.provideQuizRepository(), component.provideProgressRepository());
                return gameMatchViewModel;
            case 5:
                // The repository wraps the API of id 13 and is built here, so no other view model
                // holds it.
                GoetheTestViewModel goetheTestViewModel = new GoetheTestViewModel(ApplicationProvider.provideApplication(component.appModule), new GoetheRepositoryImpl((GoetheTestApi) component.apiProvider2.get()), component.provideProgressRepository());
                return goetheTestViewModel;
            case 6:
                LearnViaLockScreenViewModel learnViaLockScreenViewModel = new LearnViaLockScreenViewModel(ApplicationProvider.provideApplication(component.appModule), (AppPreferences) component.sharedPreferenceHelperProvider.get(), component.provideQuizRepository());
                return learnViaLockScreenViewModel;
            case 7:
                // The share repository wraps the API of id 14 and is created only here.
                LibraryViewModel libraryViewModel = new LibraryViewModel(ApplicationProvider.provideApplication(component.appModule), new ShareNotebookRepositoryImpl((NotebookShareApi) component.apiProvider3.get()), (AppPreferences) component.sharedPreferenceHelperProvider.get());
                return libraryViewModel;
            case 8:
                // The host comes before the Application here, unlike the other view models that
                // take it, and the ContextHolder is the one of id 15.
                NotebookViewModel notebookViewModel = new NotebookViewModel(module.host, ApplicationProvider.provideApplication(component.appModule), (AppPreferences) component.sharedPreferenceHelperProvider.get(), component.provideQuizRepository(), (ContextHolder) component.helperProvider.get());
                return notebookViewModel;
            case 9:
                QuizGameViewModel quizGameViewModel = new QuizGameViewModel(ApplicationProvider.provideApplication(component.appModule), (AppPreferences) component.sharedPreferenceHelperProvider.get());
                return quizGameViewModel;
            case 10:
                // The widest view model. It gets repositories built inline on the error and
                // feedback APIs (ids 16 and 17) and the audio and speech helpers (ids 18 and 19).
                // It also gets new word, notebook, history and connectivity objects from the
                // component's factory methods.
                SearchViewModel searchViewModel = new SearchViewModel(ApplicationProvider.provideApplication(component.appModule), module.host, new ErrorRepositoryImpl((ErrorApi) component.apiProvider4.get()), component.provideProgressRepository(), new FeedbackRepositoryImpl((FeedbackApi) component.apiProvider5.get()), (AppPreferences) component.sharedPreferenceHelperProvider.get(), (AudioController) component.helperProvider2.get(), (SpeechRecognizerManager) component.helperProvider3.get(), AppComponent.provideSyncRepository(component), component.provideQuizRepository(), AppComponent.provideLocalRepository(component));
                return searchViewModel;
            case 11: {
                Application application = ApplicationProvider.provideApplication(component.appModule);
                AppPreferences appPreferences = (AppPreferences) component.sharedPreferenceHelperProvider.get();
                Context context = component.appModule.a;
                // The Context is read from the module only for the UserRepositoryImpl; case 16
                // follows the same pattern.
                CoroutineLauncher.requireNonNullResult(context);
                // The host is passed last here. The user repository built on this call is separate
                // from the one case 16 makes for UserViewModel, though both wrap the API of id 21.
                SharedDataViewModel sharedDataViewModel = new SharedDataViewModel(application, appPreferences, new UserRepositoryImpl(context, (UserApi) component.apiProvider7.get()), AppComponent.provideLocalRepository(component), AppComponent.provideSyncRepository(component), component.provideProgressRepository(), module.host);
                return sharedDataViewModel;
            }
            case 12:
                // Creates its own AudioPlayer, while the AudioController comes from id 18 as in
                // the search case.
                StudyViewModel studyViewModel = new StudyViewModel(ApplicationProvider.provideApplication(component.appModule), new ErrorRepositoryImpl((ErrorApi) component.apiProvider4.get()), (AppPreferences) component.sharedPreferenceHelperProvider.get(), AppComponent.provideSyncRepository(component), (AudioController) component.helperProvider2.get(), new AudioPlayer());
                return studyViewModel;
            case 13:
                // Takes the host after the preferences.
                ThemeAppViewModel themeAppViewModel = new ThemeAppViewModel(ApplicationProvider.provideApplication(component.appModule), (AppPreferences) component.sharedPreferenceHelperProvider.get(), module.host);
                return themeAppViewModel;
            case 14:
                TopicViewModel topicViewModel = new TopicViewModel(ApplicationProvider.provideApplication(component.appModule), (AppPreferences) component.sharedPreferenceHelperProvider.get());
                return topicViewModel;
            case 15:
                // Gets a connectivity checker built for this call, along with the host.
                TranslateViewModel translateViewModel = new TranslateViewModel(ApplicationProvider.provideApplication(component.appModule), module.host, AppComponent.provideLocalRepository(component), (AppPreferences) component.sharedPreferenceHelperProvider.get());
                return translateViewModel;
            case 16: {
                Application application = ApplicationProvider.provideApplication(component.appModule);
                Context context = component.appModule.a;
                CoroutineLauncher.requireNonNullResult(context);
                UserViewModel userViewModel = new UserViewModel(application, module.host, new UserRepositoryImpl(context, (UserApi) component.apiProvider7.get()), (AppPreferences) component.sharedPreferenceHelperProvider.get());
                return userViewModel;
            }
            default:
                // Any id outside 0 to 16 ends here, with the id as the error detail.
                throw new AssertionError(this.id);
        }
    }
}
