/*
 * Bundles twelve shapes: a circle, five rounded shapes with one size for all corners, five built
 * by roundedCornerShapeWithDefaults with the last two sizes zero, and one with the first two sizes
 * zero. Each instance builds its own shapes in the constructor from fixed ColorValue factory
 * calls. Callers read the fields directly or through three getters. equals, hashCode and toString
 * cover all twelve fields in declaration order.
 */
package ui.theme;

import java.util.Objects;

import graphics.Modifier;

import shape.ColorValue;
import shape.CornerShape;

public final class FzShapes {

    public final Modifier circleShape;
    public final Modifier smallestRoundedCornerShape;
    public final Modifier smallRoundedCornerShape;
    public final Modifier mediumRoundedCornerShape;
    public final Modifier largeRoundedCornerShape;
    public final Modifier largestRoundedCornerShape;

    public final Modifier smallestTopRoundedCornerShape;
    public final Modifier smallTopRoundedCornerShape;
    public final Modifier mediumTopRoundedCornerShape;
    public final Modifier largeTopRoundedCornerShape;
    public final Modifier largestTopRoundedCornerShape;


    public final Modifier smallBottomRoundedCornerShape;

    /**
     * The sizes step 4, 8, 18, 32, 48 from smallest to largest. Each top variant repeats the
     * matching all-corner size in its first two arguments, so changing one size tier means editing
     * both the full call and the top call.
     */
    public FzShapes() {

        // circleShape is read from a ColorValue field rather than built, so every instance refers
        // to whatever object that field holds when the constructor runs.
        CornerShape circleShape = ColorValue.circleShape;
        CornerShape smallestRoundedCornerShape = ColorValue.roundedCornerShape(4);
        CornerShape smallRoundedCornerShape = ColorValue.roundedCornerShape(8);
        CornerShape mediumRoundedCornerShape = ColorValue.roundedCornerShape(18);
        CornerShape largeRoundedCornerShape = ColorValue.roundedCornerShape(32);
        CornerShape largestRoundedCornerShape = ColorValue.roundedCornerShape(48);

        // the trailing mask selects the corners left at their default size
        CornerShape smallestTopRoundedCornerShape = ColorValue.roundedCornerShapeWithDefaults( 4, 4, 0, 0, 12);
        CornerShape smallTopRoundedCornerShape = ColorValue.roundedCornerShapeWithDefaults( 8, 8, 0, 0, 12);
        CornerShape mediumTopRoundedCornerShape =  ColorValue.roundedCornerShapeWithDefaults( 18, 18, 0, 0, 12);
        CornerShape largeTopRoundedCornerShape =  ColorValue.roundedCornerShapeWithDefaults( 32, 32, 0, 0, 12);
        CornerShape largestTopRoundedCornerShape = ColorValue.roundedCornerShapeWithDefaults( 48, 48, 0, 0, 12);

        // 12 is binary 1100 and 3 is binary 0011, so this mask is the four-bit complement of the
        // top calls' mask. That matches its zero sizes sitting in the first two positions instead
        // of the last two. Moving the rounded corners means changing the mask together with the
        // sizes.
        CornerShape smallBottomRoundedCornerShape  = ColorValue.roundedCornerShapeWithDefaults(0, 0, 8, 8, 3);

        this.circleShape = circleShape;
        this.smallestRoundedCornerShape = smallestRoundedCornerShape;
        this.smallRoundedCornerShape = smallRoundedCornerShape;
        this.mediumRoundedCornerShape = mediumRoundedCornerShape;
        this.largeRoundedCornerShape = largeRoundedCornerShape;
        this.largestRoundedCornerShape = largestRoundedCornerShape;
        this.smallestTopRoundedCornerShape = smallestTopRoundedCornerShape;
        this.smallTopRoundedCornerShape = smallTopRoundedCornerShape;
        this.mediumTopRoundedCornerShape = mediumTopRoundedCornerShape;
        this.largeTopRoundedCornerShape = largeTopRoundedCornerShape;
        this.largestTopRoundedCornerShape = largestTopRoundedCornerShape;
        this.smallBottomRoundedCornerShape = smallBottomRoundedCornerShape;
    }

    /**
     * Only three shapes have getters, and the rest are read through their public fields. Both
     * routes return the same object.
     */
    public Modifier getMediumRoundedCornerShape() {
        return this.mediumRoundedCornerShape;
    }

    public Modifier getSmallRoundedCornerShape() {
        return this.smallRoundedCornerShape;
    }

