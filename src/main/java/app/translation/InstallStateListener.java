package app.translation;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.install.InstallState;

import fg.AppUpdateManager;
import fg.UpdateManagerImpl;
import fg.UpdateTask;

import gg.TaskHandler;

import hg.InstallStateUpdatedListener;

import xo.Intrinsics;

/**
 * Listens for install state changes and finishes an update once its download is complete.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final AppUpdateObserver updateObserver;

    public InstallStateListener(AppUpdateObserver appUpdateObserver) {
        this.updateObserver = appUpdateObserver;
    }

    @Override
    public final void handleInstallState(InstallState installState) {
        AppUpdateObserver appUpdateObserver = this.updateObserver;
        Intrinsics.checkNotNullParameter(appUpdateObserver, "this$0");
        // Only status 11 acts, and every other status is ignored.
        if (installState.installStatus() == 11) {
            AppUpdateManager appUpdateManager = appUpdateObserver.updateManager;
            String targetPackageName = appUpdateManager.context.getPackageName();
            UpdateManagerImpl updateManagerImpl = appUpdateManager.impl;
            TaskHandler taskHandler = updateManagerImpl.handler;
            // With no task handler the completion is reported as not installed and nothing is
            // posted.
            if (taskHandler == null) {
                UpdateManagerImpl.reportNotInstalled();
                return;
            }
            Object[] objArr = {targetPackageName};
            UpdateManagerImpl.logger.log("completeUpdate(%s)", objArr);
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            // The completion work is posted to the handler's thread, not run on the calling
            // thread.
            taskHandler.getHandler().post(new UpdateTask(taskHandler, taskCompletionSource, taskCompletionSource, new UpdateTask(updateManagerImpl, taskCompletionSource, taskCompletionSource, targetPackageName, 1), 2));
            taskCompletionSource.getTask();
        }
    }
}
