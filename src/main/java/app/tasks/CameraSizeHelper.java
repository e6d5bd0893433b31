/*
 * Chooses a preview resolution from the device's displays, applies device-model and profile
 * overrides, and caches the result. getPreviewSize returns the cached size or calls
 * queryPreviewSize. queryPreviewSize takes the largest display's real size through getDisplay and
 * findLargestDisplay. It replaces very small screens with a model-specific or default size, turns
 * the size to landscape, caps the area at 1920x1080, and lets a larger profile resolution win.
 * getInstance creates one shared instance lazily.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.Size;
import android.view.Display;

import devices.DeviceQuirkHolder;
import profiles.ProfileQuirkHolder;
import sizes.SizeUtils;
import workarounds.ProfileResolutionQuirk;
import workarounds.SmallDisplayQuirk;

import java.util.Locale;

public final class CameraSizeHelper {

    public final ProfileQuirkHolder profileCache;
    public final DeviceQuirkHolder quirkCache;
    public final DisplayManager displayManager;

    /**
     * Volatile, so a size stored by one thread is visible to the others. Two threads that find it
     * empty may both compute and store a size.
     */
    public volatile Size cachedPreviewSize = null;
    public static final Size MAX_PREVIEW_SIZE = new Size(1920, 1080);
    public static final Size SMALL_SIZE = new Size(320, 240);
    public static final Size DEFAULT_SIZE = new Size(640, 480);

    public static final Object LOCK = new Object();
    public static volatile CameraSizeHelper instance;

    /**
     * Double-checked locking: the volatile field and the second null check under LOCK let only one
     * instance be constructed, even when several threads arrive together.
     */
    public static CameraSizeHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new CameraSizeHelper(context);
                }
            }
        }

        return instance;
    }

    public CameraSizeHelper(Context context) {
        profileCache = new ProfileQuirkHolder(6);
        quirkCache = new DeviceQuirkHolder(5);
        displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    }

    /**
     * Returns the display with the strictly largest real pixel area. Ties keep the earlier
     * display. Starting maxArea at -1 lets even a 0x0 display be chosen. Returns null only when
     * the array is empty or every display was skipped for being off.
     */
    public static Display findLargestDisplay(Display[] displays, boolean nonOffDisplay) {
        Display largestDisplay = null;
        int maxArea = -1;
        for (Display display : displays) {
            if (nonOffDisplay && display.getState() == Display.STATE_OFF) {
                continue;
            }

            Point size = new Point();
            display.getRealSize(size);
            if (size.x * size.y > maxArea) {
                maxArea = size.x * size.y;
                largestDisplay = display;
            }
        }
        return largestDisplay;
    }

    /**
     * A sole display is returned without checking its state. With nonOffDisplay true, displays in
     * STATE_OFF are passed over first, and the search is repeated without that filter if every
     * display is off.
     */
    public Display getDisplay(boolean nonOffDisplay) {
        Display[] displays = displayManager.getDisplays();

        if (displays.length == 1) {
            return displays[0];
        }

        Display display = findLargestDisplay(displays, nonOffDisplay);

        if (display == null && nonOffDisplay) {
            display = findLargestDisplay(displays, false);
        }

        if (display == null) {
            // Reached only when the display manager reports no displays at all.
            throw new IllegalArgumentException("No display can be found from the input display manager!");
        }

        return display;
    }

    public Size queryPreviewSize() {
        Point configuredMax = new Point();
        getDisplay(false).getRealSize(configuredMax);
        Size displaySize = new Size(configuredMax.x, configuredMax.y);
        Size previewSize;
        // Example: a 300x200 display has area 60000, below 320x240 = 76800, so it counts as small.
        boolean isSmallerSize = SizeUtils.area(displaySize) < SizeUtils.area(SMALL_SIZE);
        if (isSmallerSize) {
            // The model lookup happens only when the quirk holder has a quirk. Either a missing
            // quirk or no entry for the upper-cased model falls back to 640x480.
            previewSize = quirkCache.quirk != null
                    ? (Size) SmallDisplayQuirk.SIZES.get(Build.MODEL.toUpperCase(Locale.US))
                    : null;

            if (previewSize == null) {
                previewSize = DEFAULT_SIZE;
            }
        } else {
            previewSize = displaySize;
        }

        // Swapping gives landscape, so width is never below height: 1080x2400 becomes 2400x1080.
        boolean needsSwap = previewSize.getHeight() > previewSize.getWidth();
        if (needsSwap) {
            previewSize = new Size(previewSize.getHeight(), previewSize.getWidth());
        }

        // Only areas are compared. For example, 2400x1080 = 2592000 exceeds 2073600 and is
        // replaced by exactly 1920x1080.
        if (previewSize.getWidth() * previewSize.getHeight() > MAX_PREVIEW_SIZE.getWidth() * MAX_PREVIEW_SIZE.getHeight()) {
            previewSize = MAX_PREVIEW_SIZE;
        }

        // A profile resolution replaces the size only when its area is strictly larger, so it can
        // push the result above the 1920x1080 cap.
        Size resolution = profileCache.quirk != null ? ProfileResolutionQuirk.getSize(1) : null;
        if (resolution != null
                && resolution.getWidth() * resolution.getHeight()
                > previewSize.getWidth() * previewSize.getHeight()) {
            previewSize = resolution;
        }

        return previewSize;
    }

    public Size getPreviewSize() {
        if (cachedPreviewSize != null) {
            return cachedPreviewSize;
        }

        cachedPreviewSize = queryPreviewSize();
        return cachedPreviewSize;
    }
}
