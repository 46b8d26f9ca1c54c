// Stand-in for me.goldze.mvvmhabit.binding.command.BindingCommand (MVVM base library, not served here): a
// view event bound to an action of the view model.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
