// Stand-in for RxPermissions, rxjava3 flavour (not served here): the headless fragment that makes the permission request and receives its answer.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class RxPermissionsFragment extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 42;

    interface ResultCallback {
        void onResult(boolean granted);
    }

    private final List<ResultCallback> mPending = new ArrayList<>();

    void request(String[] permissions, ResultCallback callback) {
        mPending.add(callback);
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE || mPending.isEmpty()) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // Each answer goes to the oldest pending callback in order, where the library matches
        // results to subjects by permission name.
        mPending.remove(0).onResult(granted);
    }
}
