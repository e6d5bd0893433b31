/*
 * Pairs a compiled regex pattern with an s3.w_2 style value, with equality, hashing and text based
 * on both.
 */
package app.cards;

import java.util.regex.Pattern;

public final class RegexStyle {
    public final Pattern pattern;
    public final s3.w_2 style;

    public RegexStyle(Pattern pattern, s3.w_2 style) {
        this.pattern = pattern;
        this.style = style;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RegexStyle)) return false;
        RegexStyle regexStyle = (RegexStyle) object;
        if (!xo.c_2.b(this.pattern, regexStyle.pattern)) return false;
        if (!xo.c_2.b(this.style, regexStyle.style)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Pattern inherits hashCode from Object, so two RegexStyle values whose patterns were
        // compiled separately from the same text usually hash differently.
        return this.style.hashCode() + (this.pattern.hashCode() * 31);
    }

    @Override
    public String toString() {
        Pattern pattern = this.pattern;
        s3.w_2 style = this.style;
        StringBuilder sb = new StringBuilder("RegexStyle(pattern=");
        sb.append(pattern);
        sb.append(", style=");
        sb.append(style);
        sb.append(")");
        return sb.toString();
    }
}
