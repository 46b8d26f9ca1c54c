// Stand-in for the MVVM base library's data binding mapper (not served here): it has no layouts of its own.
package me.goldze.mvvmhabit;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
