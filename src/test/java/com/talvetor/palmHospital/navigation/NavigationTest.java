/*
 * Robolectric tests that walk the hospital screens end to end against the shipped plan.json and
 * hospital.json assets. The helpers start an activity through its full lifecycle and flatten every
 * on-screen text into one string. They also reach the custom action bar's views and read the next
 * started intent after a click, tap or row click. Each test then checks texts, titles and extras,
 * and that the home button finishes the activity.
 */
package com.talvetor.palmHospital.navigation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.talvetor.common.baseclass.WebActivity;
import com.talvetor.palm.hnszhongliu.R;
import com.talvetor.palm.hnszhongliu.application.PalmHospitalApplication;
import com.talvetor.palmHospital.view.ListDialog;
import com.talvetor.server.entity.HospitalDetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
	/**
	 * The text lines the detail screens show for the hospital, each ending in a newline as screen
	 * produces them.
	 */
	static final String DETAIL = "示例肿瘤医院\n三级甲等 肿瘤专科医院\n示例市示例区东明路127号\n";
	/**
	 * The location query fragment as built from the asset's coordinates, latitude first.
	 */
	static final String LOCATION = "location=34.7721,113.7012&";

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup runs create, start, post-create, resume and visible, so the views and action bar
		// are ready when the test starts.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The texts on screen, content then action bar, one a line. */
	static String screen(View v) {
		// Depth-first: a view's own text comes before its children's, so sibling order decides the
		// line order.
		String s = v instanceof TextView ? ((TextView) v).getText() + "\n" : "";
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			s += screen(((ViewGroup) v).getChildAt(i));
		}
		return s;
	}

	static String screen(Activity a) {
		return screen(a.getWindow().getDecorView());
	}

	static View bar(Activity a, int id) {
		return a.getActionBar().getCustomView().findViewById(id);
	}

	static String title(Activity a) {
		return ((TextView) bar(a, R.id.actionbar_title)).getText().toString();
	}

	static void assertHomeFinishes(Activity a) {
		bar(a, R.id.actionbar_home_btn).performClick();
		assertTrue(a.isFinishing());
	}

	static Intent opened(Activity a, Class<?> type) {
		// Each call consumes one recorded start, so two clicks need two calls.
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return next;
	}

	static Intent click(Activity a, int id, Class<?> opens) {
		a.findViewById(id).performClick();
		return opened(a, opens);
	}

	static Intent row(Activity a, ListView list, int position, Class<?> opens) {
		// The listeners under test ignore the view argument, so passing null is enough.
		list.performItemClick(null, position, 0);
		return opened(a, opens);
	}

	static Fragment shown(FragmentActivity a, int container) {
		// Idling the main looper runs pending fragment transactions, such as TabManager's commit,
		// before the lookup.
		shadowOf(Looper.getMainLooper()).idle();
		return a.getSupportFragmentManager().findFragmentById(container);
	}

	/** The graph image, inside the wrapper that holds its size. */
	static ImageView graph(Fragment fragment) {
		return (ImageView) ((ViewGroup) fragment.getView()).getChildAt(0);
	}

	static int graphColour(Fragment fragment) {
		// Reads one pixel of the decoded graph bitmap to tell which asset image is shown.
		return ((BitmapDrawable) graph(fragment).getDrawable()).getBitmap().getPixel(1, 1);
	}

	static Intent tap(Activity a, Fragment graph, float x, float y) {
		ViewGroup.LayoutParams size = graph.getView().getLayoutParams();
		// Scales the fractions by the layout size so that the fragment's division by its width and
		// height gives them back; only ACTION_UP is sent.
		graph(graph).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x * size.width, y * size.height, 0));
		// Null when the tap started nothing.
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void launcherShowsDetailAndOpensEachScreen() throws Exception {
		// Starts whatever activity the manifest declares as launcher, so the test follows the
		// manifest instead of a fixed class.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.talvetor.palm.hnszhongliu");
		Activity a = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
		System.out.println(screen(a));
		assertTrue(screen(a).contains(DETAIL + "0371-65587114\n"));
		assertEquals("医院导航", title(a));
		ImageView icon = (ImageView) a.findViewById(R.id.hospital_icon);
		// The icon arrives asynchronously, so the loop polls up to 50 times at 100 ms, about five
		// seconds. It idles the main looper each time so posted results land.
		for (int i = 0; i < 50 && icon.getDrawable() == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(icon.getDrawable());
		assertTrue(click(a, R.id.mapNavigationBtn, MapNavigationActivity.class).getStringExtra("url")
				.contains("/marker?" + LOCATION + "title=示例肿瘤医院"));
		Intent nearby = click(a, R.id.nearbyNavigationBtn, MapNavigationActivity.class);
		assertTrue(nearby.getStringExtra("url").contains("/place/search?query=停车场&" + LOCATION + "radius=1000"));
		// The nearby intent is started for real to check that the WebView loaded exactly its url
		// extra.
		Activity map = start(MapNavigationActivity.class, nearby);
		// The WebView is the content frame's only child because WebActivity sets it as the content
		// view.
		WebView web = (WebView) ((ViewGroup) map.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(nearby.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
		assertEquals("周边导航", title(map));
		assertHomeFinishes(map);
		click(a, R.id.floorNavigationBtn, InternalNavigationActivity.class);
		click(a, R.id.hospital_info_layout, BriefIntrodutionActivity.class);
		assertHomeFinishes(a);
	}

	@Test
	public void briefIntroductionRendersTheHtml() {
		Activity a = start(BriefIntrodutionActivity.class, null);
		assertTrue(screen(a).contains(DETAIL + "0371-65587114\n本院是集医疗、科研、教学、预防于一体"));
		// No tag characters on screen shows the introduction HTML was rendered, not shown as
		// source.
		assertFalse(screen(a).contains("<"));
		assertEquals(View.INVISIBLE, a.findViewById(R.id.next_item).getVisibility());
		assertEquals("医院简介", title(a));
		assertHomeFinishes(a);
	}

	@Test
	public void secondLauncherShowsDetailAndOpensEachScreen() {
		Activity a = start(HospitalNavigationActivity2.class, null);
		assertTrue(screen(a).contains(DETAIL));
		// The expected introduction starts with seven non-breaking spaces after its heading line.
		assertTrue(screen(a).contains("医院简介\n\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0本院是"));
		assertTrue(click(a, R.id.yydh, WebActivity.class).getStringExtra("url").contains("marker?" + LOCATION));
		// The intent the button fired is replayed to start the steps screen itself.
		Activity steps = start(JiuZhenProcessActivity.class, click(a, R.id.jzlc, JiuZhenProcessActivity.class));
		assertTrue(screen(steps).contains("1. 挂号\n2. 分诊候诊"));
		assertHomeFinishes(steps);
		click(a, R.id.yndt, InternalNavigationActivity.class);
		a.findViewById(R.id.navigationBack).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void phoneDialogDials() {
		Activity a = start(HospitalNavigationActivity2.class, null);
		a.findViewById(R.id.bddh).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		ListView list = ((ListDialog) ShadowDialog.getLatestDialog()).getListView();
		// Row 0 holds a label plus the number, and the dial URI must keep only the digits and
		// dash.
		assertEquals("拨打0371-65587114", list.getAdapter().getItem(0));
		list.performItemClick(null, 0, 0);
		Intent dial = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:0371-65587114", dial.getDataString());
	}

	@Test
	public void emptyPhoneOpensNoDialog() throws Exception {
		// Reflection blanks the private phone field on the application's single
		// HospitalDetailEntity to reach the empty-number path.
		Field phone = HospitalDetailEntity.class.getDeclaredField("phone");
		phone.setAccessible(true);
		phone.set(((PalmHospitalApplication) RuntimeEnvironment.getApplication()).getHospitalDetail(), "");
		start(HospitalNavigationActivity2.class, null).findViewById(R.id.bddh).performClick();
		assertEquals("电话号码为空", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void tabsShowPlaneGraphThenFloors() {
		InternalNavigationActivity a = start(InternalNavigationActivity.class, null);
		assertEquals("楼层导航", title(a));
		Fragment graph = shown(a, R.id.mytabcontent);
		// This colour marks the first graph asset, the one the first tab shows.
		assertEquals(0xFFBBDEFB, graphColour(graph));
		assertTrue(a.screenInfo.getActionBarHeight() > 0);
		// The graph's height must follow FloorsFragment's formula: screen height minus number line
		// minus action bar.
		assertEquals(a.screenInfo.getScreenHeight() - a.screenInfo.getNumberLineHeight()
				- a.screenInfo.getActionBarHeight(), graph.getView().getLayoutParams().height);
		((TabHost) a.findViewById(R.id.weiyi_tabhost)).setCurrentTab(1);
		assertTrue(shown(a, R.id.mytabcontent) instanceof FloorsListFragment);
		// Expects the second log line under the activity's tag to name the floors tab.
		assertEquals("tabId: floors", ShadowLog.getLogsForTag("InternalNavigationActivity").get(1).msg);
		assertHomeFinishes(a);
	}

	@Test
	public void tapInsideBlockOpensItsBuildings() {
		InternalNavigationActivity a = start(InternalNavigationActivity.class, null);
		Fragment graph = shown(a, R.id.mytabcontent);
		// Tap fractions are in graph units: (0.1, 0.1) should fall in the first block, and (0.52,
		// 0.48) in none.
		Intent area = tap(a, graph, 0.1f, 0.1f);
		assertEquals("门诊区", area.getStringExtra("blockName"));
		assertArrayEquals(new String[] {"门诊楼", "医技楼"}, area.getStringArrayExtra("plan-building"));
		assertNull(tap(a, graph, 0.52f, 0.48f));
	}

	@Test
	public void areaListsNamedBuildings() {
		// The screen's order differs from the extra's order, so the test pins the order the screen
		// chooses.
		Activity a = start(AreaFloorsNavigationActivity.class, new Intent().putExtra("blockName", "")
				.putExtra("plan-building", new String[] {"住院楼", "门诊楼"}));
		assertEquals("院内导航", title(a));
		assertTrue(screen(a).startsWith("门诊楼\n住院楼\n返回"));
		Intent floors = row(a, (ListView) a.findViewById(R.id.floorsList), 0, FloorsNavigationActivity.class);
		assertEquals("门诊楼", floors.getStringExtra("blockName"));
		assertHomeFinishes(a);
	}

	@Test
	public void floorOpensItsGraph() {
		// Building index 1 of plan.json, whose floor titles the screen lists in order.
		PlanEntity.Building building = PlanLoader.load(RuntimeEnvironment.getApplication()).buildings.get(1);
		Activity a = start(FloorsNavigationActivity.class, FloorsNavigationActivity.createIntent(RuntimeEnvironment.getApplication(), building));
		assertTrue(screen(a).startsWith("1F 放射科 超声科\n2F 检验科 病理科\n"));
		assertEquals("医技楼", title(a));
		// Row 1 is the second floor, whose graph pixel differs from the plane graph's.
		Intent floor = row(a, (ListView) a.findViewById(R.id.floorsList), 1, FloorsInfoActivity.class);
		FloorsInfoActivity info = start(FloorsInfoActivity.class, floor);
		assertEquals(0xFFF8BBD0, graphColour(shown(info, R.id.floors_navigation_layout)));
		assertHomeFinishes(info);
		// Without an intent, the info screen falls back to the first graph.
		FloorsInfoActivity plain = start(FloorsInfoActivity.class, null);
		assertEquals(0xFFBBDEFB, graphColour(shown(plain, R.id.floors_navigation_layout)));
	}

	@Test
	public void floorsTabListsBuildingsAndTheirFloors() {
		InternalNavigationActivity a = start(InternalNavigationActivity.class, null);
		((TabHost) a.findViewById(R.id.weiyi_tabhost)).setCurrentTab(1);
		ListView buildings = (ListView) shown(a, R.id.mytabcontent).getView().findViewById(R.id.floorsList);
		// Row 0 is the search header, so buildings start at row 1.
		row(a, buildings, 0, InternalNavigationSearchActivity.class);
		EveryFloors every = start(EveryFloors.class, row(a, buildings, 1, EveryFloors.class));
		assertTrue(screen(every).startsWith("1F 挂号收费 急诊科 药房\n2F 消化内科 心血管内科\n3F 神经内科 胸外科\n"));
		assertEquals("门诊楼", title(every));
		// This screen handles the platform home item through the options menu instead of the
		// custom bar.
		every.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(every.isFinishing());
	}

	@Test
	public void searchListsMatchingDeptsAndOpensTheirFloor() {
		Activity a = start(InternalNavigationSearchActivity.class, null);
		TextView text = (TextView) bar(a, R.id.searchTxt);
		ListView results = (ListView) a.findViewById(R.id.listContent);
		// Expects the search to ignore surrounding spaces, and blank text to give no rows.
		text.setText(" 内科 ");
		assertEquals(4, results.getCount());
		text.setText("  ");
		assertEquals(0, results.getCount());
		text.append("内科");
		((SearchAdapter) results.getAdapter()).setData(new ArrayList<PlanEntity.Dept>());
		bar(a, R.id.searchBtn).performClick();
		assertEquals(4, results.getCount());
		Activity floors = start(FloorsNavigationActivity.class, row(a, results, 1, FloorsNavigationActivity.class));
		// Child 1 is the floor row expected to carry the department highlight.
		Spanned title = (Spanned) ((TextView) ((ListView) floors.findViewById(R.id.floorsList)).getChildAt(1)).getText();
		ForegroundColorSpan span = title.getSpans(0, title.length(), ForegroundColorSpan.class)[0];
		assertEquals("心血管内科", title.subSequence(title.getSpanStart(span), title.getSpanEnd(span)).toString());
		// Checks that the span uses the deep_green resource, the colour handed to
		// getHighlightedName.
		assertEquals(floors.getResources().getColor(R.color.deep_green), span.getForegroundColor());
	}
}
