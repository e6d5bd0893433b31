/*
 * Builds the dictionary navigation host and the login/registration screens, and provides low-level
 * helpers for vector paths, composition locals and modifiers. AuthScreen reads user, login and
 * register state from UserViewModel and keeps a local isLoginMode flag that picks LoginForm or
 * RegisterForm. Each form forwards typed text and submit actions back to the view model. LoginForm
 * also runs the Google and Facebook sign-in flows and routes their results through
 * SocialLoginManager. applyPathNodes replays a list of PathNode commands into the platform path
 * behind an AndroidPath and hands every arc to arcToBezier, which appends cubic segments to that
 * same path. The file-level suppression lets this code reach Compose internals: internalPath,
 * defaultValueHolder, updatedStateOf and PersistentCompositionLocalHashMap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bumptech.glide

import android.graphics.Path
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.belmevex.faztaa.R
import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.CommunityViewModel
import com.belmevex.faztaa.presentation.viewmodels.EventViewModel
import com.belmevex.faztaa.presentation.viewmodels.GameMatchViewModel
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import com.belmevex.faztaa.presentation.viewmodels.UserViewModel
import components.AuthHeader
import components.BackPressHandler
import components.FacebookSignIn
import components.GoogleSignIn
import components.Text
import components.keyboardAsState
import app.media.SocialLoginManager
import app.login.FacebookSignInState
import google.GoogleSignInState
import graph.ApplicationGraph
import keyboard.KeyboardStatus
import app.state.ItemLoginState
import app.state.ItemRegisterState
import app.mlmodel.AppTheme
import style.backIcon
import theme.AppColors
import theme.AppDimens
import theme.AppShapes
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan
import androidx.compose.ui.graphics.Path as GraphicsPath

/**
 * Hosts the dictionary navigation graph, starting at the "dictionary" route. Three view models are
 * created here rather than passed in, and a deep-link Uri is acted on once composition has run.
 * The bottom padding is dropped to zero when showBottomNavigation is false, so the host then
 * reaches the bottom edge.
 */
@Composable
fun DictionaryScreen(
    introScope: ApplicationGraph,
    data: Uri?,
    navController: NavHostController,
    eventViewModel: EventViewModel,
    searchViewModel: SearchViewModel,
    notebookViewModel: NotebookViewModel,
    translateViewModel: TranslateViewModel,
    themeAppViewModel: ThemeAppViewModel,
    communityViewModel: CommunityViewModel,
    billingViewModel: BillingViewModel,
    libraryViewModel: LibraryViewModel,
    showBottomNavigation: Boolean = true
) {
    // These are resolved from the ViewModelStoreOwner current at this call, outside the NavHost
    // content. As a result, every destination that DictionaryGraph builds receives these same
    // instances rather than one per back-stack entry.
    val sharedDataViewModel = hiltViewModel<SharedDataViewModel>()
    val sharedGameMatchViewModel = hiltViewModel<GameMatchViewModel>()
    val sharedGoetheTestViewModel = hiltViewModel<GoetheTestViewModel>()

    NavHost(
        navController = navController,
        startDestination = "dictionary",
        modifier = Modifier.padding(
            bottom = if (showBottomNavigation) AppDimens.current.bottomPadding else 0.dp
        )
    ) {
        DictionaryGraph(
            introScope = introScope,
            viewModelSearch = searchViewModel,
            viewModelEvent = eventViewModel,
            themeAppViewModel = themeAppViewModel,
            sharedDataViewModel = sharedDataViewModel,
            viewModelNotebook = notebookViewModel,
            billingViewModel = billingViewModel,
            navController = navController,
            translateViewModel = translateViewModel,
            communityViewModel = communityViewModel,
            libraryViewModel = libraryViewModel,
            goetheTestViewModel = sharedGoetheTestViewModel,
            gameMatchViewModel = sharedGameMatchViewModel,
        )
    }

    // Keyed on data, so navigateDeepLink runs once for each distinct Uri value, null included.
    // Because it runs as an effect after composition, the NavHost above has already been composed
    // when it is called.
    LaunchedEffect(data) {
        navigateDeepLink(data, navController)
    }
}

