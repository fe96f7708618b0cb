/*
 * Drives photo identification under Robolectric: the home header's photo button opens the camera
 * screen, an album pick goes through uCrop, the middle screen picks a crop and uploads, and the
 * result screen lists similar pests. The end-to-end tests start the backend and log in first, so
 * the upload and identify calls reach a live local endpoint. Started activities are not launched
 * for the test: each test takes the next started intent from TestApp, launches it itself, and
 * hands activity results back by hand with receiveResult. Helpers grant camera and storage
 * permissions and read which drawable resource an ImageView shows.
 */
package com.valsarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.otaliastudios.cameraview.controls.Flash;
import com.valsarix.core.view.HomeAct;
import com.valsarix.core.view.HomeFrag;
import com.valsarix.core.view.IntelligentAct;
import com.valsarix.core.view.IntelligentMiddleAct;
import com.valsarix.core.view.IntelligentResultAct;
import com.valsarix.cus.ResultItemView;
import com.valsarix.net_work.bean.IntelligentResult;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import app.util.MmkvStore;
import server.BackendServer;

/** Job 8: photo identification, from the home header's photo entry to the similar pests. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyJobTest {

    /**
     * JUnit runs this after every test, passed or failed, so TestApp.stop always runs before the
     * next test starts.
     */
    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void identifiesAPickedPhotoFromHome() throws Exception {
        TestApp.startServer();
        TestApp.login();
        // The stored location is set before any screen opens so the identify request can carry it;
        // the 31.95 stored here comes back as the string "31.95" in identifyLat below.
        MmkvStore.setLastLocationLatitude(31.95);
        MmkvStore.setLastLocationLongitude(118.84);
        // Granting camera and storage up front keeps the camera and album from stopping at a
        // permission prompt.
        grant();
        FragmentActivity home = TestApp.launch(HomeAct.class);
        // Page 0 of the home pager is HomeFrag, whose centerView holds the take_photo button.
        HomeFrag frag = (HomeFrag) TestApp.page(home, 0);
        frag.centerView.findViewById(R.id.take_photo).performClick();
        // The click only records a started intent; launching it here gives the camera screen.
        IntelligentAct camera = (IntelligentAct) TestApp.launch(TestApp.nextStarted());

        // The album pick must end in a uCrop request, which the next line expects.
        TestApp.pickPhotos(camera, camera.binding.album, TestApp.jpeg("leaf.jpg"));
        Intent crop = TestApp.nextStarted(UCropActivity.class);
        Activity cropper = TestApp.launch(crop);
        // Tapping the cropper's done action makes it set its result code and intent.
        TestApp.tap("完成");
        // The cropper's result is delivered to the camera screen as the system would; without it
        // the camera never learns the crop finished.
        Shadows.shadowOf(camera).receiveResult(crop, Shadows.shadowOf(cropper).getResultCode(), Shadows.shadowOf(cropper).getResultIntent());
        TestApp.idle();
        // UCrop.getOutput reads the destination uri stored in the crop request, and its path is
        // what the camera must pass on as imgUrl.
        String photo = UCrop.getOutput(crop).getPath();
        assertTrue(camera.isFinishing());
        Intent next = TestApp.nextStarted();
        assertEquals(photo, next.getStringExtra("imgUrl"));
        IntelligentMiddleAct middle = (IntelligentMiddleAct) TestApp.launch(next);
        List<String> shown = TestApp.shownTexts();
        assertTrue(shown.containsAll(Arrays.asList("想要识别的作物", "水稻", "小麦", "下一步")));

        // The animation stays hidden until identification starts and becomes visible as soon as
        // the next-step button is pressed, before the upload completes.
        assertEquals(View.GONE, middle.binding.lottie.getVisibility());
        TestApp.shownView("下一步").performClick();
        assertEquals(View.VISIBLE, middle.binding.lottie.getVisibility());
        TestApp.idle();
        // After the queued work runs, the middle screen has closed itself and started the result
        // screen with a serialized IntelligentResult.
        assertTrue(middle.isFinishing());
        next = TestApp.nextStarted();
        IntelligentResult result = (IntelligentResult) next.getSerializableExtra("result");
        assertEquals("水稻", result.getCropName());
        // The identified image is served from the upload_url resource plus "ai/", so the stored
        // copy can be fetched below.
        assertTrue(result.getIdentifyImg().startsWith(camera.getString(R.string.upload_url) + "ai/"));
        // The cropped local file is deleted once uploaded.
        assertFalse(new File(photo).exists());
        byte[] stored = new URL(result.getIdentifyImg()).openStream().readAllBytes();
        // The first two bytes 0xFF 0xD8 are the JPEG start-of-image marker, so the server kept the
        // photo as a JPEG.
        assertTrue(stored[0] == (byte) 0xFF && stored[1] == (byte) 0xD8);
        assertEquals("31.95", result.getIdentifyLat());
        // The login user's id is cast to int to match the int userId in the result.
        assertEquals((int) MmkvStore.getLoginUser().getUserId(), result.getUserId());

        IntelligentResultAct shownResult = (IntelligentResultAct) TestApp.launch(next);
        // The result screen adds one row per similar pest, in the same order as the list.
        assertEquals(result.getSimilarPDs().size(), shownResult.scrollBinding.rootView.getChildCount());
        for (int i = 0; i < result.getSimilarPDs().size(); i++) {
            TextView name = shownResult.scrollBinding.rootView.getChildAt(i).findViewById(R.id.pdName);
            assertEquals(result.getSimilarPDs().get(i).getPdName(), name.getText().toString());
        }
        // The "again" button reopens the camera screen and closes the result screen.
        shownResult.headerBinding.again.performClick();
        TestApp.nextStarted(IntelligentAct.class);
        assertTrue(shownResult.isFinishing());
    }

    @Test
    public void cameraFollowsTheScreenAndTogglesFlash() throws Exception {
        grant();
        // A camera with id 0 and a 640x480 low-quality profile give the camera library something
        // to open under Robolectric.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW,
                ShadowCamcorderProfile.createProfile(0, 0, 2, 0, 0, 0, 30, 640, 480, 0, 0, 0));
        ActivityController<IntelligentAct> screen = Robolectric.buildActivity(IntelligentAct.class).setup();
        IntelligentAct act = screen.get();
        // The camera opens asynchronously, so up to 10 idle rounds are allowed before asserting it
        // opened.
        for (int i = 0; i < 10 && !act.binding.camera.isOpened(); i++) {
            TestApp.idle();
        }
        assertTrue(act.binding.camera.isOpened());

        assertEquals(Flash.OFF, act.binding.camera.getFlash());
        // The flash icon tracks the mode: off shows flask_off, on shows flash_on, and each click
        // flips between the two.
        assertEquals(R.drawable.flask_off, resId(act.binding.flash));
        act.binding.flash.performClick();
        assertEquals(Flash.ON, act.binding.camera.getFlash());
        assertEquals(R.drawable.flash_on, resId(act.binding.flash));
        act.binding.flash.performClick();
        assertEquals(Flash.OFF, act.binding.camera.getFlash());
        assertEquals(R.drawable.flask_off, resId(act.binding.flash));

        // Pausing the screen must close the camera; the same bounded wait covers the asynchronous
        // close.
        screen.pause();
        for (int i = 0; i < 10 && act.binding.camera.isOpened(); i++) {
            TestApp.idle();
        }
        assertFalse(act.binding.camera.isOpened());
    }

    @Test
    public void albumNeedsPermissionAndAFinishedCrop() throws Exception {
        // Storage permissions are deliberately not granted, so the album button must ask for them.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        IntelligentAct act = TestApp.launch(IntelligentAct.class);
        // Refused: a toast and no picker.
        act.binding.album.performClick();
        // A denial shows the toast and starts no picker.
        TestApp.answerPermissions(act, PackageManager.PERMISSION_DENIED);
        assertEquals("您已拒绝相册权限，请重新进入或至设置打开", TestApp.toast());
        assertNull(TestApp.nextStarted());

        // Granted: the picker opens; cancelled, nothing follows.
        act.binding.album.performClick();
        TestApp.answerPermissions(act, PackageManager.PERMISSION_GRANTED);
        // A cancelled Matisse result must start nothing, not even the cropper.
        Shadows.shadowOf(act).receiveResult(TestApp.nextStarted(MatisseActivity.class), Activity.RESULT_CANCELED, null);
        assertNull(TestApp.nextStarted());

        // A crop that fails shows an error; a cancelled crop goes nowhere.
        grant();
        // The error pass shows a toast and the cancelled pass shows none, so the toast checked
        // after the loop comes from the RESULT_ERROR pass.
        for (int code : new int[]{UCrop.RESULT_ERROR, Activity.RESULT_CANCELED}) {
            TestApp.pickPhotos(act, act.binding.album, TestApp.jpeg("leaf.jpg"));
            Shadows.shadowOf(act).receiveResult(TestApp.nextStarted(UCropActivity.class), code, new Intent());
            TestApp.idle();
        }
        assertEquals("裁剪出错，请重试", TestApp.toast());
        // Neither a failed nor a cancelled crop closes the camera screen.
        assertFalse(act.isFinishing());
    }

    @Test
    public void cropChoiceDecidesWhatIsIdentified() throws Exception {
        TestApp.startServer();
        TestApp.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntelligentMiddleAct.class);
        // The middle screen is opened directly with imgUrl pointing at a fresh JPEG, skipping
        // camera and cropper.
        IntelligentMiddleAct middle = (IntelligentMiddleAct) TestApp.launch(intent.putExtra("imgUrl", TestApp.jpeg("leaf.jpg").getPath()));
        // Choosing 小麦 instead of the first crop must change the crop name sent for identification.
        TestApp.tap("小麦");
        TestApp.tap("下一步");
        IntelligentResult result = (IntelligentResult) TestApp.nextStarted().getSerializableExtra("result");
        assertEquals("小麦", result.getCropName());

        // No matches: an error toast and the screen closes without results.
        middle = (IntelligentMiddleAct) TestApp.launch(intent);
        // Posting an empty IntelligentResult to the view model skips the network and stands for a
        // result with no matches.
        middle.mViewModel.getIntelligentResult().setValue(new IntelligentResult());
        assertEquals("识别无结果", TestApp.toast());
        assertTrue(middle.isFinishing());
        assertNull(TestApp.nextStarted());

        // Cancel closes the screen without identifying.
        middle = (IntelligentMiddleAct) TestApp.launch(intent);
        // Cancel closes the screen without starting the animation or any request.
        TestApp.tap("取消");
        assertTrue(middle.isFinishing());
        assertEquals(View.GONE, middle.binding.lottie.getVisibility());
        assertNull(TestApp.nextStarted());

        // An upload that fails is told.
        middle = (IntelligentMiddleAct) TestApp.launch(intent.putExtra("imgUrl", TestApp.jpeg("leaf2.jpg").getPath()));
        // With the server stopped the upload fails, so only the network error toast appears and
        // nothing is started.
        BackendServer.stop();
        TestApp.tap("小麦");
        TestApp.tap("下一步");
        assertEquals("失败，请检查网络后重试", TestApp.toast());
        assertNull(TestApp.nextStarted());
    }

    @Test
    public void resultRowsShowNameAndReliability() throws Exception {
        IntelligentResult result = new IntelligentResult();
        List<IntelligentResult.SimilarPDsBean> pds = new ArrayList<>();
        // 85.5 and 85 get different icons, so the code separates them; 70 and 50 fall into the two
        // lower icons.
        for (double dconf : new double[]{85.5, 85, 70, 50}) {
            IntelligentResult.SimilarPDsBean pd = new IntelligentResult.SimilarPDsBean();
            // Name and description are built from the confidence, such as "病85.5" and "n85.5", so
            // each row's texts are distinct.
            pd.setPdName("病" + dconf);
            pd.setCommonNameSort("n" + dconf);
            pd.setDconf(dconf);
            pds.add(pd);
        }
        result.setSimilarPDs(pds);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntelligentResultAct.class).putExtra("result", result);
        IntelligentResultAct act = (IntelligentResultAct) TestApp.launch(intent);
        int[] icons = {R.mipmap.baibaozhen, R.mipmap.baibaoshe, R.mipmap.baibaoyun, R.mipmap.baibaoyun1};
        assertEquals(4, act.scrollBinding.rootView.getChildCount());
        for (int i = 0; i < 4; i++) {
            ResultItemView row = (ResultItemView) act.scrollBinding.rootView.getChildAt(i);
            assertEquals(pds.get(i).getPdName(), ((TextView) row.findViewById(R.id.pdName)).getText().toString());
            assertEquals(pds.get(i).getCommonNameSort(), ((TextView) row.findViewById(R.id.desc)).getText().toString());
            assertEquals(icons[i], resId(row.findViewById(R.id.reliability)));
        }
    }

    /**
     * Grants every permission the camera and album ask for, so no prompt interrupts a test.
     */
    private static void grant() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Robolectric's drawable shadow records the resource id the drawable was created from, which
     * lets a test check which icon an ImageView shows.
     */
    private static int resId(ImageView view) {
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
