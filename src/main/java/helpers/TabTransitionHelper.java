/*
 * Collects unrelated helpers in one class that implements several interfaces: reading a model
 * config from JSON, downloading model files while pruning stale versions, building auth results,
 * wrapping registrar components with a version provider, animating pages, encoding text into
 * codewords and sizing a tab indicator. The only instance state is transformMode, set by the
 * constructors and read only by transformPage. downloadModel hands its file name to downloadFile,
 * which starts a DownloadTask when the file is absent and otherwise reports completion at once.
 * updateIndicatorBounds gets both endpoint rectangles from getTabBounds before moving the
 * drawable's edges.
 */
package helpers;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.components.ComponentRegistrar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import anim.AnimUtils;
import auth.AuthRequest;
import auth.AuthResult;
import auth.ResultType;
import auth3.TextReaders;
import callbacks.ModelCallback;
import common.Checks;
import components.Component;
import components.RegistrarProcessor;
import app.core.ShowcaseUtils;
import crash.CrashReporter;
import download.DownloadCallback;
import download.DownloadTask;
import encoder.EncoderState;
import encoder.SymbolEncoder;
import events.EventListener;
import handlers.CallbackHandler;
import handlers.HandlerRegistry;
import items.ItemInspector;
import items.SizedItem;
import lang.Intrinsics;
import ml.ModelConfig;
import ml.ModelFiles;
import ml.ModelParser;
import modules.ModulePolicy;
import modules.VersionSource;
import pager.PageTransformer;
import selection.SelectionResult;
import tabs.TabView;
import text.StringUtils;
import versioning.LibraryVersionComponent;

public class TabTransitionHelper implements ModulePolicy, EventListener, RegistrarProcessor, SymbolEncoder, PageTransformer, ItemInspector {
    /**
     * Selects the transformPage branch: 26 and 27 have their own animations, and every other
     * value, including 0, 14 and 19, uses the default flip.
     */
    public int transformMode;

    public TabTransitionHelper() {
        transformMode = 19;
    }

    public TabTransitionHelper(Object obj) {
        transformMode = 14;
    }

    public TabTransitionHelper(int mode, int ignored) {
        transformMode = mode;
    }

    /**
     * Values outside 1–13, 24 and 25 fall back to 0, so for example 26 becomes 0 and gets the
     * default animation; modes 26 and 27 are reachable only through the two-argument constructor.
     */
    public TabTransitionHelper(int mode) {
        transformMode = (mode == 24 || mode == 25 || (mode >= 1 && mode <= 13) ? mode : 0);
    }

