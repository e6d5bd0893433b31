/*
 * Renders one of thirty small composable UI pieces, chosen by the index each instance carries:
 * intro showcase cards, dialog buttons, badges, a language header, a menu item label, an icon box
 * and a divider. invoke receives untyped arguments, casts them to the scope, composer and
 * changed-flags types the chosen branch expects, and routes to renderVisibilityContent,
 * showIntroTarget, renderButton or an inline branch. Most branches first test the changed flags
 * and let the composer skip the whole group. The companion object holds one shared instance per
 * index, so callers pass a preset rather than constructing one.
 */
package app.ui.screens2

import app.alignment.Alignments
import app.animation.VisibilityScope
import app.cards.DropDownMenuItemContent
import app.core.AlertDialogs
import app.core.IconComponent
import app.graphics.ColorConstants
import app.graphics.SolidColorBrush
import app.mlmodel.AddIcons
import app.mlmodel.ComposeHelper
import app.mlmodel.EditIcon
import app.mlmodel.HistoryIcons
import app.mlmodel.InfoIcons
import app.mlmodel.ProfileIcons
import app.mlmodel.SearchIcons
import app.modifier.BaseModifier
import app.nodes.NodeUpdates
import app.outline.BuilderFinisher
import app.resources.StringResources
import app.runtime.NodeApplier
import app.runtime.UiComposer
import app.runtime.UiComposerImpl
import app.runtime.UpdaterScope
import app.showcase.ComposeScreens
import app.text.TextStyles
import app.ui.compose.IntroTargetScope
import app.ui.compose.SwipeToDismissScope
import app.ui3.ColorSchemeLocal
import app.ui3.Divider
import app.ui3.ThemeColors
import app.uinode.UiNodeSetters
import app.units.Dimens
import app.vector.ImageVectorBuilder
import app.vector.VectorDefaults
import app.widgets.VerticalSpacer
import com.belmevex.faztaa.R
import ui.theme.SpacingKt

/**
 * The index is fixed at construction and is the only state; it decides both the routing in invoke
 * and the branch inside each render method, so an index must be handled consistently in both
 * places.
 */
