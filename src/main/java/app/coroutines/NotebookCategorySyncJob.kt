package app.coroutines

import androidx.lifecycle.viewModelScope
import app.ui.callbacks2.nowEpochSeconds
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.data.models.toCategoryNotebook
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun NotebookViewModel.notebookCategorySyncJob(categorySync: CategoryNotebook) = viewModelScope.launch {
    val category = categorySync.toCategory()
    var lastSyncDate = category.lastSyncTimeStamp
    var syncDate = category.syncTimeStamp
    // Missing sync timestamps fall back to the stored last sync time only for categories that
    // already have a server id; local-only ones keep their nulls.
    if(category.idServer != null) {
        if (category.lastSyncTimeStamp == null) {
            lastSyncDate = preferenceHelper.getLastSyncTime()
        }
        if (category.syncTimeStamp == null) {
            syncDate = preferenceHelper.getLastSyncTime()
        }
    }

    // The category is stored as synced before any state is refreshed, so the reload below reads
    // the stored row.
    notebookRepository.insertCategory(
        category.copy(
            lastSyncTimeStamp = lastSyncDate,
            isSynced = true,
            syncTimeStamp = syncDate,
            updatedTimeStamp = nowEpochSeconds()
        )
    )
    // Without a type the category is saved but no list state is refreshed.
    val categoryType = categorySync.type ?: return@launch
    when(categoryType) {
        CategoryType.NotebookFree -> {
            // Dữ liệu để update state
            freeCategoriesState.update { currentCategories ->
                // Phải bọc trong vòng lặp này để xử lý sự cố tương tranh
                notebookRepository.getCategoriesByType(CategoryType.NotebookFree).map { category ->
                    category.toCategoryNotebook()
                }
            }
        }
        CategoryType.NotebookOwner -> {
            // Dữ liệu để update state
            ownerCategoriesState.update { currentCategories ->
                // Phải bọc trong vòng lặp này để xử lý sự cố tương tranh
                notebookRepository.getCategoriesByType(CategoryType.NotebookOwner).map { category ->
                    category.toCategoryNotebook()
                }
            }
        }
        // Premium categories are written into freeCategoriesState, replacing the free list with
        // the premium one.
        CategoryType.NotebookPremium -> {
            // Dữ liệu để update state
            freeCategoriesState.update { currentCategories ->
                // Phải bọc trong vòng lặp này để xử lý sự cố tương tranh
                notebookRepository.getCategoriesByType(CategoryType.NotebookPremium).map { category ->
                    category.toCategoryNotebook()
                }
            }
        }
        else -> {}
    }
}
