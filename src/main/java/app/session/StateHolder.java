/*
 * Keeps one mutable object whose five untyped slots are read by several unrelated groups of
 * methods, and the layout the holder was built for decides which group may be called. The camera
 * methods lock on first, map camera keys to cameras in second and owner keys to sets of camera
 * keys in third, and keep a stack of active owners in fourth. The target methods read a target
 * graph from first, per-target state from second, documents from third, and document-to-target
 * sets from fourth. The capture methods track pending stage ids in first and the in-flight request
 * in second. The build methods check the required slots and then construct a value.
 */
package app.session;

import util.Checks;

import android.accounts.Account;
import android.os.Parcel;
import android.util.Range;

import output.AccountRepository;
import output.SurfaceOutput;

import target.CaptureRequest;

import com.google.android.gms.internal.firebase_auth_api.b0_2;
import com.google.android.gms.internal.firebase_auth_api.gd_2;
import com.google.android.gms.internal.firebase_auth_api.h8_2;
import com.google.android.gms.internal.firebase_auth_api.id_2;
import com.google.android.gms.internal.firebase_auth_api.p3_2;
import com.google.android.gms.internal.firebase_auth_api.vb_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import remote.TargetGraph;
import remote.TargetRegistry;
import remote.TargetState;

import runnables.RetryTask;

import j$.util.Objects;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import report.FragmentAction;
import report.LogEvent;
import report.FrameEvent;
import report.LoginClickHandler;
import report.DeviceInfo;
import report.SessionInfo;
import report.FrameList;
import report.StackFrame;

import assertions.Preconditions;

import logging.LoginButton;

import core.CaptureCallback;
import core.ImageReaderProxy;
import core.SharedNotebooksContinuation;
import core.SessionConfig;
import core.DynamicRange;

import signin.Scope;

import lifecycle.CameraKey;
import lifecycle.LifecycleCamera;
import lifecycle.LifecycleKey;

import v5.LifecycleOwner;
import v5.LifecycleState;

import adapter.CameraBindException;
import adapter.CameraConfig;
import adapter.CameraId;

import support.Assertions;
import support.CaptureExecutor;

import result.ResultHolder;

import client.RequestParcel;
import client.ServiceCallback;
import client.ServiceClient;
import client.ServiceProxy;

import signin.BaseProxy;

import ipc.ParcelUtil;

import arrays.ProfileInfo;

import continuations.TokenContinuation;

import threads.CommunityScreen;

import executors.StringResources;

import futures.ListenableFuture;

import callbacks.Listener;

import model.ChangeEvent;
import model.DocumentKey;
import model.SnapshotVersion;

import changes.DocumentChangeType;

import collection.EntryIterator;

import providers.ProviderRegistry;

import cache.TaskCache;

import builders.AuthBuilder;

import audio.AudioConfig;

/**
 * Shared holder whose five slots are interpreted according to {@code kind}.
 */
public final class StateHolder implements com.google.android.gms.common.api.internal.m_2, com.google.android.gms.internal.firebase_auth_api.q_2 {
   /**
    * Only the constructors and toString read this tag; no other method checks it, so a caller must
    * only use the methods that match the slot layout the holder was built with.
    */
   public int kind;

   /**
    * The camera methods synchronize on this object, so it must be non-null and must not be
    * replaced while they run.
    */
   public Object first;

   /**
    * Holds the camera map, the target-state map, the in-flight capture request, or the second
    * property for a build method, depending on the layout.
    */
   public Object second;

   public Object third;

   /**
    * In the camera layout this is the stack of active owners; its head, read by peek, is the owner
    * whose cameras currently run.
    */
   public Object fourth;

   /**
    * In the camera layout this holds the concurrent mode last passed to bindToLifecycleCamera,
    * which activateLifecycle also reads.
    */
   public Object extra;

