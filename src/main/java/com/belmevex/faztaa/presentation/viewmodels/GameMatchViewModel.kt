/*
 * Holds game state: list flows for the board, pending moves and scores, plain string fields for
 * the player and the word input, and loading and error flags. The repositories arrive as concrete
 * classes and are kept only under their interface types. startGame is the only method. It waits
 * briefly on the IO dispatcher, loads the game data, and records whether that load threw.
 */
package com.belmevex.faztaa.presentation.viewmodels

import android.app.Application

import app.media.AppPreferences
import app.multi.viewModelCoroutineScope
import app.notebook.CategoryRepositoryImpl
import app.notebook.ContentRepositoryImpl

import aq.Dispatchers

import dp.LazyImpl

import dq.ReadonlyStateFlow

import app.api.CategoryRepository
import app.api.ContentRepository

import app.coroutines.ContextProvider

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.jvm.internal.k_2

import app.auth3.createMutableStateFlow

import v5.AndroidViewModel

class GameMatchViewModel(
    application: Application,
    private val sharedPreferenceHelper: AppPreferences,
    gameRepository: CategoryRepositoryImpl,
    questionRepository: ContentRepositoryImpl,
) :
    AndroidViewModel(application) {

    private val gameRepository: CategoryRepository = gameRepository
    private val questionRepository: ContentRepository = questionRepository

    /**
     * The provider is lazy, so it first runs on the first read of value, which happens inside
     * startGame's IO coroutine.
     */
    private val gameState = LazyImpl(ContextProvider(application, 1))

    private val _gameState = createMutableStateFlow(emptyList<Any>())
    val gameBoardFlow = ReadonlyStateFlow(_gameState)

    val pendingMoves = createMutableStateFlow(emptyList<Any>())

    val scoreBoard = createMutableStateFlow(emptyList<Any>())

    var playerName = ""

    var currentWord = ""
    var userInput = ""

    val isLoading = k_2.t(true)

    val isError = k_2.t(false)

    var wordList = emptyList<Any>()

    var answerList = emptyList<Any>()

    fun startGame() {
        viewModelCoroutineScope.launch(Dispatchers.IO) {
            // The load starts 500 ms after startGame is called.
            delay(500)
            try {
                gameMatchDataLoader(gameState.value)
                // isError is cleared only after a load that does not throw, and this method never
                // changes isLoading.
                isError.value = false
            } catch (e: Exception) {
                // The message serves as both the log tag and the argument, and a null message
                // skips logging, though isError is still set.
                e.localizedMessage?.let { timber.log.Timber.tag(it).w("Failed to load data because: %s", it) }
                isError.value = true
            }
        }
    }

}
