/*
 * Supplies thirty fixed composable content slots, each a ScreenSlotLambda instance kept in the
 * companion object and told apart only by its index. When a slot is called as a two-argument
 * function, invoke unpacks the Composer and the changed flags and passes them to drawContent.
 * drawContent first lets the composer skip an unchanged group, then uses the index to pick one
 * branch: a drawable or vector call through y1.u3_2, a hint or label call on AlertDialogs with a
 * string resource, or the single call for slot 17. Colors and spacing are read from the
 * composition through composer.consume, Spacing.current and AppColors.current on every run, so
 * slots hold no such values themselves. The only shared state is HearingIconCache.cached, which
 * the final branch fills on first use.
 */
package app.ui.screens2

import com.belmevex.faztaa.R
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import design.AppColors
import design.FirstPairIcon
import design.SecondPairIcon
import app.mlmodel.FlagIcons
import design.HearingIconCache
import app.core.AlertDialogs
import ui.theme.Spacing

// Composable content slots, picked by index
class ScreenSlotLambda(@JvmField val index: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * Each constant is created once with a distinct index from 0 to 29, so every caller shares
     * these instances. Names do not change behaviour, and several slots run identical code: 1, 11
     * and 18; 2, 12 and 19; 3 and 20; 4 and 21; 7 and 8; 23 and 25. Editing one branch leaves its
     * twins as they were. Index 29 has no branch of its own and reaches the else branch.
     */
    companion object {
        @JvmField val NextIconButton = ScreenSlotLambda(0)
        @JvmField val FirstPairIconSmall = ScreenSlotLambda(1)
        @JvmField val SecondPairIconSmall = ScreenSlotLambda(2)
        @JvmField val EarIcon = ScreenSlotLambda(3)
        @JvmField val ListenIcon = ScreenSlotLambda(4)
        @JvmField val SpeakerIcon = ScreenSlotLambda(5)
        @JvmField val TurtleIcon = ScreenSlotLambda(6)
        @JvmField val VectorIconA = ScreenSlotLambda(7)
        @JvmField val VectorIconB = ScreenSlotLambda(8)
        @JvmField val EnterTextField = ScreenSlotLambda(9)
        @JvmField val ReplaceIcon = ScreenSlotLambda(10)
        @JvmField val FirstPairIconMedium = ScreenSlotLambda(11)
        @JvmField val SecondPairIconMedium = ScreenSlotLambda(12)
        @JvmField val NameField = ScreenSlotLambda(13)
        @JvmField val EmailField = ScreenSlotLambda(14)
        @JvmField val PasswordField = ScreenSlotLambda(15)
        @JvmField val NewPasswordField = ScreenSlotLambda(16)
        @JvmField val DividerSpacer = ScreenSlotLambda(17)
        @JvmField val FirstPairIconLarge = ScreenSlotLambda(18)
        @JvmField val SecondPairIconLarge = ScreenSlotLambda(19)
        @JvmField val EarIconLarge = ScreenSlotLambda(20)
        @JvmField val ListenIconLarge = ScreenSlotLambda(21)
        @JvmField val OkButton = ScreenSlotLambda(22)
        @JvmField val SuggestButton = ScreenSlotLambda(23)
        @JvmField val SaveButton = ScreenSlotLambda(24)
        @JvmField val SuggestButtonAlt = ScreenSlotLambda(25)
        @JvmField val FirstPairIconXLarge = ScreenSlotLambda(26)
        @JvmField val SecondPairIconXLarge = ScreenSlotLambda(27)
        @JvmField val CancelButton = ScreenSlotLambda(28)
        @JvmField val HearingIcon = ScreenSlotLambda(29)
    }

    /**
     * The opt-in is required because composer.consume, which many branches call, is marked as an
     * internal Compose API.
     */
    @OptIn(InternalComposeApi::class)
    fun drawContent(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: leave the group untouched
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Worked case: changed = 2 gives 2 and 0xb = 2, so the slot skips when the composer
            // allows it. changed = 3 gives 3, so the branch below runs even when skipping is
            // possible.
            composer.skipToGroupEnd()
            return
        }
        // index is fixed at construction, so a given instance always takes the same branch. Any
        // value outside 0 to 28, including 29 and negative numbers, falls to else.
        when (index) {
            // Slot 0 is the only y1.u3_2 call that passes a non-null second argument, the text
            // "next". It loads ic_back_color through the same com.bumptech.glide.d_2.r helper that
            // the other drawable slots use.
            0 -> y1.u3_2.b(
                com.bumptech.glide.d_2.r(R.drawable.ic_back_color, composer),
                "next",
                androidx.compose.ui.graphics.a_2.k(Modifier, p6.g_2.O0),
                w2.t_2.l,
                composer, 3512, 0
            )
            // Slots 1, 11 and 18 pass the same arguments, and so do 2, 12 and 19. Their color
            // comes from composer.consume(y1.g1_2.a).b(), which is read anew in each composition
            // rather than stored.
            1 -> y1.u3_2.a(
                FirstPairIcon.imageVector(),
                null,
                androidx.compose.foundation.layout.d_2.o(Modifier, 18),
                composer.consume(y1.g1_2.a).b(),
                composer, 432, 0
            )
            2 -> y1.u3_2.a(
                SecondPairIcon.imageVector(),
                null,
                androidx.compose.foundation.layout.d_2.o(Modifier, 18),
                composer.consume(y1.g1_2.a).b(),
                composer, 432, 0
            )
            // Slot 3, and slot 20 which repeats it, differs from slot 4 in two ways. It reads its
            // color from the composition instead of passing w2.t_2.l, and its flag value is 440
            // rather than 3512.
            3 -> y1.u3_2.b(
                com.bumptech.glide.d_2.r(R.drawable.ic_ear, composer),
                null,
                androidx.compose.foundation.layout.d_2.o(Modifier, 18),
                composer.consume(y1.g1_2.a).b(),
                composer, 440, 0
            )
            4 -> y1.u3_2.b(
                com.bumptech.glide.d_2.r(R.drawable.ic_listen, composer),
                null,
                androidx.compose.foundation.layout.d_2.o(Modifier, 18),
                w2.t_2.l,
                composer, 3512, 0
            )
            // Slots 5 and 6 chain two modifier calls. The inner call gets 28 and the outer call
            // adds Spacing.current(composer).iconPadding, so both slots follow whatever Spacing
            // the composition currently provides.
            5 -> y1.u3_2.b(
                com.bumptech.glide.d_2.r(R.drawable.ic_speaker_color, composer),
                null,
                androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.o(Modifier, 28),
                    Spacing.current(composer).iconPadding
                ),
                w2.t_2.l,
                composer, 3128, 0
            )
            6 -> y1.u3_2.b(
                com.bumptech.glide.d_2.r(R.drawable.ic_turtle_2, composer),
                null,
                androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.o(Modifier, 28),
                    Spacing.current(composer).iconPadding
                ),
                w2.t_2.l,
                composer, 3128, 0
            )
            // Slots 7 and 8 are identical. They pass null where the other vector slots pass a
            // Modifier, call .f() instead of .b() on the consumed value, and end with 4 where
            // those slots pass 0.
            7 -> y1.u3_2.a(
                FlagIcons.imageVector(),
                null,
                null,
                composer.consume(y1.g1_2.a).f(),
                composer, 48, 4
            )
            8 -> y1.u3_2.a(
                FlagIcons.imageVector(),
                null,
                null,
                composer.consume(y1.g1_2.a).f(),
                composer, 48, 4
            )
            // Slot 9 is the only hintText call with a null first argument and 0 as its third
            // argument. Its text is the enter_text_to_be_translated resource.
            9 -> AlertDialogs.hintText(
                null,
                ne.z_2.E(R.string.enter_text_to_be_translated, composer),
                0, 0L, null, 0L, false, null,
                composer, 0, 253
            )
            10 -> y1.u3_2.b(
                com.bumptech.glide.d_2.r(R.drawable.ic_replace, composer),
                null,
                androidx.compose.foundation.layout.d_2.o(Modifier, 24),
                w2.t_2.l,
                composer, 3512, 0
            )
            11 -> y1.u3_2.a(
                FirstPairIcon.imageVector(),
                null,
                androidx.compose.foundation.layout.d_2.o(Modifier, 18),
                composer.consume(y1.g1_2.a).b(),
                composer, 432, 0
            )
            12 -> y1.u3_2.a(
                SecondPairIcon.imageVector(),
                null,
                androidx.compose.foundation.layout.d_2.o(Modifier, 18),
                composer.consume(y1.g1_2.a).b(),
                composer, 432, 0
            )
            // Slots 13 and 14 pass 5 as the third argument, while the password slots 15 and 16
            // pass 3. Apart from that, these four calls differ only in their string resource.
            13 -> AlertDialogs.hintText(
                androidx.compose.foundation.layout.d_2.g(Modifier),
                ne.z_2.E(R.string.name, composer),
                5, 0L, null, 0L, false, null,
                composer, 6, 248
            )
            14 -> AlertDialogs.hintText(
                androidx.compose.foundation.layout.d_2.g(Modifier),
                ne.z_2.E(R.string.add_email, composer),
                5, 0L, null, 0L, false, null,
                composer, 6, 248
            )
            15 -> AlertDialogs.hintText(
                androidx.compose.foundation.layout.d_2.g(Modifier),
                ne.z_2.E(R.string.password, composer),
                3, 0L, null, 0L, false, null,
                composer, 6, 248
            )
            16 -> AlertDialogs.hintText(
                androidx.compose.foundation.layout.d_2.g(Modifier),
                ne.z_2.E(R.string.new_password, composer),
                3, 0L, null, 0L, false, null,
                composer, 6, 248
            )
            // Slot 17 makes one call with a Modifier derived from the value 12 and draws nothing
            // else.
            17 -> m1.r_2.a(androidx.compose.foundation.layout.d_2.h(Modifier, 12), composer, 6)
            18 -> y1.u3_2.a(
                FirstPairIcon.imageVector(),
                null,
                androidx.compose.foundation.layout.d_2.o(Modifier, 18),
                composer.consume(y1.g1_2.a).b(),
                composer, 432, 0
            )
            19 -> y1.u3_2.a(
                SecondPairIcon.imageVector(),
                null,
                androidx.compose.foundation.layout.d_2.o(Modifier, 18),
                composer.consume(y1.g1_2.a).b(),
                composer, 432, 0
            )
            20 -> y1.u3_2.b(
                com.bumptech.glide.d_2.r(R.drawable.ic_ear, composer),
                null,
                androidx.compose.foundation.layout.d_2.o(Modifier, 18),
                composer.consume(y1.g1_2.a).b(),
                composer, 440, 0
            )
            21 -> y1.u3_2.b(
                com.bumptech.glide.d_2.r(R.drawable.ic_listen, composer),
                null,
                androidx.compose.foundation.layout.d_2.o(Modifier, 18),
                w2.t_2.l,
                composer, 3512, 0
            )
            // Slots 22 and 28 share the Modifier built from dialogButtonPadding. Slot 22 passes
            // confirmTextColor from AppColors, while slot 28 passes 0L in that position and ends
            // with 500 instead of 484.
            22 -> AlertDialogs.labelText(
                androidx.compose.foundation.layout.a_2.v(Modifier, 0.0f, Spacing.current(composer).dialogButtonPadding, 1),
                ne.z_2.E(R.string.ok, composer),
                0, x3.d0_2.y0, AppColors.current(composer).confirmTextColor(), null, 0L, false, null,
                composer, 3072, 484
            )
            // with(Spacing.current(composer)) makes buttonHorizontalPadding and
            // buttonVerticalPadding resolve against the Spacing read in this composition. Slots 23
            // and 25 are the same call with the suggest string, and slot 24 differs only in using
            // the save string.
            23 -> with(Spacing.current(composer)) {
                AlertDialogs.labelText(
                    androidx.compose.foundation.layout.a_2.u(Modifier, buttonHorizontalPadding, buttonVerticalPadding),
                    ne.z_2.E(R.string.suggest, composer),
                    0, x3.d0_2.y0, AppColors.current(composer).actionTextColor(), null, 0L, false, null,
                    composer, 3072, 484
                )
            }
            24 -> with(Spacing.current(composer)) {
                AlertDialogs.labelText(
                    androidx.compose.foundation.layout.a_2.u(Modifier, buttonHorizontalPadding, buttonVerticalPadding),
                    ne.z_2.E(R.string.save, composer),
                    0, x3.d0_2.y0, AppColors.current(composer).actionTextColor(), null, 0L, false, null,
                    composer, 3072, 484
                )
            }
            25 -> with(Spacing.current(composer)) {
                AlertDialogs.labelText(
                    androidx.compose.foundation.layout.a_2.u(Modifier, buttonHorizontalPadding, buttonVerticalPadding),
                    ne.z_2.E(R.string.suggest, composer),
                    0, x3.d0_2.y0, AppColors.current(composer).actionTextColor(), null, 0L, false, null,
                    composer, 3072, 484
                )
            }
            // Slots 26 and 27 repeat the pair icons of slots 1 and 2, with 28 in place of 18 for
            // the modifier value.
            26 -> y1.u3_2.a(
                FirstPairIcon.imageVector(),
                null,
                androidx.compose.foundation.layout.d_2.o(Modifier, 28),
                composer.consume(y1.g1_2.a).b(),
                composer, 432, 0
            )
            27 -> y1.u3_2.a(
                SecondPairIcon.imageVector(),
                null,
                androidx.compose.foundation.layout.d_2.o(Modifier, 28),
                composer.consume(y1.g1_2.a).b(),
                composer, 432, 0
            )
            28 -> AlertDialogs.labelText(
                androidx.compose.foundation.layout.a_2.v(Modifier, 0.0f, Spacing.current(composer).dialogButtonPadding, 1),
                ne.z_2.E(R.string.cancel, composer),
                0, x3.d0_2.y0, 0L, null, 0L, false, null,
                composer, 3072, 500
            )
            else -> y1.u3_2.a(
                // Built on first use, then kept in the cache
                HearingIconCache.cached ?: a3.d_2(
                    "Rounded.Hearing", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                ).apply {
                    // The fill is created only when the cache is empty. At the end of the block it
                    // is handed to a3.d_2.c together with the finished path.
                    val fill = w2.p0_2(w2.t_2.b)
                    // Every call below appends to this one path object, and its b list is what
                    // gets passed on. Reordering, dropping or changing any call therefore changes
                    // the outline that is stored.
                    val path = u2.e_2.h(6, 17.0f, 20.0f)
                    path.n(-0.29f, 0.0f, -0.56f, -0.06f, -0.76f, -0.15f)
                    path.n(-0.71f, -0.37f, -1.21f, -0.88f, -1.71f, -2.38f)
                    path.n(-0.51f, -1.56f, -1.47f, -2.29f, -2.39f, -3.0f)
                    path.n(-0.79f, -0.61f, -1.61f, -1.24f, -2.32f, -2.53f)
                    path.m(9.29f, 10.98f, 9.0f, 9.93f, 9.0f, 9.0f)
                    path.n(0.0f, -2.8f, 2.2f, -5.0f, 5.0f, -5.0f)
                    path.n(2.56f, 0.0f, 4.63f, 1.85f, 4.95f, 4.31f)
                    path.n(0.06f, 0.4f, 0.41f, 0.69f, 0.82f, 0.69f)
                    path.r(0.34f)
                    path.n(0.5f, 0.0f, 0.89f, -0.44f, 0.83f, -0.94f)
                    path.m(20.49f, 4.59f, 17.61f, 2.0f, 14.0f, 2.0f)
                    path.n(-3.93f, 0.0f, -7.0f, 3.07f, -7.0f, 7.0f)
                    path.n(0.0f, 1.26f, 0.38f, 2.65f, 1.07f, 3.9f)
                    path.n(0.91f, 1.65f, 1.98f, 2.48f, 2.85f, 3.15f)
                    path.n(0.81f, 0.62f, 1.39f, 1.07f, 1.71f, 2.05f)
                    path.n(0.6f, 1.82f, 1.37f, 2.84f, 2.73f, 3.55f)
                    path.n(0.51f, 0.23f, 1.07f, 0.35f, 1.64f, 0.35f)
                    path.n(1.84f, 0.0f, 3.39f, -1.24f, 3.86f, -2.93f)
                    path.n(0.14f, -0.54f, -0.25f, -1.07f, -0.81f, -1.07f)
                    path.r(-0.35f)
                    path.n(-0.38f, 0.0f, -0.68f, 0.27f, -0.81f, 0.63f)
                    path.n(-0.26f, 0.79f, -1.01f, 1.37f, -1.89f, 1.37f)
                    path.l()
                    path.v(6.97f, 1.97f)
                    path.n(-0.43f, -0.43f, -1.12f, -0.39f, -1.5f, 0.07f)
                    path.m(3.93f, 3.94f, 3.0f, 6.36f, 3.0f, 9.0f)
                    path.B(0.93f, 5.06f, 2.47f, 6.95f)
                    path.n(0.38f, 0.46f, 1.07f, 0.5f, 1.49f, 0.08f)
                    path.n(0.36f, -0.36f, 0.39f, -0.93f, 0.07f, -1.32f)
                    path.m(5.77f, 13.16f, 5.0f, 11.17f, 5.0f, 9.0f)
                    path.B(0.77f, -4.16f, 2.04f, -5.7f)
                    path.n(0.33f, -0.4f, 0.29f, -0.97f, -0.07f, -1.33f)
                    path.l()
                    path.v(11.5f, 9.0f)
                    path.n(0.0f, 1.38f, 1.12f, 2.5f, 2.5f, 2.5f)
                    path.B(2.5f, -1.12f, 2.5f, -2.5f)
                    path.B(-1.12f, -2.5f, -2.5f, -2.5f)
                    path.B(-2.5f, 1.12f, -2.5f, 2.5f)
                    path.l()
                    // After apply finishes, the result of .d() is stored in
                    // HearingIconCache.cached by also. Later compositions then find the cache
                    // non-null and skip this whole block. The cache is shared by every instance,
                    // so it applies to all slots that reach else.
                    a3.d_2.c(this, path.b as ArrayList<*>, fill)
                }.d().also { HearingIconCache.cached = it },
                null,
                androidx.compose.foundation.layout.d_2.o(Modifier, 28),
                composer.consume(y1.g1_2.a).b(),
                composer, 432, 0
            )
        }
    }

    /**
     * Lambda<Unit>(2) declares an arity of two to match this override, so any caller can run a
     * slot as a plain Function2.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // p1 must be a Composer and p2 must be a Number; an Int or a Long both work because
        // toInt() is applied. Any other argument types make the casts throw ClassCastException
        // before drawContent runs.
        drawContent(p1 as Composer, (p2 as Number).toInt())
    }
}
