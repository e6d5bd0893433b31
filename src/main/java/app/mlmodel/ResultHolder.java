/*
 * Wraps the value held in field a of an m_2, cast to StoredResult once at construction; the cast
 * throws if a holds another type.
 */
package app.mlmodel;

import com.google.android.gms.internal.firebase_auth_api.m_2;

public final class ResultHolder {

    public final StoredResult value;

    public ResultHolder(m_2 task) {
        this.value = (StoredResult) task.a;
    }
}
