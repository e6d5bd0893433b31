/*
 * Holds fifteen shared c_2 instances, each built once at class load from a fixed int key and a
 * content value, with false as the last argument. The field names give only a position, so keep
 * each key paired with its content when editing.
 */
package app.ui.screens2;

import app.ui3.ComposableSingletons;
import app.ui.lockscreen.c_2;

public abstract class StudySettingKeys {
    public static final c_2 firstSettingKey = new c_2(-1412346779, ComposableSingletons.FirstSettingContent, false);
    public static final c_2 secondSettingKey = new c_2(588067275, ComposableSingletons.SecondSettingContent, false);
    public static final c_2 thirdSettingKey = new c_2(-884789660, ComposableSingletons.ThirdSettingContent, false);
    public static final c_2 fourthSettingKey = new c_2(2045146957, ComposableSingletons.FourthSettingContent, false);
    /**
     * The fifth, sixth and twelfth through fifteenth keys take their content from
     * ScreenSlotLambda. The other nine use ComposableSingletons.
     */
    public static final c_2 fifthSettingKey = new c_2(1839863044, ScreenSlotLambda.SpeakerIcon, false);
    public static final c_2 sixthSettingKey = new c_2(-272997125, ScreenSlotLambda.TurtleIcon, false);
    public static final c_2 seventhSettingKey = new c_2(1030857103, ComposableSingletons.SeventhSettingContent, false);
    public static final c_2 eighthSettingKey = new c_2(-1164564283, ComposableSingletons.EighthSettingContent, false);
    public static final c_2 ninthSettingKey = new c_2(-1826153756, ComposableSingletons.NinthSettingContent, false);
    public static final c_2 tenthSettingKey = new c_2(1282857473, ComposableSingletons.TenthSettingContent, false);
    public static final c_2 eleventhSettingKey = new c_2(-341929571, ComposableSingletons.EleventhSettingContent, false);
    public static final c_2 twelfthSettingKey = new c_2(1682547420, ScreenSlotLambda.K6IconSmall, false);
    public static final c_2 thirteenthSettingKey = new c_2(-358127685, ScreenSlotLambda.N6IconSmall, false);
    public static final c_2 fourteenthSettingKey = new c_2(1607574547, ScreenSlotLambda.EarIcon, false);
    public static final c_2 fifteenthSettingKey = new c_2(-976114382, ScreenSlotLambda.ListenIcon, false);
}
