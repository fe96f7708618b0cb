/*
 * Drives the survey screens end to end under Robolectric against BackendServer. Each test starts
 * the server, logs in, grants camera and storage permissions and sets a location fix. It then taps
 * through HomeAct's popup, LaborAct, DiagnosisAct, ResultAct2 and related screens, taking each
 * Intent the app starts from TestApp and launching it itself. Results are checked on screen and by
 * reading the survey detail back through RequestHelper's API. Every test expects its first new
 * item to get id 4, which relies on setUp starting the server afresh. The submit, type, pick and
 * drag helpers carry the repeated input.
 */
package com.valsarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarix.core.view.DiagnosisAct;
import com.valsarix.core.view.EgAct;
import com.valsarix.core.view.HomeAct;
import com.valsarix.core.view.ItemDetail;
import com.valsarix.core.view.LaborAct;
import com.valsarix.core.view.ManualWorkAct;
import com.valsarix.core.view.ManualWorkFrag;
import com.valsarix.core.view.ResultAct2;
import com.valsarix.cus.BottomPopup;
import com.valsarix.cus.PhotoView;
import com.valsarix.cus.PhotoViewAdapter;
import com.valsarix.net_work.bean.AnalyseRequestBean;
import com.valsarix.net_work.bean.DiscernBean;
import com.valsarix.net_work.bean.PhotoViewBean;
import com.valsarix.net_work.bean.SurveyDetailBean;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.RequestHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import server.BackendServer;

