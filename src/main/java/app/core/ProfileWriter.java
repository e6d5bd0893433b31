package app.core;

import android.content.pm.PackageInfo;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import profiles.ProfileLogger;

/**
 * Common utilities for installing profiles.
 */
public abstract class ProfileWriter {

    public static final ProfileLogger DEFAULT_LOGGER = new ProfileLogger(null);

    /**
     * Saves the package's last update time to a file in {@code targetProfilesDirectory}.
     */
    public static void writeLastUpdateTime(
            PackageInfo packageInfo, File targetProfilesDirectory) {
        // A fixed file name, so each call overwrites the previous value. writeLong stores eight
        // big-endian bytes.
        File lastUpdateFile =
                new File(targetProfilesDirectory, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(lastUpdateFile))) {
            dataOutputStream.writeLong(packageInfo.lastUpdateTime);
        }
        // Write failures are ignored.
        catch (IOException e) {}
    }
}
