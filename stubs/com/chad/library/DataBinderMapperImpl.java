// Stand-in for the data binding mapper of the recycler adapter helper library (not served here): it has no layouts of its own.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
