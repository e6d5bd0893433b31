/*
 * A catch-all holder whose int kind and two untyped slots, first and second, take a different
 * meaning for each constructor, with every method casting the slots to the types it needs. A
 * method therefore only works on an instance built by the matching constructor, for example a
 * delegating image reader, an encoder-profile provider with a size filter, a pair of key-reference
 * indexes, a Reed–Solomon encoder with cached generator polynomials, a persisted-installation file
 * store, or a camera-session configurator. Several methods are callbacks for Glide loads, Play
 * services tasks and camera state, and then(Task) picks its behaviour by switching on kind.
 */
package app.util3;

import imaging.CardAnimator;

import checks.Checks;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.util.ArrayMap;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import androidx.appcompat.widget.b4_2;

import cameraimpl.EncoderProfilesProvider;
import cameraimpl.EncoderProfilesProxy;
import cameraimpl.ImmutableEncoderProfiles;
import cameraimpl.ShareCategoriesByKeyContinuation;
import cameraimpl.ShareNotebookActionContinuation;
import cameraimpl.TagBundle;
import cameraimpl.TopLevelScreens;
import cameraimpl.VideoProfile;

import refs.KeyReference;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.u_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonIOException;

import animation.AnimationKey;
import animation.AnimationVector;

import loading.IndexedList;
import loading.TargetChecker;

import keys.EntryKey;

import conversion.TwoWayConverter;

import futures.FutureCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import bytes.Buffer;
import bytes.CardFace;

import sync.TaskRegistry;

import reflection.ObjectConstructor;

import org.json.JSONException;
import org.json.JSONObject;

import barcode.BottomBarKt;
import app.mlmodel.BarcodeModuleConfig;

import app.core.ActivityChecks;

import logging.LoginButton;

import camera2.CameraController;
import camera2.CaptureSession;
import camera2.StateUtil;

import collections.KeyMap;
import collections.KeySet;
import collections.SortedIterator;

import compat.CameraAccessCompatException;
import compat.DeviceCloser;
import compat.HandlerWrapper;
import compat.SessionCallbackAdapter;

import params.NetworkRequests;
import params.SaleOffViewModel;
import params.SessionConfigImpl;

import options.FlipAnimationState;

import proxy.ForwardingListener;
import proxy.SettableImageProxy;
import proxy.SharedNotebooksContinuation;

import engine.CacheKey;
import engine.Difficulty;
import engine.FetcherReadyCallback;
import engine.SourceGenerator;

import escaping.JsonEscapes;

import encoding.ValueEncoder;

import remote.ResultCallback;
import remote.ServiceClient;
import remote.ServiceProxy;

import signin.BaseProxy;

import parcel.ParcelWriter;

import app.multi.Registry;
import registry.SizeFilter;

import meta.CaptureMetadata;

import info.CameraImageInfo;

import reedsolomon.FieldPolynomial;
import reedsolomon.GaloisField;

import platform.AuthKeyUtil;

import persistence.PersistedEntry;
import persistence.RegistrationStatus;

import reporting.ReportController;

import support.DeferredCall;
import support.StateChecks;

import app.binding.ServiceBinding;

import streams.RecyclableBufferedInputStream;

import pool.ArrayPool;

import load.HeaderParser;
import load.SourceKey;

import rpc.RpcClient;
import rpc.RpcExecutors;

import messaging.Continuations;

import telemetry.TelemetryClient;

import cache.LoaderCache;

import model.ModelSource;

import scanning.ScanRequest;

import providers.LocationProvider;

import quirks.SizeQuirk;

import errors.RequestException;

public class FieldDescriptor implements FutureCallback, ShareNotebookActionContinuation, EncoderProfilesProvider, DataFetcher.DataCallback, Continuation, RemoteCall, u_2, OnCompleteListener, OnFailureListener, SuccessContinuation, ObjectConstructor {
   /**
    * Set by every constructor; only then(Task) reads it, where 14 selects the request-forwarding
    * branch.
    */
   public int kind;
   public Object first;
   public Object second;

   /**
    * Kind 12 gets an ordered bucket list and a bucket-to-entries map, used by getListFor and
    * findRegistered. Kind 25 gets two KeySets ordered by key and by target. Kind 19 gets two
    * Rects. Kinds 13 and 17 leave both slots null. Every other code gets two LinkedHashMaps, the
    * shape removeListener expects.
    */
   public FieldDescriptor(int kind) {
      this.kind = kind;
      if (kind != 12) {
         if (kind != 13) {
            if (kind != 17) {
               if (kind != 19) {
                  if (kind != 25) {
                     this.first = new LinkedHashMap();
                     this.second = new LinkedHashMap();
                  } else {
                     this.first = new KeySet(Collections.emptyList(), KeyReference.BY_KEY);
                     this.second = new KeySet(Collections.emptyList(), KeyReference.BY_TARGET);
                  }
               } else {
                  this.first = new Rect();
                  this.second = new Rect();
               }
            }
         }
      } else {
         this.first = new ArrayList();
         this.second = new HashMap();
      }
   }

