/*
 * Pairs a class with its ProviderFactory in two final fields set once by the constructor.
 */
package app.binding;

import codec.ProviderFactory;

public final class ProviderBinding {

    public final Class type;
    public final ProviderFactory provider;

    public ProviderBinding(final Class type, final ProviderFactory provider) {
        this.type = type;
        this.provider = provider;
    }
}