   /**
    * Allocates only the containers the chosen layout needs; the kinds listed with a bare break
    * leave every slot null.
    */
   public StateHolder(int kind) {
      this.kind = kind;
      switch(kind) {
         case 1: {
            break;
         }
         case 2: {
            // These are the lock, the camera map, the owner-to-keys map and the owner stack that
            // the camera methods below rely on.
            this.first = new Object();
            this.second = new HashMap();
            this.third = new HashMap();
            this.fourth = new ArrayDeque();
            break;
         }
         case 9: {
            // Only extra is preset, so buildSignInRequest passes Scope.DEFAULT unless a caller
            // overwrites the slot.
            this.extra = Scope.DEFAULT;
            break;
         }
         case 18:
         case 19: {
            break;
         }
         case 20: {
            break;
         }
         case 21: {
            break;
         }
         case 22: {
            break;
         }
         case 3:
         case 7:
         case 8:
         case 26: {
            break;
         }
         case 15: {
            this.first = null;
            this.second = null;
            this.fourth = null;
            this.extra = null;
            this.third = null;
            break;
         }
         default: {
            // Any unlisted kind gets an empty set in first, which is the pending stage-id set that
            // submitRequest and onImageAcquired use.
            this.first = new HashSet();
            this.second = null;
         }
      }
   }

   /**
    * Sets only the kind, so every slot stays null; a build method called before the slots are
    * filled throws with all of its required names listed.
    */
   public StateHolder(int kind, int unused) {
      this.kind = kind;
   }

   /**
    * In this layout first caches tasks by tenant key for fetchRecaptchaToken, and fourth is the
    * FirebaseAuth instance it reads.
    */
   public StateHolder(ProviderRegistry registry, FirebaseAuth auth) {
      this.kind = 16;
      TaskCache cache = new TaskCache(18);
      this.first = new HashMap();
      this.third = registry;
      this.fourth = auth;
      this.extra = cache;
   }

   public StateHolder(Object first, Object second, Object third, Object fourth, Object extra, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.extra = extra;
   }

   /**
    * This layout is an immutable-looking event; toString prints it in this slot order.
    */
   public StateHolder(SnapshotVersion version, Map targetChanges, Map targetMismatches, Map documentUpdates, Set resolvedLimboDocuments) {
      this.kind = 24;
      this.second = version;
      this.third = targetChanges;
      this.fourth = targetMismatches;
      this.extra = documentUpdates;
      this.first = resolvedLimboDocuments;
   }

   /**
    * The four maps start empty; ensureTargetState, updateTarget and resetTarget fill them on
    * demand.
    */
   public StateHolder(TargetGraph graph) {
      this.kind = 25;
      this.second = new HashMap();
      this.third = new HashMap();
      this.fourth = new HashMap();
      this.extra = new HashMap();
      this.first = graph;
   }

   /**
    * zza forwards messages to the callback stored in first in this layout.
    */
   public StateHolder(AuthBuilder builder, com.google.android.gms.internal.firebase_auth_api.q_2 callback, b0_2 api, p3_2 request, h8_2 response) {
      this.kind = 11;
      this.extra = response;
      this.first = callback;
      this.second = request;
      this.third = api;
      this.fourth = builder;
   }

   public StateHolder(LogEvent event) {
      this(event, 0);
   }

   /**
    * Copies each field of an existing event into the slots, so they can be changed before
    * buildLogEvent creates a new event.
    */
   public StateHolder(LogEvent event, int unused) {
      this.kind = 18;
      this.first = event.timestamp;
      this.second = event.type;
      this.third = event.app;
      this.fourth = event.device;
      this.extra = event.log;
   }

   public final void resumeCamerasFor(LifecycleOwner owner) {
      synchronized(this.first) {
         LifecycleKey key = this.findCameraKey(owner);
         // The loop reads the set stored under the owner's key, so the owner must already have
         // been registered through registerCamera.
         for (CameraKey cameraKey : (Set<CameraKey>) ((Map) this.third).get(key)) {
            LifecycleCamera camera = (LifecycleCamera) ((Map) this.second).get(cameraKey);
            // Cameras with no use cases stay suspended, so an owner with one bound and one empty
            // camera only restarts the bound one.
            if (!camera.getUseCases().isEmpty()) {
               camera.unsuspend();
            }
         }
      }
   }

