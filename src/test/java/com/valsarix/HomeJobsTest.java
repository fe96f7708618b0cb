/*
 * Robolectric tests that drive real screens against a seeded server through TestApp. Each test
 * starts the server and logs in first, then launches activities, clicks views, waits with
 * TestApp.idle, and checks the data, the texts and the started intents. The helpers click, item
 * and userPage wrap the common steps, and addSurvey posts extra records through the real API so
 * the paging and refresh paths see new data. The tall screen qualifier keeps long lists laid out,
 * so item can reach the rows it asks for.
 */
package com.valsarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarix.core.view.AboutAct;
import com.valsarix.core.view.DistributionMapAct;
import com.valsarix.core.view.DistributionMapFrag;
import com.valsarix.core.view.DownLoadAct;
import com.valsarix.core.view.EgAct;
import com.valsarix.core.view.FinPageAct;
import com.valsarix.core.view.HomeAct;
import com.valsarix.core.view.HomeFrag;
import com.valsarix.core.view.IntelligentAct;
import com.valsarix.core.view.InvestigateAct;
import com.valsarix.core.view.MyRecordsAct;
import com.valsarix.core.view.ResultAct2;
import com.valsarix.core.view.SettingAct;
import com.valsarix.core.view.UserFrag;
import com.valsarix.cus.BottomPopup;
import com.valsarix.image.ImageActivity;
import com.valsarix.image.ImagePreHelper;
import com.valsarix.net_work.bean.ValidBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.util.RequestHelper;

