/*
 * Packs a case number and two operands into one Runnable so that many unrelated deferred jobs can
 * share one class; run() switches on the number and casts the operands to the types that case
 * expects. Cases cover analytics startup and screen reporting, auth token refresh and listener
 * notification, reference cleanup, ML task completion, picture saving, and camera parameter
 * updates. The constructors differ in which argument lands in first and which in second, and two
 * of them fix the case number themselves. A case paired with the wrong operand types fails with
 * ClassCastException when it runs, not when the task is built.
 */
package app.dispatch3;

import android.content.ComponentName;
import android.hardware.Camera;
import android.hardware.camera2.CaptureRequest;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ir1;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.otaliastudios.cameraview.CameraView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.mlmodel.ActivityCache;
import app.mlmodel.SessionCache;
import app.core.ActivityChecks;
import app.camera.CodedException;
import app.camera.Logger2;
import app.camera.PictureData;
import app.dispatch2.ReferenceCounter;
import app.dispatch2.TaskRunnable;
import app.forum.CameraFragment;
import app.forum.FragmentHolder2;
import ch.TokenLogger;
import bh.CurrentUser;
import sg.AuthKeyUtil;
import jh.Dispatcher;
import w0.Callback;
import vj.CleanupRef;
import rj.MlException;
import z0.ResourceHolder;
import n8.CloseableResource;
import l0.SkuListCallback;
import f7.MessageTask;
import app.receivers.TokenRefresher;
import tl.Camera1Engine;
import tl.Camera2Engine;
import tl.CameraSession;
import sl.ParamOption;
import sl.HdrOption;
import sl.WhiteBalanceOption;
import wh.ProcessorContext;
import dm.Frame;
import zh.AuthStateNotifier;
import a3.Checks;
import xo.NullChecks;

