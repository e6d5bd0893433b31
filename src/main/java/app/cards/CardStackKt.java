/*
 * Draws a stack of flip cards with Compose. CardStack reads the drag state, card store, deck
 * layout and deck model held by StudyCardDeckEvents and sets up a layout node. For each visible
 * card it picks a data index, color, face, z-order and scale, then calls FlipCard; only the top
 * card follows the flip and scale animations and gets the drag and coroutine handlers. FlipCard
 * works out which of its seven arguments changed, fills in defaulted ones and picks the front or
 * back color from the face before calling n7_2.k. Both functions store a restart lambda holding
 * their arguments.
 */
package app.cards;

import java.util.List;


import app.core.i9_2;

import mlkit.stats.n7_2;

import deck.CardTapLambda;
import deck.ComposableRestartLambda;
import gestures.DragOffsetLambda;
import stack.ComposeUtils$1;

public abstract class CardStackKt {
    /**
     * Passed through u1.g_2.b as an argument of n7_2.k in FlipCard.
     */
    public static final float cardOffset = 8;
    /**
     * Passed directly as a float argument of n7_2.k in FlipCard.
     */
    public static final float cardSpacing = 4;
    /**
     * Cards take their color from this array by data index modulo its length, so data index 7
     * gives 7 % 3 = 1; all three entries hold the same packed value, so every card gets the same
     * color.
     */
    public static final w2.t_2[] cardColors = {new w2.t_2(androidx.compose.ui.graphics.a_2.c(4293874512L)), new w2.t_2(androidx.compose.ui.graphics.a_2.c(4293874512L)), new w2.t_2(androidx.compose.ui.graphics.a_2.c(4293874512L))};

