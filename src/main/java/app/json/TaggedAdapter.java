/*
 * Routes many callback interfaces through one final class whose only state is the integer tag
 * fixed at construction. Each method switches on that tag, and any tag a method does not list
 * falls to its default branch. The JSON branch of parse reads one value from an Android JsonReader
 * and builds report records, and it nests another instance (tag 4) to read thread frames. The
 * other methods turn cursors, payloads and messages into longs or bytes, apply sRGB transfer
 * curves, move the ends of a text range to character boundaries, switch on background subsystems,
 * and map failed Tasks to CodedException.
 */
package app.json;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import app.auth3.AuthRequestHolder;
import app.auth3.ErrorLogger;

import app.badge.CardAnimator;
import app.badge.CardInfo;
import app.badge.CardPhase;
import app.badge.Difficulty;
import app.badge.PhaseInput;
import app.badge.QuizStatus;

import app.bridge.BridgeSettings;
import app.bridge.SettingsCallback;

import app.callback.ResultCallback;

import app.checks.FlagPredicate;

import app.color.ColorTables;
import app.color.DoubleTransform;

import app.composer.ComposerEmpty;

import app.encoder.StreamEncoder;

import app.encoding.Encodable;

import app.errors.CodedException;
import app.errors.ErrorCode;

import app.events.EventController;

import app.features.FeatureCallback;
import app.features.FeatureChecker;
import app.features.FeatureRegistry;
import app.features.FeatureRequest;
import app.features.FeatureType;
import app.features.ListenerRegistry;
import app.features.LoggerHolder;

import app.flags.ResultFlags;

import app.functions.Mapper;
import app.functions.RandomHolder;
import app.functions.Transformer;

import app.handlers.TaskHandler;

import app.instrument.ErrorListener;
import app.instrument.HistoryIconCache;
import app.instrument.ReportHandler;

import app.logging.LogConstants;

import app.messages.MessageBody;

import app.monitor.MonitorController;

import app.multi.ThreadInfoBuilder;

import app.outcome.TaskOutcome;

import app.payload.Payload;

import app.remote.EncoderHolder;
import app.remote.ResponseDefaults;

import app.report.AppInfo;
import app.report.ProcessKey;

import app.results.ResultEvent;

import app.rpc.CallStatus;
import app.rpc.CallStatusException;
import app.rpc.CallStatusRuntimeException;
import app.rpc.ResultHandler;

import app.safety.CrashReporter;

import helpers.AppContextHolder;
import app.sdk.FeatureGate;
import app.sdk.FlipAnimationState;
import app.sdk.LogCategory;
import app.sdk.Logger;
import app.sdk.RequestMethod;

import app.selection.SelectionHelper;

import app.startup.StartupTracker;

import app.strings.Checks;

import app.tasks.EnabledCheck;
import app.tasks.SaleOffViewModel;

import app.text.TextLocks;

import app.tracking.TrackingController;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.text.BreakIterator;

import org.json.JSONException;

// One adapter for many callback interfaces; the type tag picks what each method does.
public final class TaggedAdapter implements JsonValueParser, ResultCallback, Continuation, Transformer, Mapper, OnSuccessListener, SuccessContinuation, EnabledCheck, CardPhase, DoubleTransform, TaskHandler, FlagPredicate, FeatureCallback {
    /**
     * Behaviour selector read by every switch below; being final, it gives an instance one
     * behaviour for its lifetime. Tags overlap between methods: tag 13 reads the first cursor
     * column in apply but selects the encode curve in convertGamma.
     */
    public final int type;

    public TaggedAdapter(int type) {
        this.type = type;
    }

