/*
 * Turns a Uri into a string key, adding the night-mode bits of the UI configuration for
 * android.resource Uris only.
 */
package app.keys;

import android.content.ContentResolver;
import android.content.res.Configuration;
import android.net.Uri;

import x7.o_2;

import xo.Intrinsics;

public final class UriKeyer implements Keyer {

    @Override
    public final String key(Object data, o_2 options) {
        Uri uri = (Uri) data;
        String key;

        // Include the UI night mode when keying 'android.resource' Uris.
        if (Intrinsics.areEqual(uri.getScheme(), ContentResolver.SCHEME_ANDROID_RESOURCE)) {
            // Masking uiMode keeps only the night bits, so one resource Uri gives two keys, e.g.
            // uri-32 in night mode and uri-16 outside it.
            key = uri + "-" + (options.a.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        } else {
            key = uri.toString();
        }

        return key;
    }
}