    /**
     * Bit 1 of defaults replaces modifier with q2.j_2.a, and bits 8 to 256 each set one of the six
     * content lambdas to null; coroutineScope and events have no default bit.
     */
    public static final void CardStack(q2.m_2 modifier, aq.x_2 coroutineScope, StudyCardDeckEvents events, qp.f_2 frontContent, qp.f_2 frontExtraContent, qp.f_2 backContent, qp.f_2 backExtraContent, qp.f_2 overlayContent, qp.f_2 overlayExtraContent, e2.k_2 composer, int changed, int defaults) {
        xo.c_2.g(coroutineScope, "coroutineScope");
        xo.c_2.g(events, "events");
        e2.o_2 composerImpl = (e2.o_2) composer;
        composerImpl.a0(-1469705666);
        if ((defaults & 1) != 0) {
            modifier = q2.j_2.a;
        }
        if ((defaults & 8) != 0) frontContent = null;
        if ((defaults & 16) != 0) frontExtraContent = null;
        if ((defaults & 32) != 0) backContent = null;
        if ((defaults & 64) != 0) backExtraContent = null;
        if ((defaults & 128) != 0) overlayContent = null;
        if ((defaults & 256) != 0) overlayExtraContent = null;
        composerImpl.Z(57108783);
        // The three animate calls run before the card loop, which reads dragState.flipState,
        // scaleXAnimation, scaleYAnimation and cardStore.scaleCards and ends in a throw when any
        // of them is null.
        DragState dragState = events.dragState;
        dragState.animate(composerImpl, 8);
        CardStore cardStore = events.cardStore;
        cardStore.animate(composerImpl, 8);
        DeckLayout deckLayout = events.deckLayout;
        deckLayout.animate(composerImpl, 8);
        composerImpl.t(false);
        composerImpl.Z(733328855);
        j3.i0_2 measurePolicy = m1.r_2.c(ii.e_2.A0, false, composerImpl);
        composerImpl.Z(-1323940314);
        int compoundKeyHash = composerImpl.P;
        e2.o1_2 localMap = composerImpl.o();
        l3.i_2.o0.getClass();
        f3.h_2 nodeFactory = l3.h_2.b;
        m2.c_2 materialized = androidx.compose.ui.layout.a_2.k(modifier);
        int contentChanged = ((changed & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
        // composerImpl.a must be an e2.d_2; otherwise z6.g0_2.p() is called and the function
        // throws.
        if (!(composerImpl.a instanceof e2.d_2)) {
            z6.g0_2.p();
            throw null;
        }
        composerImpl.c0();
        // The node comes from nodeFactory only when composerImpl.O is set; in both cases the
        // measure policy and local map are written afterwards.
        if (composerImpl.O) {
            composerImpl.n(nodeFactory);
        } else {
            composerImpl.p0();
        }
        z6.g0_2.t(composerImpl, measurePolicy, l3.h_2.f);
        z6.g0_2.t(composerImpl, localMap, l3.h_2.e);
        y1.h1_2 setKeyHash = l3.h_2.i;
        // The key hash is written only when O is set or the stored value differs from
        // compoundKeyHash.
        if (composerImpl.O || !xo.c_2.b(composerImpl.P(), compoundKeyHash)) {
            u2.e_2.q(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash);
        }
        u2.e_2.s(contentChanged >> 3 & 0x70, materialized, new e2.k2_2(composerImpl), composerImpl, 2058660585);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        composerImpl.Z(57108912);
        DeckModel model = events.model;
        int visibleCount = model.visibleCount;
        for (int index = 0; index < visibleCount; index++) {
            // With startIndex 8, itemCount 10 and visibleCount 3, the cards use data indices 8 and
            // 9, and the third, 10, is replaced by re.c0_2.g(model.dataSource).
            int dataIndex = model.startIndex + index;
            // Past the end of the deck, fall back to the last item
            if (dataIndex >= model.itemCount) {
                dataIndex = re.c0_2.g(model.dataSource);
            }
            w2.t_2[] colors = CardStackKt.cardColors;
            long cardColor = colors[dataIndex % colors.length].a;
            CardFace cardFace;
            // Only the top card, index 0, shows the face stored in flipState; every card behind it
            // always shows FRONT_FACE.
            if (index > 0) {
                cardFace = CardFace.FRONT_FACE;
            } else {
                e2.o3_2 flipState = dragState.flipState;
                if (flipState == null) {
                    xo.c_2.r("flipState");
                    throw null;
                }
                cardFace = (CardFace) flipState.getValue();
            }
            // Index 0 gets 100, index 1 gets 99 and so on, so earlier cards in the loop are drawn
            // above later ones.
            float zIndex = 100.0F - index;
            q2.m_2 modifier5;
            if (index > 0) {
                List scaleCards = cardStore.scaleCards;
                if (scaleCards == null) {
                    xo.c_2.r("scaleCards");
                    throw null;
                }
                float floatValue;
                // A card with no entry in scaleCards keeps scale 1.0; otherwise its animated value
                // sets the first scale factor while the second stays 1.0.
                if (index >= scaleCards.size()) {
                    floatValue = 1.0F;
                } else {
                    List scaleCards2 = cardStore.scaleCards;
                    if (scaleCards2 == null) {
                        xo.c_2.r("scaleCards");
                        throw null;
                    }
                    floatValue = ((Number) ((e2.c1_2) scaleCards2.get(index)).getValue()).floatValue();
                }
                modifier5 = androidx.compose.foundation.layout.a_2.p(androidx.compose.ui.draw.a_2.i(q2.j_2.a, floatValue, 1.0F),
                        new ComposeUtils$1(events, index, 4));
            } else {
                // Only the top card takes both factors from scaleXAnimation and scaleYAnimation
                // and gets the DragOffsetLambda and the LoadCoroutine bound to coroutineScope.
                e2.o3_2 scaleXAnimation = dragState.scaleXAnimation;
                if (scaleXAnimation == null) {
                    xo.c_2.r("scaleXAnimation");
                    throw null;
                }
                float floatValue2 = ((Number) scaleXAnimation.getValue()).floatValue();
                e2.o3_2 scaleYAnimation = dragState.scaleYAnimation;
                if (scaleYAnimation == null) {
                    xo.c_2.r("scaleYAnimation");
                    throw null;
                }
                modifier5 = g3.g0_2.a(androidx.compose.foundation.layout.a_2.p(androidx.compose.ui.draw.a_2.i(q2.j_2.a, floatValue2,
                        ((Number) scaleYAnimation.getValue()).floatValue()), new DragOffsetLambda(events, 6)), dp.n_2.a,
                        new LoadCoroutine(events, coroutineScope, null));
            }
            // FlipCard gets cardColor as front color and 0L as back color, but the defaults value
            // 8 makes FlipCard replace the back color with one read from y1.g1_2.a; the front and
            // overlay lambdas are wrapped with i9_2.r while the back lambda is passed as is.
            FlipCard(androidx.compose.foundation.a_2.m(com.bumptech.glide.c_2.n(boxScope.a(modifier5, ii.e_2.B0), zIndex),
                    new CardTapLambda(events, 2)), cardFace, cardColor, 0L,
                    i9_2.r(composerImpl, -237524539, new CardContentLambda(index, events, frontContent, changed, frontExtraContent, 0)),
                    new CardContentLambda(index, events, backContent, changed, backExtraContent, 1),
                    i9_2.r(composerImpl, -211378745, new CardContentLambda(index, events, overlayContent, changed, overlayExtraContent, 2)), composerImpl, 1597440, 8);
            long initialOffset = deckLayout.offsetFor(CardPhase.INITIAL);
            // The reset toward the INITIAL offset runs as an effect, so it starts again only when
            // that offset changes, not on every recomposition.
            qe.f9_2.d(Long.valueOf(initialOffset), new CardDragOffsetResetJob(deckLayout, initialOffset, null), composerImpl);
        }
        u2.e_2.u(composerImpl, false, false, true, false);
        composerImpl.t(false);
        // When the composer returns a restart scope, a ComposableRestartLambda is stored on it
        // with the arguments as resolved above and the original changed and defaults, so this call
        // can be rerun alone.
        e2.u1_2 restartScope = composerImpl.x();
        if (restartScope != null) {
            restartScope.d = new ComposableRestartLambda(modifier, coroutineScope, events, frontContent, frontExtraContent, backContent, backExtraContent, overlayContent, overlayExtraContent, changed, defaults, 2);
        }
    }

    /**
     * Each argument has a three-bit slot in changed and dirty: modifier 0xe, face 0x70, front
     * color 0x380, back color 0x1c00, front content 0xe000, back content 0x70000 and overlay
     * 0x380000. When the caller left a slot empty, the composer compares the value: the higher bit
     * (4, 32, 256 and so on) means changed and the lower bit (2, 16, 128 and so on) means the
     * same. Defaulted modifier, face and content slots get both bits.
     */
    public static final void FlipCard(q2.m_2 modifier, CardFace cardFace, long frontColor, long backColor, qp.e_2 frontContent, qp.e_2 backContent, qp.e_2 overlayContent, e2.k_2 composer, int changed, int defaults) {
        e2.o_2 composerImpl = (e2.o_2) composer;
        composerImpl.a0(-1019569715);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int faceDefault = defaults & 2;
        if (faceDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(cardFace) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            int colorBits;
            if ((defaults & 4) == 0 && composerImpl.f(frontColor)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            dirty |= colorBits;
        }
        if ((changed & 0x1c00) == 0) {
            int colorBits;
            if ((defaults & 8) == 0 && composerImpl.f(backColor)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        int frontDefault = defaults & 0x10;
        if (frontDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.i(frontContent) ? 16384 : 8192;
        }
        int backDefault = defaults & 0x20;
        if (backDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.i(backContent) ? 131072 : 65536;
        }
        int overlayDefault = defaults & 0x40;
        if (overlayDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.i(overlayContent) ? 1048576 : 524288;
        }
        // Nothing changed and skipping is allowed
        if ((dirty & 0x2db6db) == 599186 && composerImpl.G()) {
            composerImpl.U();
        } else {
            composerImpl.W();
            // When changed bit 1 is set and E() is false, defaults are not recomputed; only the
            // slot bits of defaulted colors are cleared.
            if ((changed & 1) != 0 && !composerImpl.E()) {
                composerImpl.U();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                // Otherwise each defaulted argument is filled in: modifier q2.j_2.a, face
                // FRONT_FACE, both colors through b() on y1.g1_2.a, and contents null.
                if (modifierDefault != 0) {
                    modifier = q2.j_2.a;
                }
                if (faceDefault != 0) {
                    cardFace = CardFace.FRONT_FACE;
                }
                if ((defaults & 4) != 0) {
                    frontColor = ((y1.f1) composerImpl.l(y1.g1_2.a)).b();
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    backColor = ((y1.f1) composerImpl.l(y1.g1_2.a)).b();
                    dirty &= ~0x1c00;
                }
                overlayContent = overlayDefault == 0 ? overlayContent : null;
                frontContent = frontDefault != 0 ? null : frontContent;
                backContent = backDefault != 0 ? null : backContent;
            }
            composerImpl.u();
            long color = cardFace == CardFace.FRONT_FACE ? frontColor : backColor;
            // Only the modifier slot of dirty is forwarded to n7_2.k, joined with the fixed bits
            // 0x1b0000; the full dirty value goes into FlipCardContentLambda.
            n7_2.k(modifier, u1.g_2.b(cardOffset), 0L, 0L, null, cardSpacing, i9_2.r(composerImpl, 472870929, new FlipCardContentLambda(color, frontContent, dirty, overlayContent, backContent)), composerImpl,
                    dirty & 0xe | 0x1b0000, 28);
        }
        e2.u1_2 restartScope = composerImpl.x();
        if (restartScope != null) {
            // The wrapper keeps the resolved values but the original changed and defaults, so a
            // rerun applies the defaults the same way.
            restartScope.d = new ComposableWrapper(modifier, cardFace, frontColor, backColor, frontContent, backContent, overlayContent, changed, defaults);
        }
    }
}
