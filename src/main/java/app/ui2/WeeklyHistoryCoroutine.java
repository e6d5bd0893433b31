/*
 * Builds bar-chart data counting history items per day over the last seven days, today included.
 * It makes seven dd/MM/yyyy labels stepping back one day at a time, filters the current history
 * list, and formats each kept item's date with the same pattern. It then groups the strings and
 * writes one BarEntry per day, oldest first, into chartState. historyFlow is only read and
 * chartState is only written, and invokeSuspend finishes without suspending.
 */
package app.ui2;

import android.media.MediaPlayer;

import com.belmevex.faztaa.data.models.BaseHistoryData;

import j$.time.format.DateTimeFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.auth3.ResultKt;
import app.util.AppUtils;
import base.Unit;
import charts.BarEntry;
import checks.Intrinsics;
import collections.CollectionMappers;
import collections.CollectionsKt2;
import app.core.CollectionUtil;
import common.DurationKt;
import continuation.Continuation2;
import duration.Duration;
import duration.DurationUnit;
import functions.Function2;
import predicates.FilterPredicate;
import scope.CoroutineScope;
import state.MutableState;
import state.MutableState3;
import suspending.SuspendLambda;
import suspension.CoroutineSingletons;

public final class WeeklyHistoryCoroutine extends SuspendLambda implements Function2 {
    public final MutableState3 historyFlow;
    public final MutableState chartState;

    public WeeklyHistoryCoroutine(MutableState3 mutableState3, MutableState mutableState, Continuation2 continuation) {
        super(2, continuation);
        this.historyFlow = mutableState3;
        this.chartState = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new WeeklyHistoryCoroutine(this.historyFlow, this.chartState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WeeklyHistoryCoroutine weeklyHistoryCoroutine = (WeeklyHistoryCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        weeklyHistoryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaPlayer currentPlayer = AppUtils.mediaPlayer;
        ArrayList arrayList = new ArrayList();
        long currentTimeMillis = System.currentTimeMillis();
        // Labels use the default time zone, and item dates go through AppUtils.formatEpochSeconds.
        // Both must produce the same text for a day, or its items are not counted.
        DateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Seven labels: index 0 is today and index 6 is six days earlier.
        for (int i2 = 0; i2 < 7; i2++) {
            String format = simpleDateFormat.format(new Date(currentTimeMillis));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            arrayList.add(format);
            int i3 = Duration.clinitMarker;
            // One day is subtracted per pass, as 86,400,000 ms.
            currentTimeMillis -= Duration.toMillis(DurationKt.toDuration(1, DurationUnit.DAYS));
        }
        // Reversal puts the oldest day first, so bar x = 0 is six days ago and x = 6 is today.
        List reversed = CollectionsKt2.reversed(arrayList);
        // Only items that pass FilterPredicate(14) are counted.
        Iterable historyItems = (Iterable) CollectionsKt2.filter((Iterable) (List) this.historyFlow.getValue(), new FilterPredicate(14));
        ArrayList historyDates = new ArrayList(CollectionMappers.collectionSizeOrDefault(historyItems, 10));
        Iterator it = historyItems.iterator();
        while (it.hasNext()) {
            BaseHistoryData baseHistoryData = (BaseHistoryData) it.next();
            MediaPlayer mediaPlayer = AppUtils.mediaPlayer;
            long date = baseHistoryData.getDate();
            // Uses the same pattern as the labels, so the strings can be compared directly.
            DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("dd/MM/yyyy");
            Intrinsics.checkNotNullExpressionValue(ofPattern, "ofPattern(...)");
            historyDates.add(AppUtils.formatEpochSeconds(date, ofPattern));
        }
        // Groups date strings by value. Each list only holds copies of its key, so just its size
        // is used. Example: [D1, D2, D1] gives {D1: [D1, D1], D2: [D2]}.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj2 : historyDates) {
            String str = (String) obj2;
            Object arrayList2 = linkedHashMap.get(str);
            if (arrayList2 == null) {
                ArrayList arrayList3 = new ArrayList();
                linkedHashMap.put(str, arrayList3);
                arrayList2 = arrayList3;
            }
            ((List) arrayList2).add(obj2);
        }
        Iterable iterable = reversed;
        ArrayList arrayList4 = new ArrayList(CollectionMappers.collectionSizeOrDefault(iterable, 10));
        int i4 = 0;
        for (Object obj3 : iterable) {
            int i5 = i4 + 1;
            // Guards against index overflow; with seven labels the index stays within 0 to 6.
            if (i4 < 0) {
                CollectionUtil.throwIndexOverflow();
                throw null;
            }
            String str2 = (String) obj3;
            List list = (List) linkedHashMap.get(str2);
            // Days without items get a 0 bar instead of being dropped, so there are always seven
            // entries. Example: counts {today: 2, three days ago: 1} give y values 0, 0, 0, 1, 0,
            // 0, 2.
            arrayList4.add(new BarEntry(i4, list != null ? list.size() : 0));
            i4 = i5;
        }
        // The whole list is replaced in one setValue.
        this.chartState.setValue(arrayList4);
        return Unit.INSTANCE;
    }
}
