/*
 * Drives the learn-via-lock-screen feature. It loads settings from shared preferences into state
 * flows, derives further flows from them and starts loader coroutines as soon as it is built. Each
 * MutableStateFlow the UI reads is paired with a ReadOnlyStateFlow wrapper, and each derived flow
 * is built with stateIn in the view-model scope from a MappedFlow, starting at zero. Setters
 * update a flow first and then, when asked, save the value to preferences and start follow-up
 * work. A repeat cycle is tracked through the due_time_repeat preference, which holds epoch
 * seconds one local day ahead.
 */
package com.belmevex.faztaa.presentation.viewmodels;

import app.notebook.NotebookRepositoryImpl;

import android.app.Application;
import android.content.SharedPreferences;

import app.concurrent.CoroutineScope;
import app.concurrent.Dispatchers;

import com.belmevex.faztaa.domain.models.Word;

import app.media.AppPreferences;

import app.lazy.LazyImpl;

import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

import app.api.CategoryRepository;

import app.data.WordRepository;

import app.multi.NotebookComposablesKt;

import app.ui.screens2.ViewActionLambda;

import app.compat.MiscHelpers;

import app.auth3.CoroutineLauncher;
import app.auth3.StateFlowFactory;
import app.auth3.TextReaders;

import app.collections.CollectionsKt2;
import app.collections.EmptyList;

import app.scheduling.IODispatcher;

import app.sync.JobHandle;

import j$.time.LocalDateTime;
import j$.time.ZoneId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.coroutines.ContextProvider;
import app.coroutines.NotebookPremiumLoader;
import app.coroutines.LockScreenNotebookLoader;
import app.coroutines.ApplyLockScreenJob;
import app.coroutines.CollectLockScreenStateCoroutine;
import app.coroutines.LockScreenLearnJob;
import app.coroutines.LearnViaLockScreenWordsLambda;
import app.coroutines.LockScreenLearnTask;
import app.coroutines.LoadNotebooksTask;
import app.coroutines.LoadNotebookCategoriesCoroutine;
import app.coroutines.LockScreenWordLoader;

import app.core.LockUtils;

import app.ui.callbacks2.CommonUtilsKt;

import app.prefs.PrefsUtils;

import app.ui3.MappedFlow;

import app.lifecycle.AndroidViewModel;

import app.runtime.Intrinsics;

public final class LearnViaLockScreenViewModel extends AndroidViewModel {
    public final AppPreferences preferences;
    public final CategoryRepository repository;
    /**
     * Both lazy holders build their value on first getValue, so constructing the view model does
     * not yet create the context or the WordRepository.
     */
    public final LazyImpl contextLazy;
    public final LazyImpl wordRepositoryLazy;
    public final MutableStateFlow repeatModeState;
    public final ReadOnlyStateFlow repeatModeFlow;
    public final MutableStateFlow repeatCountState;
    public final ReadOnlyStateFlow repeatCountFlow;
    public final MutableStateFlow selectedWordIdState;
    public final MutableStateFlow wordCountState;
    public final MutableStateFlow wordListState;
    /**
     * wordListState and wordListMutable are separate flows that both start empty; only
     * wordListMutable backs the public wordListFlow.
     */
    public final MutableStateFlow wordListMutable;
    public final ReadOnlyStateFlow wordListFlow;
    public final MutableStateFlow modeState;
    public final ReadOnlyStateFlow modeFlow;
    public final MutableStateFlow progressState;
    public final ReadOnlyStateFlow progressFlow;
    public final MutableStateFlow scoreState;
    public final ReadOnlyStateFlow scoreFlow;
    public final ReadOnlyStateFlow searchResultFlow;
    public final MutableStateFlow detailState;
    public final MutableStateFlow learningModeState;
    public final ReadOnlyStateFlow learningModeFlow;
    public final MutableStateFlow selectedMapState;
    public final ReadOnlyStateFlow selectedMapFlow;
    public final MutableStateFlow wordMapState;
    public final ReadOnlyStateFlow wordMapFlow;
    public final ReadOnlyStateFlow wordMapDerivedFlow;
    public final ReadOnlyStateFlow wordMapStateDerivedFlow;
    public final ReadOnlyStateFlow wordMapSecondDerivedFlow;
    public final ReadOnlyStateFlow wordMapThirdDerivedFlow;
    public final JobHandle jobHandle;

