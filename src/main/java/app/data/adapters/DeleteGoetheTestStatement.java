/*
 * Supplies the SQL text for history_goethe_test deletes: kind 0 filters on user_id, exam_id and
 * skill_id, and any other kind removes every row of one user_id.
 */
package app.data.adapters;

import m6.z_2;

public final class DeleteGoetheTestStatement
extends m.d_2 {
    public final int kind;

    public DeleteGoetheTestStatement(z_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String f() {
        switch (this.kind) {
            case 0: {
                return "DELETE FROM history_goethe_test WHERE user_id=? AND exam_id=? AND skill_id=?";
            }
            default: {
                return "DELETE FROM history_goethe_test WHERE user_id=?";
            }
        }
    }
}
