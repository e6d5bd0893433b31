/*
 * Callback shared by two results of the scan camera fragment, told apart by kind. Kind 0 takes a
 * picked image Uri, looks up its file path through the host activity's content resolver and hands
 * the file to handlePhoto. Any other kind reads the value as a Boolean and opens the gallery when
 * it is true.
 */
package app.forum;

import android.database.Cursor;
import android.net.Uri;

import viewmodel.HostContainer;
import callbacks.ValueCallback;
import checks.Intrinsics;

import java.io.File;

public final class ResultCallback implements ValueCallback {
    /**
     * 0 selects the image-Uri branch and any other value the Boolean gallery branch; set by the
     * constructor.
     */
    public final int kind;
    public final ScanCameraFragment fragment;

    public ResultCallback(ScanCameraFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        ScanCameraFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // Picked image: look up its file path in the content provider
                Uri uri = (Uri) value;
                int stability = ScanCameraFragment.stability;
                // A null Uri does nothing, as does a fragment with no host, since no query is
                // made.
                if (uri != null) {
                    HostContainer host = fragment.getHost();
                    String path = null;
                    if (host != null) {
                        String[] projection = {"_data"};
                        Cursor cursor = fragment.requireHostActivity().getContentResolver().query(uri, projection, null, null, null);
                        if (cursor != null) {
                            // A provider without a _data column gives -1 and no path.
                            int columnIndex = cursor.getColumnIndex("_data");
                            // The cursor is moved to its first row before reading; the count check
                            // stops a read from an empty result.
                            cursor.moveToFirst();
                            if (columnIndex >= 0 && cursor.getCount() > 0) {
                                path = cursor.getString(columnIndex);
                            }
                            // The cursor is closed whether or not a path was found.
                            cursor.close();
                        }
                    }
                    // With no path found, the photo is not handled and the call ends quietly.
                    if (path != null) {
                        fragment.handlePhoto(new File(path));
                    }
                }
                return;
            }
            default: {
                Boolean isEnabled = (Boolean) value;
                int stability = ScanCameraFragment.stability;
                // A null Boolean is passed to checkNotNull before the unboxing in the if below.
                Intrinsics.checkNotNull(isEnabled);
                if (isEnabled) {
                    fragment.openGallery();
                }
                return;
            }
        }
    }
}