   /**
    * Builds the Reed–Solomon encoder state: first holds the field and second a list of generator
    * polynomials indexed by degree.
    */
   public FieldDescriptor(GaloisField field) {
      this.kind = 28;
      this.first = field;
      ArrayList generators = new ArrayList();
      this.second = generators;
      // Index 0 holds the constant polynomial 1, the seed that encode multiplies up from when it
      // extends the list.
      generators.add(new FieldPolynomial(field, new int[]{1}));
   }

   /**
    * second stays null until putAnnotation first creates the map, and toRequestInfo treats null as
    * no annotations.
    */
   public FieldDescriptor(String name) {
      this.kind = 24;
      this.second = null;
      this.first = name;
   }

   public FieldDescriptor(ScanRequest request) {
      this.kind = 0;
      BarcodeModuleConfig config = BottomBarKt.newConfig();
      this.first = request;
      this.second = config;
   }

   public FieldDescriptor(ModelSource source) {
      this.kind = 3;
      this.first = source;
   }

   /**
    * The filter is built from every SizeQuirk found in screens; with none, its quirk list is empty
    * and both profile methods return the delegate's answers unchanged.
    */
   public FieldDescriptor(EncoderProfilesProvider provider, TopLevelScreens screens) {
      this.kind = 4;
      this.first = provider;
      ArrayList quirks = screens.getAll(SizeQuirk.class);
      this.second = new SizeFilter(quirks);
   }

   public FieldDescriptor(IndexedList list) {
      this.kind = 11;
      this.second = new LoaderCache(1);
      this.first = list;
   }

