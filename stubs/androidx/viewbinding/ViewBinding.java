package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding:viewbinding's ViewBinding (not served by Maven Central): a
 * binding class gives the root view of the layout it was made from.
 */
public interface ViewBinding {
    View getRoot();
}
