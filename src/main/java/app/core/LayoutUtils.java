/*
 * Holds a unit scale constant and a helper that returns the owner stored on a layout node, failing
 * when it has none.
 */
package app.core;

public abstract class LayoutUtils {
    public static final geometry.Scale UNIT_SCALE = new geometry.Scale(1.0f, 1.0f);

    public static final node.Owner requireOwner(androidx.compose.ui.node.a_2 layoutNode) {
        node.Owner owner = layoutNode.y0;
        if (owner != null) {
            return owner;
        }
        // Reached only when y0 is null, so callers always get a non-null owner or an
        // IllegalStateException.
        throw new IllegalStateException("LayoutNode should be attached to an owner".toString());
    }
}
