/*
 * Orders Scope objects by their b strings with String.compareTo, so the order is lexicographic by
 * UTF-16 code unit. Passing anything that is not a Scope fails at the casts with
 * ClassCastException.
 */
package app.auth.moduleinstall;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator
        implements
        Comparator {

    public static final ScopeComparator INSTANCE = new ScopeComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Scope scope2 = (Scope) obj2;
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        String string = scope.b;
        String string2 = scope2.b;
        return string.compareTo(string2);
    }
}
