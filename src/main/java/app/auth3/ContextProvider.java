/*
 * Adapts one class to several callback and codec roles. Each instance holds a single target object
 * and a fixed kind code, and almost every instance method casts target to the one type it needs,
 * so an instance works only for the methods that match what it was built with. Among the methods,
 * only accept reads kind. The constructors set kind and target, and two of them also act on their
 * argument at once. The larger methods convert between stored protobuf messages and local
 * document, mutation-batch and target objects through a RemoteSerializer target, build a
 * TraceMetric from a Trace, and decode a Data Matrix symbol with the object the kind-14
 * constructor puts in target; the rest forward task results, events, drawables and detections to
 * the target.
 */
package app.auth3;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.camera.DispatchRunnable;
import app.camera.Logger2;
import app.core.ActivityChecks;
import app.core.DataMatrixTables;
import app.core.RecaptchaTokenFetcher;
import app.dispatch2.TaskRunnable;
import app.dispatch3.AppLogger;
import app.dispatch3.AppRuntime;
import app.dispatch3.EventInterceptor;
import app.dispatch3.ServiceHost;
import barcode.BitMatrix;
import barcode.DecoderResult;
import bits.BitSource;
import cameraengine.CameraSession;
import com.google.android.gms.internal.ads.l3_2;
import com.google.android.gms.internal.ads.mt0;
import com.google.android.gms.internal.firebase_auth_api.h8_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.perf.metrics.Trace;
import com.google.protobuf.d0_2;
import com.google.protobuf.d2_2;
import com.google.protobuf.l_2;
import com.otaliastudios.cameraview.CameraView;
import connector.EventLoggerImpl;
import core.Bound;
import core.CompositeFilter;
import core.Filter;
import core.OrderBy;
import core.Query;
import core.Target;
import counters.Counter;
import datamatrix.Version;
import decoding.ChecksumException;
import decoding.FormatException;
import detection.MappedDetection;
import ecc.ECB;
import enums.Ordinals;
import events.BundleReceiver;
import firestoreproto.CollectionSelectorProto;
import firestoreproto.DocumentProto;
import firestoreproto.DocumentsTargetProto;
import firestoreproto.FieldTransformProto;
import firestoreproto.OrderProto;
import firestoreproto.QueryTargetProto;
import firestoreproto.StructuredQueryProto;
import firestoreproto.WriteProto;
import functions.Action;
import functions.Consumer;
import indexproto.Index;
import indexproto.IndexField;
import indexproto.IndexFieldOrder;
import local.QueryPurpose;
import local.TargetData;
import localproto.MaybeDocumentProto;
import localproto.NoDocumentProto;
import localproto.TargetProto;
import localproto.UnknownDocumentProto;
import localproto.WriteBatchProto;
import mlkit.stats.Detection;
import mlkit.stats.ModelSource;
import model.DatabaseId;
import model.DocumentKey;
import model.FieldPath;
import model.IndexSegment;
import model.MutableDocument;
import model.ObjectValue;
import model.ResourcePath;
import model.SnapshotVersion;
import mutation.Mutation;
import mutation.MutationBatch;
import parsing.ProcessorContext;
import perfproto.PerfSessionProto;
import perfproto.TraceMetric;
import perfproto.TraceMetricBuilder;
import reactive.Notification;
import reactive.Observer;
import reedsolomon.GenericGF;
import reedsolomon.ReedSolomonException;
import remote.RemoteSerializer;
import sessions.PerfSession;
import time.Timestamp;
import timing.Timer;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements six interfaces at once. Which of their methods a given instance can serve depends on
 * the runtime type of target, because each method casts target without checking it, so a mismatch
 * raises ClassCastException.
 */
public final class ContextProvider implements EventInterceptor, Continuation, BundleReceiver, ModelSource, OnSuccessListener, Consumer {

    /**
     * Chooses the branch in accept: 18 runs an Action, 19 wraps a Throwable, and any other value
     * forwards to an Observer. The int constructor also tests it for 14 to decide whether to
     * create the decoding object. It is final, so it never changes after construction.
     */
    public final int kind;

    /**
     * The one collaborator that every instance method works on. It is public and mutable, and it
     * stays null after the SwipeDismissBehavior constructor and after the int constructor for any
     * kind but 14, so a method that uses it then fails with NullPointerException.
     */
    public Object target;

    /**
     * Only kind 14 fills target, with an h8_2 built from GenericGF.DATA_MATRIX_FIELD_256 and 16.
     * decode casts target to h8_2, so decode depends on this construction unless the two-argument
     * constructor is given such an object directly.
     */
    public ContextProvider(int kind) {
        this.kind = kind;
        if (kind != 14) {
            return;
        }
        target = new h8_2(GenericGF.DATA_MATRIX_FIELD_256, 16);
    }

    /**
     * Continues a token task. The result string of a successful task, or a fixed string otherwise,
     * is passed to sendRecaptchaRequest on the RecaptchaTokenFetcher in target, and whatever that
     * call returns becomes the continuation's result.
     */
    @Override
    public final Object then(Task paramTask) {
        RecaptchaTokenFetcher $this = (RecaptchaTokenFetcher) target;
        RecaptchaTokenFetcher localRecaptchaTokenFetcher = $this;
        String str;
        // A failed task still leads to a request: its exception is checked for null and logged
        // with its message, and the fixed string is passed on instead of a task result.
        if (!paramTask.isSuccessful()) {
            Exception localException = paramTask.getException();
            ActivityChecks.checkNotNull(localException);
            String msg = "RecaptchaCallWrapper";
            Log.e(msg, "Failed to get Recaptcha token, error - " + localException.getMessage() + "\n\n Failing open with a fake token.");
            str = "NO_RECAPTCHA";
        } else {
            str = (String) paramTask.getResult();
        }
        return localRecaptchaTokenFetcher.sendRecaptchaRequest(str);
    }

    /**
     * Ignores the task's result value. It reaches the ProcessorContext dispatcher of the
     * CameraSession in target, logs through its second element at level 1, and hands a
     * DispatchRunnable carrying that dispatcher and the code 2 to C0.post on the CameraView held
     * as the third element, so the work is posted rather than run inside this callback.
     */
    @Override
    public final void onSuccess(Object paramObject) {
        Void paramVoid = (Void) paramObject;
        ProcessorContext c = (ProcessorContext) ((CameraSession) target).dispatcher;
        Logger2 d = (Logger2) c.second;
        d.log(1, "dispatchOnCameraClosed");
        ((CameraView) c.third).C0.post(new DispatchRunnable(c, 2));
    }

