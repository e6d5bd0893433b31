/*
 * Bundles the card size, the deck model and the next-card callback. The constructor builds three
 * helpers from them: a CardAnimator from the model and card size, a FlipCardAnimation, and a
 * CardsInDeckAnimation sized by the model's data count.
 */
package app.cards;

public final class StudyCardDeckEvents {
    public final float cardHeight;
    public final CardsInDeckAnimation cardStore;
    public final float cardWidth;
    public final CardAnimator deckLayout;
    public final FlipCardAnimation dragState;
    public final StudyCardDeckModel model;
    public final qp.a_2 onNext;

    public StudyCardDeckEvents(float cardWidth, float cardHeight, StudyCardDeckModel studyCardDeckModel, i1.s0_2 onNext) {
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.model = studyCardDeckModel;
        this.onNext = onNext;
        this.deckLayout = new CardAnimator(studyCardDeckModel, cardWidth, cardHeight);
        this.dragState = new FlipCardAnimation();
        this.cardStore = new CardsInDeckAnimation(studyCardDeckModel.dataSize);
    }

    /**
     * Only the four constructor values are compared and hashed, not the helpers. Two instances
     * built from equal values are equal even though each holds its own helpers.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StudyCardDeckEvents)) {
            return false;
        }
        StudyCardDeckEvents studyCardDeckEvents = (StudyCardDeckEvents) other;
        return true && Float.compare(this.cardWidth, studyCardDeckEvents.cardWidth) == 0 && Float.compare(this.cardHeight, studyCardDeckEvents.cardHeight) == 0 && xo.c_2.b(this.model, studyCardDeckEvents.model) && xo.c_2.b(this.onNext, studyCardDeckEvents.onNext);
    }

    @Override
    public final int hashCode() {
        return this.onNext.hashCode() + ((this.model.hashCode() + g1.g_2.s(this.cardHeight, Float.floatToIntBits(this.cardWidth) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "StudyCardDeckEvents(cardWidth=" + this.cardWidth + ", cardHeight=" + this.cardHeight + ", model=" + this.model + ", onNext=" + this.onNext + ')';
    }
}