    public LearnViaLockScreenViewModel(Application application, AppPreferences sharedPreferenceHelper, NotebookRepositoryImpl notebookRepositoryImpl) {
        super(application);
        Intrinsics.checkNotNullParameter(sharedPreferenceHelper, "sharedPreferenceHelper");
        this.preferences = sharedPreferenceHelper;
        // The notebook repository is kept under its CategoryRepository type.
        this.repository = notebookRepositoryImpl;
        ContextProvider contextProvider = new ContextProvider(application, 2);
        this.contextLazy = new LazyImpl(contextProvider);
        ViewActionLambda viewActionLambda = new ViewActionLambda(29, application, this);
        this.wordRepositoryLazy = new LazyImpl(viewActionLambda);
        SharedPreferences prefs = sharedPreferenceHelper.prefs;
        // Starting values are read from preferences synchronously, so the flows hold the stored
        // settings before any coroutine runs: repeat mode defaults to false, words per repeat to 0
        // and learning mode to 3.
        this.repeatModeState = StateFlowFactory.create(prefs.getBoolean("is_repeat_mode", false));
        this.repeatModeFlow = new ReadOnlyStateFlow(this.repeatModeState);
        this.repeatCountState = StateFlowFactory.create(prefs.getInt("words_in_a_repeat", 0));
        this.repeatCountFlow = new ReadOnlyStateFlow(this.repeatCountState);
        this.selectedWordIdState = StateFlowFactory.create(null);
        Integer zero = 0;
        this.wordCountState = StateFlowFactory.create(zero);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.wordListState = StateFlowFactory.create(emptyList);
        this.wordListMutable = StateFlowFactory.create(emptyList);
        this.wordListFlow = new ReadOnlyStateFlow(this.wordListMutable);
        this.modeState = StateFlowFactory.create(emptyList);
        this.modeFlow = new ReadOnlyStateFlow(this.modeState);
        this.progressState = StateFlowFactory.create(emptyList);
        this.progressFlow = new ReadOnlyStateFlow(this.progressState);
        this.scoreState = StateFlowFactory.create(emptyList);
        this.scoreFlow = new ReadOnlyStateFlow(this.scoreState);
        // searchResultFlow is derived from scoreState and, like each derived flow below, holds 0
        // until the mapped source produces a value.
        this.searchResultFlow = TextReaders.stateIn(new MappedFlow(this.scoreState, 4), NotebookComposablesKt.getViewModelCoroutineScope(this), MiscHelpers.createFullRange(), zero);
        this.detailState = StateFlowFactory.create(emptyList);
        this.learningModeState = StateFlowFactory.create(prefs.getInt("learning_mode_selected", 3));
        this.learningModeFlow = new ReadOnlyStateFlow(this.learningModeState);
        this.selectedMapState = StateFlowFactory.create(new LinkedHashMap<>());
        this.selectedMapFlow = new ReadOnlyStateFlow(this.selectedMapState);
        this.wordMapState = StateFlowFactory.create(new HashMap<>());
        this.wordMapFlow = new ReadOnlyStateFlow(this.wordMapState);
        // Three word-map derivations map the read-only wordMapFlow, while wordMapStateDerivedFlow
        // maps wordMapState itself.
        this.wordMapDerivedFlow = TextReaders.stateIn(new MappedFlow(this.wordMapFlow, 5), NotebookComposablesKt.getViewModelCoroutineScope(this), MiscHelpers.createFullRange(), zero);
        StateFlowFactory.create(zero);
        this.wordMapStateDerivedFlow = TextReaders.stateIn(new MappedFlow(this.wordMapState, 6), NotebookComposablesKt.getViewModelCoroutineScope(this), MiscHelpers.createFullRange(), zero);
        this.wordMapSecondDerivedFlow = TextReaders.stateIn(new MappedFlow(this.wordMapFlow, 7), NotebookComposablesKt.getViewModelCoroutineScope(this), MiscHelpers.createFullRange(), zero);
        this.wordMapThirdDerivedFlow = TextReaders.stateIn(new MappedFlow(this.wordMapFlow, 8), NotebookComposablesKt.getViewModelCoroutineScope(this), MiscHelpers.createFullRange(), zero);
        CoroutineScope viewModelCoroutineScope = NotebookComposablesKt.getViewModelCoroutineScope(this);
        IODispatcher ioDispatcher = Dispatchers.IO;
        // The coroutines are launched only after every flow field is assigned, because each
        // receives this instance. Launch order does not fix the order in which they finish.
        CoroutineLauncher.launch(viewModelCoroutineScope, ioDispatcher, 0, new LockScreenNotebookLoader(this, null), 2);
        CoroutineLauncher.launch(NotebookComposablesKt.getViewModelCoroutineScope(this), ioDispatcher, 0, new LoadNotebooksTask(this, null), 2);
        CoroutineLauncher.launch(NotebookComposablesKt.getViewModelCoroutineScope(this), ioDispatcher, 0, new LoadNotebookCategoriesCoroutine(this, null), 2);
        CoroutineLauncher.launch(NotebookComposablesKt.getViewModelCoroutineScope(this), ioDispatcher, 0, new NotebookPremiumLoader(this, null), 2);
        // These three launches pass null as the dispatcher, so they run on the view-model scope's
        // own dispatcher rather than IO.
        CoroutineLauncher.launch(NotebookComposablesKt.getViewModelCoroutineScope(this), null, 0, new LockScreenLearnTask(this, null), 3);
        CoroutineLauncher.launch(NotebookComposablesKt.getViewModelCoroutineScope(this), null, 0, new CollectLockScreenStateCoroutine(this, null), 3);
        CoroutineLauncher.launch(NotebookComposablesKt.getViewModelCoroutineScope(this), null, 0, new LockScreenLearnJob(this, null), 3);
        this.jobHandle = LockUtils.createLock();
    }

