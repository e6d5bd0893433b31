/*
 * Base for ReplyPostBottomSheet that wires Hilt-style injection into a bottom sheet. Attaching
 * builds a BillingHost context wrapper once and then injects once, while the component manager is
 * created lazily on first use. getContext and the layout inflater both hand out the wrapped
 * context, and a second attach to a different activity is rejected.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.auth3.ContextHelper;
import app.auth3.StoreHelper;
import app.core.Preconditions;
import mn.BillingHost;
import mn.ComponentManager;
import on.ComponentHolder;
import v5.SettingsStore;

public abstract class HiltFragmentBaseB extends BaseBottomSheet implements ComponentHolder {
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public BillingHost contextWrapper;
    public boolean contextChecked;

    /**
     * The injected flag keeps injection to a single run even though both onAttach overloads call
     * this. The cast requires the concrete instance to be a ReplyPostBottomSheet.
     */
    private void inject() {
        if (!this.injected) {
            this.injected = true;
            DefaultEventDispatcher injector = (DefaultEventDispatcher) generatedComponent();
            ReplyPostBottomSheet sheet = (ReplyPostBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        BillingHost billingHost = this.contextWrapper;
        // If a wrapper already exists, its activity must be the one now attaching, otherwise
        // checkState fails, because a retained sheet would still hold a wrapper around the old
        // activity.
        Preconditions.checkState(billingHost == null || ComponentManager.findActivity(billingHost) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new BillingHost(onGetLayoutInflater, this));
    }

    @Override // on.ComponentHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final SettingsStore getSettingsStore() {
        return StoreHelper.wrap(this, super.getSettingsStore());
    }

    public final void initComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new BillingHost(super.getContext(), this);
            // Recorded once, together with the wrapper. getContext uses it to decide whether a
            // missing base context should produce null.
            this.contextChecked = ContextHelper.isValid(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and no valid one has been recorded.
        // Otherwise it always answers with the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initComponentContext();
        return this.contextWrapper;
    }
}