   /**
    * Same fields as the constructor below, with the arguments in a different order, so callers
    * must pass first and second in the order each one declares.
    */
   public FieldDescriptor(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public FieldDescriptor(int kind, Object second, Object first) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   /**
    * first is left null here and filled lazily by getPersistedFile.
    */
   public FieldDescriptor(AuthKeyUtil app) {
      this.kind = 26;
      this.second = app;
   }

   /**
    * The wrapper's handler is the one configureSession passes to createCaptureSession, so session
    * callbacks arrive on it.
    */
   public FieldDescriptor(CameraDevice device, HandlerWrapper handlerWrapper) {
      this.kind = 2;
      Objects.requireNonNull(device);
      this.first = device;
      this.second = handlerWrapper;
   }

   public FieldDescriptor(Context context) {
      this.kind = 18;
      this.second = new AtomicLong(-1L);
      com.google.android.gms.common.internal.u_2 options = new com.google.android.gms.common.internal.u_2("mlkit:vision");
      this.first = new TelemetryClient(context, options);
   }

   public FieldDescriptor(TaskCompletionSource source, Context context) {
      this.kind = 21;
      this.first = source;
      this.second = context;
   }

   /**
    * Wraps the provider in an IndexedList and reuses the list constructor, so the instance ends up
    * as kind 11.
    */
   public FieldDescriptor(LocationProvider provider) {
      this(new IndexedList(provider));
   }

   /**
    * Keeps the order of the configurations; each element must be a SaleOffViewModel or the cast
    * throws.
    */
   public static ArrayList extractSurfaces(List configs) {
      ArrayList surfaces = new ArrayList(configs.size());
      Iterator iterator = configs.iterator();

      while(iterator.hasNext()) {
         surfaces.add(((SaleOffViewModel)iterator.next()).impl.getSurface());
      }

      return surfaces;
   }

   /**
    * Validates a session configuration before it is used: null arguments, a null output list or a
    * null executor all throw.
    */
   public static void checkSessionConfig(CameraDevice device, NetworkRequests sessionConfig) {
      Objects.requireNonNull(device);
      Objects.requireNonNull(sessionConfig);
      SessionConfigImpl impl = sessionConfig.impl;
      // getClass() on the result forces a NullPointerException when no state callback is set.
      impl.getStateCallback().getClass();
      List outputs = impl.getOutputConfigurations();
      if (outputs != null) {
         if (impl.getExecutor() == null) {
            throw new IllegalArgumentException("Invalid executor");
         } else {
            String cameraId = device.getId();
            Iterator iterator = outputs.iterator();

            while(iterator.hasNext()) {
               String physicalId = ((SaleOffViewModel)iterator.next()).impl.getPhysicalCameraId();
               // Physical camera ids are only logged; the id is not passed on, so the session is
               // still created on the logical camera.
               if (physicalId != null && !physicalId.isEmpty()) {
                  String tag = "CameraDeviceCompat";
                  StringBuilder message = new StringBuilder();
                  message.append("Camera ");
                  message.append(cameraId);
                  message.append(": Camera doesn't support physicalCameraId ");
                  message.append(physicalId);
                  message.append(". Ignoring.");
                  String text = message.toString();
                  LoginButton.warn(tag, text);
               }
            }

         }
      } else {
         throw new IllegalArgumentException("Invalid output configurations");
      }
   }

   /**
    * JSON-escapes each string into one shared buffer and stores the original strings together with
    * the escaped byte strings as kind 8.
    */
   public static FieldDescriptor ofEscapedJsonStrings(String... strings) {
      try {
         // keeps the IOException handler below reachable
         if (false) {
            throw (IOException) null;
         }

         CardFace[] byteStrings = new CardFace[strings.length];
         Buffer buffer = new Buffer();

         for(int i = 0; i < strings.length; ++i) {
            String value = strings[i];
            String[] replacements = JsonEscapes.REPLACEMENT_CHARS;
            // Opens each encoded string with the same byte that closes it at the end of the loop
            // body.
            buffer.writeByte(34);
            int length = value.length();
            int last = 0;

            int next;
            // Characters that need no escaping are skipped one at a time without copying, so a
            // whole unescaped run is flushed later with one writeSubstring. For "ab?c" where the
            // character at index 2 has a replacement R, "ab" is written, then R, last becomes 3,
            // and "c" is flushed after the loop.
            for(int index = 0; index < length; index = next + 1) {
               char c = value.charAt(index);
               String replacement;
               // ASCII characters are escaped only when the shared table has a non-null entry for
               // them.
               if (c < 128) {
                  replacement = replacements[c];
                  if (replacement == null) {
                     next = index;
                     continue;
                  }
               } else {
                  // Among non-ASCII characters only U+2028 and U+2029 are replaced; all others are
                  // copied through as part of the surrounding run.
                  if (c == 8232) {
                     replacement = "\\u2028";
                  } else {
                     next = index;
                     if (c != 8233) {
                        continue;
                     }

                     replacement = "\\u2029";
                  }
               }

               if (last < index) {
                  buffer.writeSubstring(last, index, value);
               }

               buffer.writeString(replacement);
               last = index + 1;
               next = index;
            }

            if (last < length) {
               buffer.writeSubstring(last, length, value);
            }

            buffer.writeByte(34);
            // readByte is called once on the buffer before readByteString produces the stored
            // value for this string.
            buffer.readByte();
            byteStrings[i] = buffer.readByteString();
         }

         // The input array is cloned, so later changes to the caller's array do not alter the
         // stored strings.
         FieldDescriptor options = new FieldDescriptor((String[])strings.clone(), FlipAnimationState.of(byteStrings), 8);
         return options;
      } catch (IOException e) {
         throw new AssertionError(e);
      }
   }

   @Override
   public final void addListener(ShareCategoriesByKeyContinuation listener, Executor executor) {
      ((ShareNotebookActionContinuation)this.first).addListener(new ForwardingListener(this, listener, 1), executor);
   }

   @Override
   public final void close() {
      ((ShareNotebookActionContinuation)this.first).close();
   }

   public void configureSession(NetworkRequests sessionConfig) throws CameraAccessCompatException {
      // Calls must come in this order: validation runs before any cast or use of the
      // configuration.
      CameraDevice device = (CameraDevice)this.first;
      checkSessionConfig(device, sessionConfig);
      SessionConfigImpl impl = sessionConfig.impl;
      // Configurations with an input configuration (reprocessing) and session type 1 (high speed)
      // are rejected with IllegalArgumentException; only a plain session goes on.
      if (impl.getInputConfiguration() == null) {
         if (impl.getSessionType() == 1) {
            throw new IllegalArgumentException("High speed capture sessions not supported until API 23");
         } else {
            SessionCallbackAdapter callback = new SessionCallbackAdapter(impl.getExecutor(), impl.getStateCallback());
            // Only the surfaces are taken from the output configurations, so any other per-output
            // setting is not applied.
            ArrayList surfaces = extractSurfaces(impl.getOutputConfigurations());
            HandlerWrapper handlerWrapper = (HandlerWrapper)this.second;
            CameraDevice cameraDevice = (CameraDevice)this.first;
            Handler handler = handlerWrapper.handler;

            try {
               cameraDevice.createCaptureSession(surfaces, callback, handler);
            } catch (CameraAccessException e) {
               // Rewrapped so callers handle a single compat exception type.
               throw new CameraAccessCompatException(e);
            }
         }
      } else {
         throw new IllegalArgumentException("Reprocessing sessions not supported until API 23");
      }
   }

   @Override
   public final int getFormat() {
      return ((ShareNotebookActionContinuation)this.first).getFormat();
   }

   @Override
   public final int getHeight() {
      return ((ShareNotebookActionContinuation)this.first).getHeight();
   }

   @Override
   public final int getMaxImages() {
      return ((ShareNotebookActionContinuation)this.first).getMaxImages();
   }

   @Override
   public final Surface getSurface() {
      return ((ShareNotebookActionContinuation)this.first).getSurface();
   }

   @Override
   public final int getWidth() {
      return ((ShareNotebookActionContinuation)this.first).getWidth();
   }

   @Override
   public final SharedNotebooksContinuation acquireImage() {
      return this.wrapRequest(((ShareNotebookActionContinuation)this.first).acquireImage());
   }

   @Override
   public final SharedNotebooksContinuation acquireLatestImage() {
      return this.wrapRequest(((ShareNotebookActionContinuation)this.first).acquireLatestImage());
   }

   @Override
   public final boolean hasSupportedResolution(int quality) {
      boolean supported = ((EncoderProfilesProvider)this.first).hasSupportedResolution(quality);
      boolean result = false;
      if (!supported) {
         return false;
      }

      if (!((List)((SizeFilter)this.second).quirks).isEmpty()) {
         EncoderProfilesProxy profiles = ((EncoderProfilesProvider)this.first).getSupportedProfiles(quality);
         SizeFilter filter = (SizeFilter)this.second;
         // With quirks present, a null profile set leaves result false.
         if (profiles == null) {
            filter.getClass();
         } else {
            boolean filtering = !((List)filter.quirks).isEmpty();
            List videoProfiles = profiles.getVideoProfiles();
            if (filtering) {
               Iterator iterator = videoProfiles.iterator();
               Size size;
               do {
                  if (!iterator.hasNext()) {
                     return result;
                  }

                  VideoProfile profile = (VideoProfile)iterator.next();
                  size = new Size(profile.width, profile.height);
               } while(!((Set)filter.sizes).contains(size));

               return true;
            }

            result = !videoProfiles.isEmpty();
         }

         return result;
      }

      return true;
   }

   @Override
   public final EncoderProfilesProxy getSupportedProfiles(int quality) {
      boolean supported = ((EncoderProfilesProvider)this.first).hasSupportedResolution(quality);
      EncoderProfilesProxy filtered = null;
      if (!supported) {
         return null;
      }

      EncoderProfilesProxy profiles = ((EncoderProfilesProvider)this.first).getSupportedProfiles(quality);
      if (!((List)((SizeFilter)this.second).quirks).isEmpty()) {
         SizeFilter filter = (SizeFilter)this.second;
         if (profiles == null) {
            filter.getClass();
         } else if (((List)filter.quirks).isEmpty()) {
            filtered = profiles;
         } else {
            // Rebuilds the profiles keeping only video profiles whose size is allowed, with the
            // same duration, file format and audio profiles as before.
            ArrayList matching = new ArrayList();
            for (VideoProfile profile : (List<VideoProfile>)profiles.getVideoProfiles()) {
               Size size = new Size(profile.width, profile.height);
               if (((Set)filter.sizes).contains(size)) {
                  matching.add(profile);
               }
            }

            // If no video profile survives, filtered stays null, so a quality with only disallowed
            // sizes reports no profiles.
            if (!matching.isEmpty()) {
               filtered = ImmutableEncoderProfiles.create(profiles.getDefaultDurationSeconds(), profiles.getRecommendedFileFormat(), profiles.getAudioProfiles(), matching);
            }
         }

         profiles = filtered;
      }

      return profiles;
   }

   @Override
   public final void release() {
      ((ShareNotebookActionContinuation)this.first).release();
   }

   @Override
   public final Registry i(n_2 value) {
      ((Registry)this.first).setLocal((String)this.second, value);
      return (Registry)this.first;
   }

   @Override
   public final Task then(Object value) {
      return ((ReportController)this.second).worker.submitTask(new DeferredCall(6, this, (Boolean)value));
   }

   @Override
   public final void onComplete(Task task) {
      TaskRegistry registry = (TaskRegistry)this.first;
      TaskCompletionSource source = (TaskCompletionSource)this.second;
      synchronized(registry.lock) {
         registry.pending.remove(source);
      }

   }

   @Override
   public final void onLoadFailed(Exception error) {
      SourceGenerator generator = (SourceGenerator)this.second;
      TargetChecker loadData = (TargetChecker)this.first;
      TargetChecker current = generator.loadData;
      boolean isCurrent;
      if (current != null && current == loadData) {
         isCurrent = true;
      } else {
         isCurrent = false;
      }

      if (isCurrent) {
         generator = (SourceGenerator)this.second;
         loadData = (TargetChecker)this.first;
         FetcherReadyCallback callback = generator.callback;
         CacheKey originalKey = generator.originalKey;
         DataFetcher fetcher = loadData.fetcher;
         // Failures are reported against the generator's original key together with the fetcher's
         // data source.
         callback.onDataFetcherFailed(originalKey, error, fetcher, fetcher.getDataSource());
      }

   }

   @Override
   public final void onDataReady(Object data) {
      SourceGenerator generator = (SourceGenerator)this.second;
      TargetChecker loadData = (TargetChecker)this.first;
      TargetChecker current = generator.loadData;
      boolean isCurrent;
      if (current != null && current == loadData) {
         isCurrent = true;
      } else {
         isCurrent = false;
      }

      if (isCurrent) {
         generator = (SourceGenerator)this.second;
         loadData = (TargetChecker)this.first;
         Difficulty strategy = generator.helper.diskCacheStrategy;
         // Non-null data whose source the disk cache strategy accepts is stored on the generator
         // and the callback is rescheduled instead of being delivered now; null data always takes
         // the direct path.
         if (data != null && strategy.isDataCacheable(loadData.fetcher.getDataSource())) {
            generator.dataToCache = data;
            generator.callback.reschedule();
         } else {
            FetcherReadyCallback callback = generator.callback;
            SourceKey sourceKey = loadData.sourceKey;
            DataFetcher fetcher = loadData.fetcher;
            // Direct delivery passes both the load's source key and the generator's original key.
            callback.onDataFetcherReady(sourceKey, data, fetcher, fetcher.getDataSource(), generator.originalKey);
         }
      }

   }

   @Override
   public final void onError(Throwable error) {
   }

   @Override
   public final void onFailure(Exception error) {
      ((TaskCompletionSource)this.first).setException(error);
      TwoWayConverter.reportFailure((Context)this.second);
   }

   @Override
   public final void onSuccess(Object result) {
      Void ignored = (Void)result;
      ((CameraController)this.second).releasingSessions.remove((CaptureSession)this.first);
      // The camera closes when the state ordinal is 5 or 7, or when it is 6 and the controller has
      // a non-zero error code; any other state keeps it open.
      int state = StateUtil.ordinalOf(((CameraController)this.second).state);
      boolean shouldClose;
      if (state != 5) {
         if (state != 6) {
            if (state == 7) {
               shouldClose = true;
            } else {
               shouldClose = false;
            }
         } else if (((CameraController)this.second).errorCode != 0) {
            shouldClose = true;
         } else {
            shouldClose = false;
         }
      } else {
         shouldClose = true;
      }

      // Closing also requires the controller to be idle; the field is cleared afterwards so the
      // null check skips a later close.
      if (shouldClose && ((CameraController)this.second).isIdle()) {
         CameraDevice device = ((CameraController)this.second).cameraDevice;
         if (device != null) {
            DeviceCloser.close(device);
            ((CameraController)this.second).cameraDevice = null;
         }
      }

   }

   public final SettableImageProxy wrapRequest(SharedNotebooksContinuation image) {
      // A null image returns null and leaves the pending request in place.
      if (image == null) {
         return null;
      } else {
         String message = "Pending request should not be null";
         Object request = this.second;
         boolean hasRequest;
         if (request != null) {
            hasRequest = true;
         } else {
            hasRequest = false;
         }

         // A non-null image requires a pending request, which must have at least one stage id for
         // the get(0) below.
         StateChecks.checkState(message, hasRequest);
         Pair tag = new Pair(((CardAnimator)request).tagBundleKey, ((CardAnimator)request).stageIds.get(0));
         TagBundle empty = TagBundle.EMPTY;
         ArrayMap tags = new ArrayMap();
         tags.put((String)tag.first, tag.second);
         // The pending request is cleared, so each request tags exactly one image and the next
         // acquisition needs a new one.
         this.second = null;
         TagBundle bundle = new TagBundle(tags);
         Size size = new Size(image.getWidth(), image.getHeight());
         // The wrapper keeps the image's own timestamp and its current width and height.
         CaptureMetadata metadata = new CaptureMetadata(null, bundle, image.getImageInfo().getTimestamp());
         return new SettableImageProxy(image, size, new CameraImageInfo(metadata));
      }
   }

   public final boolean containsKey(EntryKey key) {
      // Relies on first being the by-key set: the probe uses target id 0, and the key is present
      // when the next reference at or after the probe has an equal key.
      KeyReference start = new KeyReference(0, key);
      SortedIterator iterator = ((KeySet)this.first).iteratorFrom(start);
      if (!iterator.hasNext()) {
         return false;
      }

      return ((KeyReference)iterator.next()).key.equals(key);
   }

   public final KeySet referencesForId(int targetId) {
      // Walks the by-target set from the probe for targetId and collects keys until a reference
      // with another target appears; e.g. (3,a),(3,b),(4,c) for target 3 give {a,b}.
      EntryKey emptyKey = EntryKey.empty();
      KeyReference start = new KeyReference(targetId, emptyKey);
      SortedIterator iterator = ((KeySet)this.second).iteratorFrom(start);
      KeySet keys = EntryKey.EMPTY_SET;
      while(iterator.hasNext()) {
         KeyReference reference = (KeyReference)iterator.next();
         if (reference.targetId != targetId) {
            break;
         }

         // insert returns a new set, so keys must be reassigned on each step.
         keys = keys.insert(reference.key);
      }

      return keys;
   }

   public final KeySet removeReferencesForId(int targetId) {
      // Same walk as referencesForId, but each visited reference is also removed from both
      // indexes, and the removed keys are returned.
      EntryKey emptyKey = EntryKey.empty();
      KeyReference start = new KeyReference(targetId, emptyKey);
      SortedIterator iterator = ((KeySet)this.second).iteratorFrom(start);
      KeySet keys = EntryKey.EMPTY_SET;
      while(iterator.hasNext()) {
         KeyReference reference = (KeyReference)iterator.next();
         if (reference.targetId != targetId) {
            break;
         }

         keys = keys.insert(reference.key);
         KeySet byKey = (KeySet)this.first;
         KeyMap keyMap = byKey.map;
         KeyMap keyMapRemoved = keyMap.remove(reference);
         // A KeySet is rebuilt only when removal produced a different map; an unchanged map keeps
         // the existing set object.
         if (keyMapRemoved != keyMap) {
            byKey = new KeySet(keyMapRemoved);
         }

         this.first = byKey;
         KeySet byTarget = (KeySet)this.second;
         KeyMap targetMap = byTarget.map;
         KeyMap targetMapRemoved = targetMap.remove(reference);
         if (targetMapRemoved != targetMap) {
            byTarget = new KeySet(targetMapRemoved);
         }

         // Removal builds new maps and sets instead of changing the old ones, so the iterator
         // keeps walking the by-target set as it stood at the start.
         this.second = byTarget;
      }

      return keys;
   }

   public final synchronized List getListFor(String bucket) {
      // A bucket is recorded in order the first time it is seen and never twice; its entry list is
      // created on demand, and the live list is returned for callers to add to.
      if (!((List)this.first).contains(bucket)) {
         ((List)this.first).add(bucket);
      }

      List entries = (List)((Map)this.second).get(bucket);
      if (entries == null) {
         entries = new ArrayList();
         ((Map)this.second).put(bucket, entries);
      }

      return entries;
   }

   public final void putAnnotation(Annotation annotation) {
      // The map is created on the first call; a later annotation of the same type replaces the
      // earlier one.
      Map properties = (Map)this.second;
      Map target = properties;
      if (properties == null) {
         target = new HashMap();
         this.second = target;
      }

      target.put(annotation.annotationType(), annotation);
   }

   public final void removeListener(AnimationKey key) {
      // Looks up the vector stored for the key, removes that vector's entry from second, then
      // removes the key from first even when no vector was found.
      AnimationVector vector = (AnimationVector)((Map)this.first).get(key);
      if (vector != null) {
         ((Map)this.second).remove(vector);
      }

      ((Map)this.first).remove(key);
   }

   @Override
   public final Object then(Task task) {
      switch(this.kind) {
      // Kind 14: a successful result bundle carrying "google.messenger" makes the saved request be
      // sent again and its response task returned; any other outcome, failures included, returns
      // the original task.
      case 14:
         RpcClient client = (RpcClient)this.first;
         Bundle request = (Bundle)this.second;
         client.getClass();
         if (task.isSuccessful()) {
            Bundle result = (Bundle)task.getResult();
            boolean hasMessenger;
            if (result != null && result.containsKey("google.messenger")) {
               hasMessenger = true;
            } else {
               hasMessenger = false;
            }

            if (hasMessenger) {
               task = client.sendRequest(request).onSuccessTask(RpcExecutors.DIRECT, Continuations.RESPONSE);
            }
         }

         return task;
      default:
         if (task.isSuccessful()) {
            Checks.checkNotNull(task.getResult());
            throw null;
         } else {
            // For other kinds a failed task becomes a failed task holding a RequestException built
            // from the exception message; both the exception and its message must be non-null.
            Throwable exception = task.getException();
            ActivityChecks.checkNotNull(exception);
            String message = exception.getMessage();
            ActivityChecks.checkNotNull(message);
            RequestException error = new RequestException(message);
            return Tasks.forException(error);
         }
      }
   }

   public final File getPersistedFile() {
      // Double-checked lazy creation under this object's lock; with a persistence key k the file
      // is PersistedInstallation.k.json in the app's files directory.
      if ((File)this.first == null) {
         synchronized(this) {
            if ((File)this.first == null) {
               AuthKeyUtil app = (AuthKeyUtil)this.second;
               app.checkNotDeleted();
               File filesDir = app.context.getFilesDir();
               String name = "PersistedInstallation." + ((AuthKeyUtil)this.second).getPersistenceKey() + ".json";
               this.first = new File(filesDir, name);
            }
         }
      }

      return (File)this.first;
   }

   public final PersistedEntry readPersisted() {
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      byte[] chunk = new byte[16384];
      JSONObject json;
      try {
         // The whole file is read in 16384-byte chunks into memory before parsing.
         try (FileInputStream input = new FileInputStream(this.getPersistedFile())) {
            while(true) {
               int read = input.read(chunk, 0, 16384);
               if (read < 0) {
                  json = new JSONObject(output.toString());
                  break;
               }

               output.write(chunk, 0, read);
            }
         }
      } catch (IOException | JSONException e) {
         // A missing, unreadable or malformed file gives an empty object, so every field falls
         // back to its default: null strings, status 0 and zero times.
         json = new JSONObject();
      }

      String fid = json.optString("Fid", null);
      int status = json.optInt("Status", 0);
      String authToken = json.optString("AuthToken", null);
      String refreshToken = json.optString("RefreshToken", null);
      long creationTime = json.optLong("TokenCreationEpochInSecs", 0L);
      long expiresIn = json.optLong("ExpiresInSecs", 0L);
      String fisError = json.optString("FisError", null);
      int version = PersistedEntry.VERSION;
      b4_2 builder = new b4_2(20);
      builder.X = 0L;
      builder.l(RegistrationStatus.ATTEMPT_MIGRATION);
      builder.e = 0L;
      builder.a = fid;
      // The stored status is an ordinal and must be a valid index into
      // RegistrationStatus.values().
      builder.l(RegistrationStatus.values()[status]);
      builder.c = authToken;
      builder.d = refreshToken;
      builder.X = creationTime;
      builder.e = expiresIn;
      builder.Y = fisError;
      return builder.i();
   }

   public final ValueEncoder toRequestInfo() {
      // Returns a snapshot: the map is copied and made unmodifiable, so later putAnnotation calls
      // do not change a value already returned, and no annotations give an empty map.
      Map properties = (Map)this.second;
      if (properties == null) {
         properties = Collections.emptyMap();
      } else {
         properties = Collections.unmodifiableMap(new HashMap(properties));
      }

      return new ValueEncoder((String)this.first, properties);
   }

   @Override
   public final Object newEnumSet() {
      if ((Type)this.first instanceof ParameterizedType) {
         Type elementType = ((ParameterizedType)this.first).getActualTypeArguments()[0];
         if (elementType instanceof Class) {
            return EnumSet.noneOf((Class)elementType);
         } else {
            StringBuilder message = new StringBuilder();
            message.append("Invalid EnumSet type: ");
            message.append(((Type)this.first).toString());
            throw new JsonIOException(message.toString());
         }
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Invalid EnumSet type: ");
         message.append(((Type)this.first).toString());
         throw new JsonIOException(message.toString());
      }
   }

   public final synchronized ArrayList getInstances(Class modelClass) {
      return ((IndexedList)this.first).getDataClasses(modelClass);
   }

   public final synchronized ArrayList findRegistered(Class inputClass, Class outputClass) {
      // Scans buckets in the order getListFor recorded them and collects output types whose
      // binding accepts inputClass and that are assignable to outputClass, e.g. bindings
      // Object→String and Number→Integer with (Integer, Object) give [String, Integer].
      ArrayList results = new ArrayList();
      Iterator buckets = ((List)this.first).iterator();

      while(buckets.hasNext()) {
         Collection entries = (Collection)((Map)this.second).get((String)buckets.next());
         if (entries != null) {
            Iterator iterator = entries.iterator();

            while(iterator.hasNext()) {
               ServiceBinding binding = (ServiceBinding)iterator.next();
               Class inputType = binding.inputType;
               boolean handlesInput = inputType.isAssignableFrom(inputClass);
               // Duplicate output types are skipped, so each type appears once at the position
               // where it was first found.
               if (handlesInput && outputClass.isAssignableFrom((Class)binding.outputType) && !results.contains(binding.outputType)) {
                  results.add(binding.outputType);
               }
            }
         }
      }

      return results;
   }

   public final ImageHeaderParser$ImageType getImageType(HeaderParser parser) throws IOException {
      RecyclableBufferedInputStream stream = null;
      try {
         // The descriptor is rewound before reading, and the buffered stream borrows its buffer
         // from the pool in second.
         stream = new RecyclableBufferedInputStream(new FileInputStream(((ParcelFileDescriptorRewinder)this.first).rewindAndGet().getFileDescriptor()), (ArrayPool)this.second);
         return parser.getType(stream);
      } finally {
         // The finally block returns the buffer to the pool and rewinds again, so the descriptor
         // is back at its start for the next reader even if parsing throws.
         if (stream != null) {
            stream.release();
         }

         ((ParcelFileDescriptorRewinder)this.first).rewindAndGet();
      }
   }

   @Override
   public final void accept(Object client, Object completionSource) {
      // second must be non-null before the call is made.
      Checks.checkNotNull(this.second);
      com.google.android.gms.common.internal.f_2 gmsClient = (ServiceClient)client;
      TaskCompletionSource source = (TaskCompletionSource)completionSource;
      ResultCallback callback = new ResultCallback(0, source);
      BaseProxy service = (ServiceProxy)gmsClient.getService();
      service.getClass();
      // The parcel carries the interface token, the callback binder and a null binder, and is sent
      // with transaction code 6; the completion source is only handed to the callback.
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(service.descriptor);
      ParcelWriter.writeStrongInterface(parcel, callback);
      ParcelWriter.writeStrongInterface(parcel, null);
      service.transact(6, parcel);
   }

   public final void encode(int[] toEncode, int ecBytes) {
      // Reed–Solomon encoding in place: toEncode holds data followed by ecBytes slots, which are
      // overwritten with the remainder of the data polynomial times x^ecBytes divided by the
      // generator of degree ecBytes.
      if (ecBytes == 0) {
         throw new IllegalArgumentException("No error correction bytes");
      }

      int dataBytes = toEncode.length - ecBytes;
      if (dataBytes <= 0) {
         throw new IllegalArgumentException("No data bytes provided");
      }

      // Extends the generator cache up to degree ecBytes. From [g0] with ecBytes 2 it appends g1 =
      // g0·(x + exp[base]) and g2 = g1·(x + exp[1 + base]); the cache then keeps them for later
      // calls.
      if (ecBytes >= ((List)this.second).size()) {
         List generators = (List)this.second;
         FieldPolynomial last = (FieldPolynomial)generators.get(generators.size() - 1);
         for (int degree = ((List)this.second).size(); degree <= ecBytes; degree++) {
            int[] factor = new int[2];
            factor[0] = 1;
            GaloisField field = (GaloisField)this.first;
            int exponent = degree - 1 + field.generatorBase;
            factor[1] = field.expTable[exponent];
            last = last.multiply(new FieldPolynomial(field, factor));
            ((List)this.second).add(last);
         }
      }

      FieldPolynomial generator = (FieldPolynomial)((List)this.second).get(ecBytes);
      int[] infoCoefficients = new int[dataBytes];
      System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
      GaloisField field = (GaloisField)this.first;
      if (dataBytes == 0) {
         throw new IllegalArgumentException();
      }

      // strip leading zero coefficients
      if (dataBytes > 1 && infoCoefficients[0] == 0) {
         int firstNonZero;
         for (firstNonZero = 1; firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0; firstNonZero++) {}
         // Data {0,0,5,7} becomes {5,7}; all-zero data becomes {0}.
         if (firstNonZero == dataBytes) {
            infoCoefficients = new int[]{0};
         } else {
            int trimmedLength = dataBytes - firstNonZero;
            int[] trimmed = new int[trimmedLength];
            System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength);
            infoCoefficients = trimmed;
         }
      }

      if (ecBytes < 0) {
         throw new IllegalArgumentException();
      }

      int length = infoCoefficients.length;
      // Appending ecBytes zero coefficients after the data multiplies the polynomial by x^ecBytes;
      // multiplying by 1 copies each value unchanged.
      int[] shifted = new int[ecBytes + length];
      for (int i = 0; i < length; i++) {
         shifted[i] = field.multiply(infoCoefficients[i], 1);
      }

      FieldPolynomial remainder = new FieldPolynomial(field, shifted);
      if (!field.equals(generator.field)) {
         throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
      }

      if (generator.isZero()) {
         throw new IllegalArgumentException("Divide by 0");
      }

      int[] divisor = generator.coefficients;
      // The inverse of the generator's leading coefficient scales each step so the remainder's
      // leading term cancels exactly.
      int inverseLeading = field.inverse(generator.getCoefficient(divisor.length - 1));
      FieldPolynomial quotient = field.zero;
      int[] remainderCoefficients;
      // polynomial long division; only the remainder is kept
      while (true) {
         remainderCoefficients = remainder.coefficients;
         // The loop stops once the remainder's degree falls below the generator's or it becomes
         // zero.
         if (remainderCoefficients.length - 1 < divisor.length - 1 || remainder.isZero()) {
            break;
         }

         int degreeDifference = remainderCoefficients.length - 1 - (divisor.length - 1);
         int scale = field.multiply(remainder.getCoefficient(remainderCoefficients.length - 1), inverseLeading);
         FieldPolynomial term = generator.multiplyByMonomial(degreeDifference, scale);
         // The quotient is built alongside but only the remainder's coefficients are written out.
         quotient = quotient.addOrSubtract(field.buildMonomial(degreeDifference, scale));
         remainder = remainder.addOrSubtract(term);
      }

      // A remainder shorter than ecBytes is left-padded with zeros; e.g. ecBytes 4 with a
      // 3-coefficient remainder writes one zero, then the three coefficients.
      int numZeroCoefficients = ecBytes - remainderCoefficients.length;
      for (int i = 0; i < numZeroCoefficients; i++) {
         toEncode[dataBytes + i] = 0;
      }

      System.arraycopy(remainderCoefficients, 0, toEncode, dataBytes + numZeroCoefficients, remainderCoefficients.length);
   }

