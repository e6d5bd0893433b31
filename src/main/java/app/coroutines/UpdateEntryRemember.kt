/*
 * Sets an entry's remember value and writes it back only when the value changes, treating a null
 * stored value as a change. The callback runs on the Main dispatcher and only after such a write.
 */
package app.coroutines

import app.notebook.NotebookRepositoryImpl
import com.belmevex.faztaa.data.models.Entry
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun updateEntryRemember(
  notebookViewModel: NotebookViewModel,
  entryId: Int,
  rememberValue: Int,
  onUpdate: () -> Unit,
) {
  val repository = notebookViewModel.notebookRepository as NotebookRepositoryImpl
  val entry = repository.getEntryById(entryId) as Entry
  if (entry.remember == null || entry.remember != rememberValue) {
    val updatedEntry = entry.copy(remember = rememberValue)
    repository.insertEntry(updatedEntry)
    withContext(Dispatchers.Main) {
      onUpdate()
    }
  }
}
