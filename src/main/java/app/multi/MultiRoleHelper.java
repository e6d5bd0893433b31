/*
 * Packs many unrelated helper roles into one object, each chosen by the constructor that built it:
 * SQLite schema migration and table checks, a keyed object pool kept as a circular linked list,
 * camera status publishing, emoji-aware EditText setup, work dependency queries, a tag-prefixed
 * logger, a quality selector, model download continuation and several task and scan callbacks. The
 * only shared state is `kind` and the two untyped slots `primary` and `secondary`. Each method
 * casts those slots to the types its role expects, so it must only be called on an instance built
 * for that role; otherwise the cast throws ClassCastException. `kind` is read only by the methods
 * that switch on it: removePendingFuture, onError, onSuccess and toString.
 */
package app.multi;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import analytics.AnalyticsEventReceiver;

import cache.ParentCache;

import camera.CameraEntry;
import camera.InternalState;
import camera.ThemeDefaults;

import camerastate.CameraStatus;
import camerastate.ImageFrame;
import camerastate.StatusError;

import cancellation.Cancellable;

import capture.CaptureSessions;

import checks.Checks;

import com.google.android.gms.internal.ads.yp1;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonIOException;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import conditions.DownloadConditions;

import decoding.BufferedStream;
import decoding.DecodeCallbacks;

import downloads.DownloadRequest;
import downloads.ModelDownloadManager;
import downloads.ModelNames;
import downloads.TrackedEvent;

import emoji.EmojiEditHelper;

import encoder.Encoder;
import encoder.EncoderTask;
import encoder.InputFuture;

import errors.ModelException;

import factories.InstanceFactory;

import failures.FailureHandler;

import futures.ResultCallback;

import app.core.ActivityChecks;
import helpers.RoomQueries;

import imageheaders.HeaderParser;
import imageheaders.OrientationReader;

import j$.util.Objects;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import livedata.ResultsSink;

import logging.Logs;

import mlkit.LanguageClient;

import modelinfo.ModelInfo;
import modelinfo.ModelPreferences;

import models.RemoteModel;

import overlays.OverlayFlags;

import pool.ArrayStore;
import pool.BitmapStore;
import pool.PoolEntry;
import pool.PoolKey;

import quality.Fallback;
import quality.FallbackRule;
import quality.VideoQuality;

import remote.BinderProxy;
import remote.ParcelHelper;
import remote.RemoteClient;
import remote.RemoteService;
import remote.ResultBinder;

import requests.RemoteRequest;

import res.Styleables;

import roomdb.RoomDb;
import roomdb.RoomStatement;

import rowmappers.RowMapper;

import scanning.ScanCallback;
import scanning.ScanResult;

import schema.PathRowReader;
import schema.PathRowWriter;
import schema.RowStep;
import schema.SchemaStep;
import schema.SentinelRowWriter;

import services.ServiceState;

import shared.Asserts;
import app.auth3.ComposeUtils;
import shared.EmptyResult;
import shared.RuleResults;

import sqlite.SqlQuery;

import streams.ExceptionCatchingStream;

import strings.Builders;

import tasks.TaskRegistry;

import helpers.LayoutHelpers;

import textinput.EditTextHelper;

import viewcompat.ViewCompatHelper;

import work.CancelHandle;

import zxing.ScanPoint;

/**
 * Every interface callback here reads `primary` and `secondary` in the layout set by the matching
 * constructor. For example, onComplete expects a TaskRegistry and a TaskCompletionSource, while
 * read expects an InputStream and an ArrayStore.
 */
public final class MultiRoleHelper implements ResultCallback, InstanceFactory, OrientationReader, DecodeCallbacks, com.google.android.gms.common.api.internal.m_2, OnCompleteListener, OnFailureListener, Cancellable, Continuation, ScanCallback {
    /**
     * Role tag set by each constructor. Only the switch-based methods branch on it; every other
     * method relies on the slot types alone.
     */
    public int kind;
    /**
     * Meaning depends on the role. In the pool role it is the sentinel head of the circular list,
     * so an empty pool has head.next and head.prev both leading back to the head.
     */
    public Object primary;
    /**
     * Meaning depends on the role. In the pool role it is the key-to-entry map, which must always
     * hold exactly the entries linked into the list.
     */
    public Object secondary;

    /**
     * Picks the slot layout from the kind. Kind 15 gets two TreeMaps of rules for applyRules, kind
     * 22 two counters, and kind 27 two parallel lists for addEntry. Any other value, for example
     * 10, gets the pool head plus a HashMap, which is the layout that get, put, removeLast and
     * toString case 10 need.
     */
    public MultiRoleHelper(int kind) {
        this.kind = kind;
        if (kind != 15) {
            if (kind != 22) {
                if (kind != 27) {
                    // Head of the pooled entries list plus the key lookup.
                    this.primary = new PoolEntry(null);
                    this.secondary = new HashMap();
                    return;
                }
                // Parallel lists: index i of each list describes the same entry, as kept by
                // addEntry.
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                return;
            }
            this.primary = new AtomicInteger();
            this.secondary = new AtomicInteger();
            return;
        }
        // TreeMaps, so applyRules walks the rules in ascending integer key order.
        this.primary = new TreeMap();
        this.secondary = new TreeMap();
    }

