/*
 * Records which values each camera control supports. One check decides whether a given option is
 * allowed, by choosing a collection based on the option's exact class. For some option types that
 * collection holds every declared value. For others it is one of the sets filled elsewhere.
 */
package app.camera;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import controls.AudioOption;
import controls.CardFace;
import controls.CardSide;
import controls.ControlOption;
import controls.FacingOption;
import controls.FlashOption;
import controls.FocusOption;
import controls.FormatOption;
import controls.GridOption;
import controls.HdrOption;
import controls.ModeOption;
import controls.VideoOption;
import controls.WhiteBalanceOption;

/**
 * Holds the supported values of the camera controls.
 */
public abstract class ControlState {

    /**
     * The numbers are only initial capacities; the sets grow as values are added.
     */
    public final HashSet allowedModes = new HashSet<>(5);
    public final HashSet allowedFlashes = new HashSet<>(2);
    public final HashSet allowedFocus = new HashSet<>(4);
    public final HashSet allowedHdr = new HashSet<>(2);
    public final HashSet allowedFacings = new HashSet<>(15);
    public final HashSet allowedFormats = new HashSet<>(5);
    public final HashSet allowedWhite = new HashSet<>(4);
    public final HashSet allowedGrids = new HashSet<>(3);
    public final HashSet allowedAudio = new HashSet<>(2);
    public final HashSet allowedVideo = new HashSet<>(2);

    public boolean flagK;
    public boolean flagL;
    public boolean flagO;
    public float valueM;
    public float valueN;

    public float valuePRate;
    public float valueQRate;

    /**
     * The class is compared with equals, not instanceof, so only these exact classes match; any
     * other class falls through to an empty list and returns false. A null option throws from
     * getClass. Facing, focus, HDR, white balance and audio options are checked against their
     * sets, which are wrapped read-only. Mode, grid, flash, card face, video, format and card side
     * options are checked against all of their values(), so every value of those types returns
     * true. For example, an HdrOption returns true only if allowedHdr contains it.
     */
    public final boolean isAllowedOption(ControlOption option) {
        Collection iRanges;
        Class type = option.getClass();
        if (type.equals(ModeOption.class))
            iRanges = Arrays.asList(ModeOption.values());
        else if (type.equals(FacingOption.class))
            iRanges = Collections.unmodifiableSet(allowedFacings);
        else if (type.equals(FocusOption.class))
            iRanges = Collections.unmodifiableSet(allowedFocus);
        else if (type.equals(GridOption.class))
            iRanges = Arrays.asList(GridOption.values());
        else if (type.equals(HdrOption.class))
            iRanges = Collections.unmodifiableSet(allowedHdr);
        else if (type.equals(FlashOption.class))
            iRanges = Arrays.asList(FlashOption.values());
        else if (type.equals(CardFace.class))
            iRanges = Arrays.asList(CardFace.values());
        else if (type.equals(VideoOption.class))
            iRanges = Arrays.asList(VideoOption.values());
        else if (type.equals(WhiteBalanceOption.class))
            iRanges = Collections.unmodifiableSet(allowedWhite);
        else if (type.equals(FormatOption.class))
            iRanges = Arrays.asList(FormatOption.values());
        else if (type.equals(CardSide.class))
            iRanges = Arrays.asList(CardSide.values());
        else if (type.equals(AudioOption.class))
            iRanges = Collections.unmodifiableSet(allowedAudio);
        else
            iRanges = Collections.emptyList();

        // On the read-only wrapper, contains still reads the live set, so it reflects values added
        // after construction.
        return iRanges.contains(option);
    }
}
