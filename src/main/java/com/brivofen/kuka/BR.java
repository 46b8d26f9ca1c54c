/*
 * Integer ids of the data-binding variables, passed to setVariable; 0 (_all) stands for every
 * property.
 */
package com.brivofen.kuka;

public class BR {
    public static final int _all = 0;

    public static final int info = 1;

    public static final int isShowSuccess = 2;

    public static final int viewModel = 3;

    public static final int viewmodel = 4;
}
