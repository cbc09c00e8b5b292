// Stand-in for PictureSelector (not served by any registry): only the members this app calls.
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Asks the system for the permissions the app lacks (a device shows its prompt) and emits, for
 * each permission asked, whether the app holds it now.
 */
public class RxPermissions {
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        this.mActivity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> result = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(mActivity, permission)
                    == PackageManager.PERMISSION_GRANTED;
            result.add(new Permission(permission, granted));
            if (!granted) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), 0);
        }
        // Emits the states from before the prompt is answered; RxPermissions waits for the answer.
        return Observable.fromIterable(result);
    }
}
