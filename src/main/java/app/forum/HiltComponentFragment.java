/*
 * Shared attach and injection logic for two scan-result fragments, chosen by the int given to the
 * constructor: 0 treats this as ScanResultFragment2 and the component as ScanResultComponent,
 * while any other value uses ScanResultFragment and Marker. K and L each call injectIfNeeded,
 * which wraps the context from super.x() once in an mn.i_2 and caches it, and then injectFragment,
 * which assigns networkConnectivity at most once. f() reads from a single mn.g_2 created lazily
 * under lock. Outside injectFragment, every switch runs the same work in each branch.
 */
package app.forum;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.callbacks2.ScopedBindings;
import app.ui.callbacks2.ScopedBindingsFactory;
import app.auth3.l7_2;
import app.auth3.p7_2;
import app.core.a7_2;

public abstract class HiltComponentFragment extends r5.d0_2 implements on.b_2 {
    /**
     * Volatile so the unlocked null check in the double-checked creation sees a fully built
     * instance published by another thread.
     */
    public volatile mn.g_2 componentManager;
    public mn.i_2 componentContext;
    public final Object lock = new Object();
    /**
     * Guards injectFragment and is set before injecting, so whichever of the K and L calls comes
     * second finds it true and skips.
     */
    public boolean injected = false;
    /**
     * Selects the casts in injectFragment: 0 for ScanResultFragment2, any other value for
     * ScanResultFragment.
     */
    public final int fragment;
    /**
     * Computed once from p7_2.d on the context seen at first wrapping; x() reads it only when
     * super.x() is null.
     */
    public boolean hasCustomContext;

    public HiltComponentFragment(int fragment) {
        this.fragment = fragment;
    }

    /**
     * The outer check skips locking once the manager exists; the inner check stops two threads
     * that both saw null from each building one.
     */
    private final mn.g_2 createComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    switch (fragment) {
                        case 0:
                        default:
                            componentManager = new mn.g_2(this);
                            break;
                        case 1:
                            componentManager = new mn.g_2(this);
                            break;
                    }
                }
            }
        }
        return componentManager;
    }

    /**
     * Only the first call builds componentContext, so the wrapper keeps whichever context
     * super.x() gave at that moment.
     */
    public final void injectIfNeeded() {
        switch (fragment) {
            case 0:
            default:
                if (componentContext == null) {
                    Context context = super.x();
                    componentContext = new mn.i_2(context, this);
                    hasCustomContext = p7_2.d(super.x());
                }
                break;
            case 1:
                if (componentContext == null) {
                    Context context = super.x();
                    componentContext = new mn.i_2(context, this);
                    hasCustomContext = p7_2.d(super.x());
                }
                break;
        }
    }

    public final void injectFragment() {
        switch (fragment) {
            case 0:
                if (!injected) {
                    injected = true;
                    // The casts must match the fragment code. For example, code 0 on a
                    // ScanResultFragment instance throws ClassCastException.
                    ScopedBindings scopedBindings = (ScopedBindings) ((ScanResultComponent) f());
                    ScanResultFragment2 homeForumFragment = (ScanResultFragment2) this;
                    homeForumFragment.networkConnectivity = ScopedBindingsFactory.provide(scopedBindings.component);
                }
                break;
            default:
                if (!injected) {
                    injected = true;
                    ScopedBindings scopedBindings = (ScopedBindings) ((Marker) f());
                    ScanResultFragment homeForumFragment = (ScanResultFragment) this;
                    homeForumFragment.networkConnectivity = ScopedBindingsFactory.provide(scopedBindings.component);
                }
                break;
        }
    }

    @Override
    public final void K(Activity activity) {
        switch (fragment) {
            case 0:
            default:
                U0 = true;
                // The check passes on first attach, when componentContext is still null, or when
                // mn.g_2.b on the cached wrapper returns this same activity.
                a7_2.n(
                        componentContext == null || mn.g_2.b(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be"
                                + " retained.");
                injectIfNeeded();
                injectFragment();
                break;
            case 1:
                U0 = true;
                a7_2.n(
                        componentContext == null || mn.g_2.b(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be"
                                + " retained.");
                injectIfNeeded();
                injectFragment();
                break;
        }
    }

    /**
     * Does the same one-time wrapping and injection as K, run after super.L.
     */
    @Override
    public final void L(Context context) {
        switch (fragment) {
            case 0:
            default:
                super.L(context);
                injectIfNeeded();
                injectFragment();
                break;
            case 1:
                super.L(context);
                injectIfNeeded();
                injectFragment();
                break;
        }
    }

    @Override
    public final LayoutInflater R(Bundle savedInstanceState) {
        switch (fragment) {
            case 0:
            default: {
                LayoutInflater localInflater = super.R(savedInstanceState);
                // The inflater is cloned around a new mn.i_2 built from it and this fragment, so
                // inflation through it uses that context rather than the original one.
                return localInflater.cloneInContext(new mn.i_2(localInflater, this));
            }
            case 1: {
                LayoutInflater localInflater = super.R(savedInstanceState);
                return localInflater.cloneInContext(new mn.i_2(localInflater, this));
            }
        }
    }

    @Override
    public final Object f() {
        switch (fragment) {
            case 0:
            default:
                return getComponentManager().f();
            case 1:
                return getComponentManager().f();
        }
    }

    @Override
    public final v5.e1_2 h() {
        switch (fragment) {
            case 0:
            default:
                return l7_2.e(this, super.h());
            case 1:
                return l7_2.e(this, super.h());
        }
    }

    /**
     * Code 0 repeats the creation inline, while other codes call createComponentManager; both
     * share componentManager and lock, so only one instance exists.
     */
    public final mn.g_2 getComponentManager() {
        switch (fragment) {
            case 0:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            switch (fragment) {
                                case 0:
                                default:
                                    componentManager = new mn.g_2(this);
                                    break;
                                case 1:
                                    componentManager = new mn.g_2(this);
                                    break;
                            }
                        }
                    }
                }
                return componentManager;
            default:
                return createComponentManager();
        }
    }

    @Override
    public final Context x() {
        switch (fragment) {
            case 0:
            default:
                // Returns null only if super.x() is null and hasCustomContext is false; with
                // super.x() null but hasCustomContext true, the cached wrapper from the first
                // injection is returned.
                if (super.x() == null && !hasCustomContext) {
                    return null;
                }
                injectIfNeeded();
                return componentContext;
            case 1:
                if (super.x() == null && !hasCustomContext) {
                    return null;
                }
                injectIfNeeded();
                return componentContext;
        }
    }
}
