/*
 * Holds the result of a picture capture: encoded bytes, EXIF info, rotation, location and an
 * option value. It can be copied from another instance.
 */
package app.camera;

import android.location.Location;

public final class PictureData {
    public controls.AudioOption mode;
    public byte[] bytes;
    public imaging.ExifInfo exif;
    public int rotation;
    public Location location;

    /**
     * Shallow copy: the byte array, EXIF object and location are shared with the source, not
     * duplicated.
     */
    public PictureData(PictureData other) {
        Location otherLocation = other.location;

        this.location = otherLocation;
        this.rotation = other.rotation;
        this.exif = other.exif;
        this.bytes = other.bytes;
        this.mode = other.mode;
    }
}
