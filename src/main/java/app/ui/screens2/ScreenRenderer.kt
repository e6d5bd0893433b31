/*
 * Packs the arguments of one of several composables into generic slots. When invoked with a
 * Composer, it dispatches on type to NumberedRow, WordItem, FeedbackItem, TopicCard or
 * timesUpDialog. invoke casts the slots back, so each constructor's slot layout must match its
 * branch.
 */
package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.grammar.ScreenComposables
import app.core.AppUtils
import com.belmevex.faztaa.domain.models.Feedback
import com.belmevex.faztaa.domain.models.Topic
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel
import app.auth3.g9_2

class ScreenRenderer private constructor(
    val type: Int,
    val i: Int,
    val value2: Any,
    val value3: Any,
    val i2: Int,
    val value4: Any,
    val i3: Int,
): (Composer, Int) -> Unit {
    /**
     * Builds type 4, which lands in the else branch. timesUpDialog receives onChangeState,
     * onChangeVisibility and onChangeScreen in that order.
     */
    constructor(
        i: Int,
        onChangeState: () -> Unit,
        onChangeVisibility: () -> Unit,
        onChangeScreen: () -> Unit,
        i2: Int,
        i3: Int,
    ) : this(
        type = 4,
        i = i,
        value2 = onChangeVisibility,
        value3 = onChangeScreen,
        i2 = i2,
        value4 = onChangeState,
        i3 = i3,
    )

    /**
     * The slots are shifted here: index goes to i, the i argument to i2 and i2 to i3.
     */
    constructor(
        viewModel: TopicViewModel,
        word: Word,
        index: Int,
        i: Int,
        wordItemClick: () -> Unit,
        i2: Int,
    ) : this(
        type = 1,
        i = index,
        value2 = viewModel,
        value3 = word,
        i2 = i,
        value4 = wordItemClick,
        i3 = i2,
    )

    constructor(
        modifier: Modifier,
        i: Int,
        feedback: Feedback,
        onFavoriteClick: () -> Unit,
        i2: Int,
        i3: Int,
    ) : this(
        type = 2,
        i = i,
        value2 = modifier,
        value3 = feedback,
        i2 = i2,
        value4 = onFavoriteClick,
        i3 = i3,
    )

    /**
     * With type 0, item must be a () -> Unit and callback serves as (Int) -> Unit. With type 3,
     * item must be a Topic.
     */
    constructor(
        modifier: Modifier,
        i: Int,
        item: Any,
        callback: (Nothing) -> Unit,
        i2: Int,
        i3: Int,
        type: Int
    ) : this(
        type = type,
        i = i,
        value2 = modifier,
        value3 = callback,
        i2 = i2,
        value4 = item,
        i3 = i3,
    )

    /**
     * Each branch sets the lowest bit of its flag slot before passing it through g9_2.a, so 6
     * becomes 7. Type 1 reads that slot from i3 and the others read it from i2. Types outside 0 to
     * 3 fall to timesUpDialog.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when(type) {
            0 -> NumberedRow(
                value2 as Modifier,
                i,
                value4 as () -> Unit,
                value3 as (Int) -> Unit,
                composer,
                g9_2.a(i2 or 1),
                i3
            )
            1 -> WordItem(
                value2 as TopicViewModel,
                value3 as Word,
                i,
                i2,
                value4 as () -> Unit,
                composer,
                g9_2.a(i3 or 1)
            )
            2 -> ScreenComposables.FeedbackItem(
                value2 as Modifier,
                i,
                value3 as Feedback,
                value4 as () -> Unit,
                composer,
                g9_2.a(i2 or 1),
                i3
            )
            3 -> ScreenComposables.TopicCard(
                value2 as Modifier,
                i,
                value4 as Topic,
                value3 as (Int) -> Unit,
                composer,
                g9_2.a(i2 or 1),
                i3
            )
            else -> AppUtils.timesUpDialog(
                i,
                value4 as () -> Unit,
                value2 as () -> Unit,
                value3 as () -> Unit,
                composer,
                g9_2.a(i2 or 1),
                i3
            )
        }
    }
}
