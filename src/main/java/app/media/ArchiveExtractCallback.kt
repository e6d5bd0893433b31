/*
 * Writes an archive extraction into a single FileOutputStream and reports progress through
 * callbacks. The library first calls setTotal, and the byte count is stored in the shared Ref so
 * the caller can read it too. setCompleted turns completed bytes into a whole percent of that
 * total, and only an OK result hands the total to onExtracted.
 */
package app.media

import kotlin.jvm.internal.Ref
import net.sf.sevenzipjbinding.ExtractAskMode
import net.sf.sevenzipjbinding.ExtractOperationResult
import net.sf.sevenzipjbinding.IArchiveExtractCallback
import net.sf.sevenzipjbinding.ISequentialOutStream
import java.io.FileOutputStream

class ArchiveExtractCallback(
    private val output: FileOutputStream,
    private val onPrepare: () -> Unit,
    private val onExtracted: (Long) -> Unit,
    private val totalSize: Ref.LongRef,
    private val onProgress: ((Int) -> Unit)?
) : IArchiveExtractCallback {

    override fun getStream(index: Int, extractAskMode: ExtractAskMode): ISequentialOutStream? {
        // Every entry index writes to the same output, and returning data.size reports all bytes
        // as consumed.
        return ISequentialOutStream { data ->
            output.write(data)
            data.size
        }
    }

    override fun prepareOperation(extractAskMode: ExtractAskMode) {
        onPrepare()
    }

    override fun setCompleted(complete: Long) {
        // For example, 512 of 2048 bytes gives 25.0, which truncates to 25.
        val total = (complete.toFloat() / totalSize.element) * 100.0f
        val percent = total.toInt()

        onProgress?.invoke(percent)
    }

    override fun setOperationResult(extractOperationResult: ExtractOperationResult) {
        if (extractOperationResult == ExtractOperationResult.OK) {
            onExtracted(totalSize.element)
        }
    }

    override fun setTotal(total: Long) {
        totalSize.element = total
    }
}
