/*
 * Groups an input class, an output class and the ServiceFactory between them, all in final fields
 * set once by the constructor.
 */
package app.binding;

import codec.ServiceFactory;

public final class ServiceBinding {

    public final Class inputType;
    public final Class outputType;
    public final ServiceFactory factory;

    public ServiceBinding(final Class inputType, final Class outputType, final ServiceFactory factory) {
        this.inputType = inputType;
        this.outputType = outputType;
        this.factory = factory;
    }
}