/**
 * Draws a cropped cloud image filling the box, with a toggle text pinned to its bottom centre.
 * Only the text is clickable; the image does not react to taps.
 */
@Composable
fun AccountPromptScreen(
    modifier: Modifier = Modifier,
    value: Boolean,
    onClickListener: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        Image(
            painter = painterResource(R.drawable.clouds),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // value true means the login form is showing, so the prompt offers to create an account;
        // false shows the opposite prompt.
        Text(
            text = stringResource(if (value) R.string.i_dont_have_account else R.string.already_have_account),
            modifier = Modifier
                .padding(bottom = AppDimens.current.padding)
                .clickable { onClickListener.invoke() },
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 14.sp
        )
    }
}

/**
 * Login card. It keeps the typed email and password locally and also forwards each change to the
 * caller. It wires up Google and Facebook sign-in, and both feed their results into
 * onLoginWithSocial through SocialLoginManager.
 */
@Composable
fun LoginForm(
    itemLoginState: ItemLoginState,
    onLoginWithSocial: (data: ItemSocialLoginRequest) -> Unit,
    onLoginWithApple: (data: ItemAppleLoginRequest) -> Unit,
    onValueEmailChange: (message: String) -> Unit,
    onValuePasswordChange: (message: String) -> Unit,
    onLoginListener: (email: String, password: String) -> Unit,
    onButtonCreateAccountClickListener: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Local copies of the text fields start empty and are not seeded from itemLoginState. They are
    // what LoginScreen displays and what it has available when login is triggered.
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    // remember has no keys, so the manager and the sign-in states are created once per entry of
    // LoginForm into composition. The manager stays bound to the first context seen.
    val socialLoginManager = remember { SocialLoginManager(context) }
    val googleSignInState = remember { GoogleSignInState() }

    // On receiving a Google id token, the manager exchanges it and reports through
    // onLoginWithSocial. Dismissing the dialog does nothing.
    GoogleSignIn(
        state = googleSignInState,
        clientId = stringResource(R.string.google_client_id),
        onTokenIdReceived = { tokenId ->
            socialLoginManager.signInWithGoogle(context, tokenId, onLoginWithSocial)
        },
        onDialogDismissed = { }
    )

    val facebookSignInState = remember { FacebookSignInState() }

    // Facebook sign-in takes the same social-login path as Google. Cancel is ignored, and errors
    // are shown through showLoginError rather than passed to the caller.
    FacebookSignIn(
        state = facebookSignInState,
        onSuccess = { result ->
            socialLoginManager.signInWithFacebook(context, result, onLoginWithSocial)
        },
        onCancel = { },
        onError = { error ->
            showLoginError(context, error)
        }
    )

    Surface(
        shape = AppShapes.current.card,
        color = AppTheme.colors.background,
        modifier = Modifier.shadow(
            elevation = 12.dp,
            shape = AppShapes.current.card,
            ambientColor = AppColors.Shadow,
            spotColor = AppTheme.colors.shadow
        ),
        elevation = 12.dp
    ) {
        // Each text listener writes the local state first and then notifies the caller. The view
        // model therefore sees the same value that the field shows.
        LoginScreen(
            itemLoginState = itemLoginState,
            googleSignInState = googleSignInState,
            onLoginWithAppleListener = onLoginWithApple,
            email = email.value,
            password = password.value,
            context = context,
            coroutineScope = coroutineScope,
            socialLoginManager = socialLoginManager,
            onValueEmailChangeListener = {
                email.value = it
                onValueEmailChange.invoke(it)
            },
            onValuePasswordChangeListener = {
                password.value = it
                onValuePasswordChange.invoke(it)
            },
            facebookSignInState = facebookSignInState,
            onLoginListener = onLoginListener,
            onButtonCreateAccountClickListener = onButtonCreateAccountClickListener
        )
    }
}

