/*
 * Entry point for the history_data table. Writes are wrapped in HistoryDataWriter or
 * DaoActionCallable and given to k6_2.b, while the two SELECTs build a d0_2, fill position 1 and
 * hand a HistoryDataQuery plus a fresh CancellationSignal to k6_2.a. The JsonConverter is shared
 * with HistoryDataQuery, which reads this.converter, so the string a CategoryType is written as
 * here must be one that fromJsonCategoryType accepts when rows are read back.
 */
package app.data.adapters;

import app.notebook.FragmentAction;
import app.notebook.HistoryByTypeContinuation;
import app.notebook.HistoryDataContinuation;
import app.notebook.VerticalSpacer;

import android.os.CancellationSignal;

import com.belmevex.faztaa.data.models.BaseHistoryData;
import com.belmevex.faztaa.data.models.CategoryType;

import app.history.JsonConverter;
import app.multi.EntityAdapter;
import f0.DaoActionCallable;
import jp.c_2;
import m6.d0_2;
import m6.z_2;
import app.core.k6_2;

public final class HistoryDataDao {
    public final JsonConverter converter;
    public final z_2 database;
    public final EntityAdapter insertAdapter;
    public final HistoryDataChangeAdapter deleteAdapter;
    public final HistoryDataChangeAdapter updateAdapter;
    public final DeleteHistoryDataStatement deleteByTypeStatement;

    public HistoryDataDao(z_2 database) {
        // HistoryDataQuery reaches converter through this dao for every row it maps.
        this.converter = new JsonConverter();
        this.database = database;
        // The adapters receive this dao and the codes 7, 0 and 1; HistoryDataWriter uses
        // insertAdapter, deleteAdapter and updateAdapter for its kinds 0, 1 and 2.
        this.insertAdapter = new EntityAdapter(this, database, 7);
        this.deleteAdapter = new HistoryDataChangeAdapter(this, database, 0);
        this.updateAdapter = new HistoryDataChangeAdapter(this, database, 1);
        this.deleteByTypeStatement = new DeleteHistoryDataStatement(database, 0);
        new DeleteHistoryDataStatement(database, 1);
    }

    public final Object deleteByType(CategoryType categoryType, VerticalSpacer verticalSpacer) {
        // The type is passed to DaoActionCallable with code 2 and this dao.
        DaoActionCallable daoActionCallable = new DaoActionCallable(2, this, categoryType);
        return k6_2.b(this.database, daoActionCallable, verticalSpacer);
    }

    public final Object deleteData(BaseHistoryData baseHistoryData, FragmentAction fragmentAction) {
        // Kind 1 makes HistoryDataWriter call deleteAdapter.w with the given data.
        HistoryDataWriter historyDataWriter = new HistoryDataWriter(this, baseHistoryData, 1);
        return k6_2.b(this.database, historyDataWriter, fragmentAction);
    }

    public final Object getHistoryByType(CategoryType categoryType, HistoryByTypeContinuation continuation) {
        d0_2 query = d0_2.g(1, "SELECT * FROM history_data WHERE type=?");
        // The type is held in the type column as the converter's string, so the lookup converts it
        // the same way; a null from toJson goes to j0 instead of p.
        String typeValue = this.converter.toJson(categoryType);
        if (typeValue == null) {
            query.j0(1);
        } else {
            query.p(1, typeValue);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        HistoryDataQuery historyDataQuery = new HistoryDataQuery(this, query, 0);
        return k6_2.a(this.database, cancellationSignal, historyDataQuery, continuation);
    }

    public final Object getHistoryByWord(String word, c_2 continuation) {
        d0_2 query = d0_2.g(1, "SELECT * FROM history_data WHERE word=?");
        // A null word goes to j0 rather than p.
        if (word == null) {
            query.j0(1);
        } else {
            query.p(1, word);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Kind 1 returns only the first matching row as a BaseHistoryData, or null when nothing
        // matches.
        HistoryDataQuery historyDataQuery = new HistoryDataQuery(this, query, 1);
        return k6_2.a(this.database, cancellationSignal, historyDataQuery, continuation);
    }

    public final Object updateData(BaseHistoryData baseHistoryData, HistoryDataContinuation historyDataContinuation) {
        // Kind 2 routes the data to updateAdapter.w.
        HistoryDataWriter historyDataWriter = new HistoryDataWriter(this, baseHistoryData, 2);
        return k6_2.b(this.database, historyDataWriter, historyDataContinuation);
    }
}
