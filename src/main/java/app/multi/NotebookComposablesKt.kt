/*
 * Builds the notebook screens through direct composer calls and adds small helpers for coroutine
 * jobs, pointer changes, text measuring, drawables, futures and repository queries.
 * NotebookAppScreen keeps the search text, filter, selection and mode state, and passes them to
 * the sheet content j0_2. NotebookContent shows a sync progress column while isSyncing is true;
 * otherwise it shows either the category content or EmptyNotebookState. Most composables cast the
 * composer to e2.o_2 and keep values in slots that hold the marker lb.a_2.y0 until first filled.
 * Most of them end by handing the scope from x() a holder built from their own arguments. The two
 * provider functions push the composer's v flag on the w stack before running content and pop it
 * afterwards, so the pairs must stay balanced.
 */
package app.multi

import a3.d0_2
import app.notebook.v0_2
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.appcompat.widget.q2_2
import aq.j1_2
import aq.x_2
import aq.z0_2
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.ThemeAppViewModel
import e2.c1_2
import e2.k2_2
import e2.o1_2
import e2.o3_2
import e2.s1_2
import e2.y0_2
import app.animation.m0_2
import app.animation.w1_2
import app.ui.screens2.a2
import app.ui.screens2.b2
import app.ui.screens2.l1_2
import app.ui.compose.i1_2
import m3.w0_2
import ne.z_2
import app.ui.compose2.t0_2
import app.notebook.ui2.b0_2
import app.notebook.ui2.e0_2
import app.notebook.ui2.f0_2
import app.notebook.ui2.j0_2
import app.notebook.ui2.k0_2
import app.mlmodel.ea_2
import app.auth3.e9_2
import app.auth3.f9_2
import app.auth3.na_2
import r1.h0_2
import r1.l0_2
import app.core.c0_2
import app.core.d8_2
import app.core.i9_2
import app.core.s6_2
import app.core.u6
import app.core.y8_2
import mlkit.stats.e1_2
import mlkit.stats.n7_2
import app.ui.callbacks2.p0_2
import app.ui.callbacks2.t1_2
import v5.b1_2
import app.ui3.f1
import app.ui3.g1_2
import app.ui3.m3_2
import app.ui3.t5_2
import app.ui3.u3_2
import app.ui3.w7_2
import y3.a0_2

/**
 * Returns one scope per view model, stored under the lifecycle JOB_KEY string. The lookup runs
 * under a lock on the keyed map, and a found value is returned as is. Only when nothing is stored
 * under the key is a new scope built: a fresh j1_2 from c0_2.a() is combined with the X field of
 * the dispatcher object. It is then passed to viewModel.c with the same key, and the result of
 * that call is returned. A null map skips the lock and counts as nothing stored.
 */
