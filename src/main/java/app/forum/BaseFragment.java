/*
 * Base fragment that ties a one-shot onLoad hook to view creation and keeps itself registered with
 * the AnalyticsTracker singleton while its view exists. onAttach builds an AppPreferences from the
 * context before calling super; onCreate and onViewCreated each register only if not already
 * registered, and onDestroyView unregisters and clears loadTriggered so the next view gets a fresh
 * onLoad. isReadyToLoad combines that flag with attachment, visibility and view state. The click
 * handler and the two main-thread event handlers have empty or check-only bodies here.
 */
package app.forum;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.media.AppPreferences;
import app.state.AdEvent;
import viewmodel.HostFragment;
import com.belmevex.faztaa.domain.models.SaleOffObject;
import events.AnalyticsTracker;
import events.EventSubscriber;
import org.greenrobot.eventbus.ThreadMode;
import checks.Intrinsics;

public abstract class BaseFragment extends HostFragment implements View.OnClickListener {
    public AppPreferences loadingDialog;
    /**
     * True from the first onViewCreated until onDestroyView; it gates both the repeat check in
     * onViewCreated and isReadyToLoad.
     */
    public boolean loadTriggered;

    /**
     * Empty hook for subclasses, run from onViewCreated at most once between view creation and
     * view destruction.
     */
    public void onLoad() {
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameter(context, "context");
        this.loadingDialog = new AppPreferences(context);
        super.onAttach(context);
    }

    /**
     * True only when all seven checks hold: load triggered, not removing, has a host, not hidden,
     * attached, root view present and a context available.
     */
    public final boolean isReadyToLoad() {
        return this.loadTriggered && !this.removing && getHost() != null && !this.hidden && isAttached() && this.rootView != null && getAttachedContext() != null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard lets onCreate and onViewCreated both run without registering this
        // fragment twice.
        if (!AnalyticsTracker.getInstance().isRegistered(this)) {
            AnalyticsTracker.getInstance().register(this);
        }
    }

    @Override
    public final void onDestroyView() {
        // Unregistering here pairs with the registration in onCreate and onViewCreated; calledSuper
        // is set directly and super is not called.
        AnalyticsTracker.getInstance().unregister(this);
        // Clearing the flag here is what lets the next onViewCreated call onLoad again.
        this.loadTriggered = false;
        this.calledSuper = true;
    }

    // Loads once per view creation
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkParameter(view, "view");
        if (!AnalyticsTracker.getInstance().isRegistered(this)) {
            AnalyticsTracker.getInstance().register(this);
        }
        // A repeated call for the same view does not call onLoad again.
        if (this.loadTriggered) {
            return;
        }
        // The flag is set before onLoad runs, so a nested onViewCreated from inside onLoad returns
        // early.
        this.loadTriggered = true;
        onLoad();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        try {
            // Marks the super call as made without calling the super method.
            this.calledSuper = true;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public final void onClick(View v) {
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public void onEventBus(AdEvent event) {
        // Rejects a null event; the handler does nothing else and runs on the main thread.
        Intrinsics.checkParameter(event, "event");
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public void onEventSaleOff(SaleOffObject event) {
    }
}
