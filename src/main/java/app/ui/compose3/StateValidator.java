/*
 * Checks that the pager state is non-null and keeps nothing.
 */
package app.ui.compose3;

import kotlin.jvm.internal.Intrinsics;

public final class StateValidator {
    public StateValidator(PagerState pagerState) {
        Intrinsics.checkNotNullParameter(pagerState, "state");
    }
}
