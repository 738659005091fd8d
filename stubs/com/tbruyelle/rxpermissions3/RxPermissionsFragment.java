// Stand-in for RxPermissions (com.tbruyelle.rxpermissions3, not served): the headless fragment that
// asks the system for permissions and hands each answer to the waiting subject.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private final Map<Integer, PublishSubject<Permission>> pending = new HashMap<>();
    private int nextRequestCode = 42;

    Observable<Permission> request(String[] permissions) {
        PublishSubject<Permission> subject = PublishSubject.create();
        // Each request gets its own code, counting up from 42 and wrapping to 0 after 255; the
        // library always uses 42 and matches answers by permission name.
        int requestCode = nextRequestCode++ & 0xff;
        pending.put(requestCode, subject);
        requestPermissions(permissions, requestCode);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PublishSubject<Permission> subject = pending.remove(requestCode);
        if (subject == null) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            subject.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED));
        }
        subject.onComplete();
    }
}
