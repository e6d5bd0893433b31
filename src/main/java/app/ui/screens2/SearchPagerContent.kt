/*
 * Renders one page of the pager. invoke receives a page index and sends it to SearchScreen,
 * SecondTab, kotlin.jvm.internal.k_2.b, LanguageTab, SearchScreen2 or ExtraTab, giving each the
 * same controller and four view models. Pages 0 to 2 are fixed. Pages 3 and 4 switch between
 * LanguageTab, SearchScreen2 and ExtraTab depending on whether language is "en", and every other
 * index gets ExtraTab. For each page, a Function1 wrapping pageCallback is read back with P() and
 * rebuilt only when g(callback) is true or P() returned empty. The two variants share this routing
 * but read language differently, shift changedFlags by 3 or 6, and build different wrapper
 * classes.
 */
package app.ui.screens2

import com.belmevex.faztaa.presentation.viewmodels.BillingViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import extratabs.ExtraTabKt
import searchtabs.LanguageTabKt
import searchtabs.PageCallback
import app.search.ui.SearchScreenKt
import app.search.ui.SearchScreenKt2
import secondtab.SecondTabKt
import tabcallbacks.PageCallbackLambda

/**
 * Constructor values are fixed per instance. onSearch and onNavigate reach only SearchScreen,
 * LanguageTab and SearchScreen2, while the other tabs get the controller, the view models and the
 * wrapper alone. variant selects the branch set in invoke and also fixes which type language must
 * have.
 */
