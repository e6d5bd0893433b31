/*
 * Packs the arguments of three different call sites into six untyped slots plus a flags word, and
 * casts them back at invoke time according to $variant. Variants 0 and 1 go through drawContent,
 * which emits a CardSurface whose body is a CardContentLambda built from the slots. Variant 2
 * calls NotebookContent directly. Each branch's casts only hold for the slot layout that its own
 * constructor wrote.
 */
package app.search.ui

import android.content.Context
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import cards.CardContentLambda
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import components.CardSurface
import design.shapes
import notebook.NotebookContent
import palette.colors
import results.contentLambda

/**
 * Content lambda shared by three call sites; [`$variant`] selects which one:
 * 0 and 1 draw a card surface, 2 shows the notebook content.
 */
class NotebookLambda private constructor(
    private val `$variant`: Int,
    private val content: Any?,
    private val selection: Any?,
    private val extra: Any?,
    private val detail: Any?,
    private val model: Any?,
    private val host: Any?,
    private val changed: Int
) : (Any?, Composer, Int) -> Unit {

    /**
     * Variant 2 slots: items go in content, onSelect in selection, onDelete in extra, onAction in
     * detail, the view model in model and onDismiss in host.
     */
    constructor(
        notebookViewModel: NotebookViewModel,
        items: List<*>,
        onSelect: Function1<*, *>,
        onDelete: Function1<*, *>,
        onAction: Function1<*, *>,
        onDismiss: Function0<*>,
        changed: Int
    ) : this(2, items, onSelect, onDelete, onAction, notebookViewModel, onDismiss, changed)

    /**
     * Variant 0 slots: the two states go in content and selection, the shared view model in extra,
     * s in detail, the notebook view model in model and context in host.
     */
    constructor(
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        changed: Int,
        sharedDataViewModel: SharedDataViewModel,
        s: String,
        notebookViewModel: NotebookViewModel,
        context: Context
    ) : this(0, firstState, secondState, sharedDataViewModel, s, notebookViewModel, context, changed)

    /**
     * Variant 1 slots: state goes in content, the three lists in selection, extra and detail,
     * onSelect in model and the lock-screen view model in host.
     */
    constructor(
        state: MutableState<*>,
        shared: List<*>,
        mean: List<*>,
        topic: List<*>,
        changed: Int,
        onSelect: Function1<*, *>,
        learnViaLockScreenViewModel: LearnViaLockScreenViewModel
    ) : this(1, state, shared, mean, topic, onSelect, learnViaLockScreenViewModel, changed)

    override fun invoke(arg0: Any?, composer: Composer, arg2: Int) {
        when (`$variant`) {
            0            -> drawContent(arg0 as MutableState<*>, composer, arg2)
            1            -> drawContent(arg0 as MutableState<*>, composer, arg2)
            else         -> {
                // The flags come from the captured changed, not from arg2. The three-bit groups at
                // bits 10–12 and 13–15 trade places, bits 7–9 and 16–18 stay where they are, and
                // 0x48 is always set; for example, 0x400 becomes 0x2048.
                val flags = changed
                NotebookContent(
                    model as NotebookViewModel,
                    content as List<*>,
                    selection as Function1<*, *>,
                    extra as Function1<*, *>,
                    detail as Function1<*, *>,
                    host as Function0<*>,
                    composer,
                    (flags and 0x380) or 0x48 or ((flags shr 3) and 0x1c00) or (0xe000 and (flags shl 3)) or (flags and 0x70000),
                    0
                )
            }
        }
    }

    fun drawContent(state: MutableState<*>, composer: Composer, changed: Int): Unit {
        when (`$variant`) {
            0            -> {
                // Skips only when bits 0 and 6 are clear, bit 4 is set and the composer allows
                // skipping; changed 0x10 can skip, while 0x11 (force bit set) cannot.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // this.changed is the captured flags word, not the parameter of the same name.
                CardSurface(
                    d_2.v(d_2.f(Modifier, 0.8f), false, 3),
                    shapes(composer).medium, 0L, null, 0.0f,
                    contentLambda(
                        composer, -748405028,
                        CardContentLambda(
                            content as MutableState<*>, selection as MutableState<*>, this.changed,
                            extra as SharedDataViewModel, detail as String,
                            model as NotebookViewModel, host as Context
                        )
                    ),
                    composer, 1572870, 60
                )
            }
            else         -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                CardSurface(
                    d_2.c, shapes(composer).small, colors(composer).background, null, 10,
                    contentLambda(
                        composer, -1124096151,
                        CardContentLambda(
                            content as MutableState<*>, selection as List<*>, extra as List<*>,
                            detail as List<*>, this.changed, model as Function1<*, *>,
                            host as LearnViaLockScreenViewModel
                        )
                    ),
                    composer, 1769478, 24
                )
            }
        }
    }
}
