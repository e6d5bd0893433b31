/*
 * Returns the Application that ApplicationHolder resolves from the given module. It passes the
 * result through CoroutineLauncher.checkNotNull before handing it back, so callers receive it only
 * after that check.
 */
package app.coroutines;

import android.app.Application;

import com.google.android.gms.internal.ads.mp1;
import cp.Provider;
import app.auth3.ApplicationHolder;
import app.auth3.CoroutineLauncher;

public abstract class ApplicationProvider implements Provider {
    public static Application get(mp1 module) {
        Application application = ApplicationHolder.get(module.a);
        CoroutineLauncher.checkNotNull(application);
        return application;
    }
}