    /**
     * Forces creation of the WordRepository through its lazy holder the first time it is called.
     */
    public static final WordRepository getCurrentWord(LearnViaLockScreenViewModel learnViaLockScreenViewModel) {
        return (WordRepository) learnViaLockScreenViewModel.wordRepositoryLazy.getValue();
    }

    /**
     * The choice is saved under learning_mode_selected, which seeds learningModeState the next
     * time the view model is built.
     */
    public final void setLearningMode(int i) {
        this.learningModeState.setValue(Integer.valueOf(i));
        PrefsUtils.putInt(this.preferences.prefs, "learning_mode_selected", i);
    }

    /**
     * z is the new repeat mode and z2 says whether to save it. Without z2 only the in-memory flow
     * changes and the due time is left alone. With z2 the due time is reset to one day ahead,
     * whether repeat mode was switched on or off.
     */
    public final void setRepeatMode(boolean z, boolean z2) {
        this.repeatModeState.setValue(Boolean.valueOf(z));
        if (z2) {
            this.preferences.prefs.edit().putBoolean("is_repeat_mode", z).apply();
            scheduleRepeatTomorrow();
        }
    }

    /**
     * Launches LockScreenWordLoader with the flag on the IO dispatcher; the call returns before
     * the loader runs.
     */
    public static final void updateRepeatMode(LearnViaLockScreenViewModel learnViaLockScreenViewModel, boolean z) {
        CoroutineLauncher.launch(NotebookComposablesKt.getViewModelCoroutineScope(learnViaLockScreenViewModel), Dispatchers.IO, 0, new LockScreenWordLoader(learnViaLockScreenViewModel, z, null), 2);
    }

    /**
     * Saves the word ids as one comma-joined string in list_word_ids, for example ids 3, 7 and 12
     * become 3,7,12. The list's order and any duplicates are kept, and every element must be a
     * Word, because the loop casts each one.
     */
    public static final void saveWordIds(LearnViaLockScreenViewModel learnViaLockScreenViewModel, List list) {
        List<Word> list2 = list;
        ArrayList arrayList = new ArrayList();
        for (Word word : list2) {
            arrayList.add(Integer.valueOf(word.getId()));
        }
        ArrayList arrayList2 = arrayList;
        String string = CollectionsKt2.joinToString(arrayList2, ",", null, null, null, 62);
        learnViaLockScreenViewModel.preferences.prefs.edit().putString("list_word_ids", string).apply();
    }

    /**
     * Starts LearnViaLockScreenWordsLambda with the list on the scope's own dispatcher and returns
     * at once.
     */
    public static final void loadWords(LearnViaLockScreenViewModel learnViaLockScreenViewModel, List list) {
        CoroutineLauncher.launch(NotebookComposablesKt.getViewModelCoroutineScope(learnViaLockScreenViewModel), null, 0, new LearnViaLockScreenWordsLambda(learnViaLockScreenViewModel, list, null), 3);
    }

    /**
     * Returns false only when repeat mode is on and the repeat word count is non-zero. In that
     * case, if the due time has passed, it is moved one day ahead and the result is still false.
     * Example: repeat on, count 5, due 1000, now 2000 gives a rescheduled due time and false. With
     * no stored due time the default 0 has always passed, so the first call while repeating
     * schedules the next day.
     */
    public static final boolean shouldShowRepeat(LearnViaLockScreenViewModel learnViaLockScreenViewModel) {
        if (((Boolean) learnViaLockScreenViewModel.repeatModeState.getValue()).booleanValue() && ((Number) learnViaLockScreenViewModel.repeatCountState.getValue()).intValue() != 0) {
            if (CommonUtilsKt.nowEpochSeconds() >= learnViaLockScreenViewModel.preferences.prefs.getLong("due_time_repeat", 0L)) {
                learnViaLockScreenViewModel.scheduleRepeatTomorrow();
            }
            return false;
        }
        return true;
    }

    public final void scheduleRepeatTomorrow() {
        // plusDays counts on the local clock, so across a daylight-saving change the gap is 23 or
        // 25 hours rather than exactly 86400 seconds. The stored epoch seconds are later compared
        // with nowEpochSeconds in shouldShowRepeat.
        long jEpochSecond = LocalDateTime.now().plusDays(1L).atZone(ZoneId.systemDefault()).toEpochSecond();
        this.preferences.prefs.edit().putLong("due_time_repeat", jEpochSecond).apply();
    }

    /**
     * As in setRepeatMode, the flow always changes, but only a saving call writes
     * words_in_a_repeat and launches ApplyLockScreenJob with the new count on the IO dispatcher.
     */
    public final void setWordsInRepeat(int i, boolean z) {
        this.repeatCountState.setValue(Integer.valueOf(i));
        if (z) {
            this.preferences.prefs.edit().putInt("words_in_a_repeat", i).apply();
            CoroutineScope viewModelCoroutineScope = NotebookComposablesKt.getViewModelCoroutineScope(this);
            IODispatcher ioDispatcher = Dispatchers.IO;
            CoroutineLauncher.launch(viewModelCoroutineScope, ioDispatcher, 0, new ApplyLockScreenJob(i, this, null), 2);
        }
    }
}