   public final void writePersisted(PersistedEntry entry) {
      try {
         JSONObject json = new JSONObject();
         // Uses the same keys readPersisted reads, with the status stored as its ordinal.
         json.put("Fid", entry.fid);
         json.put("Status", entry.status.ordinal());
         json.put("AuthToken", entry.authToken);
         json.put("RefreshToken", entry.refreshToken);
         json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
         json.put("ExpiresInSecs", entry.expiresInSecs);
         json.put("FisError", entry.fisError);
         AuthKeyUtil app = (AuthKeyUtil)this.second;
         app.checkNotDeleted();
         // The temporary file is created in the same files directory as the target, so the rename
         // stays within one directory.
         File tempFile = File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir());
         boolean renamed = false;
         try {
            try (FileOutputStream stream = new FileOutputStream(tempFile)) {
               String text = json.toString();
               byte[] bytes = text.getBytes("UTF-8");
               stream.write(bytes);
            }
            // Writing to a temporary file and then renaming it over the target means the persisted
            // file is replaced in one step, not rewritten in place.
            renamed = tempFile.renameTo(this.getPersistedFile());
         } finally {
            // The temporary file is deleted whenever the rename did not happen, including when
            // writing throws.
            if (!renamed) {
               tempFile.delete();
            }
         }
         if (renamed) {
            return;
         }

         // A failed rename becomes an IOException, which ends in the catch block below like a JSON
         // error.
         IOException error = new IOException("unable to rename the tmpfile to PersistedInstallation");
         throw error;
      } catch (JSONException | IOException e) {
      }
   }
}
