/*
 * Implements one two-argument callback class whose integer kind picks its behaviour: composable
 * bodies (a filter row, an animated avatar, navigation and dialog content, confirmation dialogs,
 * crown badges), subcompose measuring, pointer drag handling, a notebook-to-flashcard navigation
 * step, login form validation and an array-filling step. invoke is the single entry point; it
 * casts its two arguments to the types the chosen kind expects and forwards to renderContent,
 * measure or onDrag, or handles the action itself. target and capture carry each kind's inputs,
 * and only kind decides their types, so a mismatched pair fails with ClassCastException on the
 * first call. Kind 2 measuring creates a kind 1 instance for its slot content, which ties those
 * two kinds together.
 */
package app.flow

import android.content.Context
import buttons.Buttons
import com.belmevex.faztaa.R
import com.belmevex.faztaa.app.MainActivity
import com.belmevex.faztaa.app.MyApplication
import com.belmevex.faztaa.domain.models.FlashCardScreenType
import com.belmevex.faztaa.domain.models.ShareNotebookCategory
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.UserViewModel
import app.ui3.IconView
import material.TextStyles
import palette.Palette
import screens.GoetheDialogContent
import theme.AppColors
import util.Animations
import util.Effects
import util.Launcher
import util.Offsets
import widgets.ComposableLambdas
import widgets.IconButtons
import widgets.LazyItems
import widgets.RemoteImage
import widgets.Texts

/**
 * Shared callback whose behaviour is chosen by [kind]: composable content, subcompose
 * measuring, pointer handling and a few plain actions.
 */
