/*
 * Builds a new DatabaseHelper from the value held in queryFlow and wires it into several view
 * models, after reloading the profile when adsFlow reads true. searchViewModel gets the helper
 * itself. Its dictionary is shared by notebookViewModel and translateViewModel, so all three work
 * from one helper. invoke builds a fresh copy through create and runs invokeSuspend, which returns
 * without suspending.
 */
package app.ui.callbacks2;

import android.content.Context;

import com.belmevex.faztaa.app.MainActivity;
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel;
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel;
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel;

import app.data.DatabaseHelper;
import app.data.WordRepository;

import e2.o3_2;

import app.auth3.r7_2;

public final class SearchRequestInitJob extends jp.h_2 implements qp.e_2 {
    public final SharedDataViewModel sharedData;
    public final Context context;
    public final SearchViewModel searchViewModel;
    public final NotebookViewModel notebookViewModel;
    public final TranslateViewModel translateViewModel;
    public final LibraryViewModel libraryViewModel;
    public final o3_2 adsFlow;
    public final o3_2 queryFlow;

    public SearchRequestInitJob(SharedDataViewModel sharedData, Context context, SearchViewModel searchViewModel, NotebookViewModel notebookViewModel, TranslateViewModel translateViewModel, LibraryViewModel libraryViewModel, o3_2 adsFlow, o3_2 queryFlow, hp.e_2 completion) {
        super(2, completion);
        this.sharedData = sharedData;
        this.context = context;
        this.searchViewModel = searchViewModel;
        this.notebookViewModel = notebookViewModel;
        this.translateViewModel = translateViewModel;
        this.libraryViewModel = libraryViewModel;
        this.adsFlow = adsFlow;
        this.queryFlow = queryFlow;
    }

    @Override
    public final hp.e_2 create(Object value, hp.e_2 completion) {
        return new SearchRequestInitJob(this.sharedData, this.context, this.searchViewModel, this.notebookViewModel, this.translateViewModel, this.libraryViewModel, this.adsFlow, this.queryFlow, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchRequestInitJob) create((aq.x_2) scope, (hp.e_2) completion)).invokeSuspend(dp.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ip.a_2 suspended = ip.a_2.COROUTINE_SUSPENDED;
        r7_2.d(result);
        if (MainActivity.readBooleanState(this.adsFlow)) {
            this.sharedData.loadUserProfile();
        }
        o3_2 queryState = this.queryFlow;
        // The queryFlow value is read twice: once to pick the file name through getDbFileName and
        // once passed to the helper as is.
        DatabaseHelper databaseHelper = new DatabaseHelper(this.context, CommonUtilsKt.getDbFileName((String) queryState.getValue()), (String) queryState.getValue());
        this.searchViewModel.databaseHelper = databaseHelper;
        // One assignment chain stores the dictionary on notebookViewModel.resourceHelper and keeps
        // it for translateViewModel, so both hold the same instance.
        WordRepository wordRepository = this.notebookViewModel.resourceHelper = databaseHelper.dictionary;
        this.translateViewModel.dictionary = wordRepository;
        // Runs last, after every assignment above.
        this.libraryViewModel.reloadLibrary();
        return dp.n_2.a;
    }
}
