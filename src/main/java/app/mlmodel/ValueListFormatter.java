/*
 * Builds a labelled string of values, such as "RemoteModel{name=x, hash=[1, 2]}", from a singly
 * linked list of entry nodes. The no-argument constructor makes the list object: mode 2, with a
 * sentinel head node and tail pointing at the last node. addField appends nodes, and toString
 * walks from the node after the sentinel. Entry nodes use mode 1, keeping the value in head, the
 * label in name and the next node in tail.
 */
package app.mlmodel;

import java.util.Arrays;

public final class ValueListFormatter {
    public Object name;
    public Object head;
    public Object tail;
    // 2 for the list itself, 1 for a single entry node
    public final int mode;

    public ValueListFormatter() {
        mode = 2;
        // The sentinel is both head and tail at first, so the first addField links its entry
        // straight after it.
        tail = head = new ValueListFormatter(0);
        name = "RemoteModel";
    }

    /**
     * Appending keeps insertion order and allows duplicate labels; a null value is kept and later
     * printed as "null".
     */
    public final void addField(Object value, String name) {
        ValueListFormatter node = new ValueListFormatter(0);
        ((ValueListFormatter) tail).tail = node;
        tail = node;
        node.head = value;
        node.name = name;
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 2:
                // Only the list object formats its entries; entry nodes fall through to the
                // default Object.toString.
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) name);
                sb.append('{');
                // The sentinel is skipped, so an empty list prints "RemoteModel{}".
                ValueListFormatter node = (ValueListFormatter) ((ValueListFormatter) head).tail;
                String separator = "";
                while (node != null) {
                    Object value = node.head;
                    sb.append(separator);
                    String label = (String) node.name;
                    // A null label prints the value alone, with no "=".
                    if (label != null) {
                        sb.append(label);
                        sb.append('=');
                    }
                    if (value == null || !value.getClass().isArray()) {
                        sb.append(value);
                    } else {
                        // Wrapping the array lets deepToString format any element type. For an
                        // int[] {1, 2} this gives "[[1, 2]]", and dropping the first and last
                        // characters leaves "[1, 2]".
                        String deepToString = Arrays.deepToString(new Object[]{value});
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    }
                    node = (ValueListFormatter) node.tail;
                    // The separator becomes ", " only after the first entry, so none appears
                    // before it.
                    separator = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The int argument is ignored; it only selects this constructor to make an entry node with
     * mode 1 and null fields.
     */
    public ValueListFormatter(int marker) {
        mode = 1;
    }
}