class ScreenContent(
    val kind: Int,
    val target: Any?,
    val capture: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(2), functions.Callback2 {

    /**
     * Emits the horizontal row used by kind 23: a filter toggle button, a filter title and a
     * second button that runs FilterAction. target must be a MutableStateHolder for the filter
     * visibility flag and capture a LibraryViewModel. Both are cast before any node is emitted, so
     * a wrong type fails before the composer's groups are touched.
     */
    private fun renderFilterBar(composer: runtime.ComposeContext, changed: Int) {
        // Every composable path shares this skip check: the changed bits masked with 0xb must be
        // exactly 2, and the composer must report that it can skip. For example changed = 2 gives
        // 2 and 0xb = 2, so the body may be skipped, while changed = 0 or 4 gives another value
        // and the body runs.
        if ((changed and 0xb) == 2) {
            val current = composer as runtime.ComposeContextImpl
            if (current.isSkipping()) {
                current.skipToEnd()
                return
            }
        }
        val baseModifier = androidx.compose.foundation.layout.a_2.A(ui.EmptyModifier.instance)
        val screenPadding = dimens.Dimens.current(composer).screenPadding
        // The row modifier wraps the base modifier with the section and screen padding values read
        // from Dimens for this composer, so changing those dimensions changes the row's spacing
        // without touching this code.
        val rowModifier = androidx.compose.foundation.layout.d_2.g(
            androidx.compose.foundation.layout.a_2.u(
                baseModifier,
                dimens.Dimens.current(composer).sectionPadding, screenPadding
            )
        )
        val arrangement = layout.Arrangements.rowArrangement
        val alignment = alignments.Alignments.rowAlignment
        val showFilters = this.target as runtime.MutableStateHolder
        val viewModel = this.capture as LibraryViewModel
        val impl = composer as runtime.ComposeContextImpl
        // Opens the row's groups with fixed keys and returns the measure policy that is installed
        // on the node below. The matching closes happen in the endGroups call at the end of the
        // method, so the groups opened here and closed there must stay paired.
        val policy = scopes.ScopeHelpers.startRowPolicy(impl, 693286680, arrangement, alignment, impl, -1323940314)
        val keyHash = impl.keyHash
        val locals = impl.currentLocals()
        val factory = node.NodeOps.constructor
        val content = androidx.compose.ui.layout.a_2.k(rowModifier)
        // A node can only be emitted through a NodeApplier. With any other applier the problem is
        // reported and the method stops with an exception instead of emitting a node.
        if (impl.applier !is runtime.NodeApplier) {
            helpers.ComposeHelpers.reportInvalidApplier()
            throw NullPointerException()
        }
        impl.startNode()
        // On first composition the node is created from the factory; on recomposition the existing
        // node is reused. The update calls that follow run in both cases.
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        helpers.ComposeHelpers.updateNode(impl, policy, node.NodeOps.setMeasurePolicy)
        helpers.ComposeHelpers.updateNode(impl, locals, node.NodeOps.setLocals)
        val setKeyHash = node.NodeOps.setKeyHash
        // The key hash is written only when the node is new or the stored slot no longer matches,
        // so the same value is not rewritten on every recomposition.
        if (impl.inserting || impl.nextSlot() != keyHash) {
            groups.GroupHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        content.render(runtime.UpdaterScope(impl), impl, 0)
        impl.startGroup(2058660585)
        val filterIcon = theme.FilterIcon.get()
        // The toggle callback is cached in the slot table and rebuilt only when showFilters
        // changes or the slot is still empty, so the icon button receives the same callback
        // instance across recompositions.
        impl.startGroup(1157296644)
        val stateChanged = impl.changed(showFilters)
        val remembered = impl.nextSlot()
        val onFilterClick = if (stateChanged || remembered === sentinel.Markers.EMPTY)
            animation.LayoutHelpers.rememberToggle(showFilters, 11, impl) else remembered
        impl.endGroup(false)
        IconButtons.iconButton(null, filterIcon, 0.0f, 0L, false, onFilterClick as functions.Callback0, impl, 0, 29)
        Texts.titleText(null, resources.Strings.get(R.string.filter, impl), 0, 0L, null, 0L, false, null, impl, 0, 253)
        IconButtons.iconButton(
            null, theme.FilterActionIcon.get(), 0.0f, 0L, false,
            filters.FilterAction(viewModel, showFilters, 0), impl, 0, 29
        )
        // Closes the content group, the node and the row groups opened above. The flags must match
        // what was opened, or the composer's group stack goes out of balance.
        groups.GroupHelpers.endGroups(impl, false, true, false, false)
    }

    /**
     * Reached for kind 25, and for any other kind that renderContent does not match, with a
     * UserProfile in target and a Context in capture. It emits a box tinted with the avatar
     * background that holds a crown image for premium users, then a rotating circular avatar and a
     * small bordered status dot.
     */
    private fun renderAvatar(composer: runtime.ComposeContext, changed: Int) {
        if ((changed and 0xb) == 2) {
            val current = composer as runtime.ComposeContextImpl
            if (current.isSkipping()) {
                current.skipToEnd()
                return
            }
        }
        val empty = ui.EmptyModifier.instance
        val boxModifier = androidx.compose.ui.graphics.a_2.k(empty, Palette.avatarBackground)
        val profile = this.target as UserProfile
        val impl = composer as runtime.ComposeContextImpl
        impl.startGroup(733328855)
        val policy = layout.Boxes.boxPolicy(alignments.Alignments.boxAlignment, false, impl)
        impl.startGroup(-1323940314)
        val keyHash = impl.keyHash
        val locals = impl.currentLocals()
        val factory = node.NodeOps.constructor
        val content = androidx.compose.ui.layout.a_2.k(boxModifier)
        if (impl.applier !is runtime.NodeApplier) {
            helpers.ComposeHelpers.reportInvalidApplier()
            throw NullPointerException()
        }
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        helpers.ComposeHelpers.updateNode(impl, policy, node.NodeOps.setMeasurePolicy)
        helpers.ComposeHelpers.updateNode(impl, locals, node.NodeOps.setLocals)
        val setKeyHash = node.NodeOps.setKeyHash
        if (impl.inserting || impl.nextSlot() != keyHash) {
            groups.GroupHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        scopes.ScopeHelpers.applyContentGroups(0, content, runtime.UpdaterScope(impl), impl, 2058660585, 1464896435)
        // The crown image is emitted only for premium profiles; for other profiles the box is
        // still emitted, with nothing inside.
        if (profile.isUserPremium) {
            androidx.compose.foundation.a_2.c(
                com.bumptech.glide.d_2.r(R.drawable.crowns, impl), null, null, null, null,
                0.0f, null, impl, 56, 124
            )
        }
        // Both box groups are closed here, so the avatar image and the status dot below are
        // emitted after the box rather than inside it, into whatever layout hosts this content.
        groups.GroupHelpers.endGroups(impl, false, false, true, false)
        impl.endGroup(false)
        val appContext = this.capture as Context
        impl.startGroup(-492369756)
        val imageChanged = impl.changed(profile.image)
        var request = impl.nextSlot()
        val emptyMarker = sentinel.Markers.EMPTY
        // The image request is cached in the slot and rebuilt whenever profile.image changes.
        if (imageChanged || request === emptyMarker) {
            // The placeholder and the error image use the same drawable id, so the same image
            // shows while loading and after a failed load. Crossfade is enabled for the change to
            // the loaded image.
            val builder = images.ImageLoadRequestBuilder(appContext)
            builder.data = profile.image
            builder.enableCrossfade()
            builder.placeholder(2131231189)
            builder.error(2131231189)
            request = builder.build()
            impl.updateSlot(request)
        }
        impl.endGroup(false)
        val imageRequest = request as images.ImageLoadRequest
        // Endless 360 degree rotation of the avatar, one turn per 8 seconds
        val rotation = Animations.animateFloat(
            Animations.rememberInfinite(1, impl, null),
            360.0f,
            Animations.repeatForever(Animations.tween(8000, 0, transitions.Easings.linear, 2), 1, 4),
            impl
        )
        val cropScale = scales.Scales.cropScale
        // The avatar is sized to 56 before the rotation block, the circle clip and the last
        // modifier are chained onto it.
        val sizedModifier = androidx.compose.foundation.layout.d_2.o(empty, 56.0f)
        impl.startGroup(1157296644)
        // The rotation layer block is cached and rebuilt only when the rotation value differs from
        // the one the cached block was built with.
        val rotationChanged = impl.changed(rotation)
        var rotateBlock = impl.nextSlot()
        if (rotationChanged || rotateBlock === emptyMarker) {
            rotateBlock = LayerBlock(rotation, 22)
            impl.updateSlot(rotateBlock)
        }
        impl.endGroup(false)
        val rotatedModifier = androidx.compose.ui.draw.a_2.d(sizedModifier, rotateBlock as functions.Callback1)
        val circle = shapes.Shapes.circle
        // The circle clip comes after the rotation in the modifier chain, so the clipped circle
        // turns together with the image. The image is loaded from the cached request with "Avatar"
        // as its content description.
        RemoteImage.show(
            imageRequest, "Avatar",
            com.bumptech.glide.c_2.n(androidx.compose.ui.draw.a_2.b(rotatedModifier, circle), 1.0f),
            cropScale, impl
        )
        val fullModifier = com.bumptech.glide.c_2.n(empty, 1.0f)
        // The status dot is a 10 by 10 box with the indicator background and the small corner
        // shape. It carries a 1-wide border in the border colour drawn with the circle shape.
        val dotSize = 10.0f
        val dotModifier = androidx.compose.foundation.a_2.f(
            androidx.compose.ui.graphics.a_2.k(
                androidx.compose.foundation.layout.d_2.h(
                    androidx.compose.foundation.layout.d_2.s(fullModifier, dotSize), dotSize
                ),
                Palette.indicatorBackground
            ),
            dimens.CornerShapes.small
        )
        val stroke = androidx.compose.foundation.a_2.a(1.0f, graphics.BaseColors.borderColor)
        layout.Boxes.emptyBox(androidx.compose.foundation.a_2.i(stroke.width, dotModifier, stroke.brush, circle), impl, 0)
    }

    /**
     * Body for every composable kind listed in invoke. The alignments, the crop scale, the empty
     * modifier and the empty-slot marker are read once up front and used by several branches. Kind
     * 23 goes to the filter row helper, and any kind not matched here, including 25, goes to the
     * avatar helper.
     */
    fun renderContent(composer: runtime.ComposeContext, changed: Int) {
        val columnAlignment = alignments.Alignments.columnAlignment
        val emptyMarker = sentinel.Markers.EMPTY
        val empty = ui.EmptyModifier.instance
        val rowAlignment = alignments.Alignments.rowAlignment
        val boxAlignment = alignments.Alignments.boxAlignment
        val cropScale = scales.Scales.cropScale
        when (this.kind) {
            // Kind 1 is created by measure for kind 2: target is the slot's three-argument content
            // and capture is the column scope built from the measure constraints. The content is
            // called with that scope and a changed value of 0.
            1 -> {
                if ((changed and 0xb) == 2) {
                    val current = composer as runtime.ComposeContextImpl
                    if (current.isSkipping()) {
                        current.skipToEnd()
                        return
                    }
                }
                (this.target as functions.Callback3).call(
                    this.capture as androidx.compose.foundation.layout.c_2, composer, 0
                )
                return
            }
            // Kind 3 renders one lazy list item. target is the item content factory and capture is
            // the cached entry holding the item's key and its last known index.
            3 -> {
                var active = true
                if ((changed and 0xb) == 2) {
                    val current = composer as runtime.ComposeContextImpl
                    if (current.isSkipping()) {
                        current.skipToEnd()
                        return
                    }
                }
                // The item provider is read from the factory on each composition, so the count and
                // the keys reflect the list as it is now.
                val contentFactory = this.target as lists.ItemContentFactory
                val provider = contentFactory.itemProvider.invoke() as lists.ItemProvider
                val cached = this.capture as lists.CachedItem
                var index = cached.lastIndex
                val count = provider.itemCount()
                val key = cached.key
                // Re-resolve the index when the item moved or the list shrank
                if (index >= count || provider.keyAt(index) != key) {
                    // Looking the key up again handles moves. With lastIndex 5 and a list that
                    // shrank to 3 items, 5 >= 3 triggers indexOf. If the key now sits at 1,
                    // lastIndex becomes 1; if the key is gone, the result is -1 and lastIndex
                    // keeps its old value.
                    index = provider.indexOf(key)
                    if (index != -1) {
                        cached.lastIndex = index
                    }
                }
                if (index == -1) {
                    active = false
                }
                val impl = composer as runtime.ComposeContextImpl
                // The reusable group stays in place whether or not the item exists. When the item
                // is missing, its content is deactivated rather than removed, so the same slots
                // can be reused if the key comes back.
                impl.startReusableGroup(active)
                val activeChanged = impl.changedFlag(active)
                if (active) {
                    LazyItems.itemContent(provider, contentFactory.saveableHolder, index, cached.key, impl, 0)
                } else {
                    impl.deactivateToEnd(activeChanged)
                }
                impl.endReusableGroup()
                // The disposable effect is keyed on the item key, so DisposeCallback follows the
                // lifetime of this key's composition rather than its index.
                Effects.disposableEffect(key, disposables.DisposeCallback(cached, 15), impl)
                return
            }
            // Kind 5 stores the holder obtained from the composer into the scope before the
            // content runs, so the content called next can read that holder through the scope.
            5 -> {
                if ((changed and 0xb) == 2) {
                    val current = composer as runtime.ComposeContextImpl
                    if (current.isSkipping()) {
                        current.skipToEnd()
                        return
                    }
                }
                val scope = this.target as lists.SaveableScope
                val holder = kotlin.jvm.internal.k_2.v(composer)
                scope.holder.value = holder
                (this.capture as functions.Callback3).call(scope, composer, 8)
                return
            }
            // Kind 6 shows the optional slot content or, when the slot is null, a placeholder
            // built from the capture modifier. The two branches open groups with different keys,
            // so switching between them discards the other branch's slots instead of reusing them.
            6 -> {
                if ((changed and 0xb) == 2) {
                    val current = composer as runtime.ComposeContextImpl
                    if (current.isSkipping()) {
                        current.skipToEnd()
                        return
                    }
                }
                val slot = this.target as functions.Callback2?
                val impl = composer as runtime.ComposeContextImpl
                if (slot == null) {
                    impl.startGroup(1275643845)
                    defaults.Placeholders.empty(this.capture as ui.UiModifier, impl, 0)
                } else {
                    impl.startGroup(1275643915)
                    slot.invoke(impl, 0)
                }
                impl.endGroup(false)
                return
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val current = composer as runtime.ComposeContextImpl
                    if (current.isSkipping()) {
                        current.skipToEnd()
                        return
                    }
                }
                vector.VectorHelpers.unsupported(this.target)
                throw NullPointerException()
            }
            // Kind 8 keeps a reusable group around content whose visibility comes from the
            // target's active flag. When the flag is false the content is deactivated but its
            // group is kept, and the content is invoked again once the flag turns true.
            8 -> {
                if ((changed and 0xb) == 2) {
                    val current = composer as runtime.ComposeContextImpl
                    if (current.isSkipping()) {
                        current.skipToEnd()
                        return
                    }
                }
                // The flag is read as a Boolean during composition, so a change to it recomposes
                // this content.
                val visible = (this.target as measuring.ActiveFlagHolder).active.value as Boolean
                val slot = this.capture as functions.Callback2
                val impl = composer as runtime.ComposeContextImpl
                impl.startReusableGroup(visible)
                val visibleChanged = impl.changedFlag(visible)
                if (visible) {
                    slot.invoke(impl, 0)
                } else {
                    impl.deactivateToEnd(visibleChanged)
                }
                impl.endReusableGroup()
                return
            }
            // Kind 9 hosts popup content. The layout modifier adds popup semantics and a position
            // callback, and its last argument is 1.0 only once the popup layout can calculate its
            // position, otherwise 0.0.
            9 -> {
                if ((changed and 0xb) == 2) {
                    val current = composer as runtime.ComposeContextImpl
                    if (current.isSkipping()) {
                        current.skipToEnd()
                        return
                    }
                }
                val popupLayout = this.target as popup.PopupLayout
                val modifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.m(
                        semantics.Semantics.apply(empty, false, accessibility.SemanticsBlocks.popupBlock),
                        popup.PositionCallback(popupLayout, 1)
                    ),
                    if (popupLayout.canCalculatePosition) 1.0f else 0.0f
                )
                // The popup content lambda is remembered under a fixed key and reads the capture
                // state value, so the same lambda is kept across recompositions.
                val popupContent = ComposableLambdas.rememberLambda(
                    composer, 606497925, popup.PopupContent(this.capture as runtime.StateValue, 2)
                )
                val impl = composer as runtime.ComposeContextImpl
                impl.startGroup(1406149896)
                val policy = foundation.FillPolicy.instance
                impl.startGroup(-1323940314)
                val keyHash = impl.keyHash
                val locals = impl.currentLocals()
                val factory = node.NodeOps.constructor
                val content = androidx.compose.ui.layout.a_2.k(modifier)
                if (impl.applier !is runtime.NodeApplier) {
                    helpers.ComposeHelpers.reportInvalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                helpers.ComposeHelpers.updateNode(impl, policy, node.NodeOps.setMeasurePolicy)
                helpers.ComposeHelpers.updateNode(impl, locals, node.NodeOps.setLocals)
                val setKeyHash = node.NodeOps.setKeyHash
                if (impl.inserting || impl.nextSlot() != keyHash) {
                    groups.GroupHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                groups.GroupHelpers.applyContent(impl, content, impl, 0, 2058660585)
                popupContent.invoke(impl, 6)
                // These four ends close, in reverse order, the groups and the node opened in this
                // branch. Their count and order must match the opens above.
                impl.endGroup(false)
                impl.endGroup(true)
                impl.endGroup(false)
                impl.endGroup(false)
                return
            }
            // Kind 10 draws a dialog destination's content for the back stack entry in capture.
            10 -> {
                if ((changed and 0xb) == 2) {
                    val current = composer as runtime.ComposeContextImpl
                    if (current.isSkipping()) {
                        current.skipToEnd()
                        return
                    }
                }
                (this.target as navcompose.DialogDestination).content.call(
                    this.capture as nav.BackStackEntry, composer, 8
                )
                return
            }
            // Kind 11 requires the entry's destination to be a compose destination, and any other
            // destination type fails at the cast. Its content receives the animated scope from
            // capture and the entry.
            11 -> {
                if ((changed and 0xb) == 2) {
                    val current = composer as runtime.ComposeContextImpl
                    if (current.isSkipping()) {
                        current.skipToEnd()
                        return
                    }
                }
                val entry = this.target as nav.BackStackEntry
                val destination = entry.destination as navcompose.ComposeDestination
                val scope = this.capture as animation.AnimatedScope
                destination.content.display(scope, entry, composer, 72)
                return
            }
            // Kind 12 draws the notebook screen with the activity's screen view model, the value
            // of its notebook view model delegate and the host controller from capture.
            12 -> {
                if ((changed and 0xb) == 2) {
                    val current = composer as runtime.ComposeContextImpl
                    if (current.isSkipping()) {
                        current.skipToEnd()
                        return
                    }
                }
                val activity = this.target as MainActivity
                helpers.ComposeHelpers.showNotebookScreen(
                    activity.getScreenViewModel(),
                    activity.notebookViewModelDelegate.value as NotebookViewModel,
                    this.capture as nav.HostController,
                    composer, 584
                )
                return
            }
            // Kind 13 chooses the nav item layout from the int state in capture. Any value above 0
            // uses the slot layout with two remembered NavItemContent lambdas, while 0 or below
            // shows a plain icon with bottom padding. For example a state of 3 gives the slot
            // layout and 0 gives the icon.
            13 -> {
                if ((changed and 0xb) == 2) {
                    val current = composer as runtime.ComposeContextImpl
                    if (current.isSkipping()) {
                        current.skipToEnd()
                        return
                    }
                }
                val impl: runtime.ComposeContextImpl
                if ((this.capture as runtime.IntStateImpl).intValue() > 0) {
                    impl = composer as runtime.ComposeContextImpl
                    impl.startGroup(1762213848)
                    val item = this.target as navigation.NavItem
                    material.SlotLayout.layout(
                        ComposableLambdas.rememberLambda(impl, 141641768, bottombar.NavItemContent(item, 1)),
                        null,
                        ComposableLambdas.rememberLambda(impl, 1089597610, bottombar.NavItemContent(item, 2)),
                        impl, 390, 2
                    )
                } else {
                    impl = composer as runtime.ComposeContextImpl
                    impl.startGroup(1762215124)
                    val modifier = androidx.compose.foundation.layout.a_2.x(
                        empty, 0.0f, 0.0f, 0.0f,
                        dimens.Dimens.current(impl).itemPadding, 7
                    )
                    val item = this.target as navigation.NavItem
                    IconView.icon(
                        com.bumptech.glide.d_2.r(item.iconRes, impl),
                        resources.Strings.get(item.labelRes, impl),
                        modifier, 0L, impl, 8, 8
                    )
                }
                // Each branch opens its own keyed group, and this single end closes whichever one
                // was opened.
                impl.endGroup(false)
                return
            }
            // Kind 15 shows the shared data screen for the view model in target and the state
            // holder in capture.
            15 -> {
                if ((changed and 0xb) == 2) {
                    val current = composer as runtime.ComposeContextImpl
                    if (current.isSkipping()) {
                        current.skipToEnd()
                        return
                    }
                }
                features.SharedDataScreen.show(
                    this.target as SharedDataViewModel,
                    this.capture as runtime.MutableStateHolder,
                    composer, 56
                )
                return
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val current = composer as runtime.ComposeContextImpl
                    if (current.isSkipping()) {
                        current.skipToEnd()
                        return
                    }
                }
                // Shows the flag for "de" whenever the capture state is set, and otherwise the
                // flag for the search view model's current language.
                Texts.labelText(
                    null,
                    flags.LanguageFlags.forLanguage(
                        if (state.StateReaders.isSet(this.capture as runtime.MutableStateHolder)) "de"
                        else (this.target as SearchViewModel).getLanguage()
                    ),
                    0, 0L, null, 0L, false, null, composer, 0, 253
                )
                return
            }
            17 -> {
                if ((changed and 0xb) == 2) {
                    val current = composer as runtime.ComposeContextImpl
                    if (current.isSkipping()) {
                        current.skipToEnd()
                        return
                    }
                }
                val painter = com.bumptech.glide.d_2.r(R.drawable.ic_flag_germany, composer)
                val modifier = androidx.compose.foundation.layout.d_2.o(empty, 28.0f)
                // The flag scale follows both states. An active toggle with the capture state set
                // gives 1.2, an active toggle without it gives 0.8, and an inactive toggle gives
                // 1.0 whatever the capture state. The same factor is used on both axes, so the
                // 28-sized flag keeps its shape.
                val flagScale: Float
                if (state.StateReaders.readToggle(this.target as runtime.StateValue).active) {
                    if (state.StateReaders.isSet(this.capture as runtime.MutableStateHolder)) {
                        flagScale = 1.2f
                    } else {
                        flagScale = 0.8f
                    }
                } else {
                    flagScale = 1.0f
                }
                androidx.compose.foundation.a_2.c(
                    painter, "germany", androidx.compose.ui.draw.a_2.i(modifier, flagScale, flagScale), null,
                    scales.Scales.fitScale, 0.0f, null, composer, 24632, 104
                )
                return
            }
            // Kind 18 builds the submit confirmation: a column with a title, a message and a row
            // of two equal-width buttons. The first button runs ViewModelAction with the
            // GoetheTestViewModel and the dialog state; the second gets a callback built from the
            // dialog state.
            18 -> {
                if ((changed and 0xb) == 2) {
                    val current = composer as runtime.ComposeContextImpl
                    if (current.isSkipping()) {
                        current.skipToEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.g(empty),
                    dimens.Dimens.current(composer).screenPadding
                )
                val spacing = layout.Arrangements.spacedBy(dimens.Dimens.current(composer).itemSpacing)
                val showDialog = this.target as runtime.MutableStateHolder
                val model = this.capture as GoetheTestViewModel
                val impl = composer as runtime.ComposeContextImpl
                val policy = animation.LayoutHelpers.startColumnPolicy(
                    impl, -483455358, spacing, columnAlignment, impl, -1323940314
                )
                val keyHash = impl.keyHash
                val locals = impl.currentLocals()
                val factory = node.NodeOps.constructor
                val content = androidx.compose.ui.layout.a_2.k(modifier)
                // The applier type is checked once, and the result is reused for the nested row
                // below because both nodes are emitted through the same composer.
                val validApplier = impl.applier is runtime.NodeApplier
                if (!validApplier) {
                    helpers.ComposeHelpers.reportInvalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = node.NodeOps.setMeasurePolicy
                helpers.ComposeHelpers.updateNode(impl, policy, setPolicy)
                val setLocals = node.NodeOps.setLocals
                helpers.ComposeHelpers.updateNode(impl, locals, setLocals)
                val setKeyHash = node.NodeOps.setKeyHash
                if (impl.inserting || impl.nextSlot() != keyHash) {
                    groups.GroupHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // The column's children start here: the title, the message and the button row, in
                // that order.
                groups.GroupHelpers.applyContent(impl, content, impl, 0, 2058660585)
                Texts.styledText(
                    null, resources.Strings.get(R.string.submit, impl), 0, fonts.FontWeights.titleWeight, 0L, null,
                    units.TextUnits.sp(18), false, null, impl, 1575936, 437
                )
                val messageModifier = androidx.compose.foundation.layout.d_2.g(empty)
                val message = resources.Strings.get(R.string.confirm_submit, impl)
                val bodyWeight = fonts.FontWeights.bodyWeight
                // The message style starts from the composer's current text style and overrides it
                // through copy with a 20 sp value, so other changes to the base style still reach
                // the message.
                val baseStyle = impl.currentValue(TextStyles.local) as text.TextStyleSpec
                Texts.styledText(
                    messageModifier, message, 5, bodyWeight, 0L,
                    text.TextStyleSpec.copy(0, 16646143, 0L, 0L, 0L, units.TextUnits.sp(20), null, baseStyle, null, null, null),
                    0L, false, null, impl, 3078, 464
                )
                val rowModifier = androidx.compose.foundation.layout.d_2.g(empty)
                val rowPolicy = scopes.ScopeHelpers.startRowPolicy(
                    impl, 693286680, layout.Arrangements.buttonRowArrangement, rowAlignment, impl, -1323940314
                )
                val rowKeyHash = impl.keyHash
                val rowLocals = impl.currentLocals()
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!validApplier) {
                    helpers.ComposeHelpers.reportInvalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                helpers.ComposeHelpers.updateNode(impl, rowPolicy, setPolicy)
                helpers.ComposeHelpers.updateNode(impl, rowLocals, setLocals)
                if (impl.inserting || impl.nextSlot() != rowKeyHash) {
                    groups.GroupHelpers.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                groups.GroupHelpers.applyContent(impl, rowContent, impl, 0, 2058660585)
                val rowScope = layout.RowScopeImpl.instance
                // Both buttons get weight 1.0 with fill, so they split the row's width equally
                // after the spacer between them.
                val firstWeight = rowScope.weight(empty, 1.0f, true)
                val buttonColor = AppColors.current(impl).containerColor()
                val buttonElevation = 0.0f
                Buttons.button(
                    app.animation.ViewModelAction(22, model, showDialog), firstWeight, null, buttonColor, null,
                    buttonElevation, screens.SubmitDialogContents.submitContent, impl, 817889280, 364
                )
                // The spacer width is the item spacing, the same value the column uses between its
                // children.
                buttons.Spacers.horizontal(dimens.Dimens.current(impl).itemSpacing, 0.0f, impl, 0, 2)
                val secondWeight = rowScope.weight(empty, 1.0f, true)
                val stroke = androidx.compose.foundation.a_2.a(1.0f, graphics.BaseColors.borderColor)
                // The callback for the second button is cached in the same way as the filter
                // toggle: it is rebuilt only when showDialog changes or the slot is empty.
                impl.startGroup(1157296644)
                val dialogChanged = impl.changed(showDialog)
                val remembered = impl.nextSlot()
                val onDismiss = if (dialogChanged || remembered === emptyMarker)
                    groups.GroupHelpers.rememberStateAction(showDialog, 24, impl) else remembered
                impl.endGroup(false)
                Buttons.button(
                    onDismiss as functions.Callback0, secondWeight, null, 0L, stroke, buttonElevation,
                    screens.SubmitDialogContents.dismissContent, impl, 819462144, 316
                )
                // The first call closes the button row and the second closes the outer column.
                // Both calls must stay, in this order.
                groups.GroupHelpers.endGroups(impl, false, true, false, false)
                groups.GroupHelpers.endGroups(impl, false, true, false, false)
                return
            }
            // Kind 19 mirrors kind 18 for the rework confirmation, with a nav Controller in
            // capture. Its first button runs ReworkAction with the dialog state and the
            // controller.
            19 -> {
                if ((changed and 0xb) == 2) {
                    val current = composer as runtime.ComposeContextImpl
                    if (current.isSkipping()) {
                        current.skipToEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.g(empty),
                    dimens.Dimens.current(composer).screenPadding
                )
                val spacing = layout.Arrangements.spacedBy(dimens.Dimens.current(composer).itemSpacing)
                val showDialog = this.target as runtime.MutableStateHolder
                val controller = this.capture as nav.Controller
                val impl = composer as runtime.ComposeContextImpl
                val policy = animation.LayoutHelpers.startColumnPolicy(
                    impl, -483455358, spacing, columnAlignment, impl, -1323940314
                )
                val keyHash = impl.keyHash
                val locals = impl.currentLocals()
                val factory = node.NodeOps.constructor
                val content = androidx.compose.ui.layout.a_2.k(modifier)
                val validApplier = impl.applier is runtime.NodeApplier
                if (!validApplier) {
                    helpers.ComposeHelpers.reportInvalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = node.NodeOps.setMeasurePolicy
                helpers.ComposeHelpers.updateNode(impl, policy, setPolicy)
                val setLocals = node.NodeOps.setLocals
                helpers.ComposeHelpers.updateNode(impl, locals, setLocals)
                val setKeyHash = node.NodeOps.setKeyHash
                if (impl.inserting || impl.nextSlot() != keyHash) {
                    groups.GroupHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                groups.GroupHelpers.applyContent(impl, content, impl, 0, 2058660585)
                Texts.styledText(
                    null, resources.Strings.get(R.string.rework, impl), 0, fonts.FontWeights.titleWeight, 0L, null,
                    units.TextUnits.sp(18), false, null, impl, 1575936, 437
                )
                val messageModifier = androidx.compose.foundation.layout.d_2.g(empty)
                val message = resources.Strings.get(R.string.rework_confirm, impl)
                val bodyWeight = fonts.FontWeights.bodyWeight
                val baseStyle = impl.currentValue(TextStyles.local) as text.TextStyleSpec
                Texts.styledText(
                    messageModifier, message, 5, bodyWeight, 0L,
                    text.TextStyleSpec.copy(0, 16646143, 0L, 0L, 0L, units.TextUnits.sp(20), null, baseStyle, null, null, null),
                    0L, false, null, impl, 3078, 464
                )
                val rowModifier = androidx.compose.foundation.layout.d_2.g(empty)
                val rowPolicy = scopes.ScopeHelpers.startRowPolicy(
                    impl, 693286680, layout.Arrangements.buttonRowArrangement, rowAlignment, impl, -1323940314
                )
                val rowKeyHash = impl.keyHash
                val rowLocals = impl.currentLocals()
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!validApplier) {
                    helpers.ComposeHelpers.reportInvalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                helpers.ComposeHelpers.updateNode(impl, rowPolicy, setPolicy)
                helpers.ComposeHelpers.updateNode(impl, rowLocals, setLocals)
                if (impl.inserting || impl.nextSlot() != rowKeyHash) {
                    groups.GroupHelpers.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                groups.GroupHelpers.applyContent(impl, rowContent, impl, 0, 2058660585)
                val rowScope = layout.RowScopeImpl.instance
                val firstWeight = rowScope.weight(empty, 1.0f, true)
                val buttonColor = AppColors.current(impl).containerColor()
                val buttonElevation = 0.0f
                Buttons.button(
                    screens.ReworkAction(showDialog, controller, 1), firstWeight, null, buttonColor, null,
                    buttonElevation, screens.ReworkDialogContents.reworkContent, impl, 817889280, 364
                )
                buttons.Spacers.horizontal(dimens.Dimens.current(impl).itemSpacing, 0.0f, impl, 0, 2)
                val secondWeight = rowScope.weight(empty, 1.0f, true)
                val stroke = androidx.compose.foundation.a_2.a(1.0f, graphics.BaseColors.borderColor)
                impl.startGroup(1157296644)
                val dialogChanged = impl.changed(showDialog)
                val remembered = impl.nextSlot()
                val onDismiss = if (dialogChanged || remembered === emptyMarker)
                    groups.GroupHelpers.rememberStateAction(showDialog, 26, impl) else remembered
                impl.endGroup(false)
                Buttons.button(
                    onDismiss as functions.Callback0, secondWeight, null, 0L, stroke, buttonElevation,
                    screens.ReworkDialogContents.dismissContent, impl, 819462144, 316
                )
                groups.GroupHelpers.endGroups(impl, false, true, false, false)
                groups.GroupHelpers.endGroups(impl, false, true, false, false)
                return
            }
            // Kind 20 wraps GoetheDialogContent in a panel with the container colour and the
            // screen padding value passed only in the first and third padding positions. The
            // content lambda is remembered under a fixed key, so the same lambda is kept across
            // recompositions.
            20 -> {
                if ((changed and 0xb) == 2) {
                    val current = composer as runtime.ComposeContextImpl
                    if (current.isSkipping()) {
                        current.skipToEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.A(androidx.compose.foundation.layout.d_2.g(empty))
                val padding = androidx.compose.foundation.layout.a_2.c(
                    dimens.Dimens.current(composer).screenPadding, 0.0f,
                    dimens.Dimens.current(composer).screenPadding, 0.0f, 10
                )
                material.Panels.panel(
                    modifier, AppColors.current(composer).containerColor(), 0L, 0, padding,
                    ComposableLambdas.rememberLambda(
                        composer, 2092471763,
                        GoetheDialogContent(this.target as GoetheTestViewModel, this.capture as nav.Controller)
                    ),
                    composer, 199680, 4
                )
                return
            }
            // Kind 21 draws a 12-sized crown badge only while the premium state is true. It then
            // draws a 40-sized circular avatar, loaded from the image request in capture, whose
            // layer block is built from the same state.
            21 -> {
                if ((changed and 0xb) == 2) {
                    val current = composer as runtime.ComposeContextImpl
                    if (current.isSkipping()) {
                        current.skipToEnd()
                        return
                    }
                }
                val impl = composer as runtime.ComposeContextImpl
                impl.startGroup(-240286495)
                val premiumState = this.target as runtime.StateValue
                if (premiumState.value as Boolean) {
                    val badgeModifier = androidx.compose.ui.graphics.a_2.k(
                        androidx.compose.foundation.layout.d_2.o(empty, 12.0f),
                        colors.Colors.crownBackground
                    )
                    val policy = groups.GroupHelpers.startBoxPolicy(impl, 733328855, boxAlignment, false, impl, -1323940314)
                    val keyHash = impl.keyHash
                    val locals = impl.currentLocals()
                    val factory = node.NodeOps.constructor
                    val content = androidx.compose.ui.layout.a_2.k(badgeModifier)
                    if (impl.applier !is runtime.NodeApplier) {
                        helpers.ComposeHelpers.reportInvalidApplier()
                        throw NullPointerException()
                    }
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    helpers.ComposeHelpers.updateNode(impl, policy, node.NodeOps.setMeasurePolicy)
                    helpers.ComposeHelpers.updateNode(impl, locals, node.NodeOps.setLocals)
                    val setKeyHash = node.NodeOps.setKeyHash
                    if (impl.inserting || impl.nextSlot() != keyHash) {
                        groups.GroupHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    groups.GroupHelpers.applyContent(impl, content, impl, 0, 2058660585)
                    androidx.compose.foundation.a_2.c(
                        com.bumptech.glide.d_2.r(R.drawable.crowns, impl), null, null,
                        null, scales.Scales.insideScale, 0.0f, null, impl, 24632, 108
                    )
                    groups.GroupHelpers.endGroups(impl, false, true, false, false)
                }
                impl.endGroup(false)
                impl.startGroup(1157296644)
                val stateChanged = impl.changed(premiumState)
                var layerBlock = impl.nextSlot()
                // The layer block is cached and rebuilt only when premiumState changes, so the
                // avatar modifier keeps the same block across recompositions.
                if (stateChanged || layerBlock === emptyMarker) {
                    layerBlock = LayerBlock(premiumState, 15)
                    impl.updateSlot(layerBlock)
                }
                impl.endGroup(false)
                val avatarModifier = com.bumptech.glide.c_2.n(
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.d_2.o(
                            androidx.compose.ui.draw.a_2.d(empty, layerBlock as functions.Callback1), 40.0f
                        ),
                        shapes.Shapes.circle
                    ),
                    1.0f
                )
                RemoteImage.show(this.capture as images.ImageLoadRequest, null, avatarModifier, cropScale, impl)
                return
            }
            // Kind 22 does the same for a share notebook category. It draws the crown badge only
            // for VIP categories and a 32-sized circular avatar, with a draw block built from the
            // category on each composition.
            22 -> {
                if ((changed and 0xb) == 2) {
                    val current = composer as runtime.ComposeContextImpl
                    if (current.isSkipping()) {
                        current.skipToEnd()
                        return
                    }
                }
                val impl = composer as runtime.ComposeContextImpl
                impl.startGroup(-923091386)
                val category = this.target as ShareNotebookCategory
                if (category.isVip) {
                    val badgeModifier = androidx.compose.ui.graphics.a_2.k(
                        androidx.compose.foundation.layout.d_2.o(empty, 12.0f),
                        colors.Colors.vipCrownBackground
                    )
                    val policy = groups.GroupHelpers.startBoxPolicy(impl, 733328855, boxAlignment, false, impl, -1323940314)
                    val keyHash = impl.keyHash
                    val locals = impl.currentLocals()
                    val factory = node.NodeOps.constructor
                    val content = androidx.compose.ui.layout.a_2.k(badgeModifier)
                    if (impl.applier !is runtime.NodeApplier) {
                        helpers.ComposeHelpers.reportInvalidApplier()
                        throw NullPointerException()
                    }
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    helpers.ComposeHelpers.updateNode(impl, policy, node.NodeOps.setMeasurePolicy)
                    helpers.ComposeHelpers.updateNode(impl, locals, node.NodeOps.setLocals)
                    val setKeyHash = node.NodeOps.setKeyHash
                    if (impl.inserting || impl.nextSlot() != keyHash) {
                        groups.GroupHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    groups.GroupHelpers.applyContent(impl, content, impl, 0, 2058660585)
                    androidx.compose.foundation.a_2.c(
                        com.bumptech.glide.d_2.r(R.drawable.crowns, impl), null, null,
                        null, scales.Scales.insideScale, 0.0f, null, impl, 24632, 108
                    )
                    groups.GroupHelpers.endGroups(impl, false, true, false, false)
                }
                impl.endGroup(false)
                val avatarModifier = com.bumptech.glide.c_2.n(
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.d_2.o(
                            androidx.compose.ui.draw.a_2.d(empty, runtime.DrawBlock(category, 26)), 32.0f
                        ),
                        shapes.Shapes.circle
                    ),
                    1.0f
                )
                RemoteImage.show(this.capture as images.ImageLoadRequest, null, avatarModifier, cropScale, impl)
                return
            }
            23 -> {
                renderFilterBar(composer, changed)
                return
            }
            else -> {
                renderAvatar(composer, changed)
                return
            }
        }
    }

    /**
     * Returns the layout result for the subcompose kinds. Kind 2 measures a column: it composes a
     * kind 1 instance holding the capture content and a column scope built from the constraints,
     * then lets the target layout policy measure the resulting measurables. Kind 4 wraps the
     * target item factory and the subcompose scope into a lazy measure scope, then passes it with
     * the constraints to the capture callback.
     */
    fun measure(scope: measuring.SubcomposeScope, constraintsValue: Long): measuring.LayoutResult {
        when (this.kind) {
            2 -> {
                val columnScope = androidx.compose.foundation.layout.c_2(scope, constraintsValue)
                val unit = core.UnitResult.INSTANCE
                val slotContent = ScreenContent(1, this.capture as functions.Callback3, columnScope)
                // Subcompose uses the unit value as its slot id, so every measure pass composes
                // into the same slot instead of creating a new one.
                val measurables = scope.subcompose(unit, lambdas.ComposableBlock(-1945019079, slotContent, true))
                return (this.target as measuring.LayoutPolicy).measure(scope, measurables, constraintsValue)
            }
            else -> {
                val itemScope = lists.LazyMeasureScope(this.target as lists.ItemContentFactory, scope)
                return (this.capture as functions.Callback2).invoke(
                    itemScope, sizing.PackedConstraints(constraintsValue)
                ) as measuring.LayoutResult
            }
        }
    }

    /**
     * Pointer handling for kinds 0 and 26. Kind 0 feeds the change into the velocity tracker,
     * consumes it and records the latest position in the LongRef, where code holding that LongRef
     * can read it.
     */
    fun onDrag(change: pointer.PointerChange, position: Long) {
        when (this.kind) {
            0 -> {
                velocity.TrackerOps.addChange(this.target as velocity.Tracker, change)
                change.consume()
                (this.capture as kotlin.jvm.internal.Ref.LongRef).element = position
            }
            else -> {
                // Kind 26 drags a card: while the pointer is pressed, it adds the pointer's
                // position delta to the card's current drag offset.
                val cardState = this.target as cards.CardStackState
                val controller = cardState.dragController
                val scope = this.capture as coroutines.Scope
                val onDragged = features.CardAction(cardState, 1)
                // Changes that arrive without a press are ignored, so the offset is not updated
                // once the pointer is released.
                if (change.pressed) {
                    val dragOffset = controller.cardDragOffset
                    // The current offset is unpacked into x and y and packed again before the
                    // delta is added. For example an offset of (10, 0) plus a delta of (3, -2)
                    // gives (13, -2).
                    val currentX = geometry.PointOffset.xOf((dragOffset.currentValue() as geometry.PointOffset).packed)
                    val sameOffset = controller.cardDragOffset
                    val moved = geometry.PointOffset.plus(
                        Offsets.pack(currentX, geometry.PointOffset.yOf((sameOffset.currentValue() as geometry.PointOffset).packed)),
                        gestures.PointerMath.positionDelta(change, false)
                    )
                    val movedOffset = Offsets.pack(geometry.PointOffset.xOf(moved), geometry.PointOffset.yOf(moved))
                    // Only consume and snap when the pointer actually moved
                    if (!geometry.PointOffset.equalsPacked(
                            gestures.PointerMath.positionDelta(change, false), geometry.PointOffset.ZERO
                        )
                    ) {
                        // After the change is consumed, the snap to the new offset is launched as
                        // a coroutine on the capture scope, and CardAction runs right after the
                        // launch call.
                        change.consume()
                        val snapTarget = Offsets.pack(geometry.PointOffset.xOf(movedOffset), geometry.PointOffset.yOf(movedOffset))
                        Launcher.launch(scope, null, 0, cards.SnapOffsetTask(controller, snapTarget, null), 3)
                        onDragged.invoke()
                    }
                }
            }
        }
    }

    /**
     * Single entry point: the kind decides both how the two arguments are cast and which handler
     * runs. Every branch returns the unit value except measuring, which returns the layout result.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = core.UnitResult.INSTANCE
        when (this.kind) {
            0 -> {
                // Kind 0 takes the onDrag path that records velocity and position.
                onDrag(first as pointer.PointerChange, (second as geometry.PointOffset).packed)
                return unit
            }
            // Every composable kind goes through renderContent. Kind 25 matches no case there and
            // falls to its default, which renders the avatar.
            1, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20, 21, 22, 23, 25 -> {
                renderContent(first as runtime.ComposeContext, (second as Number).toInt())
                return unit
            }
            // Kinds 2 and 4 receive a subcompose scope and packed constraints, and the constraints
            // are unpacked to a Long for measure.
            2, 4 -> return measure(first as measuring.SubcomposeScope, (second as sizing.PackedConstraints).value)
            // Kind 14 opens a notebook word list as flashcards. It stores the grammar name and the
            // words on the shared view model and sets the screen type to NOTEBOOK before
            // navigating to the "flashcard" route, so this data is set before the navigate call.
            14 -> {
                val words = first as List<*>
                val name = second as String
                val model = this.target as SharedDataViewModel
                model.currentGrammar = name
                model.setWords(words)
                val type = FlashCardScreenType.NOTEBOOK
                model.screenType = type
                nav.Controller.navigate(this.capture as nav.HostController, "flashcard", null, 6)
                return unit
            }
            // Kind 24 validates login input before signing in. An email the pattern rejects sets
            // the invalid email message and nothing else runs. A valid email with a password under
            // 6 characters sets the short password message. Only a valid email with a password of
            // 6 or more characters updates the state with no message and starts the sign-in task.
            24 -> {
                val email = first as String
                val password = second as String
                val model = this.target as UserViewModel
                val signIn = transitions.SignInTask(model, this.capture as Context, email, password, 19)
                // Both messages are read from the application's resources before validation, even
                // when the input turns out to be valid.
                val invalidEmail = (model.application() as MyApplication).applicationContext
                    .getString(R.string.invalid_email)
                val shortPassword = (model.application() as MyApplication).applicationContext
                    .getString(R.string.password_must_6_characters)
                val matches = patterns.EmailPatterns.email.matcher(email).matches()
                val formState = model.uiState
                val newState: auth.LoginFormState
                if (!matches) {
                    newState = auth.LoginFormState.copy(formState.value as auth.LoginFormState, invalidEmail, null, false, 6)
                } else {
                    // For example, a valid email with the password "12345" has length 5 and gets
                    // the short password message, while "123456" has length 6 and starts the
                    // sign-in.
                    if (password.length >= 6) {
                        model.updateState(auth.LoginFormState.copy(formState.value as auth.LoginFormState, null, null, true, 3))
                        signIn.invoke()
                        return unit
                    }
                    newState = auth.LoginFormState.copy(formState.value as auth.LoginFormState, null, shortPassword, false, 5)
                }
                model.updateState(newState)
                return unit
            }
            26 -> {
                // Kind 26 reaches the card-drag path of onDrag, because only kind 0 takes the
                // velocity branch there.
                onDrag(first as pointer.PointerChange, (second as geometry.PointOffset).packed)
                return unit
            }
            else -> {
                // Any kind not matched above fills an array. The element is written at the
                // IntRef's current index, which is then incremented, so successive calls fill
                // slots 0, 1 and 2 in order. A call after the last slot throws
                // ArrayIndexOutOfBoundsException.
                val element = second as context.ContextElement
                (this.target as Array<context.ExecutionContext?>)[(this.capture as kotlin.jvm.internal.Ref.IntRef).element++] = element
                return unit
            }
        }
    }
}
