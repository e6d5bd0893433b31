/*
 * Combines a list of capture-result handlers into one handler. processCaptureResult hands the same
 * result to each handler, joins their futures with allAsList, and transforms the joined future on
 * the main executor. hasPendingWork reports true if any handler has work pending, and cancelAll
 * forwards cancellation to every handler.
 */
package app.tasks;

import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.Iterator;

import app.auth3.FutureHelper;
import listenable.FutureResult;
import resources.StringResources;

public final class CaptureResultGroup implements NavigateHandler {
    public final AccountRepository processors;

    public CaptureResultGroup(AccountRepository list) {
        processors = list;
    }

    @Override
    public final FutureResult processCaptureResult(TotalCaptureResult result) {
        ArrayList futures = new ArrayList();
        Iterator it = processors.handlers.iterator();

        while (it.hasNext()) {
            NavigateHandler item = (NavigateHandler) it.next();
            // Handlers are called one after another on the calling thread, in list order, before
            // any joined future exists.
            FutureResult future = item.processCaptureResult(result);

            futures.add(future);
        }

        // The transform runs on the main executor once the joined list of handler futures is
        // available.
        return FutureHelper.transform(FutureHelper.allAsList(futures), new FutureTransform(1), StringResources.mainExecutor());
    }

    @Override
    public final boolean hasPendingWork() {
        Iterator it = processors.handlers.iterator();

        while (it.hasNext()) {
            NavigateHandler item = (NavigateHandler) it.next();

            // Returns at the first busy handler, so the handlers after it are not queried.
            if (item.hasPendingWork()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void cancelAll() {
        Iterator it = processors.handlers.iterator();

        while (it.hasNext()) {
            NavigateHandler item = (NavigateHandler) it.next();
            item.cancelAll();
        }

    }
}
