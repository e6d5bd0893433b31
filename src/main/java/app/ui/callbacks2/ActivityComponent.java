/*
 * Holds a SaleOffViewModel and a parent ViewModelComponent, both set once in the constructor,
 * while implementing a long list of entry-point, callback and listener interfaces; the class
 * itself declares no further members.
 */
package app.ui.callbacks2;

import app.forum.Callback2;
import app.forum.Dismissable;
import app.forum.FragmentEntryPoint;
import app.forum.FragmentInjector;
import app.forum.Marker;
import app.forum.ResultCallback2;
import app.ui2.ForumCallback;
import app.ui2.SaleListener;

public final class ActivityComponent implements FragmentEntryPoint, Marker, ResultCallback2, Callback2, Dismissable, FragmentInjector, SaleListener, ForumCallback, ln.b_2, on.a_2 {

    public final SaleOffViewModel component;
    public final ViewModelComponent parentComponent;

    public ActivityComponent(SaleOffViewModel component, ViewModelComponent parentComponent) {
        this.component = component;
        this.parentComponent = parentComponent;
    }
}
