/*
 * Immutable quiz game snapshot: a status, a difficulty, a card face, a loading progress and two
 * time values. The class has only a no-argument constructor and no copy helper, so every instance
 * holds IDLE, EASY, FILL and zeros, and any two instances are equal and share one hash.
 */
package app.state;

public final class QuizGameState {

    public final QuizStatus status;
    public final Difficulty type;
    public final CardFace content;
    public final int initLoadingProgress;
    public final long time;
    public final long totalTime;

    public QuizGameState() {
        this.status = QuizStatus.IDLE;
        this.type = Difficulty.EASY;
        this.content = CardFace.FILL;
        this.initLoadingProgress = 0;
        this.time = 0L;
        this.totalTime = 0L;
    }


    @Override
    public final String toString() {
        return "QuizGameState(status=" + status + ", type=" + type + ", content=" + content + ", initLoadingProgress=" + initLoadingProgress + ", time=" + time + ", totalTime=" + totalTime + ")";
    }


    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with factor 31. With progress, time and
        // totalTime all 0, the last three steps only multiply by 31, since Long.hashCode(0) is 0.
        return (((((this.content.hashCode() + ((this.type.hashCode() + (this.status.hashCode() * 31)) * 31)) * 31) + this.initLoadingProgress) * 31 + Long.hashCode(this.time)) * 31) + Long.hashCode(this.totalTime);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuizGameState)) return false;
        QuizGameState o = (QuizGameState) other;
        // status, type and content are compared by reference, and the numbers by value.
        if (this.status != o.status) return false;
        if (this.type != o.type) return false;
        if (this.content != o.content) return false;
        if (this.initLoadingProgress != o.initLoadingProgress) return false;
        if (this.time != o.time) return false;
        if (this.totalTime != o.totalTime) return false;
        return true;
    }
}
