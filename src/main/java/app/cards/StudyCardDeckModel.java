/*
 * Describes the part of a card list that the deck shows: the current index, the list, a fixed
 * count of 3 visible cards and the bounding size. The list size and the number of cards left are
 * computed once, at construction. getCard reads cards relative to the current index.
 */
package app.cards;

import java.util.List;

public final class StudyCardDeckModel {
    public final int boundHeight;
    public final int boundWidth;
    public final int current;
    public final List dataSource;
    public final int dataSize;
    public final int remaining;
    public final int visible;

    public StudyCardDeckModel(int current, List list, int boundWidth, int boundHeight) {
        xo.c_2.g(list, "dataSource");
        this.current = current;
        this.dataSource = list;
        this.visible = 3;
        this.boundWidth = boundWidth;
        this.boundHeight = boundHeight;
        this.dataSize = list.size();
        // At most 3. Example: 10 cards with current 8 gives 2, and a current past the end gives a
        // negative value.
        this.remaining = StrictMath.min(3, list.size() - current);
    }

    // Past the end of the data, the last card is returned.
    public final Object getCard(int index) {
        // Example with 5 cards and current 3: index 1 gives position 4, and index 2 gives 5, which
        // is replaced. Negative positions are not adjusted, and an empty list has no valid index,
        // so get throws.
        int position = this.current + index;
        if (position >= this.dataSize) {
            position = re.c0_2.g(this.dataSource);
        }
        return this.dataSource.get(position);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof StudyCardDeckModel)) {
            return false;
        }
        StudyCardDeckModel studyCardDeckModel = (StudyCardDeckModel) that;
        // dataSize and remaining are left out because they follow from dataSource and current.
        return true
                && this.current == studyCardDeckModel.current
                && xo.c_2.b(this.dataSource, studyCardDeckModel.dataSource)
                && this.visible == studyCardDeckModel.visible
                && this.boundWidth == studyCardDeckModel.boundWidth
                && this.boundHeight == studyCardDeckModel.boundHeight;
    }

    @Override
    public final int hashCode() {
        return this.boundHeight
                + ((this.boundWidth
                                + ((this.visible + a3.d0_2.y(this.dataSource, this.current * 31, 31))
                                        * 31))
                                * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StudyCardDeckModel(current=");
        builder.append(this.current);
        builder.append(", dataSource=");
        builder.append(this.dataSource);
        builder.append(", visible=");
        builder.append(this.visible);
        builder.append(", boundWidth=");
        builder.append(this.boundWidth);
        builder.append(", boundHeight=");
        return t.v_2.d(builder, this.boundHeight, ")");
    }
}
