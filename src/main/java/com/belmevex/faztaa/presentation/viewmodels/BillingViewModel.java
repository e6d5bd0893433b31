/*
 * Thin view model whose billing state is the billing repository's purchasesFlow. The flow is
 * returned as is, not wrapped, so callers see every update and, since it is a MutableStateFlow,
 * can also write to it.
 */
package com.belmevex.faztaa.presentation.viewmodels;

import app.notebook.SaleOffManager;

import android.app.Application;

import app.flow.MutableStateFlow;

import app.lifecycle.AndroidViewModel;

import app.runtime.Intrinsics;

public final class BillingViewModel extends AndroidViewModel {
    public final SaleOffManager billingRepository;

    public BillingViewModel(Application application, SaleOffManager billingRepository) {
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        super(application);
        this.billingRepository = billingRepository;
    }

    public final MutableStateFlow getBillingState() {
        return this.billingRepository.purchasesFlow;
    }
}
