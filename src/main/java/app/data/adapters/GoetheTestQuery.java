/*
 * Runs one prepared history_goethe_test SELECT held in a d0_2 and converts the cursor it returns.
 * Kind 0 maps every row to a HistoryGoetheTestEntity and returns an ArrayList; any other kind
 * returns the first column of the first row as a Long. Both kinds close the cursor and call
 * statement.h() in finally. The query and its filled positions come from GoetheTestDao.
 */
package app.data.adapters;

import android.database.Cursor;

import com.belmevex.faztaa.data.models.HistoryGoetheTestEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import m6.d0_2;
import app.auth3.jb_2;
import app.core.i9_2;

public final class GoetheTestQuery
implements Callable {
    public final int kind;
    public final GoetheTestDao dao;
    public final d0_2 statement;

    public GoetheTestQuery(GoetheTestDao goetheTestDao, d0_2 query, int kind) {
        this.kind = kind;
        this.dao = goetheTestDao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = i9_2.z(this.dao.database, this.statement, false);
                try {
                    // Each column index is obtained once by name through jb_2.q before the loop
                    // and reused for every row.
                    int idIndex = jb_2.q(cursor, "id");
                    int userIdIndex = jb_2.q(cursor, "user_id");
                    int examIdIndex = jb_2.q(cursor, "exam_id");
                    int skillIdIndex = jb_2.q(cursor, "skill_id");
                    int maximumScoreIndex = jb_2.q(cursor, "maximum_score");
                    int scoreIndex = jb_2.q(cursor, "score");
                    int correctIndex = jb_2.q(cursor, "correct");
                    int timeTestIndex = jb_2.q(cursor, "time_test");
                    int totalTimeTestIndex = jb_2.q(cursor, "total_time_test");
                    int createdAtIndex = jb_2.q(cursor, "created_at");
                    int contentIndex = jb_2.q(cursor, "content");
                    int processIndex = jb_2.q(cursor, "process");
                    int statusIndex = jb_2.q(cursor, "status");
                    // The list is sized from getCount(); an empty result gives an empty list,
                    // never null.
                    ArrayList<HistoryGoetheTestEntity> arrayList = new ArrayList<HistoryGoetheTestEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Nullable columns are checked with isNull first, so a SQL NULL becomes a
                        // Java null in the entity rather than a number.
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        Integer userId = cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex));
                        Integer examId = cursor.isNull(examIdIndex) ? null : Integer.valueOf(cursor.getInt(examIdIndex));
                        Integer skillId = cursor.isNull(skillIdIndex) ? null : Integer.valueOf(cursor.getInt(skillIdIndex));
                        Integer maximumScore = cursor.isNull(maximumScoreIndex) ? null : Integer.valueOf(cursor.getInt(maximumScoreIndex));
                        Float score = cursor.isNull(scoreIndex) ? null : Float.valueOf(cursor.getFloat(scoreIndex));
                        // correct, process and status have no isNull check; process and status are
                        // true for any non-zero value, for example 1 or 2.
                        int correct = cursor.getInt(correctIndex);
                        Long timeTest = cursor.isNull(timeTestIndex) ? null : Long.valueOf(cursor.getLong(timeTestIndex));
                        Long totalTimeTest = cursor.isNull(totalTimeTestIndex) ? null : Long.valueOf(cursor.getLong(totalTimeTestIndex));
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                        boolean process = cursor.getInt(processIndex) != 0;
                        boolean status = cursor.getInt(statusIndex) != 0;
                        // Constructor arguments follow the same column order as bindEntity
                        // positions 1 to 13.
                        arrayList.add(new HistoryGoetheTestEntity(id, userId, examId, skillId, maximumScore, score, correct, timeTest, totalTimeTest, createdAt, content, process, status));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before h() is called, and both run even when reading a
                    // row throws.
                    cursor.close();
                    this.statement.h();
                }
            }
            default: {
                Cursor cursor = i9_2.z(this.dao.database, this.statement, false);
                try {
                    // Only the first row and column 0 are read; with COUNT(1) that is the count,
                    // and when no row comes back the result is 0L.
                    return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
                } finally {
                    cursor.close();
                    this.statement.h();
                }
            }
        }
    }
}
