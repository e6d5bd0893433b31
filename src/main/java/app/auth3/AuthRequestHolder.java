/*
 * Serves several jobs through four untyped slots, fieldA to fieldD, whose types are set by the
 * constructor used and cast back by each method, so a method works only on a holder built or
 * filled for its job. It builds a BinaryImage or key parameter objects from set values; derives
 * and links child camera surface edges; stages translation rapid-response files and records their
 * paths; registers and refreshes an installation token, getToken needing the Installation that
 * initInstallationId stores; and, through then, zza and zzb, retries failed auth tasks via
 * reCAPTCHA, reports failures as a Status, or requests account info for an auth response.
 */
package app.auth3;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.util.SparseArray;

import app.accounts.AccountUpdate;
import app.callbacks.IndexedCallback;
import app.camera.CameraHandle;
import app.camera.StreamSpec;
import app.check.HandlerExecutor;
import app.check.Preconditions;
import app.tasks.BillingFlowParamsBuilder;
import app.common.EdgeTask;
import app.common.IndexedAction;
import app.community.CommunityScreen;
import app.core.ActivityChecks;
import app.encoding.FieldRecord;
import app.errors.ServerErrorException;
import app.fields.FieldList;
import app.futures.CallbackRunner;
import app.futures.ChainedFuture;
import app.logging.ModelLoadLogger;
import app.model.ModelType;
import app.monitor.IndexedTask;
import app.receivers.StateMonitor;
import app.pending.PendingFuture;
import app.pool.ObjectPool;
import app.pool.PoolEntry;
import app.processing.DefaultSurfaceProcessor;
import app.processing.LinkSurfaceFunction;
import app.processing.OutConfig;
import app.processing.OutputEdgeMap;
import app.processing.OutputInfoListener;
import app.processing.ProcessorInput;
import app.processing.SurfaceEdge;
import app.processing.SurfaceProcessor;
import app.processing.SurfaceSource;
import app.recaptcha.RecaptchaRetryContinuation;
import app.registration.RegistrationCall;
import app.report.BinaryImage;
import app.requests.AccountInfoRequest;
import app.resources.StringResources;
import app.session.StateHolder;
import app.multi.MultiRoleHelper;
import app.support.StreamSpecBuilder;
import app.surface.RequestRunnable;
import app.surface.SurfaceRequest;
import app.tasks.IndexedRunnable;
import app.transform.TransformUtils;
import app.translate.ErrorFactory;
import app.translate.LanguageModels;
import app.translate.LoaderLogging;
import app.translate.TranslatorResources;
import app.ui.compose2.DataEncoderUtils;
import app.util.Checks;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.b0_2;
import com.google.android.gms.internal.firebase_auth_api.e_2;
import com.google.android.gms.internal.firebase_auth_api.gd_2;
import com.google.android.gms.internal.firebase_auth_api.h8_2;
import com.google.android.gms.internal.firebase_auth_api.l8_2;
import com.google.android.gms.internal.firebase_auth_api.l_2;
import com.google.android.gms.internal.firebase_auth_api.m8_2;
import com.google.android.gms.internal.firebase_auth_api.n8_2;
import com.google.android.gms.internal.firebase_auth_api.p3_2;
import com.google.android.gms.internal.firebase_auth_api.q_2;
import com.google.android.gms.internal.firebase_auth_api.x_2;
import com.google.android.gms.internal.firebase_auth_api.y4_2;
import com.google.android.gms.internal.firebase_auth_api.z4_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Implements q_2 through zza and zzb, and Continuation through then; the slots are public, so
 * callers may fill one before calling the method that reads it.
 */
public final class AuthRequestHolder implements q_2, Continuation {
    /**
     * A slot's meaning changes by job: fieldA, for example, is a Long base address in build, an
     * Integer key size in the key builders, the surface processor in the camera methods, the nmt
     * file path after loadRapidResponseFiles, the registrar for installation tokens, and the email
     * in zzb.
     */
    public Object fieldA;
    public Object fieldB;
    public Object fieldC;
    public Object fieldD;

    /**
     * Set once by getInstance and returned on every later call.
     */
    public static AuthRequestHolder instance;

    /**
     * Lazily creates the shared holder on the first call, with that call's context and the
     * DefaultVoiceClickHandler instance; being synchronized, two threads cannot both create one.
     * Later calls return the same holder and ignore their context.
     */
    public static synchronized AuthRequestHolder getInstance(Context context) {
        if (instance == null) {
            VoiceClickHandler appCheckVerifier = DefaultVoiceClickHandler.INSTANCE;
            instance = new AuthRequestHolder(context, appCheckVerifier);
        }
        return instance;
    }

