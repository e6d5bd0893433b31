/*
 * Vertical list layout manager (orientation 1 is VERTICAL) whose e() override always returns
 * false.
 */
package com.belmevex.faztaa.presentation.widgets.bottom_sheet;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class PremiumBSDF$setupRecyclerView$1$1$1$1 extends LinearLayoutManager {
    public PremiumBSDF$setupRecyclerView$1$1$1$1() {
        super(1);
    }

    @Override
    public final boolean e() {
        return false;
    }
}