public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run(); numbers without their own case, such as 26, fall to the default
     * branch.
     */
    public final int kind;
    /**
     * Operands whose types depend on kind; run() casts them per case, so the constructor used
     * decides which value each case sees as first or second.
     */
    public final Object first;
    public final Object second;

    /**
     * Generic form: the first object becomes first and the next becomes second.
     */
    public DispatchTask(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    /**
     * Fixes kind 6; the key string goes through ActivityChecks.checkNotEmpty here, so an empty
     * value fails at construction rather than on the thread that later runs the task.
     */
    public DispatchTask(TokenLogger tokenLogger, String string) {
        this.kind = 6;
        this.first = tokenLogger;
        ActivityChecks.checkNotEmpty(string);
        this.second = string;
    }

    /**
     * Fills the slots in reverse order from the generic constructor: the first argument goes to
     * second and the next to first, with kind last so the two overloads differ.
     */
    public DispatchTask(Object object, Object object2, int n) {
        this.kind = n;
        this.second = object;
        this.first = object2;
    }

    /**
     * Fixes kind 3, which queues the runnable on the runtime's pending list.
     */
    public DispatchTask(AppRuntime appRuntime, Runnable runnable) {
        this.kind = 3;
        this.second = appRuntime;
        this.first = runnable;
    }

    @Override
    public final void run() {
        // The local names cross: obj is the second field and object is the first, and each case
        // below reads them that way.
        int n = this.kind;
        Object obj = this.second;
        Object object = this.first;
        switch (n) {
            // Kind 0: first is the MeasurementManager, and second is the Boolean passed as the
            // enabled value together with a fixed true.
            case 0: {
                ((MeasurementManager) object).setMeasurementEnabled((Boolean) obj, true);
                return;
            }
            case 1: {
                ScreenReporter screenReporter = (ScreenReporter) object;
                ScreenEventSender screenEventSender = screenReporter.sender;
                Object host = screenReporter.host;
                // Without a sender the screen cannot be delivered, so an error is logged and the
                // task ends without retrying.
                if (screenEventSender == null) {
                    AppLogger appLogger = ((ServiceHost) host).appLogger;
                    ServiceHost.requireLogger(appLogger);
                    appLogger.logger.error("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screenInfo = (ScreenInfo) obj;
                    String packageName;
                    long l;
                    String screenName;
                    String screenClass;
                    // A null ScreenInfo still sends a report, with id 0 and a null name and class;
                    // the package name comes from the host context either way.
                    if (screenInfo == null) {
                        packageName = ((ServiceHost) host).context.getPackageName();
                        l = 0L;
                        screenName = null;
                        screenClass = null;
                    } else {
                        l = screenInfo.screenId;
                        screenName = screenInfo.screenName;
                        screenClass = screenInfo.screenClass;
                        packageName = ((ServiceHost) host).context.getPackageName();
                    }
                    screenEventSender.sendScreen(l, screenName, screenClass, packageName);
                    // Flush runs only after a successful send; a RemoteException skips it and is
                    // logged instead of rethrown.
                    screenReporter.flush();
                    return;
                }
                catch (RemoteException remoteException) {
                    AppLogger appLogger = ((ServiceHost) host).appLogger;
                    ServiceHost.requireLogger(appLogger);
                    appLogger.logger.errorWithArg(remoteException, "Failed to send current screen to the service");
                    return;
                }
            }
            case 2: {
                ScreenReporter.onServiceConnected(((ConnectionRecord) object).reporter, (ComponentName) obj);
                return;
            }
            // Kind 3 must run on the main thread; the pending list is created on first use, the
            // runnable is appended, and flushPending then drains it.
            case 3: {
                AppRuntime appRuntime = (AppRuntime) obj;
                appRuntime.checkStarted();
                Runnable runnable = (Runnable) object;
                appRuntime.getExecutor().assertMainThread();
                if (appRuntime.pendingTasks == null) {
                    appRuntime.pendingTasks = new ArrayList<>();
                }
                appRuntime.pendingTasks.add(runnable);
                appRuntime.flushPending();
                return;
            }
            case 4: {
                // Creates and initializes every runtime component, then finishes startup.
                AppRuntime appRuntime = (AppRuntime) object;
                appRuntime.getExecutor().assertMainThread();
                appRuntime.listener = new AppRuntimeListener(appRuntime);
                AnalyticsComponent analyticsComponent = new AnalyticsComponent(appRuntime);
                analyticsComponent.initialize();
                appRuntime.analytics = analyticsComponent;
                RemoteConfig remoteConfig = appRuntime.getRemoteConfig();
                AppConfig appConfig = appRuntime.appConfig;
                ActivityChecks.checkNotNull(appConfig);
                remoteConfig.config = appConfig;
                SessionComponent sessionComponent = new SessionComponent(appRuntime);
                sessionComponent.initialize();
                appRuntime.sessionComponent = sessionComponent;
                EventQueue eventQueue = new EventQueue(appRuntime);
                eventQueue.initialize();
                appRuntime.eventQueue = eventQueue;
                UploadComponent uploadComponent = new UploadComponent(appRuntime, 1);
                uploadComponent.initialize();
                appRuntime.upload = uploadComponent;
                ExecutorComponent executorComponent = new ExecutorComponent(appRuntime);
                executorComponent.initialize();
                appRuntime.executor = executorComponent;
                appRuntime.connectivity = new ConnectivityComponent(appRuntime);
                // Both counters come from ComponentInitializer: each creation bumps one and each
                // initialize() bumps the other, so a component that was built but never
                // initialized leaves created above initialized. The mismatch is only logged, and
                // startup continues.
                if (appRuntime.uploadComponentsCreated != appRuntime.uploadComponentsInitialized) {
                    AppLogger appLogger = appRuntime.getLogger();
                    Integer created = appRuntime.uploadComponentsCreated;
                    Integer initialized = appRuntime.uploadComponentsInitialized;
                    appLogger.logger.errorWithArgs(created, initialized, "Not all upload components initialized");
                }
                // Marked ready before analytics collection starts and before finishInit.
                appRuntime.ready = true;
                appRuntime.getExecutor().assertMainThread();
                AnalyticsComponent analytics = appRuntime.analytics;
                AppRuntime.setAnalytics(analytics);
                analytics.startCollection();
                // A zero start time means none was stored yet, so the current wall-clock time is
                // recorded; a nonzero value is left as is.
                if (appRuntime.sessionComponent.startTime.a() == 0L) {
                    ir1 startTime = appRuntime.sessionComponent.startTime;
                    appRuntime.getClock();
                    startTime.c(System.currentTimeMillis());
                }
                appRuntime.finishInit();
                return;
            }
            // Kind 5 sets the event interceptor on the main thread after initialization. Null
            // clears it, and setting the current interceptor again is allowed; a different
            // non-null interceptor passes only when none is set. Example: with A set, passing A or
            // null succeeds, while passing B fails the state check.
            case 5: {
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) object;
                MeasurementManager measurementManager = appMeasurementDynamiteService.a.measurementManager;
                ServiceHost.requireManager(measurementManager);
                com.google.android.gms.internal.measurement.l3_2 interceptor =
                        (com.google.android.gms.internal.measurement.l3_2) obj;
                measurementManager.ensureMainThread();
                measurementManager.ensureInitialized();
                if (interceptor != null) {
                    com.google.android.gms.internal.measurement.l3_2 current = measurementManager.eventInterceptor;
                    if (interceptor != current) {
                        ActivityChecks.checkStateWithMessage("EventInterceptor already set.", current == null);
                    }
                }
                measurementManager.eventInterceptor = interceptor;
                return;
            }
            // Kind 6 gets the FirebaseAuth instance for the key derived from the stored string.
            // Only when the field read as currentUser is non-null is a task obtained for that user
            // with true; this is logged as a token refresh, and a TokenRefresher built from this
            // task and 28 is attached as its failure listener.
            case 6: {
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(AuthKeyUtil.getKey((String) obj));
                CurrentUser currentUser = firebaseAuth.f;
                if (currentUser != null) {
                    Task task = firebaseAuth.j(currentUser, true);
                    TokenLogger.logger.info("Token refreshing started");
                    task.addOnFailureListener(new TokenRefresher(this, 28));
                }
                return;
            }
            case 7: {
                FirebaseAuth firebaseAuth = (FirebaseAuth) obj;
                // The listeners sit in a CopyOnWriteArrayList, so the loop walks a snapshot, and
                // listeners added or removed during notification do not disturb it.
                for (AuthStateNotifier authStateNotifier : (CopyOnWriteArrayList<AuthStateNotifier>) firebaseAuth.c) {
                    authStateNotifier.delegate.onAuthStateChanged();
                }
                Iterator iterator = firebaseAuth.b.iterator();
                if (iterator.hasNext()) {
                    Checks.verify(iterator.next());
                    throw null;
                }
                return;
            }
            case 8: {
                Dispatcher.dispatch((Dispatcher) object, (Callback) obj);
                return;
            }
            case 9: {
                // Runs the cleanup of each collected reference while any are still registered.
                ReferenceQueue referenceQueue = (ReferenceQueue) obj;
                // remove() blocks until a reference is enqueued, and the loop stops only once the
                // set is empty, so this task holds its thread while any reference is registered.
                Set<CleanupRef> set = (Set<CleanupRef>) object;
                while (!set.isEmpty()) {
                    try {
                        CleanupRef cleanupRef = (CleanupRef) referenceQueue.remove();
                        // A false result means the reference was already taken out of its
                        // registry, so its cleanup is skipped; this limits each reference's
                        // cleanup to at most one run here.
                        if (!cleanupRef.registry.remove(cleanupRef)) {
                            continue;
                        }
                        cleanupRef.clear();
                        cleanupRef.cleanup.run();
                    }
                    catch (InterruptedException interruptedException) {
                        // An interrupt is swallowed and waiting resumes, so interruption alone
                        // does not end the loop.
                        continue;
                    }
                }
                return;
            }
            // Kind 10 completes the TaskCompletionSource from the callable: with the result on
            // success, with an MlException passed through unchanged, or with any other Exception
            // wrapped as an MlException with code 13 and the original as cause. Throwables that
            // are not Exceptions are not caught and leave the task incomplete.
            case 10: {
                Callable callable = (Callable) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) object;
                Object result;
                try {
                    result = callable.call();
                }
                catch (MlException mlException) {
                    taskCompletionSource.setException(mlException);
                    return;
                }
                catch (Exception exception) {
                    taskCompletionSource.setException(new MlException("Internal error has occurred when executing ML Kit tasks",
                            13, exception));
                    return;
                }
                taskCompletionSource.setResult(result);
                return;
            }
            // Kind 11 releases one reference: the count must not go below zero, and reaching zero
            // runs onZero and resets the closed flag. Both caches are cleared and the task is
            // completed with null on every release, not only the last; a count going from 2 to 1,
            // for example, still clears them.
            case 11: {
                ReferenceCounter referenceCounter = (ReferenceCounter) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) object;
                n = ((AtomicInteger) referenceCounter.count).decrementAndGet();
                boolean bl = n >= 0;
                ActivityChecks.checkState(bl);
                if (n == 0) {
                    referenceCounter.onZero();
                    ((AtomicBoolean) referenceCounter.closed).set(false);
                }
                ActivityCache.entries.clear();
                SessionCache.entries.clear();
                taskCompletionSource.setResult(null);
                return;
            }
            // Kind 12 runs the runnable and closes the resource afterwards, as try-with-resources
            // would.
            case 12: {
                ResourceHolder resourceHolder = (ResourceHolder) obj;
                Runnable runnable = (Runnable) object;
                // Built before the run so that it exists on both the success and the failure path.
                CloseableResource closeableResource = new CloseableResource(resourceHolder);
                try {
                    runnable.run();
                }
                catch (Throwable throwable) {
                    // Close is still attempted on failure; a close error is attached as
                    // suppressed, so the runnable's throwable is the one that propagates.
                    try {
                        closeableResource.close();
                    }
                    catch (Throwable suppressed) {
                        throwable.addSuppressed(suppressed);
                    }
                    throw throwable;
                }
                // On success, a close failure propagates to the caller.
                closeableResource.close();
                return;
            }
            case 13: {
                // Writes the picture bytes to the file, then hands the file to the fragment.
                SkuListCallback skuListCallback = (SkuListCallback) ((TaskRunnable) object).first;
                File file = (File) skuListCallback.file;
                PictureData pictureData = (PictureData) skuListCallback.result;
                CameraFragment cameraFragment = (CameraFragment) skuListCallback.fragment;
                // Each captured value must be non-null; a null fails here, before the file is
                // opened.
                NullChecks.checkNotNullParameter(file, "$file");
                NullChecks.checkNotNullParameter(pictureData, "$result");
                NullChecks.checkNotNullParameter(cameraFragment, "this$0");
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(file);
                    fileOutputStream.write(pictureData.bytes);
                    // Closed inside the try so that write and close errors share the IOException
                    // path; the close in the finally block repeats it, which has no effect on an
                    // already closed stream.
                    fileOutputStream.close();
                }
                catch (IOException iOException) {
                    // On an IOException the trace is printed and the task returns, so the fragment
                    // is not given a partly written file; the finally block still closes the
                    // stream.
                    iOException.printStackTrace();
                    return;
                }
                finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        }
                        catch (IOException iOException) {
                            iOException.printStackTrace();
                        }
                    }
                }
                int defaultValue = CameraFragment.DEFAULT_VALUE;
                cameraFragment.saveCapturedPhoto(file);
                return;
            }
            case 14: {
                // Kind 14 logs the frame at level 0 and then visits each registered processor.
                ProcessorContext processorContext = (ProcessorContext) object;
                Logger2 logger2 = (Logger2) processorContext.logger;
                Object[] objectArray = new Object[3];
                objectArray[0] = "dispatchFrame: executing. Passing";
                Frame frame = (Frame) obj;
                objectArray[1] = frame.getFrameInfo();
                objectArray[2] = "to processors.";
                logger2.log(0, objectArray);
                for (Object frameProcessor : ((CameraView) processorContext.cameraView).L0) {
                    Checks.verify(frameProcessor);
                    try {
                        throw null;
                    }
                    catch (Exception exception) {
                        ((Logger2) processorContext.logger).log(2, "Frame processor crashed:", exception);
                    }
                }
                // Released after the loop, so the frame stays valid while the processors are
                // visited; exceptions caught by the inner try are logged at level 2 and the loop
                // moves on.
                frame.release();
                return;
            }
            case 15: {
                for (FragmentHolder2 fragmentHolder2 : (CopyOnWriteArrayList<FragmentHolder2>) ((CameraView) ((ProcessorContext) object).cameraView).K0) {
                    fragmentHolder2.getClass();
                }
                return;
            }
            case 16: {
                for (FragmentHolder2 fragmentHolder2 : (CopyOnWriteArrayList<FragmentHolder2>) ((CameraView) ((ProcessorContext) object).cameraView).K0) {
                    fragmentHolder2.getClass();
                }
                return;
            }
            // Kind 17 copies the picture once and posts that same copy to each registered
            // fragment.
            case 17: {
                PictureData pictureData = new PictureData((PictureData) obj);
                for (FragmentHolder2 fragmentHolder2 : (CopyOnWriteArrayList<FragmentHolder2>) ((CameraView) ((ProcessorContext) object).cameraView).K0) {
                    fragmentHolder2.getClass();
                    CameraFragment cameraFragment = fragmentHolder2.delegate;
                    // Each fragment's background handler is created on first need from a started
                    // HandlerThread named background, and later pictures reuse it.
                    if (cameraFragment.backgroundHandler == null) {
                        HandlerThread handlerThread = new HandlerThread("background");
                        handlerThread.start();
                        cameraFragment.backgroundHandler = new Handler(handlerThread.getLooper());
                    }
                    Handler handler = cameraFragment.backgroundHandler;
                    if (handler != null) {
                        // The save work runs as a MessageTask of kind 4 on the background thread,
                        // not on the thread running this task.
                        handler.post(new MessageTask(4, cameraFragment, pictureData));
                    }
                }
                return;
            }
            case 18: {
                Checks.verify(obj);
                throw null;
            }
            // Kinds 19 to 22 follow one pattern on the Camera1 engine: read the parameters, apply
            // the option, and write them back only when the apply call returns true, so an
            // unchanged setting causes no setParameters call.
            case 19: {
                Camera1Engine camera1Engine = (Camera1Engine) object;
                Camera.Parameters parameters = camera1Engine.camera.getParameters();
                if (camera1Engine.applyParam(parameters, (ParamOption) obj)) {
                    camera1Engine.camera.setParameters(parameters);
                }
                return;
            }
            // Kind 20 writes the parameters back after applying defaults, with no change check.
            case 20: {
                Camera1Engine camera1Engine = (Camera1Engine) object;
                Camera.Parameters parameters = camera1Engine.camera.getParameters();
                camera1Engine.applyDefaultParams(parameters);
                camera1Engine.camera.setParameters(parameters);
                return;
            }
            case 21: {
                Camera1Engine camera1Engine = (Camera1Engine) object;
                Camera.Parameters parameters = camera1Engine.camera.getParameters();
                if (camera1Engine.applyWhiteBalance(parameters, (WhiteBalanceOption) obj)) {
                    camera1Engine.camera.setParameters(parameters);
                }
                return;
            }
            case 22: {
                Camera1Engine camera1Engine = (Camera1Engine) object;
                Camera.Parameters parameters = camera1Engine.camera.getParameters();
                if (camera1Engine.applyHdr(parameters, (HdrOption) obj)) {
                    camera1Engine.camera.setParameters(parameters);
                }
                return;
            }
            // Kind 23 sets the JPEG GPS location only when a location is known, but commits the
            // request in either case.
            case 23: {
                Camera2Engine camera2Engine = (Camera2Engine) object;
                CaptureRequest.Builder builder = camera2Engine.requestBuilder;
                Location location = camera2Engine.location;
                if (location != null) {
                    builder.set(CaptureRequest.JPEG_GPS_LOCATION, location);
                }
                camera2Engine.commitRequest();
                return;
            }
            // Kinds 24 and 25 commit the Camera2 request only when the apply call reports a
            // change.
            case 24: {
                Camera2Engine camera2Engine = (Camera2Engine) object;
                if (camera2Engine.applyWhiteBalance(camera2Engine.requestBuilder, (WhiteBalanceOption) obj)) {
                    camera2Engine.commitRequest();
                }
                return;
            }
            case 25: {
                Camera2Engine camera2Engine = (Camera2Engine) object;
                if (camera2Engine.applyHdr(camera2Engine.requestBuilder, (HdrOption) obj)) {
                    camera2Engine.commitRequest();
                }
                return;
            }
            // Kind 27 handles a camera error. A CodedException with code 1, 2 or 3 first destroys
            // the session with false, and every CodedException is then dispatched to the callback;
            // code 5, for example, is only dispatched. Any other throwable destroys the session
            // with true and is rethrown, with checked throwables wrapped in a RuntimeException.
            case 27: {
                CameraSession cameraSession = (CameraSession) object;
                Throwable throwable = (Throwable) obj;
                if (throwable instanceof CodedException) {
                    CodedException codedException = (CodedException) throwable;
                    int code = codedException.code;
                    if (code == 1 || code == 2 || code == 3) {
                        CameraSession.logger.log(3, "EXCEPTION:",
                                "Got CameraException. Since it is unrecoverable, executing destroy(false).");
                        cameraSession.destroy(0, false);
                    }
                    CameraSession.logger.log(3, "EXCEPTION:", "Got CameraException. Dispatching to callback.");
                    ((ProcessorContext) cameraSession.context).dispatchError(codedException);
                    return;
                }
                Logger2 logger = CameraSession.logger;
                logger.log(3, "EXCEPTION:", "Unexpected error! Executing destroy(true).");
                cameraSession.destroy(0, true);
                logger.log(3, "EXCEPTION:", "Unexpected error! Throwing.");
                if (throwable instanceof RuntimeException) {
                    throw (RuntimeException) throwable;
                }
                throw new RuntimeException(throwable);
            }
            // Kind 28 reports the Task held in first to the OnCompleteListener held in second.
            case 28: {
                ((OnCompleteListener) obj).onComplete((Task) object);
                return;
            }
            // Every kind without its own case, including 26, counts down the latch held in second.
            default: {
                ((CountDownLatch) obj).countDown();
                return;
            }
        }
    }
}