    public Modifier getSmallestRoundedCornerShape() {
        return this.smallestRoundedCornerShape;
    }

    /**
     * Objects.equals accepts null on either side and otherwise delegates to each shape's own
     * equals. The method returns false at the first of the twelve fields that differs.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof FzShapes))
            return false;
        FzShapes otherColorFz = (FzShapes) other;
        if (!Objects.equals(this.circleShape, otherColorFz.circleShape))
            return false;
        if (!Objects.equals(this.smallestRoundedCornerShape, otherColorFz.smallestRoundedCornerShape))
            return false;
        if (!Objects.equals(this.smallRoundedCornerShape, otherColorFz.smallRoundedCornerShape))
            return false;
        if (!Objects.equals(this.mediumRoundedCornerShape, otherColorFz.mediumRoundedCornerShape))
            return false;
        if (!Objects.equals(this.largeRoundedCornerShape, otherColorFz.largeRoundedCornerShape))
            return false;
        if (!Objects.equals(this.largestRoundedCornerShape, otherColorFz.largestRoundedCornerShape))
            return false;
        if (!Objects.equals(this.smallestTopRoundedCornerShape, otherColorFz.smallestTopRoundedCornerShape))
            return false;
        if (!Objects.equals(this.smallTopRoundedCornerShape, otherColorFz.smallTopRoundedCornerShape))
            return false;
        if (!Objects.equals(this.mediumTopRoundedCornerShape, otherColorFz.mediumTopRoundedCornerShape))
            return false;
        if (!Objects.equals(this.largeTopRoundedCornerShape, otherColorFz.largeTopRoundedCornerShape))
            return false;
        if (!Objects.equals(this.largestTopRoundedCornerShape, otherColorFz.largestTopRoundedCornerShape))
            return false;
        if (!Objects.equals(this.smallBottomRoundedCornerShape, otherColorFz.smallBottomRoundedCornerShape))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls hashCode on each field directly, so it needs all twelve shapes
        // to be non-null and throws NullPointerException otherwise. The 31-multiplier fold makes
        // field order part of the result.
        int result = this.circleShape.hashCode();
        result = 31 * result + this.smallestRoundedCornerShape.hashCode();
        result = 31 * result + this.smallRoundedCornerShape.hashCode();
        result = 31 * result + this.mediumRoundedCornerShape.hashCode();
        result = 31 * result + this.largeRoundedCornerShape.hashCode();
        result = 31 * result + this.largestRoundedCornerShape.hashCode();
        result = 31 * result + this.smallestTopRoundedCornerShape.hashCode();
        result = 31 * result + this.smallTopRoundedCornerShape.hashCode();
        result = 31 * result + this.mediumTopRoundedCornerShape.hashCode();
        result = 31 * result + this.largeTopRoundedCornerShape.hashCode();
        result = 31 * result + this.largestTopRoundedCornerShape.hashCode();
        result = 31 * result + this.smallBottomRoundedCornerShape.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // StringBuilder.append(Object) uses each shape's own toString and prints a null field as
        // the text null.
        sb.append("Shapes(circleShape=");
        sb.append(this.circleShape);
        sb.append(", smallestRoundedCornerShape=");
        sb.append(this.smallestRoundedCornerShape);
        sb.append(", smallRoundedCornerShape=");
        sb.append(this.smallRoundedCornerShape);
        sb.append(", mediumRoundedCornerShape=");
        sb.append(this.mediumRoundedCornerShape);
        sb.append(", largeRoundedCornerShape=");
        sb.append(this.largeRoundedCornerShape);
        sb.append(", largestRoundedCornerShape=");
        sb.append(this.largestRoundedCornerShape);
        sb.append(", smallestTopRoundedCornerShape=");
        sb.append(this.smallestTopRoundedCornerShape);
        sb.append(", smallTopRoundedCornerShape=");
        sb.append(this.smallTopRoundedCornerShape);
        sb.append(", mediumTopRoundedCorner=");
        sb.append(this.mediumTopRoundedCornerShape);
        sb.append(", largeTopRoundedCornerShape=");
        sb.append(this.largeTopRoundedCornerShape);
        sb.append(", largestTopRoundedCornerShape=");
        sb.append(this.largestTopRoundedCornerShape);
        sb.append(", smallBottomRoundedCornerShape=");
        sb.append(this.smallBottomRoundedCornerShape);
        sb.append(")");
        return sb.toString();
    }
}
