/*
 * Builds the search page as a list that fills the screen and is painted with the background colour
 * taken from the colour scheme, handing all list content to SearchListContent. Every constructor
 * field is passed through unchanged. The two values this lambda receives are the device management
 * sheet's state and scope, and they are placed beside the page-level scope and sheet state rather
 * than replacing them.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlin.jvm.internal.Lambda

/**
 * Search page list filling the screen on the colour scheme's background,
 * with the device management sheet state and scope handed to the list content.
 */
class ManageDeviceContent(
    @JvmField val userProfile: UserProfile,
    @JvmField val context: Context,
    @JvmField val scope: aq.x_2,
    @JvmField val sheetState: y1.c5_2,
    @JvmField val onProfileAction: Function0<*>,
    @JvmField val onProfileChange: Function1<*, *>,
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
) : Lambda<Unit>(4), Function4<y1.c5_2, aq.x_2, e2.k_2, Int, Unit> {

    override fun invoke(
        stateManageDevice: y1.c5_2,
        scopeManageDevice: aq.x_2,
        composer: e2.k_2,
        dirty: Int
    ) {
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
        val colorSchemeLocal = y1.g1_2.a
        // The colour scheme is read through the composer with l(colorSchemeLocal) and cast to
        // y1.f1; its b() value becomes the list background.
        val background = ((composer as e2.o_2).l(colorSchemeLocal) as y1.f1).b()

        // Watch the argument order: scopeManageDevice and stateManageDevice arrive here as the
        // second and first invoke arguments but go into SearchListContent's manageDeviceScope and
        // manageDeviceState slots, separate from the page-level scope and sheetState.
        re.s6_2.a(
            androidx.compose.foundation.a_2.f(fillMaxSize, background),
            null, null, false, null, null, null, false,
            SearchListContent(
                userProfile,
                context,
                scope,
                sheetState,
                onProfileAction,
                onProfileChange,
                scopeManageDevice,
                stateManageDevice,
                contentPadding,
                changed,
                viewModel,
                onSettingsAction,
                onSettingChange,
                changed1,
                onPrimaryAction,
                onSecondaryAction,
                changed2,
                onTypeSelected
            ),
            composer, 0, 254
        )
    }
}
