/*
 * Packs many unrelated two-argument callbacks into one Function2 class: kind picks the behavior,
 * and target holds the captured object that the branch casts to. invoke is the single entry point.
 * Kinds 9, 10, 12 and 14 go to compose with a composer and change flags, and kinds 5, 6 and 7 go
 * to onObjectsChanged with a changed set; the rest are handled inline. No branch keeps state of
 * its own between calls, and a mismatch between kind and the runtime types of target or the
 * arguments surfaces as a ClassCastException.
 */
package app.ui.screens

import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.News
import com.belmevex.faztaa.domain.models.Topic
import com.belmevex.faztaa.domain.models.UserProfile
import e2.d2_2
import e2.x1_2
import app.mlmodel.ea_2
import app.auth3.e9_2
import app.core.d8_2
import app.flow2.q1_2
import app.ui3.u3_2

/**
 * Arity 2 matches Function2; kind is read on every call, so one instance always runs the same
 * branch.
 */
class ComposeLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Before emitting, each branch checks whether it may skip: when changed masked with 0xb equals
     * 2 and impl.G() is true, it calls impl.U() and returns without emitting. Any kind other than
     * 9, 10 and 12, including 14, falls to the last branch.
     */
    fun compose(composer: e2.k_2, changed: Int) {
        val modifier = q2.j_2.a
        when (kind) {
            9 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e2.o_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                (target as m3.a_2).a(composer, 8)
            }

            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e2.o_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // The title is looked up from the route's titleRes on every composition.
                val text = ne.z_2.E((target as app.navigation2.MainRoute).titleRes, composer)
                val fontSize = kj.u_2.m(12)
                val weight = x3.d0_2.A0
                val contentColorLocal = y1.g1_2.a
                // Drawn at 12 sp with weight A0, in a color read from the composer through
                // contentColorLocal and converted with f().
                d8_2.j(
                    null, text, 0, weight,
                    ((composer as e2.o_2).l(contentColorLocal) as y1.f1).f(),
                    null, fontSize, false, 1, composer, 102239232, 165
                )
            }

            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e2.o_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Normal spacing is passed as the second and fourth values and 0 as the third and
                // fifth.
                val rowModifier = androidx.compose.foundation.layout.a_2.x(
                    modifier, ui.theme.SpacingKt.getSpacing(composer).normal, 0.0f,
                    ui.theme.SpacingKt.getSpacing(composer).normal, 0.0f, 10
                )
                val vertical = ii.e_2.K0
                m1.m_2.a
                // Children of the row are separated by the normal spacing.
                val rowArrangement = m1.m_2.i(ui.theme.SpacingKt.getSpacing(composer).normal)
                val topic = target as Topic
                val impl = composer as e2.o_2

                // Row: icon followed by a column with the name and the total
                val rowMeasure = dd.a_2.l(impl, 693286680, rowArrangement, vertical, impl, -1323940314)
                // This hash is captured before the node is set up and later compared with impl.P()
                // to decide whether the hash setter must run again.
                val rowHash = impl.P
                val rowLocals = impl.o()
                val factory = l3.h_2.b
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                // The applier check runs once and its result is reused for the column node, since
                // impl.a is not reassigned in between. A wrong type ends in a NullPointerException
                // after z6.g0_2.p().
                val validApplier = impl.a is e2.d_2
                if (!validApplier) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                impl.c0()
                // When impl.O is true, a node is created through factory; otherwise p0() is called
                // instead.
                if (impl.O) {
                    impl.n(factory)
                } else {
                    impl.p0()
                }
                val setMeasure = l3.h_2.f
                z6.g0_2.t(impl, rowMeasure, setMeasure)
                val setLocals = l3.h_2.e
                z6.g0_2.t(impl, rowLocals, setLocals)
                val setHash = l3.h_2.i
                // The hash setter runs on creation, or when the stored hash differs from rowHash.
                if (impl.O || impl.P() != rowHash) {
                    u2.e_2.q(rowHash, impl, rowHash, setHash)
                }
                // Called only after the measure policy, locals and hash are set; the icon and
                // column emitted next follow it.
                u2.e_2.t(impl, rowContent, impl, 0, 2058660585)

                val painter = com.bumptech.glide.d_2.r(app.ui.callbacks2.CommonUtilsKt.buildImageUrl(topic.path.toString()), impl)
                val name = topic.name.toString()
                // The icon is 48 by 48, passed as the fourth and fifth values of d_2.r.
                val iconSize = 48f
                u3_2.b(
                    painter, name,
                    androidx.compose.foundation.layout.d_2.w(
                        androidx.compose.foundation.layout.d_2.r(modifier, 0.0f, 0.0f, iconSize, iconSize, 3),
                        null, 3
                    ),
                    w2.t_2.l, impl, 3464, 0
                )

                val columnArrangement = m1.m_2.i(ui.theme.SpacingKt.getSpacing(impl).small)
                impl.Z(-483455358)
                val columnMeasure = m1.w_2.a(columnArrangement, ii.e_2.M0, impl)
                impl.Z(-1323940314)
                val columnHash = impl.P
                val columnLocals = impl.o()
                val columnContent = androidx.compose.ui.layout.a_2.k(modifier)
                // This reuses the row's applier result, and the column node goes through the same
                // sequence: create or p0(), then measure, locals and hash.
                if (!validApplier) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.n(factory)
                } else {
                    impl.p0()
                }
                z6.g0_2.t(impl, columnMeasure, setMeasure)
                z6.g0_2.t(impl, columnLocals, setLocals)
                if (impl.O || impl.P() != columnHash) {
                    u2.e_2.q(columnHash, impl, columnHash, setHash)
                }
                u2.e_2.t(impl, columnContent, impl, 0, 2058660585)

                // The topic name is drawn at 14 sp; 2 is passed in the slot where the title passes
                // 1.
                d8_2.j(
                    null, topic.name.toString(), 5, x3.d0_2.c, ea_2.e(impl).f(), null, kj.u_2.m(14),
                    false, 2, impl, 102239232, 161
                )
                // Joins the resolved total2 string and topic.total with a colon and a space, so a
                // total of 7 ends in ": 7". The color is the base color at 0.6 alpha.
                d8_2.j(
                    null, "${ne.z_2.E(R.string.total2, impl)}: ${topic.total}", 0, x3.d0_2.b,
                    w2.t_2.c(ea_2.e(impl).f(), 0.6f), null, kj.u_2.m(14), false, null, impl, 1575936, 421
                )
                // There are two identical calls, one for each of the two nodes opened above.
                u2.e_2.u(impl, false, true, false, false)
                u2.e_2.u(impl, false, true, false, false)
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e2.o_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // target's value is read on each composition and must be a d8.a_2.
                val composition = (target as h8.o_2).value as d8.a_2
                val alignment = ii.e_2.E0
                val contentScale = nb.c_2.y0
                z.e_2.s(
                    composition,
                    androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.d_2.o(modifier, 60),
                        ui.theme.SpacingKt.getSpacing(composer).normal
                    ),
                    false, false, 0.0f, Int.MAX_VALUE, false, false, false, 0, false, true,
                    alignment, contentScale, true, null, 0, composer, 14158856, 1794432, 405300
                )
            }
        }
    }

    /**
     * Receives p1 from invoke for kinds 5, 6 and 7.
     */
    fun onObjectsChanged(set: Set<Any>) {
        when (kind) {
            5 -> {
                var continuation: hp.e_2<Unit>? = null
                val recomposer = target as d2_2
                // Filtering and the y() call both run under recomposer.b, so additions to
                // recomposer.g and the continuation lookup see one consistent state.
                synchronized(recomposer.b) {
                    // Changes are recorded only while r holds a state ordered at or after Idle.
                    // Otherwise the set is dropped and no continuation is resumed.
                    if ((recomposer.r.value as x1_2).compareTo(x1_2.Idle) >= 0) {
                        // For g2.b_2, the array b is read by index up to a. Both loops keep values
                        // that are not o2.g0_2, or for which h(1) returns true.
                        if (set is g2.b_2<*>) {
                            val values = set.b
                            val size = set.a
                            for (i in 0 until size) {
                                val value = values[i] as Any
                                if (value !is o2.g0_2 || value.h(1)) {
                                    recomposer.g.add(value)
                                }
                            }
                        } else {
                            for (value in set) {
                                if (value is o2.g0_2 && !value.h(1)) {
                                    continue
                                }
                                recomposer.g.add(value)
                            }
                        }
                        continuation = recomposer.y()
                    }
                }
                // Resumed after recomposer.b is released, so the resumed code does not run under
                // the lock. A null continuation means there is nothing to resume.
                continuation?.resumeWith(Result.success(Unit))
            }

            6 -> {
                // The whole set is forwarded at most once. An empty set, or one where every
                // element is an o2.g0_2 failing h(4), forwards nothing.
                if (set.any { value -> value !is o2.g0_2 || value.h(4) }) {
                    (target as cq.k_2).q(set)
                }
            }

            else -> {
                val observer = target as o2.z_2
                // Merges the changed set into the pending notifications until the swap succeeds
                while (true) {
                    // pending holds null, a Set or a List, and each case builds a new collection
                    // rather than changing old.
                    val pending = observer.b
                    val old = pending.get()
                    // If old is null, the set is used as is. If old is a Set, old and set go
                    // together through re.c0_2.i. If old is a List, set is wrapped by re.c0_2.h
                    // and then combined with old by W.
                    val updated: Collection<*> = when (old) {
                        null -> set
                        is Set<*> -> re.c0_2.i(*arrayOf(old, set)) as Collection<*>
                        is List<*> -> ep.s_2.W(re.c0_2.h(set), old as Collection<*>)
                        else -> {
                            e9_2.c("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                    // A failed compare-and-set is retried with the same updated value while
                    // pending still holds old. If another value replaced old, break returns to the
                    // outer loop, which rebuilds updated from the new value.
                    while (true) {
                        val swapped: Boolean
                        if (pending.compareAndSet(old, updated)) {
                            swapped = true
                        } else {
                            if (pending.get() === old) {
                                continue
                            }
                            swapped = false
                        }
                        if (swapped) {
                            // After a successful swap, observer.a runs only when
                            // o2.z_2.a(observer) returns true, and it receives h1.j0_2 built from
                            // observer and 15.
                            if (o2.z_2.a(observer)) {
                                observer.a.invoke(h1.j0_2(observer, 15))
                            }
                            return
                        }
                        break
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val current = p1 as l0_2
            val next = p2 as l0_2
            val postExit = l0_2.PostExit
            // True only when both states are PostExit and target.a.e is false.
            current == postExit && next == postExit && !(target as u0_2).a.e
        }

        1 -> {
            val size = (p1 as e4.m_2).a
            val layoutDirection = p2 as e4.n_2
            // The offset comes from the size and layout direction, with 0L as the first argument,
            // and is wrapped in e4.k_2.
            val offset = (target as q2.f_2).a(0L, size, layoutDirection)
            e4.k_2(offset)
        }

        2 -> {
            val scope = p1 as o1.r_2
            // The result's a is taken out and wrapped in a new o1.c_2.
            val value = ((target as Function1<Any?, Any?>).invoke(scope) as o1.c_2).a
            o1.c_2(value)
        }

        3 -> {
            // The value of x1.k0_2.a is read and discarded; this branch returns null.
            a3.d0_2.J(target)
            x1.k0_2.a
            null
        }

        4 -> {
            // p1 is ignored; only p2's a reaches target.f.
            val position = (p2 as v2.c_2).a
            (target as q1_2).f(position)
            Unit
        }

        5, 6, 7 -> {
            onObjectsChanged(p1 as Set<Any>)
            Unit
        }

        8 -> {
            // This is a fold step: acc is the result so far and element is the next item.
            val acc = p1 as q2.m_2
            var element: q2.m_2 = p2 as q2.k_2
            // For q2.h_2, the stored factory is invoked with the base modifier, target's composer
            // and 0. Its result passes through f0.g_2.D before being joined by acc.j.
            if (element is q2.h_2) {
                val factory = element.a as Function3<q2.m_2, e2.k_2, Int, q2.m_2>
                val composer = target as e2.k_2
                element = f0.g_2.D(composer, factory.invoke(q2.j_2.a, composer, 0))
            }
            acc.j(element)
        }

        9, 10, 12, 14 -> {
            // p2 arrives as a Number and is narrowed to Int for the change flags.
            compose(p1 as e2.k_2, (p2 as Number).toInt())
            Unit
        }

        11 -> {
            val purchaseType = (p1 as Number).toInt()
            val expire = (p2 as Number).toLong()
            val preferences = (target as app.notebook.SaleOffManager).preferences
            val current = preferences.getUserProfile()
            var updated: UserProfile? = null
            // With no stored profile, updated stays null and setUserProfile receives null; both
            // events are still sent afterward.
            if (current != null) {
                updated = current.copy(
                    current.component1(), current.component2(), current.component3(), current.component4(),
                    purchaseType, expire.toInt()
                )
            }
            preferences.setUserProfile(updated)
            // REMOVE_ADS is sent before UPGRADE_PREMIUM_SUCCESSFULLY.
            lq.d_2.b().f(app.state.AdEvent.REMOVE_ADS)
            lq.d_2.b().f(app.state.AdEvent.UPGRADE_PREMIUM_SUCCESSFULLY)
            Unit
        }

        13 -> {
            val index = (p2 as Number).toInt()
            val sheet = target as app.ui2.NewsBottomSheet
            val adapter = sheet.adapter
            if (adapter != null) {
                val items = adapter.items
                // The detail sheet opens only when the adapter and items exist and index is below
                // items.size; otherwise nothing happens.
                if (items != null && items.size > index) {
                    val news = items[index] as News
                    val detail = app.ui2.NewsDetailBottomSheet(sheet.word)
                    detail.news = news
                    // Shown through sheet.w() with the tag "bottom_sheet_news".
                    detail.m0(sheet.w(), "bottom_sheet_news")
                }
            }
            Unit
        }

        15 -> {
            // count may be null and is passed to MessageTask as is.
            val count = p2 as Int?
            val task = f7.MessageTask(target as List<Any?>, count)
            try {
                // Any Exception thrown while handing the task to the executor is caught and
                // dropped, so this branch returns Unit either way.
                helpers.AppContextHolder.executor().execute(task)
            } catch (e: Exception) {
            }
            Unit
        }

        else -> {
            // Counts context elements and checks that emissions stay in the collector's coroutine
            var count = (p1 as Number).toInt()
            val element = p2 as hp.g_2
            val key = element.key
            // The element with the same key is looked up in target.b for comparison.
            val collectElement = (target as eq.z_2).b.W(key)
            // For this key, the walk starts at element and follows parent, stopping at collectJob
            // or at the first job that is not an fq.s_2.
            if (key === ea_2.b) {
                val collectJob = collectElement as aq.z0_2?
                var emissionParent: aq.z0_2? = null
                var job = element as aq.z0_2?
                while (job != null) {
                    if (job === collectJob || job !is fq.s_2) {
                        emissionParent = job
                        break
                    }
                    job = job.parent
                }
                // Throws when the job the walk stopped at is not collectJob.
                if (emissionParent !== collectJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ${emissionParent}, expected child of ${collectJob}.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // The key is counted only when the collector has a job of its own.
                if (collectJob != null) {
                    count++
                }
            } else if (element !== collectElement) {
                // Int.MIN_VALUE marks an element that differs from the collector's. Starting at 0,
                // two matching elements give 2, while a mismatch followed by one match gives
                // MIN_VALUE + 1, which is still negative.
                count = Int.MIN_VALUE
            } else {
                count++
            }
            count
        }
    }
}
