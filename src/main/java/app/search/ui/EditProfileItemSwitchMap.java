/*
 * Builds a table from each TypeItemEditProfile ordinal to a case number: INFORMATION 1, PASSWORD
 * 2, IMAGE 3, and 0 for any other constant.
 */
package app.search.ui;

import com.belmevex.faztaa.domain.models.TypeItemEditProfile;

public abstract class EditProfileItemSwitchMap {
    public static final int[] $SwitchMap$com$eup$faztaa$domain$models$TypeItemEditProfile;

    static {
        int[] ordinals = new int[TypeItemEditProfile.values().length];
        // A NoSuchFieldError from a constant absent at run time is swallowed, which leaves that
        // slot 0 and still fills the rest.
        try {
            ordinals[TypeItemEditProfile.INFORMATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeItemEditProfile.PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeItemEditProfile.IMAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eup$faztaa$domain$models$TypeItemEditProfile = ordinals;
    }
}
