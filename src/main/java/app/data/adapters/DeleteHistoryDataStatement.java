/*
 * Supplies delete SQL for history_data: kind 0 removes rows of one type, and any other kind has no
 * WHERE clause and removes every row.
 */
package app.data.adapters;

import m6.z_2;

public final class DeleteHistoryDataStatement
extends m.d_2 {
    public final int kind;

    public DeleteHistoryDataStatement(z_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String f() {
        switch (this.kind) {
            case 0: {
                return "DELETE FROM history_data WHERE type=?";
            }
            default: {
                return "DELETE FROM history_data";
            }
        }
    }
}
