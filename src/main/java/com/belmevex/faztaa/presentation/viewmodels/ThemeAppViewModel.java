/*
 * Loads the dark-mode setting and the current language from preferences into two state flows, each
 * behind a read-only wrapper, and copies the dark-mode value into the saved-state handle.
 */
package com.belmevex.faztaa.presentation.viewmodels;

import android.app.Application;

import app.media.AppPreferences;

import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

import app.auth3.StateFlowFactory;

import app.lifecycle.AndroidViewModel;
import app.lifecycle.SavedStateHandle;

import app.runtime.Intrinsics;

public final class ThemeAppViewModel extends AndroidViewModel {
    public final AppPreferences preferences;
    public final MutableStateFlow darkModeState;
    public final ReadOnlyStateFlow darkModeFlow;
    /**
     * Despite its name, themeState is seeded from getCurrentLanguage, not from a theme setting.
     */
    public final MutableStateFlow themeState;
    public final ReadOnlyStateFlow themeFlow;

    public ThemeAppViewModel(Application application, AppPreferences sharedPref, SavedStateHandle savedStateHandle) {
        super(application);
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.preferences = sharedPref;
        this.darkModeState = StateFlowFactory.create(sharedPref.isDarkMode());
        this.darkModeFlow = new ReadOnlyStateFlow(this.darkModeState);
        this.themeState = StateFlowFactory.create(sharedPref.getCurrentLanguage());
        this.themeFlow = new ReadOnlyStateFlow(this.themeState);
        this.darkModeState.setValue(sharedPref.isDarkMode());
        // The dark-mode value, read from preferences at construction, is stored in the saved-state
        // handle together with the string isDarkMode.
        savedStateHandle.set(sharedPref.isDarkMode(), "isDarkMode");
    }
}