/**
 * Registration card styled like LoginForm. It holds no text state of its own and passes every
 * callback straight through to RegisterScreen.
 */
@Composable
fun RegisterForm(
    itemRegisterState: ItemRegisterState,
    onValueEmailChange: (message: String) -> Unit,
    onValuePasswordChange: (message: String) -> Unit,
    onValueConfirmPasswordChange: (message: String) -> Unit,
    onRegisterListener: (email: String, password: String, confirmPassword: String) -> Unit
) {
    Surface(
        shape = AppShapes.current.card,
        color = AppTheme.colors.background,
        modifier = Modifier.shadow(
            elevation = 12.dp,
            shape = AppShapes.current.card,
            ambientColor = AppColors.Shadow,
            spotColor = AppTheme.colors.shadow
        ),
        elevation = 12.dp
    ) {
        RegisterScreen(
            itemRegisterState = itemRegisterState,
            onValueEmailChangeListener = onValueEmailChange,
            onValuePasswordChangeListener = onValuePasswordChange,
            onValueConfirmPasswordChangeListener = onValueConfirmPasswordChange,
            onRegisterListener = onRegisterListener
        )
    }
}

/**
 * Login/registration screen. value only chooses the starting mode: true starts in login, false in
 * registration. After that, the mode changes through the prompt, the create-account button or
 * handleUserState.
 */