    /**
     * Sets only the kind and leaves both slots null, so every slot-reading method needs them
     * assigned before it is called.
     */
    public MultiRoleHelper(int i10, int i11) {
        this.kind = i10;
    }

    /**
     * The argument order is secondary then primary, the reverse of the constructor below; swapping
     * them silently changes the role's meaning.
     */
    public MultiRoleHelper(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Also the target of the HashMap/HashSet constructor, which passes kind 23.
     */
    public MultiRoleHelper(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 16 layout. The counter starts at -1, and the client is built with the options string
     * shown.
     */
    public MultiRoleHelper(Context context) {
        this.kind = 16;
        this.secondary = new AtomicLong(-1L);
        com.google.android.gms.common.internal.u_2 options = new com.google.android.gms.common.internal.u_2("mlkit:natural_language");
        this.primary = new LanguageClient(context, options);
    }

    /**
     * Seeds the sink with CameraStatus(5, null), so observers see a value right away and
     * updatePublicState always has a current value to compare against.
     */
    public MultiRoleHelper(ThemeDefaults themeDefaults) {
        this.kind = 2;
        this.primary = themeDefaults;
        ResultsSink sink = new ResultsSink();
        this.secondary = sink;
        sink.post(new CameraStatus(5, null));
    }

    /**
     * Kind 1. The helper's `helper` field is the emoji helper that applyAttributes,
     * filterKeyListener and wrapInputConnection all use.
     */
    public MultiRoleHelper(EditText editText) {
        this.kind = 1;
        this.primary = editText;
        this.secondary = new EditTextHelper(editText);
    }

    /**
     * Layout used by onFailure: the source to fail, plus the Context handed to FailureHandler.
     */
    public MultiRoleHelper(TaskCompletionSource taskCompletionSource, Context context) {
        this.kind = 20;
        this.primary = taskCompletionSource;
        this.secondary = context;
    }

    /**
     * Kind 0 layout used by getDependentWorkIds and hasCompletedAllPrerequisites, which both query
     * through the RoomDb in `primary`.
     */
    public MultiRoleHelper(RoomDb roomDb) {
        this.kind = 0;
        this.primary = roomDb;
        this.secondary = new DependencyAdapter(this, roomDb, 0);
    }

    /**
     * Only `secondary` is set; `primary` stays null.
     */
    public MultiRoleHelper(ServiceState serviceState) {
        this.kind = 17;
        this.secondary = serviceState;
    }

    /**
     * Appends to both lists together so their indexes stay aligned. Needs the kind-27 layout.
     */
    public final void addEntry(String str, int[] iArr) {
        ((List) this.primary).add(iArr);
        ((List) this.secondary).add(str);
    }

    /**
     * Reads the boolean at index 14 of the EditText styleable, using `i10` as the default style
     * attribute. When the attribute is absent the value is true. For example, if the XML sets it
     * to false, the emoji helper ends up disabled.
     */
    public final void applyAttributes(AttributeSet attributeSet, int i10) {
        TypedArray typedArrayObtainStyledAttributes = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, Styleables.editText, i10, 0);
        boolean z10;
        try {
            // hasValue is checked first because getBoolean's own default would only apply when no
            // value can be resolved; an absent attribute must mean enabled.
            z10 = typedArrayObtainStyledAttributes.hasValue(14) ? typedArrayObtainStyledAttributes.getBoolean(14, true) : true;
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading throws.
            typedArrayObtainStyledAttributes.recycle();
        }
        ((EmojiEditHelper) ((EditTextHelper) this.secondary).helper).setEnabled(z10);
    }

    /**
     * Runs the first map's rules in key order against one shared inspector of the event. Before
     * each rule it clones `current`. If the rule's result is not of the expected result type, the
     * code is -1. A code of 2 or -1 restores the clone, discarding whatever the rule changed; any
     * other code keeps the changes. The second map's rules then run with the same inspector, but
     * their results never restore `current`.
     */
    public final void applyRules(RuleScope scope, TrackedEvent webTrackingEvent) {
        d5_2 webTrackingEventParameterInspector = new d5_2(webTrackingEvent);
        for (Integer num : (Set<Integer>) ((TreeMap) this.primary).keySet()) {
            com.google.android.gms.internal.measurement.b_2 snapshot = ((com.google.android.gms.internal.measurement.b_2) webTrackingEvent.current).clone();
            com.google.android.gms.internal.measurement.n_2 result = ((com.google.android.gms.internal.measurement.m_2) ((TreeMap) this.primary).get(num)).b(scope, Collections.singletonList(webTrackingEventParameterInspector));
            int code;
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                code = RuleResults.toInt(result.zzh());
            } else {
                code = -1;
            }
            // For example, code 1 keeps the rule's edits, while code 2 rolls the event back to the
            // state it had before that rule ran.
            if (code != 2 && code != -1) {
                continue;
            }
            webTrackingEvent.current = snapshot;
        }
        for (Integer num : (Set<Integer>) ((TreeMap) this.secondary).keySet()) {
            com.google.android.gms.internal.measurement.n_2 result = ((com.google.android.gms.internal.measurement.m_2) ((TreeMap) this.secondary).get(num)).b(scope, Collections.singletonList(webTrackingEventParameterInspector));
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                RuleResults.toInt(result.zzh());
            }
        }
    }

    /**
     * NumberKeyListener instances are returned untouched. Every other listener, including null,
     * goes to the emoji helper for wrapping.
     */
    public final KeyListener filterKeyListener(KeyListener keyListener) {
        return !(keyListener instanceof NumberKeyListener) ? ((EmojiEditHelper) ((EditTextHelper) this.secondary).helper).wrapKeyListener(keyListener) : keyListener;
    }

    /**
     * Checks the list first: it must be non-null, non-empty, and every entry must be in
     * VideoQuality.ALL. An empty list therefore fails the "cannot be empty" check here, before the
     * constructor's own check runs.
     */
    public static MultiRoleHelper fromQualities(List list, FallbackRule fallbackRule) {
        Checks.notNull(list, "qualities cannot be null");
        Checks.argument("qualities cannot be empty", !list.isEmpty());
        for (VideoQuality quality : (List<VideoQuality>) list) {
            boolean contains = VideoQuality.ALL.contains(quality);
            Checks.argument("qualities contain invalid quality: " + quality, contains);
        }
        return new MultiRoleHelper(list, fallbackRule);
    }

    /**
     * Kind 3 instances hold an ImageFrame rather than a future, so they skip the removal. Every
     * other kind drops the InputFuture in `primary` from the encoder's pending set.
     */
    public final void removePendingFuture() {
        switch (this.kind) {
            case 3:
                return;
            default:
                ((EncoderTask) this.secondary).encoder.pendingFutures.remove((InputFuture) this.primary);
                return;
        }
    }

    public final boolean hasColumn(String str, String str2) {
        int columnIndex;
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            cursor = ((SQLiteDatabase) this.primary).rawQuery("PRAGMA table_info(" + str + ")", null);
            columnIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(columnIndex));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList.indexOf(str2) != -1;
    }

    /**
     * sqlite_master has a row for each schema object, and the table name is bound as a parameter.
     * Any row at all means the table exists.
     */
    public final boolean tableExists(String str) {
        SqlQuery query = new SqlQuery((SQLiteDatabase) this.primary, "SELECT 1=1 FROM sqlite_master WHERE tbl_name = ?");
        query.bind(str);
        return !query.isEmpty();
    }

    /**
     * Maps the internal state's ordinal to a public status code: 1 becomes 2, 2 and 3 become 3, 4
     * and 6 become 4, and 5 and 7 become 5, each keeping the error. Ordinal 0 drops the error and
     * becomes 2 if any camera is closing, otherwise 1. Any other ordinal throws.
     */
    public final void updatePublicState(InternalState internalState, StatusError statusError) {
        CameraStatus cameraStatus;
        switch (internalState.ordinal()) {
            case 0:
                ThemeDefaults themeDefaults = (ThemeDefaults) this.primary;
                boolean anyClosing = false;
                // The camera map is scanned under the shared lock so it cannot change
                // mid-iteration. The scan stops at the first CLOSING camera.
                synchronized (themeDefaults.lock) {
                    Iterator it = themeDefaults.cameras.entrySet().iterator();
                    while (it.hasNext()) {
                        if (((CameraEntry) ((Map.Entry) it.next()).getValue()).state == InternalState.CLOSING) {
                            anyClosing = true;
                            break;
                        }
                    }
                }
                if (anyClosing) {
                    cameraStatus = new CameraStatus(2, null);
                } else {
                    cameraStatus = new CameraStatus(1, null);
                }
                break;
            case 1:
                cameraStatus = new CameraStatus(2, statusError);
                break;
            case 2:
            case 3:
                cameraStatus = new CameraStatus(3, statusError);
                break;
            case 4:
            case 6:
                cameraStatus = new CameraStatus(4, statusError);
                break;
            case 5:
            case 7:
                cameraStatus = new CameraStatus(5, statusError);
                break;
            default:
                throw new IllegalStateException("Unknown internal camera state: " + internalState);
        }
        Logs.debug("CameraStateMachine", "New public camera state " + cameraStatus + " from " + internalState + " and " + statusError);
        // Posts only when the status differs from the sink's current value, so a repeated
        // identical status never notifies observers twice.
        if (!Objects.equals((CameraStatus) ((ResultsSink) this.secondary).value(), cameraStatus)) {
            Logs.debug("CameraStateMachine", "Publishing new public camera state " + cameraStatus);
            ((ResultsSink) this.secondary).post(cameraStatus);
        }
    }

    /**
     * Checks the level against the tag stored in `primary`, but logs under the caller's tag `str`
     * with the stored prefix added. Level 3 is Log.DEBUG.
     */
    public final void logDebug(String str, String str2) {
        if (isLoggable(3)) {
            Log.d(str, prefixTag(str2));
        }
    }

    /**
     * Level 6 is Log.ERROR; otherwise the same as logDebug.
     */
    public final void logError(String str, String str2) {
        if (isLoggable(6)) {
            Log.e(str, prefixTag(str2));
        }
    }

    /**
     * Level 5 is Log.WARN; otherwise the same as logDebug.
     */
    public final void logWarning(String str, String str2) {
        if (isLoggable(5)) {
            Log.w(str, prefixTag(str2));
        }
    }

    /**
     * Upgrades from schema version `i10` to 16. Each block runs when the starting version is below
     * its threshold, so the blocks apply in order. For example, starting at 12 runs the <13, <14,
     * <15 and <16 blocks. Starting at 0 first creates the base tables through
     * runMigrationIfAbsent.
     */
    public final void migrateSchema(int i10) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (i10 < 1) {
            runMigrationIfAbsent(new String[]{"mutation_queues", "mutations", "document_mutations"}, new SchemaStep(this, 6));
            runMigrationIfAbsent(new String[]{"targets", "target_globals", "target_documents"}, new SchemaStep(this, 0));
            runMigrationIfAbsent(new String[]{"remote_documents"}, new SchemaStep(this, 4));
        }
        // Rebuilds the target tables only for starting versions 1 and 2. From 0 they were just
        // created by the first block, so dropping them again is skipped.
        if (i10 < 3 && i10 != 0) {
            if (tableExists("targets")) {
                ((SQLiteDatabase) this.primary).execSQL("DROP TABLE targets");
            }
            if (tableExists("target_globals")) {
                ((SQLiteDatabase) this.primary).execSQL("DROP TABLE target_globals");
            }
            if (tableExists("target_documents")) {
                ((SQLiteDatabase) this.primary).execSQL("DROP TABLE target_documents");
            }
            runMigrationIfAbsent(new String[]{"targets", "target_globals", "target_documents"}, new SchemaStep(this, 0));
        }
        if (i10 < 4) {
            // Any row count other than one, including an empty table, leads to inserting a zeroed
            // row of globals.
            if (DatabaseUtils.queryNumEntries((SQLiteDatabase) this.primary, "target_globals") != 1L) {
                ((SQLiteDatabase) this.primary).execSQL("INSERT INTO target_globals (highest_target_id, highest_listen_sequence_number, last_remote_snapshot_version_seconds, last_remote_snapshot_version_nanos) VALUES (?, ?, ?, ?)", new String[]{"0", "0", "0", "0"});
            }
            if (!hasColumn("target_globals", "target_count")) {
                ((SQLiteDatabase) this.primary).execSQL("ALTER TABLE target_globals ADD COLUMN target_count INTEGER");
            }
            // target_count is set to the current number of targets. With no WHERE clause the
            // update touches every globals row.
            long jQueryNumEntries = DatabaseUtils.queryNumEntries((SQLiteDatabase) this.primary, "targets");
            ContentValues contentValues = new ContentValues();
            contentValues.put("target_count", Long.valueOf(jQueryNumEntries));
            ((SQLiteDatabase) this.primary).update("target_globals", contentValues, null, null);
        }
        if (i10 < 5 && !hasColumn("target_documents", "sequence_number")) {
            ((SQLiteDatabase) this.primary).execSQL("ALTER TABLE target_documents ADD COLUMN sequence_number INTEGER");
        }
        if (i10 < 6) {
            new SqlQuery((SQLiteDatabase) this.primary, "SELECT uid, last_acknowledged_batch_id FROM mutation_queues").forEach(new RowStep(this, 1));
        }
        // Gives each remote document not yet listed under target 0 a target_documents row carrying
        // the highest sequence number. The Asserts.check call requires that number to be present.
        if (i10 < 7) {
            Long l4 = (Long) new SqlQuery((SQLiteDatabase) this.primary, "SELECT highest_listen_sequence_number FROM target_globals LIMIT 1").first(new RowMapper(14));
            Asserts.check(l4 != null, "Missing highest sequence number");
            long jLongValue = l4.longValue();
            SQLiteStatement sQLiteStatementCompileStatement = ((SQLiteDatabase) this.primary).compileStatement("INSERT INTO target_documents (target_id, path, sequence_number) VALUES (0, ?, ?)");
            SqlQuery orphanQuery = new SqlQuery((SQLiteDatabase) this.primary, "SELECT RD.path FROM remote_documents AS RD WHERE NOT EXISTS (SELECT TD.path FROM target_documents AS TD WHERE RD.path = TD.path AND TD.target_id = 0) LIMIT ?");
            // Works in batches of 100. Inserted paths no longer match NOT EXISTS, so each pass
            // sees fresh rows.
            orphanQuery.bind(100);
            // A one-element array lets the row writer report back from inside the callback. The
            // loop repeats while the writer leaves the flag true after a pass.
            boolean[] zArr = {false};
            do {
                zArr[0] = false;
                orphanQuery.forEach(new SentinelRowWriter(zArr, sQLiteStatementCompileStatement, jLongValue));
            } while (zArr[0]);
        }
        if (i10 < 8) {
            runMigrationIfAbsent(new String[]{"collection_parents"}, new SchemaStep(this, 7));
            ParentCache parentCache = new ParentCache(1);
            // INSERT OR REPLACE lets the same (collection_id, parent) pair arrive from both path
            // queries without a constraint failure. Both passes share one writer and one
            // ParentCache.
            SQLiteStatement sQLiteStatementCompileStatement2 = ((SQLiteDatabase) this.primary).compileStatement("INSERT OR REPLACE INTO collection_parents (collection_id, parent) VALUES (?, ?)");
            PathRowWriter pathRowWriter = new PathRowWriter(2, parentCache, sQLiteStatementCompileStatement2);
            new SqlQuery((SQLiteDatabase) this.primary, "SELECT path FROM remote_documents").forEach(new PathRowReader(pathRowWriter, 1));
            new SqlQuery((SQLiteDatabase) this.primary, "SELECT path FROM document_mutations").forEach(new PathRowReader(pathRowWriter, 2));
        }
        if (i10 < 9) {
            boolean zHasColumn = hasColumn("remote_documents", "read_time_seconds");
            boolean zHasColumn2 = hasColumn("remote_documents", "read_time_nanos");
            // The two read-time columns must exist both or neither. Because they are asserted
            // equal, the condition below is true exactly when both are missing.
            Asserts.check(zHasColumn == zHasColumn2, "Table contained just one of read_time_seconds or read_time_nanos");
            if (!zHasColumn || !zHasColumn2) {
                ((SQLiteDatabase) this.primary).execSQL("ALTER TABLE remote_documents ADD COLUMN read_time_seconds INTEGER");
                ((SQLiteDatabase) this.primary).execSQL("ALTER TABLE remote_documents ADD COLUMN read_time_nanos INTEGER");
            } else {
                new SqlQuery((SQLiteDatabase) this.primary, "SELECT target_id, target_proto FROM targets").forEach(new RowStep(this, 2));
            }
        }
        // Starting exactly at version 9 skips the <9 block, so the mode-2 pass over targets runs
        // here instead.
        if (i10 == 9) {
            new SqlQuery((SQLiteDatabase) this.primary, "SELECT target_id, target_proto FROM targets").forEach(new RowStep(this, 2));
        }
        if (i10 < 11) {
            new SqlQuery((SQLiteDatabase) this.primary, "SELECT target_id, target_proto FROM targets").forEach(new RowStep(this, 0));
        }
        if (i10 < 12) {
            runMigrationIfAbsent(new String[]{"bundles", "named_queries"}, new SchemaStep(this, 5));
        }
        if (i10 < 13) {
            if (!hasColumn("remote_documents", "path_length")) {
                ((SQLiteDatabase) this.primary).execSQL("ALTER TABLE remote_documents ADD COLUMN path_length INTEGER");
            }
            // Fills path_length 100 rows at a time. Updated rows leave the IS NULL filter, and the
            // loop stops after a pass that leaves the flag false.
            SqlQuery pathLengthQuery = new SqlQuery((SQLiteDatabase) this.primary, "SELECT path FROM remote_documents WHERE path_length IS NULL LIMIT ?");
            pathLengthQuery.bind(100);
            SQLiteStatement sQLiteStatementCompileStatement3 = ((SQLiteDatabase) this.primary).compileStatement("UPDATE remote_documents SET path_length = ? WHERE path = ?");
            boolean[] zArr2 = {false};
            do {
                zArr2[0] = false;
                pathLengthQuery.forEach(new PathRowWriter(3, zArr2, sQLiteStatementCompileStatement3));
            } while (zArr2[0]);
        }
        if (i10 < 14) {
            runMigrationIfAbsent(new String[]{"document_overlays"}, new SchemaStep(this, 2));
            runMigrationIfAbsent(new String[]{"data_migrations"}, new SchemaStep(this, 1));
            int i11 = OverlayFlags.value;
            ((SQLiteDatabase) this.primary).execSQL("INSERT OR IGNORE INTO data_migrations (migration_name) VALUES (?)", new String[]{"BUILD_OVERLAYS"});
        }
        if (i10 < 15) {
            ((SQLiteDatabase) this.primary).execSQL("UPDATE remote_documents SET read_time_seconds = 0, read_time_nanos = 0 WHERE read_time_seconds IS NULL");
        }
        if (i10 < 16) {
            runMigrationIfAbsent(new String[]{"index_configuration", "index_state", "index_entries"}, new SchemaStep(this, 3));
        }
        // Reports elapsed milliseconds from the start time to now, always naming 16 as the target
        // version.
        ComposeUtils.log(1, "SQLiteSchema", "Migration from version %s to %s took %s milliseconds", Integer.valueOf(i10), 16, Long.valueOf(System.currentTimeMillis() - jCurrentTimeMillis));
    }

    /**
     * Uses the tag held in `primary`, which the String constructor limits to 23 characters; levels
     * are the android.util.Log constants.
     */
    public final boolean isLoggable(int i10) {
        return Log.isLoggable((String) this.primary, i10);
    }

    /**
     * The constructor stores null for an empty prefix, so this null check covers both cases. For
     * example, prefix "[A] " and "msg" give "[A] msg".
     */
    public final String prefixTag(String str) {
        String str2 = (String) this.secondary;
        return str2 == null ? str : str2.concat(str);
    }

    /**
     * Requires all listed tables to agree with the first one. If none exist the step runs; if all
     * exist the migration is skipped with a log. A mix throws, for example: "Expected all of
     * [bundles, named_queries] to either exist or not, but bundles exists and named_queries does
     * not". An empty array never enters the loop, so the step runs.
     */
    public final void runMigrationIfAbsent(String[] strArr, SchemaStep schemaStep) {
        String suffix;
        String str = "[" + TextUtils.join(", ", strArr) + "]";
        boolean zTableExists = false;
        for (int i10 = 0; i10 < strArr.length; i10++) {
            String str2 = strArr[i10];
            boolean zTableExists2 = tableExists(str2);
            if (i10 == 0) {
                zTableExists = zTableExists2;
            } else {
                if (zTableExists2 != zTableExists) {
                    StringBuilder builder = Builders.of(LayoutHelpers.concat("Expected all of ", str, " to either exist or not, but "));
                    if (zTableExists) {
                        builder.append(strArr[0]);
                        builder.append(" exists and ");
                        builder.append(str2);
                        suffix = " does not";
                    } else {
                        builder.append(strArr[0]);
                        builder.append(" does not exist and ");
                        builder.append(str2);
                        suffix = " does";
                    }
                    builder.append(suffix);
                    throw new IllegalStateException(builder.toString());
                }
            }
        }
        if (!zTableExists) {
            schemaStep.run();
        } else {
            ComposeUtils.log(1, "SQLiteSchema", LayoutHelpers.concat("Skipping migration because all of ", str, " already exist"));
        }
    }

    /**
     * Forwards to the wrapped callback without changes.
     */
    @Override
    public final void onResult(ScanResult scanResult) {
        ((ScanCallback) this.primary).onResult(scanResult);
    }

    /**
     * Sends a binder call with transaction code 1. The parcel holds the service's interface token,
     * a ResultBinder that completes `taskSource` with the reply, then the request from
     * `secondary`. The request must be non-null. The 1 written before it is the usual marker that
     * a non-null Parcelable follows, and the write order must match what the receiving side reads.
     */
    @Override
    public final void c(Object client, Object taskSource) {
        com.google.android.gms.common.internal.f_2 gmsClient = (RemoteClient) client;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) taskSource;
        ResultBinder resultBinder = new ResultBinder(taskCompletionSource);
        BinderProxy service = (RemoteService) gmsClient.getService();
        Parcelable request = (RemoteRequest) this.secondary;
        ActivityChecks.notNull(request);
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(service.descriptor);
        int marker = ParcelHelper.marker;
        parcel.writeStrongBinder(resultBinder);
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
        service.transact(1, parcel);
    }

    @Override
    public final void onResultPoints(List list) {
        // For example, with 18 points already stored and 5 arriving, only the first 2 are kept.
        // The full list is still forwarded afterwards.
        for (ScanPoint point : (List<ScanPoint>) list) {
            ViewfinderView viewfinderView = ((DecoratedBarcodeView) this.secondary).viewFinder;
            // The finder keeps at most 20 candidate points.
            if (viewfinderView.possibleResultPoints.size() < 20) {
                viewfinderView.possibleResultPoints.add(point);
            }
        }
        ((ScanCallback) this.primary).onResultPoints(list);
    }

    /**
     * Sets the mark limit to the whole buffer length under the stream's own lock.
     */
    @Override
    public final void onBoundsObtained() {
        BufferedStream bufferedStream = (BufferedStream) this.primary;
        synchronized (bufferedStream) {
            bufferedStream.markLimit = bufferedStream.buffer.length;
        }
    }

    /**
     * If the wrapped stream recorded an IOException while decoding, the decoded bitmap goes back
     * to the store for reuse and the exception is rethrown. Otherwise this does nothing.
     */
    @Override
    public final void onDecoded(Bitmap bitmap, BitmapStore bitmapStore) {
        try {
            IOException exception = ((ExceptionCatchingStream) this.secondary).exception;
            if (exception != null) {
                if (bitmap != null) {
                    bitmapStore.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            // Lets the checked IOException escape a method that declares no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Kind 3 only closes its ImageFrame. Other kinds drop the pending future and report the error,
     * with code 1 for MediaCodec.CodecException and code 0 for any other throwable, passing the
     * message and cause in both cases.
     */
    @Override
    public final void onError(Throwable th2) {
        try {
            switch (this.kind) {
                case 3:
                    ((ImageFrame) this.primary).close();
                    return;
                default:
                    ((EncoderTask) this.secondary).encoder.pendingFutures.remove((InputFuture) this.primary);
                    if (th2 instanceof MediaCodec.CodecException) {
                        Encoder encoder = ((EncoderTask) this.secondary).encoder;
                        MediaCodec.CodecException codecException = (MediaCodec.CodecException) th2;
                        encoder.reportError(codecException.getMessage(), 1, codecException);
                    } else {
                        ((EncoderTask) this.secondary).encoder.reportError(th2.getMessage(), 0, th2);
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Delegates to the handle in `primary`.
     */
    @Override
    public final void cancel() {
        ((CancelHandle) this.primary).cancel();
    }

    /**
     * Parses the orientation from the stream using the ArrayStore as scratch space. The reset in
     * finally rewinds the stream to its mark even if parsing throws, so the next reader starts at
     * the same place; the stream must therefore support mark and reset.
     */
    @Override
    public final int read(HeaderParser headerParser) throws IOException {
        try {
            return headerParser.orientation((InputStream) this.primary, (ArrayStore) this.secondary);
        } finally {
            ((InputStream) this.primary).reset();
        }
    }

    /**
     * Finds or creates the entry for the key. An existing entry triggers key.offer(). The entry is
     * then moved to the most recent end, and its last stored value is popped. A new or emptied
     * entry returns null but stays linked; only removeLast unlinks empty entries.
     */
    public final Object get(PoolKey key) {
        PoolEntry entry = (PoolEntry) ((Map) this.secondary).get(key);
        if (entry == null) {
            entry = new PoolEntry(key);
            ((Map) this.secondary).put(key, entry);
        } else {
            key.offer();
        }
        // Move the entry right behind the head.
        PoolEntry prev = entry.prev;
        // This unlink step assumes a new entry's prev and next already point somewhere valid. It
        // is safe for existing entries because they are linked into the list.
        prev.next = entry.next;
        entry.next.prev = prev;
        PoolEntry head = (PoolEntry) this.primary;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        Object value;
        if (size > 0) {
            value = entry.values.remove(size - 1);
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Binds the id, or NULL when it is null. Because `=` never matches NULL in SQL, a null id
     * always yields an empty list. The thread check runs before the query. The cursor and
     * statement are released in finally even if reading fails.
     */
    public final ArrayList getDependentWorkIds(String str) {
        RoomStatement statement = RoomStatement.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        ((RoomDb) this.primary).assertNotMainThread();
        Cursor cursor = RoomQueries.query((RoomDb) this.primary, statement, false);
        ArrayList list;
        try {
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * The stored Type must be parameterized with a Class as its first argument. For example,
     * EnumMap<Color, String> gives new EnumMap(Color.class), while a raw EnumMap or a
     * type-variable argument throws JsonIOException.
     */
    @Override
    public final Object construct() {
        Object obj = this.primary;
        if (!(obj instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + ((Type) this.primary).toString());
        }
        Type type = ((ParameterizedType) obj).getActualTypeArguments()[0];
        if (type instanceof Class) {
            return new EnumMap((Class) type);
        }
        throw new JsonIOException("Invalid EnumMap type: " + ((Type) this.primary).toString());
    }

    /**
     * Drops the source from the registry's pending set under its lock, whatever the task's
     * outcome.
     */
    @Override
    public final void onComplete(Task task) {
        TaskRegistry taskRegistry = (TaskRegistry) this.primary;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondary;
        synchronized (taskRegistry.lock) {
            taskRegistry.pending.remove(taskCompletionSource);
        }
    }

    /**
     * The source is failed first, then the handler runs with the stored Context.
     */
    @Override
    public final void onFailure(Exception exc) {
        ((TaskCompletionSource) this.primary).setException(exc);
        FailureHandler.handle((Context) this.secondary);
    }

    /**
     * Both branches call removePendingFuture, which itself does nothing for kind 3.
     */
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 3:
                removePendingFuture();
                break;
            default:
                removePendingFuture();
                break;
        }
    }

    /**
     * Counts prerequisites whose workspec state is not 2; the result is true only when that count
     * is 0. For example, one prerequisite in state 2 and one in state 1 give a count of 1, so
     * false. No dependency rows, or a null id matching nothing, give true. An empty cursor gives
     * false.
     */
    public final boolean hasCompletedAllPrerequisites(String str) {
        RoomStatement statement = RoomStatement.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        ((RoomDb) this.primary).assertNotMainThread();
        Cursor cursor = RoomQueries.query((RoomDb) this.primary, statement, false);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) != 0 : false;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Below API 29 this returns null. From 29 on, the view's autofill id must be present before
     * the virtual child id is created in the session.
     */
    public final AutofillId newAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = (ContentCaptureSession) this.primary;
            yp1 holder = ViewCompatHelper.getAutofillId((View) this.secondary);
            Objects.requireNonNull(holder);
            return CaptureSessions.newAutofillId(session, (AutofillId) holder.a, virtualId);
        }
        return null;
    }

    /**
     * Stops with an empty result if the previous task was cancelled. Otherwise it fetches model
     * info and uses its first entry. If the model is not downloaded, the stored hash is cleared
     * and the fetched list is kept. If it is downloaded and the server hash is not newer, the list
     * becomes null. For example, a downloaded model whose hash matches leads to the "No model
     * updates" log and an empty result.
     */
    @Override
    public final Object then(Task task) {
        DownloadRequest downloadRequest = (DownloadRequest) this.primary;
        DownloadConditions downloadConditions = (DownloadConditions) this.secondary;
        if (task.isCanceled()) {
            return Tasks.forResult(EmptyResult.INSTANCE);
        }
        ModelDownloadManager manager = downloadRequest.manager;
        List list;
        try {
            list = manager.infoFetcher.fetch(manager.source, manager.model);
            ModelInfo modelInfo = (ModelInfo) list.get(0);
            boolean notDownloaded = !manager.isModelDownloaded();
            if (notDownloaded) {
                ModelPreferences preferences = manager.preferences;
                RemoteModel model = manager.model;
                synchronized (preferences) {
                    // The key has the form current_model_hash_ followed by the model's unique
                    // name. commit writes synchronously under the preferences lock.
                    preferences.prefs().edit().remove(String.format("current_model_hash_%s", model.uniqueName())).commit();
                }
            }
            boolean hasNewer = manager.hasNewerModel(manager.model, modelInfo.hash);
            if (!notDownloaded && !hasNewer) {
                list = null;
            }
            manager.pendingModels = list;
        } catch (ModelException e10) {
            return Tasks.forException(e10);
        }
        // Only a non-empty pending list starts a download, with a fresh completion source and the
        // given conditions stored on the manager first.
        if (list != null && !list.isEmpty()) {
            manager.downloadTask = new TaskCompletionSource();
            manager.conditions = downloadConditions;
            return manager.startDownload();
        }
        ModelDownloadManager.LOGGER.log("TranslateDLManager", "No model updates for model: ".concat(String.valueOf(ModelNames.describe(manager.model.type))));
        return Tasks.forResult(EmptyResult.INSTANCE);
    }

    @Override
    public String toString() {
        // Kind 5 prints the selector's fields. Kind 10 walks the pool from head.next back to the
        // head, printing each key with its value count, and drops the trailing ", ". For example,
        // two entries holding 3 and 0 values give "GroupedLinkedMap( {k1:3}, {k2:0} )", while an
        // empty pool gives "GroupedLinkedMap(  )".
        switch (this.kind) {
            case 5:
                return "QualitySelector{preferredQualities=" + ((List) this.primary) + ", fallbackStrategy=" + ((Fallback) this.secondary) + "}";
            case 10:
                StringBuilder sb2 = new StringBuilder("GroupedLinkedMap( ");
                PoolEntry entry = ((PoolEntry) this.primary).next;
                boolean z10 = false;
                while (!entry.equals((PoolEntry) this.primary)) {
                    sb2.append('{');
                    sb2.append(entry.key);
                    sb2.append(':');
                    ArrayList arrayList = entry.values;
                    sb2.append(arrayList != null ? arrayList.size() : 0);
                    sb2.append("}, ");
                    entry = entry.next;
                    z10 = true;
                }
                if (z10) {
                    sb2.delete(sb2.length() - 2, sb2.length());
                }
                sb2.append(" )");
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    /**
     * A null connection is returned as null without calling the helper.
     */
    public final InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EditTextHelper editTextHelper = (EditTextHelper) this.secondary;
        if (inputConnection == null) {
            return null;
        }
        return ((EmojiEditHelper) editTextHelper.helper).wrapInputConnection(inputConnection, editorInfo);
    }

    /**
     * Logs every message at verbose level when the tag allows it. Messages without a "name" are
     * ignored, and a missing "params" bundle becomes empty. An "_o" value of "clx" routes to the
     * receiver in `primary`, anything else to `secondary`, and a null receiver is skipped.
     */
    public final void onAnalyticsMessage(int id, Bundle bundle) {
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(id), bundle);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String name = bundle.getString("name");
        if (name != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            AnalyticsEventReceiver receiver = (AnalyticsEventReceiver) ("clx".equals(params.getString("_o")) ? this.primary : this.secondary);
            if (receiver != null) {
                receiver.onEvent(params, name);
            }
        }
    }

    /**
     * A new key's entry is appended at the least recent end and registered in the map; an existing
     * key gets key.offer() instead. The value list is created lazily, and the new value goes at
     * its end, so get pops the newest value first. Unlike get, put never changes an existing
     * entry's position.
     */
    public final void put(PoolKey key, Object value) {
        PoolEntry entry = (PoolEntry) ((Map) this.secondary).get(key);
        if (entry == null) {
            entry = new PoolEntry(key);
            // Append the new entry at the tail, just before the head.
            PoolEntry prev = entry.prev;
            prev.next = entry.next;
            entry.next.prev = prev;
            PoolEntry head = (PoolEntry) this.primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            ((Map) this.secondary).put(key, entry);
        } else {
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    /**
     * Walks backward from the least recent entry and pops the last value of the first entry that
     * has one. Empty entries passed on the way are unlinked and removed from the map. Returns null
     * after wrapping back to the head. For example, with an empty tail entry before [a, b], the
     * tail entry is dropped and b is returned.
     */
    public final Object removeLast() {
        PoolEntry last = (PoolEntry) this.primary;
        while (true) {
            last = last.prev;
            if (last.equals((PoolEntry) this.primary)) {
                return null;
            }
            ArrayList values = last.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            Object removed = null;
            if (size > 0) {
                removed = last.values.remove(size - 1);
            }
            if (removed != null) {
                return removed;
            }
            // Drop the exhausted entry from the list and the key lookup.
            PoolEntry prev = last.prev;
            // The unlinked entry keeps its own prev pointer, so the next loop step still moves on
            // to the correct earlier entry.
            prev.next = last.next;
            last.next.prev = prev;
            Map entries = (Map) this.secondary;
            Object key = last.key;
            entries.remove(key);
            ((PoolKey) key).offer();
        }
    }

    /**
     * Needs a non-empty list or a fallback other than NONE. The list is copied into an
     * unmodifiable list, so later changes to the caller's list never show here.
     */
    public MultiRoleHelper(List list, FallbackRule fallbackRule) {
        this.kind = 5;
        Checks.argument("No preferred quality and fallback strategy.", !list.isEmpty() || fallbackRule != Fallback.NONE);
        this.primary = Collections.unmodifiableList(new ArrayList(list));
        this.secondary = fallbackRule;
    }

    /**
     * Uses no prefix; prefixTag then returns messages unchanged.
     */
    public MultiRoleHelper(String str) {
        this(str, (String) null);
        this.kind = 13;
    }

    /**
     * Tags longer than 23 characters throw, for example a 24-character tag. A null or empty prefix
     * is stored as null.
     */
    public MultiRoleHelper(String str, String str2) {
        this.kind = 13;
        Object[] objArr = {str, 23};
        if (str.length() > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", objArr));
        }
        this.primary = str;
        if (str2 != null && str2.length() > 0) {
            this.secondary = str2;
        } else {
            this.secondary = null;
        }
    }

    /**
     * Resolves to the (Object, Object, int) constructor: the map becomes `primary`, the set
     * becomes `secondary`, and the kind is 23.
     */
    public MultiRoleHelper(HashMap map, HashSet set) {
        this(map, set, 23);
    }

    /**
     * The cast to T is unchecked and erased at runtime, so any Throwable is thrown as-is without
     * wrapping. The declared return type lets callers write `throw rethrowUnchecked(t)`, but the
     * method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
