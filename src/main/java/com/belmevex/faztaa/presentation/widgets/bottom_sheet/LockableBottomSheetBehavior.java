/*
 * Bottom sheet behavior that overrides four callbacks: two receive a MotionEvent, and two receive
 * nested scroll views along with the coordinator layout. Each override returns false without
 * calling the BottomSheetBehavior implementation, so the inherited handling in those four
 * callbacks never runs. The other arguments are read only by the checks that come before each
 * return.
 */
package com.belmevex.faztaa.presentation.widgets.bottom_sheet;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import xo.Intrinsics;

public final class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    @Override
    public final boolean k(CoordinatorLayout parent, View child, MotionEvent event) {
        Intrinsics.g(parent, "parent");
        Intrinsics.g(event, "event");
        return false;
    }

    @Override
    public final boolean t(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        Intrinsics.g(coordinatorLayout, "coordinatorLayout");
        Intrinsics.g(directTargetChild, "directTargetChild");
        Intrinsics.g(target, "target");
        return false;
    }

    @Override
    public final boolean n(CoordinatorLayout coordinatorLayout, View child, View view) {
        Intrinsics.g(coordinatorLayout, "coordinatorLayout");
        Intrinsics.g(view, "target");
        return false;
    }

    @Override
    public final boolean v(CoordinatorLayout parent, View child, MotionEvent event) {
        Intrinsics.g(parent, "parent");
        Intrinsics.g(child, "child");
        Intrinsics.g(event, "event");
        return false;
    }
}
