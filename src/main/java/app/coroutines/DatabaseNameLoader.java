/*
 * A coroutine body that turns a file path into a database name and starts two child coroutines in
 * the scope it was invoked with: a FetchConfigJob and an EventDatabaseCopier. create stores that
 * scope in L$0 and invokeSuspend reads it back, so create must run before invokeSuspend; invoke
 * does both in that order. The body has no suspension point, so invoke runs it straight through
 * and returns Unit.
 */
package app.coroutines;

import a3.Checks;
import aq.CoroutineScope;
import com.belmevex.faztaa.presentation.viewmodels.EventViewModel;
import dp.Unit;
import ep.CollectionsKt2;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.CoroutineLauncher;
import app.auth3.ResultKt;
import qp.Function2;
import yp.StringUtils;

public final class DatabaseNameLoader extends SuspendLambda implements Function2 {
    public Object L$0;
    public final String $path;
    public final EventViewModel $viewModel;

    public DatabaseNameLoader(EventViewModel eventViewModel, String path, Continuation completion) {
        super(2, completion);
        this.$path = path;
        this.$viewModel = eventViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String path = this.$path;
        DatabaseNameLoader databaseNameLoader = new DatabaseNameLoader(this.$viewModel, path, completion);
        // L$0 is the only route by which the CoroutineScope reaches invokeSuspend, where both jobs
        // are launched into it.
        databaseNameLoader.L$0 = value;
        return databaseNameLoader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DatabaseNameLoader databaseNameLoader = (DatabaseNameLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        databaseNameLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        String[] separators = {"/"};
        String path = this.$path;
        // last path segment without its extension, plus ".db"
        String fileName = (String) CollectionsKt2.lastOrNull(StringUtils.split$default(path, separators, 0, 6));
        // Example: "/data/files/events.sqlite" gives the last segment "events.sqlite", then the
        // part before the first dot, "events", so databaseName is "events.db". A name with several
        // dots such as "a.b.c" keeps only "a".
        String databaseName = Checks.concat(fileName != null ? (String) CollectionsKt2.first(StringUtils.split$default(fileName, new String[]{"."}, 0, 6)) : null, ".db");
        EventViewModel eventViewModel = this.$viewModel;
        // Both launches receive the same databaseName and view model, and nothing here orders one
        // job after the other.
        CoroutineLauncher.launch(coroutineScope, null, 0, new FetchConfigJob(eventViewModel, databaseName, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, 0, new EventDatabaseCopier(databaseName, path, eventViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