class IntroContentLambda(val index: Int) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * p1 is the scope, p2 the composer and p3 the changed bitmask passed as a Number; the casts
     * throw ClassCastException if a preset is invoked with a scope of another type.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (index) {
            8 -> renderVisibilityContent(p1 as VisibilityScope, p2 as UiComposer, (p3 as Number).toInt())
            // Intro showcase entries; inside showIntroTarget the else branch handles 28.
            2, 3, 5, 25, 26, 27, 28 -> showIntroTarget(p1 as IntroTargetScope, p2 as UiComposer, (p3 as Number).toInt())
            // Buttons and badges; inside renderButton the else branch handles 7.
            1, 4, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 24 -> renderButton(p1 as SwipeToDismissScope, p2 as UiComposer, (p3 as Number).toInt())
            0 -> {
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                // Skipping needs bit 0x10 set and bits 0x01 and 0x40 clear: changed 16 masks to 16
                // and may skip, 17 masks to 17 and recomposes, and even a match only skips when
                // the composer reports isSkipping.
                if ((changed and 0x51) == 16) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Language label as a text button, followed by a spacer sized from the theme
                // spacing.
                AlertDialogs.textButton(null, StringResources.get(R.string.language, composer), 0, 0L, null, 0L, false, null, composer, 0, 253)
                VerticalSpacer.Spacer(0.0f, SpacingKt.getSpacing(composer).spacerSize, composer, 0, 1)
            }
            23 -> {
                // Index 23 has no skip check and takes its label from the menu item; the content
                // colour is read through ColorSchemeLocal.local, and the cast requires the
                // consumed value to be ThemeColors.
                val item = p1 as DropDownMenuItemContent
                val composer = p2 as UiComposer
                val text = item.text
                val local = ColorSchemeLocal.local
                AlertDialogs.filledButton(null, text, 0, ((composer as UiComposerImpl).consume(local) as ThemeColors).contentColor(), null, 0L, false, null, composer, 0, 245)
            }
            else -> renderVisibilityContent(p1 as VisibilityScope, p2 as UiComposer, (p3 as Number).toInt())
        }
    }

    /**
     * Index 8 emits a box layout node holding one icon; every other index draws a themed divider.
     * Neither branch checks the changed flags.
     */
    fun renderVisibilityContent(scope: VisibilityScope, composer: UiComposer, changed: Int) {
        when (index) {
            8 -> {
                val modifier = androidx.compose.foundation.layout.d_2.v(BaseModifier.INSTANCE, false, 3)
                val alignment = Alignments.DEFAULT_BOX
                val impl = composer as UiComposerImpl
                val measurePolicy = BuilderFinisher.rememberBoxPolicy(impl, 733328855, alignment, false, impl, -1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val factory = UiNodeSetters.constructor
                val content = androidx.compose.ui.layout.a_2.k(modifier)
                // Node emission needs a NodeApplier; otherwise invalidApplier is called and a
                // NullPointerException is thrown, so nothing below runs.
                if (impl.applier !is NodeApplier) {
                    NodeUpdates.invalidApplier()
                    throw NullPointerException()
                }
                // The node must be started before any setter runs: a new node is created while
                // inserting, otherwise the existing one is reused.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // Measure policy and local map are written onto the current node, each with its
                // own setter.
                NodeUpdates.set(impl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                NodeUpdates.set(impl, localMap, UiNodeSetters.setLocalMap)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value differs,
                // so an unchanged hash causes no update.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    BuilderFinisher.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // Content derived from the modifier is rendered after the node's properties are
                // set and before the child group opens.
                content.render(UpdaterScope(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                IconComponent.render(null, ComposeHelper.icon(), 14, 0L, false, null, impl, 384, 57)
                // The icon is emitted before endBox, inside the node started above.
                BuilderFinisher.endBox(impl, false, true, false, false)
            }
            else -> {
                // Divider in the indicator colour, with a modifier built from the base modifier
                // and the theme spacing's padding.
                Divider.draw(
                    2, 0, 432, 24, ColorConstants.indicatorColor, 0L, composer,
                    androidx.compose.foundation.layout.a_2.x(
                        androidx.compose.foundation.layout.d_2.o(BaseModifier.INSTANCE, 24),
                        SpacingKt.getSpacing(composer).padding, 0.0f, 0.0f, 0.0f, 14
                    )
                )
            }
        }
    }

    /**
     * Shows one showcase card made of an icon, a title and a description string; 25 passes a
     * drawable resource id through introContentRes instead of an icon object.
     */
    fun showIntroTarget(scope: IntroTargetScope, composer: UiComposer, changed: Int) {
        if ((changed and 0x51) == 16) {
            val impl = composer as UiComposerImpl
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
                return
            }
        }
        when (index) {
            2 -> {
                // The profile icon is built once and cached in ProfileIcons.icon; later calls
                // reuse the stored vector instead of rebuilding the path.
                var icon = ProfileIcons.icon
                if (icon == null) {
                    val rootBuilder = ImageVectorBuilder("Rounded.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.fillType
                    val pathBuilder = SolidColorBrush(ColorConstants.iconFill)
                    // The path has two closed subpaths and is filled with a solid brush of
                    // ColorConstants.iconFill.
                    val pathData = BuilderFinisher.startPath(6, 12.0f, 12.0f)
                    pathData.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
                    pathData.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f)
                    pathData.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f)
                    pathData.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
                    pathData.close()
                    pathData.moveTo(12.0f, 14.0f)
                    pathData.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
                    pathData.verticalLineToRelative(1.0f)
                    pathData.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                    pathData.horizontalLineToRelative(14.0f)
                    pathData.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    pathData.verticalLineToRelative(-1.0f)
                    pathData.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
                    pathData.close()
                    ImageVectorBuilder.addPath(rootBuilder, pathData.nodes as ArrayList<*>, pathBuilder)
                    icon = rootBuilder.build()
                    ProfileIcons.icon = icon
                }
                ComposeScreens.introContent(
                    icon,
                    StringResources.get(R.string.profile, composer),
                    StringResources.get(R.string.des_profile, composer),
                    0L, composer, 0, 8
                )
            }
            3 -> ComposeScreens.introContent(
                HistoryIcons.icon(), StringResources.get(R.string.history, composer), StringResources.get(R.string.history_intro_desc, composer), 0L, composer, 0, 8)
            5 -> ComposeScreens.introContent(
                InfoIcons.icon(), StringResources.get(R.string.setting, composer), StringResources.get(R.string.setting_intro_desc, composer), 0L, composer, 0, 8)
            25 -> ComposeScreens.introContentRes(
                R.drawable.ic_sync_cloud, StringResources.get(R.string.sync_notebook, composer), StringResources.get(R.string.sync_notebook_intro_show_case, composer), 0L, composer, 6, 8)
            26 -> ComposeScreens.introContent(
                SearchIcons.icon(), StringResources.get(R.string.search, composer), StringResources.get(R.string.search_notebook_intro_show_case, composer), 0L, composer, 0, 8)
            27 -> ComposeScreens.introContent(
                EditIcon.icon(), StringResources.get(R.string.edit, composer), StringResources.get(R.string.edit_notebook_intro_show_case, composer), 0L, composer, 0, 8)
            else -> ComposeScreens.introContent(
                AddIcons.icon(), StringResources.get(R.string.add_to_notebook, composer), StringResources.get(R.string.press_plus_add_note_book, composer), 0L, composer, 0, 8)
        }
    }

    /**
     * Emits one labelled button or badge per index after the same skip check as invoke's index 0;
     * 16 and 17 add a padding modifier, and 18, 19, 6 and 7 pass an explicit size.
     */
    fun renderButton(scope: SwipeToDismissScope, composer: UiComposer, changed: Int) {
        if ((changed and 0x51) == 16) {
            val impl = composer as UiComposerImpl
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
                return
            }
        }
        when (index) {
            // Indices 9, 11, 13, 20 and 22 emit the same Cancel button, and 10, 12, 14, 21 and 24
            // the same OK button, so changing one label means changing each case.
            9 -> AlertDialogs.filledButton(null, StringResources.get(R.string.cancel, composer), 0, ColorConstants.labelColor, null, 0L, false, null, composer, 3072, 245)
            10 -> AlertDialogs.filledButton(null, StringResources.get(R.string.ok, composer), 0, ColorConstants.labelColor, null, 0L, false, null, composer, 3072, 245)
            11 -> AlertDialogs.filledButton(null, StringResources.get(R.string.cancel, composer), 0, ColorConstants.labelColor, null, 0L, false, null, composer, 3072, 245)
            12 -> AlertDialogs.filledButton(null, StringResources.get(R.string.ok, composer), 0, ColorConstants.labelColor, null, 0L, false, null, composer, 3072, 245)
            13 -> AlertDialogs.filledButton(null, StringResources.get(R.string.cancel, composer), 0, ColorConstants.labelColor, null, 0L, false, null, composer, 3072, 245)
            14 -> AlertDialogs.filledButton(null, StringResources.get(R.string.ok, composer), 0, ColorConstants.labelColor, null, 0L, false, null, composer, 3072, 245)
            15 -> AlertDialogs.filledButton(null, StringResources.get(R.string.go_back, composer), 0, ColorConstants.labelColor, null, 0L, false, null, composer, 3072, 245)
            16 -> AlertDialogs.filledButton(androidx.compose.foundation.layout.a_2.v(BaseModifier.INSTANCE, 0.0f, SpacingKt.getSpacing(composer).padding, 1), StringResources.get(R.string.retry, composer), 0, ColorConstants.labelColor, null, 0L, false, null, composer, 3072, 244)
            17 -> AlertDialogs.filledButton(androidx.compose.foundation.layout.a_2.v(BaseModifier.INSTANCE, 0.0f, SpacingKt.getSpacing(composer).padding, 1), StringResources.get(R.string.go_back, composer), 0, ColorConstants.labelColor, null, 0L, false, null, composer, 3072, 244)
            18 -> AlertDialogs.filledButton(null, StringResources.get(R.string.apply, composer), 0, ColorConstants.labelColor, null, Dimens.size(14), false, null, composer, 199680, 213)
            19 -> AlertDialogs.filledButton(null, StringResources.get(R.string.preview, composer), 0, ColorConstants.labelColor, null, Dimens.size(10), false, 1, composer, 12782592, 85)
            20 -> AlertDialogs.filledButton(null, StringResources.get(R.string.cancel, composer), 0, ColorConstants.labelColor, null, 0L, false, null, composer, 3072, 245)
            21 -> AlertDialogs.filledButton(null, StringResources.get(R.string.ok, composer), 0, ColorConstants.labelColor, null, 0L, false, null, composer, 3072, 245)
            22 -> AlertDialogs.filledButton(null, StringResources.get(R.string.cancel, composer), 0, ColorConstants.labelColor, null, 0L, false, null, composer, 3072, 245)
            24 -> AlertDialogs.filledButton(null, StringResources.get(R.string.ok, composer), 0, ColorConstants.labelColor, null, 0L, false, null, composer, 3072, 245)
            // Badges use the BADGE text style; index 1 shows the literal New, index 4 an empty
            // label.
            1 -> AlertDialogs.badge(null, "New", 0, TextStyles.BADGE, ColorConstants.labelColor, null, Dimens.size(8), false, null, composer, 1600560, 421)
            4 -> AlertDialogs.badge(null, "", 0, TextStyles.BADGE, ColorConstants.labelColor, null, Dimens.size(8), false, null, composer, 1600560, 421)
            // Index 6 and the else case (index 7) use textButton rather than filledButton.
            6 -> AlertDialogs.textButton(null, StringResources.get(R.string.cancel, composer), 0, ColorConstants.labelColor, null, Dimens.size(12), false, null, composer, 199680, 213)
            else -> AlertDialogs.textButton(null, StringResources.get(R.string.ok, composer), 0, ColorConstants.labelColor, null, Dimens.size(12), false, null, composer, 199680, 213)
        }
    }

    /**
     * One preset per index from 0 to 29; the field names describe the content, but behaviour
     * follows only the index passed to the constructor.
     */
    companion object {
        @JvmField val LANGUAGE_HEADER = IntroContentLambda(0)
        @JvmField val NEW_BADGE = IntroContentLambda(1)
        @JvmField val PROFILE_INTRO = IntroContentLambda(2)
        @JvmField val HISTORY_INTRO = IntroContentLambda(3)
        @JvmField val EMPTY_BADGE = IntroContentLambda(4)
        @JvmField val SETTING_INTRO = IntroContentLambda(5)
        @JvmField val CANCEL_SMALL_BUTTON = IntroContentLambda(6)
        @JvmField val OK_SMALL_BUTTON = IntroContentLambda(7)
        @JvmField val VISIBILITY_ICON = IntroContentLambda(8)
        @JvmField val CANCEL_BUTTON = IntroContentLambda(9)
        @JvmField val OK_BUTTON = IntroContentLambda(10)
        @JvmField val CANCEL_BUTTON_2 = IntroContentLambda(11)
        @JvmField val OK_BUTTON_2 = IntroContentLambda(12)
        @JvmField val CANCEL_BUTTON_3 = IntroContentLambda(13)
        @JvmField val OK_BUTTON_3 = IntroContentLambda(14)
        @JvmField val GO_BACK_BUTTON = IntroContentLambda(15)
        @JvmField val RETRY_BUTTON = IntroContentLambda(16)
        @JvmField val GO_BACK_PADDED_BUTTON = IntroContentLambda(17)
        @JvmField val APPLY_BUTTON = IntroContentLambda(18)
        @JvmField val PREVIEW_BUTTON = IntroContentLambda(19)
        @JvmField val CANCEL_BUTTON_4 = IntroContentLambda(20)
        @JvmField val OK_BUTTON_4 = IntroContentLambda(21)
        @JvmField val CANCEL_BUTTON_5 = IntroContentLambda(22)
        @JvmField val MENU_ITEM_TEXT = IntroContentLambda(23)
        @JvmField val OK_BUTTON_5 = IntroContentLambda(24)
        @JvmField val SYNC_NOTEBOOK_INTRO = IntroContentLambda(25)
        @JvmField val SEARCH_NOTEBOOK_INTRO = IntroContentLambda(26)
        @JvmField val EDIT_NOTEBOOK_INTRO = IntroContentLambda(27)
        @JvmField val ADD_NOTEBOOK_INTRO = IntroContentLambda(28)
        /**
         * Index 29 matches no explicit case in invoke or renderVisibilityContent and reaches both
         * else branches, which draw the divider.
         */
        @JvmField val VISIBILITY_DIVIDER = IntroContentLambda(29)
    }
}
