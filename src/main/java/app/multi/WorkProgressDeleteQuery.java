/*
 * Supplies the SQL text to the ReferenceCounter base class, picking between two WorkProgress
 * delete statements by the variant given at construction.
 */
package app.multi;

import app.dispatch2.ReferenceCounter;

import storage.Database;

public final class WorkProgressDeleteQuery extends ReferenceCounter {
    public final int variant;

    public WorkProgressDeleteQuery(Database database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // Variant 0 deletes the rows for one work_spec_id bound to the placeholder; any other
        // value deletes every row.
        switch (variant) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
