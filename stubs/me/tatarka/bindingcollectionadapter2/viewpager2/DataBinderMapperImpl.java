// Stand-in for the data binding mapper of bindingcollectionadapter-viewpager2 (not served here): it has no layouts of its own.
package me.tatarka.bindingcollectionadapter2.viewpager2;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
