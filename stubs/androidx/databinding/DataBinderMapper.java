package androidx.databinding;

import android.view.View;

/**
 * Stand-in for the androidx.databinding runtime's DataBinderMapper (not served by Maven Central):
 * makes the binding class of a layout for a view inflated from it. The app's
 * com.zalvatra.lsdsj.DataBinderMapperImpl implements it.
 */
public abstract class DataBinderMapper {
    /**
     * Only this lookup is declared, unlike the library's mapper, which also declares a View[]
     * overload and getLayoutId.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
