/*
 * Tagged logger that builds one message from several objects and writes it to the Android log at
 * one of four priorities. It writes only when the priority reaches a global threshold and at least
 * one listener is registered. A static block registers one listener when the class loads.
 */
package app.camera;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;

public final class Logger2 {

  /**
   * The copy-on-write set lets the log loop iterate while listeners are added elsewhere; it has
   * one entry after class loading.
   */
  public static final CopyOnWriteArraySet<ThemeDefaults> listeners = new CopyOnWriteArraySet<>();

  /**
   * Shared by every logger: at the default 3, only priority 3 passes, and calls at 0 to 2 return
   * null.
   */
  public static int level = 3;

  public final String tag;

  static {
    listeners.add(new ThemeDefaults());
  }

  public Logger2(String tag) {
    this.tag = tag;
  }

  /**
   * Returns the joined message, or null when filtered out. For example, with level 3, log(3,
   * "open", 42) writes "open 42" at error level and returns it, while log(1, ...) returns null.
   */
  public final String log(int priority, Object... statementElements) {
    //noinspection PointlessBooleanExpression
    if (!(level <= priority && listeners.size() > 0)) {
      //noinspection UnnecessaryReturnStatement
      return null;
    }
    String statement = "";
    Throwable throwable = null;
    StringBuilder builder = new StringBuilder();
    // Each element, including a Throwable, is appended through String.valueOf, so null prints as
    // "null". When several Throwables are passed, the last one is attached to the log call.
    for (Object statementElement : statementElements) {
      if (statementElement instanceof Throwable) {
        throwable = (Throwable) statementElement;
      }
      statement = String.valueOf(statementElement);
      builder.append(statement).append(" ");
    }
    // Trimming drops the trailing space left by the last append.
    statement = builder.toString().trim();
    // every registered listener writes the statement to the Android log
    for (ThemeDefaults listener : listeners) {
      // Priorities 0 to 3 map to verbose, info, warn and error. Any other value writes nothing but
      // still returns the statement.
      switch (priority) {
        case 0:
          Log.v(tag, statement, throwable);
          break;
        case 1:
          Log.i(tag, statement, throwable);
          break;
        case 2:
          Log.w(tag, statement, throwable);
          break;
        case 3:
          Log.e(tag, statement, throwable);
          break;
        default:
          break;
      }
    }
    return statement;
  }
}
