// Stand-in for RxPermissions (com.tbruyelle.rxpermissions3, not served): checks permissions and
// asks for the missing ones through a headless fragment, answering as RxJava 3 observables.
package com.tbruyelle.rxpermissions3;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    static final String TAG = RxPermissions.class.getName();

    private final Fragment fragment;
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    private Context context() {
        return fragment != null ? fragment.requireContext() : activity;
    }

    private RxPermissionsFragment permissionsFragment() {
        FragmentManager fm = fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
        RxPermissionsFragment f = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new RxPermissionsFragment();
            fm.beginTransaction().add(f, TAG).commitNow();
        }
        return f;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One answer for all: true when every permission is granted; nothing for a cancelled request. */
    public Observable<Boolean> request(String... permissions) {
        // Given no permissions this emits true, because an empty list has the expected size; the
        // library throws IllegalArgumentException for an empty request.
        return requestEach(permissions).toList().filter(list -> list.size() == permissions.length).map(list -> {
            for (Permission p : list) {
                if (!p.granted) {
                    return false;
                }
            }
            return true;
        }).toObservable();
    }

    /** One answer per permission; those already granted answer at once. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Permission> granted = new ArrayList<>();
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    granted.add(new Permission(permission, true));
                } else {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.fromIterable(granted);
            }
            // Granted answers come before the ones that must be asked: with A missing and B
            // granted this emits B and then A, whereas the library keeps the order the permissions
            // were passed in.
            return Observable.concat(Observable.fromIterable(granted),
                    permissionsFragment().request(missing.toArray(new String[0])));
        });
    }
}
