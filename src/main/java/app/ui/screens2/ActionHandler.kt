/*
 * ActionHandler packs many one-argument callbacks into one class: invoke switches on type and
 * either handles the argument in place or hands it to disposableEffect, onIndexChanged, onText,
 * onKeyboardAction or onValueChange, which switch on type again. The fields first, second and
 * third hold captured values whose meaning changes with type. Each constructor fixes which
 * argument lands in which slot, so a handler only works when its type and slot order match the
 * branch that reads them. Most branches return Unit, type 3 returns false, and types 21 and 25
 * return the result of disposableEffect.
 */
package app.ui.screens2

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.view.View

import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.PostBodyError
import com.belmevex.faztaa.domain.models.Example
import com.belmevex.faztaa.domain.models.Grammar
import com.belmevex.faztaa.domain.models.Topic
import com.belmevex.faztaa.domain.models.Word
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel

import java.io.File

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import app.auth3.jb_2
import app.auth3.s7_2

import tasks.SubmitTranslationJob
import tasks.TranslateKeys
import tasks.TranslateJob
import tasks.SearchTabJob
import tasks.ToggleDirectionJob

import imagesearch.ImageSearch

import app.ui3.c5_2

import app.tracking.AnalyticsTracker
import components.AnnotationAction
import components.AutoSizeConfig
import components.FlipAxis
import components.KeyboardVisibilityListener
import components.TextInputState
import effects.DisposeActions
import effects.PagerSyncJob
import filters.FilterScrollJob
import grids.GridItemContent
import search.InputFeatures
import search.SearchStates
import sheets.WordSheetJob
import textinput.TextValueJob
import utils.ContextUtils
import utils.Languages

