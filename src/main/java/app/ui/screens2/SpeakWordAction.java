/*
 * Coroutine body that, when shouldSpeak is true, speaks the word of the first SimpleWord in the
 * deck's model list through SpeechPlayer.speak$default. Otherwise it does nothing and returns
 * Unit.
 */
package app.ui.screens2;

import com.belmevex.faztaa.domain.models.SimpleWord;

import aq.CoroutineScope;
import app.cards.StudyCardDeckEvents;
import app.media.SpeechPlayer;
import dp.Unit;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.r7_2;
import qp.Function2;

public final class SpeakWordAction extends SuspendLambda implements Function2 {
    public final boolean shouldSpeak;
    public final SpeechPlayer audioPlayer;
    public final StudyCardDeckEvents wordList;

    public SpeakWordAction(boolean shouldSpeak, SpeechPlayer audioPlayer, StudyCardDeckEvents wordList, Continuation completion) {
        super(2, completion);
        this.shouldSpeak = shouldSpeak;
        this.audioPlayer = audioPlayer;
        this.wordList = wordList;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SpeakWordAction(this.shouldSpeak, this.audioPlayer, this.wordList, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SpeakWordAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d(result);
        if (this.shouldSpeak) {
            // Reads element 0 and casts it to SimpleWord. The model list must therefore hold at
            // least one SimpleWord whenever shouldSpeak is true; an empty list throws here. The
            // remaining arguments are passed to speak$default as given.
            SpeechPlayer.speak$default(audioPlayer, ((SimpleWord) wordList.model.get(0)).getWord(), null, false, false, 14);
        }
        return Unit.INSTANCE;
    }
}
