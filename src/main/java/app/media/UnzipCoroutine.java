/*
 * Extracts every entry of a zip file into a target directory inside a coroutine. It reports
 * percentage progress and rejects entries whose canonical path does not start with basePath.
 * invokeSuspend reads entries one at a time with ZipInputStream, creates the needed directories,
 * then copies each file through a 4 KB buffer. IO and security failures are logged instead of
 * thrown, and the Boolean result is true only if the end of the archive was reached.
 */
package app.media;

import android.util.Log;

import app.auth3.CoroutineLauncher;
import app.auth3.ResultKt;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import strings.StringUtils;

public final class UnzipCoroutine extends SuspendLambda implements Function2 {
    public final String basePath;
    public final File targetDir;
    public final File zipFile;
    public final Function1 progressCallback;

    public UnzipCoroutine(File zipFile, File targetDir, String basePath, Function1 progressCallback, Continuation continuation) {
        super(2, continuation);
        this.zipFile = zipFile;
        this.targetDir = targetDir;
        this.basePath = basePath;
        this.progressCallback = progressCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnzipCoroutine(this.zipFile, this.targetDir, this.basePath, this.progressCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnzipCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String basePath = this.basePath;
        File zipFile = this.zipFile;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean success = false;
        ZipInputStream zipStream = null;
        try {
            // The compressed file size is the denominator for progress.
            long length = zipFile.length();
            FileInputStream fileStream = new FileInputStream(zipFile);
            // The channel shares its position with fileStream, so progress tracks compressed bytes
            // consumed, including buffered read-ahead.
            FileChannel channel = fileStream.getChannel();
            zipStream = new ZipInputStream(new BufferedInputStream(fileStream));
            byte[] buffer = new byte[4096];
            while (true) {
                // Returns null at the end of the archive; that is the only way the loop sets
                // success.
                ZipEntry entry = zipStream.getNextEntry();
                if (entry == null) {
                    success = true;
                    break;
                }
                File file = new File(this.targetDir, entry.getName());
                // A directory entry needs itself to exist; a file entry needs its parent to exist.
                File dir = entry.isDirectory() ? file : file.getParentFile();
                // mkdirs returning false with the directory still missing ends extraction through
                // the IOException handler below.
                if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                    throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
                }
                if (entry.isDirectory()) {
                    continue;
                }
                // getCanonicalPath resolves ".." segments, so an entry such as "../x" yields a
                // path outside the target and fails the check below.
                String canonicalPath = file.getCanonicalPath();
                Intrinsics.checkNotNull(canonicalPath);
                // entries that resolve outside the base path are rejected
                if (!StringUtils.startsWith(canonicalPath, basePath, false)) {
                    // This is caught below, which stops extraction and returns false.
                    throw new SecurityException("SecurityException: " + basePath);
                }
                FileOutputStream output = new FileOutputStream(file);
                Function1 progressCallback = this.progressCallback;
                try {
                    while (true) {
                        // Here -1 marks the end of the current entry, not of the whole archive.
                        int read = zipStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                        if (progressCallback != null) {
                            // For example, 50,000 of 200,000 bytes read gives 25.
                            int progress = (int) (channel.position() * 100 / length);
                            progressCallback.invoke(new Integer(progress));
                        }
                    }
                } catch (Throwable th) {
                    // The output is closed before the failure is rethrown; an IOException then
                    // lands in the handler below.
                    CoroutineLauncher.closeFinally(output, th);
                    throw th;
                }
                CoroutineLauncher.closeFinally(output, null);
            }
        } catch (IOException e) {
            // Files already written before the failure stay on disk, and the result stays false.
            Log.d("DEBUG", "unzip: " + e.getMessage());
        } catch (SecurityException e) {
            Log.d("DEBUG", "unzip: " + e.getMessage());
        } finally {
            if (zipStream != null) {
                try {
                    // Closing the zip stream also closes the wrapped file stream and its channel.
                    zipStream.close();
                } catch (IOException e) {
                    Log.d("DEBUG", "unzip: " + e.getMessage());
                }
            }
        }
        // Returned boxed as a Boolean, true only after every entry was written.
        return success;
    }
}