/**
 * Jobs 3, 4, 11, 12, 13, 15 and 16: home, records of a pest, statistics, user page, my records,
 * about/download/examples, image preview; and the shared status views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class HomeJobsTest {

    /**
     * Log in before any screen launches, so every request carries the seed user.
     */
    @Before
    public void setUp() throws Exception {
        TestApp.startServer();
        TestApp.login();
    }

    @After
    public void tearDown() {
        // Stopping the server after each test means no test sees another's added surveys.
        TestApp.stop();
    }

    /** Clicks a view and returns the activity it started (class checked). */
    private static Intent click(View view, Class<? extends Activity> started) {
        // performClick returns true only if a click listener ran; then the next started intent
        // must target the expected class, and it is returned for its extras.
        assertTrue(view.performClick());
        return TestApp.nextStarted(started);
    }

    private static View item(RecyclerView list, int position) {
        // This returns null for rows that are not laid out, so the position must be visible on the
        // tall test screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static UserFrag userPage(HomeAct act) throws Exception {
        ((View) act.navigator.getPagerTitleView(2)).performClick();
        // Lets the tab switch and the page's loading settle before the fragment is fetched.
        TestApp.idle();
        return (UserFrag) TestApp.page(act, 2);
    }

    /** Adds n open manual surveys of 稻飞虱 for the seed user through the server's API. */
    private static void addSurveys(int n) {
        for (int i = 0; i < n; i++) {
            // Each survey gets its own address and photo, so the rows can be told apart.
            addSurvey("江宁区" + i, "img/x" + i + ".png");
        }
    }

    /** Adds one open manual survey of 稻飞虱 for the seed user at this address (none if null), with this photo. */
    private static void addSurvey(String address, String image) {
        Map<String, Object> body = new HashMap<>();
        // Seed user 1001 and pest p103 match the records that the paging test counts.
        body.put("userId", 1001);
        body.put("cropId", "c1");
        body.put("pdId", "p103");
        body.put("address", address);
        body.put("records", Collections.singletonList(Collections.singletonMap("identifyImg", image)));
        // Blocks until the server answers; a non-zero code fails the test here, not later on a
        // wrong count.
        assertEquals(0, RequestHelper.apiService().addLaborSurvey(RequestHelper.jsonBody(body)).blockingFirst().getCode());
    }

    @Test
    public void homePage() throws Exception {
        HomeAct act = TestApp.launch(HomeAct.class);
        HomeFrag frag = (HomeFrag) TestApp.page(act, 0);
        List<String> texts = TestApp.shownTexts();
        assertTrue(texts.contains("江宁区植保站"));
        // warnings from the server, most severe first: 稻飞虱 (one level-5 point), 稻瘟病 (one level-4 point)
        assertEquals(3, frag.warningAdapter.getData().size());
        // Position 1 is the first warning row; the most severe pest comes first.
        View first = item(frag.binding.recyclerView, 1);
        assertEquals("水稻 | 稻飞虱", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("0", ((TextView) first.findViewById(R.id.countLevel4)).getText().toString());
        assertEquals("1", ((TextView) first.findViewById(R.id.countLevel5)).getText().toString());
        // Row 2 is the second warning, with one level-4 point.
        assertEquals("1", ((TextView) item(frag.binding.recyclerView, 2).findViewById(R.id.countLevel4)).getText().toString());
        // the map preview sits in the header's map slot
        FrameLayout slot = frag.centerView.findViewById(R.id.map_view);
        // The map preview is found by its container id, and it must be resumed, not just added.
        Fragment map = act.getSupportFragmentManager().findFragmentById(R.id.map_view);
        assertTrue(map instanceof DistributionMapFrag && map.isResumed());
        // The fragment's view must sit in this exact slot instance, not in a copy.
        assertSame(slot, map.requireView().getParent());
        // With points on the map, the empty view stays hidden.
        assertEquals(View.GONE, frag.centerView.findViewById(R.id.empty_view).getVisibility());
        // entries
        click(frag.centerView.findViewById(R.id.map_view_click), DistributionMapAct.class);
        click(frag.centerView.findViewById(R.id.take_photo), IntelligentAct.class);
        click(frag.centerView.findViewById(R.id.data), InvestigateAct.class);
        // The warning row passes the pest id and name to the records screen.
        Intent fin = click(first, FinPageAct.class);
        assertEquals("p103", fin.getStringExtra("pdId"));
        assertEquals("稻飞虱", fin.getStringExtra("pdName"));
        frag.binding.artificial.performClick();
        TestApp.idle();
        // The manual-survey button opens the popup through the child fragment manager, under this
        // tag.
        assertTrue(frag.getChildFragmentManager().findFragmentByTag("bottomPopup") instanceof BottomPopup);
        // bottom navigator: the user tab shows the user page and its selected icon
        UserFrag user = userPage(act);
        assertEquals(2, act.binding.contentHome.getCurrentItem());
        assertTrue(user.isResumed());
        ImageView icon = ((View) act.navigator.getPagerTitleView(2)).findViewById(R.id.icon);
        // getCreatedFromResId shows which resource the icon came from: the selected icon for tab 2
        // and the normal one for tab 0.
        assertEquals(HomeAct.tabs.get(2).getSelected(), Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
        ImageView homeIcon = ((View) act.navigator.getPagerTitleView(0)).findViewById(R.id.icon);
        assertEquals(HomeAct.tabs.get(0).getNormal(), Shadows.shadowOf(homeIcon.getDrawable()).getCreatedFromResId());
        ((View) act.navigator.getPagerTitleView(1)).performClick();
        TestApp.idle();
        // Clicking tab 1 switches the pager as well.
        assertEquals(1, act.binding.contentHome.getCurrentItem());
    }

    /** The home page's view made again while it stays attached (as from a back stack) works again. */
    @Test
    public void homePageViewMadeAgain() throws Exception {
        HomeAct act = TestApp.launch(HomeAct.class);
        HomeFrag frag = (HomeFrag) TestApp.page(act, 0);
        // Detach and attach destroy the view and build it again while the fragment stays attached.
        act.getSupportFragmentManager().beginTransaction().detach(frag).commitNow();
        act.getSupportFragmentManager().beginTransaction().attach(frag).commitNow();
        TestApp.idle();
        // The warnings load again for the new view.
        assertEquals(3, frag.warningAdapter.getData().size());
        // The new header is built with the activity as its context.
        assertSame(act, frag.centerView.getContext());
    }

    @Test
    public void finPageTabsAndItems() throws Exception {
        // Launches home, clicks its second warning row, and launches the intent that was started.
        FinPageAct act = (FinPageAct) TestApp.launch(click(item(((HomeFrag) TestApp.page(TestApp.launch(HomeAct.class), 0))
                .binding.recyclerView, 2), FinPageAct.class));
        assertTrue(TestApp.shownTexts().contains("稻瘟病"));
        assertEquals(1, act.adapter.getData().size());
        assertEquals("人工", ((TextView) item(act.binding.recyclerView, 0).findViewById(R.id.item_type)).getText().toString());
        Intent result = click(item(act.binding.recyclerView, 0), ResultAct2.class);
        // The single manual record opens result item 1.
        assertEquals(1, result.getIntExtra("itemId", 0));
        // the 智能 tab: no intelligent surveys of this pest
        act.binding.itemType1.performClick();
        TestApp.idle();
        assertEquals(0, act.adapter.getData().size());
        assertEquals("暂无数据", TestApp.toast());
        assertEquals(View.VISIBLE, act.binding.itemType1Line.getVisibility());
        assertEquals(View.INVISIBLE, act.binding.itemType2Line.getVisibility());
    }

    /** 20 a page: load more appends the next page, then reports no more data until a refresh. */
    @Test
    public void pagingAndNoMoreData() throws Exception {
        // 21 added surveys plus the seed's own survey of p103 make 22: page one holds 20, page two
        // 2, and a third load finds nothing.
        addSurveys(21);
        FinPageAct fin = (FinPageAct) TestApp.launch(new Intent(RuntimeEnvironment.getApplication(), FinPageAct.class)
                .putExtra("pdId", "p103").putExtra("pdName", "稻飞虱"));
        assertEquals(20, fin.adapter.getData().size());
        assertTrue(fin.binding.refreshLayout.autoLoadMore());
        TestApp.idle();
        assertEquals(22, fin.adapter.getData().size());
        assertTrue(fin.binding.refreshLayout.autoLoadMore());
        TestApp.idle();
        // false once the list has reported that no more data remains.
        assertFalse(fin.binding.refreshLayout.autoLoadMore());
        assertEquals(22, fin.adapter.getData().size());
        assertTrue(fin.binding.refreshLayout.autoRefresh());
        TestApp.idle();
        // A refresh reloads only the first page and turns load-more back on.
        assertEquals(20, fin.adapter.getData().size());
        assertTrue(fin.binding.refreshLayout.autoLoadMore());
        TestApp.idle();
        assertEquals(22, fin.adapter.getData().size());

        MyRecordsAct mine = TestApp.launch(MyRecordsAct.class);
        // My records adds the seed user's other records: 20, then 24 after one more page.
        assertEquals(20, mine.historyAdapter.getData().size());
        assertTrue(mine.binding.refreshLayout.autoLoadMore());
        TestApp.idle();
        assertEquals(24, mine.historyAdapter.getData().size());
        assertTrue(mine.binding.refreshLayout.autoLoadMore());
        TestApp.idle();
        assertFalse(mine.binding.refreshLayout.autoLoadMore());
        assertTrue(mine.binding.refreshLayout.autoRefresh());
        TestApp.idle();
        assertEquals(20, mine.historyAdapter.getData().size());
        assertTrue(mine.binding.refreshLayout.autoLoadMore());
    }

    @Test
    public void investigate() throws Exception {
        HomeFrag frag = (HomeFrag) TestApp.page(TestApp.launch(HomeAct.class), 0);
        // The detail entry on the home header opens the statistics screen.
        InvestigateAct act = (InvestigateAct) TestApp.launch(click(frag.centerView.findViewById(R.id.detail), InvestigateAct.class));
        // totals: 2 crops, 3 pests, 3 fields, 4 points
        assertEquals("2", act.binding.cropCount.getText().toString());
        assertEquals("3", act.binding.pdCount.getText().toString());
        assertEquals("3", act.binding.fieldCount.getText().toString());
        assertEquals("4", act.binding.pointCount.getText().toString());
        assertEquals(2, act.cropAdapter.getData().size());
        assertEquals(2, act.pdAdapter.getData().size());
        // The header count is for the first crop, which is selected at the start.
        assertEquals("3", act.headBinding.pointCount.getText().toString());
        // choose 小麦: its pest grid, a pest opens its records
        item(act.binding.recyclerView1, 1).performClick();
        TestApp.idle();
        assertTrue(act.cropAdapter.getData().get(1).isCheck());
        assertFalse(act.cropAdapter.getData().get(0).isCheck());
        assertEquals(1, act.pdAdapter.getData().size());
        assertEquals("1", act.headBinding.pointCount.getText().toString());
        // Position 1 is the first pest, since position 0 holds the header.
        Intent fin = click(item(act.binding.recyclerView2, 1), FinPageAct.class);
        assertEquals("p201", fin.getStringExtra("pdId"));
        assertEquals("赤霉病", fin.getStringExtra("pdName"));
    }

    @Test
    public void userPageExpiryAndMyRecords() throws Exception {
        HomeAct home = TestApp.launch(HomeAct.class);
        UserFrag user = userPage(home);
        List<String> texts = TestApp.shownTexts();
        assertTrue(texts.contains("王植保"));
        assertTrue(texts.contains("江宁区植保站"));
        assertNotNull(user.binding.ivPic.getDrawable());
        // the seed account ends in 20 days
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + 20L * 86400000L));
        assertEquals("账号将于 " + day + " 过期", user.binding.valid.getText().toString());
        // none for an account ending in 31 days
        ValidBean valid = new ValidBean();
        valid.setExpireTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + 31L * 86400000L)));
        // Cleared first, so an empty result proves that nothing was written for the 31-day expiry.
        user.binding.valid.setText("");
        // setValue on the main thread tells the observer at once, so the check can follow
        // directly.
        user.mViewModel.getValidInfo().setValue(valid);
        assertEquals("", user.binding.valid.getText().toString());
        click(user.binding.setting, SettingAct.class);
        click(user.binding.about, AboutAct.class);
        click(user.binding.downLoad, DownLoadAct.class);
        MyRecordsAct records = (MyRecordsAct) TestApp.launch(click(user.binding.record, MyRecordsAct.class));
        assertTrue(TestApp.shownTexts().contains("我的调查记录"));
        // With no added surveys, the seed user has 3 records.
        assertEquals(3, records.historyAdapter.getData().size());
        assertEquals("江苏省南京市江宁区湖熟街道", ((TextView) item(records.binding.recyclerView, 0).findViewById(R.id.tv_lib)).getText().toString());
        Intent opened = click(item(records.binding.recyclerView, 0), ResultAct2.class);
        // The first row opens item 3.
        assertEquals(3, opened.getIntExtra("itemId", 0));
        // the record opened from the list closes at the toolbar's back
        Activity result = TestApp.launch(opened);
        // Up in the toolbar finishes the activity rather than opening a new parent.
        TestApp.navigateUp(result);
        assertTrue(result.isFinishing());
        // a new record without an address, refreshed into the first row, shows none
        addSurvey(null, "img/x.png");
        assertTrue(records.binding.refreshLayout.autoRefresh());
        TestApp.idle();
        assertEquals(4, records.historyAdapter.getData().size());
        assertEquals("", ((TextView) item(records.binding.recyclerView, 0).findViewById(R.id.tv_lib)).getText().toString());
    }

    @Test
    public void aboutDownloadExamples() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AboutAct about = TestApp.launch(AboutAct.class);
        about.binding.call.performClick();
        TestApp.idle();
        // The dialog's dial option starts a dial intent with the contact number from resources.
        TestApp.tap("拨打电话");
        Intent dial = TestApp.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + context.getString(R.string.contact_phone), dial.getDataString());

        DownLoadAct download = TestApp.launch(DownLoadAct.class);
        download.binding.start.performClick();
        Intent store = TestApp.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Download opens the store page for the app.
        assertTrue(store.getDataString().startsWith("market://details?id="));

        // The examples screen is started through the about activity, and the intent it started is
        // launched.
        EgAct.start(about);
        EgAct eg = (EgAct) TestApp.launch(TestApp.nextStarted());
        assertEquals(3, eg.adapter.getData().size());
        assertTrue(TestApp.shownTexts().containsAll(Arrays.asList("示例图片", "稻瘟病叶片", "赤霉病麦穗")));
    }

    @Test
    public void imagePreview() throws Exception {
        Activity about = TestApp.launch(AboutAct.class);
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("http://127.0.0.1:8390/img/a.png",
                "http://127.0.0.1:8390/img/b.png", "http://127.0.0.1:8390/img/c.png"));
        // The index is zero-based and the counter one-based, so index 1 shows 2/3.
        ImagePreHelper.with().setIndex(1).setImageList(urls).startPre(about);
        ImageActivity act = (ImageActivity) TestApp.launch(TestApp.nextStarted());
        TextView count = act.findViewById(R.id.positionCount);
        assertEquals("2/3", count.getText().toString());
        ((androidx.viewpager2.widget.ViewPager2) act.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        TestApp.idle();
        assertEquals("3/3", count.getText().toString());
        // drag down past a sixth of the screen closes the preview
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 300. A vertical move of 40 passes the slop and starts the drag
        // at 340, and the move to 900 gives dy 560. That is more than a sixth of the height, so
        // the release closes the preview and the activity finishes.
        act.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 180, 300, 0));
        act.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 180, 340, 0));
        act.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 180, 900, 0));
        act.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 180, 900, 0));
        TestApp.idle();
        assertTrue(act.isFinishing());
    }

    /** Empty and failed covers over a screen; a tap on the failed one retries. */
    @Test
    public void statusViews() throws Exception {
        MyRecordsAct act = TestApp.launch(MyRecordsAct.class);
        // The empty cover shows its text, and success removes it again.
        act.showEmpty();
        assertTrue(TestApp.shownTexts().contains("暂无数据"));
        act.showLoadSuccess();
        assertFalse(TestApp.shownTexts().contains("暂无数据"));
        // An array, because the lambda can only capture effectively final locals.
        int[] retries = {0};
        act.holder.setRetryListener(() -> retries[0]++);
        act.showLoadFailed();
        ViewGroup root = (ViewGroup) act.holder.getRootView();
        // The failed cover is the root's last child, so it sits on top.
        View cover = root.getChildAt(root.getChildCount() - 1);
        assertEquals(View.VISIBLE, cover.getVisibility());
        assertTrue(cover.performClick());
        assertEquals(1, retries[0]);
        act.showLoadSuccess();
        assertEquals(View.GONE, cover.getVisibility());
        // Once hidden after success, the cover handles no clicks, and the retry count stays at 1.
        assertFalse(cover.performClick());
        assertEquals(1, retries[0]);
    }
}
