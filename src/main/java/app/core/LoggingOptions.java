/*
 * Immutable value holding a library name, a flag that makes CompositeLogger add a Firelog logger,
 * and an event type. Equality and hashing cover all three fields.
 */
package app.core;

/**
 * Used to configure logging options.
 */
public final class LoggingOptions {

  public final String libraryName;
  public final boolean enableFirelog;

  public final int firelogEventType;

  public LoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
    this.libraryName = libraryName;
    this.enableFirelog = enableFirelog;
    this.firelogEventType = firelogEventType;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoggingOptions) {
      LoggingOptions that = (LoggingOptions) o;
      String thatLibraryName = that.libraryName;
      // libraryName must be non-null, since both equals and hashCode call methods on it.
      return this.libraryName.equals(thatLibraryName) &&
              this.enableFirelog == that.enableFirelog &&
              this.firelogEventType == that.firelogEventType;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying by 1000003 and then XOR-ing, with the boolean
    // contributing 1231 or 1237 as Boolean.hashCode does.
    h *= 1000003;
    h ^= libraryName.hashCode();
    h *= 1000003;
    h ^= (enableFirelog) ? 1231 : 1237;
    h *= 1000003;
    h ^= firelogEventType;
    return h;
  }

  @Override
  public final String toString() {
    return "MLKitLoggingOptions{" +
            "libraryName=" + libraryName +
            ", enableFirelog=" + enableFirelog +
            ", firelogEventType=" + firelogEventType +
            "}";
  }
}
