package app.cards;

/**
 * Holds a required text together with an optional tag, data and qp.c_2 handler, with equality,
 * hashing and text over all four.
 */
public final class TextClick {
    public final String data;
    public final String tag;
    public final String text;
    public final qp.c_2 onClick;

    public TextClick(String text, String tag, String data, qp.c_2 onClick) {
        xo.c_2.g(text, "text");
        this.text = text;
        this.tag = tag;
        this.data = data;
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TextClick)) return false;
        TextClick other = (TextClick) object;
        if (!xo.c_2.b(this.text, other.text)) return false;
        if (!xo.c_2.b(this.tag, other.tag)) return false;
        if (!xo.c_2.b(this.data, other.data)) return false;
        // onClick takes part in equality and hashing just like the three strings.
        if (!xo.c_2.b(this.onClick, other.onClick)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash chains text, tag, data and onClick with factor 31, and each null optional field
        // adds 0; with only text set, the result is text.hashCode() * 31 * 31 * 31.
        int textHash = this.text.hashCode() * 31;
        String tag = this.tag;
        int onClickHash = 0;
        int tagHash = (textHash + (tag == null ? 0 : tag.hashCode())) * 31;
        String data = this.data;
        int dataHash = (tagHash + (data == null ? 0 : data.hashCode())) * 31;
        qp.c_2 onClick = this.onClick;
        if (onClick != null) {
            onClickHash = onClick.hashCode();
        }
        return dataHash + onClickHash;
    }

    @Override
    public String toString() {
        return "TextClick(text=" + this.text + ", tag=" + this.tag + ", data=" + this.data + ", onClick=" + this.onClick + ")";
    }
}
