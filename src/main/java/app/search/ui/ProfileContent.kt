/*
 * Composable content lambda that lays out a ProfileTopBar as one slot and a SearchScreenContent as
 * the body, each wrapped by re.i9_2.r under a fixed key. Most fields are passed straight through
 * to one of these two lambdas. The background colour is read from the composer on each call. After
 * the layout call, ComposeScreens.Render is drawn whenever scopeState2 holds a profile, so that
 * part depends on state read during composition.
 */
package app.search.ui

import android.app.Activity
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import composables.ComposeScreens
import graph.ApplicationGraph
import kotlinx.coroutines.CoroutineScope

// Scaffold with the profile top bar and the search content; the profile panel is shown once a user is loaded.
class ProfileContent(
    val searchViewModel: SearchViewModel,
    val navigator: ApplicationGraph,
    val scopeState2: State<UserProfile?>,
    val stateProfile: State<UserProfile?>,
    val sharedDataViewModel: SharedDataViewModel,
    val themeState: u2.f_2,
    val scopeState: y1.c5_2,
    val scopeState1: CoroutineScope,
    val activity: Activity,
    val launcher: d.m_2,
    val loginHandler: d6.q_2,
    val coroutineScope: CoroutineScope,
    val stateProfile1: y1.c5_2,
    val profileState: MutableState<Boolean>,
    val resultLauncher: d.m_2,
    val themeAppViewModel: ThemeAppViewModel,
    val billingViewModel: BillingViewModel,
    val notebookViewModel: NotebookViewModel,
    val onAction: () -> Unit,
    val onAction1: () -> Unit,
    val flags: Int,
    val flags1: Int,
    val userState1: MutableState<UserProfile?>
) : (y1.c5_2, CoroutineScope, Composer, Int) -> Unit {

    /**
     * The stateProfile parameter shadows the field of the same name. The field is reached as
     * this.stateProfile, and ProfileTopBar receives both, together with scopeProfile.
     */
    override fun invoke(stateProfile: y1.c5_2, scopeProfile: CoroutineScope, composer: Composer, changed: Int) {
        val fill = androidx.compose.foundation.layout.d_2.c
        // Read on every invocation, so the colour follows whatever the composer currently provides
        // for that key.
        val backgroundColor = composer.consume(y1.g1_2.a).k()
        // The many null, zero and false arguments are passed as they stand; only the two content
        // lambdas, the background colour and the trailing ints carry values from this class.
        y1.g6_2.b(
            fill,
            null,
            re.i9_2.r(
                composer,
                1888340757,
                ProfileTopBar(
                    searchViewModel,
                    navigator,
                    scopeState2,
                    this.stateProfile,
                    sharedDataViewModel,
                    themeState,
                    scopeState,
                    scopeProfile,
                    stateProfile,
                    scopeState1,
                    activity,
                    launcher,
                    loginHandler,
                    coroutineScope,
                    stateProfile1,
                    profileState,
                    resultLauncher
                )
            ),
            null,
            null,
            null,
            0,
            false,
            null,
            false,
            null,
            0.0f,
            0L,
            0L,
            0L,
            backgroundColor,
            0L,
            re.i9_2.r(
                composer,
                404283324,
                SearchScreenContent(
                    loginHandler,
                    searchViewModel,
                    sharedDataViewModel,
                    themeAppViewModel,
                    billingViewModel,
                    notebookViewModel,
                    onAction,
                    onAction1,
                    flags,
                    flags1
                )
            ),
            composer,
            390,
            12582912,
            98298
        )
        // Reading a Compose State value during composition ties this branch to recomposition when
        // scopeState2 changes.
        if (scopeState2.value != null) {
            // The non-null assertion relies on the null check just above.
            val value = scopeState2.value!!
            // Receives userState1, which appears nowhere else in this invoke.
            ComposeScreens.Render(
                sharedDataViewModel,
                userState1,
                value,
                composer,
                520
            )
        }
    }
}
