/*
 * Deletes history_goethe_test rows for one user, exam and skill triple through the dao's prepared
 * statement, returning the Integer from s() as the count. The statement's positions are filled
 * before database.c(), and both k() and the statement's return through l() run in finally, even
 * when s() throws.
 */
package app.data.adapters;

import java.util.concurrent.Callable;

import m6.z_2;

public final class DeleteGoetheTestByKeyTask
implements Callable {
    public final GoetheTestDao dao;
    public final int userId;
    public final int examId;
    public final int skillId;

    public DeleteGoetheTestByKeyTask(GoetheTestDao goetheTestDao, int userId, int examId, int skillId) {
        this.dao = goetheTestDao;
        this.userId = userId;
        this.examId = examId;
        this.skillId = skillId;
    }

    @Override
    public final Object call() {
        m.d_2 deleteStatement = this.dao.deleteByUserExamSkillStatement;
        q6.i_2 statement = deleteStatement.c();
        // Positions 1, 2 and 3 follow the user_id, exam_id, skill_id order of the kind 0 DELETE
        // text.
        statement.J(1, this.userId);
        statement.J(2, this.examId);
        statement.J(3, this.skillId);
        z_2 database = this.dao.database;
        database.c();
        Integer count;
        try {
            count = statement.s();
            database.p();
        } finally {
            database.k();
            deleteStatement.l(statement);
        }
        return count;
    }
}
