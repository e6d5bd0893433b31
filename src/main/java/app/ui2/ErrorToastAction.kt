/*
 * Mode 0 returns a ContextHelper built from requireContext, which throws if the fragment is
 * detached. Mode 1 shows a Toast, and any other mode uses showMessage. Both error paths are
 * skipped when the fragment is not added and return Unit.
 */
package app.ui2

import android.widget.Toast

import com.belmevex.faztaa.R

import app.media.ContextHelper

import kotlin.jvm.internal.Lambda

import utils.showMessage

class ErrorToastAction(private val fragment: PostEditorFragment, private val mode: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
              return ContextHelper(fragment.requireContext())
            }
            1 -> {
                if (fragment.isAdded)
                    Toast.makeText(fragment.requireContext(), R.string.error_occurred, Toast.LENGTH_SHORT).show()
            }
            else -> {
              if (fragment.isAdded) fragment.context?.showMessage(fragment.getString(R.string.error_occurred))
            }
        }
        return Unit
    }
}
