package com.brivofen.kuka.utils;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Short toasts for an error, a piece of information and a success.
 */
public class MyToas {
    /**
     * All three show the same short toast. The method name only marks the kind of message at the
     * call site.
     */
    public static void showShortError(String msg) {
        ToastUtils.showShort(msg);
    }

    public static void showShortInfo(String msg) {
        ToastUtils.showShort(msg);
    }

    public static void showShortSuccess(String msg) {
        ToastUtils.showShort(msg);
    }
}
