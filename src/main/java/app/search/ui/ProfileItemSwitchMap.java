/*
 * Builds a table from each TypeItemEditProfile ordinal to a case number, in the order IMAGE 1,
 * INFORMATION 2, PASSWORD 3, DELETE 4; unlisted constants keep 0.
 */
package app.search.ui;

import com.belmevex.faztaa.domain.models.TypeItemEditProfile;

public abstract class ProfileItemSwitchMap {
    public static final int[] $SwitchMap$com$eup$faztaa$domain$models$TypeItemEditProfile;

    static {
        int[] ordinals = new int[TypeItemEditProfile.values().length];
        // The numbers differ from EditProfileItemSwitchMap, which gives IMAGE 3 and has no DELETE
        // entry. A missing constant's NoSuchFieldError is swallowed, leaving 0 in its slot.
        try {
            ordinals[TypeItemEditProfile.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeItemEditProfile.INFORMATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeItemEditProfile.PASSWORD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeItemEditProfile.DELETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eup$faztaa$domain$models$TypeItemEditProfile = ordinals;
    }
}
