/*
 * Coroutine body that rebuilds the search database for the current language and reruns the search.
 * It derives a database file name from the language state and installs a new DatabaseHelper on the
 * SearchViewModel. It then reloads the database and searches for the current search text. The
 * order matters, because reloadDatabase and search both run after the new helper has been set.
 */
package app.ui.screens2;

import android.content.Context;

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;

import app.data.DatabaseHelper;
import app.ui.callbacks2.CommonUtilsKt;
import aq.CoroutineScope;
import dp.Unit;
import e2.c1_2;
import e2.o3_2;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.r7_2;
import qp.Function2;

public final class InitSearchAction extends SuspendLambda implements Function2 {
    public final Context context;
    public final SearchViewModel viewModel;
    public final o3_2 languageState;
    public final c1_2 searchTextState;

    public InitSearchAction(Context context, SearchViewModel viewModel, o3_2 languageState, c1_2 searchTextState, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.viewModel = viewModel;
        this.languageState = languageState;
        this.searchTextState = searchTextState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InitSearchAction(this.context, this.viewModel, this.languageState, this.searchTextState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InitSearchAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        // languageState is read twice, once for the file name and once for the helper. Both reads
        // are cast to String.
        String dbFileName = CommonUtilsKt.getDbFileName((String) languageState.getValue());
        String language = (String) languageState.getValue();
        Context context = this.context;
        // Must be assigned before reloadDatabase, so that the reload and the search below use this
        // file and language rather than an earlier helper.
        this.viewModel.dbHelper = new DatabaseHelper(context, dbFileName, language);
        this.viewModel.reloadDatabase();
        this.viewModel.search((String) searchTextState.getValue(), true);
        return Unit.INSTANCE;
    }
}
