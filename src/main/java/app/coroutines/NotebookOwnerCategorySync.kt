/*
 * Rewrites every owner-type notebook category in the local database. For each category that has a
 * server id, it then runs the Goethe test statement task for that id.
 */
package app.coroutines

import app.core.executeInTransaction
import app.data.adapters.CategoryWriter
import app.data.adapters.GoetheTestStatementTask
import app.notebook.NotebookRepositoryImpl
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel

class NotebookOwnerCategorySync(private val viewModel: NotebookViewModel) {

    suspend fun sync() {
        val repo    = viewModel.notebookRepository as NotebookRepositoryImpl
        val dao     = repo.dao

        val owners = repo.getCategoriesByType(CategoryType.NotebookOwner)
        for (category in owners) {
            // Each category gets two separate executeInTransaction calls. The server id is
            // narrowed to Int for the second call.
            executeInTransaction(dao.db, CategoryWriter(dao, category, 0))
            category.idServer?.let { serverId ->
                executeInTransaction(dao.db, GoetheTestStatementTask(dao, serverId.toInt(), 1))
            }
        }
    }
}
