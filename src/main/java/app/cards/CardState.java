/*
 * Holds one card's face, rotation axis, position, swipe flag and optional data as an immutable
 * value; copy$default builds a changed copy, and equals, hashCode and toString cover all five
 * fields.
 */
package app.cards;

public final class CardState {
    public final CardSide cardFace;
    public final long currentPosition;
    public final Object data;
    public final boolean isSwipe;
    public final RotationAxis rotationAxis;

    public CardState(CardSide cardSide, RotationAxis rotationAxis, long currentPosition, boolean isSwipe, Object data) {
        xo.c_2.g(cardSide, "cardFace");
        xo.c_2.g(rotationAxis, "rotationAxis");
        this.cardFace = cardSide;
        this.rotationAxis = rotationAxis;
        this.currentPosition = currentPosition;
        this.isSwipe = isSwipe;
        this.data = data;
        FrontSide front = CardSide.Front;
    }

    /**
     * A set bit keeps that field from cardState: 1 face, 2 rotation axis, 4 position, 8 swipe,
     * 0x10 data. A clear bit takes the parameter for face, position and swipe but gives null for
     * rotation axis and data. With defaults 0x1A, for example, face and position come from the
     * parameters and the other three fields are kept.
     */
    public static CardState copy$default(CardState cardState, CardSide cardSide, long position, boolean swipe, int defaults) {
        CardSide face = (defaults & 1) != 0 ? cardState.cardFace : cardSide;
        RotationAxis rotationAxis;
        if ((defaults & 2) != 0) {
            rotationAxis = cardState.rotationAxis;
        } else {
            rotationAxis = null;
        }
        long newPosition = (defaults & 4) != 0 ? cardState.currentPosition : position;
        boolean newSwipe = (defaults & 8) != 0 ? cardState.isSwipe : swipe;
        Object data = (defaults & 0x10) != 0 ? cardState.data : null;
        cardState.getClass();
        xo.c_2.g(face, "cardFace");
        xo.c_2.g(rotationAxis, "rotationAxis");
        return new CardState(face, rotationAxis, newPosition, newSwipe, data);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CardState)) return false;
        CardState other = (CardState) object;
        if (this.cardFace != other.cardFace) return false;
        if (this.rotationAxis != other.rotationAxis) return false;
        // currentPosition is compared with v2.c_2.a, hashed with v2.c_2.e and printed with
        // v2.c_2.i rather than as a raw long.
        if (!v2.c_2.a(this.currentPosition, other.currentPosition)) return false;
        if (this.isSwipe != other.isSwipe) return false;
        if (!xo.c_2.b(this.data, other.data)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in constructor order with factor 31, and a null data adds 0.
        int faceHash = this.cardFace.hashCode() * 31;
        int axisHash = (this.rotationAxis.hashCode() + faceHash) * 31;
        int positionHash = (v2.c_2.e(this.currentPosition) + axisHash) * 31;
        int swipeHash = (positionHash + (this.isSwipe ? 1 : 0)) * 31;
        Object data = this.data;
        return swipeHash + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        String positionText = v2.c_2.i(this.currentPosition);
        return "CardState(cardFace=" + this.cardFace + ", rotationAxis=" + this.rotationAxis + ", currentPosition=" + positionText + ", isSwipe=" + this.isSwipe
                + ", data=" + this.data + ")";
    }
}
