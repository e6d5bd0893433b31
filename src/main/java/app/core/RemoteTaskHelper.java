package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.View;

import com.google.android.gms.internal.ads.ab1;
import com.google.android.gms.internal.ads.ad1;
import com.google.android.gms.internal.ads.bb1;
import com.google.android.gms.internal.ads.bd1;
import com.google.android.gms.internal.ads.bg1;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.cb1;
import com.google.android.gms.internal.ads.cc1;
import com.google.android.gms.internal.ads.cd1;
import com.google.android.gms.internal.ads.ea0;
import com.google.android.gms.internal.ads.ed1;
import com.google.android.gms.internal.ads.h91;
import com.google.android.gms.internal.ads.hp1;
import com.google.android.gms.internal.ads.id1;
import com.google.android.gms.internal.ads.kh1;
import com.google.android.gms.internal.ads.lg1;
import com.google.android.gms.internal.ads.lh1;
import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mj1;
import com.google.android.gms.internal.ads.oh1;
import com.google.android.gms.internal.ads.oy0;
import com.google.android.gms.internal.ads.qx0;
import com.google.android.gms.internal.ads.r31;
import com.google.android.gms.internal.ads.si1;
import com.google.android.gms.internal.ads.v70;
import com.google.android.gms.internal.ads.vb1;
import com.google.android.gms.internal.ads.vh1;
import com.google.android.gms.internal.ads.w91;
import com.google.android.gms.internal.ads.xh1;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import j$.util.Objects;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

import app.auth3.ComposeUtils;

