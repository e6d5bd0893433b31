/*
 * Serves two unrelated jobs behind one lambda, chosen by mode. Mode 1 adds a paragraph's selection
 * outline, bounded by first and second, to a shared graphics path and returns Unit. Any other mode
 * sends reportPost with first as its id argument and the body text as a parameter, then returns
 * true.
 */
package app.flow2

import android.graphics.Matrix
import android.graphics.Path
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path as GraphicsPath
import app.api.ApiCalls
import app.api.ApiHelper
import forum2.ForumCallback
import app.ui.callbacks.RequestResultHandler
import app.ui.callbacks.ViewModelActionLambda
import com.belmevex.faztaa.domain.models.UserProfile

class SelectionOrRequestLambda(
    val target: Any?,
    val first: Int,
    val second: Int,
    val mode: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        return when (mode) {
            1 -> {
                // Adds the selection outline of one paragraph to the target path.
                val info = value as s3.m_2
                val path = target as GraphicsPath
                val paragraph = info.a
                val localStart = info.a(first)
                val localEnd = info.a(second)
                val platformParagraph = paragraph as s3.a_2
                val text = platformParagraph.e
                // Requires 0 <= start <= end <= text length. For example, with a text length of
                // 10, start 3 and end 12 throws, while start equal to end passes.
                if (!(localStart >= 0 && localStart <= localEnd && localEnd <= text.length)) {
                    throw IllegalArgumentException(
                        "start($localStart) or end($localEnd) is out of range [0..${text.length}], or start > end!"
                    )
                }
                val selectionPath = Path()
                val layout = platformParagraph.d
                layout.d.getSelectionPath(localStart, localEnd, selectionPath)
                val topPadding = layout.f
                // A non-zero topPadding shifts a non-empty outline down by that amount; an empty
                // outline is left as it is.
                if (topPadding != 0 && !selectionPath.isEmpty) {
                    selectionPath.offset(0f, topPadding.toFloat())
                }
                // The outline is translated vertically by info.f through a Matrix before it is
                // appended.
                val offset = Offset(0f, info.f)
                val matrix = Matrix()
                matrix.setTranslate(offset.x, offset.y)
                selectionPath.transform(matrix)
                // Appending at the zero offset keeps the matrix translation as the only shift
                // applied to the outline.
                val origin = Offset.Zero
                (path as AndroidPath).internalPath.addPath(selectionPath, origin.x, origin.y)
                Unit
            }
            else -> {
                val body = value as String
                val viewModel = target as ForumCallback
                val profile: UserProfile? = viewModel.userSession.getProfile()
                val token = profile?.token
                // In this mode second is only passed on to RequestResultHandler, together with the
                // body.
                val onResult = RequestResultHandler(viewModel, second, body)
                val onAction = ViewModelActionLambda(viewModel, 7)
                val headers: MutableMap<String, String> = LinkedHashMap()
                // The Authorization header is added only for a non-empty token. A missing profile
                // or token sends the request with no headers.
                if (token != null && token != "") {
                    headers["Authorization"] = token
                }
                val params = HashMap<String, String>()
                params["body"] = body
                // true is returned once enqueue returns, whatever the request's outcome; ApiHelper
                // in mode 3 gets both handlers.
                ApiCalls.getApi().reportPost(headers, first, params).enqueue(ApiHelper(3, onAction, onResult))
                true
            }
        }
    }
}
