/*
 * Single-method callback whose execute takes no arguments and returns nothing.
 */
package callbacks;

public interface Task2 {
    void execute();
}
