/*
 * Base activity that lazily builds one mn.b_2 component per instance and uses it to fill fields on
 * the concrete activity. injectionType chooses the target: 0 for MainActivity, 1 for
 * CaptureActivity, any other value for LearnViaLockScreenActivity. The constructor hands x an
 * i.l_2 tagged by type, and component access uses double-checked locking on componentLock. f
 * delegates to the component's f, and injectOnce casts that result to the injector matching the
 * type, doing its work once per instance.
 */
package app.ui.callbacks2;

import android.app.Activity;

import capture.CaptureActivityInjector;

import com.belmevex.faztaa.app.MainActivity;
import com.belmevex.faztaa.presentation.screens.CaptureActivity;
import com.belmevex.faztaa.presentation.screens.learnvialockscreen.LearnViaLockScreenActivity;

import app.media.AppPreferences;

import lockscreen.LockScreenActivityInjector;

import app.auth3.l7_2;
import v5.e1_2;

public abstract class InjectableActivity extends i.m_2 implements on.b_2 {
    /**
     * volatile is what lets the unlocked first check see either null or a fully built component.
     */
    public volatile mn.b_2 componentOld;
    public final int injectionType;
    public final Object componentLock = new Object();
    /**
     * Set before the injection work, so any later call returns at once.
     */
    public boolean injected = false;

    public InjectableActivity(int injectionType) {
        super();
        this.injectionType = injectionType;
        registerInjectionListener();
    }

    /**
     * The unlocked check keeps the common, already-built case to a single volatile read. The
     * second check inside the lock stops two threads that both saw null from each storing a
     * component.
     */
    private final mn.b_2 getComponentSafe() {
        if (this.componentOld == null) {
            synchronized (this.componentLock) {
                if (this.componentOld == null) {
                    this.componentOld = createComponent();
                }
            }
        }
        return this.componentOld;
    }

    private final mn.b_2 getComponentSafeDefault() {
        if (this.componentOld == null) {
            synchronized (this.componentLock) {
                if (this.componentOld == null) {
                    this.componentOld = createComponent();
                }
            }
        }
        return this.componentOld;
    }

    /**
     * Called from the constructor, so it runs before subclass field initializers. The tag is 1, 2
     * or 3 for injectionType 0, 1 or any other value.
     */
    public final void registerInjectionListener() {
        switch (this.injectionType) {
            case 0:
                x(new i.l_2(this, 1));
                return;
            case 1:
                x(new i.l_2(this, 2));
                return;
            default:
                x(new i.l_2(this, 3));
                return;
        }
    }

    /**
     * Each type reaches the same lazily stored componentOld: type 0 inlines the check and the
     * others use the private helpers, all with the same effect.
     */
    public final mn.b_2 getComponent() {
        switch (this.injectionType) {
            case 0:
                if (this.componentOld == null) {
                    synchronized (this.componentLock) {
                        if (this.componentOld == null) {
                            this.componentOld = createComponent();
                        }
                    }
                }
                return this.componentOld;
            case 1:
                return getComponentSafe();
            default:
                return getComponentSafeDefault();
        }
    }

    /**
     * Every branch builds an mn.b_2 around this activity; callers go through getComponent so that
     * only one is stored.
     */
    public final mn.b_2 createComponent() {
        switch (this.injectionType) {
            case 0:
                return new mn.b_2((Activity) this);
            case 1:
                return new mn.b_2((Activity) this);
            default:
                return new mn.b_2((Activity) this);
        }
    }

    /**
     * For type 0, copies the preferences provider's value into
     * MainActivity.sharedPreferenceHelper. If injectionType does not match the real subclass, the
     * casts here throw ClassCastException.
     */
    public final void injectOnce() {
        switch (this.injectionType) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    MainActivityInjector injector = (MainActivityInjector) f();
                    ((MainActivity) this).sharedPreferenceHelper = (AppPreferences) ((ActivityComponentImpl) injector).appComponent.preferencesProvider.get();
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    // Nothing to inject; the casts only verify the component and activity types.
                    CaptureActivityInjector injector = (CaptureActivityInjector) f();
                    CaptureActivity activity = (CaptureActivity) this;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // Nothing to inject; the casts only verify the component and activity types.
                    LockScreenActivityInjector injector = (LockScreenActivityInjector) f();
                    LearnViaLockScreenActivity activity = (LearnViaLockScreenActivity) this;
                }
                return;
        }
    }

    /**
     * Fetches the component through getComponent, so the first call to f also creates it.
     */
    @Override
    public final Object f() {
        switch (this.injectionType) {
            case 0:
                return getComponent().f();
            case 1:
                return getComponent().f();
            default:
                return getComponent().f();
        }
    }

    /**
     * Passes this activity and the superclass result to l7_2.d; every type takes the same path.
     */
    @Override
    public final e1_2 h() {
        switch (this.injectionType) {
            case 0:
                return l7_2.d(this, super.h());
            case 1:
                return l7_2.d(this, super.h());
            default:
                return l7_2.d(this, super.h());
        }
    }
}
