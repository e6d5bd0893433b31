/*
 * Fills the search page's lazy column with three sections in order: a profile item under key 0, a
 * settings item under key 1, and one item per SuggestionSettingType value. Each section wraps its
 * content lambda in m2.c_2 with its own numeric key. The constructor arguments are only routed:
 * profile and device sheet values to ProfileItemContent, padding, view model and setting callbacks
 * to SearchResultsItemsContent, and changed2 with onTypeSelected to TypeTabItemContent.
 */
package app.ui2

import android.content.Context
import app.cards.SuggestionSettingType
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlin.jvm.internal.Lambda

/**
 * Content of the search page list: the profile item, the settings item and
 * one item per suggestion setting type.
 */
class SearchListContent(
    @JvmField val userProfile: UserProfile,
    @JvmField val context: Context,
    @JvmField val scope: aq.x_2,
    @JvmField val sheetState: y1.c5_2,
    @JvmField val onProfileAction: Function0<*>,
    @JvmField val onProfileChange: Function1<*, *>,
    @JvmField val manageDeviceScope: aq.x_2,
    @JvmField val manageDeviceState: y1.c5_2,
    @JvmField val contentPadding: m1.x_2,
    @JvmField val changed: Int,
    @JvmField val viewModel: SearchViewModel,
    @JvmField val onSettingsAction: Function0<*>,
    @JvmField val onSettingChange: Function1<*, *>,
    @JvmField val changed1: Int,
    @JvmField val onPrimaryAction: Function0<*>,
    @JvmField val onSecondaryAction: Function0<*>,
    @JvmField val changed2: Int,
    @JvmField val onTypeSelected: Function1<*, *>,
) : Lambda<Unit>(1), Function1<n1.y_2, Unit> {

    override fun invoke(`$this$LazyColumn`: n1.y_2) {
        val profileKey = 0
        // Both the page-level scope and sheet state and the device management ones go to the
        // profile item.
        val profileContent = ProfileItemContent(
            userProfile,
            context,
            scope,
            sheetState,
            onProfileAction,
            onProfileChange,
            manageDeviceScope,
            manageDeviceState
        )
        jb.g0_2.j(`$this$LazyColumn`, profileKey, m2.c_2(-1306874674, profileContent, true), 2)

        val settingsKey = 1
        val settingsContent = SearchResultsItemsContent(
            contentPadding,
            userProfile,
            changed,
            viewModel,
            onSettingsAction,
            onSettingChange,
            changed1,
            onPrimaryAction,
            onSecondaryAction,
            changed2
        )
        jb.g0_2.j(`$this$LazyColumn`, settingsKey, m2.c_2(929013253, settingsContent, true), 2)

        // The count equals the number of SuggestionSettingType values, and TypeTabItemContent
        // indexes values()[index], so each index it receives is in range.
        val size = SuggestionSettingType.values().size
        // changed2 becomes tabIndex and kind is 0, so each item derives its flag by shifting
        // changed2 right by 3.
        val typeContent = TypeTabItemContent(changed2, 0, onTypeSelected)
        (`$this$LazyColumn` as n1.h_2).d(
            size,
            ra.ec_2.B0,
            ra.ec_2.C0,
            m2.c_2(849419031, typeContent, true),
        )
    }
}
