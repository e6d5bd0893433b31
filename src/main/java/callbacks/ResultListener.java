/*
 * Callback with hooks for the start, for a String token result and for the finish.
 */
package callbacks;

public interface ResultListener {
    void onStart();
    void onResult(String token);
    void onFinish();
}