class SearchPagerContent(
    val controller: d6.q_2,
    val searchViewModel: SearchViewModel,
    val sharedDataViewModel: SharedDataViewModel,
    val notebookViewModel: NotebookViewModel,
    val billingViewModel: BillingViewModel,
    val pageCallback: (index: Int) -> Unit,
    val changedFlags: Int,
    val onSearch: () -> Unit,
    val onNavigate: () -> Unit,
    val language: Any?,
    val variant: Int,
) : (r1.x_2, Int, e2.k_2, Int) -> Unit {
    /**
     * Every branch keeps a rule: the number of Z calls equals the number of t(false) calls,
     * counting the final t(false) after the when. For example, page 3 with language "de" calls Z
     * three times (outer, branch, 1157296644) and t(false) three times (after the wrapper step,
     * after the if, at the end). Keep that balance when adding a page or a branch.
     */
    override fun invoke(scope: r1.x_2, page: Int, composer: e2.k_2, changed: Int) {
        // empty is compared by identity (===) with the P() result; on a match the wrapper is built
        // even if g(callback) is false.
        val empty = lb.a_2.y0
        val callback = pageCallback
        val flags = changedFlags
        // Throws ClassCastException unless the composer is an e2.o_2; every call below goes
        // through this cast reference.
        val composerImpl = composer as e2.o_2

        // Variant 0 reads language directly as String?, which matches SearchPagerScreen, since it
        // passes a String together with variant 0.
        when (variant) {
            0 -> {
                // Routing for variant 0. With language "en", pages 0 to 4 give SearchScreen,
                // SecondTab, k_2.b, SearchScreen2 and ExtraTab. With any other language, null
                // included, page 3 is LanguageTab and SearchScreen2 moves to page 4.
                when (page) {
                    0 -> {
                        composerImpl.Z(-798624373)
                        composerImpl.Z(1157296644)
                        // If g(callback) is false and P() gave something other than empty, the
                        // earlier wrapper object is passed on unchanged; no new one is built
                        // around the current callback.
                        val keyChanged = composerImpl.g(callback)
                        var remembered = composerImpl.P()
                        if (keyChanged || remembered === empty) {
                            // Each branch passes its own integer to PageCallbackLambda (15 to 22
                            // in this variant), the only difference between these wrappers besides
                            // the shared callback.
                            remembered = PageCallbackLambda(15, callback)
                            composerImpl.m0(remembered)
                        }
                        // This t(false) follows every wrapper step, whether or not a new wrapper
                        // was built.
                        composerImpl.t(false)
                        // Stability flags forwarded to the page composable
                        val shifted = flags shr 3
                        // The first argument is the bit value computed above. The view models
                        // follow in billing, notebook, search, shared order, which differs from
                        // the constructor order.
                        SearchScreenKt.SearchScreen(
                            0x380000 and shifted or 0x9248 or (shifted and 0x1c00000),
                            composerImpl,
                            controller,
                            billingViewModel,
                            notebookViewModel,
                            searchViewModel,
                            sharedDataViewModel,
                            onSearch,
                            onNavigate,
                            remembered as Function1<*, *>
                        )
                    }

                    1 -> {
                        composerImpl.Z(-798623595)
                        composerImpl.Z(1157296644)
                        val keyChanged = composerImpl.g(callback)
                        var remembered = composerImpl.P()
                        if (keyChanged || remembered === empty) {
                            remembered = PageCallbackLambda(16, callback)
                            composerImpl.m0(remembered)
                        }
                        composerImpl.t(false)
                        // SecondTab gets the fixed 37448, which equals 0x9248: the constant part
                        // of the value built for SearchScreen, with no bits taken from
                        // changedFlags.
                        SecondTabKt.SecondTab(
                            37448,
                            composerImpl,
                            controller,
                            billingViewModel,
                            notebookViewModel,
                            searchViewModel,
                            sharedDataViewModel,
                            remembered as Function1<*, *>
                        )
                    }

                    2 -> {
                        composerImpl.Z(-798623045)
                        composerImpl.Z(1157296644)
                        val keyChanged = composerImpl.g(callback)
                        var remembered = composerImpl.P()
                        if (keyChanged || remembered === empty) {
                            remembered = PageCallbackLambda(17, callback)
                            composerImpl.m0(remembered)
                        }
                        composerImpl.t(false)
                        // k_2.b takes the same argument list as SecondTab, including the fixed
                        // 37448.
                        kotlin.jvm.internal.k_2.b(
                            37448,
                            composerImpl,
                            controller,
                            billingViewModel,
                            notebookViewModel,
                            searchViewModel,
                            sharedDataViewModel,
                            remembered as Function1<*, *>
                        )
                    }
                    3 -> {
                        composerImpl.Z(-798622494)
                        // A null language is not equal to "en", so it takes the LanguageTab path;
                        // a non-String language throws on the cast.
                        if ((language as String?) != "en") {
                            composerImpl.Z(-798622427)
                            composerImpl.Z(1157296644)
                            val keyChanged = composerImpl.g(callback)
                            var remembered = composerImpl.P()
                            if (keyChanged || remembered === empty) {
                                remembered = PageCallbackLambda(18, callback)
                                composerImpl.m0(remembered)
                            }
                            composerImpl.t(false)
                            val shifted = flags shr 3
                            // LanguageTab receives the same shifted-flag value and
                            // onSearch/onNavigate as SearchScreen on page 0.
                            LanguageTabKt.LanguageTab(
                                0x380000 and shifted or 0x9248 or (shifted and 0x1c00000),
                                composerImpl,
                                controller,
                                billingViewModel,
                                notebookViewModel,
                                searchViewModel,
                                sharedDataViewModel,
                                onSearch,
                                onNavigate,
                                remembered as Function1<*, *>
                            )
                        } else {
                            // Reached only when language is exactly "en"; SearchScreen2 then sits
                            // on page 3 with the same argument shape as LanguageTab.
                            composerImpl.Z(-798621610)
                            composerImpl.Z(1157296644)
                            val keyChanged = composerImpl.g(callback)
                            var remembered = composerImpl.P()
                            if (keyChanged || remembered === empty) {
                                remembered = PageCallbackLambda(19, callback)
                                composerImpl.m0(remembered)
                            }
                            composerImpl.t(false)
                            val shifted = flags shr 3
                            SearchScreenKt2.SearchScreen2(
                                0x380000 and shifted or 0x9248 or (shifted and 0x1c00000),
                                composerImpl,
                                controller,
                                billingViewModel,
                                notebookViewModel,
                                searchViewModel,
                                sharedDataViewModel,
                                onSearch,
                                onNavigate,
                                remembered as Function1<*, *>
                            )
                        }
                        // Runs after either language branch, balancing the Z(-798622494) taken
                        // before the check.
                        composerImpl.t(false)
                    }
                    4 -> {
                        composerImpl.Z(-798620747)
                        // The test is the inverse of page 3: "en" shows ExtraTab here, while any
                        // other value, null included, shows SearchScreen2. So for a given
                        // language, SearchScreen2 appears on exactly one of pages 3 and 4.
                        if ((language as String?) == "en") {
                            composerImpl.Z(-798619891)
                            composerImpl.Z(1157296644)
                            val keyChanged = composerImpl.g(callback)
                            var remembered = composerImpl.P()
                            if (keyChanged || remembered === empty) {
                                remembered = PageCallbackLambda(21, callback)
                                composerImpl.m0(remembered)
                            }
                            composerImpl.t(false)
                            // ExtraTab gets the same fixed 37448 and no onSearch/onNavigate, as it
                            // does for page 5 and up.
                            ExtraTabKt.ExtraTab(
                                37448,
                                composerImpl,
                                controller,
                                billingViewModel,
                                notebookViewModel,
                                searchViewModel,
                                sharedDataViewModel,
                                remembered as Function1<*, *>
                            )
                        } else {
                            composerImpl.Z(-798620683)
                            composerImpl.Z(1157296644)
                            val keyChanged = composerImpl.g(callback)
                            var remembered = composerImpl.P()
                            if (keyChanged || remembered === empty) {
                                remembered = PageCallbackLambda(20, callback)
                                composerImpl.m0(remembered)
                            }
                            composerImpl.t(false)
                            val shifted = flags shr 3
                            SearchScreenKt2.SearchScreen2(
                                0x380000 and shifted or 0x9248 or (shifted and 0x1c00000),
                                composerImpl,
                                controller,
                                billingViewModel,
                                notebookViewModel,
                                searchViewModel,
                                sharedDataViewModel,
                                onSearch,
                                onNavigate,
                                remembered as Function1<*, *>
                            )
                        }
                        composerImpl.t(false)
                    }
                    else -> {
                        // Every index other than 0 to 4, negative ones included, lands here and
                        // renders ExtraTab.
                        composerImpl.Z(-798619277)
                        composerImpl.Z(1157296644)
                        val keyChanged = composerImpl.g(callback)
                        var remembered = composerImpl.P()
                        if (keyChanged || remembered === empty) {
                            remembered = PageCallbackLambda(22, callback)
                            composerImpl.m0(remembered)
                        }
                        composerImpl.t(false)
                        ExtraTabKt.ExtraTab(
                            37448,
                            composerImpl,
                            controller,
                            billingViewModel,
                            notebookViewModel,
                            searchViewModel,
                            sharedDataViewModel,
                            remembered as Function1<*, *>
                        )
                    }
                }
            }

            else -> {
                // Any variant other than 0, negative values included, uses this set. It mirrors
                // variant 0 page for page but differs in three ways: language must be an e2.o3_2
                // whose value is read, changedFlags is shifted by 6, and from page 2 onwards
                // PageCallback is built instead of PageCallbackLambda.
                when (page) {
                    0 -> {
                        composerImpl.Z(901332077)
                        composerImpl.Z(1157296644)
                        val keyChanged = composerImpl.g(callback)
                        var remembered = composerImpl.P()
                        if (keyChanged || remembered === empty) {
                            // Wrapper integer 28 here, against 15 in variant 0, is the only
                            // difference in the wrapper step.
                            remembered = PageCallbackLambda(28, callback)
                            composerImpl.m0(remembered)
                        }
                        composerImpl.t(false)
                        // Shifting by 6 instead of 3 changes the result. The same flags =
                        // 0x4000000 gives shifted = 0x100000, which falls inside 0x380000, so the
                        // value is 0x109248 rather than the 0x809248 of variant 0.
                        val shifted = flags shr 6
                        SearchScreenKt.SearchScreen(
                            0x380000 and shifted or 0x9248 or (shifted and 0x1c00000),
                            composerImpl,
                            controller,
                            billingViewModel,
                            notebookViewModel,
                            searchViewModel,
                            sharedDataViewModel,
                            onSearch,
                            onNavigate,
                            remembered as Function1<*, *>
                        )
                    }

                    1 -> {
                        composerImpl.Z(901332798)
                        composerImpl.Z(1157296644)
                        val keyChanged = composerImpl.g(callback)
                        var remembered = composerImpl.P()
                        if (keyChanged || remembered === empty) {
                            remembered = PageCallbackLambda(29, callback)
                            composerImpl.m0(remembered)
                        }
                        composerImpl.t(false)
                        // Same argument list and fixed 37448 as the variant 0 SecondTab call; only
                        // the wrapper integer 29 differs.
                        SecondTabKt.SecondTab(
                            37448,
                            composerImpl,
                            controller,
                            billingViewModel,
                            notebookViewModel,
                            searchViewModel,
                            sharedDataViewModel,
                            remembered as Function1<*, *>
                        )
                    }

                    2 -> {
                        composerImpl.Z(901333303)
                        composerImpl.Z(1157296644)
                        val keyChanged = composerImpl.g(callback)
                        var remembered = composerImpl.P()
                        if (keyChanged || remembered === empty) {
                            // From page 2 on, this variant uses PageCallback with integers 0 to 5
                            // instead of PageCallbackLambda.
                            remembered = PageCallback(0, callback)
                            composerImpl.m0(remembered)
                        }
                        composerImpl.t(false)
                        kotlin.jvm.internal.k_2.b(
                            37448,
                            composerImpl,
                            controller,
                            billingViewModel,
                            notebookViewModel,
                            searchViewModel,
                            sharedDataViewModel,
                            remembered as Function1<*, *>
                        )
                    }
                    3 -> {
                        composerImpl.Z(901333809)
                        // The cast throws unless language is an e2.o3_2. Its value is read on each
                        // call, and a null value counts as not "en".
                        if (((language as e2.o3_2<*>).value as String?) != "en") {
                            composerImpl.Z(901333872)
                            composerImpl.Z(1157296644)
                            val keyChanged = composerImpl.g(callback)
                            var remembered = composerImpl.P()
                            if (keyChanged || remembered === empty) {
                                remembered = PageCallback(1, callback)
                                composerImpl.m0(remembered)
                            }
                            composerImpl.t(false)
                            val shifted = flags shr 6
                            LanguageTabKt.LanguageTab(
                                shifted and 0x1c00000 or (0x380000 and shifted or 0x9248),
                                composerImpl,
                                controller,
                                billingViewModel,
                                notebookViewModel,
                                searchViewModel,
                                sharedDataViewModel,
                                onSearch,
                                onNavigate,
                                remembered as Function1<*, *>
                            )
                        } else {
                            composerImpl.Z(901334637)
                            composerImpl.Z(1157296644)
                            val keyChanged = composerImpl.g(callback)
                            var remembered = composerImpl.P()
                            if (keyChanged || remembered === empty) {
                                remembered = PageCallback(2, callback)
                                composerImpl.m0(remembered)
                            }
                            composerImpl.t(false)
                            val shifted = flags shr 6
                            // SearchScreen2 for language "en" in this variant, receiving the
                            // shifted-by-6 value.
                            SearchScreenKt2.SearchScreen2(
                                shifted and 0x1c00000 or (0x380000 and shifted or 0x9248),
                                composerImpl,
                                controller,
                                billingViewModel,
                                notebookViewModel,
                                searchViewModel,
                                sharedDataViewModel,
                                onSearch,
                                onNavigate,
                                remembered as Function1<*, *>
                            )
                        }
                        composerImpl.t(false)
                    }
                    4 -> {
                        composerImpl.Z(901335441)
                        // Same inverse test as page 3, on the value of the e2.o3_2: "en" shows
                        // ExtraTab and any other value shows SearchScreen2.
                        if (((language as e2.o3_2<*>).value as String?) == "en") {
                            composerImpl.Z(901336274)
                            composerImpl.Z(1157296644)
                            val keyChanged = composerImpl.g(callback)
                            var remembered = composerImpl.P()
                            if (keyChanged || remembered === empty) {
                                remembered = PageCallback(4, callback)
                                composerImpl.m0(remembered)
                            }
                            composerImpl.t(false)
                            ExtraTabKt.ExtraTab(
                                37448,
                                composerImpl,
                                controller,
                                billingViewModel,
                                notebookViewModel,
                                searchViewModel,
                                sharedDataViewModel,
                                remembered as Function1<*, *>
                            )
                        } else {
                            composerImpl.Z(901335504)
                            composerImpl.Z(1157296644)
                            val keyChanged = composerImpl.g(callback)
                            var remembered = composerImpl.P()
                            if (keyChanged || remembered === empty) {
                                remembered = PageCallback(3, callback)
                                composerImpl.m0(remembered)
                            }
                            composerImpl.t(false)
                            val shifted = flags shr 6
                            SearchScreenKt2.SearchScreen2(
                                shifted and 0x1c00000 or (0x380000 and shifted or 0x9248),
                                composerImpl,
                                controller,
                                billingViewModel,
                                notebookViewModel,
                                searchViewModel,
                                sharedDataViewModel,
                                onSearch,
                                onNavigate,
                                remembered as Function1<*, *>
                            )
                        }
                        composerImpl.t(false)
                    }
                    else -> {
                        // Indexes 5 and up, and negative ones, render ExtraTab here as in variant
                        // 0.
                        composerImpl.Z(901336839)
                        composerImpl.Z(1157296644)
                        val keyChanged = composerImpl.g(callback)
                        var remembered = composerImpl.P()
                        if (keyChanged || remembered === empty) {
                            remembered = PageCallback(5, callback)
                            composerImpl.m0(remembered)
                        }
                        composerImpl.t(false)
                        ExtraTabKt.ExtraTab(
                            37448,
                            composerImpl,
                            controller,
                            billingViewModel,
                            notebookViewModel,
                            searchViewModel,
                            sharedDataViewModel,
                            remembered as Function1<*, *>
                        )
                    }
                }
            }
        }

        // This final t(false) is run by every branch of both variants and is included in each
        // branch's Z/t count.
        composerImpl.t(false)
    }
}