   public final Task fetchRecaptchaToken(String tenantId, Boolean forceRefresh, RecaptchaAction action) {
      int marker = vb_2.a;
      // A null or empty tenant is cached under the shared key "*"; for example, both null and ""
      // look up "*".
      boolean blankTenant = tenantId == null || tenantId.isEmpty();
      String key = "*";
      if (blankTenant) {
         tenantId = "*";
      }

      Task task = (Task) ((Map) this.first).get(tenantId);
      if (forceRefresh || task == null) {
         // Because a blank tenant was already replaced by "*", key ends up equal to tenantId at
         // this point.
         if (tenantId != null && !tenantId.isEmpty()) {
            key = tenantId;
         }

         // A forced refresh skips both lookups and always starts a new fetch, even when a task is
         // cached.
         if (forceRefresh || (task = (Task) ((Map) this.first).get(key)) == null) {
            FirebaseAuth auth = (FirebaseAuth) this.fourth;
            String tenant = auth.i;
            com.google.android.gms.internal.firebase_auth_api.b_2 api = auth.e;
            // The new fetch reads the configuration for the auth instance's tenant field, and the
            // continuation receives this holder and the cache key.
            task = api.b(new id_2(tenant, 0)).continueWithTask(new TokenContinuation(22, this, key));
         }
      }

      // Cached and fresh tasks both pass through the same action-specific continuation, so the
      // caller gets a derived task and never the cached task itself.
      return task.continueWithTask(new gd_2(8, action));
   }

   public final void bindToLifecycleCamera(LifecycleCamera camera, SessionConfig viewPort, List effects, List useCases, androidx.appcompat.widget.r_2 concurrentMode) {
      synchronized(this.first) {
         // Binding an empty list is rejected up front, before any state is touched.
         boolean empty = useCases.isEmpty();
         Assertions.checkArgument(!empty);
         // The mode is stored before the check below so that the check and later activateLifecycle
         // calls see the same value.
         this.extra = concurrentMode;
         LifecycleOwner owner = camera.getLifecycleOwner();
         LifecycleKey key = this.findCameraKey(owner);
         Set cameraKeys = (Set) ((Map) this.third).get(key);
         androidx.appcompat.widget.r_2 mode = (androidx.appcompat.widget.r_2) this.extra;
         // Unless the stored mode's b field equals 2, an owner may hold at most one camera with
         // use cases; the camera being bound is skipped, so rebinding it is allowed.
         if (mode == null || mode.b != 2) {
            for (CameraKey cameraKey : (Set<CameraKey>) cameraKeys) {
               LifecycleCamera other = (LifecycleCamera) ((Map) this.second).get(cameraKey);
               if (!other.equals(camera) && !other.getUseCases().isEmpty()) {
                  throw new IllegalArgumentException("Multiple LifecycleCameras with use cases are registered to the same LifecycleOwner.");
               }
            }
         }

         // The viewport and effects are set on the adapter before bind so that the binding uses
         // them.
         try {
            camera.cameraAdapter.setViewPort(viewPort);
            camera.cameraAdapter.setEffects(effects);
            camera.bind(useCases);
         } catch (CameraBindException exception) {
            throw new IllegalArgumentException(exception.getMessage());
         }

         // States at or after STARTED in the enum's order activate at once; earlier states skip
         // activation here.
         if (owner.getLifecycle().getCurrentState().compareTo(LifecycleState.STARTED) >= 0) {
            this.activateLifecycle(owner);
         }
      }
   }

   public final SurfaceOutput buildSurfaceOutput() {
      String missing = "";
      // Each missing property appends a space and its name; for example, a null surface and a null
      // dynamicRange give "Missing required properties: surface dynamicRange". The third slot is
      // optional.
      if (this.first == null) {
         missing = "".concat(" surface");
      }

      String withShared = missing;
      if (this.second == null) {
         withShared = missing.concat(" sharedSurfaces");
      }

      missing = withShared;
      if (this.fourth == null) {
         missing = Checks.concat(withShared, " surfaceGroupId");
      }

      if (this.extra == null) {
         missing = Checks.concat(missing, " dynamicRange");
      }

      // An empty string means every required slot was set, so the casts below only check types.
      if (missing.isEmpty()) {
         return new SurfaceOutput(
                 (AccountRepository)this.first, (List)this.second, (String)this.third, (Integer)this.fourth, (DynamicRange)this.extra);
      } else {
         StringBuilder message = new StringBuilder("Missing required properties:");
         message.append(missing);
         throw new IllegalStateException(message.toString());
      }
   }