@Composable
fun AuthScreen(
    sharedDataViewModel: SharedDataViewModel,
    viewModelUser: UserViewModel = hiltViewModel(),
    navController: NavController,
    value: Boolean
) {
    // A system back press always pops the back stack, whatever the loading state.
    BackPressHandler(onBackPressed = { navController.popBackStack() })

    val context = LocalContext.current
    // The three flows are collected with the lifecycle, so updates stop while the lifecycle is
    // below its active state and resume when it returns.
    val userState by viewModelUser.userState.collectAsStateWithLifecycle()
    val registerState by viewModelUser.registerState.collectAsStateWithLifecycle()
    val loginState by viewModelUser.loginState.collectAsStateWithLifecycle()
    // Because remember has no key, later changes to value are ignored once the screen is composed.
    var isLoginMode by remember { mutableStateOf(value) }

    // Restarts only when userState changes. registerState and loginState are read as they are at
    // that moment, and a change to them alone does not rerun handleUserState. The trailing lambda
    // lets handleUserState switch between login and register mode.
    LaunchedEffect(userState) {
        handleUserState(
            context,
            viewModelUser,
            sharedDataViewModel,
            userState,
            registerState,
            loginState,
            navController
        ) { isLoginMode = it }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .verticalScroll(rememberScrollState())
            .background(AppTheme.colors.background),
        verticalArrangement = Arrangement.spacedBy(AppDimens.current.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The back arrow is disabled while a request is loading, so it cannot pop the screen
        // mid-request.
        AuthHeader(
            modifier = Modifier.padding(AppDimens.current.padding),
            imageVector = backIcon,
            tint = AppTheme.colors.icon,
            enabled = !userState.isLoading,
            onClick = { navController.popBackStack() }
        )

        // Hidden while the soft keyboard is open
        AnimatedVisibility(
            visible = keyboardAsState().value.status == KeyboardStatus.Closed,
            enter = slideInVertically(tween(100)) + fadeIn(tween(100)),
            exit = slideOutVertically(tween(100)) + fadeOut(tween(100))
        ) {
            // Slides and fades for 100 ms each way as keyboardAsState reports the keyboard closing
            // or opening. This frees vertical space for the form while typing.
            AuthBanner()
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Each text callback passes the state snapshot from this composition together with the
            // new text. The view model derives the next state from that snapshot.
            if (isLoginMode) {
                LoginForm(
                    loginState,
                    onLoginWithSocial = {
                        viewModelUser.loginWithSocial(it)
                    },
                    onLoginWithApple = {
                        viewModelUser.loginWithApple(it)
                    },
                    onValueEmailChange = {
                        viewModelUser.onLoginEmailChange(loginState, it)
                    },
                    onValuePasswordChange = {
                        viewModelUser.onLoginPasswordChange(loginState, it)
                    },
                    onLoginListener = { email, password ->
                        viewModelUser.login(context, email, password)
                    },
                    onButtonCreateAccountClickListener = {
                        if (!userState.isLoading) isLoginMode = false
                    }
                )
            } else {
                RegisterForm(
                    registerState,
                    onValueEmailChange = {
                        viewModelUser.onRegisterEmailChange(registerState, it)
                    },
                    onValuePasswordChange = {
                        viewModelUser.onRegisterPasswordChange(registerState, it)
                    },
                    onValueConfirmPasswordChange = {
                        viewModelUser.onRegisterConfirmPasswordChange(registerState, it)
                    },
                    onRegisterListener = { email, password, confirmPassword ->
                        viewModelUser.register(email, password, confirmPassword)
                    }
                )
            }
        }

        // Takes the remaining height through weight. Tapping the prompt flips the mode, but only
        // when nothing is loading.
        AccountPromptScreen(
            modifier = Modifier.weight(1f),
            value = isLoginMode,
            onClickListener = {
                if (!userState.isLoading) isLoginMode = !isLoginMode
            }
        )
    }
}

/**
 * Returns the owner's default creation extras when it supplies a default factory, and
 * CreationExtras.Empty otherwise.
 */
fun creationExtrasOf(owner: ViewModelStoreOwner): CreationExtras =
    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty

/**
 * Appends cubic Bézier segments approximating the elliptical arc from ([x0], [y0]) to ([x1], [y1])
 * with radii [a] and [b], rotated by [theta] degrees.
 */
fun arcToBezier(
    target: GraphicsPath,
    x0: Double,
    y0: Double,
    x1: Double,
    y1: Double,
    a: Double,
    b: Double,
    theta: Double,
    isMoreThanHalf: Boolean,
    isPositiveArc: Boolean
) {
    // Converts the rotation from degrees to radians; 180 degrees gives π.
    val thetaRadians = theta / 180 * 3.141592653589793
    val cosTheta = cos(thetaRadians)
    val sinTheta = sin(thetaRadians)
    // Rotates both endpoints by -theta and divides by the radii. In these coordinates the ellipse
    // becomes a unit circle, and the rest of the geometry is done on that circle.
    val x0p = (y0 * sinTheta + x0 * cosTheta) / a
    val y0p = (y0 * cosTheta + -x0 * sinTheta) / b
    val x1p = (y1 * sinTheta + x1 * cosTheta) / a
    val y1p = (y1 * cosTheta + -x1 * sinTheta) / b
    // dx and dy form the chord from the end point to the start point in unit-circle space; xm and
    // ym are its midpoint.
    val dx = x0p - x1p
    val dy = y0p - y1p
    val two = 2.0
    val xm = (x0p + x1p) / two
    val ym = (y0p + y1p) / two
    val dsq = dy * dy + dx * dx
    // Identical endpoints give a zero-length chord, so nothing is appended.
    if (dsq == 0.0) {
        return
    }
    // For a chord of length d on a unit circle, the centre lies d·√(1/d² − 1/4) from the chord's
    // midpoint. disc is the value under that root, and it goes negative once d exceeds 2, the
    // diameter.
    val disc = 1.0 / dsq - 0.25
    if (disc < 0.0) {
        // Radii are too small to reach both endpoints: scale them up and retry
        val adjust = (sqrt(dsq) / 1.99999).toFloat().toDouble()
        arcToBezier(target, x0, y0, x1, y1, a * adjust, b * adjust, theta, isMoreThanHalf, isPositiveArc)
        return
    }
    // Multiplying s by the chord components gives the offset from the midpoint to the centre.
    // Example: endpoints (1,0) and (0,1) give dsq = 2, disc = 0.25 and s = 0.5. The two candidate
    // centres are then (1,1) and (0,0), each at distance 1 from both points.
    val s = sqrt(disc)
    val sdx = dx * s
    val sdy = s * dy
    val cx: Double
    val cy: Double
    // The two candidate centres mirror each other across the chord. Matching flags pick the one at
    // (xm − sdy, ym + sdx); in the example above that is (1,1).
    if (isMoreThanHalf == isPositiveArc) {
        cx = xm - sdy
        cy = ym + sdx
    } else {
        cx = xm + sdy
        cy = ym - sdx
    }
    // atan2 gives the start angle and a raw sweep between −2π and 2π, whose sign may not match the
    // requested direction.
    var eta0 = atan2(y0p - cy, x0p - cx)
    var sweep = atan2(y1p - cy, x1p - cx) - eta0
    // A full turn (2π) is added or subtracted so the sweep's sign matches isPositiveArc. Example:
    // a raw sweep of −π/2 with isPositiveArc true becomes 3π/2.
    if (isPositiveArc != (sweep >= 0.0)) {
        if (sweep > 0.0) {
            sweep -= 6.283185307179586
        } else {
            sweep += 6.283185307179586
        }
    }
    // Maps the centre back to path coordinates: first scale by the radii, then rotate by +theta,
    // the reverse of the earlier transform.
    val scaledCx = cx * a
    val scaledCy = cy * b
    val centerX = scaledCx * cosTheta - scaledCy * sinTheta
    val centerY = scaledCy * cosTheta + scaledCx * sinTheta
    val four = 4.0
    // Splits the sweep into pieces of at most π/4 each. Example: a sweep of 3π/2 gives ceil(6) = 6
    // segments of π/4. A sweep of zero gives no segments.
    val segments = ceil(abs(sweep * four / 3.141592653589793)).toInt()
    val cosEta0 = cos(eta0)
    val sinEta0 = sin(eta0)
    // These products are the rotated ellipse terms. The tangent at angle η is (−a·cosθ·sinη −
    // b·sinθ·cosη, −a·sinθ·sinη + b·cosθ·cosη).
    val negA = -a
    val negACos = negA * cosTheta
    val bSin = b * sinTheta
    val negASin = negA * sinTheta
    val bCos = b * cosTheta
    val anglePerSegment = sweep / segments
    // Tangent at the start angle. Each segment's first control point is placed along it from the
    // start point.
    var ep1x = negACos * sinEta0 - bSin * cosEta0
    var ep1y = cosEta0 * bCos + sinEta0 * negASin
    // The first segment starts from the caller's x0 and y0 as given, not from a recomputed point
    // on the ellipse.
    var startX = x0
    var startY = y0
    var index = 0
    while (index < segments) {
        val eta1 = eta0 + anglePerSegment
        val sinEta1 = sin(eta1)
        val cosEta1 = cos(eta1)
        // End point of this segment on the rotated ellipse: a·cosθ·cosη − b·sinθ·sinη + centerX,
        // and the matching y term.
        val e2x = a * cosTheta * cosEta1 + centerX - bSin * sinEta1
        val e2y = bCos * sinEta1 + (a * sinTheta * cosEta1 + centerY)
        val ep2x = negACos * sinEta1 - bSin * cosEta1
        val ep2y = cosEta1 * bCos + sinEta1 * negASin
        val delta = eta1 - eta0
        val tanHalf = tan(delta / two)
        val sinDelta = sin(delta)
        // alpha is how far along each tangent the two control points sit for a segment spanning
        // delta radians. The curve is written straight into the platform path, which requires
        // target to be an AndroidPath, or the cast throws ClassCastException.
        val alpha = (sqrt(3.0 * tanHalf * tanHalf + four) - 1) * sinDelta / 3
        (target as AndroidPath).internalPath.cubicTo(
            (ep1x * alpha + startX).toFloat(),
            (ep1y * alpha + startY).toFloat(),
            (e2x - alpha * ep2x).toFloat(),
            (e2y - alpha * ep2y).toFloat(),
            e2x.toFloat(),
            e2y.toFloat()
        )
        // This segment's end point and end tangent become the next segment's start point and start
        // tangent, so consecutive cubics join smoothly.
        index++
        startX = e2x
        startY = e2y
        eta0 = eta1
        ep1y = ep2y
        ep1x = ep2x
    }
}

/** Returns the value provided for [key] in [map], or the local's default when it is not provided. */
@Suppress("UNCHECKED_CAST")
fun <T> readCompositionLocal(map: PersistentCompositionLocalMap, key: CompositionLocal<T>): T {
    // The key is widened to Any? so it can index the map. A provided entry yields its holder's
    // value, and a key mapped to null yields null cast to T. An absent key falls back to the
    // local's default holder.
    val local = key as CompositionLocal<Any?>
    return (if (map.containsKey(local)) map[local]?.value else local.defaultValueHolder.value) as T
}

/**
 * Adds a clickable with the given interaction source, indication, enabled flag and role, and marks
 * the node's semantics as selected or not. mergeDescendants is false, so children keep their own
 * semantics nodes.
 */
fun Modifier.selectableClickable(
    selected: Boolean,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit
): Modifier = this.then(
    Modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        role = role,
        onClick = onClick
    ).semantics(mergeDescendants = false) { this.selected = selected }
)