    /**
     * Kind 4 leaves fieldA to fieldC null and sets fieldD to an empty list; kind 10 leaves all
     * four null; any other kind fills fieldA to fieldC with new ObjectPool(256, 0) objects and
     * fieldD with a 32-element PoolEntry array whose entries start null.
     */
    public AuthRequestHolder(int kind) {
        if (kind != 4) {
            if (kind != 10) {
                fieldA = new ObjectPool(256, 0);
                fieldB = new ObjectPool(256, 0);
                fieldC = new ObjectPool(256, 0);
                fieldD = new PoolEntry[32];
                return;
            }
            return;
        }
        fieldD = Collections.emptyList();
    }

    /**
     * Order matters: fieldC is built first because the registrar in fieldA is given it. The store
     * in fieldB and the registrar serve initInstallationId and getToken, and fieldD stays null
     * until an installation is loaded or registered.
     */
    public AuthRequestHolder(Context context, VoiceClickHandler appCheckVerifier) {
        fieldC = new gd_2(context);
        fieldB = new InstallationStore(context);
        fieldA = new InstallationRegistrar(appCheckVerifier, (gd_2) fieldC);
    }

    /**
     * The argument is ignored; only fieldD is preset, to y4_2.d, which buildAesCtrKey reads as the
     * variant, so the sizes in fieldA to fieldC must still be set before building.
     */
    public AuthRequestHolder(Object obj) {
        fieldA = null;
        fieldB = null;
        fieldC = null;
        fieldD = y4_2.d;
    }

    /**
     * Stores the values in order; then reads them as RecaptchaAction, FirebaseAuth, the String
     * passed to the token fetch, and Continuation, while build reads them as two Longs and two
     * Strings.
     */
    public AuthRequestHolder(Object obj1, Object obj2, Object obj3, Object obj4) {
        fieldA = obj1;
        fieldB = obj2;
        fieldC = obj3;
        fieldD = obj4;
    }

    /**
     * The argument is ignored; fieldD is preset to m8_2.e, which buildAesGcmKey reads as the
     * variant, leaving key size, tag size and hash type in fieldA to fieldC to be set.
     */
    public AuthRequestHolder(DataEncoderUtils utils) {
        fieldA = null;
        fieldB = null;
        fieldC = null;
        fieldD = m8_2.e;
    }

    /**
     * The second argument goes to fieldA, which zzb uses as the email, and the third to fieldB,
     * used as the password; either may be null, and zzb then marks that field as cleared. The p3_2
     * in fieldC receives zza's failure status.
     */
    public AuthRequestHolder(h8_2 authClient, String loggerIdTextView2, String connectedText, p3_2 context) {
        fieldD = authClient;
        fieldA = loggerIdTextView2;
        fieldB = connectedText;
        fieldC = context;
    }

    /**
     * Only fieldA (processor) and fieldB (camera handle) are set here; createOutputs later fills
     * fieldD with its input and fieldC with the output edge map.
     */
    public AuthRequestHolder(CameraHandle firstAndSecondImagePreviewSurface,
            SurfaceProcessor firstAndSecondImagePreviewSurfaceListener) {
        fieldB = firstAndSecondImagePreviewSurface;
        fieldA = firstAndSecondImagePreviewSurfaceListener;
    }

    /**
     * Only fieldD is set; loadRapidResponseFiles reads the translator resources from it and then
     * fills fieldA to fieldC with file paths or null.
     */
    public AuthRequestHolder(TranslateJni translateJni) {
        fieldD = translateJni;
    }

