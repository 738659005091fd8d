// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served): shared by BaseActivity and
// BaseFragment, the default view model and the UI-change observers.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

final class ViewModels {
    private ViewModels() {
    }

    /** The view model class a screen names as type argument 1 of the base; BaseViewModel if raw. */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> modelClass(Class<?> screen, Class<?> base) {
        for (Class<?> c = screen; c != null && c != base; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (c.getSuperclass() == base && type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (arg instanceof Class) {
                    return (Class<? extends BaseViewModel>) arg;
                }
            }
        }
        return BaseViewModel.class;
    }

    /** Starts the activities and finishes the screen as the view model asks. */
    static void observe(BaseViewModel viewModel, LifecycleOwner owner, final ActivityHost host) {
        viewModel.getUC().startActivityEvent.observe(owner, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                Activity activity = host.activity();
                Intent intent = new Intent(activity, (Class<?>) params.get(BaseViewModel.ParameterField.CLASS));
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                activity.startActivity(intent);
            }
        });
        viewModel.getUC().finishEvent.observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                host.activity().finish();
            }
        });
    }

    interface ActivityHost {
        Activity activity();
    }
}