fun getViewModelScope(viewModel: b1_2): x_2 {
    val tags = viewModel.a
    // Locking on the same object as other users of the map keeps the read consistent with writers
    // that lock it too.
    val existing: Any? = if (tags == null) {
        null
    } else {
        synchronized(tags) {
            viewModel.a["androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"]
        }
    }
    val scope = existing as x_2?
    if (scope != null) {
        return scope
    }
    val job: j1_2 = c0_2.a()
    val context = job.a0((fq.o_2.a as bq.d_2).X)
    return viewModel.c(v5.f_2(context), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY") as x_2
}

/**
 * A context with no element under ea_2.b counts as active and yields true; otherwise the job's c()
 * result is returned.
 */
fun isJobActive(context: hp.i_2): Boolean {
    val job = context.W(ea_2.b) as z0_2?
    return job?.c() ?: true
}

/**
 * size packs the width in its upper 32 bits and is read with shr 32, while the height comes from
 * e4.m_2.b. The comparisons are strict, so points on the edges count as inside. With width 100, x
 * = 100 is inside and x = 100.5 is outside, and any negative coordinate is outside.
 */
fun isPointOutOfBounds(change: g3.s_2, size: Long): Boolean {
    val position = change.c
    val x = v2.c_2.c(position)
    val y = v2.c_2.d(position)
    val height = e4.m_2.b(size)
    return x < 0f || x > (size shr 32).toInt() || y < 0f || y > height
}

/**
 * For pointers whose type field i is 1, each side of the box is widened by the slope from
 * touchSlope: horizontally on left and right, vertically on top and bottom. With width 100 and a
 * horizontal slope of 8, x may range from -8 to 108 before the point counts as outside. Other
 * pointer types fall back to the plain box check.
 */
fun isPointOutOfTouchBounds(change: g3.s_2, size: Long, touchSlope: Long): Boolean {
    // Only touch pointers get the extended bounds
    if (change.i != 1) {
        return isPointOutOfBounds(change, size)
    }
    val position = change.c
    val x = v2.c_2.c(position)
    val y = v2.c_2.d(position)

    val horizontalTouchSlope = v2.f_2.d(touchSlope)
    val verticalTouchSlope = v2.f_2.b(touchSlope)

    val left = -horizontalTouchSlope
    val right = horizontalTouchSlope + (size shr 32).toInt()
    val top = -verticalTouchSlope
    val bottom = verticalTouchSlope + e4.m_2.b(size)

    return x < left || x > right || y < top || y > bottom
}

/**
 * Returns the value f builds from the current position c and the previous position g. The
 * exception is when requestFocus is false and change.b() is true; then the constant v2.c_2.b is
 * returned instead.
 */
fun getCursorOffset(change: g3.s_2, requestFocus: Boolean): Long {
    val previousPosition = change.g
    val offset = v2.c_2.f(change.c, previousPosition)
    return if (requestFocus || !change.b()) {
        offset
    } else {
        v2.c_2.b
    }
}

/**
 * The repository must really be a v0_2, or the cast throws ClassCastException. The three filters
 * are passed on unchanged with the fixed values 1 and 10, and the suspend result or marker from e
 * is returned as is.
 */
fun queryFirstTen(repository: ea.a_2, first: String?, second: String?, third: String?, continuation: hp.e_2): Any? {
    return (repository as v0_2).e(first, second, third, 1, 10, continuation)
}

/**
 * Shows a column with a text field card and a row of confirm and cancel buttons. The confirm
 * content t0_2 receives the text state and both listeners, so it can act on the entered text.
 */
fun ConfirmDeleteDialog(
    onConfirmClickListener: qp.c_2,
    onCancelClickListener: qp.a_2,
    composer: e2.k_2,
    changed: Int
) {
    val impl = composer as e2.o_2
    impl.a0(-31291221)
    // The low bits of changed drive the skip check. When bits 0xe are clear, 4 or 2 is added
    // depending on impl.i for the confirm listener; when bits 0x70 are clear, 32 or 16 is added
    // for the cancel listener.
    val confirmDirty = if ((changed and 0xe) == 0) {
        (if (impl.i(onConfirmClickListener)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty = if ((changed and 0x70) == 0) confirmDirty or (if (impl.i(onCancelClickListener)) 32 else 16) else confirmDirty
    // 0x5b keeps bits 1, 2, 8, 16 and 64 but not 4. If both listeners give 2 and 16, dirty is 18
    // and the body is skipped whenever G() is true. If the confirm listener gives 4, dirty is 20,
    // the masked value is 16, and the body runs.
    if ((dirty and 0x5b) == 18 && impl.G()) {
        impl.U()
    } else {
        impl.Z(-492369756)
        // The color, the text state and the focus requester are each built only while their slot
        // still holds the marker. After that the same objects are read back, so later passes keep
        // one color and one text.
        var colorSlot = impl.P()
        val empty = lb.a_2.y0
        if (colorSlot === empty) {
            // random translucent color
            val color = androidx.compose.ui.graphics.a_2.b((Math.random() * 16777215).toInt() or 0x34000000)
            colorSlot = w2.t_2(color)
            impl.m0(colorSlot)
        }
        impl.t(false)
        val randomColor = (colorSlot as w2.t_2).a
        impl.Z(-492369756)
        var textSlot = impl.P()
        if (textSlot === empty) {
            textSlot = kotlin.jvm.internal.k_2.t(a0_2("", 0L, 6))
            impl.m0(textSlot)
        }
        impl.t(false)
        val textState = textSlot as c1_2
        impl.Z(-492369756)
        var focusSlot = impl.P()
        if (focusSlot === empty) {
            focusSlot = u2.k_2()
            impl.m0(focusSlot)
        }
        impl.t(false)
        val focusRequester = focusSlot as u2.k_2
        val modifier = q2.j_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.v(
            androidx.compose.foundation.layout.d_2.t(androidx.compose.foundation.layout.d_2.g(modifier), 100f, 400f),
            ha.f_2.a(impl).l, 0.0f, 2
        )
        val alignment = ii.e_2.N0
        val columnPolicy = g1.g_2.v(ha.f_2.a(impl).l, impl, -483455358, alignment, impl, -1323940314)
        val columnKeyHash = impl.P
        val columnLocalMap = impl.o()
        val constructor = l3.h_2.b
        val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
        // Nodes are only emitted when the applier a is an e2.d_2; any other applier ends in
        // z6.g0_2.p() followed by a NullPointerException.
        val validApplier = impl.a is e2.d_2
        if (!validApplier) {
            z6.g0_2.p()
            throw NullPointerException()
        }
        impl.c0()
        // O chooses between building a node from the constructor l3.h_2.b and the p0() path. The
        // measure policy and local map are then passed through z6.g0_2.t in the same order for
        // either path.
        if (impl.O) {
            impl.n(constructor)
        } else {
            impl.p0()
        }
        val setMeasurePolicy = l3.h_2.f
        z6.g0_2.t(impl, columnPolicy, setMeasurePolicy)
        val setLocalMap = l3.h_2.e
        z6.g0_2.t(impl, columnLocalMap, setLocalMap)
        val setCompositeKeyHash = l3.h_2.i
        // The key hash is written again only when O is set or the slot value differs from the hash
        // read before the node was started.
        if (impl.O || impl.P() != columnKeyHash) {
            u2.e_2.q(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
        }
        val textFieldModifier = androidx.compose.foundation.layout.d_2.v(
            dd.a_2.v(0, columnContent, k2_2(impl), impl, 2058660585, modifier),
            false, 3
        )
        val textFieldColor = ea_2.e(impl).i()
        // The text field card has a 1f border in the w2.t_2.e color and a 6f value. Its content
        // w7_2 gets the random color, the focus requester and the text state kept above.
        n7_2.b(
            textFieldModifier, ha.c_2.a(impl).c, textFieldColor, androidx.compose.foundation.a_2.a(1f, w2.t_2.e), 6f,
            i9_2.r(impl, 1754231044, w7_2(1, randomColor, focusRequester, textState)), impl, 1794054, 8
        )
        val rowPolicy = dd.a_2.l(impl, 693286680, m1.m_2.i(ha.f_2.a(impl).n), ii.e_2.K0, impl, -1323940314)
        val rowKeyHash = impl.P
        val rowLocalMap = impl.o()
        val rowContent = androidx.compose.ui.layout.a_2.k(modifier)
        // The row reuses the applier check, the constructor and the setters from the column, so
        // both containers follow one setup order.
        if (!validApplier) {
            z6.g0_2.p()
            throw NullPointerException()
        }
        impl.c0()
        if (impl.O) {
            impl.n(constructor)
        } else {
            impl.p0()
        }
        z6.g0_2.t(impl, rowPolicy, setMeasurePolicy)
        z6.g0_2.t(impl, rowLocalMap, setLocalMap)
        if (impl.O || impl.P() != rowKeyHash) {
            u2.e_2.q(rowKeyHash, impl, rowKeyHash, setCompositeKeyHash)
        }
        u2.e_2.s(0, rowContent, k2_2(impl), impl, 2058660585)
        val confirmColor = ea_2.e(impl).i()
        val buttonShape = ha.c_2.a(impl).c
        val confirmContent = i9_2.r(
            impl, -789019096,
            t0_2(onConfirmClickListener, textState, onCancelClickListener, dirty, 27)
        )
        // Both buttons share the 4f value and the shape from ha.c_2. The cancel button's content
        // a2 only receives the cancel listener and the dirty bits.
        val elevation = 4f
        n7_2.b(null, buttonShape, confirmColor, null, elevation, confirmContent, impl, 1769472, 25)
        val cancelColor = ea_2.e(impl).i()
        n7_2.b(
            null, ha.c_2.a(impl).c, cancelColor, null, elevation,
            i9_2.r(impl, 1338970463, a2(onCancelClickListener, dirty, 2)), impl, 1769472, 25
        )
        // Two u2.e_2.u calls close the row and then the column, in reverse order of opening;
        // dropping either one leaves the groups unbalanced.
        u2.e_2.u(impl, false, true, false, false)
        u2.e_2.u(impl, false, true, false, false)
    }
    val scope = impl.x()
    if (scope != null) {
        // The holder keeps the original changed value, not dirty, so a later run starts the bit
        // checks again.
        scope.d = pa.s_2(onConfirmClickListener, onCancelClickListener, changed, 0)
    }
}

/**
 * An Int is treated as a resource id and loaded through com.bumptech.glide.d_2.r; an a3.e_2 is
 * passed directly to u3_2.a. Both are drawn with 18f and the g() value from the f1 local. Any
 * other type draws nothing, but a group is still opened and closed, so the group count stays the
 * same for every branch.
 */
fun IconContent(icon: Any, composer: e2.k_2, changed: Int) {
    val impl = composer as e2.o_2
    impl.a0(2124189848)
    val isResource = icon is Int
    val modifier = q2.j_2.a
    if (isResource) {
        impl.Z(1973333891)
        u3_2.b(
            com.bumptech.glide.d_2.r((icon as Number).toInt(), impl), null,
            androidx.compose.foundation.layout.d_2.o(modifier, 18f), (impl.l(g1_2.a) as f1).g(), impl, 440, 0
        )
    } else if (icon is a3.e_2) {
        impl.Z(1973334139)
        u3_2.a(
            icon, null, androidx.compose.foundation.layout.d_2.o(modifier, 18f), (impl.l(g1_2.a) as f1).g(), impl,
            432, 0
        )
    } else {
        impl.Z(1973334339)
    }
    impl.t(false)
    val scope = impl.x()
    if (scope != null) {
        scope.d = m0_2(icon, changed, 15)
    }
}

/**
 * Lays out a row with the edit-mode content f0.g_2.c first and a column holding the clickable card
 * second. isEditMode is invoked on every pass and cast to Boolean, so its lambda must return a
 * Boolean.
 */
fun CategoryNotebookCard(
    categoryNotebook: CategoryNotebook,
    onCardClickListener: qp.c_2,
    onDeleteCategoryBookListener: qp.c_2,
    onEditCategoryBookListener: qp.c_2,
    isEditMode: qp.a_2,
    composer: e2.k_2,
    changed: Int
) {
    val impl = composer as e2.o_2
    impl.a0(687188875)
    impl.Z(-492369756)
    var colorSlot = impl.P()
    // The card color comes from t9.r_2.o() only on the first pass; later passes reuse it, so each
    // card keeps its color across recompositions.
    if (colorSlot === lb.a_2.y0) {
        val color = t9.r_2.o()
        val boxedColor = w2.t_2(color)
        impl.m0(boxedColor)
        colorSlot = boxedColor
    }
    impl.t(false)
    val cardColor = (colorSlot as w2.t_2).a
    val modifier = q2.j_2.a
    val rowModifier = androidx.compose.foundation.layout.d_2.v(androidx.compose.foundation.layout.d_2.g(modifier), false, 3)
    val rowPolicy = dd.a_2.l(impl, 693286680, m1.m_2.i(ha.f_2.a(impl).t), ii.e_2.K0, impl, -1323940314)
    val rowKeyHash = impl.P
    val rowLocalMap = impl.o()
    val constructor = l3.h_2.b
    val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
    val validApplier = impl.a is e2.d_2
    if (!validApplier) {
        z6.g0_2.p()
        throw NullPointerException()
    }
    impl.c0()
    if (impl.O) {
        impl.n(constructor)
    } else {
        impl.p0()
    }
    val setMeasurePolicy = l3.h_2.f
    z6.g0_2.t(impl, rowPolicy, setMeasurePolicy)
    val setLocalMap = l3.h_2.e
    z6.g0_2.t(impl, rowLocalMap, setLocalMap)
    val setCompositeKeyHash = l3.h_2.i
    if (impl.O || impl.P() != rowKeyHash) {
        u2.e_2.q(rowKeyHash, impl, rowKeyHash, setCompositeKeyHash)
    }
    u2.e_2.s(0, rowContent, k2_2(impl), impl, 2058660585)
    f0.g_2.c(
        i1_2.a, isEditMode.invoke() as Boolean, null, null, null, null,
        i9_2.r(
            impl, -769385529,
            t9.j1_2(onDeleteCategoryBookListener, categoryNotebook, onEditCategoryBookListener, 9)
        ), impl,
        1572870, 30
    )
    // The column gets the 100f and 400f bounds, and the card inside it uses the 0.8f fraction of
    // the modifier.
    val columnModifier = androidx.compose.foundation.layout.d_2.t(
        androidx.compose.foundation.layout.d_2.v(modifier, false, 3),
        100f, 400f
    )
    val spacing = m1.m_2.i(ha.f_2.a(impl).l)
    impl.Z(-483455358)
    val columnPolicy = m1.w_2.a(spacing, ii.e_2.M0, impl)
    impl.Z(-1323940314)
    val columnKeyHash = impl.P
    val columnLocalMap = impl.o()
    val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
    if (!validApplier) {
        z6.g0_2.p()
        throw NullPointerException()
    }
    impl.c0()
    if (impl.O) {
        impl.n(constructor)
    } else {
        impl.p0()
    }
    z6.g0_2.t(impl, columnPolicy, setMeasurePolicy)
    z6.g0_2.t(impl, columnLocalMap, setLocalMap)
    if (impl.O || impl.P() != columnKeyHash) {
        u2.e_2.q(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
    }
    u2.e_2.s(0, columnContent, k2_2(impl), impl, 2058660585)
    val cardModifier = androidx.compose.foundation.layout.d_2.v(
        androidx.compose.foundation.layout.d_2.f(modifier, 0.8f), false,
        3
    )
    val containerColor = ea_2.e(impl).i()
    val shape = ha.c_2.a(impl).c
    val border = androidx.compose.foundation.a_2.a(1f, w2.t_2.e)
    // The click handler pa.t_2 captures the card's own categoryNotebook, so the listener receives
    // the item that was drawn. The card content m3_2 also gets the cached card color.
    n7_2.c(
        pa.t_2(onCardClickListener, categoryNotebook, 2), cardModifier, shape, containerColor, border, 3f,
        i9_2.r(impl, 133263179, m3_2(cardColor, categoryNotebook, 3)), impl, 819462192, 292
    )
    // The first call closes the column and u2.e_2.g closes the row; the scope it returns gets the
    // restart holder.
    u2.e_2.u(impl, false, true, false, false)
    val scope = u2.e_2.g(impl, false, true, false, false)
    if (scope != null) {
        scope.d = m2.b_2(
            categoryNotebook, onCardClickListener, onDeleteCategoryBookListener,
            onEditCategoryBookListener, isEditMode, changed, 4
        )
    }
}

/**
 * Bit 1 of defaults forces header to false and bit 2 forces footer to false, whatever was passed.
 * With defaults = 3, both are false.
 */
fun CategoryNotebookList(
    showHeader: Boolean,
    showFooter: Boolean,
    categories: List<CategoryNotebook>,
    onCardClickListener: qp.c_2,
    onDeleteClickListener: qp.c_2,
    onEditCategoryBookListener: qp.c_2,
    isEditMode: qp.a_2,
    composer: e2.k_2,
    changed: Int,
    defaults: Int
) {
    val impl = composer as e2.o_2
    impl.a0(1501768585)
    var header = showHeader
    if ((defaults and 1) != 0) {
        header = false
    }
    var footer = showFooter
    if ((defaults and 2) != 0) {
        footer = false
    }
    val listModifier = androidx.compose.foundation.layout.a_2.t(
        androidx.compose.foundation.layout.d_2.g(q2.j_2.a),
        ha.f_2.a(impl).l
    )
    // All item building lives in the pa.w_2 builder, which receives the resolved header and footer
    // flags, the list and all listeners.
    s6_2.c(
        listModifier, null, null, false, m1.m_2.i(ha.f_2.a(impl).l), null, null, false,
        pa.w_2(
            changed, categories, isEditMode, onDeleteClickListener, onEditCategoryBookListener,
            onCardClickListener, footer, header
        ), impl, 0, 238
    )
    val scope = impl.x()
    if (scope != null) {
        // The holder keeps the resolved flags along with defaults, so a rerun applies the same
        // defaults again.
        scope.d = pa.x_2(
            header, footer, categories, onCardClickListener, onDeleteClickListener,
            onEditCategoryBookListener, isEditMode, changed, defaults
        )
    }
}

/**
 * Bit 1 of defaults replaces the passed model with null, so callers that pass it should leave that
 * bit clear.
 */
fun NotebookPager(
    model: NotebookViewModel?,
    categories: List<CategoryNotebook>,
    onCardClickListener: qp.c_2,
    onDeleteCategoryBookListener: qp.c_2,
    onEditCategoryBookListener: qp.c_2,
    isEditMode: qp.a_2,
    composer: e2.k_2,
    changed: Int,
    defaults: Int
) {
    val impl = composer as e2.o_2
    impl.a0(-405783117)
    val viewModel: NotebookViewModel? = if ((defaults and 1) != 0) {
        null
    } else {
        model
    }
    val context = impl.l(w0_2.b) as Context
    // Pages are a fraction of a width from t9.r_2.v. A width of 1000 gives a page width of 400, a
    // content value of 400 / 1.5 ≈ 266.7, and a page height of about 647.2.
    val pageWidth = t9.r_2.v(context, impl) / 2.5
    impl.Z(1157296644)
    val widthChanged = impl.g(pageWidth)
    var heightSlot = impl.P()
    val empty = lb.a_2.y0
    // The height is recomputed whenever impl.g reports a new page width, not only on the first
    // pass, so it follows width changes.
    if (widthChanged || heightSlot === empty) {
        // golden ratio of the page width
        val pageHeight = (Math.sqrt(5.0) + 1) * pageWidth / 2
        heightSlot = e2.g1_2(pageHeight)
        impl.m0(heightSlot)
    }
    impl.t(false)
    val heightState = heightSlot as y0_2
    // The pager starts at 0, and its page count source h0_2 captures the categories list. The
    // currentPage value below is built once from this pagerState.
    val pagerState = l0_2.a(0, h0_2(2, categories), impl, 0)
    impl.Z(-492369756)
    var pageSlot = impl.P()
    if (pageSlot === empty) {
        pageSlot = kotlin.jvm.internal.k_2.n(r1.c_2(pagerState, 9))
        impl.m0(pageSlot)
    }
    impl.t(false)
    val currentPage = pageSlot as o3_2
    val verticalAlignment = ii.e_2.K0
    // The page content b0_2 receives the sizes, pager state, current page and height state
    // together with the listeners. This is how the view model, which may be null, reaches each
    // page.
    kotlin.jvm.internal.k_2.d(
        pagerState, null, androidx.compose.foundation.layout.a_2.b((pageWidth / 1.5).toFloat(), 0.0f, 2),
        null, 0, 0.0f, verticalAlignment, null, false, false, g1.w_2(12, categories), null,
        i9_2.r(
            impl, 723498704,
            b0_2(
                categories, pageWidth, pagerState, currentPage, heightState, onCardClickListener, changed, isEditMode,
                context, viewModel, onDeleteCategoryBookListener, onEditCategoryBookListener
            )
        ), impl, 1572864, 384, 3002
    )
    val scope = impl.x()
    if (scope != null) {
        scope.d = g1.l_2(
            viewModel, categories, onCardClickListener, onDeleteCategoryBookListener,
            onEditCategoryBookListener, isEditMode, changed, defaults, 4
        )
    }
}

/**
 * Skips all work when changed is 0 and G() is true. Otherwise it runs an effect that may fill
 * imageState and draws the image only once that state holds an Int.
 */
fun EmptyNotebookState(composer: e2.k_2, changed: Int) {
    val impl = composer as e2.o_2
    impl.a0(1059996074)
    if (changed == 0 && impl.G()) {
        impl.U()
    } else {
        impl.Z(-492369756)
        var imageSlot = impl.P()
        val empty = lb.a_2.y0
        if (imageSlot === empty) {
            // imageState starts null, so on the first pass no image is drawn and only the two
            // texts appear.
            imageSlot = kotlin.jvm.internal.k_2.t(null)
            impl.m0(imageSlot)
        }
        impl.t(false)
        val imageState = imageSlot as c1_2
        val effectKey = dp.n_2.a
        // The effect body pa.c0_2 is rebuilt whenever impl.g reports a different imageState
        // object. It is keyed by the constant dp.n_2.a, so a new key never restarts it.
        impl.Z(1157296644)
        val imageStateChanged = impl.g(imageState)
        var effectSlot = impl.P()
        if (imageStateChanged || effectSlot === empty) {
            effectSlot = pa.c0_2(imageState, null)
            impl.m0(effectSlot)
        }
        impl.t(false)
        f9_2.d(effectKey, effectSlot as qp.e_2, impl)
        val modifier = q2.j_2.a
        val columnModifier = androidx.compose.foundation.layout.d_2.g(modifier)
        val alignment = ii.e_2.N0
        impl.Z(-483455358)
        val columnPolicy = m1.w_2.a(m1.m_2.c, alignment, impl)
        impl.Z(-1323940314)
        val columnKeyHash = impl.P
        val columnLocalMap = impl.o()
        val constructor = l3.h_2.b
        val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
        if (impl.a !is e2.d_2) {
            z6.g0_2.p()
            throw NullPointerException()
        }
        impl.c0()
        if (impl.O) {
            impl.n(constructor)
        } else {
            impl.p0()
        }
        z6.g0_2.t(impl, columnPolicy, l3.h_2.f)
        z6.g0_2.t(impl, columnLocalMap, l3.h_2.e)
        val setCompositeKeyHash = l3.h_2.i
        if (impl.O || impl.P() != columnKeyHash) {
            u2.e_2.q(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
        }
        dd.a_2.x(0, columnContent, k2_2(impl), impl, 2058660585, -7263768)
        // The value is read twice; the !! relies on it not changing between the null check and the
        // read.
        if (imageState.value as Int? != null) {
            val imageRes = imageState.value as Int?
            androidx.compose.foundation.a_2.c(
                com.bumptech.glide.d_2.r(imageRes!!, impl), "empty",
                androidx.compose.foundation.layout.d_2.f(modifier, 0.4f), null, null, 0.0f, null, impl, 440, 120
            )
        }
        impl.t(false)
        e1_2.a(0.0f, ha.f_2.a(impl).n, impl, 0, 1)
        d8_2.h(null, z_2.E(R.string.no_notebook, impl), 0, 0L, null, 0L, false, null, impl, 0, 253)
        d8_2.i(null, z_2.E(R.string.press_plus_add_note_book, impl), 0, 0L, null, 0L, false, null, impl, 0, 253)
        u2.e_2.u(impl, false, true, false, false)
    }
    val scope = impl.x()
    if (scope != null) {
        scope.d = b2(changed, 4)
    }
}

fun NotebookContent(
    model: NotebookViewModel?,
    categories: List<CategoryNotebook>,
    onCardClickListener: qp.c_2,
    onEditCategoryBookListener: qp.c_2,
    onDeleteCategoryBookListener: qp.c_2,
    isModeEdit: qp.a_2,
    isSyncing: qp.a_2,
    composer: e2.k_2,
    changed: Int
) {
    val impl = composer as e2.o_2
    impl.a0(162516605)
    // isSyncing is invoked on every pass and must return a Boolean. The two branches open groups
    // with different keys, so switching between them replaces the whole content.
    if (isSyncing.invoke() as Boolean) {
        impl.Z(-1525016415)
        val modifier = q2.j_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.t(
            androidx.compose.foundation.layout.d_2.g(modifier),
            ha.f_2.a(impl).n
        )
        val alignment = ii.e_2.N0
        val columnPolicy = g1.g_2.v(ha.f_2.a(impl).t, impl, -483455358, alignment, impl, -1323940314)
        val columnKeyHash = impl.P
        val columnLocalMap = impl.o()
        val constructor = l3.h_2.b
        val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
        if (impl.a !is e2.d_2) {
            z6.g0_2.p()
            throw NullPointerException()
        }
        impl.c0()
        if (impl.O) {
            impl.n(constructor)
        } else {
            impl.p0()
        }
        z6.g0_2.t(impl, columnPolicy, l3.h_2.f)
        z6.g0_2.t(impl, columnLocalMap, l3.h_2.e)
        val setCompositeKeyHash = l3.h_2.i
        if (impl.O || impl.P() != columnKeyHash) {
            u2.e_2.q(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
        }
        columnContent.a(k2_2(impl), impl, 0)
        impl.Z(2058660585)
        val progressColor = ea_2.e(impl).f()
        val trackColor = w2.t_2.e
        // The full-width progress bar uses the f() color of the theme with track color w2.t_2.e.
        // The label below adds "..." to the sync_notebook string in the same color.
        t5_2.b(
            androidx.compose.ui.graphics.a_2.k(androidx.compose.foundation.layout.d_2.g(modifier), oa.c1_2.d),
            progressColor, trackColor, 0, impl, 390, 8
        )
        d8_2.i(
            null, d0_2.D(z_2.E(R.string.sync_notebook, impl), "..."), 0, ea_2.e(impl).f(), null, 0L, false, null,
            impl, 0, 245
        )
        // The column is closed first and the branch group second, matching the order they were
        // opened.
        u2.e_2.u(impl, false, true, false, false)
        impl.t(false)
    } else {
        impl.Z(-1525015655)
        // The two f0.g_2.d calls use opposite conditions, so exactly one of the category content
        // ka.z0_2 and the empty state pa.c_2.i is visible at a time. Each has its own enter and
        // exit specs.
        f0.g_2.d(
            !categories.isEmpty(), null, androidx.compose.animation.b_2.h(oa.c1_2.e),
            androidx.compose.animation.b_2.j(oa.c1_2.X), null,
            i9_2.r(
                impl, -2046379391,
                ka.z0_2(
                    model, categories, onCardClickListener, onDeleteCategoryBookListener,
                    onEditCategoryBookListener, isModeEdit, changed
                )
            ), impl, 200064, 18
        )
        f0.g_2.d(
            categories.isEmpty(), null, androidx.compose.animation.b_2.h(oa.c1_2.Y),
            androidx.compose.animation.b_2.j(oa.c1_2.Z), null, pa.c_2.i, impl, 200064, 18
        )
        impl.t(false)
    }
    val scope = impl.x()
    if (scope != null) {
        scope.d = ia.v_2(
            model, categories, onCardClickListener, onEditCategoryBookListener,
            onDeleteCategoryBookListener, isModeEdit, isSyncing, changed
        )
    }
}

/**
 * Runs content with one provided value added to the parent provider map. It also reports whether
 * that map changed, so readers below can react.
 */
fun provideCompositionLocal(value: s1_2, content: qp.e_2, composer: e2.k_2, changed: Int) {
    val impl = composer as e2.o_2
    impl.a0(-1350970552)
    val parentScope = impl.o()
    impl.X(201, e9_2.b)
    val slot = impl.P()
    // The marker means there was no earlier state, so local.a gets null and builds a first one.
    // The new state is written only when it differs from the old one.
    val previousState: o3_2? = if (slot == lb.a_2.y0) {
        null
    } else {
        slot as o3_2
    }
    val local = value.a
    val newState = local.a(previousState, value.b)
    val unchanged = newState == previousState
    val stateChanged = !unchanged
    if (stateChanged) {
        impl.m0(newState)
    }
    var providers: o1_2
    val invalid: Boolean
    // When O is set, the map is always built: u adds local with its hash, and a non-null result
    // gives a new m2.f_2 whose size is parentMap.b plus result.b. A null result keeps the parent
    // map.
    if (impl.O) {
        val parentMap = parentScope as m2.f_2
        providers = parentMap
        val hashCode = local.hashCode()
        val result = parentMap.a.u(local, hashCode, 0, newState)
        if (result != null) {
            providers = m2.f_2(result.a, parentMap.b + result.b)
        }
        impl.I = true
        invalid = false
    } else {
        val reader = impl.F
        val group = reader.g
        val oldSlot = reader.b(reader.b, group)
        val oldScope = oldSlot as o1_2
        // This reads as (G() and unchanged) or (not c and the parent already has local). Either
        // case reuses the old map; otherwise the map is rebuilt as in the insert path.
        if (impl.G() && !stateChanged || !value.c && parentScope.containsKey(local)) {
            providers = oldScope
        } else {
            val parentMap = parentScope as m2.f_2
            providers = parentMap
            val hashCode = local.hashCode()
            val result = parentMap.a.u(local, hashCode, 0, newState)
            if (result != null) {
                providers = m2.f_2(result.a, parentMap.b + result.b)
            }
        }
        // Compares by identity, so a rebuilt map that is equal but not the same object still
        // counts as invalid.
        invalid = impl.x || oldScope !== providers
    }
    if (invalid && !impl.O) {
        impl.N(providers)
    }
    // The outer v flag is pushed before being overwritten and popped after content. Without this,
    // nested providers would lose their caller's flag.
    val wasInvalid = if (impl.v) 1 else 0
    val invalidStack = impl.w
    invalidStack.b(wasInvalid)
    impl.v = invalid
    impl.J = providers
    impl.V(e9_2.c, 202, 0, providers)
    // changed shr 3 and 0xe moves the content's bits into place. For example, changed = 112 gives
    // 14.
    content.invoke(impl, changed shr 3 and 0xe)
    impl.t(false)
    impl.t(false)
    impl.v = invalidStack.a() != 0
    impl.J = null
    val scope = impl.x()
    if (scope != null) {
        scope.d = i1.w_2(value, content, changed, 5)
    }
}

/**
 * Does the same as provideCompositionLocal for an array of values. It keeps the old scope and the
 * old values in slots 0 and 1.
 */
fun provideCompositionLocals(values: Array<s1_2>, content: qp.e_2, composer: e2.k_2, changed: Int) {
    val impl = composer as e2.o_2
    impl.a0(-1390796515)
    val parentScope = impl.o()
    impl.X(201, e9_2.b)
    val inserting = impl.O
    val providers: o1_2
    val invalid: Boolean
    if (inserting) {
        providers = impl.l0(parentScope, com.bumptech.glide.c_2.m(values, parentScope, m2.f_2.d))
        impl.I = true
        invalid = false
    } else {
        val scopeReader = impl.F
        val oldScopeSlot = scopeReader.g(scopeReader.g, 0)
        val oldScope = oldScopeSlot as o1_2
        val valuesReader = impl.F
        val oldValuesSlot = valuesReader.g(valuesReader.g, 1)
        val oldValues = oldValuesSlot as o1_2
        val newValues = com.bumptech.glide.c_2.m(values, parentScope, oldValues)
        // When G() is true, x is false and the rebuilt values equal the old ones, the old scope is
        // reused and l is advanced by F.p(). In that case invalid stays false.
        if (impl.G() && !impl.x && oldValues == newValues) {
            val groupIndex = impl.l
            impl.l = impl.F.p() + groupIndex
            providers = oldScope
            invalid = false
        } else {
            providers = impl.l0(parentScope, newValues)
            // Here the maps are compared with !=, not by identity, so an equal rebuilt map does
            // not mark the scope invalid.
            invalid = impl.x || providers != oldScope
        }
    }
    if (invalid && !impl.O) {
        impl.N(providers)
    }
    // Same save and restore of v around content as the single-value version; the push and pop must
    // stay paired.
    val wasInvalid = if (impl.v) 1 else 0
    val invalidStack = impl.w
    invalidStack.b(wasInvalid)
    impl.v = invalid
    impl.J = providers
    impl.V(e9_2.c, 202, 0, providers)
    content.invoke(impl, changed shr 3 and 0xe)
    impl.t(false)
    impl.t(false)
    impl.v = invalidStack.a() != 0
    impl.J = null
    val scope = impl.x()
    if (scope != null) {
        scope.d = i1.w_2(values, content, changed, 4)
    }
}

/**
 * Builds aq.c1_2 with a null argument on each call; nothing is shared between calls.
 */
fun newJob(): aq.c1_2 {
    return aq.c1_2(null)
}

/**
 * Collects eight flows from the view models and keeps the search text, the filter (starting at
 * All), the selection and the pending flag. The filtered notebooks, categories and words are
 * derived from these, and everything is passed to the sheet content j0_2.
 */
fun NotebookAppScreen(
    themeAppViewModel: ThemeAppViewModel,
    sharedDataViewModel: SharedDataViewModel,
    notebookViewModel: NotebookViewModel,
    navController: d6.q_2,
    composer: e2.k_2,
    changed: Int
) {
    val impl = composer as e2.o_2
    impl.a0(2006967265)
    val context = impl.l(w0_2.b) as Context
    val themeState = kotlin.jvm.internal.k_2.k(themeAppViewModel.i, impl)
    val notebooksState = kotlin.jvm.internal.k_2.k(notebookViewModel.o, impl)
    val lstCategoryBookState = kotlin.jvm.internal.k_2.k(notebookViewModel.s, impl)
    val wordsState = kotlin.jvm.internal.k_2.k(notebookViewModel.q, impl)
    val isModeEditState = kotlin.jvm.internal.k_2.k(notebookViewModel.x, impl)
    val isModeEditWordState = kotlin.jvm.internal.k_2.k(notebookViewModel.z, impl)
    val sharedTriggerState = kotlin.jvm.internal.k_2.k(sharedDataViewModel.r, impl)
    val sharedDataState = kotlin.jvm.internal.k_2.k(sharedDataViewModel.B, impl)
    // Three of the states come from u6.b with factories from pa.l_2 and an empty key array. The
    // others are kept in slots filled once.
    val firstSavedState = u6.b(arrayOf<Any>(), null, null, pa.l_2.A0, impl, 6) as c1_2
    impl.Z(-492369756)
    var pendingSlot = impl.P()
    val empty = lb.a_2.y0
    if (pendingSlot === empty) {
        pendingSlot = kotlin.jvm.internal.k_2.t(false)
        impl.m0(pendingSlot)
    }
    impl.t(false)
    val pendingActionState = pendingSlot as c1_2
    val secondSavedState = u6.b(arrayOf<Any>(), null, null, pa.l_2.y0, impl, 6) as c1_2
    val searchModeState = u6.b(arrayOf<Any>(), null, null, pa.l_2.z0, impl, 6) as c1_2
    impl.Z(-492369756)
    var selectedSlot = impl.P()
    if (selectedSlot === empty) {
        selectedSlot = kotlin.jvm.internal.k_2.t(null)
        impl.m0(selectedSlot)
    }
    impl.t(false)
    val selectedCategoryState = selectedSlot as c1_2
    impl.Z(-492369756)
    var searchTextSlot = impl.P()
    if (searchTextSlot === empty) {
        searchTextSlot = kotlin.jvm.internal.k_2.t(a0_2("", 0L, 6))
        impl.m0(searchTextSlot)
    }
    impl.t(false)
    val searchTextState = searchTextSlot as c1_2
    impl.Z(-492369756)
    var filterSlot = impl.P()
    if (filterSlot === empty) {
        filterSlot = kotlin.jvm.internal.k_2.t(pa.l0_2.All)
        impl.m0(filterSlot)
    }
    impl.t(false)
    val filterState = filterSlot as c1_2
    impl.Z(-492369756)
    var notebooksSlot = impl.P()
    if (notebooksSlot === empty) {
        // Each filtered list is built once, around the same searchTextState and filterState
        // objects, so the three lists share one search text and filter. The word list also
        // receives the theme state.
        notebooksSlot = kotlin.jvm.internal.k_2.n(t9.a2(notebooksState, searchTextState, filterState, 4))
        impl.m0(notebooksSlot)
    }
    impl.t(false)
    val filteredNotebooks = notebooksSlot as o3_2
    impl.Z(-492369756)
    var categoriesSlot = impl.P()
    if (categoriesSlot === empty) {
        categoriesSlot = kotlin.jvm.internal.k_2.n(t9.a2(lstCategoryBookState, searchTextState, filterState, 5))
        impl.m0(categoriesSlot)
    }
    impl.t(false)
    val filteredCategories = categoriesSlot as o3_2
    impl.Z(-492369756)
    var wordsSlot = impl.P()
    if (wordsSlot === empty) {
        wordsSlot = kotlin.jvm.internal.k_2.n(k0_2(wordsState, searchTextState, filterState, themeState))
        impl.m0(wordsSlot)
    }
    impl.t(false)
    val filteredWords = wordsSlot as o3_2
    val searchMode: Boolean = readBooleanState(searchModeState)
    impl.Z(1618982084)
    // The search effect is rebuilt if any of the three states reports a change, and it restarts
    // when searchMode changes.
    val keysChanged = impl.g(searchModeState) or impl.g(searchTextState) or impl.g(filterState)
    var searchEffect = impl.P()
    if (keysChanged || searchEffect === empty) {
        searchEffect = pa.d0_2(searchModeState, searchTextState, filterState, null)
        impl.m0(searchEffect)
    }
    impl.t(false)
    f9_2.d(searchMode, searchEffect as qp.e_2, impl)
    // Two more effects are keyed on the shared trigger and the pending flag, so a new value of
    // either runs its handler again.
    f9_2.d(sharedTriggerState.value as Boolean, e0_2(notebookViewModel, sharedTriggerState, null), impl)
    f9_2.d(pendingActionState.value as Boolean, f0_2(context, pendingActionState, null), impl)
    val selectedCategory = selectedCategoryState.value as CategoryNotebook?
    impl.Z(-553045882)
    // The dialog built with y8_2.b appears only while a category is selected. Its content pa.i_2
    // gets the selection state, so it can clear the selection.
    if (selectedCategory != null) {
        y8_2.b(
            kotlin.jvm.internal.k_2.t(true), h4.j_2(false, false, false, false, 20),
            i9_2.r(impl, 33057090, pa.i_2(selectedCategoryState, notebookViewModel, context, 1)), impl, 432
        )
    }
    impl.t(false)
    val sheetState = re.n7_2.r(impl)
    // Sheet visibility comes from a state built by t1_2 from the shared view model. The dismiss
    // handler p0_2 receives that same state.
    val sheetVisibleState = u6.b(arrayOf<Any>(), null, null, t1_2(sharedDataViewModel, 8), impl, 6) as c1_2
    re.n7_2.c(
        sheetVisibleState.value as Boolean, null, sheetState, p0_2(sharedDataViewModel, sheetVisibleState, 4),
        i9_2.r(
            impl, 1574485944,
            j0_2(
                searchModeState, secondSavedState, firstSavedState, sharedDataViewModel, context, navController,
                notebookViewModel, selectedCategoryState, searchTextState, filterState, pendingActionState,
                sharedTriggerState, filteredWords, isModeEditState, filteredNotebooks, isModeEditWordState,
                sharedDataState, filteredCategories
            )
        ), impl, 25088, 2
    )
    val scope = impl.x()
    if (scope != null) {
        scope.d = l1_2(themeAppViewModel, sharedDataViewModel, notebookViewModel, navController, changed, 9)
    }
}

/**
 * Throws if the state holds null or a non-Boolean value.
 */
fun readBooleanState(state: c1_2): Boolean {
    return state.value as Boolean
}

/**
 * Gives the same result as readBooleanState.
 */
fun readBooleanStateValue(state: c1_2): Boolean {
    return state.value as Boolean
}

/**
 * Throws if the state holds anything other than a pa.l0_2.
 */
fun readFilter(state: c1_2): pa.l0_2 {
    return state.value as pa.l0_2
}

/**
 * Bit 8 of defaults replaces the label with "ColorAnimation". The converter is built from
 * targetValue only on the first pass, so later target changes reuse the first converter.
 */
fun animateColor(
    transition: h1.n0_2,
    initialValue: Long,
    targetValue: Long,
    animationSpec: h1.h0_2,
    label: String?,
    composer: e2.k_2,
    changed: Int,
    defaults: Int
): h1.i0_2 {
    val impl = composer as e2.o_2
    impl.Z(1901963533)
    val animationLabel = if ((defaults and 8) != 0) "ColorAnimation" else label
    impl.Z(-492369756)
    var converterSlot = impl.P()
    if (converterSlot === lb.a_2.y0) {
        converterSlot = c.l0_2.y0.invoke(w2.t_2.g(targetValue)) as w1_2
        impl.m0(converterSlot)
    }
    impl.t(false)
    val converter = converterSlot as w1_2
    val animation = na_2.h(
        transition, w2.t_2(initialValue), w2.t_2(targetValue), converter, animationSpec, animationLabel,
        impl, 0
    )
    impl.t(false)
    return animation
}

/**
 * Wraps the deferred in t.l0_2 with tag 10 and the fixed label, then builds the future through
 * getFuture.
 */
fun asListenableFuture(deferred: aq.c0_2): i4.l_2 {
    return getFuture(t.l0_2(10, deferred, "Deferred.asListenableFuture"))
}

/**
 * True when h is false and d is true; the value of b() does not matter here.
 */
fun changedToDownIgnoreConsumed(change: g3.s_2): Boolean {
    return !change.h && change.d
}

/**
 * True when h is true, d is false and b() is false. It is the same as changedToUpIgnoreConsumed
 * with the extra b() check.
 */
fun changedToUp(change: g3.s_2): Boolean {
    return !change.b() && change.h && !change.d
}

fun changedToUpIgnoreConsumed(change: g3.s_2): Boolean {
    return change.h && !change.d
}

/**
 * The lower bound is checked first, so when min is greater than max, any value below min returns
 * min. For example, clamp(5, 10, 3) returns 10, and clamp(12, 10, 3) returns 3.
 */
fun clamp(value: Int, min: Int, max: Int): Int {
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}

/**
 * A context without a job does nothing. A job whose c() is false throws the exception from H().
 */
fun ensureActive(context: hp.i_2) {
    val job = context.W(ea_2.b) as z0_2?
    if (job != null && !job.c()) {
        throw job.H()
    }
}

/**
 * When a MetricAffectingSpan boundary lies inside the range, the text is measured run by run with
 * each run's spans applied. Widths are added up, tops take the minimum and bottoms the maximum.
 * Bounds start at 0, so left stays 0, top is never above 0 and bottom never below 0. Runs of
 * widths 30 and 20 give right = 50.
 */
fun getTextBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
    if (text is Spanned) {
        // Starting the search at start - 1 also catches a boundary that falls exactly at start.
        if (text.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
            val bounds = Rect()
            val spanBounds = Rect()
            val spanPaint = TextPaint()
            var index = start
            while (index < end) {
                val nextSpanTransition = text.nextSpanTransition(index, end, MetricAffectingSpan::class.java)
                val spans = text.getSpans(index, nextSpanTransition, MetricAffectingSpan::class.java)
                // The paint is reset from the base paint for each run, so span changes never carry
                // over into the next run.
                spanPaint.set(paint)
                for (span in spans) {
                    // Empty spans are skipped so they do not change the metrics.
                    if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                        span.updateMeasureState(spanPaint)
                    }
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    t3.i_2.a(spanPaint, text, index, nextSpanTransition, spanBounds)
                } else {
                    // Below API 29 the text is turned into a String, so spans are only taken into
                    // account through spanPaint.
                    spanPaint.getTextBounds(text.toString(), index, nextSpanTransition, spanBounds)
                }
                val right = bounds.right
                bounds.right = spanBounds.width() + right
                bounds.top = Math.min(bounds.top, spanBounds.top)
                bounds.bottom = Math.max(bounds.bottom, spanBounds.bottom)
                index = nextSpanTransition
            }
            return bounds
        }
    }
    // Plain text, or spanned text without metric boundaries in range, is measured in one call with
    // the given paint.
    val bounds = Rect()
    if (Build.VERSION.SDK_INT >= 29) {
        t3.i_2.a(paint, text, start, end, bounds)
    } else {
        paint.getTextBounds(text.toString(), start, end, bounds)
    }
    return bounds
}

/**
 * Asks the object from q2_2.d() for the drawable with context and resId, and returns its result,
 * which may be null.
 */
fun getDrawable(context: Context, resId: Int): Drawable? {
    return q2_2.d().f(context, resId)
}

/**
 * The completer and future are linked before the resolver runs. The completer's a field starts as
 * the resolver's class and is replaced by the resolver's return value when that is non-null. An
 * Exception from h is passed to future.b.i instead of being thrown, so the future is returned
 * either way.
 */
fun getFuture(resolver: i4.j_2): i4.l_2 {
    val completer = i4.i_2()
    val future = i4.l_2(completer)
    completer.b = future
    completer.a = resolver.javaClass
    try {
        val tag = resolver.h(completer)
        if (tag != null) {
            completer.a = tag
        }
    } catch (e: Exception) {
        future.b.i(e)
    }
    return future
}

/**
 * Unlike isJobActive and ensureActive, a missing job is an error here and throws
 * IllegalStateException with the context in the message.
 */
fun getJob(context: hp.i_2): z0_2 {
    val job = context.W(ea_2.b) as z0_2?
    if (job == null) {
        throw IllegalStateException("Current context doesn't contain Job in it: $context")
    }
    return job
}

/**
 * Same precondition as queryFirstTen: the repository must be a v0_2. Two filters are passed with
 * the fixed values 1 and 15.
 */
fun queryFirstFifteen(repository: ea.a_2, first: String?, second: String?, continuation: jp.c_2): Any? {
    return (repository as v0_2).d(first, second, 1, 15, continuation)
}
