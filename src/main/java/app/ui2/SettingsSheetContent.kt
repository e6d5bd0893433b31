/*
 * Builds the settings sheet as a composable lambda: a scrollable column holding a header row with
 * a title and a close icon, then the setting items in a fixed order. These are four switches,
 * seven spinners, a text item, dividers, the shared-data block and, only when itemsFlow holds
 * items, a horizontal item list. The constructor supplies each item model, its change callback and
 * the state holders that give the current spinner positions, all read during each composition.
 * composerFlags and bitFlags are shifted into the masks passed to each spinner and to the text
 * item. The calls on composerImpl run in a strict order, and moving one out of its pair changes
 * the emitted structure.
 */
package app.ui2

import android.content.Context
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.ItemSettingModel
import com.belmevex.faztaa.domain.models.Reminder
import com.belmevex.faztaa.domain.models.VoiceItem
import com.belmevex.faztaa.domain.models.reminderToIndex
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import ui.theme.ThemeTokens
import app.ui.screens2.SearchContextLambda
import app.ui.screens2.SheetScopeLambda
import app.ui.grammar.ItemSettingViewKt

class SettingsSheetContent(
    val firstSwitch: ItemSettingModel.SwitchType,
    val sharedDataViewModel: SharedDataViewModel,
    val secondSwitch: ItemSettingModel.SwitchType,
    val thirdSwitch: ItemSettingModel.SwitchType,
    val fourthSwitch: ItemSettingModel.SwitchType,
    val firstSpinner: ItemSettingModel.SpinnerType,
    val isReversed: Boolean,
    val onFirstChange: (Int) -> Unit,
    val composerFlags: Int,
    val secondSpinner: ItemSettingModel.SpinnerType,
    val onSecondChange: (Int) -> Unit,
    val thirdSpinner: ItemSettingModel.SpinnerType,
    val onThirdChange: (Int) -> Unit,
    val fourthSpinner: ItemSettingModel.SpinnerType,
    val fifthSpinner: ItemSettingModel.SpinnerType,
    val onFourthChange: (Int) -> Unit,
    val sixthSpinner: ItemSettingModel.SpinnerType,
    val onFifthChange: (Int) -> Unit,
    val bitFlags: Int,
    val seventhSpinner: ItemSettingModel.SpinnerType,
    val onSixthChange: (Int) -> Unit,
    val textSetting: ItemSettingModel.TextType,
    val onVoiceAction: () -> Unit,
    val scope: aq.x_2,
    val scrollState: y1.c5_2,
    val onSeventhChange: (Int) -> Unit,
    val context: Context,
    val onResetAction: () -> Unit,
    val themeAppViewModel: ThemeAppViewModel,
    val firstIndexState: e2.c1_2<Int>,
    val secondIndexState: e2.c1_2<Int>,
    val thirdIndexState: e2.o3_2<Int>,
    val onSearchResult: (String) -> Unit,
    val searchViewModel: SearchViewModel,
    val reminderState: e2.c1_2<Reminder>,
    val selectedIndexState: e2.o3_2<Int>,
    val voiceState: e2.o3_2<VoiceItem?>,
) : (m1.x_2, e2.k_2, Int) -> Unit {
    // When changed masked with 0x51 equals 16 and G returns true, only U runs and nothing is
    // emitted. For example, changed 0x10 takes that path, while 0x11 gives 0x11 and builds the
    // content.
    override fun invoke(columnScope: m1.x_2, composer: e2.k_2, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as e2.o_2).G()) {
            composer.U()
        } else {
            val modifierCompanion = q2.j_2.a
            // The modifier is built from the companion outward, and the outermost call receives
            // the theme spacing.
            val sheetModifier = androidx.compose.foundation.layout.a_2.t(
                androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.a_2.r(
                        androidx.compose.foundation.layout.d_2.g(modifierCompanion),
                        androidx.compose.foundation.a_2.p(composer),
                    ),
                    false,
                    3,
                ),
                ThemeTokens.current(composer).spacing,
            )
            val composerImpl = composer as e2.o_2

            // Outer column node, emitted directly through the composer.
            composerImpl.Z(-483455358)
            val columnPolicy = m1.w_2.a(m1.m_2.c, ii.e_2.M0, composerImpl)
            composerImpl.Z(-1323940314)
            // The hash is captured before the node is created and is compared again after the
            // policy and locals are set.
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.o()
            val nodeFactory = l3.h_2.b
            val columnContent = androidx.compose.ui.layout.a_2.k(sheetModifier)
            // Computed once and reused for the row, so both nodes check the same applier.
            val hasApplier = composerImpl.a is e2.d_2
            // Without an e2.d_2 applier, z6.g0_2.p is called and a NullPointerException ends the
            // composition before any node is emitted.
            if (!hasApplier) {
                z6.g0_2.p()
                throw NullPointerException()
            }
            composerImpl.c0()
            // When O is true, a new node is created from nodeFactory, and otherwise p0 runs
            // instead.
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = l3.h_2.f
            z6.g0_2.t(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = l3.h_2.e
            z6.g0_2.t(composerImpl, columnLocals, setLocals)
            val setKeyHash = l3.h_2.i
            // The key hash is written only for a new node or when P no longer matches the captured
            // value.
            if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                u2.e_2.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }

            // Header row with the title and the close icon.
            val rowModifier = dd.a_2.v(0, columnContent, e2.k2_2(composerImpl), composerImpl, 2058660585, modifierCompanion)
            // The row repeats the column's sequence and reuses the same node factory and the same
            // setters for policy, locals and key hash.
            val rowPolicy = dd.a_2.k(composerImpl, 693286680, m1.m_2.g, ii.e_2.K0, composerImpl, -1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.o()
            val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
            if (!hasApplier) {
                z6.g0_2.p()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            z6.g0_2.t(composerImpl, rowPolicy, setMeasurePolicy)
            z6.g0_2.t(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                u2.e_2.q(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            u2.e_2.s(0, rowContent, e2.k2_2(composerImpl), composerImpl, 2058660585)
            re.d8_2.h(null, ne.z_2.E(R.string.setting, composerImpl), 0, 0L, null, 0L, false, null, composerImpl, 0, 253)
            val iconSizeModifier = androidx.compose.foundation.layout.d_2.o(modifierCompanion, 18)
            // The icon is sized to 18, and the click handler SheetScopeLambda with code 6 receives
            // scrollState and scope.
            val closeModifier = re.q8_2.c(iconSizeModifier, SheetScopeLambda(6, scrollState, scope))
            y1.u3_2.a(pe.u0_2.a(), null, closeModifier, 0L, composerImpl, 48, 8)
            // These four closing calls follow the header row's children, so the settings items
            // below are emitted inside the outer column rather than the row.
            composerImpl.t(false)
            composerImpl.t(true)
            composerImpl.t(false)
            composerImpl.t(false)

            // The first two switches share one view model and are told apart only by the
            // SharedDataLambda code, 0 or 1.
            ItemSettingViewKt.switchItem(firstSwitch, SharedDataLambda(sharedDataViewModel, 0), false, composerImpl, 8, 4)
            ItemSettingViewKt.switchItem(secondSwitch, SharedDataLambda(sharedDataViewModel, 1), false, composerImpl, 8, 4)
            // The third switch bundles the view model, onSeventhChange, context and onResetAction
            // into one handler instead of a plain toggle.
            ItemSettingViewKt.actionSwitchItem(
                thirdSwitch,
                h1.a_2(sharedDataViewModel, onSeventhChange, context, onResetAction, 10),
                false,
                composerImpl,
                8,
                4,
            )
            ItemSettingViewKt.switchItem(fourthSwitch, e2.x2_2(themeAppViewModel, 28), false, composerImpl, 8, 4)
            // A false isReversed selects position 1, and a true one selects 0.
            val firstIndex = if (!isReversed) 1 else 0
            // Each spinner takes a different bit field from composerFlags. For example, 0x70000
            // shifted right by 9 is 0x380, which stays 0x380 after masking, and or 8 gives 0x388.
            ItemSettingViewKt.spinnerItem(firstSpinner, firstIndex, onFirstChange, false, composerImpl, (composerFlags shr 9 and 0x380) or 8, 8)
            // The positions come from state holders read here, so a change to them recomposes this
            // content. The shifts of 12 and 15 pick the next two fields.
            ItemSettingViewKt.spinnerItem(secondSpinner, firstIndexState.value, onSecondChange, false, composerImpl, (composerFlags shr 12 and 0x380) or 8, 8)
            ItemSettingViewKt.spinnerItem(thirdSpinner, secondIndexState.value, onThirdChange, false, composerImpl, (composerFlags shr 15 and 0x380) or 8, 8)
            val thirdIndex = thirdIndexState.value
            // This spinner gets the fixed mask 8 and a SearchContextLambda with code 19 in place
            // of a constructor callback.
            ItemSettingViewKt.spinnerItem(
                fourthSpinner,
                thirdIndex,
                SearchContextLambda(onSearchResult, searchViewModel, context, 19),
                false,
                composerImpl,
                8,
                8,
            )
            // reminderToIndex turns the current Reminder into the spinner position, and its mask
            // uses the field at shift 21.
            ItemSettingViewKt.spinnerItem(
                fifthSpinner,
                reminderState.value.reminderToIndex(),
                onFourthChange,
                false,
                composerImpl,
                (composerFlags shr 21 and 0x380) or 8,
                8,
            )
            // A stored -1 is shown as position 0, and any other value passes through unchanged.
            // The mask comes from bitFlags shifted left by 6.
            ItemSettingViewKt.spinnerItem(
                sixthSpinner,
                selectedIndexState.value.takeIf { it != -1 } ?: 0,
                onFifthChange,
                false,
                composerImpl,
                (bitFlags shl 6 and 0x380) or 8,
                8,
            )

            // The font_family preference is read directly, so a stored 1 selects position 1, while
            // any other value, or a missing key, selects 0.
            ItemSettingViewKt.spinnerItem(
                seventhSpinner,
                if (sharedDataViewModel.preferences.sharedPreferences.getInt(
                        "font_family",
                        0,
                    ) == 1
                ) {
                    1
                } else {
                    0
                },
                onSixthChange,
                false,
                composerImpl,
                (bitFlags shl 3 and 0x380) or 8,
                8,
            )
            val voiceItem = voiceState.value

            // The text item mask is or-ed with 0x48 instead of 8.
            ItemSettingViewKt.textItem(textSetting, voiceItem, onVoiceAction, composerImpl, (composerFlags shr 6 and 0x380) or 0x48)
            se.e1_2.a(0f, ThemeTokens.current(composerImpl).dividerColor, composerImpl, 0, 1)
            // The shared-data block sits between two dividers.
            SharedDataSettings.show(sharedDataViewModel, composerImpl, 8)
            m1.r_2.a(
                androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.h(modifierCompanion, 1),
                        w2.t_2.e,
                    ),
                ),
                composerImpl,
                6,
            )
            se.e1_2.a(0f, ThemeTokens.current(composerImpl).dividerColor, composerImpl, 0, 1)
            // The settings flow result is not kept, while the items flow result becomes listState
            // below.
            ne.z_2.l(sharedDataViewModel.settingsFlow, null, null, null, composerImpl, 7)
            val listState = ne.z_2.l(sharedDataViewModel.itemsFlow, null, null, null, composerImpl, 7)
            composerImpl.Z(-338206942)
            // The list is emitted only when the items flow holds at least one element, and a value
            // that is not a List fails the cast.
            if (!(listState.value as List<*>).isEmpty()) {
                val listModifier = androidx.compose.foundation.layout.a_2.x(
                    androidx.compose.foundation.layout.d_2.g(modifierCompanion),
                    0f,
                    0f,
                    0f,
                    ThemeTokens.current(composerImpl).bottomSpacing,
                    7,
                )
                val verticalAlignment = ii.e_2.J0
                val horizontalArrangement = m1.m_2.i(ThemeTokens.current(composerImpl).spacing)
                composerImpl.Z(1157296644)
                // The stored ItemListContent is reused unless listState changed or the stored
                // value equals lb.a_2.y0, and in either of those cases a new one is built and
                // stored with m0.
                val stateChanged = composerImpl.g(listState)
                var listContent = composerImpl.P()
                if (stateChanged || listContent == lb.a_2.y0) {
                    listContent = ItemListContent(listState)
                    composerImpl.m0(listContent)
                }
                composerImpl.t(false)
                @Suppress("UNCHECKED_CAST")
                val content = listContent as (Any?) -> Unit
                re.s6_2.c(listModifier, null, null, false, horizontalArrangement, verticalAlignment, null, false, content, composerImpl, 196608, 206)
            }
            // These final calls close what remains open from the column after the optional list.
            u2.e_2.u(composerImpl, false, false, true, false)
            composerImpl.t(false)
        }
    }
}
