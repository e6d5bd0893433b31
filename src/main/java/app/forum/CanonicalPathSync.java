/*
 * Coroutine body that passes the canonical path of a photo file to the fragment's camera
 * controller. create copies the fragment and file into a new instance bound to the given
 * continuation, and invoke builds that instance and runs invokeSuspend at once. The body returns
 * Unit when a controller exists and null otherwise; any Throwable, including IOException from
 * getCanonicalPath, is rethrown unchanged.
 */
package app.forum;

import java.io.File;

import scope.CoroutineScope;
import base.Unit;
import continuation.Continuation2;
import suspension.CoroutineSingletons;
import lambda.SuspendLambda;
import app.auth3.ResultKt;
import function.Function2;
import checks.Intrinsics;
import camera.CameraController;

public final class CanonicalPathSync extends SuspendLambda implements Function2 {
    public final ScanCameraFragment fragment;
    public final File photoFile;

    public CanonicalPathSync(ScanCameraFragment fragment, File photoFile, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.photoFile = photoFile;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The first argument is not used; only the continuation differs from this instance.
        return new CanonicalPathSync(this.fragment, this.photoFile, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((CanonicalPathSync) create((CoroutineScope) coroutineScope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Unit unit;
            Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.checkFailure(result);
            CameraController controller = this.fragment.cameraController;
            if (controller != null) {
                // The path is resolved only when a controller exists, so a missing controller
                // means no file system access.
                String canonicalPath = this.photoFile.getCanonicalPath();
                Intrinsics.checkNotNullExpressionValue(canonicalPath, "getCanonicalPath(...)");
                controller.setOutputPath(canonicalPath);
                unit = Unit.INSTANCE;
            } else {
                // With no controller nothing is set and null is returned in place of Unit.
                unit = null;
            }
            return unit;
        } catch (Throwable thrown) {
            // Passing the throwable through rethrow lets a checked exception leave a method that
            // declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
