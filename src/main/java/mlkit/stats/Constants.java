/*
 * Holds one public integer constant, assigned zero in the static initializer.
 */
package mlkit.stats;

public abstract class Constants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Constants.class.getClassLoader();
    }
}