   @Override
   public final void c(Object client, Object completion) {
      ResultHolder holder = (ResultHolder)this.first;
      AtomicReference reference = (AtomicReference)this.second;
      Checks.consume(this.third);
      RequestParcel request = (RequestParcel)this.fourth;
      Checks.consume(this.extra);
      com.google.android.gms.common.internal.f_2 gmsClient = (ServiceClient)client;
      TaskCompletionSource source = (TaskCompletionSource)completion;
      // The callback wraps the result holder, the reference and the completion source, so the
      // remote reply can complete the caller's task.
      ServiceCallback callback = new ServiceCallback(holder, reference, source);
      BaseProxy service = (ServiceProxy)gmsClient.getService();
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken(service.descriptor);
      ParcelUtil.writeBinder(data, callback);
      // A 0 marks an absent request and a 1 marks one whose fields follow, so the reader can tell
      // the two cases apart.
      if (request == null) {
         data.writeInt(0);
      } else {
         data.writeInt(1);
         request.writeToParcel(data, 0);
      }

      ParcelUtil.writeBinder(data, null);
      service.transactQuietly(2, data);
   }

   /**
    * No slot is checked here, so null slots reach the constructor as they are.
    */
   public final com.google.android.gms.common.internal.g_2 buildSignInRequest() {
      return new com.google.android.gms.common.internal.g_2(
              (Account)this.first, (ProfileInfo)this.second, (String)this.third, (String)this.fourth, (Scope)this.extra);
   }

   public final LogEvent buildLogEvent() {
      String missing = "";
      // Timestamp, type, app and device are required, and the session in extra may be null;
      // missing names are listed in that order.
      if (this.first == null) {
         missing = "".concat(" timestamp");
      }

      String withType = missing;
      if (this.second == null) {
         withType = missing.concat(" type");
      }

      missing = withType;
      if (this.third == null) {
         missing = Checks.concat(withType, " app");
      }

      if (this.fourth == null) {
         missing = Checks.concat(missing, " device");
      }

      if (missing.isEmpty()) {
         return new LogEvent(
                 (Long)this.first, (String)this.second, (LoginClickHandler)this.third, (DeviceInfo)this.fourth, (SessionInfo)this.extra);
      } else {
         StringBuilder message = new StringBuilder("Missing required properties:");
         message.append(missing);
         throw new IllegalStateException(message.toString());
      }
   }

   public final FrameEvent buildFrameEvent() {
      String missing = "";
      // Only type, frames and overflowCount are required; second and fourth may be null.
      if (this.first == null) {
         missing = "".concat(" type");
      }

      String withFrames = missing;
      if (this.third == null) {
         withFrames = missing.concat(" frames");
      }

      missing = withFrames;
      if (this.extra == null) {
         missing = Checks.concat(withFrames, " overflowCount");
      }

      if (missing.isEmpty()) {
         return new FrameEvent(
                 (String)this.first,
                 (String)this.second,
                 (FrameList)this.third,
                 (FragmentAction)this.fourth,
                 (Integer)this.extra);
      } else {
         StringBuilder message = new StringBuilder("Missing required properties:");
         message.append(missing);
         throw new IllegalStateException(message.toString());
      }
   }

   public final StackFrame buildStackFrame() {
      String missing = "";
      // Pc, symbol, offset and importance are required, while the third slot may be null.
      if (this.first == null) {
         missing = "".concat(" pc");
      }

      String withSymbol = missing;
      if (this.second == null) {
         withSymbol = missing.concat(" symbol");
      }

      missing = withSymbol;
      if (this.fourth == null) {
         missing = Checks.concat(withSymbol, " offset");
      }

      if (this.extra == null) {
         missing = Checks.concat(missing, " importance");
      }

      if (missing.isEmpty()) {
         return new StackFrame(
                 (Long)this.first, (String)this.second, (String)this.third, (Long)this.fourth, (Integer)this.extra);
      } else {
         StringBuilder message = new StringBuilder("Missing required properties:");
         message.append(missing);
         throw new IllegalStateException(message.toString());
      }
   }

