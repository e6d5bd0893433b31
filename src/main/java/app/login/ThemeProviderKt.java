/*
 * Holds a providable local for an analytics logger and finds the activity behind a context.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import locals.ProvidableLocal;

import app.ui.grammar.GrammarConstants;

public abstract class ThemeProviderKt {
    /**
     * Consumers that have no provided value get GrammarConstants.DEFAULT.
     */
    public static final ProvidableLocal analyticsLogger = new ProvidableLocal(GrammarConstants.DEFAULT);

    // Unwraps context wrappers until an activity is found; null if there is none.
    public static final Activity findActivity(Context context) {
        Activity current = null;
        // For example, a ContextThemeWrapper around an Activity fails this check but matches the
        // next one, and its base context then returns the Activity.
        if (context instanceof Activity) {
            current = (Activity) context;
        } else if (context instanceof ContextWrapper) {
            Context base = ((ContextWrapper) context).getBaseContext();
            // Recurses once per wrapper layer; a null context, or a base that is neither an
            // Activity nor a wrapper, gives null.
            current = findActivity(base);
        }
        return current;
    }
}
