/*
 * An exception type with a null message, constructed only from within its package.
 */
package helpers;

public final class DefaultStateHolder extends FacebookException {
    public static final long serialVersionUID = 1L;

    protected DefaultStateHolder() {
        super((String) null);
    }
}
