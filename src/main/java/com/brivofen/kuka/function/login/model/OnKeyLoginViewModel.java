package com.brivofen.kuka.function.login.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OnKeyLoginViewModel extends AppViewMode<AppRepository> {

    public ObservableField<Boolean> checkStyle = new ObservableField<>(false);//是否勾选协议

    /**
     * get() cannot return null here, since the field starts false and only ever receives negated
     * values.
     */
    public BindingCommand checkOnClickCommand = new BindingCommand(() -> checkStyle.set(!checkStyle.get()));

    public OnKeyLoginViewModel(@NonNull Context application, AppRepository repository) {
        super(application, repository);
    }
}
