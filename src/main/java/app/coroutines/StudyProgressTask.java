/*
 * Coroutine body that advances a study session by one question or, at the last question, finishes
 * it. Finishing calls the completion callback, stores a percentage, groups the session's questions
 * by word, and marks words never answered wrongly as memorized in preferences. It also adds one
 * result per word to the view model's answerLock. Advancing increments progressState and, for a
 * spoken choose-answer question, speaks its word.
 */
package app.coroutines;

import android.content.SharedPreferences;

import com.belmevex.faztaa.domain.models.PracticeStudyModel;
import com.belmevex.faztaa.domain.models.PracticeStudyQuestionSubType;
import com.belmevex.faztaa.domain.models.PracticeStudyQuestionType;
import com.belmevex.faztaa.domain.models.ResultModelPracticeStudy;
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel;
import com.belmevex.faztaa.utilities.helper.SharedPreferenceHelper$updateWordsAlreadyMemorized$wordsStudyAlreadyMemorized$1;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.media.AppPreferences;

public final class StudyProgressTask extends SuspendLambda implements Function2 {
    public final StudyViewModel $viewModel;
    public final Function0 $onComplete;

    public StudyProgressTask(StudyViewModel studyViewModel, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = studyViewModel;
        this.$onComplete = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StudyProgressTask(this.$viewModel, this.$onComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StudyProgressTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both playback flags are cleared before either path runs, so nothing from the previous
        // question stays marked as playing.
        if ((Boolean) this.$viewModel.isPlayingWordState.getValue()) {
            this.$viewModel.isPlayingWordState.setValue(false);
        }
        if ((Boolean) this.$viewModel.isPlayingSentenceState.getValue()) {
            this.$viewModel.isPlayingSentenceState.setValue(false);
        }
        int progress = this.$viewModel.progressState.getValue();
        int total = ((List) this.$viewModel.wordsFlow.getValue()).size();
        // The last index is total - 1, so with 5 questions a progress of 4 finishes while 3
        // advances to 4. An empty wordsFlow gives -1, so it always takes the finishing path.
        if (progress >= total - 1) {
            this.$onComplete.invoke();
            // The percentage is words size over wordsFlow size: 6 words over 8 questions gives
            // 0.75, which stores 75, with the int cast dropping any fraction.
            float size = (float) this.$viewModel.words.size() / total;
            this.$viewModel.currentIndexState.m((int) (size * 100));
            // Group the answers by word
            LinkedHashMap map = new LinkedHashMap();
            // A LinkedHashMap keeps words in first-seen order, so results reach answerLock in the
            // order their words first appear; a null word forms its own group.
            for (Object item : (Iterable) this.$viewModel.wordsFlow.getValue()) {
                String key = ((PracticeStudyModel) item).getWord();
                Object group = map.get(key);
                if (group == null) {
                    group = new ArrayList();
                    map.put(key, group);
                }
                ((List) group).add(item);
            }
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Keep the answer of each word with the most wrong choices
                Iterator iterator = ((Iterable) entry.getValue()).iterator();
                // Every group receives an item as soon as it is created, so this throw is never
                // reached.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object maxItem = iterator.next();
                if (iterator.hasNext()) {
                    int maxWrong = ((PracticeStudyModel) maxItem).getNumChooseWrong();
                    do {
                        Object next = iterator.next();
                        int nextWrong = ((PracticeStudyModel) next).getNumChooseWrong();
                        // The strict comparison keeps the earlier item on ties: wrong counts 0, 2,
                        // 2 keep the second item.
                        if (maxWrong < nextWrong) {
                            maxItem = next;
                            maxWrong = nextWrong;
                        }
                    } while (iterator.hasNext());
                }
                PracticeStudyModel wordStudyModel = (PracticeStudyModel) maxItem;
                AppPreferences preferenceHelper = this.$viewModel.sharedPreferenceHelper;
                // A word counts as memorized only when its worst question had no wrong choices,
                // meaning none of its questions got a wrong pick.
                if (wordStudyModel.getNumChooseWrong() == 0) {
                    String memorizedWord = wordStudyModel.getWord();
                    if (memorizedWord != null) {
                        SharedPreferences prefs = preferenceHelper.prefs;
                        try {
                            List list = (List) new Gson().fromJson(preferenceHelper.getWordsAlreadyMemorized(),
                                    new SharedPreferenceHelper$updateWordsAlreadyMemorized$wordsStudyAlreadyMemorized$1()
                                    .getType());
                            String json;
                            // When stored text is present, the word is appended to a copy of the
                            // parsed list only if it is absent, so no duplicates are written. When
                            // the stored text is empty, a new list made from this word is written.
                            if (preferenceHelper.getWordsAlreadyMemorized().length() > 0) {
                                if (!list.contains(memorizedWord)) {
                                    ArrayList updated = ep.s_2.h0((Collection) list);
                                    updated.add(memorizedWord);
                                    json = new Gson().toJson(updated);
                                    prefs.edit().putString("words_already_memorized", json).apply();
                                }
                            } else {
                                json = new Gson().toJson(re.c0_2.h(memorizedWord));
                                prefs.edit().putString("words_already_memorized", json).apply();
                            }
                        } catch (Exception e) {
                            // Any exception while reading, parsing or writing replaces the stored
                            // value with a list built from this word alone.
                            String json = new Gson().toJson(re.c0_2.h(memorizedWord));
                            prefs.edit().putString("words_already_memorized", json).apply();
                        }
                    }
                }
                // A null word id becomes -1 in the result.
                Integer wordId = wordStudyModel.getWordId();
                String wordLanguage = wordStudyModel.getLanguage();
                // An empty language on the question falls back to the current language from
                // preferences.
                if (wordLanguage.length() == 0) {
                    wordLanguage = preferenceHelper.getCurrentLanguage();
                }
                // The correct answer is turned into text with String.valueOf, so a null answer is
                // stored as the text null.
                ResultModelPracticeStudy resultModelPracticeStudy = new ResultModelPracticeStudy(wordId != null ? wordId.intValue() : -1, wordStudyModel.getWord(), String.valueOf(wordStudyModel.getCorrectAnswer()), wordStudyModel.getPhonetic(), wordStudyModel.getNumChooseWrong(), wordLanguage, new w2.t_2(wordStudyModel.getColorLabelOther_0d7_KjU()), null);
                this.$viewModel.answerLock.add(resultModelPracticeStudy);
            }
        } else {
            // Advancing reads the question back at the index held by progressState after the
            // update. Since progress was below total - 1, that index is at most total - 1.
            this.$viewModel.progressState.m(progress + 1);
            if (!((Collection) this.$viewModel.wordsFlow.getValue()).isEmpty()) {
                PracticeStudyModel wordStudyModel2 = (PracticeStudyModel) ((List) this.$viewModel.wordsFlow.getValue()).get(this.$viewModel.progressState.getValue());
                // Only a CHOOSE_ANSWER question with the SPEAK subtype triggers speech, and only
                // when its word is non-null.
                if (wordStudyModel2.getQuestionType() == PracticeStudyQuestionType.CHOOSE_ANSWER
                        && wordStudyModel2.getSubType() == PracticeStudyQuestionSubType.SPEAK) {
                    String word2 = wordStudyModel2.getWord();
                    if (word2 != null) {
                        this.$viewModel.speakWord(word2, false);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
