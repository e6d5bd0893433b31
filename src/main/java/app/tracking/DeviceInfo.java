/*
 * Captures a fixed set of Android build properties into a label-to-value map once, when
 * constructed, and also holds a lazy holder keyed to the device provider.
 */
package app.tracking;

import android.os.Build;

import base.LazyImpl;
import base.Pair;

import collections.MapUtils;

import java.util.HashMap;

import providers.ProviderKey;

import device.DeviceCompanion;

public final class DeviceInfo {
    public static final DeviceCompanion Companion = new DeviceCompanion(null);
    public static volatile DeviceInfo instance;
    public final LazyImpl deviceLazy;
    public final HashMap deviceInfo;

    public DeviceInfo() {
        this.deviceLazy = new LazyImpl(ProviderKey.DEVICE);
        // Each key is a readable label ending in a colon, paired with a Build field; the SDK level
        // is the only non-string value, boxed as an Integer. Values are read once, so later reads
        // of the map return the construction-time snapshot.
        this.deviceInfo = MapUtils.mapOf(new Pair("Device Brand:", Build.BRAND), new Pair("Device Model:", Build.MODEL), new Pair("Device Manufacturer:", Build.MANUFACTURER), new Pair("Device Product:", Build.PRODUCT), new Pair("Android Version:", Build.VERSION.RELEASE), new Pair("Android SDK Version:", Integer.valueOf(Build.VERSION.SDK_INT)), new Pair("Device Hardware:", Build.HARDWARE), new Pair("Serial Number:", Build.SERIAL), new Pair("Device ID:", Build.ID), new Pair("Device Host:", Build.HOST), new Pair("Device Bootloader:", Build.BOOTLOADER), new Pair("Device Tags:", Build.TAGS));
    }
}
