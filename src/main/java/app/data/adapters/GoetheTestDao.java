/*
 * Entry point for the history_goethe_test table. Each public method wraps one piece of work in a
 * Callable and passes it, with the database and the caller's continuation, to k6_2: k6_2.b for the
 * deletes and the insert, and k6_2.a, together with a fresh CancellationSignal, for the two
 * SELECTs. The delete statements built in the constructor are read back from this object's fields
 * by DeleteGoetheTestByKeyTask and GoetheTestStatementTask.
 */
package app.data.adapters;

import app.notebook.DeleteTestsContinuation;
import app.notebook.DeleteUserTestsContinuation;
import app.notebook.HistoryTestContinuation;
import app.notebook.TestHistoryContinuation;

import android.os.CancellationSignal;

import com.belmevex.faztaa.data.models.HistoryGoetheTestEntity;

import app.multi.EntityAdapter;
import f0.DaoActionCallable;
import m6.d0_2;
import m6.z_2;
import app.core.k6_2;

public final class GoetheTestDao {
    public final z_2 database;
    public final EntityAdapter _insertAdapter;
    public final DeleteGoetheTestStatement deleteByUserExamSkillStatement;
    public final DeleteGoetheTestStatement deleteByUserStatement;

    public GoetheTestDao(z_2 database) {
        this.database = database;
        this._insertAdapter = new EntityAdapter(this, database, 8);
        new GoetheTestEntityAdapter(database, 0);
        new GoetheTestEntityAdapter(database, 1);
        // The task classes read deleteByUserExamSkillStatement and deleteByUserStatement from this
        // object, so both are built here, once per dao, and reused on every delete call.
        this.deleteByUserExamSkillStatement = new DeleteGoetheTestStatement(database, 0);
        this.deleteByUserStatement = new DeleteGoetheTestStatement(database, 1);
    }

    /**
     * Returns whatever k6_2.b yields; the task itself produces the Integer from the statement's
     * s().
     */
    public final Object deleteByUserExamSkill(int userId, int examId, int skillId, DeleteTestsContinuation continuation) {
        DeleteGoetheTestByKeyTask deleteGoetheTestByKeyTask = new DeleteGoetheTestByKeyTask(this, userId, examId, skillId);
        return k6_2.b(this.database, deleteGoetheTestByKeyTask, continuation);
    }

    public final Object deleteByUser(int userId, DeleteUserTestsContinuation continuation) {
        // Kind 0 makes GoetheTestStatementTask treat this dao as the owner and userId as the key
        // for deleteByUserStatement.
        GoetheTestStatementTask goetheTestStatementTask = new GoetheTestStatementTask(this, userId, 0);
        return k6_2.b(this.database, goetheTestStatementTask, continuation);
    }

    public final Object getByUserExamSkill(int userId, int examId, int skillId, TestHistoryContinuation continuation) {
        // The 3 passed to g matches the three placeholders, which are filled in the order user_id,
        // exam_id, skill_id; GoetheTestQuery kind 0 turns the rows into a list of
        // HistoryGoetheTestEntity.
        d0_2 query = d0_2.g(3, "SELECT * FROM history_goethe_test WHERE user_id=? AND exam_id=? AND skill_id=?");
        query.J(1, userId);
        query.J(2, examId);
        query.J(3, skillId);
        CancellationSignal cancellationSignal = new CancellationSignal();
        GoetheTestQuery goetheTestQuery = new GoetheTestQuery(this, query, 0);
        // A new CancellationSignal is made on each call and passed to k6_2.a with the query task.
        return k6_2.a(this.database, cancellationSignal, goetheTestQuery, continuation);
    }

    public final Object insertTest(HistoryGoetheTestEntity historyGoetheTestEntity, HistoryTestContinuation historyTestContinuation) {
        // The work is wrapped in DaoActionCallable with code 3 and this dao; the entity is passed
        // through unchanged.
        DaoActionCallable daoActionCallable = new DaoActionCallable(3, this, historyGoetheTestEntity);
        return k6_2.b(this.database, daoActionCallable, historyTestContinuation);
    }

    public final Object countByCreatedAt(long createdAt, HistoryTestContinuation historyTestContinuation) {
        // GoetheTestQuery kind 1 reads only column 0 of the first row, so this yields the COUNT as
        // a Long, or 0 if no row comes back.
        d0_2 query = d0_2.g(1, "SELECT COUNT(1) FROM history_goethe_test WHERE created_at=?");
        query.J(1, createdAt);
        CancellationSignal cancellationSignal = new CancellationSignal();
        GoetheTestQuery goetheTestQuery = new GoetheTestQuery(this, query, 1);
        return k6_2.a(this.database, cancellationSignal, goetheTestQuery, historyTestContinuation);
    }
}
