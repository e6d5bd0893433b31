/*
 * Runs one of several unrelated callbacks, chosen by kind, against target and the single argument
 * passed to invoke. The cast applied to target, and to the argument, depends on kind, so a target
 * of the wrong type for its kind fails with a ClassCastException when the callback runs. Kinds 2
 * and 6 return a value built by calculateOffset, which branches on kind again. Kinds 9, 10 and 12
 * return strings, and kind 13 resumes a continuation. The remaining kinds mutate target's state
 * and return Unit, and any unlisted kind, including 11, falls to the final branch.
 */
package app.ui2

import com.belmevex.faztaa.domain.models.CategoryForum
import com.belmevex.faztaa.domain.models.UserPremiumData
import com.belmevex.faztaa.presentation.widgets.bottom_sheet.`PremiumBSDF$setupRecyclerView$1$1$1$1`
import com.google.gson.Gson
import app.media.AppPreferences
import app.media.TranslateModelManager
import forum2.CategoryAdapter2
import kotlin.coroutines.Continuation
import app.cards.AnnotatedTextHandler
import app.cards.CardController
import app.cards.CardFaceState
import app.cards.CardFlipAxis
import app.cards.CardSwipeState
import app.cards.FlipCardAnimation

/**
 * The target and kind pair fixes which branch of invoke and calculateOffset runs, so both must be
 * chosen together when the instance is created.
 */
class ActionLambda(
    val target: Any,
    val kind: Int,
) : ((Any?) -> Any?) {
    /**
     * Both branches truncate two values with toInt before passing them to qe.jb_2.f, and the
     * result is then wrapped by invoke for kinds 2 and 6.
     */
    fun calculateOffset(density: e4.b_2): Long =
        when (kind) {
            2 -> {
                val animatable = target as h1.e_2<*, *>
                qe.jb_2.f(
                    v2.c_2.c((animatable.f() as v2.c_2).a).toInt(),
                    v2.c_2.d((animatable.f() as v2.c_2).a).toInt(),
                )
            }

            else -> {
                // Every kind other than 2 lands here, so kind 6 requires a CardSwipeState target.
                val dragState = (target as CardSwipeState).dragState
                val x = v2.c_2.c((dragState.cardDragOffset.f() as v2.c_2).a).toInt()
                qe.jb_2.f(x, v2.c_2.d((dragState.cardDragOffset.f() as v2.c_2).a).toInt())
            }
        }

    override fun invoke(arg: Any?): Any? =
        when (kind) {
            // When pagerAdapter is null, its apply block is skipped, yet the recycler view still
            // gets assigned the null adapter.
            0 -> {
                val data = arg as UserPremiumData
                val fragment = target as PremiumSaleFragment
                fragment.pagerAdapter?.apply {
                    this.userPremiumData = data
                    updateItems()
                }

                // The adapter is attached before c0 runs and before the layout manager is
                // replaced.
                fragment.recyclerView.value?.apply {
                    this.adapter = fragment.pagerAdapter
                    fragment.c0()
                    this.layoutManager = `PremiumBSDF$setupRecyclerView$1$1$1$1`()
                }

                // The value is read again here, so a recycler view that is null at this point is
                // left untouched.
                fragment.recyclerView.value?.apply { setNestedScrollingEnabled(true) }
                Unit
            }

            1 -> {
                (target as CardController).onCardChanged()
                Unit
            }

            2, 6 -> e4.k_2(calculateOffset(arg as e4.b_2))
            3 -> {
                val graphicsLayer = arg as w2.k0_2
                // Plain equality decides the branch, so any target other than AxisY, including a
                // non-axis object, takes the f call.
                if (target == CardFlipAxis.AxisY) graphicsLayer.h(180f) else graphicsLayer.f(180f)
                Unit
            }

            4 -> {
                val animation = target as FlipCardAnimation
                // Only the two in-between states change, FLIP_BACK becoming BACK_FACE and
                // FLIP_FRONT becoming FRONT_FACE, and any other state is left as is.
                if (animation.flipState.value == CardFaceState.FLIP_BACK) {
                    animation.flipState.value = CardFaceState.BACK_FACE
                } else if (animation.flipState.value == CardFaceState.FLIP_FRONT) {
                    animation.flipState.value = CardFaceState.FRONT_FACE
                }
                Unit
            }

            5 -> {
                val posts = arg as ArrayList<*>
                val adapter = target as CategoryAdapter2
                // The followed flag is set on the incoming objects before they are copied, so both
                // copies made below carry it, and this marking is skipped when showsFollowedOnly
                // is true.
                adapter.categories.clear()
                if (!adapter.showsFollowedOnly) {
                    for (post in posts) {
                        val categoryForum = post as CategoryForum
                        if (adapter.followedIds.contains(categoryForum.getId())) {
                            categoryForum.setFollowed(true)
                        }
                    }
                }

                // Both lists receive independent deep copies made through a JSON round trip.
                adapter.categories.addAll(Gson().fromJson(Gson().toJson(posts), Array<CategoryForum>::class.java))
                adapter.allCategories.clear()
                adapter.allCategories.addAll(Gson().fromJson(Gson().toJson(posts), Array<CategoryForum>::class.java))
                // The refresh runs only after both lists are refilled, so it never sees a
                // half-updated pair.
                adapter.updateItems()
                Unit
            }

            7 -> {
                // A null onAnnotationClick makes this a no-op.
                val range = arg as s3.d_2
                (target as AnnotatedTextHandler).onAnnotationClick?.invoke(range.a)
                Unit
            }

            8 -> {
                val holder = target as TranslateModelManager
                // The preferences cast runs before the null checks, so a wrong type fails even
                // when a language is missing.
                val appPreferences = holder.preferences.value as AppPreferences
                val fromLang = holder.sourceLanguage
                // Languages are saved, and onModelReady is told true, only when both
                // sourceLanguage and targetLanguage are non-null.
                if (fromLang != null) {
                    val toLang = holder.targetLanguage
                    if (toLang != null) {
                        appPreferences.saveLanguages(fromLang, toLang, true)
                        holder.onModelReady?.invoke(true)
                    }
                }
                Unit
            }

            // The identity check keeps a collection that contains itself from recursing, so that
            // element prints as "(this Collection)".
            9 -> if (arg === target) "(this Collection)" else arg.toString()
            10 -> {
                val entry = arg as MutableMap.MutableEntry<*, *>
                val map = target
                buildString {
                    val key = entry.key
                    // The key and the value are checked separately, so an entry mapping the map to
                    // itself prints "(this Map)=(this Map)".
                    append(if (key === map) "(this Map)" else key)
                    append('=')
                    val value = entry.value
                    append(if (value === map) "(this Map)" else value)
                }
            }

            // The range end is inclusive, so "kotlin" with 1..3 yields "otl".
            12 -> (target as CharSequence).substring(arg as IntRange)
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = target as Continuation<Unit>
                continuation.resumeWith(Result.success(Unit))
                Unit
            }

            else -> {
                (target as iq.h_2).e()
                Unit
            }
        }
}