    /**
     * Returns null for null input or when use_case, asset_uri, version_id or thresholds is missing
     * or mistyped, because the outer catch swallows every Exception; rules_uri is optional and
     * defaults to null.
     */
    public static ModelConfig fromJson(JSONObject json) {
        if (json == null) return null;
        try {
            String useCase = json.getString("use_case");
            String assetUri = json.getString("asset_uri");
            String rulesUri = json.optString("rules_uri", null);
            int version = json.getInt("version_id");
            ModelParser parser = ModelParser.INSTANCE;
            // A missing thresholds key throws here, so the whole call returns null before the
            // guard is consulted.
            JSONArray jsonArray = json.getJSONArray("thresholds");
            float[] thresholds = null;
            // Thresholds are skipped while the crash guard has the parser disabled
            if (!CrashReporter.isCrashing(ModelParser.class)) {
                try {
                    if (!CrashReporter.isCrashing(parser) && jsonArray != null) {
                        try {
                            // Sized to the JSON length. An entry that cannot be read as a string
                            // stays 0.0f, but a non-numeric string throws NumberFormatException,
                            // which the Throwable catch below turns into null thresholds.
                            thresholds = new float[jsonArray.length()];
                            int len = jsonArray.length();
                            if (len > 0) {
                                int i = 0;
                                while (true) {
                                    try {
                                        String temp = jsonArray.getString(i);
                                        Intrinsics.checkNotNull(temp, "jsonArray.getString(i)");
                                        thresholds[i] = Float.parseFloat(temp);
                                    } catch (JSONException ignored) {
                                    }
                                    // Stops after index len-1, so ["0.5","0.8"] parses 0.5, then
                                    // 0.8, and exits.
                                    if (i + 1 >= len) break;
                                    i++;
                                }
                            }
                        } catch (Throwable t) {
                            // The failure is reported against the parser instance, and the config
                            // is still built, with null thresholds.
                            CrashReporter.handleThrowable(parser, t);
                            thresholds = null;
                        }
                    }
                } catch (Throwable t) {
                    CrashReporter.handleThrowable(ModelParser.class, t);
                    thresholds = null;
                }
            }
            Intrinsics.checkNotNull(useCase, "useCase");
            Intrinsics.checkNotNull(assetUri, "assetUri");
            // A config is returned even when thresholds is null, whether the guard skipped parsing
            // or parsing failed.
            return new ModelConfig(useCase, assetUri, rulesUri, version, thresholds);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * A null view gives an empty RectF. Without full-width indicators, a TabView gives a box the
     * size of its content, at least 24 dp wide, centred on the view; any other case uses the
     * view's own edges.
     */
    public static RectF getTabBounds(TabLayout tabLayout, View view) {
        if (view == null) return new RectF();

        if (!tabLayout.tabIndicatorFullWidth && view instanceof TabView) {
            TabView tabView = (TabView) view;
            int width = tabView.getContentWidth();
            int height = tabView.getContentHeight();
            int minWidth = (int) TextReaders.dpToPx(tabView.getContext(), 24);
            if (width < minWidth) width = minWidth;
            // Centre is the midpoint of the view's edges, and halves use integer division. With
            // left 100, right 300 and content width 80, the box spans 160 to 240, and width 81
            // gives the same span.
            int left = (tabView.getLeft() + tabView.getRight()) / 2;
            int top = (tabView.getTop() + tabView.getBottom()) / 2;
            return new RectF(left - width / 2, top - height / 2, left + width / 2, top + height / 2);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * Builds a CANCEL result with the message in the fourth slot and null token and code slots.
     */
    public static AuthResult createCancelResult(AuthRequest request, String message) {
        return new AuthResult(request, ResultType.CANCEL, null, message, null);
    }

    /**
     * Uses the six-argument AuthResult constructor, with the token and the authentication value as
     * the third and fourth arguments.
     */
    public static AuthResult createSuccessResult(AuthRequest request, AuthToken token, SaleOffViewModel authenticationToken) {
        return new AuthResult(request, ResultType.SUCCESS, token, authenticationToken, null, null);
    }

    /**
     * Joins only the non-null parts with ": ", so ("denied", "user refused") gives "denied: user
     * refused", one non-null part appears alone, and two nulls give an empty string.
     */
    public static AuthResult createErrorResult(AuthRequest request, String error, String description, String code) {
        ArrayList list = new ArrayList<>();
        if (error != null) {
            list.add(error);
        }
        if (description != null) {
            list.add(description);
        }
        String message = TextUtils.join(": ", list);
        return new AuthResult(request, ResultType.ERROR, null, message, code);
    }

    /**
     * Downloads only when a URI is given and the file under the model directory is absent.
     * Otherwise, including a null URI with no file on disk, the callback receives the File at
     * once, whether it exists or not.
     */
    public static void downloadFile(String uri, String fileName, DownloadCallback callback) {
        File file = new File(ModelFiles.getDirectory(), fileName);
        if (uri != null && !file.exists()) {
            new DownloadTask(uri, file, callback).execute(new String[0]);
            return;
        }
        callback.onComplete(file);
    }

    /**
     * Deletes model-directory files whose names start with the use case but not with
     * useCase_versionId, then fetches the current version under that exact name.
     */
    public static void downloadModel(ModelConfig config, ArrayList pending) {
        File dir = ModelFiles.getDirectory();
        int versionId = config.versionId;
        String useCase = config.useCase;
        if (dir != null) {
            File[] files = dir.listFiles();
            if (files != null && files.length != 0) {
                // Removes files left from other versions of this model
                String current = useCase + "_" + versionId;
                for (File file : files) {
                    String name = file.getName();
                    Intrinsics.checkNotNull(name, "name");
                    // For use case "addr" at version 3, "addr_2" is deleted and "addr_3" is kept.
                    if (StringUtils.startsWith(name, useCase, false) && !StringUtils.startsWith(name, current, false)) {
                        file.delete();
                    }
                }
            }
        }
        String fileName = useCase + "_" + versionId;
        // The pending list goes to the callback that downloadFile completes with the file.
        ModelCallback callback = new ModelCallback(pending, 1);
        downloadFile(config.assetUri, fileName, callback);
    }

    /**
     * Nothing to reset; getTag below likewise supplies no tag and returns null.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final String getTag() {
        return null;
    }

    /**
     * Returns a new list in registrar order. Each named component is rebuilt with a
     * LibraryVersionComponent made from its name, keeping every other property, and unnamed
     * components pass through as they are.
     */
    @Override
    public final List wrapComponents(ComponentRegistrar registrar) {
        ArrayList result = new ArrayList();
        for (Component component : registrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                LibraryVersionComponent versionProvider = new LibraryVersionComponent(name, 1, component);
                // Only the loop variable is reassigned, so the rebuilt Component is what gets
                // added, not the registrar's original.
                component = new Component(name, component.providedTypes, component.dependencies, component.instantiation, component.kind, versionProvider, component.publishedEvents);
            }
            result.add(component);
        }
        return result;
    }

    /**
     * In every branch a page whose position is below -1 or above 1 gets alpha 0; the rest of the
     * animation depends on transformMode.
     */
    @Override
    public final void transformPage(View view, float position) {
        double posAbs;
        float scale;

        switch (transformMode) {
            // A page left of centre pivots on its right edge and turns toward 90° as |position|
            // grows; a page right of centre pivots on its left edge and turns toward -90°.
            case 26:
                view.setCameraDistance(20000.0f);
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX(view.getWidth());
                    view.setRotationY(90.0f * Math.abs(position));
                } else if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX(0.0f);
                    view.setRotationY(-90.0f * Math.abs(position));
                } else {
                    view.setAlpha(0.0f);
                }
                // Height follows 1-|position| up to the halfway mark, then |position|, so scaleY
                // is 0.7 at 0.3, 0.5 at 0.5 and 0.8 at 0.8; beyond 1 it is left unchanged.
                if (Math.abs(position) <= 0.5D) {
                    view.setScaleY(Math.max(0.4f, 1.0f - Math.abs(position)));
                    return;
                } else if (Math.abs(position) <= 1.0f) {
                    view.setScaleY(Math.max(0.4f, Math.abs(position)));
                    return;
                }
                return;
            // Translation is -position times the width, so at 0.5 on a 1080-px page it is -540.
            // Pages under half a step away shrink to 1-|position|, and those past it are GONE; at
            // exactly 0.5 visibility is left as it was.
            case 27:
                view.setTranslationX((-position) * view.getWidth());
                if (Math.abs(position) < 0.5D) {
                    view.setVisibility(View.VISIBLE);
                    view.setScaleX(1.0f - Math.abs(position));
                    view.setScaleY(1.0f - Math.abs(position));
                } else if (Math.abs(position) > 0.5D) {
                    view.setVisibility(View.GONE);
                }

                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    // Rotation grows as |position| to the seventh power times 36000°, so 0.5 gives
                    // 281.25° and 1 gives 36000°.
                    view.setRotation(
                        Math.abs(position) *
                        Math.abs(position) *
                        Math.abs(position) *
                        Math.abs(position) *
                        Math.abs(position) *
                        Math.abs(position) *
                        Math.abs(position) * 36000.0f
                    );
                } else if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setRotation(
                        Math.abs(position) *
                        Math.abs(position) *
                        Math.abs(position) *
                        Math.abs(position) *
                        Math.abs(position) *
                        Math.abs(position) *
                        Math.abs(position) * -36000.0f
                    );
                } else {
                    view.setAlpha(0.0f);
                }
                return;
            // Handles every mode other than 26 and 27.
            default:
                view.setTranslationX((-position) * view.getWidth());
                view.setCameraDistance(12000.0f);

                // posAbs holds the signed position; the two-sided check makes pages with
                // |position| below 0.5 VISIBLE (0) and all others INVISIBLE (4).
                posAbs = position;
                view.setVisibility((posAbs < 0.5D && posAbs > -0.5D) ? 0 : 4);

                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    // scale is 2-|position|, so rotationY is 360° at 0, 270° at -0.5 and 180° at
                    // -1. On the right side the sign flips, so 0.25 gives -315°.
                    scale = 1.0f - Math.abs(position) + 1.0f;
                    view.setRotationY(scale * 180.0f);
                } else if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    scale = 1.0f - Math.abs(position) + 1.0f;
                    view.setRotationY(scale * -180.0f);
                } else {
                    view.setAlpha(0.0f);
                }
        }
    }

    /**
     * Assumes a SizedItem; any other argument throws ClassCastException, here and in getSize.
     */
    @Override
    public final boolean isValid(Object arg) {
        return ((SizedItem) arg).isValid();
    }

    @Override
    public final int getSize(Object arg) {
        return ((SizedItem) arg).getSize();
    }

    /**
     * Events are ignored.
     */
    @Override
    public final void onEvent(String name, long timestamp) {
    }

    /**
     * Selection is 0 when the provider reports version 0, and 1 for any other value, including
     * negatives.
     */
    @Override
    public final SelectionResult createResult(Context context, String apiKey, VersionSource versionProvider) {
        SelectionResult result = new SelectionResult();
        result.remoteVersion = versionProvider.getVersion(context, apiKey, false);
        if (result.remoteVersion == 0) {
            result.selection = 0;
        } else {
            result.selection = 1;
        }
        return result;
    }

    /**
     * Reads from encoderContext.pos. A run of two or more ASCII digits becomes one codeword and
     * advances two characters. Otherwise findWordBreak decides between writing the current
     * character and writing a mode codeword.
     */
    @Override
    public final void encode(EncoderState encoderContext) {
        String msg = encoderContext.message;
        int pos = encoderContext.pos;
        int len = msg.length();

        // Counts the digit run starting at pos without moving encoderContext.pos, so "123A" gives
        // 3; only whether the count reaches 2 matters.
        int digitCount = 0;
        if (pos < len) {
            while (true) {
                char c = msg.charAt(pos);
                if (c < '0' || c > '9' ? false : (pos < len) ? true : false) {
                    digitCount++;
                    pos++;
                    if (pos >= len) {
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (digitCount >= 2) {
            // Two digits are packed into a single codeword
            char first = msg.charAt(encoderContext.pos);
            char second = msg.charAt(encoderContext.pos + 1);
            if ((first < '0' || first > '9') || (second < '0' || second > '9')) {
                throw new IllegalArgumentException("not digits: " + first + second);
            }
            char newChar = (char) Checks.sum(second, -48, (first - 48) * 10, 130);
            encoderContext.writeCodeword(newChar);
            // Only two digits are consumed; a third digit in the run is handled on the next call.
            encoderContext.pos += 2;
        } else {
            int pad = encoderContext.currentChar();
            // Mode 0 writes the character itself and advances one position. Modes 1–5 each write a
            // distinct codeword and set newMode without advancing pos. Any other value throws
            // IllegalStateException.
            int mode = ShowcaseUtils.findWordBreak(msg, encoderContext.pos, 0);
            switch (mode) {
                case 0:
                    // Characters this accepts are written as codeword 235 followed by the value
                    // minus 127; others are written as the value plus 1, so 65 becomes 66.
                    boolean ok = ShowcaseUtils.isLatin1Extended((char) pad);
                    if (ok) {
                        encoderContext.writeCodeword('\u00eb');
                        pad += 1 - 128;
                        encoderContext.writeCodeword((char) pad);
                        encoderContext.pos++;
                    } else {
                        encoderContext.writeCodeword((char) (pad + 1));
                        encoderContext.pos++;
                    }
                    break;
                case 1:
                    encoderContext.writeCodeword('\u00e6');
                    encoderContext.newMode = 1;
                    break;
                case 2:
                    encoderContext.writeCodeword('\u00ef');
                    encoderContext.newMode = 2;
                    break;
                case 3:
                    encoderContext.writeCodeword('\u00ee');
                    encoderContext.newMode = 3;
                    break;
                case 4:
                    encoderContext.writeCodeword('\u00f0');
                    encoderContext.newMode = 4;
                    break;
                case 5:
                    encoderContext.writeCodeword('\u00e7');
                    encoderContext.newMode = 5;
                    break;
                default:
                    throw new IllegalStateException("Illegal mode: " + mode);
            }
        }
    }

    /**
     * The first handler registered for an id is kept, and later calls with the same id are
     * ignored; the method synchronizes on this helper instance.
     */
    public final synchronized void registerHandler(int id, CallbackHandler handler) {
        if (!HandlerRegistry.handlers.containsKey(id)) {
            HandlerRegistry.handlers.put(id, handler);
        }
    }

    /**
     * Moves the drawable's left and right edges between the two tabs' bounds by position, keeping
     * its current top and bottom; a null tab contributes a rectangle of zeros.
     */
    public void updateIndicatorBounds(TabLayout tabLayout, View view, View view2, float position, Drawable drawable) {
        RectF prev = getTabBounds(tabLayout, view);
        RectF next = getTabBounds(tabLayout, view2);
        // Edges are truncated to int before AnimUtils.lerp combines them.
        int prevLeft = (int) prev.left;
        int nextLeft = (int) next.left;
        int left = AnimUtils.lerp(position, prevLeft, nextLeft);
        int prevRight = (int) prev.right;
        int nextRight = (int) next.right;
        int right = AnimUtils.lerp(position, prevRight, nextRight);
        Rect bounds = drawable.getBounds();
        drawable.setBounds(left, bounds.top, right, bounds.bottom);
    }
}
