/*
 * Builds one feedback card for a list position. It is a column holding a row with the rank, the
 * comment and optional action content, then a footer row with the author's avatar and name and the
 * like and dislike controls with their counts. Each layout node opens with the same steps: check
 * the applier, create or reuse the node, set the policy, locals and key, then emit the content.
 * Each node closes through u2.e_2.u or t calls, so opens and closes must stay paired in order.
 * Fields of feedback drive the visual choices: isPremium adds a crown badge and changes the name
 * gap, and isLiked and isDisliked pick the icons and colours. isExpanded changes one comment
 * argument and the footer padding. Votes are handed to FeedbackVoteAction with viewModel and
 * context.
 */
package app.search.ui

import android.content.Context
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.Feedback
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import app.mlmodel.ea_2
import app.core.d8_2
import app.core.i9_2
import app.core.q8_2
import app.core.x6_2
import mlkit.stats.n7_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * All fields are captured at construction and read only inside invoke. changedFlags feeds the flag
 * word given to f0.g_2.c, and index drives both the rank text and its colour.
 */
class FeedbackItemLambda(
    val modifier: q2.m_2,
    val isExpanded: Boolean,
    val index: Int,
    val feedback: Feedback,
    val showActions: Boolean,
    val changedFlags: Int,
    val onActionClick: Function0<Unit>,
    val context: Context,
    val viewModel: SearchViewModel,
    val onVote: Function0<Unit>,
) : Function2<e2.k_2, Int, Unit> {
    override fun invoke(composer: e2.k_2, changed: Int) {
        // When (changed and 0xb) == 2 (for example changed = 2 or 6) and G() is true, only U() is
        // called and nothing is built. changed = 3 gives 3, so the card is always built.
        if ((changed and 0xb) == 2 && (composer as e2.o_2).G()) {
            (composer as e2.o_2).U()
        } else {
            // Card: rank and comment row, then author row with like/dislike counters.
            val background = ha.b_2.f(composer).o
            // The background takes colour field o of ha.b_2.f and shape field d of ha.c_2.a. The
            // padding takes fields n and l of ha.f_2.a, all read from the composer on each call.
            val shape = ha.c_2.a(composer).d
            val backgroundModifier = androidx.compose.foundation.a_2.e(modifier, background, shape)
            val paddingVertical = ha.f_2.a(composer).l
            val paddedModifier = androidx.compose.foundation.layout.a_2.u(backgroundModifier, ha.f_2.a(composer).n, paddingVertical)
            val arrangement = m1.m_2.g
            val alignment = ii.e_2.M0
            val actionsVisible = showActions
            val composerImpl = composer as e2.o_2
            val columnPolicy = p1.h0_2.g(composerImpl, -483455358, arrangement, alignment, composerImpl, -1323940314)
            val columnKey = composerImpl.P
            val columnLocals = composerImpl.o()
            val constructor = l3.h_2.b
            val columnContent = androidx.compose.ui.layout.a_2.k(paddedModifier)
            val applier = composerImpl.a
            // hasApplier is computed once and reused for the inner row. Later nodes test applier
            // directly, which gives the same result because applier is a val.
            val hasApplier = applier is e2.d_2
            // If the applier is not an e2.d_2, z6.g0_2.p() runs and a NullPointerException is
            // thrown, so no part of the card is built.
            if (!hasApplier) {
                z6.g0_2.p()
                throw NullPointerException()
            }
            composerImpl.c0()
            // When composerImpl.O is true the node is created with the l3.h_2.b constructor;
            // otherwise p0() is called. Every node below repeats this choice.
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = l3.h_2.f
            z6.g0_2.t(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = l3.h_2.e
            z6.g0_2.t(composerImpl, columnLocals, setLocals)
            val setKeyHash = l3.h_2.i
            // The key hash is passed on only when O is true or P() differs from the key read
            // before the node was opened.
            if (composerImpl.O || composerImpl.P() != columnKey) {
                u2.e_2.q(columnKey, composerImpl, columnKey, setKeyHash)
            }
            u2.e_2.s(0, columnContent, e2.k2_2(composerImpl), composerImpl, 2058660585)
            val base = q2.j_2.a
            val rowModifier = androidx.compose.foundation.layout.d_2.g(base)
            val start = m1.m_2.a
            composerImpl.Z(693286680)
            // The inner row uses m1.m_2.a and ii.e_2.J0 and goes through the same open sequence as
            // the column.
            val rowPolicy = m1.g1_2.a(start, ii.e_2.J0, composerImpl)
            composerImpl.Z(-1323940314)
            val rowKey = composerImpl.P
            val rowLocals = composerImpl.o()
            val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
            if (!hasApplier) {
                z6.g0_2.p()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            z6.g0_2.t(composerImpl, rowPolicy, setMeasurePolicy)
            z6.g0_2.t(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != rowKey) {
                u2.e_2.q(rowKey, composerImpl, rowKey, setKeyHash)
            }
            u2.e_2.s(0, rowContent, e2.k2_2(composerImpl), composerImpl, 2058660585)
            val rowScope = m1.i1_2.a
            val position = index
            // The rank is built from index + 1 and ".", so index 0 gives the arguments 1 and ".".
            val rank = p1.h0_2.h(position + 1, ".")
            // The rank colour cycles through three colours.
            val colorIndex = position % 3
            val rankColor: Long
            if (colorIndex == 0) {
                composerImpl.Z(1405535569)
                rankColor = ha.b_2.f(composerImpl).b
                composerImpl.t(false)
            } else if (colorIndex == 1) {
                composerImpl.Z(1405535649)
                rankColor = ha.b_2.f(composerImpl).c
                composerImpl.t(false)
            } else if (colorIndex == 2) {
                composerImpl.Z(1405535701)
                // In this branch the group closes before the colour is read, because ha.b_2.B is
                // read without the composer.
                composerImpl.t(false)
                rankColor = ha.b_2.B
            } else {
                composerImpl.Z(1405535744)
                rankColor = ha.b_2.f(composerImpl).a
                composerImpl.t(false)
            }
            val rankSize = kj.u_2.m(14)
            d8_2.j(null, rank, 3, x3.d0_2.X, rankColor, null, rankSize, false, null, composerImpl, 1575936, 417)
            se.e1_2.a(ha.f_2.a(composerImpl).t, 0.0f, composerImpl, 0, 2)
            val commentModifier = rowScope.a(base, 1.0f, true)
            val item = feedback
            val comment = item.comment
            val commentSize = kj.u_2.m(14)
            val expanded = isExpanded
            // A collapsed card passes 2 in this argument slot and an expanded card passes null.
            d8_2.i(commentModifier, comment, 5, 0L, null, commentSize, false, if (!expanded) 2 else null, composerImpl, 196608, 88)
            composerImpl.Z(1405536302)
            // Only when actions are shown is an extra element added with rowScope.a(base, 1.0f,
            // true), the same call used for the comment's modifier. The Z(1405536302)/t(false)
            // group encloses it either way.
            if (actionsVisible) {
                androidx.compose.foundation.layout.a_2.d(rowScope.a(base, 1.0f, true), composerImpl)
            }
            composerImpl.t(false)
            val flags = changedFlags
            // The flag word moves bits 19 to 21 of changedFlags down to bits 4 to 6 and ORs in
            // 0x180006. For example, changedFlags = 0x100000 gives 0x20, so 0x180026 is passed.
            f0.g_2.c(
                rowScope, actionsVisible, null, null, null, null,
                i9_2.r(composerImpl, -2121527762, FeedbackActionLambda(onActionClick, flags, 0)), composerImpl,
                ((flags shr 15) and 0x70) or 0x180006, 30,
            )
            // Closes the inner row before the footer opens. The last two u2.e_2.u calls close the
            // footer row and then the column.
            u2.e_2.u(composerImpl, false, true, false, false)
            val footerModifier = androidx.compose.foundation.layout.d_2.g(base)
                .j(if (expanded) androidx.compose.foundation.layout.a_2.x(base, 0.0f, 4f, 0.0f, 0.0f, 13) else base)
            val centerVertically = ii.e_2.K0
            val footerPolicy = jb.g0_2.o(composerImpl, 693286680, start, centerVertically, composerImpl, -1323940314)
            val footerKey = composerImpl.P
            val footerLocals = composerImpl.o()
            val footerContent = androidx.compose.ui.layout.a_2.k(footerModifier)
            if (applier !is e2.d_2) {
                z6.g0_2.p()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            z6.g0_2.t(composerImpl, footerPolicy, setMeasurePolicy)
            z6.g0_2.t(composerImpl, footerLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != footerKey) {
                u2.e_2.q(footerKey, composerImpl, footerKey, setKeyHash)
            }
            u2.e_2.s(0, footerContent, e2.k2_2(composerImpl), composerImpl, 2058660585)
            val userModifier = androidx.compose.foundation.layout.d_2.v(base, false, 3)
            val userPolicy = jb.g0_2.o(composerImpl, 693286680, start, centerVertically, composerImpl, -1323940314)
            val userKey = composerImpl.P
            val userLocals = composerImpl.o()
            val userContent = androidx.compose.ui.layout.a_2.k(userModifier)
            if (applier !is e2.d_2) {
                z6.g0_2.p()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            z6.g0_2.t(composerImpl, userPolicy, setMeasurePolicy)
            z6.g0_2.t(composerImpl, userLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != userKey) {
                u2.e_2.q(userKey, composerImpl, userKey, setKeyHash)
            }
            // Unlike the other nodes, the user row's content is invoked directly, and
            // Z(2058660585) is called separately afterwards.
            userContent.a(e2.k2_2(composerImpl), composerImpl, 0)
            composerImpl.Z(2058660585)
            val premium = item.isPremium
            val crop = nb.c_2.y0
            val empty = lb.a_2.y0
            val avatarContext: Context
            if (premium) {
                // Premium authors get a crown badge next to the avatar.
                composerImpl.Z(-1187705141)
                // The badge box is built from 32f and shifted by -4f on the first axis. The crown
                // inside is later shifted back by +4f and by -2f.
                val badgeBox = androidx.compose.foundation.layout.d_2.o(base, 32f)
                val badgeOffset = 4f
                val badgeModifier = androidx.compose.foundation.layout.a_2.q(badgeBox, -badgeOffset, 0f)
                val boxPolicy = u2.e_2.j(composerImpl, 733328855, ii.e_2.E0, false, composerImpl, -1323940314)
                val boxKey = composerImpl.P
                val boxLocals = composerImpl.o()
                val boxContent = androidx.compose.ui.layout.a_2.k(badgeModifier)
                if (applier !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, boxPolicy, setMeasurePolicy)
                z6.g0_2.t(composerImpl, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != boxKey) {
                    u2.e_2.q(boxKey, composerImpl, boxKey, setKeyHash)
                }
                u2.e_2.s(0, boxContent, e2.k2_2(composerImpl), composerImpl, 2058660585)
                // The crown modifier is built from a 12f size with
                // FeedbackItemDefaults.crownBackground, aligned by ii.e_2.C0 and offset by
                // badgeOffset and -2f.
                val crownModifier = com.bumptech.glide.c_2.n(
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.b_2.a.a(
                            androidx.compose.ui.graphics.a_2.k(
                                androidx.compose.foundation.layout.d_2.o(base, 12f),
                                FeedbackItemDefaults.crownBackground,
                            ),
                            ii.e_2.C0,
                        ),
                        badgeOffset, -2f,
                    ),
                    1.0f,
                )
                composerImpl.Z(733328855)
                val crownPolicy = m1.r_2.c(ii.e_2.A0, false, composerImpl)
                composerImpl.Z(-1323940314)
                val crownKey = composerImpl.P
                val crownLocals = composerImpl.o()
                val crownContent = androidx.compose.ui.layout.a_2.k(crownModifier)
                if (applier !is e2.d_2) {
                    z6.g0_2.p()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.p0()
                }
                z6.g0_2.t(composerImpl, crownPolicy, setMeasurePolicy)
                z6.g0_2.t(composerImpl, crownLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != crownKey) {
                    u2.e_2.q(crownKey, composerImpl, crownKey, setKeyHash)
                }
                dd.a_2.x(0, crownContent, e2.k2_2(composerImpl), composerImpl, 2058660585, -1364137467)
                if (item.isPremium) {
                    androidx.compose.foundation.a_2.c(
                        com.bumptech.glide.d_2.r(R.drawable.crowns, composerImpl), null, null,
                        null, nb.c_2.z0, 0.0f, null, composerImpl, 24632, 108,
                    )
                }
                // These calls close what the badge box and crown opened before the avatar request
                // is looked up.
                u2.e_2.u(composerImpl, false, false, true, false)
                composerImpl.t(false)
                composerImpl.Z(1157296644)
                val imageChanged = composerImpl.g(item.image)
                var request = composerImpl.P()
                // The image request is remembered per slot and keyed on item.image, so a new
                // image in the same slot builds a new request.
                if (imageChanged || request === empty) {
                    // avatarContext is assigned in every branch, so the val is definitely set
                    // before FeedbackVoteAction reads it. It always holds context.
                    avatarContext = context
                    val builder = x7.i_2(avatarContext)
                    builder.c = item.image
                    // Both builder calls take the same drawable id.
                    builder.e(2131231189)
                    builder.d(2131231189)
                    request = builder.a()
                    composerImpl.m0(request)
                } else {
                    avatarContext = context
                }
                composerImpl.t(false)
                val imageRequest = request as x7.k_2
                val avatarBox = androidx.compose.foundation.layout.d_2.o(base, 24f)
                val circle = u1.g_2.a
                val clipped = androidx.compose.ui.draw.a_2.b(avatarBox, circle)
                val border = androidx.compose.foundation.a_2.a(1f, w2.t_2.e)
                // The avatar is built from 24f, clipped to u1.g_2.a and given a 1f border in
                // w2.t_2.e. crop is nb.c_2.y0 in both branches.
                x6_2.b(imageRequest, "Avatar", androidx.compose.foundation.a_2.i(border.a, clipped, border.b, circle), crop, composerImpl)
                // Only the premium branch opened the badge nodes, so only it makes these four
                // closing calls before the shared t(false) that ends either branch's group.
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
            } else {
                avatarContext = context
                // Opens this branch's group, then a remember keyed on item.image as above.
                composerImpl.Z(-1187702981)
                composerImpl.Z(1157296644)
                val imageChanged = composerImpl.g(item.image)
                var request = composerImpl.P()
                if (imageChanged || request === empty) {
                    val builder = x7.i_2(avatarContext)
                    builder.c = item.image
                    builder.e(2131231189)
                    builder.d(2131231189)
                    request = builder.a()
                    composerImpl.m0(request)
                }
                composerImpl.t(false)
                val imageRequest = request as x7.k_2
                val avatarBox = androidx.compose.foundation.layout.d_2.o(base, 24f)
                val circle = u1.g_2.a
                val clipped = androidx.compose.ui.draw.a_2.b(avatarBox, circle)
                val border = androidx.compose.foundation.a_2.a(1f, w2.t_2.e)
                x6_2.b(imageRequest, "Avatar", androidx.compose.foundation.a_2.i(border.a, clipped, border.b, circle), crop, composerImpl)
            }
            composerImpl.t(false)
            val nameGap: Float
            // Premium authors get gap field j and other authors get field k, each inside its own
            // group.
            if (item.isPremium) {
                composerImpl.Z(-1187702064)
                nameGap = ha.f_2.a(composerImpl).j
            } else {
                composerImpl.Z(-1187702010)
                nameGap = ha.f_2.a(composerImpl).k
            }
            se.e1_2.a(nameGap, 0.0f, composerImpl, 0, 2)
            composerImpl.t(false)
            d8_2.i(null, item.userName, 3, ha.b_2.f(composerImpl).a, null, kj.u_2.m(14), false, null, composerImpl, 196608, 209)
            u2.e_2.u(composerImpl, false, true, false, false)
            // An extra element built with rowScope.a(base, 1.0f, true) sits between the author row
            // and the vote controls.
            androidx.compose.foundation.layout.a_2.d(rowScope.a(base, 1.0f, true), composerImpl)
            val likeIcon = if (item.isLiked) R.drawable.like_filled else R.drawable.like
            composerImpl.Z(1405541280)
            // A liked item uses ha.b_2.A. Otherwise the colour from ea_2.e(composer).f() is passed
            // with 0.7f to w2.t_2.c. The like count below repeats the same choice.
            val likeIconColor = if (item.isLiked) ha.b_2.A else w2.t_2.c(ea_2.e(composerImpl).f(), 0.7f)
            composerImpl.t(false)
            val iconSize = 16f
            // The last FeedbackVoteAction argument is 0 here and 1 for the dislike icon, so one
            // class serves both votes with the same item, context and onVote.
            q8_2.b(null, likeIcon, iconSize, likeIconColor, false, FeedbackVoteAction(viewModel, avatarContext, item, onVote, 0), composerImpl, 384, 17)
            se.e1_2.a(ha.f_2.a(composerImpl).k, 0.0f, composerImpl, 0, 2)
            val likeCount = item.countLike.toString()
            composerImpl.Z(1405542753)
            val likeCountColor = if (item.isLiked) ha.b_2.A else w2.t_2.c(ea_2.e(composerImpl).f(), 0.7f)
            composerImpl.t(false)
            val countWeight = x3.d0_2.c
            d8_2.j(null, likeCount, 0, countWeight, likeCountColor, null, kj.u_2.m(14), false, null, composerImpl, 1575936, 421)
            se.e1_2.a(ha.f_2.a(composerImpl).k, 0.0f, composerImpl, 0, 2)
            val dividerColor = ha.b_2.f(composerImpl).e
            // The divider between the two counters is built from 1f and 14f with colour field e.
            n7_2.d(
                androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.s(base, 1f), 14f), dividerColor,
                0.0f, 0.0f, composerImpl, 6, 12,
            )
            se.e1_2.a(ha.f_2.a(composerImpl).k, 0.0f, composerImpl, 0, 2)
            val dislikeIcon = if (item.isDisliked) R.drawable.dislike_filled else R.drawable.dislike
            composerImpl.Z(1405543526)
            // A disliked item uses ha.b_2.F; otherwise it gets the same 0.7f colour as an unliked
            // item.
            val dislikeIconColor = if (item.isDisliked) ha.b_2.F else w2.t_2.c(ea_2.e(composerImpl).f(), 0.7f)
            composerImpl.t(false)
            q8_2.b(null, dislikeIcon, iconSize, dislikeIconColor, false, FeedbackVoteAction(viewModel, avatarContext, item, onVote, 1), composerImpl, 384, 17)
            se.e1_2.a(ha.f_2.a(composerImpl).k, 0.0f, composerImpl, 0, 2)
            val dislikeCount = item.countDislike.toString()
            composerImpl.Z(1405545006)
            val dislikeCountColor = if (item.isDisliked) ha.b_2.F else w2.t_2.c(ea_2.e(composerImpl).f(), 0.7f)
            composerImpl.t(false)
            d8_2.j(null, dislikeCount, 0, countWeight, dislikeCountColor, null, kj.u_2.m(14), false, null, composerImpl, 1575936, 421)
            // These last two calls close the footer row and then the outer column, matching the
            // opens above.
            u2.e_2.u(composerImpl, false, true, false, false)
            u2.e_2.u(composerImpl, false, true, false, false)
        }
    }
}
