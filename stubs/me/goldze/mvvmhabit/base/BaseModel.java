// Stand-in for me.goldze.mvvmhabit.base.BaseModel (MVVM base library, not served here): a data layer that
// its view model tells when it is cleared.
package me.goldze.mvvmhabit.base;

public class BaseModel {
    /** Called when the owning view model is cleared; release held resources here. */
    public void onCleared() {
    }
}
