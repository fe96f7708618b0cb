/*
 * Captures or picks a photo for pest identification and passes it on. A camera shot is saved to a
 * new file, cropped to 1000 by 1000, and the cropped path opens the crop selection screen. An
 * album pick goes through the same crop size straight to that screen. Either way this screen
 * finishes after handing off.
 */
package com.valsarix.core.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;
import android.view.View;

import androidx.annotation.NonNull;

import com.valsarix.R;
import com.valsarix.base.BaseActivity;
import com.valsarix.core.vm.IntelligentViewModel;
import com.valsarix.databinding.IntelligentActBinding;
import com.valsarix.image.MatisseUtil;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;
import app.util.FileUtils;
import app.util.MmkvStore;

import java.io.File;

public class IntelligentAct extends BaseActivity<IntelligentViewModel, IntelligentActBinding> implements View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, IntelligentAct.class);
        context.startActivity(intent);
    }

    @Override
    public void dataObserver() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setToolTitle("病虫害识别");
        binding.album.setOnClickListener(this);
        binding.takePhoto.setOnClickListener(this);
        binding.flash.setOnClickListener(this);
        binding.camera.setLifecycleOwner(this);
        // Tags pictures with the last stored coordinates, read once here, so a later location
        // change is not picked up.
        binding.camera.setLocation(MmkvStore.getLastLocationLatitude(), MmkvStore.getLastLocationLongitude());
        binding.camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                result.toFile(new File(FileUtils.newPhotoPath()), old -> MatisseUtil.cropImage(IntelligentAct.this, Uri.fromFile(old), new Size(1000, 1000), newPath -> {
                    // The uncropped shot is deleted only when cropping wrote a different file, so
                    // the file handed on is never deleted.
                    if (old != null && !old.getPath().equals(newPath)) {
                        FileUtils.deleteAndScan(old);
                    }
                    IntelligentMiddleAct.start(IntelligentAct.this, newPath);
                    // Finishing removes the camera screen from the back stack; the result screen's
                    // retry starts a fresh one.
                    finish();
                }));
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == binding.album.getId()) {
            MatisseUtil.startSelectOneOfCropFromAlbum(this, new Size(1000, 1000), this::goNext);
        } else if (v.getId() == binding.takePhoto.getId()) {
            binding.camera.takePicture();
        } else if (v.getId() == binding.flash.getId()) {
            // Both the icon and the new mode come from the state before toggling: from OFF the
            // icon becomes flash_on and the mode becomes ON.
            binding.flash.setImageResource(binding.camera.getFlash() == Flash.OFF ? R.drawable.flash_on : R.drawable.flask_off);
            binding.camera.setFlash(binding.camera.getFlash() == Flash.OFF ? Flash.ON : Flash.OFF);
        }
    }

    private void goNext(String path) {
        IntelligentMiddleAct.start(IntelligentAct.this, path);
        finish();
    }
}