public class RemoteTaskHelper implements state.StateListener, imaging.Decoder,
        ea0, qx0, ed1,
        ad1, cd1,
        r31, parsing.ParameterParser,
        Continuation, components.ServiceFactory {

    /**
     * With no instance fields, these ten instances differ only by identity.
     */
    public static final RemoteTaskHelper primary = new RemoteTaskHelper();
    public static final RemoteTaskHelper secondary = new RemoteTaskHelper();
    public static final RemoteTaskHelper tertiary = new RemoteTaskHelper();
    public static final RemoteTaskHelper quaternary = new RemoteTaskHelper();
    public static final RemoteTaskHelper quinary = new RemoteTaskHelper();
    public static final RemoteTaskHelper senary = new RemoteTaskHelper();
    public static final RemoteTaskHelper septenary = new RemoteTaskHelper();
    public static final RemoteTaskHelper octonary = new RemoteTaskHelper();
    public static final RemoteTaskHelper nonary = new RemoteTaskHelper();

    public static final RemoteTaskHelper denary = new RemoteTaskHelper();

    public RemoteTaskHelper() {
    }

    public RemoteTaskHelper(int i) {
        // Reads the field, which loads its class.
        Object field = com.google.android.gms.internal.measurement.r3_2.f;
    }

    /**
     * Does nothing unless dominantLine is true; otherwise it finds the cursor rectangle at the
     * selection end, moves it through density.convertOffset and, when selectionHandleInfo is its
     * service's current session, stores the rounded result as the focused rectangle and may ask
     * the view to bring it on screen.
     */
    public static void updateViewportRect(textinput.ShareNotebookInfo cursorHandleInfo, textfield.ViewportState textFieldState, text.TextLayoutResult textLayoutResult, layout.Converter density, textinput.InputSession selectionHandleInfo, boolean dominantLine, textinput.TextSelection textSelection) {
        if (!dominantLine) {
            return;
        }

        // The selection end is mapped through textSelection before it is compared with the layout
        // text length and used as a layout offset.
        int i = textSelection.mapOffset(text.TextRange.end(cursorHandleInfo.selection));
        geometry.Rect rect;
        if (i >= textLayoutResult.layoutInput.text.length()) {
            // At or past the end there is no character at i: empty text gets a box 1 wide and one
            // sample line tall, otherwise the previous character's cursor rect is used, so for
            // text "ab" and i = 2 that is getCursorRect(1).
            if (i == 0) {
                long width = textfield.TextMeasure.measureSize(textFieldState.style, textFieldState.density, textFieldState.fontResolver, textfield.TextMeasure.SAMPLE_TEXT, 1);
                rect = new geometry.Rect(0.0f, 0.0f, 1.0f, unit.Density.heightOf(width));
            } else {
                rect = textLayoutResult.getCursorRect(i - 1);
            }
        } else
        {
            rect = textLayoutResult.getCursorRect(i);
        }

        // Only the top-left corner is converted; width and height of the original rect are kept,
        // so a 1 by 20 rect stays 1 by 20 at the new position.
        long adjustedPosition = density.convertOffset(ComposeUtils.packFloats(rect.left, rect.top));

        geometry.Rect converted = ComposableLambdaKt.toRect(ComposeUtils.packFloats(geometry.Offsets.getX(adjustedPosition), geometry.Offsets.getY(adjustedPosition)), app.ui.common.Dimens.packFloats(rect.right - rect.left, rect.bottom - rect.top));

        // Updates for a session that is no longer the service's current one are dropped, so they
        // cannot move the focused rectangle.
        if (checks.Intrinsics.areEqual((textinput.InputSession) selectionHandleInfo.service.currentSession.get(), selectionHandleInfo)) {
            textinput.EmitterManager cursorModifier = (textinput.EmitterManager) selectionHandleInfo.platformService;
            cursorModifier.focusedRect = new Rect(
                    CoroutineUtils.roundToInt(converted.left),
                    CoroutineUtils.roundToInt(converted.top),
                    CoroutineUtils.roundToInt(converted.right),
                    CoroutineUtils.roundToInt(converted.bottom)
            );
            // While commands are pending the rectangle is only stored; otherwise a copy goes to
            // requestRectangleOnScreen so focusedRect itself is not handed to the view.
            if (cursorModifier.pendingCommands.isEmpty()) {
                Rect rect1 = cursorModifier.focusedRect;
                if (rect1 != null) {
                    Rect copy = new Rect(rect1);
                    cursorModifier.view.requestRectangleOnScreen(copy);
                }
            }
        }
    }

    public static void forceViewRedraw(View view) {
        try {
            if (!reflection.ReflectionCache.initialized) {
                // The flag is set before the lookups, so this method attempts them only on the
                // first call even when they throw; members found before a throw stay cached and
                // the null checks below skip any that were not found.
                reflection.ReflectionCache.initialized = true;
                Field field2;
                if (Build.VERSION.SDK_INT < 28) {
                    reflection.ReflectionCache.drawMethod = View.class.getDeclaredMethod("updateDisplayListIfDirty");
                    field2 = View.class.getDeclaredField("mRecreateDisplayList");
                } else {
                    // Looks the members up through Class's own reflective methods.
                    Class<?> aClass = View.class;
                    Class<?> declaredMethodClass = Class.class;
                    reflection.ReflectionCache.drawMethod = (Method) declaredMethodClass.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass()).invoke(aClass, "updateDisplayListIfDirty", new Class[0]);
                    field2 = (Field) declaredMethodClass.getDeclaredMethod("getDeclaredField", String.class).invoke(aClass, "mRecreateDisplayList");
                }
                reflection.ReflectionCache.recreateField = field2;
                AccessibleObject field3 = reflection.ReflectionCache.drawMethod;
                if (field3 != null) {
                    field3.setAccessible(true);
                }

                AccessibleObject field4 = reflection.ReflectionCache.recreateField;

                if (field4 != null) {
                    field4.setAccessible(true);
                }
            }
            // Sets mRecreateDisplayList to true first and then invokes updateDisplayListIfDirty;
            // either step is skipped when its member is missing.
            Field recreateField = reflection.ReflectionCache.recreateField;
            if (recreateField != null) {
                recreateField.setBoolean(view, true);
            }
            Method drawMethod = reflection.ReflectionCache.drawMethod;
            if (drawMethod != null) {
                drawMethod.invoke(view);
            }
        } catch (Throwable th) {
            // Any failure, in lookup or in use, is swallowed and only recorded in the failed flag.
            reflection.ReflectionCache.failed = true;
        }
    }

    /**
     * Serializes parameters into key data: casts them to vb1, fills an mg1 builder with the
     * XChaCha20Poly1305Key type URL, the bytes from kh1.x().c() and cc1.b applied to the
     * parameters' a field, and wraps the built message with id1.b.
     */
    @Override
    public id1 g(h91 key) throws GeneralSecurityException {
        vb1 xChaCha20Poly1305Parameters = (vb1) key;
        bd1 registry = cc1.a;
        lg1 builderV = mg1.v();
        builderV.m("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        builderV.n(kh1.x().c());
        builderV.l(cc1.b(xChaCha20Poly1305Parameters.a));
        mg1 keyDataProto = (mg1) builderV.i();
        return id1.b(keyDataProto);
    }

    public void validateLinkContent(share.ShareContent linkContent) {
        checks.Intrinsics.checkNotNullParameter(linkContent, "linkContent");
        Uri imageUrl = linkContent.contentUrl;
        // A missing content URL passes; only a present URL that isWebUrl rejects throws.
        if (imageUrl != null) {
            if (!appevents.AppEventFlags.isWebUrl(imageUrl)) {
                throw new helpers.FacebookException("Content Url must be an http:// or https:// url");
            }
        }
    }

    /**
     * Checks that array[offset, endOffset) is well-formed UTF-8 on signed bytes, where
     * continuation bytes 0x80 to 0xBF are -128 to -65, so every test of a byte > -65 means it is
     * not a continuation.
     */
    public static boolean isValidUtf8(byte[] array, int offset, int endOffset) {
        int index = offset;
        // Skips the leading ASCII run, bytes 0 to 127, and returns true at once when the whole
        // range is ASCII.
        while (index < endOffset && array[index] >= 0) {
            index++;
        }
        if (index >= endOffset) {
            return true;
        }
        while (index < endOffset) {
            int nextIndex = index + 1;
            byte lead = array[index];
            if (lead >= 0) {
                index = nextIndex;
            } else if (lead < -32) {
                // Two-byte lead 0x80 to 0xDF: leads below -62 are stray continuation bytes or the
                // overlong leads 0xC0 and 0xC1, and are rejected along with a missing or bad
                // second byte.
                if (nextIndex >= endOffset) {
                    return false;
                }
                if (lead < -62 || array[nextIndex] > -65) {
                    return false;
                }
                index = nextIndex + 1;
            } else if (lead < -16 && nextIndex < endOffset - 1) {
                // Three-byte lead 0xE0 to 0xEF with two bytes left: after 0xE0 (-32) the second
                // byte must be at least 0xA0 to exclude overlong forms, and after 0xED (-19) it
                // must be below 0xA0 to exclude surrogates U+D800 to U+DFFF.
                byte second = array[nextIndex];
                if (second > -65 || (lead == -32 && second < -96) || (lead == -19 && second >= -96)) {
                    return false;
                }
                if (array[nextIndex + 1] > -65) {
                    return false;
                }
                index = nextIndex + 2;
            } else if (lead >= -16 && nextIndex < endOffset - 2) {
                byte second = array[nextIndex];
                // The shift test is zero only from lead 0xF0 with second 0x90 to 0xBF through lead
                // 0xF4 with second 0x80 to 0x8F: for 0xF0 and 0x8F it yields -1 (overlong), and
                // for 0xF4 and 0x90, 0x40000000 >> 30 yields 1 (above U+10FFFF).
                if (second > -65 || (((lead << 28) + (second + 112)) >> 30) != 0) {
                    return false;
                }
                if (array[nextIndex + 1] > -65 || array[nextIndex + 2] > -65) {
                    return false;
                }
                index = nextIndex + 3;
            } else {
                // A multi-byte sequence runs past the end of the range.
                RemoteTaskHelper sharedInstance = com.google.android.gms.internal.measurement.y6_2.a;
                // remaining is 0, 1 or 2 here, because the branches above take every sequence that
                // fits. Since lead is negative its low byte survives each xor, so state is never 0
                // and any sequence cut off at endOffset makes the result false; -1 marks a tail
                // that is malformed as well.
                int remaining = endOffset - nextIndex;
                int state = -1;
                if (remaining == 0) {
                    if (lead <= -12) {
                        state = lead;
                    }
                } else if (remaining == 1) {
                    byte second = array[nextIndex];
                    if (lead <= -12 && second <= -65) {
                        state = (second << 8) ^ lead;
                    }
                } else if (remaining == 2) {
                    byte second = array[nextIndex];
                    byte third = array[nextIndex + 1];
                    if (lead <= -12 && second <= -65 && third <= -65) {
                        state = (third << 16) ^ (lead ^ (second << 8));
                    }
                } else {
                    throw new AssertionError();
                }
                return state == 0;
            }
        }
        return true;
    }

    public static void clearPreferences(SharedPreferences preferences) {
        // Removes each key in the getAll snapshot through one editor, and apply then commits the
        // removals in memory and writes them to disk asynchronously.
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            editor.remove(key);
        }
        editor.apply();

    }

    public static final SharedPreferences getBrowserSignInStore(Context context, String appName) {
        // Each appName gets its own preference file named by the format string; mode 0 is
        // Context.MODE_PRIVATE.
        return context.getSharedPreferences(String.format("com.google.firebase.auth.internal.browserSignInSessionStore.%s", appName), 0);
    }

    /**
     * Builds an oh1 from a w91 keyset: an lh1 cipher from the key bytes in b and enumValue.c, an
     * HMAC over the key bytes in c, enumValue.d used twice, and the bytes from d.
     */
    @Override
    public Object h_4(app.viewmodel.Keyset keyset) throws GeneralSecurityException {
        ca1 enumValue = ((w91) keyset).a;
        lh1 cipher = new lh1(((xh1) ((w91) keyset).b.b).b(), enumValue.c);

        int i = enumValue.f;
        String hashType = String.valueOf(i);

        byte[] hmacKeyBytes = ((xh1) ((w91) keyset).c.b).b();
        SecretKeySpec addedSuffix_keyspec = new SecretKeySpec(hmacKeyBytes, "HMAC");

        // The algorithm name is "HMAC" followed by the decimal value of enumValue.f, so f = 256
        // yields "HMAC256".
        String methodName = "HMAC".concat(hashType);
        oy0 hmac = new oy0(methodName, addedSuffix_keyspec);

        byte[] addedSuffix_tag = ((w91) keyset).d.b();

        return new oh1(cipher, new vh1(hmac, enumValue.d),
                enumValue.d, addedSuffix_tag);
    }

    /**
     * Decodes only cropRect out of the encoded bytes and returns a request for the cropped bitmap
     * that keeps the transform, rotation and color space.
     */
    @Override
    public Object apply(Object o) throws errors.DecodeException {
        imaging.RegionRequest request = (imaging.RegionRequest) o;
        Rect clippedPreviewSize = request.cropRect;
        byte[] rawByteArray = (byte[]) request.data;

        Bitmap bitmap;
        try {
            BitmapRegionDecoder bitmapRegionDecoder = BitmapRegionDecoder.newInstance(rawByteArray,
                    0, rawByteArray.length, false);
            bitmap = bitmapRegionDecoder.decodeRegion(clippedPreviewSize, new BitmapFactory.Options());
        } catch (IOException e) {
            // Decoder I/O failures surface as the DecodeException this method declares.
            throw new errors.DecodeException("Failed to decode JPEG.", e);
        }
        imagemeta.Transform transform = request.transform;
        // A null transform throws, but only after the region has been decoded.
        Objects.requireNonNull(transform);

        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final int sourceRotationDegrees = request.rotationDegrees;

        RectF rect2 = imagemeta.Rects.DEFAULT_RECT;

        Matrix cloneTransformMatrix = new Matrix(request.transformMatrix);

        // Shifts the transform so it maps into the cropped bitmap: with cropRect starting at (100,
        // 50), a point the original matrix sent to (100, 50) now lands on (0, 0).
        cloneTransformMatrix.postTranslate(-clippedPreviewSize.left, -clippedPreviewSize.top);
        capture.ColorSpace originalColorSpace = request.colorSpace;

        return new imaging.RegionRequest(
                bitmap,
                transform,
                42,
                new Size(bitmap.getWidth(), bitmap.getHeight()),
                rect, sourceRotationDegrees, cloneTransformMatrix, originalColorSpace);

    }

    @Override
    public boolean shouldSkip(state.State state) {
        return false;
    }

    /**
     * ServiceProvider is requested through container.c and the other six dependencies through
     * container.a, each cast to the type the ServiceClient constructor takes at that position.
     */
    @Override
    public Object createService(androidx.appcompat.widget.b4_2 container) {
        return new service.ServiceClient(container.c(service.ServiceProvider.class), (service.ServiceMetadata) container.a(service.ServiceMetadata.class),
                (service.ServiceQueue) container.a(service.ServiceQueue.class), (service.ServiceFetcher) container.a(service.ServiceFetcher.class),
                (platform.PlatformEnvironment) container.a(platform.PlatformEnvironment.class), (service.ServicePreferences) container.a(service.ServicePreferences.class),
                (platform.PlatformBackend) container.a(platform.PlatformBackend.class));
    }

    @Override
    public Object convertValue(params.ParamValue paramValue, float scale) throws params.ConvertException {
        return parsing.ValueConverter.convert(paramValue, scale);
    }

    /**
     * Parses parameters from key data and accepts only the ChaCha20Poly1305Key type URL; any other
     * URL throws IllegalArgumentException with the URL appended.
     */
    @Override
    public h91 j(id1 serializedKey) throws GeneralSecurityException {
        bd1 type = cb1.a;
        mg1 keyData = serializedKey.b;
        String typeUrl = keyData.B();
        if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException(
                    "Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ".concat(typeUrl));
        }
        try {
            // The parsed value is discarded; the call only makes malformed value bytes fail, as a
            // GeneralSecurityException, before the parameters are built from z().
            bg1.x(keyData.A(), si1.b);
        } catch (mj1 e) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
        }
        ab1 parameters = cb1.a(keyData.z());
        return new bb1(parameters);
    }

    @Override
    public Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        // Level 3 is Log.DEBUG, and the builder's extra 22 characters are the length of the "Error
        // making request: " prefix.
        if (Log.isLoggable("Rpc", 3)) {
            String strValueOf = String.valueOf(task.getException());

            Log.d("Rpc", new StringBuilder(strValueOf.length() + 22).append("Error making request: ").append(strValueOf).toString());
        }

        // Every unsuccessful task, failed or canceled, becomes this IOException; for a canceled
        // task getException is null, so there is no cause.
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    @Override
    public Object zza_6() {
        return new hp1();
    }

    @Override
    public Object zza_4(Object v) {
        Exception exception = (Exception) v;
        return "";
    }

    @Override
    public void zza(Object v) {
        ((v70) v).zzb();

    }

    public static synchronized void ensureInstance() {
        // synchronized makes concurrent first calls create only one instance, and later calls
        // leave it unchanged.
        if (instance == null) {
            instance = new RemoteTaskHelper();
        }
    }

    @Override
    public void onStateChanged(state.State state, boolean complete) {
        return;
    }

    public static RemoteTaskHelper instance;

}
