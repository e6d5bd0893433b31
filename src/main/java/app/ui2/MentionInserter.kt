/*
 * Puts a coloured, bold @"username" mention into the comment field, replacing its text. The field
 * is then focused with the cursor at the end.
 */
package app.ui2

import android.text.TextUtils
import app.ui.callbacks2.fromHtml2
import com.belmevex.faztaa.data.models.CommentData

internal class MentionInserter(private val owner: ReplyPostBottomSheet, private val highlighted: Boolean) :
    Function1<CommentData.ParentComment, Unit>
{
    override fun invoke(comment: CommentData.ParentComment) {
        // The username goes into the HTML escaped, inside literal quotes after @.
        val text = (
            "<font color=\"#" +
            (if (highlighted) "F39C12" else "2835C4") +
            "\"><b>@\"" +
            TextUtils.htmlEncode(comment.author.username) +
            "\"</b></font> "
        )
        owner.edtComment.setText(fromHtml2(text))
        owner.edtComment.requestFocus()
        // The length is taken from the parsed plain text, so the cursor lands after the trailing
        // space. For a username ab that is @"ab" plus a space, length 6.
        owner.edtComment.setSelection(owner.edtComment.text.toString().length)
    }
}
