// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served): the view model base. It observes the
// lifecycle of its screen and asks the screen to start an activity or finish through live events
// (getUC()), which BaseActivity/BaseFragment observe. As a Consumer of Disposable it keeps the
// subscriptions handed to it (accept) and disposes of them when it is cleared. M is the type of the
// screen's model; the app extends the raw type (so its accept(Object) overrides accept).
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BaseViewModel<M> extends AndroidViewModel implements LifecycleObserver, Consumer<Disposable> {
    private UIChangeLiveData uc;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        getUC().startActivityEvent.postValue(params);
    }

    public void finish() {
        getUC().finishEvent.postValue(null);
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    public static final class UIChangeLiveData {
        SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }

    public static final class ParameterField {
        public static final String CLASS = "CLASS";
        public static final String BUNDLE = "BUNDLE";
    }
}
