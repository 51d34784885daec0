/*
 * Turns a layout id into the binding object for a view already inflated from that layout, for the
 * four list item layouts that use data binding. getDataBinder compares layoutId against each
 * layout in turn and builds the matching BindingImpl over the view. Any other id gets null.
 */
package com.zalvatra.lsdsj;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvatra.lsdsj.databinding.ItemRedEnvelopeAdBindingImpl;
import com.zalvatra.lsdsj.databinding.ItemTransactionBindingImpl;
import com.zalvatra.lsdsj.databinding.ItemWithdrawOptionBindingImpl;
import com.zalvatra.lsdsj.databinding.ReMineItemFunctionBindingImpl;

/**
 * Maps each data-binding layout to its binding class. R ids are not constants here, so the layouts
 * are told apart with if rather than switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.re_mine_item_function) {
            return new ReMineItemFunctionBindingImpl(component, view);
        } else if (layoutId == R.layout.item_red_envelope_ad) {
            return new ItemRedEnvelopeAdBindingImpl(component, view);
        } else if (layoutId == R.layout.item_transaction) {
            return new ItemTransactionBindingImpl(component, view);
        } else if (layoutId == R.layout.item_withdraw_option) {
            return new ItemWithdrawOptionBindingImpl(component, view);
        }
        // Reached by every id not listed above, for example activity_main.
        return null;
    }
}