    /**
     * Returns false at once when the ServiceHost in target has a non-empty customTag. Otherwise it
     * asks Android whether the logger's tag is loggable at level 3, which is Log.DEBUG.
     * TextUtils.isEmpty treats null as empty, so a null customTag goes on to the Log check.
     */
    public final boolean isDebugLoggable() {
        ServiceHost serviceHost = (ServiceHost) target;
        if (!TextUtils.isEmpty(serviceHost.customTag)) {
            return false;
        }
        AppLogger appLogger = serviceHost.logger;
        // The same ensureInitialized call comes before each use of a ServiceHost logger in this
        // class, here before getLogTag is read.
        ServiceHost.ensureInitialized(appLogger);
        int logLevelFinal = 3;
        boolean shouldLog = Log.isLoggable(appLogger.getLogTag(), logLevelFinal);
        return shouldLog;
    }

    /**
     * General constructor that stores any target with any kind. buildProto uses it with kind 10
     * for sub-traces. Because only accept reads kind, the number affects only that method, and
     * unlike the int constructor it never creates the decoding object.
     */
    public ContextProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Configures the behaviour passed in but does not keep it, so target stays null. Each clamp
     * keeps its value within 0 to 1, so g ends as exactly 0.1 and h as exactly 0.6, and e is set
     * to 0.
     */
    public ContextProvider(SwipeDismissBehavior behavior) {
        kind = 4;
        behavior.g = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        behavior.h = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        behavior.e = 0;
    }

    /**
     * Stores the component and then starts it during construction. If start throws, the exception
     * leaves the constructor and no instance is produced.
     */
    public ContextProvider(Component component) {
        kind = 11;
        this.target = component;
        component.start();
    }

    /**
     * Holds a ServiceHost such as the one isDebugLoggable reads. Kind 1 matters only to accept,
     * which would treat the target as an Observer.
     */
    public ContextProvider(ServiceHost serviceHost) {
        kind = 1;
        target = serviceHost;
    }

    /**
     * Turns each field of an index definition into an IndexSegment, in list order. The direction
     * code is 3 when Ordinals.matches reports that the value-mode case equals 2; otherwise it is 1
     * for an ASCENDING order and 2 for anything else. For example, fields [a ascending, b
     * descending] give the segments (a,1) and (b,2). An index with no fields gives an empty list,
     * and the caller owns the new ArrayList.
     */
    public static ArrayList toFieldOrders(Index aQuery) {
        ArrayList orderBys = new ArrayList<>();
        for (IndexField orderBy : (Iterable<IndexField>) aQuery.getFieldsList()) {
            FieldPath fieldPath = FieldPath.fromServerFormat(orderBy.getFieldPath());
            // The direction starts at 2, so any order that is not ASCENDING, and not in the
            // value-mode case 2, ends up as 2.
            int orderBasis = orderBy.getValueModeCase();
            int direction = 2;
            if (Ordinals.matches(orderBasis, 2)) {
                direction = 3;
            } else {
                if (orderBy.getOrder().equals(IndexFieldOrder.ASCENDING)) {
                    direction = 1;
                }
            }
            orderBys.add(new IndexSegment(fieldPath, direction));
        }
        return orderBys;
    }

    /**
     * Copies the Trace in target into a TraceMetric: name, client start time, duration, counters,
     * nested subtraces, custom attributes and non-null sessions, and then builds the message.
     */
    public final TraceMetric buildProto() {
        TraceMetricBuilder metricBuilder = TraceMetric.newBuilder();
        metricBuilder.setName(((Trace) target).d);
        metricBuilder.setClientStartTimeUs(((Trace) target).A0.wallClockMicros);
        Trace trace = (Trace) target;
        Timer subtractClock = trace.A0;
        Timer subtractClockArg = trace.B0;

        // The duration is B0's elapsedMicros minus A0's elapsedMicros, and A0 also supplies the
        // wall-clock start time. For example, readings of 1500000 and 2250000 give 750000
        // microseconds.
        long subtractSize = subtractClockArg.elapsedMicros - subtractClock.elapsedMicros;
        metricBuilder.setDurationUs(subtractSize);
        // Each counter adds its name and the value count.get() returns at the moment of building.
        // Later changes to a counter do not appear in this message.
        for (Counter counter : (Collection<Counter>) ((Trace) target).e.values()) {
            metricBuilder.putCounter(counter.name, counter.count.get());
        }
        ArrayList traces = ((Trace) target).Z;
        if (!traces.isEmpty()) {
            for (Trace subtrace : (ArrayList<Trace>) traces) {
                Trace sessionTrace = subtrace;
                // Subtraces are converted by a new ContextProvider of kind 10 that runs this same
                // method, so nesting of any depth is handled by recursion. Each level adds its
                // metrics in the order of the list Z.
                TraceMetric inner = new ContextProvider(sessionTrace, 10).buildProto();
                metricBuilder.addSubtrace(inner);

            }
        }
        Map<String, String> attributes = ((Trace) target).getAttributes();
        metricBuilder.j();
        TraceMetric.getMutableCustomAttributesMap((TraceMetric) metricBuilder.b).putAll(attributes);
        Trace sessionOwner = (Trace) target;
        List snapshot;
        // The list Y is copied while its monitor is held, so the copy reflects a single state with
        // respect to other code that synchronizes on Y. Null entries are dropped, and the copy is
        // wrapped as unmodifiable before the lock is released.
        synchronized (sessionOwner.Y) {
            ArrayList sessions = new ArrayList<>();
            for (PerfSession session : (List<PerfSession>) sessionOwner.Y) {
                PerfSession perfSession = session;
                if (perfSession != null) {
                    sessions.add(perfSession);
                }
            }
            snapshot = Collections.unmodifiableList(sessions);
        }
        // buildProtos may return null, and then no sessions are added. Otherwise its array is
        // added as a list, in order.
        PerfSessionProto[] arr = PerfSession.buildProtos(snapshot);
        if (arr != null) {
            List asList = Arrays.asList(arr);
            metricBuilder.j();
            TraceMetric.addAllPerfSessions((TraceMetric) metricBuilder.b, (List<PerfSessionProto>) asList);

        }
        return (TraceMetric) metricBuilder.h();
    }

    /**
     * An empty or null event name is rejected. If the runtime has a service host, an error is
     * logged under _err; without one, the event is dropped silently. A named event is not handled
     * here: it is wrapped with this provider and the bundle in a TaskRunnable and handed to the
     * runtime's scheduler, so it runs on whatever that executor uses.
     */
    @Override
    public final void interceptEvent(String paramString, Bundle paramBundle) {
        if (TextUtils.isEmpty(paramString)) {
            AppRuntime l = ((AppRuntime) target);
            ServiceHost service = l.serviceHost;
            if (service != null) {
                AppLogger localAppLogger = service.logger;
                ServiceHost.ensureInitialized(localAppLogger);
                String paramVarArgs = "_err";
                String paramVarArgss = "AppId not known when logging event";
                localAppLogger.error.log(paramVarArgs, paramVarArgss);
            }
            return;
        }
        ContextProvider aVar = this;
        AppRuntime l = ((AppRuntime) target);
        String str = paramString;
        Bundle bundle = paramBundle;
        l.getScheduler().execute(new TaskRunnable(aVar, str, bundle));
    }