   /**
    * All five audio properties are required; for example, only a null sampleRate gives "Missing
    * required properties: sampleRate".
    */
   public final AudioConfig buildAudioConfig() {
      String missing = "";
      if (this.first == null) {
         missing = "".concat(" bitrate");
      }

      String withFormat = missing;
      if (this.second == null) {
         withFormat = missing.concat(" sourceFormat");
      }

      missing = withFormat;
      if (this.third == null) {
         missing = Checks.concat(withFormat, " source");
      }

      if (this.fourth == null) {
         missing = Checks.concat(missing, " sampleRate");
      }

      if (this.extra == null) {
         missing = Checks.concat(missing, " channelCount");
      }

      if (missing.isEmpty()) {
         return new AudioConfig(
                 (Range)this.first,
                 (Integer)this.second,
                 (Integer)this.third,
                 (Range)this.fourth,
                 (Integer)this.extra);
      } else {
         StringBuilder message = new StringBuilder("Missing required properties:");
         message.append(missing);
         throw new IllegalStateException(message.toString());
      }
   }

   public final LifecycleCamera createLifecycleCamera(LifecycleOwner owner, CameraConfig config) {
      synchronized(this.first) {
         CameraId cameraId = config.cameraId;
         CameraKey key = new CameraKey(owner, cameraId);
         // The duplicate check runs before the lifecycle check, so a destroyed owner with an
         // existing camera reports the duplicate.
         Assertions.checkArgument("LifecycleCamera already exists for the given LifecycleOwner and set of cameras", ((Map) this.second).get(key) == null);
         if (owner.getLifecycle().getCurrentState() == LifecycleState.DESTROYED) {
            throw new IllegalArgumentException("Trying to create LifecycleCamera with destroyed lifecycle.");
         } else {
            LifecycleCamera camera = new LifecycleCamera(owner, config);
            // A camera created without use cases starts suspended, so activation will not run it
            // until it is bound.
            if (((ArrayList) config.getUseCases()).isEmpty()) {
               camera.suspend();
            }

            // Registration happens inside the same lock as the duplicate check, so two callers
            // cannot both create the same key.
            this.registerCamera(camera);
            return camera;
         }
      }
   }

   public final TargetState ensureTargetState(int targetId) {
      // The int key is boxed, so the lookup works on the Integer keys that put stores.
      TargetState state = (TargetState) ((Map) this.second).get(targetId);
      if (state == null) {
         state = new TargetState();
         ((Map) this.second).put(targetId, state);
      }

      return state;
   }

   public final int getPendingImageCount() {
      // The pending-image count must be read on the main thread and only after the image reader
      // has been set in third.
      CommunityScreen.checkMainThread();
      Assertions.checkState("The ImageReader is not initialized.", (ImageReaderProxy) this.third != null);
      ImageReaderProxy safeReader = (ImageReaderProxy) this.third;
      synchronized(safeReader.lock) {
         // The count is free slots: with getMaxImages of 4 and 3 outstanding, the result is 1. It
         // is read under the reader's lock so both values match.
         return safeReader.imageReader.getMaxImages() - safeReader.outstandingImages;
      }
   }

   public final LifecycleKey findCameraKey(LifecycleOwner owner) {
      synchronized(this.first) {
         // Finds the key by a linear scan on owner equality and returns null for an owner that has
         // not been registered; the lock is reentrant for callers that already hold it.
         Iterator keys = ((Map) this.third).keySet().iterator();

         while(keys.hasNext()) {
            LifecycleKey key = (LifecycleKey)keys.next();
            if (owner.equals(key.owner)) {
               return key;
            }
         }

         return null;
      }
   }

   public final Collection getCameras() {
      synchronized(this.first) {
         // The result is a read-only view backed by the map, not a snapshot, so later
         // registrations show through it after the lock is released.
         return Collections.unmodifiableCollection(((Map) this.second).values());
      }
   }

