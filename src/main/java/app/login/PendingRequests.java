/*
 * Holds a mutable list of pending request entries, empty when created.
 */
package app.login;

import java.util.ArrayList;

public final class PendingRequests {

    public final ArrayList entries = new ArrayList<>();
}
