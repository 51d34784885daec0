/*
 * Holds a generic callback that reports either a typed result or an error message.
 */
package com.zalvatra.lsdsj.features.home.homeFragment;

public class HomeModel {
    public interface DataCallback<T> {
        void onSuccess(T data);
        void onError(String msg);
    }
}