// One class serving several small callbacks; [type] picks the body to run.
class ActionHandler : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Selects the branch to run; invoke has explicit cases for 0 to 28, and any other value falls
     * into the underline-drawing branch.
     */
    @JvmField val type: Int
    /**
     * What each slot holds depends on type; for type 5, first is a TranslateViewModel, second an
     * editing flag state and third the text field value state.
     */
    @JvmField val third: Any?
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(view: View, density: e4.b_2, keyboardVisible: e2.c1_2<*>) : super(1) {
        // Builds the type 25 handler, placing view, density and keyboard state in the slots that
        // the final branch of disposableEffect reads.
        type = 25
        third = view
        first = density
        second = keyboardVisible
    }

    /**
     * Serves types 21 and 25 through invoke; type 21 returns a DisposeActions built on the
     * coroutine scope in first, and type 25 returns h1.p0_2 built from the view and its new
     * listener.
     */
    fun disposableEffect(scope: e2.j0_2): e2.i0_2 {
        return when (type) {
            21 -> {
                val items = second as e2.o3_2<*>
                // With an empty list no PagerSyncJob is passed to s7_2.i, but a DisposeActions is
                // still returned.
                if (!(items.value as List<*>).isEmpty()) {
                    s7_2.i(first as aq.x_2, null, 0, PagerSyncJob(third as r1.g0_2, items, null), 3)
                }
                val coroutineScope = first as aq.x_2
                DisposeActions(coroutineScope, 0)
            }
            else -> {
                val view = third as View
                val density = first as e4.b_2
                val keyboardVisible = second as e2.c1_2<*>
                val listener = KeyboardVisibilityListener(view, density, keyboardVisible)
                // A new listener is added on each call, and the same view and listener are passed
                // to h1.p0_2.
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                h1.p0_2(12, view, listener)
            }
        }
    }

    /**
     * Type 4 forwards the index to one of two e2.v2_2 values; type 28 reaches the final branch,
     * which checks annotations at the index.
     */
    fun onIndexChanged(index: Int) {
        when (type) {
            4 -> {
                // True sends the index to first and false sends it to third; with the flag false
                // and index 2, third.m(2) runs.
                if ((second as e2.c1_2<*>).value as Boolean) {
                    (first as e2.v2_2).m(index)
                } else {
                    (third as e2.v2_2).m(index)
                }
            }
            else -> {
                val annotations = first as Iterable<*>
                val textState = second as e2.o3_2<*>
                val onAnnotationClick = third as ((Any?) -> Any?)?
                for (entry in annotations) {
                    val annotation = entry as AnnotationAction
                    val tag = annotation.tag
                    if (tag != null && annotation.style != null) {
                        val range = ep.s_2.K((textState.value as s3.e_2).a(index, index, tag)) as s3.d_2<*>?
                        if (range != null) {
                            // The optional callback in third receives the range's a field first,
                            // then the annotation's own onClick receives the whole range.
                            onAnnotationClick?.invoke(range.a)
                            val onClick = annotation.onClick
                            onClick?.invoke(range)
                        }
                    }
                }
            }
        }
    }

    fun onText(text: String) {
        when (type) {
            // Clears the editing flag, places the caret after the new text, then passes a
            // TranslateJob for that text to s7_2.i.
            5 -> {
                (second as e2.c1_2<Any?>).value = false
                val textFieldValue = third as e2.c1_2<Any?>
                val length = text.length
                // Builds a collapsed selection at the end; for "hallo" both ends are 5, so the
                // caret sits after the last character.
                val selection = z.e_2.u(length, length)
                textFieldValue.value = y3.a0_2(text, selection, 4)
                val model = first as TranslateViewModel
                s7_2.i(h7.f_2.A(model), aq.g0_2.c, 0, TranslateJob(model, text, null, false), 2)
            }
            8 -> {
                val exampleState = second as e2.o3_2<*>
                // Nothing is reported when no example is selected.
                val value = exampleState.value as Example?
                if (value != null) {
                    val report = first as (Any?) -> Any?
                    val language = (third as SearchViewModel).languageCode()
                    // Reads the state a second time for the example text, and a null there gives
                    // an empty string.
                    val current = exampleState.value as Example?
                    val exampleText = current?.example ?: ""
                    val id = value.id
                    // Sends the typed text, the kind "example", the language code, the example
                    // text and its id.
                    report(PostBodyError(text, "example", language, exampleText, id))
                }
            }
            9 -> {
                val grammarRef = first as Ref.ObjectRef<Grammar?>
                // Skips the report when the ref holds no grammar.
                if (grammarRef.element != null) {
                    val report = second as (Any?) -> Any?
                    val language = (third as SearchViewModel).languageCode()
                    val title = grammarRef.element?.title ?: ""
                    // The fallbacks "" and -1 apply only if the element is null at these reads.
                    val id = grammarRef.element?.id ?: -1
                    report(PostBodyError(text, "grammar", language, title, id))
                }
            }
            10 -> {
                // Copies the text through ContextUtils, passes the state in second and false to
                // z.e_2.x, then runs the callback in third.
                ContextUtils.copyText(first as Context, text)
                z.e_2.x(second as e2.c1_2<*>, false)
                (third as () -> Any?).invoke()
            }
            12 -> {
                (second as e2.c1_2<Any?>).value = false
                // Works like type 5, but updates the TextInputState held in third and runs a
                // search with the flag true instead of a translate job.
                val inputState = (third as e2.o3_2<*>).value as TextInputState
                val length = text.length
                val selection = z.e_2.u(length, length)
                inputState.updateValue(y3.a0_2(text, selection, 4))
                (first as SearchViewModel).search(text, true)
            }
            13 -> {
                // The toggle job starts only when the current flag in third differs from whether
                // the chosen label equals de_vi; picking the direction that is already active does
                // nothing.
                val isDeVi = text == (first as Context).getString(R.string.de_vi)
                if ((third as e2.o3_2<*>).value as Boolean != isDeVi) {
                    val model = second as SearchViewModel
                    s7_2.i(h7.f_2.A(model), aq.g0_2.c, 0, ToggleDirectionJob(model, null), 2)
                }
            }
            15 -> {
                val report = first as ((Any?) -> Any?)?
                if (report != null) {
                    val model = second as SearchViewModel
                    // The direction tag comes from isDeVi: true gives "devi" and false gives
                    // "vide".
                    val direction = if (model.isDeVi.value as Boolean) "devi" else "vide"
                    val language = model.languageCode()
                    val wordState = third as e2.o3_2<*>
                    // Both !! calls require a selected word whenever type 15 runs with a report
                    // callback; a null word throws NullPointerException.
                    val word = SearchStates.selectedWord(wordState)!!
                    val wordText = word.word
                    val value = wordState.value as Word?
                    val id = value!!.id
                    report(PostBodyError(text, direction, language, wordText, id))
                }
            }
            16 -> {
                val model = first as SearchViewModel
                // Tab 0 reloads the model directly; any other tab passes a SearchTabJob to s7_2.i.
                if (SearchStates.tabIndex(third as e2.o3_2<*>) == 0) {
                    model.reload()
                } else {
                    s7_2.i(h7.f_2.A(model), aq.g0_2.c, 0, SearchTabJob(model, null), 2)
                }
                val sharedModel = second as SharedDataViewModel
                // The text is stored before the trigger is raised, so a reader reacting to the
                // trigger sees this text.
                sharedModel.searchText = text
                sharedModel.searchTriggered.l(true)
            }
            17 -> {
                val coroutineScope = first as aq.x_2
                val pagerState = second as r1.g0_2
                val options = third as List<*>
                // Passes the pager state, the option list and the chosen text together in a
                // FilterScrollJob.
                s7_2.i(coroutineScope, null, 0, FilterScrollJob(pagerState, options, text, null), 3)
            }
            19 -> {
                val languageNames = Languages.names
                // Only "vi" and "en" are candidates, checked in that order; the first code for
                // which yp.l_2.g accepts the text and its languageName wins.
                val codes = re.c0_2.i(arrayOf("vi", "en")) as Iterable<*>
                val context = third as Context
                // Maps the chosen language name back to its code.
                var match: Any? = null
                for (code in codes) {
                    if (yp.l_2.g(text, ContextUtils.languageName(context, code as String), false)) {
                        match = code
                        break
                    }
                }
                val selected = match as String?
                if (selected != null) {
                    (first as (Any?) -> Any?).invoke(selected)
                }
                (second as SearchViewModel).search("", false)
            }
            else -> {
                // Reached by type 20 through invoke; passes the sheet state, the callback and the
                // text to s7_2.i in a WordSheetJob.
                val coroutineScope = first as aq.x_2
                val sheetState = second as c5_2
                val onResult = third as (Any?) -> Any?
                s7_2.i(coroutineScope, null, 0, WordSheetJob(sheetState, onResult, text, null), 3)
            }
        }
    }

    fun onKeyboardAction(scope: v1.f1) {
        when (type) {
            6 -> {
                // Types 6 and 26 both start by passing the value in first to u2.e_2.b.
                u2.e_2.b(first as u2.f_2)
                val model = third as TranslateViewModel
                // Reads the raw string of the current field value, using the same .a.a path that
                // type 11 uses to compare text.
                val input = ((second as e2.c1_2<*>).value as y3.a0_2).a.a
                s7_2.i(h7.f_2.A(model), null, 0, SubmitTranslationJob(model, input, null), 3)
            }
            26 -> {
                u2.e_2.b(first as u2.f_2)
                // A null keyboard is skipped; otherwise it is cast to m3.p1_2 and its a() runs
                // before the optional onDone.
                val keyboard = second as m3.n2_2?
                if (keyboard != null) {
                    (keyboard as m3.p1_2).a()
                }
                val onDone = third as (() -> Any?)?
                onDone?.invoke()
            }
            else -> {
                val keyboard = first as m3.n2_2?
                if (keyboard != null) {
                    (keyboard as m3.p1_2).a()
                }
                // Type 27 passes the current String in second, possibly null, to the optional
                // onSearch.
                val onSearch = third as ((Any?) -> Any?)?
                onSearch?.invoke((second as e2.c1_2<*>).value as String?)
            }
        }
    }

    fun onValueChange(value: y3.a0_2) {
        when (type) {
            11 -> {
                val annotated = value.a
                val newText = annotated.a
                val inputState = first as TextInputState
                // Only a changed text fires the callback in third and sets the flag in second to
                // true; a value with the same text skips both, but updateValue always runs so the
                // selection is still stored.
                if (newText != inputState.currentValue().a.a) {
                    (third as (Any?) -> Any?).invoke(annotated.a)
                    (second as e2.c1_2<Any?>).value = true
                }
                inputState.updateValue(value)
            }
            else -> {
                // Type 18 passes the value and both states to s7_2.i in a TextValueJob.
                s7_2.i(first as aq.x_2, null, 0, TextValueJob(value, second as e2.c1_2<*>, third as e2.c1_2<*>, null), 3)
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        return when (type) {
            0 -> {
                // The Long packs two ints: its high 32 bits go through density.F into widthState,
                // and e4.m_2.b(size) goes through density.F into heightState; for (100L shl 32) or
                // 200, the high half is 100.
                val size = (o as e4.m_2).a
                val heightState = second as e2.c1_2<*>
                val density = first as e4.b_2
                p1.h0_2.m(density.F(e4.m_2.b(size)), heightState)
                val widthState = third as e2.c1_2<*>
                p1.h0_2.m(density.F((size shr 32).toInt()), widthState)
                Unit
            }
            1 -> {
                (first as SharedDataViewModel).selectedTopic = second as Topic
                val navController = third as d6.q_2
                d6.q_2.l(navController, "topic_detail", null, 6)
                Unit
            }
            2 -> {
                val gridScope = o as o1.c0_2
                val topics = first as List<*>
                val model = second as SharedDataViewModel
                val navController = third as d6.q_2
                // Keys come from TopicKeys.topicKey through IndexedKeyLambda, and the item count
                // is passed to gridScope.d together with the GridItemContent wrapped by m2.c_2.
                val keySelector = TopicKeys.topicKey
                val size = topics.size
                val key = IndexedKeyLambda(2, topics, keySelector)
                val itemContent = GridItemContent(topics, model, navController, 3)
                val content = m2.c_2(699646206, itemContent, true)
                (gridScope as o1.j_2).d(size, null, null, key, content)
                Unit
            }
            3 -> {
                val dismissValue = o as y1.g2_2
                // Only DismissedToStart with non-empty text sets the flag in second to true and
                // stores the text in third.
                if (dismissValue == y1.g2_2.DismissedToStart) {
                    val text = first as String
                    if (text.length > 0) {
                        (second as e2.c1_2<Any?>).value = true
                        (third as e2.c1_2<Any?>).value = text
                    }
                }
                // Returns false in every case, including a dismissal.
                false
            }
            4 -> {
                onIndexChanged((o as Number).toInt())
                Unit
            }
            5 -> {
                onText(o as String)
                Unit
            }
            6 -> {
                onKeyboardAction(o as v1.f1)
                Unit
            }
            7 -> {
                // Resolves the picked image to a file path and opens it.
                val uri = o as Uri?
                if (uri != null) {
                    val context = first as Context
                    // Requests only the "_data" column for the picked uri.
                    val projection = arrayOf("_data")
                    val cursor: Cursor? = context.contentResolver.query(uri, projection, null, null, null)
                    var path: String? = null
                    if (cursor != null) {
                        val columnIndex = cursor.getColumnIndex("_data")
                        cursor.moveToFirst()
                        // Reads only the first row; an empty cursor or a missing column (index -1)
                        // leaves path null, so nothing opens.
                        if (cursor.count > 0 && columnIndex >= 0) {
                            path = cursor.getString(columnIndex)
                        }
                        cursor.close()
                    }
                    if (path != null) {
                        val file = File(path)
                        val model = second as SharedDataViewModel
                        val navController = third as d6.q_2
                        // The canonical path of the file, not the raw column value, goes to
                        // ImageSearch.openImage.
                        val canonicalPath = file.canonicalPath
                        ImageSearch.openImage(model, navController, canonicalPath)
                    }
                }
                Unit
            }
            // Type 20 reaches the final branch of onText.
            8, 9, 10, 12, 13, 15, 16, 17, 19, 20 -> {
                onText(o as String)
                Unit
            }
            11 -> {
                onValueChange(o as y3.a0_2)
                Unit
            }
            14 -> {
                // Requires true and a non-null Activity in first; it logs the analytics event,
                // then requests CAMERA with a d6.p_2 built from the nav controller and 18.
                if (o as Boolean && (first as Activity?) != null) {
                    val model = second as SharedDataViewModel
                    val navController = third as d6.q_2
                    AnalyticsTracker.instance().logEvent("input_search", "input_search_camera")
                    model.requestFeature(InputFeatures.CAMERA, d6.p_2(navController, 18), true)
                }
                Unit
            }
            18 -> {
                onValueChange(o as y3.a0_2)
                Unit
            }
            21 -> disposableEffect(o as e2.j0_2)
            22 -> {
                val gridScope = o as q1.x_2
                val items = first as List<*>
                val keySelector = TranslateKeys.itemKey
                val firstState = second as e2.c1_2<*>
                val secondState = third as e2.c1_2<*>
                val size = items.size
                // Type 22 builds item keys from TranslateKeys.itemKey, a content type from g1.w_2
                // and content from GridItemContent, then hands all three to the staggered scope
                // with the item count.
                val key = IndexedKeyLambda(10, items, keySelector)
                val contentType = g1.w_2(13, items)
                val itemContent = GridItemContent(items, firstState, secondState, 5)
                val content = m2.c_2(-886456479, itemContent, true)
                val staggeredScope = gridScope as q1.e_2
                val provider = q1.d_2(key, contentType, content)
                staggeredScope.a.a(size, provider)
                Unit
            }
            23 -> {
                // Steps the font size down while the text overflows, then marks sizing as done.
                val layout = o as s3.z_2
                // Treats the text as overflowing when the high 32 bits of size are below
                // paragraph.d, when paragraph.c is true, or when e4.m_2.b(size) is below
                // paragraph.e.
                val size = layout.c
                val paragraph = layout.b
                if (((size shr 32).toInt() < paragraph.d || paragraph.c || e4.m_2.b(size) < paragraph.e) &&
                    !((second as e2.c1_2<*>).value as Boolean)
                ) {
                    val fontSize = third as e2.c1_2<Any?>
                    val current = (fontSize.value as Number).toFloat()
                    val config = first as AutoSizeConfig
                    // With current 20, a step of 2 and a minimum of 12 after e4.p_2.c, 18 is
                    // stored and the method returns without marking done, so the next layout
                    // checks again; at 13, 11 is at or below 12, so the size clamps to 12.
                    val reduced = current - e4.p_2.c(config.stepSize)
                    val minimum = config.minFontSize
                    if (!(reduced <= e4.p_2.c(minimum))) {
                        fontSize.value = reduced
                        return Unit
                    }
                    fontSize.value = e4.p_2.c(minimum)
                }
                (second as e2.c1_2<Any?>).value = true
                Unit
            }
            24 -> {
                val layer = o as w2.k0_2
                // Type 24 passes 12 times the result of layer.b() to layer.d.
                layer.d(layer.b() * 12.0f)
                val axis = first as FlipAxis
                val rotation = second as e2.o3_2<*>
                // AxisY sends the rotation to layer.h, and any other axis sends it to layer.f.
                if (axis == FlipAxis.AxisY) {
                    layer.h((rotation.value as Number).toFloat())
                } else {
                    layer.f((rotation.value as Number).toFloat())
                }
                layer.i((third as e2.t2_2).j())
                Unit
            }
            25 -> disposableEffect(o as e2.j0_2)
            // Types 26 and 27 share onKeyboardAction, where 27 takes the final branch.
            26, 27 -> {
                onKeyboardAction(o as v1.f1)
                Unit
            }
            28 -> {
                onIndexChanged((o as Number).toInt())
                Unit
            }
            else -> {
                // Underlines each (start, end) character range of the laid out text.
                val drawScope = o as y2.g_2
                // Nothing is drawn until a layout is held in second.
                val layout = (second as e2.c1_2<*>).value as s3.z_2?
                if (layout != null) {
                    val ranges = first as List<*>
                    val pathEffect = third as w2.i0_2?
                    for (entry in ranges) {
                        val range = entry as Pair<*, *>
                        // Skips a range when its start is negative or its end is 0 or less; the
                        // end is exclusive, so end - 1 is the last character.
                        if ((range.first as Number).toInt() >= 0) {
                            val end = range.second as Number
                            if (end.toInt() - 1 < 0) {
                                continue
                            }
                            val start = range.first as Number
                            val startIndex = start.toInt()
                            val input = layout.a
                            // Both ends must lie inside the text; with length 10, the range (3, 8)
                            // draws from box 3 to box 7, while (3, 11) is skipped.
                            if (startIndex < input.a.length && end.toInt() - 1 < input.a.length) {
                                val startBox = layout.b(start.toInt())
                                val endBox = layout.b(end.toInt() - 1)
                                // The line sits drawScope.S(2) below startBox.d and is
                                // drawScope.S(1) thick; it runs from startBox.a to endBox.c at
                                // that one y, so a range spanning lines is drawn at the first
                                // line's height.
                                val lineY = drawScope.S(2) + startBox.d
                                val strokeWidth = drawScope.S(1)
                                y2.f_2.h(drawScope, w2.t_2.b, jb_2.g(startBox.a, lineY), jb_2.g(endBox.c, lineY), strokeWidth, 0, pathEffect, 0.0f, 464)
                            }
                        }
                    }
                }
                Unit
            }
        }
    }

    /**
     * Builds the type 5 handler, placing isEditing in second, textFieldValue in third and model in
     * first.
     */
    constructor(isEditing: e2.c1_2<*>, textFieldValue: e2.c1_2<*>, model: TranslateViewModel) : super(1) {
        type = 5
        second = isEditing
        third = textFieldValue
        first = model
    }

    /**
     * This constructor and the next differ only in parameter order; both still place the state in
     * second.
     */
    constructor(state: e2.c1_2<*>, firstArg: Any?, thirdArg: Any?, type: Int) : super(1) {
        this.type = type
        second = state
        first = firstArg
        third = thirdArg
    }

    constructor(firstArg: Any?, thirdArg: Any?, state: e2.c1_2<*>, type: Int) : super(1) {
        this.type = type
        first = firstArg
        third = thirdArg
        second = state
    }

    /**
     * General constructor; the caller must order the three values to match the branch that type
     * selects.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, type: Int) : super(1) {
        this.type = type
        first = firstArg
        second = secondArg
        third = thirdArg
    }
}
