// Stand-in for me.goldze.mvvmhabit.binding.command.BindingAction (MVVM base library, not served here).
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