    /**
     * Reads one JSON value from the reader's current position and leaves the reader after it. Tag
     * 0 and every tag above 3 delegate to JsonReportReader, while tags 1 to 3 read an object key
     * by key here. Unrecognised keys are skipped with skipValue, and a key seen twice keeps its
     * last value.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        int i;
        switch (this.type) {
            case 0:
                return JsonReportReader.parseObject(jsonReader);
            case 1:
                // Tag 1 collects three required string fields, whatever order they appear in
                // within the object.
                String libraryName = null;
                String arch = null;
                String buildId = null;
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    nextName.getClass();
                    // Matches the key's String hashCode first and then confirms with equals,
                    // because different strings can share a hash; i becomes 0, 1 or 2 for a known
                    // key and -1 otherwise.
                    switch (nextName.hashCode()) {
                        case -609862170:
                            if (nextName.equals("libraryName")) {
                                i = 0;
                                break;
                            }
                            i = -1;
                            break;
                        case 3002454:
                            if (nextName.equals("arch")) {
                                i = 1;
                                break;
                            }
                            i = -1;
                            break;
                        case 230943785:
                            if (nextName.equals("buildId")) {
                                i = 2;
                                break;
                            }
                            i = -1;
                            break;
                        default:
                            i = -1;
                            break;
                    }
                    switch (i) {
                        case 0:
                            String libraryNameValue = jsonReader.nextString();
                            if (libraryNameValue == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            libraryName = libraryNameValue;
                            break;
                        case 1:
                            String archValue = jsonReader.nextString();
                            if (archValue == null) {
                                throw new NullPointerException("Null arch");
                            }
                            arch = archValue;
                            break;
                        case 2:
                            String buildIdValue = jsonReader.nextString();
                            if (buildIdValue == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            buildId = buildIdValue;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Builds the list of absent keys in arch, libraryName, buildId order. An object
                // holding only buildId yields " arch libraryName", so the exception reads "Missing
                // required properties: arch libraryName".
                String missing = arch == null ? " arch" : "";
                if (libraryName == null) {
                    missing = missing.concat(" libraryName");
                }
                if (buildId == null) {
                    missing = Checks.concat(missing, " buildId");
                }
                // All three values must be present; AppInfo takes them in arch, libraryName,
                // buildId order, not in the order they were read.
                if (missing.isEmpty()) {
                    return new AppInfo(arch, libraryName, buildId);
                }
                throw new IllegalStateException("Missing required properties:".concat(missing));
            case 2:
                // field starts at -1 and is reset to -1 after each key. An unknown key, whether
                // its hash matches no case or it matches a hash but fails equals, therefore falls
                // to skipValue instead of reusing the previous key's slot.
                int field = -1;
                ThreadInfoBuilder builder = new ThreadInfoBuilder(27);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    key.getClass();
                    switch (key.hashCode()) {
                        case -1266514778:
                            if (key.equals("frames")) {
                                field = 0;
                                break;
                            }
                            break;
                        case 3373707:
                            if (key.equals("name")) {
                                field = 1;
                                break;
                            }
                            break;
                        case 2125650548:
                            if (key.equals("importance")) {
                                field = 2;
                                break;
                            }
                            break;
                    }
                    switch (field) {
                        case 0:
                            // The frames array is parsed element by element with a nested adapter.
                            // Tag 4 has no case in parse, so each element goes through
                            // JsonReportReader.parseFrame.
                            builder.frames = JsonReportReader.parseArray(jsonReader, new TaggedAdapter(4));
                            break;
                        case 1:
                            String nameValue = jsonReader.nextString();
                            if (nameValue == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.name = nameValue;
                            break;
                        case 2:
                            // importance is read with nextInt, which throws when the value cannot
                            // be parsed as an int.
                            builder.importance = jsonReader.nextInt();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                    field = -1;
                }
                jsonReader.endObject();
                return builder.build();
            case 3:
                AuthRequestHolder authRequestHolder = new AuthRequestHolder(10);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    key.getClass();
                    // baseAddress and size are read as longs. The switch compares whole strings,
                    // so a key that differs only in letter case is skipped.
                    switch (key) {
                        case "baseAddress":
                            authRequestHolder.baseAddress = jsonReader.nextLong();
                            break;
                        case "name":
                            String nameValue = jsonReader.nextString();
                            if (nameValue == null) {
                                throw new NullPointerException("Null name");
                            }
                            authRequestHolder.name = nameValue;
                            break;
                        case "size":
                            authRequestHolder.size = jsonReader.nextLong();
                            break;
                        case "uuid":
                            // uuid arrives Base64-encoded, and the decoded bytes become text
                            // through ProcessKey.charset; malformed Base64 makes Base64.decode
                            // throw IllegalArgumentException.
                            byte[] decoded = Base64.decode(jsonReader.nextString(), 2);
                            authRequestHolder.uuid = new String(decoded, ProcessKey.charset);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return authRequestHolder.build();
            default:
                // Handles every tag other than 0 to 3, including the tag 4 used for frames, by
                // reading a single frame.
                return JsonReportReader.parseFrame(jsonReader);
        }
    }

    /**
     * Converts one object by casting it to the type its tag expects, so a value of the wrong type
     * throws ClassCastException. Tags 11 to 14 read a long, tags 6 and 18 produce bytes, tag 9
     * returns whatever encode() gives, and every unlisted tag returns a Payload's value.
     */
    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        switch (i) {
            case 6:
                // The shared JsonReportReader encoder turns the ProcessKey into a String, and that
                // String is then converted to its UTF-8 bytes.
                return JsonReportReader.encoder.encode((ProcessKey) obj).getBytes(Charset.forName("UTF-8"));
            case 9:
                return ((Encodable) obj).encode();
            case 11:
                // Tags 11 to 14 all read column 0 of the cursor's current row as a boxed Long, so
                // the caller must already have moved the cursor onto a row.
                return Long.valueOf(((Cursor) obj).getLong(0));
            case 12: {
                Cursor cursor = (Cursor) obj;
                int level = LogConstants.level;
                return Long.valueOf(cursor.getLong(0));
            }
            case 13: {
                Cursor cursor = (Cursor) obj;
                int level = LogConstants.level;
                return Long.valueOf(cursor.getLong(0));
            }
            case 14:
                return Long.valueOf(((Cursor) obj).getLong(0));
            case 18: {
                MessageBody message = (MessageBody) obj;
                // The getClass() calls on message and encoder throw NullPointerException as soon
                // as either one is null, before any bytes are written.
                message.getClass();
                StreamEncoder encoder = EncoderHolder.encoder;
                encoder.getClass();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.writeTo(message, stream);
                } catch (IOException ignored) {
                    // a failed write returns whatever was written so far
                }
                return stream.toByteArray();
            }
            default:
                return ((Payload) obj).value();
        }
    }

    @Override
    public final void onResult(ResultEvent event) {
        String value = (String) (Object) event;
    }

    // Case 13 encodes a linear value, case 14 decodes it (sRGB-style curves).
    @Override
    public final double convertGamma(double d) {
        // Maps one component through the curve its tag selects, and any other tag returns d
        // unchanged. The curve runs on the magnitude and Math.copySign restores the input's sign,
        // so -x maps to the negative of x's result.
        switch (this.type) {
            case 13: {
                float[] values = ColorTables.values;
                double magnitude = d < 0.0d ? -d : d;
                // Below the 0.0031308 threshold the curve is linear: 0.002 gives 0.002 / 0.0774,
                // about 0.0258. Above it, 1.0 gives (1 - 0.0521) / 0.9479 = 1.0, so the range 0 to
                // 1 maps onto 0 to 1.
                return Math.copySign(magnitude >= 0.0031308049535603718d
                        ? (Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d
                        : magnitude / 0.07739938080495357d, d);
            }
            case 14: {
                float[] values = ColorTables.values;
                double magnitude = d < 0.0d ? -d : d;
                // Inverts the tag-13 curve. Input -0.5 takes the power branch, giving (0.9479 ×
                // 0.5 + 0.0521)^2.4, about 0.214, which is returned as -0.214. Magnitudes below
                // 0.04045 are only scaled by 0.0774, so 0.02 becomes about 0.00155.
                return Math.copySign(magnitude >= 0.04045d
                        ? Math.pow(0.9478672985781991d * magnitude + 0.05213270142180095d, 2.4d)
                        : 0.07739938080495357d * magnitude, d);
            }
            default:
                return d;
        }
    }

    /**
     * Returns false for every tag.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Works out the new range for a handle drag from the PhaseInput. Tag 8 rebuilds the range from
     * info's start and end, and tags 10 and 11 delegate to SelectionHelper.adjust with the wide or
     * narrow CardAnimator value. Every other tag moves only the dragged end of the previous range.
     */
    public final Difficulty computeRange(PhaseInput input) {
        CardInfo info = input.info;
        int i = this.type;
        switch (i) {
            case 8:
                // The range is crossed only when crossState() is 1; every other state gives an
                // uncrossed range.
                return new Difficulty(info.statusAt(info.start), info.statusAt(info.end), input.crossState() == 1);
            case 10:
                return SelectionHelper.adjust(input, CardAnimator.wide);
            case 11:
                return SelectionHelper.adjust(input, CardAnimator.narrow);
            default:
                Difficulty previous = input.previous;
                if (previous == null) {
                    // With no previous range there is nothing to move, so the first computation is
                    // handed to ComposerEmpty.defaultPhase.
                    return ComposerEmpty.defaultPhase.computeRange(input);
                }
                boolean startHandle = input.startHandle;
                QuizStatus start = previous.start;
                QuizStatus end = previous.end;
                // startHandle decides which end is being dragged. Only that anchor is recomputed
                // by updateAnchor, and the other end is carried over from previous.
                QuizStatus moved = startHandle ? SelectionHelper.updateAnchor(input, info, start) : SelectionHelper.updateAnchor(input, info, end);
                if (xo.c_2.b(moved, startHandle ? start : end)) {
                    return previous;
                }
                if (startHandle) {
                    start = moved;
                } else {
                    end = moved;
                }
                // crossState() 1 always marks the range crossed. State 3 marks it crossed only
                // when the start has passed the end, for example start offset 7 and end offset 4,
                // and any other state leaves it uncrossed.
                boolean crossed = input.crossState() == 1 || (input.crossState() == 3 && start.offset > end.offset);
                Difficulty difficulty = new Difficulty(start, end, crossed);
                boolean collapsed;
                // The range counts as empty when both anchors share a direction and an offset.
                // With differing directions it also counts as empty when one anchor (start if
                // crossed, otherwise end) sits at offset 0 and the other sits at the text's
                // length.
                if (start.direction == end.direction) {
                    collapsed = start.offset == end.offset;
                } else {
                    collapsed = (crossed ? start : end).offset == 0
                            && info.layout.input.text.value.length() == (crossed ? end : start).offset;
                }
                // A collapsed range moves the dragged end to the neighbouring character boundary.
                if (collapsed && info.layout.input.text.value.length() != 0) {
                    String text = info.layout.input.text.value;
                    int length = text.length();
                    // The new boundary is measured from info.start, not from the moved anchor. The
                    // three branches below handle that offset at the text's beginning, inside the
                    // text and at its end.
                    int offset = info.start;
                    if (offset == 0) {
                        Object lock = TextLocks.lock;
                        // A character BreakIterator steps over whole user-perceived characters, so
                        // a surrogate pair or a letter with combining marks is never split.
                        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
                        characterInstance.setText(text);
                        // At offset 0 the only direction is forward: for "abc", following(0) is 1,
                        // so the dragged anchor lands after the first character.
                        int following = characterInstance.following(0);
                        if (startHandle) {
                            difficulty = Difficulty.copy(difficulty, SelectionHelper.anchorAt(start, info, following), null, true, 2);
                        } else {
                            difficulty = Difficulty.copy(difficulty, null, SelectionHelper.anchorAt(end, info, following), false, 1);
                        }
                    } else if (offset != length) {
                        boolean previousCrossed = previous.crossed;
                        Object lock = TextLocks.lock;
                        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
                        characterInstance.setText(text);
                        int boundary;
                        // The direction flips when exactly one of startHandle and previous.crossed
                        // is true. In "abcd" at offset 2, a start handle on an uncrossed range
                        // goes back to preceding(2) = 1, while the same handle on a crossed range
                        // goes forward to following(2) = 3.
                        if (startHandle ^ previousCrossed) {
                            boundary = characterInstance.preceding(offset);
                        } else {
                            boundary = characterInstance.following(offset);
                        }
                        if (startHandle) {
                            difficulty = Difficulty.copy(difficulty, SelectionHelper.anchorAt(start, info, boundary), null, previousCrossed, 2);
                        } else {
                            difficulty = Difficulty.copy(difficulty, null, SelectionHelper.anchorAt(end, info, boundary), previousCrossed, 1);
                        }
                    } else {
                        Object lock = TextLocks.lock;
                        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
                        characterInstance.setText(text);
                        // At the end of the text the anchor steps back one character. For "abc",
                        // preceding(3) is 2; for "a" followed by an emoji stored as a surrogate
                        // pair (length 3), it is 1.
                        int preceding = characterInstance.preceding(length);
                        if (startHandle) {
                            difficulty = Difficulty.copy(difficulty, SelectionHelper.anchorAt(start, info, preceding), null, false, 2);
                        } else {
                            difficulty = Difficulty.copy(difficulty, null, SelectionHelper.anchorAt(end, info, preceding), true, 1);
                        }
                    }
                }
                return difficulty;
        }
    }

    /**
     * Turns on the subsystem its tag selects when z is true. With z false no branch changes any
     * state, so nothing is ever switched off here. Several branches skip their work when
     * CrashReporter.isCrashing reports the owning class, and they pass any Throwable to
     * CrashReporter.handle for that class so it does not escape.
     */
    @Override
    public final void setEnabled(boolean z) {
        switch (this.type) {
            case 18: {
                AppContextHolder holder = AppContextHolder.instance;
                // Registration also requires FeatureGate.isEnabled(). The crash, error and ANR
                // feature types each get their own ReportHandler, with tags 6, 7 and 8.
                if (z && FeatureGate.isEnabled()) {
                    FeatureChecker checker = FeatureChecker.instance;
                    FeatureType crashType = FeatureType.CrashReport;
                    ReportHandler callback = new ReportHandler(6);
                    FeatureRegistry.register(new FeatureRequest(callback, crashType));
                    FeatureType errorType = FeatureType.ErrorReport;
                    ReportHandler callback2 = new ReportHandler(7);
                    FeatureRegistry.register(new FeatureRequest(callback2, errorType));
                    FeatureType anrType = FeatureType.AnrReport;
                    ReportHandler callback3 = new ReportHandler(8);
                    FeatureRegistry.register(new FeatureRequest(callback3, anrType));
                }
                return;
            }
            case 19: {
                AppContextHolder holder = AppContextHolder.instance;
                // The listener is added to the shared ListenerRegistry list before notifyListeners
                // is called, so the list already holds it at that call.
                if (z && !CrashReporter.isCrashing(HistoryIconCache.class)) {
                    try {
                        ErrorListener listener = new ErrorListener();
                        ListenerRegistry.listeners.add(listener);
                        ListenerRegistry.notifyListeners();
                    } catch (Throwable throwable) {
                        CrashReporter.handle(HistoryIconCache.class, throwable);
                    }
                }
                return;
            }
            case 20:
                if (z) {
                    // Tags 20 to 22 only ever set their static flag to true; passing false does
                    // not clear a flag that was set earlier.
                    AppContextHolder.sensitiveUserDataEnabled = true;
                } else {
                    AppContextHolder holder = AppContextHolder.instance;
                }
                return;
            case 21:
                if (z) {
                    AppContextHolder.unityInitEnabled = true;
                } else {
                    AppContextHolder holder = AppContextHolder.instance;
                }
                return;
            case 22:
                if (z) {
                    AppContextHolder.sdkInitEnabled = true;
                } else {
                    AppContextHolder holder = AppContextHolder.instance;
                }
                return;
            case 24:
                if (z) {
                    ComposerEmpty composer = ComposerEmpty.instance;
                    if (CrashReporter.isCrashing(ComposerEmpty.class)) {
                        return;
                    }
                    try {
                        try {
                            // The task runs on the app executor, not on the caller's thread. An
                            // Exception from getExecutor or execute is dropped, while other
                            // Throwables reach CrashReporter.handle.
                            AppContextHolder.getExecutor().execute(new SaleOffViewModel(7));
                            return;
                        } catch (Exception ignored) {
                            AppContextHolder holder = AppContextHolder.instance;
                            return;
                        }
                    } catch (Throwable throwable) {
                        CrashReporter.handle(ComposerEmpty.class, throwable);
                        return;
                    }
                }
                return;
            case 25:
                if (z) {
                    boolean bridgeEnabled = BridgeSettings.enabled;
                    LogCategory category = LogCategory.APP_EVENTS;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        SettingsCallback settingsCallback = new SettingsCallback(0);
                        // Sends a GET request through FlipAnimationState with SettingsCallback(0)
                        // handling the reply. A JSONException is passed to ErrorLogger.log and the
                        // method returns.
                        FlipAnimationState flipAnimationState = new FlipAnimationState(null, xo.c_2.q("/cloudbridge_settings", AppContextHolder.getApplicationId()), null, RequestMethod.GET, settingsCallback);
                        Logger logger = LoggerHolder.logger;
                        AppContextHolder.isLoggingEnabled(category);
                        flipAnimationState.send();
                        return;
                    } catch (JSONException e) {
                        Logger logger = LoggerHolder.logger;
                        ErrorLogger.log(e);
                        AppContextHolder.isLoggingEnabled(category);
                        return;
                    }
                }
                return;
            case 26:
                if (z) {
                    TrackingController trackingController = TrackingController.instance;
                    if (CrashReporter.isCrashing(TrackingController.class)) {
                        return;
                    }
                    try {
                        // The enabled flag is set before start(), so it stays true even if start()
                        // throws and the Throwable goes to CrashReporter.handle.
                        TrackingController.enabled = true;
                        TrackingController.instance.start();
                        return;
                    } catch (Throwable throwable) {
                        CrashReporter.handle(TrackingController.class, throwable);
                        return;
                    }
                }
                return;
            case 27:
                if (z) {
                    EventController eventController = EventController.instance;
                    if (CrashReporter.isCrashing(EventController.class)) {
                        return;
                    }
                    try {
                        SaleOffViewModel task = new SaleOffViewModel(13);
                        try {
                            // As with tag 24, the task goes to the app executor and an Exception
                            // from execute is swallowed. The task is built in the outer try, so a
                            // failure while constructing it reaches CrashReporter.handle.
                            AppContextHolder.getExecutor().execute(task);
                            return;
                        } catch (Exception ignored) {
                            // a rejected task is dropped
                            return;
                        }
                    } catch (Throwable throwable) {
                        CrashReporter.handle(EventController.class, throwable);
                        return;
                    }
                }
                return;
            case 28:
                if (z) {
                    MonitorController monitorController = MonitorController.instance;
                    if (CrashReporter.isCrashing(MonitorController.class)) {
                        return;
                    }
                    try {
                        // The flag is set before start() here as well, so it stays true even when
                        // start() fails.
                        MonitorController.enabled = true;
                        MonitorController.instance.start();
                        return;
                    } catch (Throwable throwable) {
                        CrashReporter.handle(MonitorController.class, throwable);
                        return;
                    }
                }
                return;
            default:
                if (z) {
                    StartupTracker startupTracker = StartupTracker.instance;
                    if (CrashReporter.isCrashing(StartupTracker.class)) {
                        return;
                    }
                    try {
                        // Covers tag 23 and every other unlisted tag by enabling StartupTracker,
                        // with its enabled flag set before start() runs.
                        StartupTracker.enabled.set(true);
                        StartupTracker.start();
                        return;
                    } catch (Throwable throwable) {
                        CrashReporter.handle(StartupTracker.class, throwable);
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Tag 3 needs both complete and active to be true; tag 4 and every other tag check only
     * active.
     */
    public final boolean checkFlags(ResultFlags resultFlags) {
        int i = this.type;
        boolean result = false;
        switch (i) {
            case 3:
                if (resultFlags.complete && resultFlags.active) {
                    result = true;
                }
                return result;
            case 4:
                return resultFlags.active;
            default:
                return resultFlags.active;
        }
    }

    /**
     * Ignores the tag. The success value must be a ResultHandler, whose handle() is called; any
     * other value throws ClassCastException.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((ResultHandler) obj).handle();
    }

    /**
     * Ignores the tag and the outcome's contents, and returns a Task already completed with a null
     * result so the chain continues. A value that is not a TaskOutcome throws ClassCastException.
     */
    @Override
    public final Task then(Object obj) {
        TaskOutcome outcome = (TaskOutcome) obj;
        return Tasks.forResult(null);
    }

    /**
     * Only tag 16 looks at the finished task; every other tag returns the Integer 403 whatever the
     * task's state. Every throwable from the body goes through sneakyThrow, so a checked exception
     * leaves the method unchanged and unwrapped.
     */
    @Override
    public final Object then(Task task) {
        try {
            switch (this.type) {
                case 16: {
                    SecureRandom random = RandomHolder.random;
                    if (task.isSuccessful()) {
                        // The result of a successful task is passed through as Void.
                        return (Void) task.getResult();
                    }
                    Exception exception = task.getException();
                    // Both status-carrying exception kinds are normalised. Their CallStatus is
                    // rewrapped in a new CallStatusException, which supplies the message and
                    // becomes the cause of the CodedException.
                    if (exception instanceof CallStatusException || exception instanceof CallStatusRuntimeException) {
                        CallStatus status = exception instanceof CallStatusException
                                ? ((CallStatusException) exception).status
                                : ((CallStatusRuntimeException) exception).status;
                        CallStatusException statusException = new CallStatusException(status);
                        String message = statusException.getMessage();
                        // The numeric value of the status code selects the ErrorCode through
                        // byValue, and UNKNOWN is used when no entry matches.
                        ErrorCode errorCode = (ErrorCode) ErrorCode.byValue.get(status.code.value, ErrorCode.UNKNOWN);
                        exception = new CodedException(message, errorCode, statusException);
                    }
                    // A CodedException, whether built just above or already stored in the task, is
                    // rethrown as it is.
                    if (exception instanceof CodedException) {
                        throw exception;
                    }
                    // Any other failure is wrapped as UNKNOWN, keeping the original exception as
                    // the cause and its message as the message.
                    throw new CodedException(exception.getMessage(), ErrorCode.UNKNOWN, exception);
                }
                default: {
                    Object marker = ResponseDefaults.marker;
                    return 403;
                }
            }
        } catch (Throwable throwable) {
            // Throwing the call's result lets the compiler treat this path as ending; sneakyThrow
            // itself never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged. The caller infers T as RuntimeException and needs no throws clause.
        throw (T) thrown;
    }
}
