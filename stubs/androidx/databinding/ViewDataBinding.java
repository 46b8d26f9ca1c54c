// Stand-in for androidx.databinding:databinding-runtime (not served here): holds the root, runs a binding's
// executeBindings when a variable is set, and again when an observed field changes.
package androidx.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashSet;
import java.util.Set;

public abstract class ViewDataBinding {
    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Set<Observable> mObserved = new HashSet<>();
    private final Observable.OnPropertyChangedCallback mRebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        executeBindings();
    }

    /**
     * The library defers the rebind to the next frame and holds it while the lifecycle owner is
     * not started; this stub runs the bindings at once.
     */
    protected void requestRebind() {
        executePendingBindings();
    }

    /** Re-runs the bindings whenever the given field changes. */
    protected void updateRegistration(Observable observable) {
        if (observable != null && mObserved.add(observable)) {
            observable.addOnPropertyChangedCallback(mRebind);
        }
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void unbind() {
        for (Observable observable : mObserved) {
            observable.removeOnPropertyChangedCallback(mRebind);
        }
        mObserved.clear();
    }
}
