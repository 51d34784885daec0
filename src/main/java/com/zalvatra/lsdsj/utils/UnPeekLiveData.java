/*
 * Counts every setValue and wraps each observer so that it ignores values until the count has
 * moved past where it stood when observe was called.
 */
package com.zalvatra.lsdsj.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * MutableLiveData that gives an observer only the values set after it began observing, not the
 * value it already held.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {
    private int version;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int start = version;
        // Only the wrapper is registered. For example, with version 3 at observe, the value
        // already held is skipped, and the next setValue makes it 4 and is delivered.
        super.observe(owner, value -> {
            if (version > start) {
                observer.onChanged(value);
            }
        });
    }
}