   public final boolean hasUseCases(LifecycleOwner owner) {
      synchronized(this.first) {
         LifecycleKey key = this.findCameraKey(owner);
         // An unknown owner has no cameras, so the answer is false instead of a lookup on a null
         // key.
         if (key == null) {
            return false;
         }

         for (CameraKey cameraKey : (Set<CameraKey>) ((Map) this.third).get(key)) {
            LifecycleCamera camera = (LifecycleCamera) ((Map) this.second).get(cameraKey);
            if (!camera.getUseCases().isEmpty()) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * False both when the registry lacks the target and when its state still awaits responses; see
    * findTarget.
    */
   public final boolean hasTarget(int targetId) {
      return this.findTarget(targetId) != null;
   }

   public final void onImageAcquired(SharedNotebooksContinuation image) {
      try {
         CommunityScreen.checkMainThread();
         // With no request in flight, the image can't be matched to a stage, so it is closed to
         // free its reader slot.
         if ((CardAnimator) this.second == null) {
            LoginButton.debug("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
            image.close();
         } else {
            // The image's tag under the request's key carries its stage id; a missing tag fails at
            // requireNonNull.
            Object tag = image.getImageInfo().getTagBundle().getTag(((CardAnimator)this.second).tagKey);
            Objects.requireNonNull(tag);
            int stageId = (Integer)tag;
            boolean expected = ((Set)this.first).contains(stageId);
            // Each stage id is accepted once; a repeated or foreign id fails the check because it
            // is removed right after.
            Assertions.checkState("Received an unexpected stage id" + stageId, expected);
            ((Set)this.first).remove(stageId);
            CaptureCoordinator coordinator = (CaptureCoordinator)this.fourth;
            Objects.requireNonNull(coordinator);
            // Every expected image goes to the coordinator before completion is checked.
            coordinator.imageEdge.accept(image);
            // With pending {1, 2}, image 1 leaves {2} and keeps the request; image 2 empties the
            // set, clears the request and completes the node with null unless it was aborted.
            if (((Set)this.first).isEmpty()) {
               CardAnimator finished = (CardAnimator)this.second;
               this.second = null;
               CaptureNode node = (CaptureNode)finished.node;
               CommunityScreen.checkMainThread();
               if (!node.aborted) {
                  node.completer.set(null);
               }
            }
         }
      } catch (Throwable thrown) {
         // Any Throwable, checked ones included, is rethrown unchanged without being wrapped.
         throw rethrow(thrown);
      }

   }

   public final void submitRequest(CardAnimator request) {
      CommunityScreen.checkMainThread();
      // A new request needs at least one free reader slot, as counted by getPendingImageCount.
      Assertions.checkState("Too many acquire images. Close image to be able to process next.", this.getPendingImageCount() > 0);
      boolean previousDone;
      // The previous request counts as done when none is stored or when all of its stage ids have
      // arrived.
      if ((CardAnimator) this.second != null && !((Set)this.first).isEmpty()) {
         previousDone = false;
      } else {
         previousDone = true;
      }

      Assertions.checkState("The previous request is not complete", previousDone);
      // The request and its stage ids are stored before it is forwarded, so images that arrive for
      // it find their stages pending.
      this.second = request;
      ((Set)this.first).addAll(request.stageIds);
      CaptureCoordinator coordinator = (CaptureCoordinator)this.fourth;
      Objects.requireNonNull(coordinator);
      coordinator.requestEdge.accept(request);
      // The completion listener runs on the main-thread executor, which the main-thread checks
      // elsewhere require.
      l3_2 completion = new l3_2(this, request, 3);
      CaptureExecutor executor = StringResources.mainThreadExecutor();
      ListenableFuture future = request.future;
      future.addListener(new Listener(future, completion), executor);
   }

   public final CaptureRequest findTarget(int targetId) {
      TargetState state = (TargetState) ((Map) this.second).get(targetId);
      // A target still awaiting responses is hidden: with pendingResponses of 1 this returns null
      // even if the registry holds the target.
      if (state != null && state.pendingResponses != 0) {
         return null;
      }

      // Returns null when the registry has no entry for the id.
      return (CaptureRequest)((TargetRegistry)(TargetGraph)this.first).targets.get(Integer.valueOf(targetId));
   }

   public final void registerCamera(LifecycleCamera camera) {
      synchronized(this.first) {
         LifecycleOwner owner = camera.getLifecycleOwner();
         CameraId cameraId = camera.cameraAdapter.cameraId;
         CameraKey cameraKey = new CameraKey(owner, cameraId);
         LifecycleKey key = this.findCameraKey(owner);
         Set cameraKeys;
         // An owner's cameras share one key set, so a second camera for the same owner is added to
         // the existing set.
         if (key != null) {
            cameraKeys = (Set) ((Map) this.third).get(key);
         } else {
            cameraKeys = new HashSet();
         }

         cameraKeys.add(cameraKey);
         ((Map) this.second).put(cameraKey, camera);
         // Only the first camera of an owner creates a LifecycleKey and observer, so each
         // registered owner has one observer from this method.
         if (key == null) {
            LifecycleKey newKey = new LifecycleKey(owner, this);
            ((Map) this.third).put(newKey, cameraKeys);
            owner.getLifecycle().addObserver(newKey);
         }
      }
   }

   public final void updateTarget(int targetId, DocumentKey documentKey, ChangeEvent document) {
      // Unknown targets and targets with pending responses are ignored, so no state is created for
      // them.
      if (!this.hasTarget(targetId)) {
         return;
      }

      TargetState state = this.ensureTargetState(targetId);
      boolean contained = this.targetContainsDocument(targetId, documentKey);
      HashMap changes = state.documentChanges;
      // If the registry already links the document to the target, a REMOVED change is recorded;
      // otherwise any recorded change is dropped. Either way the state is marked as changed.
      if (contained) {
         DocumentChangeType type = DocumentChangeType.REMOVED;
         state.hasChanges = true;
         changes.put(documentKey, type);
      } else {
         state.hasChanges = true;
         changes.remove(documentKey);
      }

      // The document-to-targets set is created lazily, and a target id is kept once because the
      // set ignores duplicates.
      Set targets = (Set) ((Map) this.fourth).get(documentKey);
      if (targets == null) {
         targets = new HashSet();
         ((Map) this.fourth).put(documentKey, targets);
      }

      targets.add(targetId);
      // A null document, as resetTarget passes, records only the change and the mapping and leaves
      // any stored document in place.
      if (document != null) {
         ((Map) this.third).put(documentKey, document);
      }
   }

   @Override
   public final String toString() {
      // Only kind 24 has a custom form, printing its slots as event fields; the other kinds use
      // the default Object form.
      switch (this.kind) {
         case 24:
            return "RemoteEvent{snapshotVersion=" + (SnapshotVersion) this.second + ", targetChanges=" + (Map) this.third
                    + ", targetMismatches=" + (Map) this.fourth + ", documentUpdates=" + (Map) this.extra + ", resolvedLimboDocuments="
                    + (Set) this.first + "}";
         default:
            return super.toString();
      }
   }

   public final void resetTarget(int targetId) {
      boolean active = false;
      // A target is active here only if it has a state and that state awaits no responses.
      if (((Map) this.second).get(targetId) != null) {
         int pending = ((TargetState) ((Map) this.second).get(targetId)).pendingResponses;
         if (pending == 0) {
            active = true;
         }
      }

      // The fresh state discards earlier changes before the documents are replayed.
      Preconditions.check(active, "Should only reset active targets");
      ((Map) this.second).put(targetId, new TargetState());
      // Every document the registry links to the target is replayed with no document, so each is
      // recorded as REMOVED; for example, documents A and B give changes {A: REMOVED, B: REMOVED}.
      Iterator documents = ((TargetRegistry)(TargetGraph)this.first).references.documentsFor(targetId).iterator();

      while(((EntryIterator)documents).hasNext()) {
         this.updateTarget(targetId, (DocumentKey)((EntryIterator)documents).next(), null);
      }

   }

   public final void retryCapture(CaptureCallback failure) {
      CommunityScreen.checkMainThread();
      CardAnimator current = (CardAnimator) this.second;
      // Failures arriving with no request in flight, or for an aborted node, are ignored.
      if (current != null) {
         CaptureNode node = (CaptureNode) current.node;
         CommunityScreen.checkMainThread();
         if (!node.aborted) {
            RequestQueue queue = node.request;
            CommunityScreen.checkMainThread();
            int retries = queue.remainingRetries;
            boolean willRetry = false;
            // One retry is used up per failure: with remainingRetries of 1 the count drops to 0
            // and the request is retried, and the next failure finds 0 and does not retry.
            if (retries > 0) {
               willRetry = true;
               queue.remainingRetries = retries - 1;
            }

            // With no retries left, a RetryTask carrying the failure is posted to the queue's
            // executor.
            if (!willRetry) {
               CommunityScreen.checkMainThread();
               queue.executor.execute(new RetryTask(19, queue, failure));
            }

            // The node is completed and failed in both cases, so its future ends even when the
            // request is retried.
            node.markCompleted();
            node.completer.setException(failure);
            // A retried request goes to the front of the dispatcher's queue and is issued before
            // any request that was already waiting.
            if (willRetry) {
               RequestDispatcher dispatcher = node.dispatcher;
               CommunityScreen.checkMainThread();
               LoginButton.debug("TakePictureManager", "Add a new request for retrying.");
               dispatcher.pendingRequests.addFirst(queue);
               dispatcher.issueNextRequest();
            }
         }
      }
   }

   public final void activateLifecycle(LifecycleOwner owner) {
      synchronized(this.first) {
         // An owner without bound use cases is never pushed, so the stack only holds owners that
         // have something to run.
         if (!this.hasUseCases(owner)) {
            return;
         }

         // The first owner to activate just becomes the head.
         if (((ArrayDeque) this.fourth).isEmpty()) {
            ((ArrayDeque) this.fourth).push(owner);
         } else {
            androidx.appcompat.widget.r_2 mode = (androidx.appcompat.widget.r_2) this.extra;
            // When the mode's b field equals 2, the stack is left as it is and the owner's cameras
            // are resumed next to those already running.
            if (mode == null || mode.b != 2) {
               // Only one lifecycle owner may be active at a time; suspend the current one.
               LifecycleOwner active = (LifecycleOwner) ((ArrayDeque) this.fourth).peek();
               if (!owner.equals(active)) {
                  this.suspendCamerasFor(active);
                  ((ArrayDeque) this.fourth).remove(owner);
                  ((ArrayDeque) this.fourth).push(owner);
               }
            }
         }

         // Resuming runs even when the owner was already the head, so newly bound cameras start.
         this.resumeCamerasFor(owner);
      }
   }

   public final void deactivateLifecycle(LifecycleOwner owner) {
      synchronized(this.first) {
         ((ArrayDeque) this.fourth).remove(owner);
         // The owner is removed before its cameras are suspended, so the head checked next is
         // never this owner.
         this.suspendCamerasFor(owner);
         // Control passes back to the next owner; for example, with stack [B, A], deactivating B
         // resumes A's cameras.
         if (!((ArrayDeque) this.fourth).isEmpty()) {
            this.resumeCamerasFor((LifecycleOwner) ((ArrayDeque) this.fourth).peek());
         }
      }
   }

   public final void suspendCamerasFor(LifecycleOwner owner) {
      synchronized(this.first) {
         LifecycleKey key = this.findCameraKey(owner);
         // An unknown owner has no cameras to suspend.
         if (key == null) {
            return;
         }

         Iterator cameraKeys = ((Set) ((Map) this.third).get(key)).iterator();

         while(cameraKeys.hasNext()) {
            CameraKey cameraKey = (CameraKey)cameraKeys.next();
            LifecycleCamera camera = (LifecycleCamera)((Map) this.second).get(cameraKey);
            // Unlike resumeCamerasFor, this suspends every camera of the owner, whether or not it
            // has use cases.
            camera.suspend();
         }

      }
   }

   public final boolean targetContainsDocument(int targetId, DocumentKey documentKey) {
      // Checks the registry's reference set, not the change map, so the result reflects what the
      // target held before the current changes.
      return ((TargetRegistry)(TargetGraph)this.first).references.documentsFor(targetId).keys.contains(documentKey);
   }

   @Override
   public final void zza(String message) {
      ((com.google.android.gms.internal.firebase_auth_api.q_2) this.first).zza(message);
   }

   @Override
   public final void zzb(Object response) {
      // The cast requires response to be of type k_2; if Checks.fail returns, throw null raises a
      // NullPointerException, so this method never completes normally.
      Checks.fail((com.google.android.gms.internal.firebase_auth_api.k_2) response);
      throw null;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked Throwable leave without a throws clause at the call
      // site, and the return type lets callers write throw rethrow(t).
      throw (T) thrown;
   }
}
