/*
 * Same attach flow for InteractedPostFragment: K or L builds the mn.i_2 wrapper around super.x()
 * on the first call, and the first attach fetches the component from f() and casts it to
 * Callback2. f() creates its mn.g_2 lazily under lock so all callers share it, and x() returns the
 * wrapper rather than the underlying context.
 */
package app.forum;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.auth3.l7_2;
import app.auth3.p7_2;
import app.core.a7_2;

public abstract class HiltFragmentBaseB extends BaseFragment implements on.b_2 {
    public volatile mn.g_2 componentManager;
    public mn.i_2 componentContext;
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Taken from p7_2.d at first wrapping; when super.x() is null, x() returns null unless this is
     * true.
     */
    public boolean hasParentContext;

    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context context = super.x();
            componentContext = new mn.i_2(context, this);
            hasParentContext = p7_2.d(super.x());
        }
    }

    @Override
    public final void K(Activity activity) {
        U0 = true;
        // Passes on the first attach, when no wrapper exists yet, or when mn.g_2.b of the wrapper
        // is the activity now attaching.
        a7_2.n(
                componentContext == null || mn.g_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        injectIfNeeded();
        if (!injected) {
            // The flag is set first, so whichever of K and L runs second skips this block.
            injected = true;
            Callback2 component = (Callback2) f();
            InteractedPostFragment interactedPostFragment = (InteractedPostFragment) this;
            // nothing to inject; only the null check on the component remains
            component.getClass();
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            Callback2 component = (Callback2) f();
            InteractedPostFragment interactedPostFragment = (InteractedPostFragment) this;
            // nothing to inject; only the null check on the component remains
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater R(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.R(savedInstanceState);
        return localInflater.cloneInContext(new mn.i_2(localInflater, this));
    }

    @Override
    public final Object f() {
        // The lock is taken only while componentManager is null; the second check stops a racing
        // thread from replacing the manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new mn.g_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public final v5.e1_2 h() {
        return l7_2.e(this, super.h());
    }

    @Override
    public final Context x() {
        if (super.x() == null && !hasParentContext) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }
}