/** Rewinds [target] (keeping its fill type) and replays [nodes] into it. */
fun applyPathNodes(nodes: List<PathNode>, target: GraphicsPath) {
    // Requires target to be an AndroidPath; any other Path fails this cast.
    val androidPath = target as AndroidPath
    // The fill type is read before the rewind and set again afterwards, so replaying nodes keeps
    // how the path was filled. Only EVEN_ODD maps to EvenOdd; every other platform fill type,
    // including the inverse types, becomes NonZero.
    val fillType = if (androidPath.internalPath.fillType == Path.FillType.EVEN_ODD) {
        PathFillType.EvenOdd
    } else {
        PathFillType.NonZero
    }
    val path = androidPath.internalPath
    path.rewind()
    androidPath.fillType = fillType

    // For a non-empty list, previousNode starts as the first node itself. The reflection test for
    // node 0 therefore reads that node's own flags.
    var previousNode: PathNode = if (nodes.isEmpty()) PathNode.Close else nodes[0]
    val size = nodes.size
    // current is the pen position, ctrl is the last control point in absolute coordinates, and
    // segment is the start of the current subpath, which Close returns to.
    var currentX = 0.0f
    var currentY = 0.0f
    var ctrlX = 0.0f
    var ctrlY = 0.0f
    var segmentX = 0.0f
    var segmentY = 0.0f
    var index = 0
    while (index < size) {
        val node = nodes[index]
        when (node) {
            is PathNode.Close -> {
                // After closing, the pen moves back to the subpath start so that following
                // relative commands measure from there. ctrl is reset to that point as well.
                path.close()
                path.moveTo(segmentX, segmentY)
                currentX = segmentX
                currentY = segmentY
                ctrlX = segmentX
                ctrlY = segmentY
            }
            is PathNode.RelativeMoveTo -> {
                // A relative move also starts a new subpath, so segment follows the new pen
                // position.
                path.rMoveTo(node.dx, node.dy)
                currentX += node.dx
                currentY += node.dy
                segmentX = currentX
                segmentY = currentY
            }
            is PathNode.MoveTo -> {
                currentX = node.x
                currentY = node.y
                path.moveTo(currentX, currentY)
                segmentX = currentX
                segmentY = currentY
            }
            is PathNode.RelativeLineTo -> {
                path.rLineTo(node.dx, node.dy)
                currentX += node.dx
                currentY += node.dy
            }
            is PathNode.LineTo -> {
                androidPath.lineTo(node.x, node.y)
                currentX = node.x
                currentY = node.y
            }
            is PathNode.RelativeHorizontalTo -> {
                path.rLineTo(node.dx, 0.0f)
                currentX += node.dx
            }
            is PathNode.HorizontalTo -> {
                // A horizontal line keeps the current y, and a vertical line keeps the current x.
                androidPath.lineTo(node.x, currentY)
                currentX = node.x
            }
            is PathNode.RelativeVerticalTo -> {
                path.rLineTo(0.0f, node.dy)
                currentY += node.dy
            }
            is PathNode.VerticalTo -> {
                androidPath.lineTo(currentX, node.y)
                currentY = node.y
            }
            is PathNode.RelativeCurveTo -> {
                path.rCubicTo(node.dx1, node.dy1, node.dx2, node.dy2, node.dx3, node.dy3)
                // The second control point is stored in absolute terms, being the relative dx2 and
                // dy2 added to the start of the curve.
                ctrlX = node.dx2 + currentX
                ctrlY = node.dy2 + currentY
                currentX += node.dx3
                currentY += node.dy3
            }
            is PathNode.CurveTo -> {
                path.cubicTo(node.x1, node.y1, node.x2, node.y2, node.x3, node.y3)
                ctrlX = node.x2
                ctrlY = node.y2
                currentX = node.x3
                currentY = node.y3
            }
            is PathNode.RelativeReflectiveCurveTo -> {
                val reflectedDx: Float
                val reflectedDy: Float
                // After a curve, the first control point is the previous second control point
                // mirrored through the current point, given relative to it. Otherwise it is the
                // current point itself. Example: current (10,10) and ctrl (8,6) give an offset of
                // (2,4), an absolute point of (12,14).
                if (previousNode.isCurve) {
                    reflectedDx = currentX - ctrlX
                    reflectedDy = currentY - ctrlY
                } else {
                    reflectedDx = 0.0f
                    reflectedDy = 0.0f
                }
                path.rCubicTo(reflectedDx, reflectedDy, node.dx1, node.dy1, node.dx2, node.dy2)
                ctrlX = node.dx1 + currentX
                ctrlY = node.dy1 + currentY
                currentX += node.dx2
                currentY += node.dy2
            }
            is PathNode.ReflectiveCurveTo -> {
                if (previousNode.isCurve) {
                    // current is overwritten with the mirrored control point, using the same
                    // example, (10,10) and (8,6) give (12,14). That point becomes the first
                    // control of the cubic, and current is set to the real end point below.
                    currentX = currentX * 2f - ctrlX
                    currentY = 2f * currentY - ctrlY
                }
                path.cubicTo(currentX, currentY, node.x1, node.y1, node.x2, node.y2)
                ctrlX = node.x1
                ctrlY = node.y1
                currentX = node.x2
                currentY = node.y2
            }
            is PathNode.RelativeQuadTo -> {
                path.rQuadTo(node.dx1, node.dy1, node.dx2, node.dy2)
                ctrlX = node.dx1 + currentX
                ctrlY = node.dy1 + currentY
                currentX += node.dx2
                currentY += node.dy2
            }
            is PathNode.QuadTo -> {
                path.quadTo(node.x1, node.y1, node.x2, node.y2)
                ctrlX = node.x1
                ctrlY = node.y1
                currentX = node.x2
                currentY = node.y2
            }
            is PathNode.RelativeReflectiveQuadTo -> {
                val reflectedDx: Float
                val reflectedDy: Float
                // Quadratic reflection checks isQuad, so a reflective quad after a cubic starts
                // with its control point at the current point.
                if (previousNode.isQuad) {
                    reflectedDx = currentX - ctrlX
                    reflectedDy = currentY - ctrlY
                } else {
                    reflectedDx = 0.0f
                    reflectedDy = 0.0f
                }
                path.rQuadTo(reflectedDx, reflectedDy, node.dx, node.dy)
                // The reflected control is kept in absolute form so that a following reflective
                // quad can mirror it again.
                ctrlX = reflectedDx + currentX
                ctrlY = reflectedDy + currentY
                currentX += node.dx
                currentY += node.dy
            }
            is PathNode.ReflectiveQuadTo -> {
                if (previousNode.isQuad) {
                    currentX = currentX * 2f - ctrlX
                    currentY = 2f * currentY - ctrlY
                }
                path.quadTo(currentX, currentY, node.x, node.y)
                // current holds the control point at this moment, either reflected or the
                // unchanged pen position, and it is saved as ctrl before the pen moves to the end
                // point.
                ctrlX = currentX
                ctrlY = currentY
                currentX = node.x
                currentY = node.y
            }
            is PathNode.RelativeArcTo -> {
                // arcStartDx and arcStartDy are offsets from the current point. Adding them gives
                // the arc's end point, which arcToBezier receives as x1 and y1.
                val arcStartX = node.arcStartDx + currentX
                val arcStartY = node.arcStartDy + currentY
                arcToBezier(
                    target,
                    currentX.toDouble(),
                    currentY.toDouble(),
                    arcStartX.toDouble(),
                    arcStartY.toDouble(),
                    node.horizontalEllipseRadius.toDouble(),
                    node.verticalEllipseRadius.toDouble(),
                    node.theta.toDouble(),
                    node.isMoreThanHalf,
                    node.isPositiveArc
                )
                // After an arc, ctrl is set to the end point. A following reflective curve
                // therefore reflects no offset even if the reflection test passes.
                currentX = arcStartX
                ctrlX = currentX
                currentY = arcStartY
                ctrlY = currentY
            }
            is PathNode.ArcTo -> {
                // Same as the relative arc, but the end point is given directly in arcStartX and
                // arcStartY.
                arcToBezier(
                    target,
                    currentX.toDouble(),
                    currentY.toDouble(),
                    node.arcStartX.toDouble(),
                    node.arcStartY.toDouble(),
                    node.horizontalEllipseRadius.toDouble(),
                    node.verticalEllipseRadius.toDouble(),
                    node.theta.toDouble(),
                    node.isMoreThanHalf,
                    node.isPositiveArc
                )
                currentX = node.arcStartX
                ctrlX = currentX
                currentY = node.arcStartY
                ctrlY = currentY
            }
            else -> {}
        }
        // previousNode is updated only after the node has been handled, so each reflection test
        // sees the node immediately before it.
        index++
        previousNode = node
    }
}

