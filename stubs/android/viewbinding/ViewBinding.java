// Stand-in for the view binding runtime's ViewBinding interface, which the data binding
// library's ViewDataBinding implements: a binding exposes its root view.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
