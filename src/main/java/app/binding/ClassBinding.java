/*
 * Pairs a class with its ClassConverter in two final fields set once by the constructor.
 */
package app.binding;

import codec.ClassConverter;

public final class ClassBinding {

    public final Class type;
    public final ClassConverter converter;

    public ClassBinding(final Class type, final ClassConverter converter) {
        this.type = type;
        this.converter = converter;
    }
}