/** Jobs 5, 6 and 7: manual survey, intelligent survey and the survey result, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SurveyJobsTest {
    /** The address the location stand-ins give the fix below (Robolectric's Geocoder finds none). */
    private static final String PLACE = "118.840000,31.950000";
    /**
     * Used to grant permissions and to read the upload and base URL strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The server runs before login, and the permissions are granted before the location fix is
        // set.
        TestApp.startServer();
        TestApp.login();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestApp.locate();
    }

    @After
    public void tearDown() {
        // Removes any error handler a test installed (diagnosisWithoutServer sets one) so it
        // cannot catch errors in the next test.
        RxJavaPlugins.reset();
        TestApp.stop();
    }

    /** Job 5: 人工调查 → the popup's choices → LaborAct (located, examples) → values and a photo → new item → ResultAct2. */
    @Test
    public void manualSurvey() throws Exception {
        // tap opens each picker and pick chooses and confirms in the latest dialog. Only with all
        // four choices does 完成 lead to the confirmation naming crop and pest.
        TestApp.launch(HomeAct.class);
        TestApp.tap("人工调查");
        TestApp.tap("作物");
        pick("水稻");
        TestApp.tap("病虫害");
        pick("稻瘟病");
        TestApp.tap("生育期");
        pick("拔节期");
        TestApp.tap("田块类型");
        pick("中稻田");
        TestApp.tap("完成");
        assertNotNull(TestApp.shownView("确定调查  水稻-稻瘟病,更换田块需要重新调查哦"));
        TestApp.tap("确定");
        // Confirming only records the start of LaborAct; the test launches that Intent to go on.
        LaborAct labor = (LaborAct) TestApp.launch(TestApp.nextStarted());
        assertEquals(PLACE, text(labor, R.id.tv_address));
        assertEquals("水稻 | 稻瘟病", text(labor, R.id.tv_crop_name_ill));
        assertEquals("中稻田", text(labor, R.id.field_type));
        labor.findViewById(R.id.eg).performClick();
        // The example screen lists three examples for this crop and pest.
        assertEquals(3, ((EgAct) TestApp.launch(TestApp.nextStarted())).adapter.getData().size());

        File jpeg = TestApp.jpeg("leaf.jpg");
        // The fields get total 50 and level counts 20 and 10; 20 + 10 = 30 stays within 50, so the
        // server's check passes and ResultAct2 is started.
        Intent result = submit(labor, jpeg, "50", "20", "10");
        assertEquals(4, result.getIntExtra("itemId", 0));
        assertEquals(1, result.getIntExtra("mode", 0));
        // The new item is read back from the server rather than from the screen.
        SurveyDetailBean item = detail(4);
        assertEquals("拔节期", item.getCropPeriod());
        assertEquals("中稻田", item.getFieldType());
        assertEquals(PLACE, item.getAddress());
        SurveyDetailBean.ItemRecordsBean record = item.getItemRecords().get(0);
        // totalNumber holds the first field's 50, and levelCount holds the next fields in order,
        // so index 0 is 20 and index 1 is 10.
        assertEquals(50, record.getInputParam().get("totalNumber").get(0).getKeyValue(), 0);
        assertEquals(10, record.getInputParam().get("levelCount").get(1).getKeyValue(), 0);
        // The image URL the record keeps is fetched again and compared byte for byte with the
        // photo sent.
        try (InputStream uploaded = new URL(record.getIdentifyImg()).openStream()) {
            assertArrayEquals(Files.readAllBytes(jpeg.toPath()), uploaded.readAllBytes());
        }
    }

    /** Job 6: 智能调查 → DiagnosisAct: two photos recognised → analysis → ResultAct2, whose 继续调查 adds a photo to the item. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void intelligentSurvey() throws Exception {
        // NATIVE graphics mode gives real text metrics, which the row height check below needs.
        TestApp.launch(HomeAct.class);
        TestApp.tap("智能调查");
        TestApp.tap("作物");
        pick("小麦");
        TestApp.tap("病虫害");
        pick("赤霉病");
        TestApp.tap("生育期");
        pick("抽穗期");
        TestApp.tap("完成");
        TestApp.tap("确定");
        DiagnosisAct diagnosis = (DiagnosisAct) TestApp.launch(TestApp.nextStarted());
        assertEquals("小麦 | 赤霉病", text(diagnosis, R.id.tv_crop_name_ill));
        assertEquals(PLACE, text(diagnosis, R.id.tv_address));
        // Submitting with no photo only shows a toast and starts nothing.
        diagnosis.findViewById(R.id.tv_quest).performClick();
        assertEquals("请至少上传一张图片", TestApp.toast());
        // Each pickPhotos call adds one photo that is uploaded and recognised at once, so two
        // calls give two recognition numbers.
        TestApp.pickPhotos(diagnosis, diagnosis.findViewById(R.id.cl_take_photo), TestApp.jpeg("a.jpg"));
        TestApp.pickPhotos(diagnosis, diagnosis.findViewById(R.id.cl_take_photo), TestApp.jpeg("b.jpg"));
        assertEquals(2, diagnosis.discernNos.size());
        // The adapter holds the uploaded URL, not the local path.
        assertTrue(diagnosis.adapter.getData().get(0).startsWith(app.getString(R.string.upload_url)));
        diagnosis.findViewById(R.id.tv_quest).performClick();
        // Idling lets the analysis request finish so ResultAct2 has been started.
        TestApp.idle();
        ResultAct2 result = (ResultAct2) TestApp.launch(TestApp.nextStarted());
        assertEquals(4, result.itemId);
        assertEquals(2, result.adapter.getData().size());
        assertTrue(TestApp.shownTexts().contains("病情指数"));
        // the result rows share the picture's height (under native text metrics), and each row's texts show whole in its share
        ViewGroup rows = ((RecyclerView) result.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.child);
        // A TextView whose laid-out text is taller than the view has lines cut off, so every shown
        // text in every row must fit.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            for (TextView text : TestApp.shown(row, TextView.class)) {
                assertTrue(text.getLayout().getHeight() <= text.getHeight());
            }
        }

        // 继续调查 reopens DiagnosisAct for item 4, carrying its crop and pest.
        result.findViewById(R.id.goon).performClick();
        DiagnosisAct more = (DiagnosisAct) TestApp.launch(TestApp.nextStarted());
        assertEquals(4, more.itemId);
        assertEquals("小麦 | 赤霉病", text(more, R.id.tv_crop_name_ill));
        TestApp.pickPhotos(more, more.findViewById(R.id.cl_take_photo), TestApp.jpeg("c.jpg"));
        more.findViewById(R.id.tv_quest).performClick();
        TestApp.idle();
        // The third photo becomes a third record of item 4, after the two from the first analysis.
        assertEquals("添加成功", TestApp.toast());
        assertEquals(4, TestApp.nextStarted().getIntExtra("itemId", 0));
        assertEquals(3, detail(4).getItemRecords().size());
    }

    /** Job 7: ResultAct2 of a manual item: its photo opens ImageActivity, its record ItemDetail, 继续调查 adds a record, 完成调查 closes the item. */
    @Test
    public void surveyResult() throws Exception {
        // One call creates item 4 from a manual survey and returns the Intent for its ResultAct2.
        ResultAct2 result = (ResultAct2) TestApp.launch(submit(newLabor(), TestApp.jpeg("leaf.jpg"), "50", "20", "10"));
        assertEquals("人工调查分析", text(result, R.id.toolbar_title));
        assertEquals(1, result.adapter.getData().size());
        RecyclerView records = result.findViewById(R.id.recyclerView);
        // Tapping the picture starts the image viewer with the record's server URL as the only
        // list entry, so the viewer shows 1/1.
        records.getChildAt(0).findViewById(R.id.iv_pic).performClick();
        Intent image = TestApp.nextStarted();
        assertEquals(detail(4).getItemRecords().get(0).getIdentifyImg(), image.getStringArrayListExtra("list").get(0));
        TestApp.launch(image);
        assertNotNull(TestApp.shownView("1/1"));
        // Tapping the row itself opens ItemDetail for that record.
        records.getChildAt(0).performClick();
        ItemDetail record = (ItemDetail) TestApp.launch(TestApp.nextStarted());
        assertEquals(2 + 4, record.itemBinding.linear.getChildCount());
        // The total entered as 50 is shown as 50.0.
        assertTrue(TestApp.shownTexts().contains("50.0"));

        // 继续调查 finishes ResultAct2 and reopens LaborAct for item 4 with newLabor's growth period.
        result.findViewById(R.id.goon).performClick();
        assertTrue(result.isFinishing());
        LaborAct labor = (LaborAct) TestApp.launch(TestApp.nextStarted());
        assertEquals(4, labor.itemId);
        assertEquals("分蘖期", text(labor, R.id.tv_bornTime));
        // A second submission adds a record to item 4; no item 5 is made.
        result = (ResultAct2) TestApp.launch(submit(labor, TestApp.jpeg("more.jpg"), "40", "30", "5"));
        assertEquals(4, result.itemId);
        assertEquals(2, result.adapter.getData().size());
        assertNull(detail(5));

        // 完成调查 asks for confirmation; after 确定, the raw detail JSON shows the item's state as 1.
        result.findViewById(R.id.confirm).performClick();
        TestApp.idle();
        TestApp.tap("确定");
        assertTrue(result.isFinishing());
        try (InputStream answer = new URL(app.getString(R.string.base_url) + "survey/detail?itemId=4").openStream()) {
            assertTrue(new String(answer.readAllBytes(), "UTF-8").contains("\"state\":1"));
        }
    }

    /**
     * PhotoView: the add tile asks the picker for the free places, stays last, goes at the maximum and comes back on
     * delete; a photo opens the preview; a long press drags a photo to another's place, but not the add tile's.
     */
    @Test
    public void photoViewAddTileAndMaximum() throws Exception {
        LaborAct labor = newLabor();
        PhotoView one = labor.findViewById(R.id.recycler_view_check_photo);
        List<Integer> counts = new ArrayList<>();
        // The listener gets the number of photos shown after each change, not counting the add
        // tile.
        one.setCountListener(counts::add);
        // On the layout's PhotoView with no photos, the picker is asked for one; once that photo
        // is in, the item count stays 1, so the add tile is gone.
        assertEquals(1, TestApp.pickPhotos(labor, one.getChildAt(0), TestApp.jpeg("a.jpg")).getIntExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, 0));
        assertEquals(1, one.getAdapter().getItemCount());
        assertEquals(1, one.getNowImageUrl().size());
        // Deleting the only photo brings the add tile back as the single item.
        one.getChildAt(0).findViewById(R.id.delete).performClick();
        assertEquals(0, one.getNowImageUrl().size());
        assertEquals(1, one.getAdapter().getItemCount());
        // the listener hears the photos shown, with or without the add tile
        assertEquals(Arrays.asList(1, 0), counts);

        // Added to input_layout so it is attached and laid out; idling gives it its first child,
        // the add tile.
        PhotoView nine = new PhotoView(labor);
        ((ViewGroup) labor.findViewById(R.id.input_layout)).addView(nine);
        TestApp.idle();
        TestApp.pickPhotos(labor, nine.getChildAt(0), TestApp.jpeg("b.jpg"), TestApp.jpeg("c.jpg"));
        // The photos keep the picker's order, and the add tile follows them at position 2.
        assertEquals(Arrays.asList("b.jpg", "c.jpg"), names(nine.getNowImageUrl()));
        drag(nine, 0, 1);
        assertEquals(Arrays.asList("c.jpg", "b.jpg"), names(nine.getNowImageUrl()));
        List<PhotoViewBean> items = ((PhotoViewAdapter) nine.getAdapter()).getData();
        // Dropping a photo onto the add tile, or dragging the tile itself, leaves position 2 with
        // type 0 and the photo order unchanged.
        drag(nine, 1, 2);
        assertEquals(0, items.get(2).getType());
        drag(nine, 2, 1);
        assertEquals(0, items.get(2).getType());
        assertEquals(Arrays.asList("c.jpg", "b.jpg"), names(nine.getNowImageUrl()));
        nine.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Two photos shown and seven free places: the picker's limit is what remains, 2 + 7 = 9.
        assertEquals(7, TestApp.nextStarted().getIntExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, 0));
        // Tapping a photo starts the preview with the whole list and that photo's position.
        nine.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent preview = TestApp.nextStarted();
        assertEquals(nine.getNowImageUrl(), preview.getStringArrayListExtra("list"));
        assertEquals(1, preview.getIntExtra("position", 0));
    }

    /**
     * LaborAct's submit: a photo is required, the server's check refuses bad values, an emptied field counts 0, closing the progress stops the
     * upload, a new item gets the survey's choices; for an item: its pest's rows (a preset picker), a record for a
     * finished item is refused, back asks and closes the item.
     */
    @Test
    public void laborSubmitRules() throws Exception {
        LaborAct labor = newLabor();
        // Without a photo, submitting is refused before any upload.
        labor.findViewById(R.id.tv_quest).performClick();
        assertEquals("病虫害图片不能为空", TestApp.toast());
        // Total 10 with a level count of 20 is refused, and no progress dialog is left behind.
        assertNull(submit(labor, TestApp.jpeg("a.jpg"), "10", "20"));
        assertEquals("各级病株数之和不能大于调查株数", TestApp.toast());
        assertNull(TestApp.shownView("正在上传"));
        // Emptying both fields sets their values to 0 rather than keeping the earlier 10 and 20.
        type(labor, "", "");
        assertEquals(0, labor.inputParams.get("totalNumber").get(0).getKeyValue(), 0);
        assertEquals(0, labor.inputParams.get("levelCount").get(0).getKeyValue(), 0);
        // a number begun with its point or sign counts 0 until it is one
        type(labor, "5", "5");
        // Typed over 5, a lone point or minus sign makes the value 0.
        type(labor, ".", "-");
        assertEquals(0, labor.inputParams.get("totalNumber").get(0).getKeyValue(), 0);
        assertEquals(0, labor.inputParams.get("levelCount").get(0).getKeyValue(), 0);
        type(labor, "50", "20");
        labor.findViewById(R.id.tv_quest).performClick();
        // Closing the progress dialog stops the submission: nothing is started and item 4 does not
        // exist.
        labor.progressDialog.getContentView().findViewById(R.id.close).performClick();
        TestApp.idle();
        assertNull(TestApp.nextStarted());
        assertNull(detail(4));
        // Submitting again makes item 4 with the growth period and pest newLabor chose.
        labor.findViewById(R.id.tv_quest).performClick();
        TestApp.idle();
        assertEquals(4, TestApp.nextStarted().getIntExtra("itemId", 0));
        assertEquals("分蘖期", detail(4).getCropPeriod());
        assertEquals("稻瘟病", detail(4).getPdName());

        // Opening item 2 loads its crop and pest from the server; its pest's rows include the
        // insect age picker, whose pick is stored as a number.
        LaborAct.startWithItemId(labor, 2, "虫害");
        labor = (LaborAct) TestApp.launch(TestApp.nextStarted());
        assertEquals("水稻 | 稻飞虱", text(labor, R.id.tv_crop_name_ill));
        TestApp.tap("优势虫龄");
        pick("3");
        assertEquals(3, labor.inputParams.get("insectAge").get(0).getKeyValue(), 0);
        // Item 2 is already finished, so the server refuses the record and the item keeps its
        // single record.
        assertNull(submit(labor, TestApp.jpeg("b.jpg"), "40"));
        assertEquals("本田块调查已完成，不能继续添加", TestApp.toast());
        assertEquals(1, detail(2).getItemRecords().size());
        // Back asks first; only after 确定 does LaborAct finish.
        labor.onBackPressed();
        TestApp.tap("确定");
        assertTrue(labor.isFinishing());
    }

    /**
     * Without the server: DiagnosisAct tells of a photo whose upload failed; for an item whose detail has not come, a
     * photo is not sent.
     */
    @Test
    public void diagnosisWithoutServer() throws Exception {
        // The server is stopped before any screen opens, so every request fails.
        BackendServer.stop();
        // what the app's callbacks throw, which would end the app
        List<Throwable> thrown = new ArrayList<>();
        // Errors that would reach RxJava's global handler are collected; an empty list shows none
        // escaped.
        RxJavaPlugins.setErrorHandler(thrown::add);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        DiagnosisAct.startByCrop(home, "c1", "水稻", "p101", "稻瘟病", "分蘖期");
        DiagnosisAct crop = (DiagnosisAct) TestApp.launch(TestApp.nextStarted());
        TestApp.pickPhotos(crop, crop.findViewById(R.id.cl_take_photo), TestApp.jpeg("a.jpg"));
        assertEquals(Collections.emptyList(), thrown);
        assertEquals("失败，请检查网络后重试", TestApp.toast());
        assertTrue(crop.discernNos.isEmpty());
        // The upload for an item waits on the item's detail, which never comes, so no recognition
        // number is added.
        DiagnosisAct.startByItem(home, 2);
        DiagnosisAct item = (DiagnosisAct) TestApp.launch(TestApp.nextStarted());
        TestApp.pickPhotos(item, item.findViewById(R.id.cl_take_photo), TestApp.jpeg("b.jpg"));
        assertTrue(item.discernNos.isEmpty());
    }

    /** The five-step ManualWorkAct sends each step's counts and recognition number. */
    @Test
    public void manualWorkStepsAreSent() throws Exception {
        ManualWorkAct act = TestApp.launch(ManualWorkAct.class);
        for (int step = 1; step <= 5; step++) {
            // Each step puts a new fragment in frameLayout, so it is looked up again on every
            // pass.
            ManualWorkFrag frag = (ManualWorkFrag) act.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            DiscernBean recognised = new DiscernBean();
            recognised.setDiscernNo("D" + step);
            // Setting the recognition result directly skips recognising a photo.
            frag.mViewModel.getDiscernResult().setValue(recognised);
            frag.binding.etCorrectCoe.setText("1");
            frag.binding.etTotalNum.setText("10");
            // The infected count equals the step, so record i must carry sick number i + 1.
            frag.binding.etInfectedNum.setText(String.valueOf(step));
            act.binding.tvNextOne.performClick();
            // Idling lets the next step's fragment come in before the next pass.
            TestApp.idle();
        }
        List<AnalyseRequestBean.RecordsBean> records = act.analyseRequest.getRecords();
        assertEquals(5, records.size());
        for (int i = 0; i < 5; i++) {
            assertEquals("D" + (i + 1), records.get(i).getDiscernNo());
            assertEquals(i + 1, (int) records.get(i).getSickNumber());
        }
    }

    /** BottomPopup asks for crop, pest, growth period and field type in turn; a new crop clears the pest. */
    @Test
    public void bottomPopupRequiresChoices() throws Exception {
        HomeAct home = TestApp.launch(HomeAct.class);
        TestApp.tap("人工调查");
        TestApp.tap("完成");
        // Missing choices are asked for in a fixed order: crop, pest, growth period, field type.
        assertEquals("请选择作物名称", TestApp.toast());
        TestApp.tap("作物");
        pick("水稻");
        TestApp.tap("完成");
        assertEquals("请选择病虫害名称", TestApp.toast());
        TestApp.tap("病虫害");
        pick("稻飞虱");
        TestApp.tap("完成");
        assertEquals("请选择生育期", TestApp.toast());
        TestApp.tap("生育期");
        pick("分蘖期");
        TestApp.tap("完成");
        assertEquals("请选择田块类型", TestApp.toast());
        TestApp.tap("作物");
        pick("玉米");
        // Choosing another crop empties the pest text, and no survey screen is started.
        assertEquals("", text(TestApp.shownView("玉米").getRootView(), R.id.tv_disease));
        assertNull(TestApp.nextStarted());

        // shown again, the same popup follows its new choices
        FragmentManager page = TestApp.page(home, 0).getChildFragmentManager();
        BottomPopup popup = (BottomPopup) page.findFragmentByTag("bottomPopup");
        popup.dismiss();
        TestApp.idle();
        popup.show(page, "bottomPopup");
        TestApp.idle();
        TestApp.tap("作物");
        pick("小麦");
        TestApp.tap("病虫害");
        pick("赤霉病");
        // After showing again, the chosen pest appears, so the popup reads its new choices rather
        // than the old ones.
        assertEquals("赤霉病", text(TestApp.shownView("小麦").getRootView(), R.id.tv_disease));
    }

    private LaborAct newLabor() throws Exception {
        // A bare Activity is the caller; LaborAct.start only records the Intent, which is launched
        // next.
        LaborAct.start(Robolectric.buildActivity(Activity.class).setup().get(), "c1", "水稻", "p101", "稻瘟病", "分蘖期", "病害", "");
        return (LaborAct) TestApp.launch(TestApp.nextStarted());
    }

    /** Adds the photo, types the values, submits and answers the screen the app starts next (or null). */
    private static Intent submit(LaborAct labor, File photo, String... values) throws Exception {
        TestApp.pickPhotos(labor, ((ViewGroup) labor.findViewById(R.id.recycler_view_check_photo)).getChildAt(0), photo);
        type(labor, values);
        // The progress dialog must be up before idling, since idling runs the whole upload and
        // submission.
        labor.findViewById(R.id.tv_quest).performClick();
        assertNotNull(TestApp.shownView("正在上传"));
        TestApp.idle();
        // Null when the submission is refused, as in laborSubmitRules.
        return TestApp.nextStarted();
    }

    /**
     * Long-presses the item at one position and moves it onto another, as a finger would. No frame is drawn here, so
     * the drag helper keeps its ended animations, which take a later press on the first place: drag from it first.
     */
    private static void drag(RecyclerView list, int from, int to) throws Exception {
        View a = list.findViewHolderForAdapterPosition(from).itemView;
        View b = list.findViewHolderForAdapterPosition(to).itemView;
        // The press starts at the centre of the item being moved.
        float x = a.getX() + a.getWidth() / 2f;
        float y = a.getY() + a.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moving the clock past the long press and tap timeouts fires the long press that begins
        // the drag.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout(), TimeUnit.MILLISECONDS);
        // a drop needs the photo moved past the target's far edge
        for (int i = 1; i <= 4; i++) {
            // part runs 0.5, 1.0, 1.5, 1.5: halfway, onto the target, half a step past it, then
            // the release at that same point.
            float part = Math.min(i, 3) / 2f;
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), i < 4 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP,
                    x + (b.getX() - a.getX()) * part, y + (b.getY() - a.getY()) * part, 0));
        }
        // Idling lets the drop and the adapter's move settle.
        TestApp.idle();
    }

    /** Types the values into the first input fields. */
    private static void type(Activity activity, String... values) {
        // The EditTexts in input_layout in order; more values than fields throws, and fewer leave
        // the rest unchanged.
        List<EditText> fields = TestApp.shown(activity.findViewById(R.id.input_layout), EditText.class);
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
        }
    }

    private static SurveyDetailBean detail(int itemId) {
        // Blocks on the request; the result is null for an item the server does not have, as
        // detail(5) shows.
        return RequestHelper.apiService().getSurveyDetail(itemId).blockingFirst().getResult();
    }

    private static List<String> names(List<String> paths) {
        List<String> names = new ArrayList<>();
        for (String path : paths) {
            // Only the file name, so the photo order can be compared with the picked files.
            names.add(new File(path).getName());
        }
        return names;
    }

    /**
     * The decor view also covers the toolbar, so its title can be found.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Chooses the text in the picker shown last and confirms it. */
    private static void pick(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first ListView in the newest dialog is the picker's list.
        ListView list = TestApp.shown(dialog.getWindow().getDecorView(), ListView.class).get(0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, i);
            }
        }
        // The positive button confirms; if the text was not in the list, it confirms with no item
        // chosen.
        dialog.findViewById(android.R.id.button1).performClick();
        TestApp.idle();
    }
}