/**
 * Builds the composition-local map for [values]; a local already present in [parentScope]
 * is only replaced when its provided value may override it.
 */
@Suppress("UNCHECKED_CAST")
fun mergeProvidedValues(
    values: Array<out ProvidedValue<*>>,
    parentScope: PersistentCompositionLocalMap,
    previous: PersistentCompositionLocalMap
): PersistentCompositionLocalHashMap {
    // The builder starts empty, not from parentScope or previous. The result holds only the locals
    // from values that pass the override test.
    val builder = PersistentCompositionLocalHashMap.Builder(PersistentCompositionLocalHashMap.Empty)
    for (provided in values) {
        // A local is written when its provided value may override, or when the parent scope does
        // not already provide it. If values lists the same local twice, the later entry replaces
        // the earlier one in the builder.
        val local = provided.compositionLocal as ProvidableCompositionLocal<Any?>
        if (provided.canOverride || !parentScope.containsKey(local)) {
            // updatedStateOf receives the previous entry for this local, null if there was none,
            // and can reuse it when building the new state.
            builder[local] = local.updatedStateOf(previous = previous[local], value = provided.value)
        }
    }
    return builder.build()
}

/**
 * Delegates to zIndex. Among siblings in the same parent, a higher index is drawn on top.
 */
fun Modifier.zIndexModifier(index: Float): Modifier = this.zIndex(index)
