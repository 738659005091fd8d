// Stand-in for androidx.databinding runtime (not served): told before and after a binding
// re-binds; onPreBind returning false cancels that pass.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
