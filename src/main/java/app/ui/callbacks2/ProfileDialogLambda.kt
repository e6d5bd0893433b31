package app.ui.callbacks2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.belmevex.faztaa.R
import components.DatePickers
import components.Images
import dialogs.DialogScope
import images.RequestBuilder
import `j$`.time.LocalDate
import resources.Strings
import scaling.Scales
import shapes.Shapes

// Mode 0 renders the birthday picker dialog, mode 1 the avatar image.
class ProfileDialogLambda private constructor(
    private val mode: Int,
    private val context: Context,
    private val state: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        when (mode) {
            0 -> {
                val dialogScope = p1 as DialogScope
                val composer = p2 as Composer
                val dialogState = state.value as LocalDate?
                val onConfirm = Strings.localizedString(R.string.choose_birthday, composer)
                DatePickers.DateDialogContent(
                    dialogScope,
                    dialogState!!,
                    onConfirm,
                    null,
                    null,
                    true,
                    null,
                    null,
                    DialogResultCallback(0, context, state),
                    composer,
                    196680,
                    108,
                )
            }
            else -> {
                val composer = p2 as Composer
                val builder = RequestBuilder(context)
                builder.data = state.value as Uri?
                builder.enableTransition()
                builder.placeholder(R.drawable.faz_face_avatar)
                builder.error(R.drawable.faz_face_avatar)
                val request = builder.build()
                val scale = Scales.defaultScale
                Images.NetworkImage(
                    request,
                    "Avatar",
                    com.bumptech.glide.c_2.n(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.d_2
                                .o(
                                    Modifier,
                                    ContextUtils.screenWidthDp(context, composer) / 4,
                                ),
                            Shapes.avatarShape,
                        ),
                        1.0f,
                    ),
                    scale,
                    composer,
                )
            }
        }
    }

    constructor(
        context: Context,
        state: MutableState<Any?>,
    ) : this(
        1,
        context,
        state,
    )

    constructor(
        state: MutableState<Any?>,
        context: Context,
    ) : this(
        0,
        context,
        state,
    )
}