    /**
     * Collects the name of each unset required slot; fieldD is optional and passes through as
     * null. Example: with only fieldC set, the message is "Missing required properties:
     * baseAddress size".
     */
    public final BinaryImage build() {
        String missing = "";
        if (fieldA == null) {
            missing = missing + " baseAddress";
        }
        if (fieldB == null) {
            missing = missing + " size";
        }
        if (fieldC == null) {
            missing = Checks.append(missing, " name");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // fieldA and fieldB must hold Longs and fieldC a String, and fieldD a String or null, or
        // the casts throw ClassCastException.
        return new BinaryImage((Long) fieldA, (Long) fieldB, (String) fieldC, (String) fieldD);
    }

    /**
     * Links one child edge, the entry's value, to the parent's output: the entry's OutConfig
     * supplies format, crop, rotation and mirroring, and the parent's resolution is the input
     * size. The actual linking waits until the child's surface future completes.
     */
    public final void linkConsumer(SurfaceEdge parentOutputEdge, Map.Entry entry) {
        SurfaceEdge edge = (SurfaceEdge) entry.getValue();
        Size resultSize = parentOutputEdge.streamSpec.resolution;
        int outputFileFormat = ((OutConfig) entry.getKey()).format;
        Rect cropRect = ((OutConfig) entry.getKey()).cropRect;
        int rotationDegrees = ((OutConfig) entry.getKey()).rotationDegrees;
        boolean mirroring = ((OutConfig) entry.getKey()).mirroring;
        CameraHandle requestEdge = null;
        // The camera handle in fieldB is passed only when the parent edge carries a camera
        // transform; otherwise the link function gets null.
        if (parentOutputEdge.hasCameraTransform) {
            requestEdge = (CameraHandle) this.fieldB;
        }
        // Must run on the main thread; the consumerLinked flag below is read and written without
        // any locking.
        CommunityScreen.checkMainThread();
        edge.checkNotClosed();
        // A second call for the same edge fails this check, because the flag is set right after it
        // and never cleared here.
        Preconditions.checkState("Consumer can only be linked once.", !edge.consumerLinked);
        edge.consumerLinked = true;
        SurfaceSource surfaceOutput = edge.surfaceSource;
        PendingFuture nodeOutputFuture = surfaceOutput.getSurface();
        LinkSurfaceFunction nodeCallable = new LinkSurfaceFunction(edge, surfaceOutput, outputFileFormat, resultSize,
                cropRect, rotationDegrees, mirroring, requestEdge);
        HandlerExecutor executor = StringResources.mainThreadExecutor();
        ChainedFuture nodeExecution = new ChainedFuture(nodeCallable, nodeOutputFuture);
        // Once the surface future completes, the ChainedFuture runs LinkSurfaceFunction on the
        // main-thread executor; its own completion then triggers the IndexedCallback bound to this
        // holder.
        nodeOutputFuture.addListener(nodeExecution, executor);
        IndexedCallback completeCallback = new IndexedCallback(this, 9);
        HandlerExecutor executor1 = StringResources.mainThreadExecutor();
        nodeExecution.addListener(new CallbackRunner(nodeExecution, completeCallback), executor1);
    }

    /**
     * getAndSet lets the processor release run at most once across calls, but the main-thread
     * IndexedRunnable on this holder is posted on every call, even when the processor was already
     * released.
     */
    public final void notifyConsumers() {
        SurfaceProcessor processor = (SurfaceProcessor) this.fieldA;
        DefaultSurfaceProcessor defaultProcessor = (DefaultSurfaceProcessor) processor;
        if (!defaultProcessor.released.getAndSet(true)) {
            defaultProcessor.runSafely(new IndexedRunnable(defaultProcessor, 16), new IndexedAction(2));
        }
        HandlerExecutor executor = StringResources.mainThreadExecutor();
        executor.execute(new IndexedRunnable(this, 19));
    }

    /**
     * Builds one child SurfaceEdge per OutConfig of the input, keeps the input in fieldD and the
     * map in fieldC, then requests a surface from the parent edge and links every child. Must run
     * on the main thread.
     */
    public final OutputEdgeMap createOutputs(ProcessorInput surfaceEdge) {
        CommunityScreen.checkMainThread();
        this.fieldD = surfaceEdge;
        this.fieldC = new OutputEdgeMap(0);
        Iterator iterator = surfaceEdge.outConfigs.iterator();
        while (iterator.hasNext()) {
            OutConfig outConfig = (OutConfig) iterator.next();
            OutputEdgeMap outputEdges = (OutputEdgeMap) this.fieldC;
            Rect outCropRect = outConfig.cropRect;
            SurfaceEdge parent = surfaceEdge.surfaceEdge;
            // Child transform is the parent's sensor-to-buffer matrix followed by a map from the
            // crop rect onto the full output rect, with the config's rotation and mirroring
            // applied.
            Matrix outMatrix = new Matrix(parent.sensorToBufferMatrix);
            RectF parentCropRectInCurrent = new RectF(outCropRect);
            RectF outSizeInCurrent = TransformUtils.toRectF(outConfig.size);
            int rotateDegrees = outConfig.rotationDegrees;
            boolean isMirroring = outConfig.mirroring;
            Matrix renderMatrix = TransformUtils.rectToRectMatrix(rotateDegrees, parentCropRectInCurrent,
                    outSizeInCurrent, isMirroring);
            outMatrix.postConcat(renderMatrix);
            // The crop size is rotated before the aspect check: a 1920x1080 crop at 90 degrees
            // becomes 1080x1920, so a 720x1280 output passes and a 1280x720 output makes
            // checkArgument throw.
            Size outCropSizeInCurrent = TransformUtils.rotateSize(rotateDegrees,
                    new Size(outCropRect.width(), outCropRect.height()));
            boolean canBeRuntimeScaled = false;
            Preconditions.checkArgument(
                    TransformUtils.matchesAspectRatio(outCropSizeInCurrent, canBeRuntimeScaled, outConfig.size));
            StreamSpec configBuilder = parent.streamSpec;
            StreamSpecBuilder outConfigBuilder = new StreamSpecBuilder(configBuilder);
            Size outSize = outConfig.size;
            outConfigBuilder.resolution = outSize;
            // The child stream spec copies the parent's and replaces only the resolution with the
            // output size.
            StreamSpec outConfig2 = outConfigBuilder.build();
            boolean parentMirroring = parent.mirroring;
            boolean inputIsMirroring = outConfig.mirroring;
            // Mirroring is parent XOR config: a mirrored parent with a mirroring config gives an
            // unmirrored child.
            boolean inputOutputMirroring = parentMirroring != inputIsMirroring;
            // The child's crop covers its whole output, e.g. Rect(0, 0, 1280, 720) for a 1280x720
            // size.
            Rect outSizeInCurrent2 = new Rect(0, 0, outSize.getWidth(), outSize.getHeight());
            int parentDegrees2 = parent.rotationDegrees;
            int parentRotationDegrees = rotateDegrees;
            // Child rotation is parent minus config rotation with no wrapping: 270 - 90 = 180,
            // while 90 - 180 = -90 stays negative.
            int parentDegrees3 = parentDegrees2 - parentRotationDegrees;
            SurfaceEdge outEdge = new SurfaceEdge(
                    outConfig.targets,
                    outConfig.format,
                    outConfig2,
                    outMatrix,
                    canBeRuntimeScaled,
                    outSizeInCurrent2,
                    parentDegrees3,
                    -1,
                    inputOutputMirroring
            );
            outputEdges.put(outConfig, outEdge);
        }
        SurfaceEdge parent2 = surfaceEdge.surfaceEdge;
        OutputEdgeMap outputEdges2 = (OutputEdgeMap) this.fieldC;
        CameraHandle outputSurface = (CameraHandle) this.fieldB;
        SurfaceEdge parentMatrixFactory = parent2;
        // The parent's surface request is created only after every child edge exists, since its
        // info listener is given the finished map.
        SurfaceRequest nextProcessingStepFuture = parentMatrixFactory.createSurfaceRequest(outputSurface);
        nextProcessingStepFuture.setInfoListener(
                StringResources.mainThreadExecutor(),
                new OutputInfoListener(outputEdges2));
        SurfaceProcessor expectedUsage = (SurfaceProcessor) this.fieldA;
        DefaultSurfaceProcessor immutableList = (DefaultSurfaceProcessor) expectedUsage;
        // A released processor never receives the request, which is marked unused instead;
        // otherwise runSafely gets an IndexedTask holding the processor and request, plus a
        // RequestRunnable on the same request.
        if (immutableList.released.get()) {
            nextProcessingStepFuture.markUnused();
        } else {
            immutableList.runSafely(new IndexedTask(28, immutableList, nextProcessingStepFuture),
                    new RequestRunnable(nextProcessingStepFuture, 1));
        }
        // Each child is linked to the parent, then gets an EdgeTask invalidation listener carrying
        // this holder, the parent and its entry.
        for (Map.Entry entry : (Set<Map.Entry>) ((OutputEdgeMap) this.fieldC).entrySet()) {
            linkConsumer(parent2, entry);
            SurfaceEdge edge = (SurfaceEdge) entry.getValue();
            edge.addInvalidatedListener(new EdgeTask(this, parent2, entry, 7));
        }
        return (OutputEdgeMap) this.fieldC;
    }

    /**
     * Copies three rapid-response resource strings into the model directory for the language pair,
     * then records in fieldA, fieldB and fieldC the paths of the nmt, fallback and stt files found
     * in languageFilesDir, or null for each one absent.
     */
    public final void loadRapidResponseFiles(String languageFilesDir, String sourceLanguage, String targetLanguage) {
        TranslatorResources rapidResponse = ((TranslateJni) fieldD).d;
        ContextProvider contextProvider = rapidResponse.contextProvider;
        String modelHash = LanguageModels.modelKey(sourceLanguage, targetLanguage);
        File destination = rapidResponse.modelFileHelper.getModelDir(modelHash, ModelType.TRANSLATE, false);
        String languagePair = TranslatorResources.languagePair(sourceLanguage, targetLanguage);
        try {
            // An IOException from any step in this block skips the remaining writes, logs a write
            // error for the language pair and is not rethrown; files already written stay, and the
            // path checks below still run.
            ErrorFactory.ensureDirectory(destination);

            String pbMntFileNameFormat = "nl_translate_rapid_response_nmt_%s";
            String pbMntFileName = String.format(pbMntFileNameFormat, languagePair);
            ContextAccessor contextAccessor = (ContextAccessor) contextProvider.accessor;
            // Resources are found by name: for a pair P the lookups are
            // nl_translate_rapid_response_nmt_P, _pbmt_P and _stt_P, written as
            // nmt_rapid_response_P.pb.bin, fallback_to_pb_P.pb.bin and
            // stt_rapid_response_P.pb.bin.
            String pbmntFileNameString = contextAccessor.lookup(pbMntFileName);
            String nmtFileNameFormat = "nmt_rapid_response_%s.pb.bin";
            String dstNmntFileName = String.format(nmtFileNameFormat,
                    TranslatorResources.languagePair(sourceLanguage, targetLanguage));
            TranslatorResources.writeFile(destination, dstNmntFileName, pbmntFileNameString);

            String pbMnt1FileNameFormat = "nl_translate_rapid_response_pbmt_%s";
            String pbMnt1FileName = String.format(pbMnt1FileNameFormat, languagePair);
            ContextAccessor contextAccessor1 = (ContextAccessor) contextProvider.accessor;
            String pbmnt1FileNameString = contextAccessor1.lookup(pbMnt1FileName);
            String nmnt1FileNameFormat = "fallback_to_pb_%s.pb.bin";
            String dstNmnt1FileName = String.format(nmnt1FileNameFormat,
                    TranslatorResources.languagePair(sourceLanguage, targetLanguage));
            TranslatorResources.writeFile(destination, dstNmnt1FileName, pbmnt1FileNameString);

            String sttmFileNameFormat = "nl_translate_rapid_response_stt_%s";
            String sttmFileName = String.format(sttmFileNameFormat, languagePair);
            ContextAccessor contextAccessor2 = (ContextAccessor) contextProvider.accessor;
            String sttmFileNameString = contextAccessor2.lookup(sttmFileName);
            String sttFileNameFormat = "stt_rapid_response_%s.pb.bin";
            String dstSttFileName = String.format(sttFileNameFormat,
                    TranslatorResources.languagePair(sourceLanguage, targetLanguage));
            TranslatorResources.writeFile(destination, dstSttFileName, sttmFileNameString);
        } catch (IOException e) {
            FieldRecord errorFactory = new FieldRecord(17);
            errorFactory.primaryValue = sourceLanguage;
            errorFactory.secondaryValue = targetLanguage;
            LanguagePairInfo translateModel = new LanguagePairInfo(errorFactory);
            LoaderLogging loader = rapidResponse.logging;
            MultiRoleHelper loaderMultiRoleHelper = loader.helper;
            LogContext loaderLogContext = loader.logContext;
            new ModelLoadLogger(loaderLogContext, loaderMultiRoleHelper, translateModel).logError(
                    TranslateErrorCode.RAPID_RESPONSE_COULD_NOT_BE_WRITTEN,
                    EventName.ON_DEVICE_TRANSLATOR_LOAD
            );
        }

        // Existence is checked in languageFilesDir, an argument separate from the model directory
        // the writes went to, so a slot holds a path only if the file is present there.
        String nmt_rapid_response_xx_fileNameFormat = "nmt_rapid_response_%s.pb.bin";
        String nmt_rapid_response_xx_fileName = (
                String.format(nmt_rapid_response_xx_fileNameFormat,
                        TranslatorResources.languagePair(sourceLanguage, targetLanguage))
        );
        File nmtFile = new File(languageFilesDir, nmt_rapid_response_xx_fileName);

        String fallback_to_pb_fileNameFormat = "fallback_to_pb_%s.pb.bin";
        String fallback_to_pb_fileName = (
                String.format(fallback_to_pb_fileNameFormat,
                        TranslatorResources.languagePair(sourceLanguage, targetLanguage))
        );
        File pbFile = new File(languageFilesDir, fallback_to_pb_fileName);

        String stt_rapid_response_xx_fileNameFormat = "stt_rapid_response_%s.pb.bin";
        String stt_rapid_response_xx_fileName = (
                String.format(stt_rapid_response_xx_fileNameFormat,
                        TranslatorResources.languagePair(sourceLanguage, targetLanguage))
        );
        File sttFile = new File(languageFilesDir, stt_rapid_response_xx_fileName);

        String nullTest = null;
        if (nmtFile.exists()) {
            nullTest = nmtFile.getPath();
        }
        fieldA = nullTest;

        nullTest = null;
        if (pbFile.exists()) {
            nullTest = pbFile.getPath();
        }
        fieldB = nullTest;

        nullTest = null;
        if (sttFile.exists()) {
            nullTest = sttFile.getPath();
        }
        fieldC = nullTest;
    }

    /**
     * Returns the held token, refreshing it first once the current time reaches expiresAt; fieldD
     * must hold an Installation, as stored by initInstallationId, or checkState throws.
     */
    public final String getToken() throws InterruptedException {
        ActivityChecks.checkState(this.fieldD != null);
        ActivityChecks.checkState(this.fieldD != null);
        Installation installation = (Installation) this.fieldD;
        long now = System.currentTimeMillis();
        boolean isTokenExpired = now >= installation.expiresAt;
        if (isTokenExpired) {
            OperationTrace trace = new OperationTrace();
            trace.start();
            try {
                InstallationRegistrar registrar = (InstallationRegistrar) this.fieldA;
                // A refresh is tried only when the registrar already holds an installation; if it
                // holds none, or the backoff gives up, fieldD keeps the expired installation and
                // its token is still returned.
                boolean isTokenFresh = registrar.installation != null;
                if (isTokenFresh) {
                    // ExponentialBackoff.run retries the registration call, and its boolean result
                    // decides whether the registrar's installation replaces fieldD.
                    isTokenFresh = ExponentialBackoff.run(new RegistrationCall(17, registrar, trace));
                    if (!isTokenFresh) {
                        RpcErrorCode eventCode = RpcErrorCode.RPC_EXPONENTIAL_BACKOFF_FAILED;
                        trace.errorLog.record(eventCode);
                    }
                }
                if (isTokenFresh) {
                    Installation updatedInstallation = ((InstallationRegistrar) this.fieldA).installation;
                    this.fieldD = updatedInstallation;
                }
            } finally {
                // Stopping and logging the trace in finally reports it even when the refresh
                // throws.
                trace.stop();
                gd_2 logger = (gd_2) this.fieldC;
                logger.Q(EventName.INSTALLATION_ID_REFRESH_TEMPORARY_TOKEN, trace);
            }
        }
        boolean hasToken = this.fieldD != null;
        ActivityChecks.checkState(hasToken);
        return (String) ((Installation) this.fieldD).token;
    }

    /**
     * Loads a stored installation from fieldB into fieldD; with none stored, generates a new id,
     * registers it through the registrar with exponential backoff, and saves the result. The inner
     * registration trace is logged before the outer init trace because of the nested finally
     * blocks.
     */
    public final void initInstallationId() throws InterruptedException {
        OperationTrace trace = new OperationTrace();
        trace.start();
        try {
            Installation installation = ((InstallationStore) this.fieldB).load(trace);
            if (installation != null) {
                this.fieldD = installation;
            } else {
                OperationTrace trace1 = new OperationTrace();
                trace1.start();
                try {
                    // 17 random bytes, the high nibble of the first set to 7, as 22 URL-safe Base64 characters
                    byte[] bArr = new byte[17];
                    InstallationIdGenerator.RANDOM.nextBytes(bArr);
                    // Keeps the low four bits of the first byte: 0xA3 becomes 0x73.
                    bArr[0] = (byte) ((bArr[0] & 0xf) | 0x70);

                    // URL_SAFE uses '-' and '_' in place of '+' and '/', NO_WRAP omits line breaks
                    // and NO_PADDING omits trailing '='.
                    int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
                    String base64 = Base64.encodeToString(bArr, flags);
                    // 17 bytes are 136 bits, which encode to 23 characters; keeping the first 22
                    // keeps 132 bits and drops the character carrying the last 4 bits.
                    String substring = base64.substring(0, 22);
                    Log.d("MLKitInstallationIdGenerator", "Generated installation id: ".concat(String.valueOf(substring)));

                    InstallationId installationIdGenerator = new InstallationId(substring);
                    InstallationRegistrar registrar = (InstallationRegistrar) this.fieldA;
                    // On failure fieldD keeps its previous value and two error codes go into the
                    // trace; on success the registrar's installation is copied into fieldD and
                    // saved only when non-null.
                    if (!ExponentialBackoff.run(new VoiceClickHandler(registrar, installationIdGenerator, trace1))) {
                        trace1.addError(RpcErrorCode.RPC_EXPONENTIAL_BACKOFF_FAILED);
                        trace1.addError(RpcErrorCode.RPC_ERROR);
                    } else {
                        Installation updatedInstall = ((InstallationRegistrar) this.fieldA).installation;
                        this.fieldD = updatedInstall;
                        if (updatedInstall != null) {
                            ((InstallationStore) this.fieldB).save(updatedInstall, trace1);
                        }
                    }
                } finally {
                    trace1.stop();
                    gd_2 logger = (gd_2) this.fieldC;
                    logger.Q(EventName.INSTALLATION_ID_REGISTER_NEW_ID, trace1);
                }
            }
        } finally {
            trace.stop();
            gd_2 logger = (gd_2) this.fieldC;
            logger.Q(EventName.INSTALLATION_ID_INIT, trace);
        }
    }

    /**
     * Creates a new {@link z4_2} from the values set on this holder.
     *
     * @return a {@code z4_2}
     * @throws GeneralSecurityException if a value is not set
     */
    public final z4_2 buildAesCtrKey() throws GeneralSecurityException {
        // Each slot is checked for null in turn, so the first missing value decides the message.
        Integer keySize = (Integer) this.fieldA;
        if (keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        Integer ivSize = (Integer) this.fieldB;
        if (ivSize == null) {
            throw new GeneralSecurityException("IV size is not set");
        }
        // fieldD is checked before fieldC, so with both variant and tag size unset the message
        // names the variant.
        y4_2 variant = (y4_2) this.fieldD;
        if (variant == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        Integer tagSize = (Integer) this.fieldC;
        if (tagSize == null) {
            throw new GeneralSecurityException("Tag size is not set");
        }
        // The constructor takes key size, IV size, tag size, then variant, i.e. fieldA, fieldB,
        // fieldC, fieldD.
        z4_2 key =
                new z4_2(
                        keySize.intValue(), ivSize.intValue(), tagSize.intValue(), variant);
        return key;
    }

    /**
     * Creates a new {@link n8_2} from the values set on this holder.
     *
     * @return a {@code n8_2}
     * @throws GeneralSecurityException if a value is not set or a size is invalid
     */
    public final n8_2 buildAesGcmKey() throws GeneralSecurityException {
        Integer keySize = (Integer) this.fieldA;
        if (keySize == null) {
            throw new GeneralSecurityException("key size is not set");
        }
        Integer tagSize = (Integer) this.fieldB;
        if (tagSize == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        l8_2 hashType = (l8_2) this.fieldC;
        if (hashType == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        m8_2 variant = (m8_2) this.fieldD;
        if (variant == null) {
            throw new GeneralSecurityException("variant is not set");
        }

        // Beyond presence, the key must be at least 16 bytes: 15 throws
        // InvalidAlgorithmParameterException, a subclass of GeneralSecurityException, so it still
        // fits the declared throws clause.
        int keySizeBytes = (int) this.fieldA;
        if (keySizeBytes < 16) {
            throw new InvalidAlgorithmParameterException(
                    String.format(
                            "Invalid key size in bytes %d; must be at least 16 bytes", (int) this.fieldA));
        }

        int tagSizeBytes = (int) this.fieldB;
        l8_2 localVarHashType = (l8_2) this.fieldC;
        // Every hash type shares this floor of 10 bytes; 9 is rejected before the hash type is
        // looked at.
        if (tagSizeBytes < 10) {
            throw new GeneralSecurityException(
                    String.format(
                            "Invalid tag size in bytes %d; must be at least 10 bytes", tagSizeBytes));
        }
        // The ceiling depends on the hash constant: 20, 28, 32, 48 or 64 bytes for l8_2.b through
        // l8_2.f, as each message names. Example: a 32-byte tag passes with l8_2.d but throws with
        // l8_2.b.
        if (localVarHashType == l8_2.b) {
            if (tagSizeBytes > 20) {
                throw new GeneralSecurityException(
                        String.format(
                                "Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSizeBytes));
            }
        } else if (localVarHashType == l8_2.c) {
            if (tagSizeBytes > 28) {
                throw new GeneralSecurityException(
                        String.format(
                                "Invalid tag size in bytes %d; can be at most 28 bytes for SHA224",
                                tagSizeBytes));
            }
        } else if (localVarHashType == l8_2.d) {
            if (tagSizeBytes > 32) {
                throw new GeneralSecurityException(
                        String.format(
                                "Invalid tag size in bytes %d; can be at most 32 bytes for SHA256",
                                tagSizeBytes));
            }
        } else if (localVarHashType == l8_2.e) {
            if (tagSizeBytes > 48) {
                throw new GeneralSecurityException(
                        String.format(
                                "Invalid tag size in bytes %d; can be at most 48 bytes for SHA384",
                                tagSizeBytes));
            }
        } else if (localVarHashType == l8_2.f) {
            if (tagSizeBytes > 64) {
                throw new GeneralSecurityException(
                        String.format(
                                "Invalid tag size in bytes %d; can be at most 64 bytes for SHA512",
                                tagSizeBytes));
            }
        } else {
            // Any hash type other than the five compared constants is rejected.
            throw new GeneralSecurityException(
                    "unknown hash type; must be SHA256, SHA384 or SHA512");
        }

        int keySizeBytes1 = (int) this.fieldA;
        int tagSizeBytes1 = (int) this.fieldB;
        l8_2 hashType1 = (l8_2) this.fieldC;
        m8_2 variant1 = (m8_2) this.fieldD;
        // n8_2 takes the variant before the hash type, the reverse of the slot order fieldC,
        // fieldD.
        n8_2 key =
                new n8_2(keySizeBytes1, tagSizeBytes1, variant1, hashType1);
        return key;
    }

    /**
     * Passes a successful result on; when the task failed for a missing reCAPTCHA token,
     * retries through the reCAPTCHA enterprise flow.
     */
    @Override
    public final Object then(Task task) {
        // A success is rewrapped as a new completed task holding the same result.
        if (task.isSuccessful()) {
            return Tasks.forResult(task.getResult());
        }
        Exception exception = task.getException();
        ActivityChecks.checkNotNull(exception);
        SparseArray errorMessages = e_2.a;
        // Only a ServerErrorException whose message ends with MISSING_RECAPTCHA_TOKEN takes the
        // fallback; every other failure is logged and returned as a failed task with the same
        // exception.
        if (exception instanceof ServerErrorException
                && ((ServerErrorException) exception).errorMessage.endsWith("MISSING_RECAPTCHA_TOKEN")) {
            // Level 4 is Log.INFO, so the fallback notice appears only when INFO logging is
            // enabled for this tag.
            if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                Log.i(
                        "RecaptchaCallWrapper",
                        "Falling back to recaptcha enterprise flow for action " + (RecaptchaAction) this.fieldA);
            }

            FirebaseAuth mAuthInstance = (FirebaseAuth) this.fieldB;
            // When f() returns null, a new StateHolder built from the auth object's a and the
            // object itself is stored in its j while holding the auth object's monitor; the client
            // used below is whatever f() returns afterwards.
            if (mAuthInstance.f() == null) {
                StateHolder client = new StateHolder(mAuthInstance.a, mAuthInstance);
                synchronized (mAuthInstance) {
                    mAuthInstance.j = client;
                }
            }
            StateHolder client = mAuthInstance.f();
            Task tokenTask = client.fetchRecaptchaToken((String) this.fieldC, Boolean.FALSE, (RecaptchaAction) this.fieldA);

            RecaptchaRetryContinuation continuation = new RecaptchaRetryContinuation((String) this.fieldC, client,
                    (RecaptchaAction) this.fieldA, (Continuation) this.fieldD);
            // The chain runs the reCAPTCHA token task, then the Continuation in fieldD, then
            // RecaptchaRetryContinuation, which is given the same string, client, action and
            // fieldD continuation.
            Task nextTask = tokenTask.continueWithTask((Continuation) this.fieldD);
            return nextTask.continueWithTask(continuation);
        }
        Log.e(
                "RecaptchaCallWrapper",
                "Initial task failed for action " + (RecaptchaAction) this.fieldA + "with exception - " + exception.getMessage());
        return Tasks.forException(exception);
    }

    /**
     * Reports a failure message to the callback as a status.
     */
    @Override
    public final void zza(String localVarQuestionnaireFactory2) {
        // TextReaders turns the failure message into a Status, which is handed to m on the p3_2 in
        // fieldC.
        Status status2 = TextReaders.toStatus(localVarQuestionnaireFactory2);
        ((p3_2) this.fieldC).m(status2);
    }

    /**
     * Builds the account update from the response and requests the account info.
     */
    @Override
    public final void zzb(Object outcome) {
        b0_2 response = (b0_2) outcome;

        // response.b must pass checkNotEmpty before it becomes the update's idToken; the same
        // value is the getAccountInfo request's argument.
        AccountUpdate rumpKernel3 = new AccountUpdate(12);
        String localVarQuestionnaire2 = response.b;
        ActivityChecks.checkNotEmpty(localVarQuestionnaire2);
        rumpKernel3.idToken = localVarQuestionnaire2;

        String localVarToolButton = (String) this.fieldA;
        // A null email or password is not sent as a value; its name, EMAIL or PASSWORD, goes into
        // the cleared list instead.
        if (localVarToolButton == null) {
            ((FieldList) rumpKernel3.cleared).values.add("EMAIL");
        } else {
            rumpKernel3.email = localVarToolButton;
        }

        String resources = (String) this.fieldB;
        if (resources == null) {
            ((FieldList) rumpKernel3.cleared).values.add("PASSWORD");
        } else {
            rumpKernel3.password = resources;
        }

        h8_2 authClient = (h8_2) this.fieldD;
        p3_2 context = (p3_2) this.fieldC;
        // checkNotNull is applied to the p3_2 in fieldC before anything is sent.
        ActivityChecks.checkNotNull(context);

        String localVarQuestionnaire1 = response.b;
        AccountInfoRequest request = new AccountInfoRequest(localVarQuestionnaire1, 1);
        l_2 localVarProcessor = (l_2) authClient.b;
        // The StateHolder bundles the update, this holder, the response, the p3_2 and the h8_2,
        // and is passed to sendRequest along with the request.
        StateHolder task = new StateHolder(rumpKernel3, this, response, context, authClient);
        StateMonitor localVarFx = localVarProcessor.a;
        // The URL comes from /getAccountInfo and l_2's f; x_2.class and the requestQueue, cast to
        // BillingFlowParamsBuilder, are passed alongside.
        HttpUtil.sendRequest(localVarFx.buildUrl("/getAccountInfo", localVarProcessor.f), request, task, x_2.class,
                (BillingFlowParamsBuilder) localVarFx.requestQueue);
    }
}
