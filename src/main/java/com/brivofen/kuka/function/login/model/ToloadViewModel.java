/*
 * Adds no state or calls; it only hands the context and repository to AppViewMode.
 */
package com.brivofen.kuka.function.login.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;

public class ToloadViewModel extends AppViewMode<AppRepository> {

    public ToloadViewModel(@NonNull Context application, AppRepository repository) {
        super(application, repository);
    }
}
