/*
 * Holds the state for downloading a language data set: a lazily resolved context, a download
 * progress counter starting at 0, an in-process flag seeded from shared preferences, and a
 * download-state flow that is also wrapped for reading. startDownload takes the download manager
 * from the application and runs the download task in the view model's coroutine scope. It passes
 * this view model to the task so the task can reach its state.
 */
package com.belmevex.faztaa.presentation.viewmodels

import android.app.Application
import android.content.Context

import com.belmevex.faztaa.app.MyApplication

import app.media.AppPreferences
import app.multi.viewModelCoroutineScope
import app.notebook.NetworkConnectivityChecker
import app.state.ItemFileDownloadState

import dp.LazyImpl

import dq.ReadonlyStateFlow

import hl.DownloadManager

import kotlin.jvm.internal.k_2

import kotlinx.coroutines.launch

import app.auth3.createMutableStateFlow

import app.coroutines.EventViewModelLambda

import app.core.mutableIntStateOf

import v5.AndroidViewModel

class EventViewModel(
    application: Application,
    private val sharedPreferenceHelper: AppPreferences,
    private val appRepository: NetworkConnectivityChecker,
) :
    AndroidViewModel(application) {
    private val contextState = LazyImpl(EventViewModelLambda(this, 0))

    private val downloadProgress = mutableIntStateOf(0)

    private val isLanguageDownloadInProcess = k_2.t(false)

    private val languageStateFlow =
        createMutableStateFlow(ItemFileDownloadState())
    private val languageState = ReadonlyStateFlow(languageStateFlow)

    init {
        // The stored preference is inverted, and a missing key defaults to true, so on a fresh
        // install the flag starts false.
        isLanguageDownloadInProcess.value =
            !sharedPreferenceHelper.prefs.getBoolean(
            "is_in_process_download_language",
            true,
        )
    }

    fun getContext(): Context = contextState.value

    fun startDownload(token: String) {
        // The cast runs on the calling thread before launch, so an application that is not
        // MyApplication fails here and not inside the coroutine.
        val downloadManager = ((getApplication() as MyApplication).lazyHolder.value as DownloadManager)
        viewModelCoroutineScope.launch {
            app.downloader.databaseDownloadTask(
                token = token,
                eventViewModel = this@EventViewModel,
                downloadManager = downloadManager,
            )
        }
    }

}