    @Override
    public final void receive(Bundle paramBundle) {
        String str = "";

        // Forwards the bundle to logEvent on the EventLoggerImpl in target, passing the same
        // string as both the first and the third argument.
        Bundle params = paramBundle;
        ((EventLoggerImpl) target).logEvent(str, params, str);
    }

    // Reads the Data Matrix codewords from the module grid, corrects them and decodes the data segments.
    public final DecoderResult decode(BitMatrix image) throws ChecksumException, FormatException {
        // Decoding has three stages. First the module grid is walked to collect every codeword.
        // Then the codewords are dealt back into their interleaved blocks and each block is passed
        // through target. Finally the data bytes are parsed segment by segment into text. The
        // ProcessorContext built from the image supplies the version in third, the grid to read in
        // first, and a BitMatrix in second whose set cells are skipped.
        ProcessorContext context = new ProcessorContext(image);
        Version version = (Version) context.third;
        // codewordsLength sets the buffer size, and both the placement walk and the interleaving
        // must reach exactly this count; either mismatch throws.
        int codewordsLength = version.totalCodewords;
        byte[] rawCodewords = new byte[codewordsLength];
        BitMatrix bitMatrix = (BitMatrix) context.first;
        int numRows = bitMatrix.height;
        // The walk starts at row 4, column 0 and moves in diagonal strips. The four flags let each
        // corner pattern fire at most once, even if the walk reaches its trigger position again.
        int row = 4;
        int column = 0;
        int resultOffset = 0;
        boolean corner1Read = false;
        boolean corner2Read = false;
        boolean corner3Read = false;
        boolean corner4Read = false;
        int numColumns;
        // Each outer pass reads either one corner codeword or one full up-then-down pair of
        // diagonal strips. Passes continue until both row and column have run past the grid.
        do {
            numColumns = bitMatrix.width;
            // Corner 1 fires when the walk reaches row numRows at column 0. Its eight modules come
            // from the first three cells of the last row and the top cells of the last column, and
            // they are packed most significant first by shifting left before each next bit. If
            // only the first and last modules are dark, for instance, the codeword is binary
            // 10000001, which is 129.
            if (row == numRows && column == 0 && !corner1Read) {
                int corner = (context.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0) << 1;
                if (context.readModule(numRows - 1, 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(numRows - 1, 2, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(0, numColumns - 2, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(0, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(1, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(2, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(3, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                // After a corner the position moves one diagonal step, row minus 2 and column plus
                // 2, as the strip sweep does, so the next pass continues from there.
                rawCodewords[resultOffset++] = (byte) corner;
                row -= 2;
                column += 2;
                corner1Read = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 3) != 0 && !corner2Read) {
                int corner = (context.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0) << 1;
                if (context.readModule(numRows - 2, 0, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(numRows - 1, 0, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(0, numColumns - 4, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(0, numColumns - 3, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(0, numColumns - 2, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(0, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(1, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                rawCodewords[resultOffset++] = (byte) corner;
                row -= 2;
                column += 2;
                corner2Read = true;
            } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && !corner3Read) {
                int corner = (context.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0) << 1;
                if (context.readModule(numRows - 1, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(0, numColumns - 3, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(0, numColumns - 2, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(0, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(1, numColumns - 3, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(1, numColumns - 2, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(1, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                rawCodewords[resultOffset++] = (byte) corner;
                row -= 2;
                column += 2;
                corner3Read = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 7) == 4 && !corner4Read) {
                int corner = (context.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0) << 1;
                if (context.readModule(numRows - 2, 0, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(numRows - 1, 0, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(0, numColumns - 2, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(0, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(1, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(2, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (context.readModule(3, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                rawCodewords[resultOffset++] = (byte) corner;
                row -= 2;
                column += 2;
                corner4Read = true;
            } else {
                // Sweep upward diagonally, then downward diagonally.
                do {
                    // A cell is read only if it lies inside the grid and is not set in
                    // context.second. Positions outside the grid are stepped over without reading
                    // anything, so a strip may start or end beyond the edges.
                    if (row < numRows && column >= 0 && !((BitMatrix) context.second).get(column, row)) {
                        rawCodewords[resultOffset++] = (byte) context.readUtah(row, column, numRows, numColumns);
                    }
                    row -= 2;
                    column += 2;
                } while (row >= 0 && column < numColumns);
                // Adding 1 to row and 3 to column moves from the end of the up-right strip to the
                // start of the down-left strip. Adding 3 to row and 1 to column later moves back
                // again.
                row++;
                column += 3;
                do {
                    if (row >= 0 && column < numColumns && !((BitMatrix) context.second).get(column, row)) {
                        rawCodewords[resultOffset++] = (byte) context.readUtah(row, column, numRows, numColumns);
                    }
                    row += 2;
                    column -= 2;
                } while (row < numRows && column >= 0);
                row += 3;
                column++;
            }
        } while (row < numRows || column < numColumns);
        // The walk must yield exactly totalCodewords codewords. Otherwise the grid does not fit
        // its version, and a FormatException is thrown.
        if (resultOffset != ((Version) context.third).totalCodewords) {
            throw FormatException.getInstance();
        }
        // The block layout comes from the version's ecBlocks. The number of blocks is the sum of
        // getCount over the ECB groups, and each block gets a byte array of its group's
        // getDataCodewords plus b from ecBlocks, with the data length stored alongside.
        mt0 proverCount = version.ecBlocks;
        ECB[] proverCountArray = (ECB[]) proverCount.c;
        int proverCountArrayCount = 0;
        for (ECB groupData : proverCountArray) {
            proverCountArrayCount += groupData.getCount();
        }
        l3_2[] result = new l3_2[proverCountArrayCount];
        int resultIndex = 0;
        for (ECB groupData : proverCountArray) {
            int r = 0;
            while (r < groupData.getCount()) {
                int dataByteCount = groupData.getDataCodewords();
                int byteCount = proverCount.b + dataByteCount;
                result[resultIndex] = new l3_2(new byte[byteCount], dataByteCount, 1);
                r++;
                resultIndex++;
            }
        }
        // proverLengthMinus is block 0's data length, and start is one less. The round-robin fill
        // covers positions before start in every block. For example, with two blocks of 5 data
        // bytes, start is 4, and raw codewords 0 to 7 go alternately to block 0 and block 1 at
        // positions 0 to 3.
        int proverLengthMinus = result[0].c.length - proverCount.b;
        int start = proverLengthMinus - 1;
        int bytesCopied = 0;
        for (int i = 0; i < start; i++) {
            for (int bytes = 0; bytes < resultIndex; bytes++) {
                result[bytes].c[i] = rawCodewords[bytesCopied];
                bytesCopied++;
            }
        }
        // When versionNumber is 24, only the first 8 blocks receive a byte at position start; for
        // every other version each block receives one. For the bytes after the data part, that
        // version also uses block index (bytes+8) mod blockCount and writes blocks with index
        // above 7 at i-1. With 10 blocks, for example, each round begins with block 8, and blocks
        // 8 and 9 store one position earlier.
        boolean bytesForBC = version.versionNumber == 24;
        int shorterShortBlockTotal = bytesForBC ? 8 : resultIndex;
        for (int i = 0; i < shorterShortBlockTotal; i++) {
            result[i].c[start] = rawCodewords[bytesCopied];
            bytesCopied++;
        }
        int resultLengthMinus = result[0].c.length;
        // The rest of each array, from block 0's data length to its end, is filled in the same
        // round-robin order, one byte per block per position.
        for (int i = proverLengthMinus; i < resultLengthMinus; i++) {
            for (int bytes = 0; bytes < resultIndex; bytes++) {
                int iOffset = bytesForBC ? (bytes + 8) % resultIndex : bytes;
                int jOffset = bytesForBC && iOffset > 7 ? i - 1 : i;
                result[iOffset].c[jOffset] = rawCodewords[bytesCopied];
                bytesCopied++;
            }
        }
        // Every raw codeword must be used exactly once; any other total throws
        // IllegalArgumentException.
        if (bytesCopied != codewordsLength) {
            throw new IllegalArgumentException();
        }
        // The output holds data bytes only, so its size is the sum of each block's a() count.
        int resultByteCount = 0;
        for (int i = 0; i < proverCountArrayCount; i++) {
            resultByteCount += result[i].a();
        }
        byte[] resultBytes = new byte[resultByteCount];
        for (int i = 0; i < proverCountArrayCount; i++) {
            l3_2 dataBlock = result[i];
            byte[] codewordBytes = dataBlock.c;
            int numDataCodewords = dataBlock.a();

            // Bytes are widened with & 0xff, so a stored -1 becomes 255. The call on target
            // receives these unsigned values together with the number of bytes that follow the
            // data part.
            int length2 = codewordBytes.length;
            int[] codewordsInts = new int[length2];
            for (int j = 0; j < length2; j++) {
                codewordsInts[j] = codewordBytes[j] & 0xff;
            }
            // A ReedSolomonException from the call on target reaches callers as ChecksumException.
            // The data part is then copied back from the int array, not from the original bytes.
            try {
                ((h8_2) this.target).n(codewordsInts, codewordBytes.length - numDataCodewords);
            } catch (ReedSolomonException ignored) {
                throw ChecksumException.getInstance();
            }
            for (int j = 0; j < numDataCodewords; j++) {
                codewordBytes[j] = (byte) codewordsInts[j];
            }
            // Data bytes are de-interleaved: byte j of block i goes to index j*blockCount+i. With
            // 2 blocks, block 0 fills indices 0, 2, 4 and block 1 fills 1, 3, 5.
            for (int j = 0; j < numDataCodewords; j++) {
                resultBytes[j * proverCountArrayCount + i] = codewordBytes[j];
            }
        }
        // Text decoding starts in mode 2, the ASCII segment, and each other segment returns to it
        // when it ends. Mode 1 stops decoding, and so does running out of bits.
        BitSource bits = new BitSource(resultBytes, 2);
        StringBuilder text = new StringBuilder(100);
        StringBuilder trailer = new StringBuilder(0);
        ArrayList byteSegments = new ArrayList<>(1);
        int mode = 2;
        do {
            if (mode == 2) {
                int nextMode = 6;
                boolean upperShift = false;
                ascii:
                while (true) {
                    // Each ASCII codeword is one byte. A 0 is invalid, 1 to 128 is a character one
                    // below its value, 129 ends the data, 130 to 229 is a two-digit number, and
                    // higher values are latches and controls.
                    int oneByte = bits.readBits(8);
                    if (oneByte == 0) {
                        throw FormatException.getInstance();
                    }
                    if (oneByte <= 128) {
                        if (upperShift) {
                            oneByte += 128;
                        }
                        // For example, 66 appends 'A' (65). With upperShift set, 66 becomes 194
                        // and appends character 193.
                        text.append((char) (oneByte - 1));
                    } else {
                        if (oneByte == 129) {
                            nextMode = 1;
                            break;
                        }
                        if (oneByte <= 229) {
                            // A digit pair is written as two characters, with a leading zero below
                            // 10: 135 gives 05 and 229 gives 99.
                            int value = oneByte - 130;
                            if (value < 10) {
                                text.append('0');
                            }
                            text.append(value);
                        } else {
                            // Codes 230, 231, 238 and 239 each leave the loop with a different
                            // segment mode, and 240 leaves with nextMode still at its initial 6.
                            // Code 232 appends the character 0x1d, 235 sets upperShift, and 233,
                            // 234 and 241 are accepted without output.
                            switch (oneByte) {
                                case 230:
                                    nextMode = 3;
                                    break ascii;
                                case 231:
                                    nextMode = 7;
                                    break ascii;
                                case 232:
                                    text.append('\u001d');
                                    break;
                                case 233:
                                case 234:
                                case 241:
                                    break;
                                case 235:
                                    upperShift = true;
                                    break;
                                case 236:
                                    text.append("");
                                    trailer.insert(0, "");
                                    break;
                                case 237:
                                    text.append("");
                                    trailer.insert(0, "");
                                    break;
                                case 238:
                                    nextMode = 5;
                                    break ascii;
                                case 239:
                                    nextMode = 4;
                                    break ascii;
                                case 240:
                                    break ascii;
                                default:
                                    // Any other code is an error, except 254 when it is the last
                                    // byte of the data.
                                    if (oneByte != 254 || bits.available() != 0) {
                                        throw FormatException.getInstance();
                                    }
                                    break;
                            }
                        }
                        // After a control code the loop keeps reading while bits remain. A data
                        // character or digit pair instead ends the inner loop with mode 2, and the
                        // outer loop comes back to it, so ASCII decoding continues either way.
                        if (bits.available() > 0) {
                            continue;
                        }
                    }
                    nextMode = 2;
                    break;
                }
                mode = nextMode;
            } else {
                // Ordinals.indexOf maps the latched mode to a segment number. Any number other
                // than 2 to 6 throws FormatException.
                int segment = Ordinals.indexOf(mode);
                if (segment == 2) {
                    // C40 segment
                    int[] cValues = new int[3];
                    int shift = 0;
                    boolean upperShift = false;
                    do {
                        // The segment stops when exactly one byte remains or when the next byte is
                        // 254. Every other pair of bytes gives three values through parseTwoBytes.
                        if (bits.available() == 8) {
                            break;
                        }
                        int firstByte = bits.readBits(8);
                        if (firstByte == 254) {
                            break;
                        }
                        DataMatrixTables.parseTwoBytes(firstByte, bits.readBits(8), cValues);
                        for (int i = 0; i < 3; i++) {
                            int cValue = cValues[i];
                            // A value below 3 selects shift set 1, 2 or 3 for the next value only,
                            // and shift is reset to 0 after that value is used.
                            if (shift != 0) {
                                if (shift == 1) {
                                    if (!upperShift) {
                                        text.append((char) cValue);
                                    } else {
                                        text.append((char) (cValue + 128));
                                        upperShift = false;
                                    }
                                } else if (shift == 2) {
                                    // In shift 2, values below 27 come from the shift-2 table, 27
                                    // appends character 29, 30 sets upperShift for the next
                                    // character, and any other value is invalid.
                                    if (cValue < 27) {
                                        int c = DataMatrixTables.C40_SHIFT2_SET_CHARS[cValue];
                                        if (upperShift) {
                                            text.append((char) (c + 128));
                                            upperShift = false;
                                        } else {
                                            text.append((char) c);
                                        }
                                    } else if (cValue != 27) {
                                        if (cValue != 30) {
                                            throw FormatException.getInstance();
                                        }
                                        upperShift = true;
                                    } else {
                                        text.append((char) 29);
                                    }
                                } else {
                                    if (shift != 3) {
                                        throw FormatException.getInstance();
                                    }
                                    if (!upperShift) {
                                        // Shift 3 maps a value v to the character v+96, so 1 gives
                                        // 'a' (97). With upperShift it is v+224, and the flag is
                                        // cleared.
                                        text.append((char) (cValue + 96));
                                    } else {
                                        text.append((char) (cValue + 224));
                                        upperShift = false;
                                    }
                                }
                                shift = 0;
                            } else if (cValue < 3) {
                                shift = cValue + 1;
                            } else {
                                // Basic values 3 to 39 come from the C40 basic table, and 40 or
                                // more is invalid. upperShift adds 128 to one character and is
                                // then cleared.
                                if (cValue >= 40) {
                                    throw FormatException.getInstance();
                                }
                                int c = DataMatrixTables.C40_BASIC_SET_CHARS[cValue];
                                if (upperShift) {
                                    text.append((char) (c + 128));
                                    upperShift = false;
                                } else {
                                    text.append((char) c);
                                }
                            }
                        }
                    } while (bits.available() > 0);
                } else if (segment == 3) {
                    // Text segment
                    int[] cValues = new int[3];
                    // Uses the same pair-to-triple framing and shift rules as the C40 branch, but
                    // with the Text tables. Shift 3 reads a table limited to values below 32
                    // instead of adding 96.
                    int shift = 0;
                    boolean upperShift = false;
                    do {
                        if (bits.available() == 8) {
                            break;
                        }
                        int firstByte = bits.readBits(8);
                        if (firstByte == 254) {
                            break;
                        }
                        DataMatrixTables.parseTwoBytes(firstByte, bits.readBits(8), cValues);
                        for (int i = 0; i < 3; i++) {
                            int cValue = cValues[i];
                            if (shift != 0) {
                                if (shift == 1) {
                                    if (!upperShift) {
                                        text.append((char) cValue);
                                    } else {
                                        text.append((char) (cValue + 128));
                                        upperShift = false;
                                    }
                                } else if (shift == 2) {
                                    if (cValue >= 27) {
                                        if (cValue != 27) {
                                            if (cValue != 30) {
                                                throw FormatException.getInstance();
                                            }
                                            upperShift = true;
                                        } else {
                                            text.append('\u001d');
                                        }
                                    } else {
                                        char c = DataMatrixTables.TEXT_SHIFT2_SET_CHARS[cValue];
                                        if (!upperShift) {
                                            text.append(c);
                                        } else {
                                            text.append((char) (c + 128));
                                            upperShift = false;
                                        }
                                    }
                                } else {
                                    if (shift != 3) {
                                        throw FormatException.getInstance();
                                    }
                                    if (cValue >= 32) {
                                        throw FormatException.getInstance();
                                    }
                                    char c = DataMatrixTables.TEXT_SHIFT3_SET_CHARS[cValue];
                                    if (!upperShift) {
                                        text.append(c);
                                    } else {
                                        text.append((char) (c + 128));
                                        upperShift = false;
                                    }
                                }
                                shift = 0;
                            } else if (cValue < 3) {
                                shift = cValue + 1;
                            } else {
                                if (cValue >= 40) {
                                    throw FormatException.getInstance();
                                }
                                int c = DataMatrixTables.TEXT_BASIC_SET_CHARS[cValue];
                                if (upperShift) {
                                    text.append((char) (c + 128));
                                    upperShift = false;
                                } else {
                                    text.append((char) c);
                                }
                            }
                        }
                    } while (bits.available() > 0);
                } else if (segment == 4) {
                    // ANSI X12 segment
                    int[] cValues = new int[3];
                    do {
                        if (bits.available() == 8) {
                            break;
                        }
                        int firstByte = bits.readBits(8);
                        if (firstByte == 254) {
                            break;
                        }
                        DataMatrixTables.parseTwoBytes(firstByte, bits.readBits(8), cValues);
                        for (int i = 0; i < 3; i++) {
                            int cValue = cValues[i];
                            char c;
                            // X12 values 0 to 3 are CR, '*', '>' and space. Values 4 to 13 add 44
                            // and give '0' to '9' (4 gives 48). Values 14 to 39 add 51 and give
                            // 'A' to 'Z' (14 gives 65). Anything 40 or more is invalid.
                            if (cValue == 0) {
                                c = '\r';
                            } else if (cValue == 1) {
                                c = '*';
                            } else if (cValue == 2) {
                                c = '>';
                            } else if (cValue == 3) {
                                c = ' ';
                            } else {
                                if (cValue < 14) {
                                    cValue += 44;
                                } else {
                                    if (cValue >= 40) {
                                        throw FormatException.getInstance();
                                    }
                                    cValue += 51;
                                }
                                c = (char) cValue;
                            }
                            text.append(c);
                        }
                    } while (bits.available() > 0);
                } else if (segment == 5) {
                    // EDIFACT segment
                    edifact:
                    while (bits.available() > 16) {
                        // Four 6-bit values fill three bytes, and a group is started only while
                        // more than 16 bits remain.
                        for (int i = 0; i < 4; i++) {
                            int edifactValue = bits.readBits(6);
                            // Value 31 ends the segment, and any bits left in the current byte are
                            // skipped so ASCII mode starts again on a byte boundary. 8 - bitOffset
                            // equals 8 exactly when the reader is already aligned.
                            if (edifactValue == 31) {
                                int bitsLeft = 8 - bits.bitOffset;
                                if (bitsLeft != 8) {
                                    bits.readBits(bitsLeft);
                                }
                                break edifact;
                            }
                            // A 6-bit value without bit 0x20 gets 0x40 added: 1 becomes 65 ('A'),
                            // while 33 (0x21) stays '!'.
                            if ((edifactValue & 0x20) == 0) {
                                edifactValue |= 0x40;
                            }
                            text.append((char) edifactValue);
                        }
                        // Stops when the last group has used up every remaining bit.
                        if (bits.available() <= 0) {
                            break;
                        }
                    }
                } else {
                    if (segment != 6) {
                        throw FormatException.getInstance();
                    }
                    // Base 256 segment; every byte is unrandomized by its codeword position.
                    int codewordPosition = bits.byteOffset + 1;
                    int firstByte = bits.readBits(8);
                    int nextPosition = codewordPosition + 1;
                    int count = firstByte - (codewordPosition * 149 % 255 + 1);
                    if (count < 0) {
                        count += 256;
                    }
                    // A length of 0 means the segment runs to the end of the data, available bits
                    // divided by 8. A length of 250 or more is a two-byte length, (count-249)*250
                    // plus the next unrandomized byte, so a first value of 251 and a second of 10
                    // give 510.
                    if (count == 0) {
                        count = bits.available() / 8;
                    } else if (count >= 250) {
                        count -= 249;
                        int high = count * 250;
                        int secondByte = bits.readBits(8);
                        int low = secondByte - (nextPosition * 149 % 255 + 1);
                        if (low < 0) {
                            low += 256;
                        }
                        count = high + low;
                        nextPosition++;
                    }
                    if (count < 0) {
                        throw FormatException.getInstance();
                    }
                    byte[] segmentBytes = new byte[count];
                    int i = 0;
                    // Each content byte needs a full 8 bits; otherwise FormatException is thrown,
                    // even in the middle of a segment.
                    while (i < count) {
                        if (bits.available() < 8) {
                            throw FormatException.getInstance();
                        }
                        int randomized = bits.readBits(8);
                        int value = randomized - (nextPosition * 149 % 255 + 1);
                        if (value < 0) {
                            value += 256;
                        }
                        segmentBytes[i] = (byte) value;
                        i++;
                        nextPosition++;
                    }
                    // The raw bytes are kept in byteSegments and also appended as ISO-8859-1 text,
                    // one character per byte.
                    byteSegments.add(segmentBytes);
                    try {
                        text.append(new String(segmentBytes, "ISO8859_1"));
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException("Platform does not support required encoding: "
                                .concat(String.valueOf(e)));
                    }
                }
                // After any non-ASCII segment, decoding goes back to ASCII mode.
                mode = 2;
            }
        } while (mode != 1 && bits.available() > 0);
        if (trailer.length() > 0) {
            text.append(trailer);
        }
        // The result holds the corrected data bytes, the text, and the byte segments, or null when
        // there were none; the last argument is null.
        return new DecoderResult(resultBytes, text.toString(), byteSegments.isEmpty() ? null : byteSegments, null);
    }

    @Override
    public final void accept(Object value) {
        // Chooses by kind. Kind 18 ignores the value and runs the Action in target. Kind 19 casts
        // the value to Throwable and passes Notification.error of it to the Consumer in target.
        // Any other kind passes the value to onNext of the Observer in target.
        int i = kind;
        if (i != 18) {
            if (i != 19) {
                ((Observer) target).onNext(value);
                return;
            }
            Throwable err = (Throwable) value;
            ((Consumer) target).accept(Notification.error(err));
            return;
        }
        ((Action) target).run();
    }

    public final MutableDocument decodeMaybeDocument(MaybeDocumentProto proto) {
        // Index 0 from Ordinals.indexOf is a missing document, 1 a found document and 2 an unknown
        // document; any other index fails the assertion.
        int typeCase = Ordinals.indexOf(proto.getDocumentTypeCase());
        if (typeCase != 0) {
            if (typeCase != 1) {
                if (typeCase != 2) {
                    // Assertions.fail is followed by throw null, so the method has no path that
                    // returns without a document; if fail ever returned, a NullPointerException
                    // would be thrown.
                    Assertions.fail("Unknown MaybeDocument %s", proto);
                    throw null;
                }
                UnknownDocumentProto unknownDocument = proto.getUnknownDocument();
                DocumentKey key = ((RemoteSerializer) this.target).decodeKey(unknownDocument.getName());
                SnapshotVersion version = RemoteSerializer.decodeVersion(unknownDocument.getVersion());
                // An unknown document gets documentType 4, empty data and documentState 2 whatever
                // the stored flag says, so encoding it later always sets hasCommittedMutations.
                MutableDocument document = new MutableDocument(key);
                document.version = version;
                document.documentType = 4;
                document.data = new ObjectValue();
                document.documentState = 2;
                return document;
            }
            DocumentProto documentProto = proto.getDocument();
            boolean hasCommittedMutations = proto.getHasCommittedMutations();
            DocumentKey key = ((RemoteSerializer) this.target).decodeKey(documentProto.getName());
            SnapshotVersion version = RemoteSerializer.decodeVersion(documentProto.getUpdateTime());
            ObjectValue data = ObjectValue.fromMap(documentProto.getFieldsMap());
            MutableDocument document = new MutableDocument(key);
            document.convertToFoundDocument(version, data);
            // documentState 2 records hasCommittedMutations. encodeMaybeDocument tests the same
            // value, so the flag survives a round trip.
            if (hasCommittedMutations) {
                document.documentState = 2;
            }
            return document;
        }
        NoDocumentProto noDocument = proto.getNoDocument();
        boolean hasCommittedMutations = proto.getHasCommittedMutations();
        DocumentKey key = ((RemoteSerializer) this.target).decodeKey(noDocument.getName());
        MutableDocument document = MutableDocument.newNoDocument(key, RemoteSerializer.decodeVersion(noDocument.getReadTime()));
        if (hasCommittedMutations) {
            document.documentState = 2;
        }
        return document;
    }

    public final MutationBatch decodeMutationBatch(WriteBatchProto proto) {
        // Rebuilds a batch from its id, local write time, base writes and writes, keeping the
        // order of each list.
        int batchId = proto.getBatchId();
        d2_2 localWriteTime = proto.getLocalWriteTime();
        long seconds = localWriteTime.G();
        int nanos = localWriteTime.F();
        // The Timestamp constructor takes nanos first and seconds second here.
        Timestamp timestamp = new Timestamp(nanos, seconds);
        int baseWritesCount = proto.getBaseWritesCount();
        ArrayList baseMutations = new ArrayList<>(baseWritesCount);
        for (int i = 0; i < baseWritesCount; i++) {
            baseMutations.add(((RemoteSerializer) this.target).decodeMutation(proto.getBaseWrites(i)));
        }
        int writesCount = proto.getWritesCount();
        ArrayList mutations = new ArrayList<>(writesCount);
        for (int i = 0; i < proto.getWritesCount(); i++) {
            WriteProto write = proto.getWrites(i);
            int next = i + 1;
            // A transform write is folded into the preceding update write.
            if (next < proto.getWritesCount() && proto.getWrites(next).hasTransform()) {
                // A transform may follow only a write that has an update; hardAssert rejects
                // anything else.
                Assertions.hardAssert(proto.getWrites(i).hasUpdate(), "TransformMutation should be preceded by a patch or set mutation");
                d0_2 builder = WriteProto.newBuilder(write);
                for (FieldTransformProto transform : (Iterable<FieldTransformProto>) proto.getWrites(next).getTransform().getFieldTransformsList()) {
                    builder.j();
                    WriteProto.addUpdateTransforms((WriteProto) builder.b, transform);
                }
                mutations.add(((RemoteSerializer) this.target).decodeMutation((WriteProto) builder.h()));
                i = next;
            } else {
                mutations.add(((RemoteSerializer) this.target).decodeMutation(write));
            }
        }
        return new MutationBatch(batchId, timestamp, baseMutations, mutations);
    }

    public final TargetData decodeTargetData(TargetProto proto) {
        // Ordinal 0 is a query target and 1 a documents target. The result's purpose is always
        // LISTEN, which matches the only purpose encodeTargetData accepts.
        int targetId = proto.getTargetId();
        SnapshotVersion snapshotVersion = RemoteSerializer.decodeVersion(proto.getSnapshotVersion());
        SnapshotVersion lastLimboFreeSnapshotVersion = RemoteSerializer.decodeVersion(proto.getLastLimboFreeSnapshotVersion());
        l_2 resumeToken = proto.getResumeToken();
        long sequenceNumber = proto.getLastListenSequenceNumber();
        int ordinal = proto.getTargetTypeCase().ordinal();
        Target coreTarget;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Assertions.fail("Unknown targetType %d", proto.getTargetTypeCase());
                throw null;
            }
            DocumentsTargetProto documents = proto.getDocuments();
            int count = documents.getDocumentsCount();
            // A documents target must hold exactly one document. A name of exactly 4 segments
            // becomes the empty path, and longer names keep the local part that
            // extractLocalPathFromResourceName returns.
            Assertions.hardAssert(count == 1, "DocumentsTarget contained other than 1 document %d", count);
            ResourcePath path = RemoteSerializer.decodeResourceName(documents.getDocument());
            coreTarget = Query.atPath(path.length() == 4 ? ResourcePath.EMPTY : RemoteSerializer.extractLocalPathFromResourceName(path)).toTarget();
        } else {
            QueryTargetProto queryTarget = proto.getQuery();
            String parent = queryTarget.getParent();
            StructuredQueryProto query = queryTarget.getStructuredQuery();
            ResourcePath parentPath = RemoteSerializer.decodeResourceName(parent);
            ResourcePath path;
            if (parentPath.length() == 4) {
                path = ResourcePath.EMPTY;
            } else {
                path = RemoteSerializer.extractLocalPathFromResourceName(parentPath);
            }
            int fromCount = query.getFromCount();
            String collectionGroup;
            // At most one from entry is allowed. With allDescendants false, the collection id is
            // appended to the path and no collection group is set; with it true, the path stays at
            // the parent and the id becomes the collection group.
            if (fromCount > 0) {
                Assertions.hardAssert(fromCount == 1, "StructuredQuery.from with more than one collection is not supported.");
                CollectionSelectorProto from = query.getFrom();
                boolean allDescendants = from.getAllDescendants();
                collectionGroup = from.getCollectionId();
                if (!allDescendants) {
                    path = (ResourcePath) path.appendSegment(collectionGroup);
                    collectionGroup = null;
                }
            } else {
                collectionGroup = null;
            }
            List filters;
            filterSelection:
            {
                if (query.hasWhere()) {
                    Filter filter = RemoteSerializer.decodeFilter(query.getWhere());
                    // A composite filter is split into its own filters only when it is a
                    // conjunction and none of its direct children is composite. Otherwise,
                    // including for a plain filter, the list holds just the decoded filter.
                    if (filter instanceof CompositeFilter) {
                        CompositeFilter compositeFilter = (CompositeFilter) filter;
                        // A flat conjunction is stored as its separate filters.
                        boolean flat = true;
                        Iterator iterator = compositeFilter.filters.iterator();
                        while (iterator.hasNext()) {
                            if ((Filter) iterator.next() instanceof CompositeFilter) {
                                flat = false;
                                break;
                            }
                        }
                        if (flat && compositeFilter.isConjunction()) {
                            filters = compositeFilter.getFilters();
                            break filterSelection;
                        }
                    }
                    filters = Collections.singletonList(filter);
                } else {
                    filters = Collections.emptyList();
                }
            }
            int orderByCount = query.getOrderByCount();
            List orderBys;
            if (orderByCount > 0) {
                ArrayList decodedOrderBys = new ArrayList<>(orderByCount);
                for (int i = 0; i < orderByCount; i++) {
                    OrderProto order = query.getOrderBy(i);
                    FieldPath fieldPath = FieldPath.fromServerFormat(order.getField().getFieldPath());
                    // Direction ordinal 1 becomes 1 and ordinal 2 becomes 2; any other ordinal
                    // fails.
                    int directionOrdinal = order.getDirection().ordinal();
                    int direction;
                    if (directionOrdinal != 1) {
                        if (directionOrdinal != 2) {
                            Assertions.fail("Unrecognized direction %d", order.getDirection());
                            throw null;
                        }
                        direction = 2;
                    } else {
                        direction = 1;
                    }
                    decodedOrderBys.add(new OrderBy(direction, fieldPath));
                }
                orderBys = decodedOrderBys;
            } else {
                orderBys = Collections.emptyList();
            }
            // A missing limit is stored as -1. The start bound takes the proto's before flag as it
            // is, while the end bound takes its negation.
            long limit = query.hasLimit() ? query.getLimit().getValue() : -1L;
            Bound startAt = query.hasStartAt() ? new Bound(query.getStartAt().getValuesList(), query.getStartAt().getBefore()) : null;
            Bound endAt = query.hasEndAt() ? new Bound(query.getEndAt().getValuesList(), !query.getEndAt().getBefore()) : null;
            coreTarget = new Target(path, collectionGroup, filters, orderBys, limit, startAt, endAt);
        }
        // Sequence number, snapshot versions and resume token come straight from the proto, and
        // the last argument is null.
        return new TargetData(coreTarget, targetId, sequenceNumber, QueryPurpose.LISTEN, snapshotVersion, lastLimboFreeSnapshotVersion, resumeToken, null);
    }

    public final MaybeDocumentProto encodeMaybeDocument(MutableDocument document) {
        d0_2 builder = MaybeDocumentProto.newBuilder();
        // Picks the proto variant from the document. documentType 3 becomes a NoDocument with its
        // read time, a found document keeps its fields and update time, and documentType 4 becomes
        // an UnknownDocument; anything else fails. All three use the encoded key and the version
        // timestamp.
        boolean isNoDocument = Ordinals.matches(document.documentType, 3);
        DocumentKey key = document.key;
        if (isNoDocument) {
            d0_2 noDocumentBuilder = NoDocumentProto.newBuilder();
            String name = ((RemoteSerializer) this.target).encodeKey(key);
            noDocumentBuilder.j();
            NoDocumentProto.setName((NoDocumentProto) noDocumentBuilder.b, name);
            d2_2 readTime = RemoteSerializer.encodeTimestamp(document.version.timestamp);
            noDocumentBuilder.j();
            NoDocumentProto.setReadTime((NoDocumentProto) noDocumentBuilder.b, readTime);
            NoDocumentProto noDocument = (NoDocumentProto) noDocumentBuilder.h();
            builder.j();
            MaybeDocumentProto.setNoDocument((MaybeDocumentProto) builder.b, noDocument);
        } else if (document.isFoundDocument()) {
            d0_2 documentBuilder = DocumentProto.newBuilder();
            String name = ((RemoteSerializer) this.target).encodeKey(key);
            documentBuilder.j();
            DocumentProto.setName((DocumentProto) documentBuilder.b, name);
            Map fields = document.data.buildProto().getMapValue().getFieldsMap();
            documentBuilder.j();
            DocumentProto.getMutableFieldsMap((DocumentProto) documentBuilder.b).putAll(fields);
            Timestamp updateTime = document.version.timestamp;
            d2_2 encodedUpdateTime = RemoteSerializer.encodeTimestamp(updateTime);
            documentBuilder.j();
            DocumentProto.setUpdateTime((DocumentProto) documentBuilder.b, encodedUpdateTime);
            DocumentProto documentProto = (DocumentProto) documentBuilder.h();
            builder.j();
            MaybeDocumentProto.setDocument((MaybeDocumentProto) builder.b, documentProto);
        } else {
            if (!Ordinals.matches(document.documentType, 4)) {
                Assertions.fail("Cannot encode invalid document %s", document);
                throw null;
            }
            d0_2 unknownBuilder = UnknownDocumentProto.newBuilder();
            String name = ((RemoteSerializer) this.target).encodeKey(key);
            unknownBuilder.j();
            UnknownDocumentProto.setName((UnknownDocumentProto) unknownBuilder.b, name);
            d2_2 version = RemoteSerializer.encodeTimestamp(document.version.timestamp);
            unknownBuilder.j();
            UnknownDocumentProto.setVersion((UnknownDocumentProto) unknownBuilder.b, version);
            UnknownDocumentProto unknownDocument = (UnknownDocumentProto) unknownBuilder.h();
            builder.j();
            MaybeDocumentProto.setUnknownDocument((MaybeDocumentProto) builder.b, unknownDocument);
        }
        // hasCommittedMutations is true exactly when documentState is 2, the value
        // decodeMaybeDocument sets from the flag.
        boolean hasCommittedMutations = Ordinals.matches(document.documentState, 2);
        builder.j();
        MaybeDocumentProto.setHasCommittedMutations((MaybeDocumentProto) builder.b, hasCommittedMutations);
        return (MaybeDocumentProto) builder.h();
    }

    public final WriteBatchProto encodeMutationBatch(MutationBatch batch) {
        // Base mutations and mutations go into separate repeated fields, in list order, one write
        // per mutation. When the batch is read back, decodeMutationBatch merges a transform write
        // into the write before it.
        d0_2 builder = WriteBatchProto.newBuilder();
        int batchId = batch.batchId;
        builder.j();
        WriteBatchProto.setBatchId((WriteBatchProto) builder.b, batchId);
        d2_2 localWriteTime = RemoteSerializer.encodeTimestamp(batch.localWriteTime);
        builder.j();
        WriteBatchProto.setLocalWriteTime((WriteBatchProto) builder.b, localWriteTime);
        for (Mutation mutation : (List<Mutation>) batch.baseMutations) {
            WriteProto write = ((RemoteSerializer) target).encodeMutation(mutation);
            builder.j();
            WriteBatchProto.addBaseWrites((WriteBatchProto) builder.b, write);
        }
        for (Mutation mutation : (List<Mutation>) batch.mutations) {
            WriteProto write = ((RemoteSerializer) target).encodeMutation(mutation);
            builder.j();
            WriteBatchProto.addWrites((WriteBatchProto) builder.b, write);
        }
        return (WriteBatchProto) builder.h();
    }

    public final TargetProto encodeTargetData(TargetData targetData) {
        QueryPurpose purpose = QueryPurpose.LISTEN;
        // Only LISTEN targets may be stored; hardAssert rejects others before anything is built.
        Assertions.hardAssert(purpose.equals(targetData.purpose), "Only queries with purpose %s may be stored, got %s", purpose, targetData.purpose);
        d0_2 builder = TargetProto.newBuilder();
        builder.j();
        TargetProto.setTargetId((TargetProto) builder.b, targetData.targetId);
        builder.j();
        TargetProto.setLastListenSequenceNumber((TargetProto) builder.b, targetData.sequenceNumber);
        d2_2 lastLimboFreeSnapshotVersion = RemoteSerializer.encodeTimestamp(targetData.lastLimboFreeSnapshotVersion.timestamp);
        builder.j();
        TargetProto.setLastLimboFreeSnapshotVersion((TargetProto) builder.b, lastLimboFreeSnapshotVersion);
        d2_2 snapshotVersion = RemoteSerializer.encodeTimestamp(targetData.snapshotVersion.timestamp);
        builder.j();
        TargetProto.setSnapshotVersion((TargetProto) builder.b, snapshotVersion);
        builder.j();
        TargetProto.setResumeToken((TargetProto) builder.b, targetData.resumeToken);
        Target coreTarget = targetData.target;
        // A document query is stored as a documents target whose one name is built from the
        // database id, the segment documents and the target path; every other target goes through
        // encodeQueryTarget. decodeTargetData reverses both forms and asserts that exactly one
        // document name is present.
        if (coreTarget.isDocumentQuery()) {
            RemoteSerializer serializer = (RemoteSerializer) this.target;
            d0_2 documentsBuilder = DocumentsTargetProto.newBuilder();
            String name = ((ResourcePath) ((ResourcePath) RemoteSerializer.encodeResourceName((DatabaseId) serializer.databaseId).appendSegment("documents")).appendPath(coreTarget.path)).canonicalString();
            documentsBuilder.j();
            DocumentsTargetProto.addDocuments((DocumentsTargetProto) documentsBuilder.b, name);
            DocumentsTargetProto documents = (DocumentsTargetProto) documentsBuilder.h();
            builder.j();
            TargetProto.setDocuments((TargetProto) builder.b, documents);
        } else {
            QueryTargetProto query = ((RemoteSerializer) this.target).encodeQueryTarget(coreTarget);
            builder.j();
            TargetProto.setQuery((TargetProto) builder.b, query);
        }
        return (TargetProto) builder.h();
    }

    public final void onDrawableLoaded(Drawable drawable) {
        // A null drawable is ignored; otherwise it is passed to FloatingActionButton.b together
        // with the button in target.
        if (drawable != null) {
            FloatingActionButton.b((FloatingActionButton) target, drawable);
        }
    }

    @Override
    public final Object apply(Object o) {
        // Pairs each Detection with the Matrix in target by building a MappedDetection; the same
        // Matrix instance is passed for every call.
        Matrix matrix = (Matrix) this.target;
        Detection detection = (Detection) o;
        float score = detection.score;
        return new MappedDetection(detection, matrix);
    }
}
