/*
 * Holds a SaleOffViewModel, a ScopedComponent and a reference to itself, and builds an immutable
 * set of 17 fully qualified view model class names: six written directly into an array, followed
 * by eleven copied from a local array.
 */
package app.ui.callbacks2;

import com.google.common.collect.ImmutableSet;

import app.entry.EntryActivityInjector;
import app.screens.ScreenActivityInjector;

public final class ViewModelComponent implements MainActivityInjector, EntryActivityInjector, ScreenActivityInjector, ln.a_2, ln.h_2, mn.h_2, on.a_2 {

    public final SaleOffViewModel appModule;
    public final ScopedComponent activityModule;
    public final ViewModelComponent self;

    public ViewModelComponent(SaleOffViewModel saleOffViewModel, ScopedComponent scopedComponent) {
        appModule = saleOffViewModel;
        activityModule = scopedComponent;
        self = this;
    }

    /** Returns the fully qualified names of the app's view models. */
    public final ImmutableSet viewModelClassNames() {
        String[] names = {
                "com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel",
                "com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel",
                "com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel",
                "com.belmevex.faztaa.presentation.viewmodels.QuizGameViewModel",
                "com.belmevex.faztaa.presentation.viewmodels.SearchViewModel",
                "com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel",
                "com.belmevex.faztaa.presentation.viewmodels.StudyViewModel",
                "com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel",
                "com.belmevex.faztaa.presentation.viewmodels.TopicViewModel",
                "com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel",
                "com.belmevex.faztaa.presentation.viewmodels.UserViewModel"
        };

        int size = ImmutableSet.c;
        // The size 17 is the 6 direct entries plus the 11 names. If the copy length exceeds the
        // space or the source, arraycopy throws; if it falls short, slots stay null.
        Object[] objects = new Object[17];
        objects[0] = "com.belmevex.faztaa.presentation.viewmodels.BillingViewModel";
        objects[1] = "com.belmevex.faztaa.presentation.viewmodels.CameraViewModel";
        objects[2] = "com.belmevex.faztaa.presentation.viewmodels.CommunityViewModel";
        objects[3] = "com.belmevex.faztaa.presentation.viewmodels.EventViewModel";
        objects[4] = "com.belmevex.faztaa.presentation.viewmodels.GameMatchViewModel";
        objects[5] = "com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel";
        // Copies all 11 names into slots 6 through 16, right after the six entries written above.
        System.arraycopy(names, 0, objects, 6, 11);

        // Passes the count 17 along with the filled array, so adding a name means changing the
        // array size, the copy length and this count together.
        ImmutableSet res = ImmutableSet.s(17, objects);

        return res;
    }
}
