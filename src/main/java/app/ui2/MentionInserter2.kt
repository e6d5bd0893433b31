/*
 * Replaces the comment box text with an HTML-formatted mention of the comment's author. It then
 * focuses the box and puts the cursor at the end. isHighlighted chooses between two font colours.
 */
package app.ui2

import com.belmevex.faztaa.data.models.CommentData

import kotlin.jvm.internal.Lambda

import utils.fromHtml

import android.text.TextUtils

class MentionInserter2(private val fragment: CommentFragment, private val isHighlighted: Boolean) :
    Lambda<Unit>(1), (CommentData.Comment) -> Unit {
    override fun invoke(comment: CommentData.Comment) {
        // htmlEncode escapes the username, so characters such as < or & cannot break the
        // surrounding markup.
        val mentionTag = "<font color=\"#${if (isHighlighted) "F39C12" else "2835C4"}\">" +
                "<b>@\"${TextUtils.htmlEncode(comment.author.username)}\"</b></font> "

        with(fragment) {
        edtComment.setText(mentionTag.fromHtml())
        edtComment.requestFocus()
        // The cursor goes to the length of the converted plain text, not the length of the HTML
        // source.
        edtComment.setSelection(edtComment.text.toString().length)
        }

    }
}
