/*
 * Keeps three pieces of account UI state, each a MutableStateFlow with a read-only wrapper: user
 * state, register state, and a login-state object held in profileState. The update methods do not
 * set these flows themselves. Each launches a task on the IO dispatcher in the view-model scope
 * and passes it this instance and the new state, so the change lands later, with no set order
 * among separate calls.
 */
package com.belmevex.faztaa.presentation.viewmodels;

import app.notebook.UserRepositoryImpl;

import android.app.Application;
import android.content.Context;

import app.concurrent.Dispatchers;

import app.state.ItemLoginState;
import app.state.ItemRegisterState;
import app.state.ItemUserState;

import app.media.AppPreferences;

import app.lazy.LazyImpl;

import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

import app.api.UserRepository;

import app.multi.NotebookComposablesKt;

import app.auth3.CoroutineLauncher;
import app.auth3.StateFlowFactory;

import app.coroutines.ContextProvider;
import app.coroutines.UserCategoryUpdateTask;
import app.coroutines.UserInterestUpdateTask;
import app.coroutines.UserViewModelUpdateLambda;

import app.lifecycle.AndroidViewModel;
import app.lifecycle.SavedStateHandle;

import app.runtime.Intrinsics;

public final class UserViewModel extends AndroidViewModel {
    public final UserRepository userRepository;
    public final AppPreferences preferenceHelper;
    public final MutableStateFlow userState;
    public final ReadOnlyStateFlow userStateFlow;
    public final LazyImpl appContext;
    public final MutableStateFlow registerState;
    public final ReadOnlyStateFlow registerStateFlow;
    public final MutableStateFlow profileState;
    public final ReadOnlyStateFlow profileFlow;

    public UserViewModel(Application application, SavedStateHandle savedStateHandle, UserRepositoryImpl userRepositoryImpl, AppPreferences sharedPreferenceHelper) {
        super(application);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(sharedPreferenceHelper, "sharedPreferenceHelper");
        this.userRepository = userRepositoryImpl;
        this.preferenceHelper = sharedPreferenceHelper;
        // All three start inactive, with flags false and other values null, until an update task
        // replaces them.
        this.userState = StateFlowFactory.create(new ItemUserState(false, null, null));
        this.userStateFlow = new ReadOnlyStateFlow(this.userState);
        ContextProvider contextProvider = new ContextProvider(application, 10);
        // The application context is resolved lazily on the first getAppContext call.
        this.appContext = new LazyImpl(contextProvider);
        this.registerState = StateFlowFactory.create(new ItemRegisterState(false, null, null, null));
        this.registerStateFlow = new ReadOnlyStateFlow(this.registerState);
        this.profileState = StateFlowFactory.create(new ItemLoginState(null, null, false));
        this.profileFlow = new ReadOnlyStateFlow(this.profileState);
    }

    /**
     * The static form takes the view model explicitly and launches UserViewModelUpdateLambda with
     * the given user state.
     */
    public static final void updateUserState(UserViewModel userViewModel, ItemUserState itemUserState) {
        CoroutineLauncher.launch(NotebookComposablesKt.getViewModelCoroutineScope(userViewModel), Dispatchers.IO, 0, new UserViewModelUpdateLambda(userViewModel, itemUserState, null), 2);
    }

    public final Context getAppContext() {
        Object value = this.appContext.getValue();
        // Throws instead of returning null if the lazy provider ever yields null.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Context) value;
    }

    public final void updateLoginState(ItemLoginState itemLoginState) {
        // The login state goes to UserCategoryUpdateTask; this method returns at once while the
        // task runs on the IO dispatcher.
        CoroutineLauncher.launch(NotebookComposablesKt.getViewModelCoroutineScope(this), Dispatchers.IO, 0, new UserCategoryUpdateTask(this, itemLoginState, null), 2);
    }

    public final void updateRegisterState(ItemRegisterState itemRegisterState) {
        // The register state goes to UserInterestUpdateTask, which also runs on the IO dispatcher.
        CoroutineLauncher.launch(NotebookComposablesKt.getViewModelCoroutineScope(this), Dispatchers.IO, 0, new UserInterestUpdateTask(this, itemRegisterState, null), 2);
    }
}
