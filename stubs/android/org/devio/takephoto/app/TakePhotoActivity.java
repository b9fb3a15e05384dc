// Stand-in for TakePhoto's TakePhotoActivity: an activity that owns a TakePhoto and receives its results.
package org.devio.takephoto.app;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import org.devio.takephoto.model.TResult;

public class TakePhotoActivity extends AppCompatActivity implements TakePhoto.TakeResultListener {

    private static final String TAG = "TakePhotoActivity";
    private TakePhotoImpl takePhoto;

    /**
     * No saved state is restored or kept here, unlike the library activity, which passes its
     * TakePhoto the instance state.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTakePhoto();
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.i(TAG, "takeSuccess：" + result.getImage().getOriginalPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(TAG, "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        Log.i(TAG, "takeCancel");
    }
}
