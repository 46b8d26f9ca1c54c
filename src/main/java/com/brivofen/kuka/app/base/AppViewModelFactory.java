/*
 * Builds view models by reflection, one factory per process. getInstance fixes the context and
 * repository on its first call; create then looks up the requested class's public (Context,
 * AppRepository) constructor and calls it with those two fields.
 */
package com.brivofen.kuka.app.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivofen.kuka.data.AppRepository;

/**
 * Makes every view model of the app with the application context and the one AppRepository: each has a
 * (Context, AppRepository) constructor.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * volatile lets getInstance read the field outside the lock and still see a fully built
     * factory.
     */
    private static volatile AppViewModelFactory INSTANCE;
    private final Context application;
    private final AppRepository repository;

    private AppViewModelFactory(Context application, AppRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    /**
     * Only the first call's context is used; later calls ignore their argument and return the same
     * factory.
     */
    public static AppViewModelFactory getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    // The application context is stored instead of the caller's context, so the
                    // singleton never holds on to an activity.
                    INSTANCE = new AppViewModelFactory(context.getApplicationContext(), AppRepository.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * getConstructor sees only public constructors and needs the exact parameter types, so a
     * constructor taking (Application, AppRepository) would not match.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            return modelClass.getConstructor(Context.class, AppRepository.class).newInstance(application, repository);
        } catch (ReflectiveOperationException e) {
            // A missing constructor, an abstract class or a constructor that throws all end here
            // as IllegalArgumentException, with the cause kept.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        }
    }
}
