/*
 * Fills a prepared statement from a HistoryGoetheTestEntity for one of two SQL texts picked by
 * kind. Kind 0 is a delete by id with one placeholder; any other kind is an UPDATE OR ABORT of all
 * thirteen columns with a 14th placeholder for the WHERE id. v, the overridden entry point, casts
 * the object and calls bindEntity, whose positions must stay in step with the column order in f().
 */
package app.data.adapters;

import com.belmevex.faztaa.data.models.HistoryGoetheTestEntity;
import com.google.android.gms.internal.firebase_auth_api.r7_2;

import m6.z_2;

public final class GoetheTestEntityAdapter
extends r7_2 {
    public final int kind;

    public GoetheTestEntityAdapter(z_2 database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public final void v(q6.i_2 statement, Object object) {
        switch (this.kind) {
            case 0: {
                this.bindEntity(statement, (HistoryGoetheTestEntity)object);
                return;
            }
            default: {
                this.bindEntity(statement, (HistoryGoetheTestEntity)object);
                return;
            }
        }
    }

    public final void bindEntity(q6.i_2 statement, HistoryGoetheTestEntity historyGoetheTestEntity) {
        switch (this.kind) {
            // Only position 1 is filled, matching the single id placeholder in the kind 0 DELETE
            // text.
            case 0: {
                if (historyGoetheTestEntity.getId() == null) {
                    statement.j0(1);
                    return;
                }
                statement.J(1, (long)historyGoetheTestEntity.getId().intValue());
                return;
            }
            default: {
                // Each nullable wrapper field is checked first: a null goes to j0 at its position,
                // otherwise the value is widened to long and given to J. For example, an entity
                // with userId 42 puts 42L at position 2, and one with a null userId calls j0(2).
                if (historyGoetheTestEntity.getId() == null) {
                    statement.j0(1);
                } else {
                    statement.J(1, (long)historyGoetheTestEntity.getId().intValue());
                }
                if (historyGoetheTestEntity.getUserId() == null) {
                    statement.j0(2);
                } else {
                    statement.J(2, (long)historyGoetheTestEntity.getUserId().intValue());
                }
                if (historyGoetheTestEntity.getExamId() == null) {
                    statement.j0(3);
                } else {
                    statement.J(3, (long)historyGoetheTestEntity.getExamId().intValue());
                }
                if (historyGoetheTestEntity.getSkillId() == null) {
                    statement.j0(4);
                } else {
                    statement.J(4, (long)historyGoetheTestEntity.getSkillId().intValue());
                }
                if (historyGoetheTestEntity.getMaximumScore() == null) {
                    statement.j0(5);
                } else {
                    statement.J(5, (long)historyGoetheTestEntity.getMaximumScore().intValue());
                }
                if (historyGoetheTestEntity.getScore() == null) {
                    statement.j0(6);
                } else {
                    // score is the only float field and goes through x instead of J.
                    statement.x(6, historyGoetheTestEntity.getScore().floatValue());
                }
                // correct is a primitive int, so it has no null branch.
                statement.J(7, (long)historyGoetheTestEntity.getCorrect());
                if (historyGoetheTestEntity.getTimeTest() == null) {
                    statement.j0(8);
                } else {
                    statement.J(8, historyGoetheTestEntity.getTimeTest().longValue());
                }
                if (historyGoetheTestEntity.getTotalTimeTest() == null) {
                    statement.j0(9);
                } else {
                    statement.J(9, historyGoetheTestEntity.getTotalTimeTest().longValue());
                }
                if (historyGoetheTestEntity.getCreatedAt() == null) {
                    statement.j0(10);
                } else {
                    statement.J(10, historyGoetheTestEntity.getCreatedAt());
                }
                if (historyGoetheTestEntity.getContent() == null) {
                    statement.j0(11);
                } else {
                    // content is the only text column and goes through p.
                    statement.p(11, historyGoetheTestEntity.getContent());
                }
                // The two booleans are stored as 1 for true and 0 for false, matching
                // GoetheTestQuery, which reads them back as getInt != 0.
                statement.J(12, (long)(historyGoetheTestEntity.getProcess() ? 1 : 0));
                statement.J(13, (long)(historyGoetheTestEntity.getStatus() ? 1 : 0));
                // Position 14 is the WHERE id of the UPDATE and repeats the id from position 1, so
                // an update rewrites the row whose id equals the entity's own id.
                if (historyGoetheTestEntity.getId() == null) {
                    statement.j0(14);
                    return;
                }
                statement.J(14, (long)historyGoetheTestEntity.getId().intValue());
                return;
            }
        }
    }

    @Override
    public final String f() {
        switch (this.kind) {
            case 0: {
                return "DELETE FROM `history_goethe_test` WHERE `id` = ?";
            }
            default: {
                // The thirteen SET columns appear in the same order as positions 1 to 13 in
                // bindEntity; adding or moving a column means changing both.
                return "UPDATE OR ABORT `history_goethe_test` SET `id` = ?,`user_id` = ?,`exam_id` = ?,`skill_id` = ?,`maximum_score` = ?,`score` = ?,`correct` = ?,`time_test` = ?,`total_time_test` = ?,`created_at` = ?,`content` = ?,`process` = ?,`status` = ? WHERE `id` = ?";
            }
        }
    }
}
