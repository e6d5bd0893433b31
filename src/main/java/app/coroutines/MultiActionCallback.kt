package app.coroutines

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES11Ext
import android.opengl.GLES20
import app.cards.CardState
import app.cards.DragState
import app.cards.StudyCardDeckEvents
import app.cards.SuggestionSettingType
import app.data.DatabaseHelper
import app.ui.callbacks2.buildFacebookIntent
import app.ui.callbacks2.findActivity
import app.ui.callbacks2.getDbFileName
import app.util2.TextAnnotationMapper
import com.belmevex.faztaa.data.models.EventMiniGame
import com.belmevex.faztaa.domain.models.Feedback
import com.belmevex.faztaa.presentation.viewmodels.QuizGameViewModel
import com.google.android.gms.internal.ads.qr
import com.google.android.gms.tasks.Tasks
import java.util.Collections
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of several small actions, selected by [kind], on [first] and [second].
 */
class MultiActionCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (
        () -> Any?
        ) {
    /**
     * Kind 4 and any unlisted kind go through dispatch; each cast throws if the arguments do not
     * fit the kind.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Opens the database for the dictionary selected in the quiz preferences.
            val viewModel = second as QuizGameViewModel
            DatabaseHelper(
                (first as Application).applicationContext,
                getDbFileName(viewModel.preferences.getDictionaryCode()),
                viewModel.preferences.getDictionaryCode(),
            ).dictionary
        }

        1 -> {
            (first as ((String) -> Unit)).invoke((second as Feedback).word)
            Unit
        }

        2 -> {
            // Opens the event's Facebook link from the activity that hosts the context.
            val context = first as Context
            // Nothing starts if the context has no hosting activity.
            context.findActivity()?.startActivity(
                buildFacebookIntent(context, context.packageManager, (second as EventMiniGame).facebookLink),
            )
            Unit
        }

        3 -> {
            u2.e_2.b(first as u2.f_2)
            (second as (() -> Unit)?)?.invoke()
            Unit
        }

        5 -> {
            (first as (CardState) -> Unit).invoke(second as CardState)
            Unit
        }

        9 -> {
            (first as (gn.s_2) -> Unit).invoke(second as gn.s_2)
            Unit
        }

        10 -> {
            (first as rn.g_2).a(false)
            (second as () -> Unit).invoke()
            Unit
        }

        6 -> {
            // Puts the deck into the dragging state within the given scope.
            val studyCardDeckEvents = first as StudyCardDeckEvents
            val appSurface = second as CoroutineScope
            // The callback built with kind 11 gets the same deck and scope.
            studyCardDeckEvents.deckLayout.onDragState(appSurface, DragState.DRAGGING, CardDeckControlsCallback(11, studyCardDeckEvents, appSurface))
            Unit
        }

        8 -> {
            // Nearest/linear filtering and clamp-to-edge wrapping on the external OES texture.
            first as qr
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 10241, 9728.0f)
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 10240, 9729.0f)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 10242, 33071)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 10243, 33071)
            // Checks for GL errors after the four parameter calls, labelled with the call name.
            nm.c_2.b("glTexParameter")
            Unit
        }

        7 -> {
            // Recognizes the text in the bitmap and maps every element; returns what was mapped so far on failure.
            val list = ArrayList<Any?>()
            try {
                val mapper = first as TextAnnotationMapper
                val recognizer = mapper.lazyMapper.value as bk.g_2
                val await = Tasks.await((recognizer as ck.a_2).j(zj.a_2.a(second as Bitmap))) as bk.f_2
                val it = Collections.unmodifiableList(await.a).iterator()
                while (it.hasNext()) {
                    val block = it.next() as bk.e_2
                    // The block's lines are read under the block's own lock.
                    val lines = synchronized(block) { block.d }
                    for (line in lines) {
                        for (element in (line as bk.b_2).a()) {
                            list.add(mapper.toTextAnnotations(element))
                        }
                    }
                }
                list
            } catch (unused: Exception) {
                list
            }
        }

        else -> {
            dispatch()
            Unit
        }
    }

    fun dispatch() = when (kind) {
        4 -> (first as ((SuggestionSettingType) -> Unit)?)?.invoke(second as SuggestionSettingType)

        else -> {
            // Advances the index and calls the callback when no entry exists for the new index.
            val state = first as sn.h_2
            // The index is incremented before the lookup, so the callback checks the new index,
            // not the old one.
            state.b.value = state.b.value + 1
            if (state.a[state.b.value] == null) {
                (second as () -> Unit).invoke()
            }
        }
    }
}
