/*
 * Copies five values out of a StateHolder into typed final fields, shifted one slot (state.second
 * becomes first); a value of the wrong type throws ClassCastException in the constructor.
 */
package app.auth3;

import app.session.StateHolder;

public final class Snapshot {
    public final Long timestamp;
    public final Segment first;
    public final Segment second;
    public final Segment third;
    public final Integer count;

    public Snapshot(StateHolder state) {
        this.timestamp = (Long) state.first;
        this.first = (Segment) state.second;
        this.second = (Segment) state.third;
        this.third = (Segment) state.fourth;
        this.count = (Integer) state.extra;
    }
}
