package com.valsarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import app.util.MmkvStore;
import server.BackendServer;

/** Job 8: photo identification, from the home header's photo entry to the similar pests. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyJobTest {

    @After
    public void stopServer() {
        BackendServer.stop();
    }

    @Test
    public void identifiesAPickedPhotoFromHome() throws Exception {
        TestApp.startServer();
        TestApp.login();
        MmkvStore.setLastLocationLatitude(31.95);
        MmkvStore.setLastLocationLongitude(118.84);
        grant();
        FragmentActivity home = (FragmentActivity) TestApp.launch(new Intent(RuntimeEnvironment.getApplication(), HomeAct.class));
        HomeFrag frag = (HomeFrag) home.getSupportFragmentManager().findFragmentByTag("f0");
        frag.centerView.findViewById(R.id.take_photo).performClick();
        IntelligentAct camera = (IntelligentAct) TestApp.launch(TestApp.nextStarted());

        String photo = pickAndCrop(camera, jpeg(camera));
        assertTrue(camera.isFinishing());
        Intent next = TestApp.nextStarted();
        assertEquals(photo, next.getStringExtra("imgUrl"));
        IntelligentMiddleAct middle = (IntelligentMiddleAct) TestApp.launch(next);
        List<String> shown = TestApp.shownTexts();
        assertTrue(shown.containsAll(Arrays.asList("想要识别的作物", "水稻", "小麦", "下一步")));

        assertEquals(View.GONE, middle.binding.lottie.getVisibility());
        TestApp.shownView("下一步").performClick();
        assertEquals(View.VISIBLE, middle.binding.lottie.getVisibility());
        TestApp.idle();
        assertTrue(middle.isFinishing());
        next = TestApp.nextStarted();
        IntelligentResult result = (IntelligentResult) next.getSerializableExtra("result");
        assertEquals("水稻", result.getCropName());
        assertTrue(result.getIdentifyImg().startsWith(camera.getString(R.string.upload_url) + "ai/"));
        assertFalse(new File(photo).exists());
        byte[] stored = new URL(result.getIdentifyImg()).openStream().readAllBytes();
        assertTrue(stored[0] == (byte) 0xFF && stored[1] == (byte) 0xD8);
        assertEquals("31.95", result.getIdentifyLat());
        assertEquals((int) MmkvStore.getLoginUser().getUserId(), result.getUserId());

        IntelligentResultAct shownResult = (IntelligentResultAct) TestApp.launch(next);
        assertEquals(result.getSimilarPDs().size(), shownResult.scrollBinding.rootView.getChildCount());
        for (int i = 0; i < result.getSimilarPDs().size(); i++) {
            TextView name = shownResult.scrollBinding.rootView.getChildAt(i).findViewById(R.id.pdName);
            assertEquals(result.getSimilarPDs().get(i).getPdName(), name.getText().toString());
        }
        shownResult.headerBinding.again.performClick();
        assertEquals(IntelligentAct.class.getName(), TestApp.nextStarted().getComponent().getClassName());
        assertTrue(shownResult.isFinishing());
    }

    @Test
    public void cameraFollowsTheScreenAndTogglesFlash() throws Exception {
        grant();
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW,
                ShadowCamcorderProfile.createProfile(0, 0, 2, 0, 0, 0, 30, 640, 480, 0, 0, 0));
        ActivityController<IntelligentAct> screen = Robolectric.buildActivity(IntelligentAct.class).setup();
        IntelligentAct act = screen.get();
        for (int i = 0; i < 10 && !act.binding.camera.isOpened(); i++) {
            TestApp.idle();
        }
        assertTrue(act.binding.camera.isOpened());

        // The preview never gets a surface here, so the shutter's picture never comes.
        act.binding.takePhoto.performClick();
        TestApp.idle();
        assertNull(nextForResult(act));
        assertFalse(act.isFinishing());

        assertEquals(Flash.OFF, act.binding.camera.getFlash());
        assertEquals(R.drawable.flask_off, resId(act.binding.flash));
        act.binding.flash.performClick();
        assertEquals(Flash.ON, act.binding.camera.getFlash());
        assertEquals(R.drawable.flash_on, resId(act.binding.flash));
        act.binding.flash.performClick();
        assertEquals(Flash.OFF, act.binding.camera.getFlash());
        assertEquals(R.drawable.flask_off, resId(act.binding.flash));

        screen.pause();
        for (int i = 0; i < 10 && act.binding.camera.isOpened(); i++) {
            TestApp.idle();
        }
        assertFalse(act.binding.camera.isOpened());
    }

    @Test
    public void albumNeedsPermissionAndAFinishedCrop() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        IntelligentAct act = Robolectric.buildActivity(IntelligentAct.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(act);
        // Refused: a toast and no picker.
        act.binding.album.performClick();
        answerPermissions(act, PackageManager.PERMISSION_DENIED);
        assertEquals("您已拒绝相册权限，请重新进入或至设置打开", toast());
        assertNull(nextForResult(act));

        // Granted: the picker opens; cancelled, nothing follows.
        act.binding.album.performClick();
        answerPermissions(act, PackageManager.PERMISSION_GRANTED);
        ShadowActivity.IntentForResult picker = nextForResult(act);
        assertEquals(MatisseActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadow.receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertNull(nextForResult(act));

        // A crop that fails shows an error; a cancelled crop goes nowhere.
        grant();
        Uri photo = Uri.fromFile(jpeg(act));
        for (int code : new int[]{UCrop.RESULT_ERROR, Activity.RESULT_CANCELED}) {
            act.binding.album.performClick();
            TestApp.idle();
            shadow.receiveResult(nextForResult(act).intent, Activity.RESULT_OK, picked(photo));
            shadow.receiveResult(nextForResult(act).intent, code, new Intent());
            TestApp.idle();
        }
        assertEquals("裁剪出错，请重试", toast());
        assertFalse(act.isFinishing());
    }

    @Test
    public void cropChoiceDecidesWhatIsIdentified() throws Exception {
        TestApp.startServer();
        TestApp.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntelligentMiddleAct.class);
        IntelligentMiddleAct middle = (IntelligentMiddleAct) TestApp.launch(intent.putExtra("imgUrl", jpeg(RuntimeEnvironment.getApplication()).getPath()));
        View wheat = TestApp.shownView("小麦");
        while (!(wheat.getParent() instanceof RecyclerView)) {
            wheat = (View) wheat.getParent();
        }
        wheat.performClick();
        TestApp.shownView("下一步").performClick();
        TestApp.idle();
        IntelligentResult result = (IntelligentResult) TestApp.nextStarted().getSerializableExtra("result");
        assertEquals("小麦", result.getCropName());

        // No matches: an error toast and the screen closes without results.
        middle = (IntelligentMiddleAct) TestApp.launch(intent);
        middle.mViewModel.getIntelligentResult().setValue(new IntelligentResult());
        assertEquals("识别无结果", toast());
        assertTrue(middle.isFinishing());
        assertNull(TestApp.nextStarted());

        // Cancel closes the screen without identifying.
        middle = (IntelligentMiddleAct) TestApp.launch(intent);
        TestApp.shownView("取消").performClick();
        TestApp.idle();
        assertTrue(middle.isFinishing());
        assertEquals(View.GONE, middle.binding.lottie.getVisibility());
        assertNull(TestApp.nextStarted());
    }

    @Test
    public void resultRowsShowNameAndReliability() throws Exception {
        IntelligentResult result = new IntelligentResult();
        List<IntelligentResult.SimilarPDsBean> pds = new ArrayList<>();
        for (double dconf : new double[]{85.5, 85, 70, 50}) {
            IntelligentResult.SimilarPDsBean pd = new IntelligentResult.SimilarPDsBean();
            pd.setPdName("病" + dconf);
            pd.setCommonName("n" + dconf);
            pd.setDconf(dconf);
            pds.add(pd);
        }
        result.setSimilarPDs(pds);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntelligentResultAct.class).putExtra("result", result);
        IntelligentResultAct act = Robolectric.buildActivity(IntelligentResultAct.class, intent).setup().get();
        int[] icons = {R.mipmap.baibaozhen, R.mipmap.baibaoshe, R.mipmap.baibaoyun, R.mipmap.baibaoyun1};
        assertEquals(4, act.scrollBinding.rootView.getChildCount());
        for (int i = 0; i < 4; i++) {
            ResultItemView row = (ResultItemView) act.scrollBinding.rootView.getChildAt(i);
            assertEquals(pds.get(i).getPdName(), ((TextView) row.findViewById(R.id.pdName)).getText().toString());
            assertEquals(pds.get(i).getcommonNameSort(), ((TextView) row.findViewById(R.id.desc)).getText().toString());
            assertEquals(icons[i], resId(row.findViewById(R.id.reliability)));
        }
    }

    /** Picks the photo in the picker stand-in's answer and crops it in the crop stand-in; the cropped path. */
    private static String pickAndCrop(IntelligentAct act, File jpeg) throws Exception {
        act.binding.album.performClick();
        TestApp.idle();
        ShadowActivity shadow = Shadows.shadowOf(act);
        shadow.receiveResult(nextForResult(act).intent, Activity.RESULT_OK, picked(Uri.fromFile(jpeg)));
        Intent crop = nextForResult(act).intent;
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        TestApp.shownView("完成").performClick();
        shadow.receiveResult(crop, Shadows.shadowOf(cropper).getResultCode(), Shadows.shadowOf(cropper).getResultIntent());
        TestApp.idle();
        return UCrop.getOutput(crop).getPath();
    }

    /** Answers the system's permission dialog that the activity opened. */
    private static void answerPermissions(Activity act, int answer) throws Exception {
        TestApp.idle();
        Intent request = Shadows.shadowOf(act).getNextStartedActivityForResult().intent;
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        Arrays.fill(results, answer);
        Shadows.shadowOf(act).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        TestApp.idle();
    }

    /** The next activity started for a result, past the system's permission requests. */
    private static ShadowActivity.IntentForResult nextForResult(Activity act) {
        ShadowActivity.IntentForResult next = Shadows.shadowOf(act).getNextStartedActivityForResult();
        while (next != null && next.intent.getComponent() == null) {
            next = Shadows.shadowOf(act).getNextStartedActivityForResult();
        }
        return next;
    }

    private static Intent picked(Uri uri) {
        return new Intent().putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(uri)))
                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(uri.getPath())));
    }

    private static void grant() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /** A small real JPEG in the app's files folder. */
    private static File jpeg(Context context) throws Exception {
        BufferedImage image = new BufferedImage(48, 36, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) {
            image.setRGB(x, x * 3 / 4, 0x2e8b57);
        }
        File file = new File(context.getFilesDir(), "leaf.jpg");
        ImageIO.write(image, "jpg", file);
        return file;
    }

    private static int resId(ImageView view) {
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(androidx.media.R.id.text)).getText().toString();
    }
}
