package com.valsarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valsarix.core.view.DiagnosisAct;
import com.valsarix.core.view.EgAct;
import com.valsarix.core.view.EntryValueWatcher;
import com.valsarix.core.view.HomeAct;
import com.valsarix.core.view.InputParamWatcher;
import com.valsarix.core.view.ItemDetail;
import com.valsarix.core.view.LaborAct;
import com.valsarix.core.view.ResultAct2;
import com.valsarix.cus.PhotoItemTouchCallBack;
import com.valsarix.cus.PhotoView;
import com.valsarix.cus.PhotoViewAdapter;
import com.valsarix.net_work.bean.InputParams;
import com.valsarix.net_work.bean.SurveyDetailBean;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.RequestHelper;
import server.BackendServer;

/** Jobs 5, 6 and 7: manual survey, intelligent survey and the survey result, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SurveyJobsTest {
    /** The address the location stand-ins give the fix below (Robolectric's Geocoder finds none). */
    private static final String PLACE = "118.840000,31.950000";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestApp.startServer();
        TestApp.login();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.95);
        fix.setLongitude(118.84);
        fix.setTime(System.currentTimeMillis());
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.simulateLocation(fix);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /** Job 5: 人工调查 → the popup's choices → LaborAct (located, examples) → values and a photo → new item → ResultAct2. */
    @Test
    public void manualSurvey() throws Exception {
        TestApp.launch(new Intent(app, HomeAct.class));
        tap("人工调查");
        tap("作物");
        pick("水稻");
        tap("病虫害");
        pick("稻瘟病");
        tap("生育期");
        pick("拔节期");
        tap("田块类型");
        pick("中稻田");
        tap("完成");
        assertNotNull(TestApp.shownView("确定调查  水稻-稻瘟病,更换田块需要重新调查哦"));
        tap("确定");
        LaborAct labor = (LaborAct) TestApp.launch(TestApp.nextStarted());
        assertEquals(PLACE, text(labor, R.id.tv_address));
        assertEquals("水稻 | 稻瘟病", text(labor, R.id.tv_crop_name_ill));
        assertEquals("中稻田", text(labor, R.id.field_type));
        labor.findViewById(R.id.eg).performClick();
        assertEquals(3, ((EgAct) TestApp.launch(TestApp.nextStarted())).adapter.getData().size());

        File jpeg = jpeg("leaf.jpg", 0xff338833);
        Intent result = submit(labor, jpeg, "50", "20", "10");
        assertEquals(4, result.getIntExtra("itemId", 0));
        assertEquals(1, result.getIntExtra("mode", 0));
        SurveyDetailBean item = detail(4);
        assertEquals("拔节期", item.getCropPeriod());
        assertEquals("中稻田", item.getFieldType());
        assertEquals(PLACE, item.getAddress());
        SurveyDetailBean.ItemRecordsBean record = item.getItemRecords().get(0);
        assertEquals(50, record.getInputParam().get("totalNumber").get(0).getKeyValue(), 0);
        assertEquals(10, record.getInputParam().get("levelCount").get(1).getKeyValue(), 0);
        try (InputStream uploaded = new URL(record.getIdentifyImg()).openStream()) {
            assertArrayEquals(Files.readAllBytes(jpeg.toPath()), uploaded.readAllBytes());
        }
    }

    /** Job 6: 智能调查 → DiagnosisAct: two photos recognised → analysis → ResultAct2, whose 继续调查 adds a photo to the item. */
    @Test
    public void intelligentSurvey() throws Exception {
        TestApp.launch(new Intent(app, HomeAct.class));
        tap("智能调查");
        tap("作物");
        pick("小麦");
        tap("病虫害");
        pick("赤霉病");
        tap("生育期");
        pick("抽穗期");
        tap("完成");
        tap("确定");
        DiagnosisAct diagnosis = (DiagnosisAct) TestApp.launch(TestApp.nextStarted());
        assertEquals("小麦 | 赤霉病", text(diagnosis, R.id.tv_crop_name_ill));
        assertEquals(PLACE, text(diagnosis, R.id.tv_address));
        diagnosis.findViewById(R.id.tv_quest).performClick();
        assertEquals("请至少上传一张图片", toast());
        addPhoto(diagnosis, diagnosis.findViewById(R.id.cl_take_photo), jpeg("a.jpg", 0xff338833));
        addPhoto(diagnosis, diagnosis.findViewById(R.id.cl_take_photo), jpeg("b.jpg", 0xff883333));
        assertEquals(2, diagnosis.discernNos.size());
        assertTrue(diagnosis.adapter.getData().get(0).startsWith(app.getString(R.string.upload_url)));
        diagnosis.findViewById(R.id.tv_quest).performClick();
        TestApp.idle();
        ResultAct2 result = (ResultAct2) TestApp.launch(TestApp.nextStarted());
        assertEquals(4, result.itemId);
        assertEquals(2, result.adapter.getData().size());
        assertTrue(TestApp.shownTexts().contains("病情指数"));

        result.findViewById(R.id.goon).performClick();
        DiagnosisAct more = (DiagnosisAct) TestApp.launch(TestApp.nextStarted());
        assertEquals(4, more.itemId);
        assertEquals("小麦 | 赤霉病", text(more, R.id.tv_crop_name_ill));
        addPhoto(more, more.findViewById(R.id.cl_take_photo), jpeg("c.jpg", 0xff333388));
        more.findViewById(R.id.tv_quest).performClick();
        TestApp.idle();
        assertEquals("添加成功", toast());
        assertEquals(4, TestApp.nextStarted().getIntExtra("itemId", 0));
        assertEquals(3, detail(4).getItemRecords().size());
    }

    /** Job 7: ResultAct2 of a manual item: its photo opens ImageActivity, its record ItemDetail, 继续调查 adds a record, 完成调查 closes the item. */
    @Test
    public void surveyResult() throws Exception {
        ResultAct2 result = (ResultAct2) TestApp.launch(submit(newLabor(), jpeg("leaf.jpg", 0xff338833), "50", "20", "10"));
        assertEquals("人工调查分析", text(result, R.id.toolbar_title));
        assertEquals(1, result.adapter.getData().size());
        RecyclerView records = result.findViewById(R.id.recyclerView);
        records.getChildAt(0).findViewById(R.id.iv_pic).performClick();
        Intent image = TestApp.nextStarted();
        assertEquals(detail(4).getItemRecords().get(0).getIdentifyImg(), image.getStringArrayListExtra("list").get(0));
        TestApp.launch(image);
        assertNotNull(TestApp.shownView("1/1"));
        records.getChildAt(0).performClick();
        ItemDetail record = (ItemDetail) TestApp.launch(TestApp.nextStarted());
        assertEquals(2 + 4, record.itemBinding.linear.getChildCount());
        assertTrue(TestApp.shownTexts().contains("50.0"));

        result.findViewById(R.id.goon).performClick();
        assertTrue(result.isFinishing());
        LaborAct labor = (LaborAct) TestApp.launch(TestApp.nextStarted());
        assertEquals(4, labor.itemId);
        assertEquals("分蘖期", text(labor, R.id.tv_bornTime));
        result = (ResultAct2) TestApp.launch(submit(labor, jpeg("more.jpg", 0xff883333), "40", "30", "5"));
        assertEquals(4, result.itemId);
        assertEquals(2, result.adapter.getData().size());
        assertNull(detail(5));

        result.findViewById(R.id.confirm).performClick();
        TestApp.idle();
        tap("确定");
        assertTrue(result.isFinishing());
        try (InputStream answer = new URL(app.getString(R.string.base_url) + "survey/detail?itemId=4").openStream()) {
            assertTrue(new String(answer.readAllBytes(), "UTF-8").contains("\"state\":1"));
        }
    }

    /** The watchers store a typed number in their parameter: empty text is 0, the single row's watcher fills the group's first. */
    @Test
    public void watchersParseInput() {
        InputParams level = new InputParams();
        InputParamWatcher watcher = new InputParamWatcher(null, level);
        watcher.afterTextChanged(new SpannableStringBuilder("12.5"));
        assertEquals(12.5, level.getKeyValue(), 0);
        watcher.afterTextChanged(new SpannableStringBuilder(""));
        assertEquals(0, level.getKeyValue(), 0);
        InputParams first = new InputParams();
        InputParams second = new InputParams();
        new EntryValueWatcher(null, new AbstractMap.SimpleEntry<>("totalNumber", Arrays.asList(first, second)))
                .afterTextChanged(new SpannableStringBuilder("7"));
        assertEquals(7, first.getKeyValue(), 0);
        assertEquals(0, second.getKeyValue(), 0);
    }

    /**
     * PhotoView: the add tile asks the picker for the free places, stays last, goes at the maximum and comes back on
     * delete; a photo opens the preview; photos reorder, but not onto the add tile.
     */
    @Test
    public void photoViewAddTileAndMaximum() throws Exception {
        LaborAct labor = newLabor();
        PhotoView one = labor.findViewById(R.id.recycler_view_check_photo);
        assertEquals(1, addPhoto(labor, one.getChildAt(0), jpeg("a.jpg", 0xff338833)).getIntExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, 0));
        assertEquals(1, one.getAdapter().getItemCount());
        assertEquals(1, one.getNowImageUrl().size());
        one.getChildAt(0).findViewById(R.id.delete).performClick();
        assertEquals(0, one.getNowImageUrl().size());
        assertEquals(1, one.getAdapter().getItemCount());

        PhotoView nine = new PhotoView(labor);
        ((ViewGroup) labor.findViewById(R.id.input_layout)).addView(nine);
        TestApp.idle();
        addPhoto(labor, nine.getChildAt(0), jpeg("b.jpg", 0xff883333), jpeg("c.jpg", 0xff333388));
        assertEquals(Arrays.asList("b.jpg", "c.jpg"), names(nine.getNowImageUrl()));
        nine.getChildAt(2).performClick();
        assertEquals(7, TestApp.nextStarted().getIntExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, 0));
        PhotoItemTouchCallBack drag = new PhotoItemTouchCallBack((PhotoViewAdapter) nine.getAdapter());
        assertEquals(0, drag.getMovementFlags(nine, nine.findViewHolderForAdapterPosition(2)));
        assertFalse(drag.onMove(nine, nine.findViewHolderForAdapterPosition(0), nine.findViewHolderForAdapterPosition(2)));
        assertTrue(drag.onMove(nine, nine.findViewHolderForAdapterPosition(0), nine.findViewHolderForAdapterPosition(1)));
        assertEquals(Arrays.asList("c.jpg", "b.jpg"), names(nine.getNowImageUrl()));
        nine.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent preview = TestApp.nextStarted();
        assertEquals(nine.getNowImageUrl(), preview.getStringArrayListExtra("list"));
        assertEquals(1, preview.getIntExtra("position", 0));
    }

    /**
     * LaborAct's submit: a photo is required, the server's check refuses bad values, closing the progress stops the
     * upload, a new item gets the survey's choices; for an item: its pest's rows (a preset picker), a record for a
     * finished item is refused, back asks and closes the item.
     */
    @Test
    public void laborSubmitRules() throws Exception {
        LaborAct labor = newLabor();
        labor.findViewById(R.id.tv_quest).performClick();
        assertEquals("病虫害图片不能为空", toast());
        assertNull(submit(labor, jpeg("a.jpg", 0xff338833), "10", "20"));
        assertEquals("各级病株数之和不能大于调查株数", toast());
        assertNull(TestApp.shownView("正在上传"));
        type(labor, "50");
        labor.findViewById(R.id.tv_quest).performClick();
        labor.progressDialog.getContentView().findViewById(R.id.close).performClick();
        TestApp.idle();
        assertNull(TestApp.nextStarted());
        assertNull(detail(4));
        labor.findViewById(R.id.tv_quest).performClick();
        TestApp.idle();
        assertEquals(4, TestApp.nextStarted().getIntExtra("itemId", 0));
        assertEquals("分蘖期", detail(4).getCropPeriod());
        assertEquals("稻瘟病", detail(4).getPdName());

        LaborAct.startWithItemId(labor, 2, "虫害");
        labor = (LaborAct) TestApp.launch(TestApp.nextStarted());
        assertEquals("水稻 | 稻飞虱", text(labor, R.id.tv_crop_name_ill));
        tap("优势虫龄");
        pick("3");
        assertEquals(3, labor.inputParams.get("insectAge").get(0).getKeyValue(), 0);
        assertNull(submit(labor, jpeg("b.jpg", 0xff883333), "40"));
        assertEquals("本田块调查已完成，不能继续添加", toast());
        assertEquals(1, detail(2).getItemRecords().size());
        labor.onBackPressed();
        tap("确定");
        assertTrue(labor.isFinishing());
    }

    /** BottomPopup asks for crop, pest, growth period and field type in turn; a new crop clears the pest. */
    @Test
    public void bottomPopupRequiresChoices() throws Exception {
        TestApp.launch(new Intent(app, HomeAct.class));
        tap("人工调查");
        tap("完成");
        assertEquals("请选择作物名称", toast());
        tap("作物");
        pick("水稻");
        tap("完成");
        assertEquals("请选择病虫害名称", toast());
        tap("病虫害");
        pick("稻飞虱");
        tap("完成");
        assertEquals("请选择生育期", toast());
        tap("生育期");
        pick("分蘖期");
        tap("完成");
        assertEquals("请选择田块类型", toast());
        tap("作物");
        pick("玉米");
        assertEquals("", text(TestApp.shownView("玉米").getRootView(), R.id.tv_disease));
        assertNull(TestApp.nextStarted());
    }

    private LaborAct newLabor() throws Exception {
        LaborAct.start(Robolectric.buildActivity(Activity.class).setup().get(), "c1", "水稻", "p101", "稻瘟病", "分蘖期", "病害", "");
        return (LaborAct) TestApp.launch(TestApp.nextStarted());
    }

    /** Adds the photo, types the values, submits and answers the screen the app starts next (or null). */
    private static Intent submit(LaborAct labor, File photo, String... values) throws Exception {
        addPhoto(labor, ((ViewGroup) labor.findViewById(R.id.recycler_view_check_photo)).getChildAt(0), photo);
        type(labor, values);
        labor.findViewById(R.id.tv_quest).performClick();
        assertNotNull(TestApp.shownView("正在上传"));
        TestApp.idle();
        return TestApp.nextStarted();
    }

    /** Types the values into the first input fields. */
    private static void type(Activity activity, String... values) {
        List<EditText> fields = new ArrayList<>();
        collect(activity.findViewById(R.id.input_layout), EditText.class, fields);
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
        }
    }

    /** Clicks the trigger and answers the picker it opens with these files, as the picker does; answers the picker's Intent. */
    private static Intent addPhoto(Activity activity, View trigger, File... files) throws Exception {
        trigger.performClick();
        TestApp.idle();
        Intent picker = TestApp.nextStarted();
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            uris.add(Uri.fromFile(file));
            paths.add(file.getPath());
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, uris)
                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, paths));
        TestApp.idle();
        return picker;
    }

    /** A small real JPEG in the app's files dir. */
    private File jpeg(String name, int color) throws Exception {
        File file = new File(app.getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static SurveyDetailBean detail(int itemId) {
        return RequestHelper.apiService().x(itemId).blockingFirst().getResult();
    }

    private static List<String> names(List<String> paths) {
        List<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        return names;
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    /** Clicks the shown text, or the view around it that takes the click. */
    private static void tap(String text) throws Exception {
        View view = TestApp.shownView(text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestApp.idle();
    }

    /** Chooses the text in the picker shown last and confirms it. */
    private static void pick(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<ListView> lists = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), ListView.class, lists);
        ListView list = lists.get(0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, i);
            }
        }
        dialog.findViewById(android.R.id.button1).performClick();
        TestApp.idle();
    }

    private static <T> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }
}
