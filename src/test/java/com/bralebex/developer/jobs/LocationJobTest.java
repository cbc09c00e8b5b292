/*
 * Exercises the location and address screens against the map and the server. It covers the
 * current-place map with its nearby places and city switch; the city list with its search and
 * letter index; address keyword search with its history; adding, editing and deleting delivery
 * addresses; and picking an address on the order screen. Tests set the fix with locate() and move
 * between screens by clicks and follow. The address list screen is opened through start, which
 * keeps its ActivityController in held so that backTo can pause and resume it after a form closes;
 * destroyHeld tears all held controllers down after each test. The home field is set when a test
 * opens the home screen itself, and is read later to check the location shown there.
 */
package com.bralebex.developer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.bralebex.developer.AppTestCase;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.PoiAddressEntity;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.SearchAddressActivity;
import com.bralebex.developer.mvp.ui.activity.home.SureOrderMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.SureOrderToAddressActivity;
import com.bralebex.developer.mvp.ui.activity.location.AddAddressActivity;
import com.bralebex.developer.mvp.ui.activity.location.ChooseCittyActivity;
import com.bralebex.developer.mvp.ui.activity.location.ChooseShipAddressActivity;
import com.bralebex.developer.mvp.ui.activity.location.CurLocationActivity;
import com.bralebex.developer.mvp.ui.activity.location.ManagerAddressActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.EmptyView;
import com.welravia.baselibrary.utils.SharedPreferencesUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J11-J14: the current location on the map, address search, delivery addresses and choosing one. */
public class LocationJobTest extends AppTestCase {
    /**
     * JUnit makes a new instance for each test, so the list starts empty each time; start fills
     * it, and destroyHeld pauses, stops and destroys each entry.
     */
    private final List<ActivityController<?>> held = new ArrayList<>();
    /**
     * Null in tests that never open the home screen; reading it there would fail.
     */
    private HomeMainActivity home;

    @Test
    public void theMapShowsPlacesAroundTheFixAndAPlaceInAnotherCityFillsTheAddressForm() {
        locate();
        SharedPreferencesUtil.setValue(RuntimeEnvironment.getApplication(), "location_city", "杭州市,上海市");
        AddAddressActivity form = launch(AddAddressActivity.class);
        click(form, R.id.addressTv);
        CurLocationActivity map = follow(CurLocationActivity.class);

        RecyclerView nearby = map.findViewById(R.id.rv_address);
        // More than one row means the places around the fix have arrived.
        waitFor(() -> nearby.getAdapter().getItemCount() > 1);
        AMap amap = ((MapView) map.findViewById(R.id.map)).getMap();
        CameraPosition camera = amap.getCameraPosition();
        // The camera centres on the fix at zoom 18, and the first screen marker sits on that same
        // point.
        assertEquals(30.2741, camera.target.latitude, 1e-9);
        assertEquals(120.1551, camera.target.longitude, 1e-9);
        assertEquals(18, camera.zoom, 0);
        assertEquals(camera.target, amap.getMapScreenMarkers().get(0).getPosition());
        assertEquals("杭州市", text(map, R.id.cityTv));
        assertEquals("文三路商务大厦", text(row(nearby, 0), R.id.titleTv));

        click(map, R.id.cityTv);
        ChooseCittyActivity cities = follow(ChooseCittyActivity.class);
        pickCity(cities, "上海市");
        // Picking 上海市 sets cityTv2 and leaves the nearby list empty.
        assertEquals("上海市", text(map, R.id.cityTv2));
        assertEquals(0, nearby.getAdapter().getItemCount());

        click(map, R.id.searchTv);
        ((EditText) map.findViewById(R.id.searchEt)).setText("广场");
        RecyclerView found = map.findViewById(R.id.rv_search);
        // Typing 广场 searches in the picked city and must give two results; settle lets the list
        // lay out before its rows are read.
        waitFor(() -> found.getAdapter().getItemCount() == 2);
        settle();
        assertEquals("人民广场", text(row(found, 0), R.id.titleTv));
        // Picking a place closes the map and writes the place's name into the form's addressTv.
        row(found, 0).performClick();
        waitFor(map::isFinishing);
        assertEquals("人民广场", text(form, R.id.addressTv));
    }

    @Test
    public void aCityThatIsNotOpenRefusesPicksAndTheCityListFindsByNameOrInitial() {
        locate();
        SharedPreferencesUtil.setValue(RuntimeEnvironment.getApplication(), "location_city", "苏州市,宁波市");
        CurLocationActivity map = launch(CurLocationActivity.class);
        waitFor(() -> "杭州市".equals(text(map, R.id.cityTv2)));
        settle();
        click(map, R.id.cityTv2);
        ChooseCittyActivity cities = follow(ChooseCittyActivity.class);
        ListView all = cities.findViewById(R.id.total_city_lv);
        // The full list holds 297 cities, with one letter head for each of 22 letters; I, O, U and
        // V have no head.
        assertEquals(297, items(all).size());
        assertEquals(Arrays.asList("A 鞍山市", "B 巴彦淖尔市", "C 沧州市", "D 达州市", "E 鄂尔多斯市", "F 防城港市", "G 赣州市",
                "H 杭州市", "J 鸡西市", "K 开封市", "L 拉萨市", "M 马鞍山市", "N 宁波市", "P 攀枝花市", "Q 七台河市", "R 日喀则市",
                "S 苏州市", "T 台州市", "W 威海市", "X 西安市", "Y 雅安市", "Z 枣庄市"), heads(all));
        EditText key = cities.findViewById(R.id.searchEt);
        ListView found = cities.findViewById(R.id.search_city_lv);
        // "s" matches by initial: 29 cities, with 苏州市 first.
        key.setText("s");
        assertEquals(29, items(found).size());
        assertEquals("苏州市", items(found).get(0));
        key.setText("东京");
        // With no match, no_search_result_tv shows and the search list hides.
        assertTrue(shown(cities.findViewById(R.id.no_search_result_tv)));
        assertFalse(shown(found));
        // With 苏 typed the search list shows, so pickCity picks from it rather than from the full
        // list.
        key.setText("苏");
        pickCity(cities, "苏州市");

        settle();
        click(map, R.id.searchTv);
        ((EditText) map.findViewById(R.id.searchEt)).setText("观前");
        RecyclerView places = map.findViewById(R.id.rv_search);
        waitFor(() -> places.getAdapter().getItemCount() == 1);
        row(places, 0).performClick();
        // The 观前 place is refused with a toast, and the map stays open.
        waitForToast("当前城市暂未开通，请切换城市");
        assertFalse(map.isFinishing());
    }

    @Test
    public void fromACityNotOpenTheCityListOffersEveryCityByLetterAndThePickedOneLoadsTheHomeFeed() {
        // The amap.city property is set to 北京市 for this test only; the finally block clears it so
        // later tests do not see it.
        System.setProperty("amap.city", "北京市");
        try {
            home = launch(HomeMainActivity.class);
            // Home reports the city as not open and offers handTv to choose a place by hand.
            waitFor(() -> "当前城市未开通！".equals(text(home, R.id.toastTv)));
            click(home, R.id.handTv);
            ChooseShipAddressActivity choose = follow(ChooseShipAddressActivity.class);
            assertEquals("未选择", text(choose, R.id.cityTv));
            click(choose, R.id.cityTv);
            ChooseCittyActivity cities = follow(ChooseCittyActivity.class);
            ListView all = cities.findViewById(R.id.total_city_lv);
            // The chooser reads 未选择, and that text is never an entry of the city list.
            assertFalse(items(all).contains("未选择"));
            assertEquals("A 鞍山市", heads(all).get(0));

            View letters = cities.findViewById(R.id.total_city_letters_lv);
            // Taking the letter bar as 26 equal slots, 7.5/26 of its height is the middle of the
            // eighth slot, H; a 520 px bar gives y = 150, between 140 and 160. The list then
            // scrolls so the H head, 哈尔滨市, is at the top.
            float y = letters.getHeight() * 7.5f / 26;
            letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
            View top = topRow(all);
            assertEquals("H", text(top, R.id.letterTv));
            assertEquals("哈尔滨市", text(top, R.id.cityNameTv));
            pickCity(cities, "杭州市");
            assertEquals("杭州市", text(choose, R.id.cityTv));

            click(choose, R.id.searchTv);
            SearchAddressActivity search = follow(SearchAddressActivity.class);
            type(search, "文三路");
            RecyclerView found = search.findViewById(R.id.rv_address);
            waitFor(() -> found.getAdapter().getItemCount() == 3);
            row(found, 0).performClick();
            settle();
            // The picked place becomes the location with id 1, the error view hides and the home
            // feed loads shops.
            assertEquals(1, MySelfInfo.getInstance().getLocation().getId());
            assertFalse(shown(home.findViewById(R.id.errorView)));
            RecyclerView shops = home.findViewById(R.id.rv_shop);
            waitFor(() -> shops.getAdapter().getItemCount() > 0);
        } finally {
            System.clearProperty("amap.city");
        }
    }

    @Test
    public void aPlaceFoundInTheCityBecomesTheLocation() {
        locate();
        signIn("13800000001", "123456");
        ChooseShipAddressActivity choose = chooseFromHome();
        assertEquals("杭州市", text(choose, R.id.cityTv));
        click(choose, R.id.searchTv);
        SearchAddressActivity search = follow(SearchAddressActivity.class);
        // The search screen takes its city from the chooser.
        assertEquals("杭州市", text(search, R.id.cityTv));

        type(search, "文三路");
        RecyclerView found = search.findViewById(R.id.rv_address);
        waitFor(() -> found.getAdapter().getItemCount() == 3);
        assertEquals("文三路商务大厦", text(row(found, 0), R.id.titleTv));
        row(found, 0).performClick();
        // Picking a result closes the search, closes the chooser as well, and sets the location to
        // the place.
        waitFor(search::isFinishing);

        PoiAddressEntity location = MySelfInfo.getInstance().getLocation();
        assertEquals("文三路商务大厦", location.getDetailAddress());
        assertEquals("30.2748", location.getLatitude());
        assertEquals(1, location.getId());
        assertTrue(choose.isFinishing());
        settle();
        assertEquals("文三路商务大厦", text(home, R.id.locationTv));
        // Only the one keyword 文三路 is kept, stored comma-separated under search_history_address.
        assertEquals(Arrays.asList("文三路"),
                Arrays.asList(SharedPreferencesUtil.getValue(search, "search_history_address").split(",")));
    }

    @Test
    public void theLastFiveKeywordsAreKeptAnEmptyOneSearchesNothingAndAClosedCityIsRefused() {
        locate();
        SharedPreferencesUtil.setValue(RuntimeEnvironment.getApplication(), "location_city", "苏州市");
        SearchAddressActivity search = launch(SearchAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchAddressActivity.class).putExtra("data_city", "杭州市"));
        EmptyView empty = search.findViewById(R.id.emptyView);
        assertTrue(shown(empty));
        // Before any search the empty view reads 暂无历史搜索.
        assertEquals("暂无历史搜索", text(empty, android.R.id.message));

        // Seven keywords with 西湖 typed twice: the repeat moves to the front instead of showing
        // twice, and only the latest five stay, newest first, as 故宫, 西湖, 大厦, 公寓, 银泰; 广场 drops out.
        for (String key : new String[]{"西湖", "广场", "银泰", "公寓", "大厦", "西湖", "故宫"}) {
            type(search, key);
        }
        // The last search finds nothing, so the empty view reads 没有搜索到相应数据.
        assertEquals("没有搜索到相应数据", text(empty, android.R.id.message));
        // An empty keyword shows the history again and hides the result list.
        type(search, "");
        assertTrue(shown(search.findViewById(R.id.historyView)));
        assertFalse(shown(search.findViewById(R.id.rv_address)));
        assertEquals(Arrays.asList("故宫", "西湖", "大厦", "公寓", "银泰"), tags(search.findViewById(R.id.tagHistoryView)));

        click(search, R.id.cityTv);
        pickCity(follow(ChooseCittyActivity.class), "苏州市");
        assertEquals("苏州市", text(search, R.id.cityTv));
        type(search, "观前");
        RecyclerView found = search.findViewById(R.id.rv_address);
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        row(found, 0).performClick();
        // The 观前 place is refused with a toast; the screen stays open and the location keeps 杭州市.
        waitForToast("当前城市暂未开通服务");
        assertFalse(search.isFinishing());
        assertEquals("杭州市", MySelfInfo.getInstance().getLocation().getCity());
    }

    @Test
    public void anAddressIsAddedEditedAndDeletedFromTheList() {
        locate();
        // A freshly registered account, so the address list starts empty.
        as(registerAccount("13920000001", "123456"));
        ActivityController<ManagerAddressActivity> listing = start(ManagerAddressActivity.class);
        ManagerAddressActivity manager = listing.get();
        EmptyView empty = manager.findViewById(R.id.emptyView);
        waitFor(() -> shown(empty));
        assertEquals("暂未添加收货地址", text(empty, android.R.id.message));

        click(manager, R.id.topRightTv);
        AddAddressActivity form = follow(AddAddressActivity.class);
        ((EditText) form.findViewById(R.id.userNameEt)).setText("张三");
        ((EditText) form.findViewById(R.id.phoneEt)).setText("13920000099");
        ((EditText) form.findViewById(R.id.doorNoEt)).setText("3单元502");
        // manIv and jiaIv set the sex 先生 and the label 家, which are checked on the server copy
        // below.
        click(form, R.id.manIv);
        click(form, R.id.jiaIv);
        click(form, R.id.addressTv);
        CurLocationActivity map = follow(CurLocationActivity.class);
        RecyclerView nearby = map.findViewById(R.id.rv_address);
        waitFor(() -> nearby.getAdapter().getItemCount() > 1);
        settle();
        row(nearby, 0).performClick();
        waitFor(map::isFinishing);
        click(form, R.id.submitTv);
        waitForToast("提交成功");
        assertTrue(form.isFinishing());
        JSONObject saved = addresses().getJSONObject(0);
        assertEquals("张三", saved.getString("consignee_name"));
        assertEquals("先生", saved.getString("consignee_sex"));
        assertEquals("家", saved.getString("label"));
        assertEquals("3单元502", saved.getString("house_number"));
        assertEquals("文三路商务大厦", saved.getString("consignee_address"));
        // The saved address carries the city id 1 that the chosen place belongs to.
        assertEquals("1", saved.getString("open_city_id"));

        RecyclerView list = manager.findViewById(R.id.rv_address);
        // backTo pauses and resumes the list screen, and its list must then reload to one row.
        backTo(listing);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A row reads the name, the sex in parentheses, a space, then the phone.
        assertEquals("张三(先生) 13920000099", text(row(list, 0), R.id.userNameTv));

        row(list, 0).performClick();
        AddAddressActivity edit = follow(AddAddressActivity.class);
        assertEquals("张三", text(edit, R.id.userNameEt));
        assertEquals("文三路商务大厦", text(edit, R.id.addressTv));
        ((EditText) edit.findViewById(R.id.userNameEt)).setText("李四");
        click(edit, R.id.womanIv);
        // Clearing the toasts first keeps the wait below from being met by the toast of the first
        // submit.
        ShadowToast.reset();
        click(edit, R.id.submitTv);
        waitForToast("提交成功");
        assertEquals("李四", addresses().getJSONObject(0).getString("consignee_name"));
        assertEquals("女士", addresses().getJSONObject(0).getString("consignee_sex"));
        assertEquals("文三路商务大厦", addresses().getJSONObject(0).getString("consignee_address"));
        backTo(listing);
        waitFor(() -> text(row(list, 0), R.id.userNameTv).startsWith("李四(女士)"));

        row(list, 0).performClick();
        AddAddressActivity delete = follow(AddAddressActivity.class);
        // On an existing address topRightTv deletes it, and the form closes.
        click(delete, R.id.topRightTv);
        waitForToast("删除成功");
        assertTrue(delete.isFinishing());
        assertEquals(0, addresses().size());
        backTo(listing);
        settle();
        // The empty view shows again once the list screen resumes.
        assertTrue(shown(empty));
        // The deleted address's row leaves the list.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void theAddressFormChecksNameThenPhoneThenPlace() {
        locate();
        AddAddressActivity form = launch(AddAddressActivity.class);
        // The form checks in order: name, phone, phone format, then place, each time toasting the
        // first failure; "1392000" has only 7 digits and fails the format check.
        click(form, R.id.submitTv);
        assertEquals("请输入联系人姓名", toast());
        ((EditText) form.findViewById(R.id.userNameEt)).setText("张三");
        click(form, R.id.submitTv);
        assertEquals("请输入手机号码", toast());
        ((EditText) form.findViewById(R.id.phoneEt)).setText("1392000");
        click(form, R.id.submitTv);
        assertEquals("手机号码格式错误", toast());
        ((EditText) form.findViewById(R.id.phoneEt)).setText("13920000099");
        click(form, R.id.submitTv);
        assertEquals("请选择地址", toast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aSavedAddressOrTheCurrentPlaceBecomesTheLocation() {
        locate();
        as(registerAccount("13920000002", "123456"));
        // The address is saved straight through the API, in 杭州市 with city id 1.
        saveAddress("王五", "文三路商务大厦", "120.1559", "30.2748", "杭州市", "1");
        ChooseShipAddressActivity choose = chooseFromHome();
        RecyclerView list = choose.findViewById(R.id.rv_address);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // curLocationTv shows the fix's place, 文三路, above the saved list.
        assertEquals("文三路", text(choose, R.id.curLocationTv));
        assertEquals("文三路商务大厦", text(row(list, 0), R.id.consigneeAddressTv));
        row(list, 0).performClick();
        // Picking a saved address closes the chooser at once and makes it the location, with its
        // own latitude 30.2748 rather than the fix's.
        assertTrue(choose.isFinishing());
        PoiAddressEntity location = MySelfInfo.getInstance().getLocation();
        assertEquals("文三路商务大厦", location.getDetailAddress());
        assertEquals("杭州市", location.getCity());
        assertEquals("30.2748", location.getLatitude());
        settle();
        // settle lets the location's id arrive and the home screen show the new address.
        assertEquals(1, MySelfInfo.getInstance().getLocation().getId());
        assertEquals("文三路商务大厦", text(home, R.id.locationTv));

        ChooseShipAddressActivity again = launch(ChooseShipAddressActivity.class);
        click(again, R.id.curLocationTv);
        assertTrue(again.isFinishing());
        // curLocationTv takes the fix: detail 文三路 and latitude 30.2741.
        assertEquals("文三路", MySelfInfo.getInstance().getLocation().getDetailAddress());
        assertEquals("30.2741", MySelfInfo.getInstance().getLocation().getLatitude());
    }

    @Test
    public void theOrderTakesAnAddressTheShopDeliversTo() {
        locate();
        as(registerAccount("13920000003", "123456"));
        // Two addresses, one in 上海市 and one in 杭州市, plus one goods in shop "1"'s cart, so the
        // order screen opens for that shop.
        saveAddress("赵六", "人民广场", "121.4737", "31.2304", "上海市", "2");
        saveAddress("赵六", "文三路商务大厦", "120.1559", "30.2748", "杭州市", "1");
        call(cb -> HttpRequest.addShoppingCart(RuntimeEnvironment.getApplication(), "1", "101", "", "add", cb));
        SureOrderMainActivity order = launch(SureOrderMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SureOrderMainActivity.class).putExtra("data_id", "1"));
        settle();
        assertFalse(order.isFinishing());
        // No address is chosen yet, so noAddressTv shows.
        assertTrue(shown(order.findViewById(R.id.noAddressTv)));

        click(order, R.id.addressView);
        SureOrderToAddressActivity choose = follow(SureOrderToAddressActivity.class);
        RecyclerView served = choose.findViewById(R.id.aRecyclerView);
        RecyclerView unserved = choose.findViewById(R.id.bRecyclerView);
        // aRecyclerView lists the addresses the shop delivers to and bRecyclerView the rest; 人民广场
        // falls in the second.
        waitFor(() -> served.getAdapter().getItemCount() == 1);
        assertEquals(1, unserved.getAdapter().getItemCount());
        assertEquals("人民广场", text(row(unserved, 0), R.id.addressTv));
        row(unserved, 0).performClick();
        // Tapping an address the shop does not serve leaves the chooser open.
        assertFalse(choose.isFinishing());

        row(served, 0).performClick();
        // A served address closes the chooser and fills the order's address lines.
        assertTrue(choose.isFinishing());
        assertEquals("文三路商务大厦", text(order, R.id.addressZoneTv));
        assertEquals("赵六(先生)13920000099", text(order, R.id.addressUserTv));
        settle();
        // After settle, the address is still shown and noAddressTv stays hidden.
        assertFalse(shown(order.findViewById(R.id.noAddressTv)));
        assertEquals("文三路商务大厦", text(order, R.id.addressZoneTv));
    }

    // ------------------------------------------------------------------ helpers

    /** Saves an address for the signed-in user as AddAddressActivity sends it. */
    private static void saveAddress(String name, String place, String longitude, String latitude, String city, String cityId) {
        Map<String, String> map = new HashMap<>();
        map.put("consignee_name", name);
        // Every address saved here gets the same sex and phone, with an empty house number and
        // label.
        map.put("consignee_sex", "先生");
        map.put("consignee_tel", "13920000099");
        map.put("city_name", city);
        map.put("city_id", cityId);
        map.put("consignee_address", place);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("house_number", "");
        map.put("label", "");
        call(cb -> HttpRequest.addOrUpdateAddress(RuntimeEnvironment.getApplication(), map, cb));
    }

    /** The signed-in user's addresses as the server holds them. */
    private static JSONArray addresses() {
        // The list is read straight from the server, so tests check what was saved rather than
        // what a screen shows.
        return call(cb -> HttpRequest.getAddressList(RuntimeEnvironment.getApplication(), "", "", cb))
                .getJSONArray("addressList");
    }

    /** Starts a screen that the test comes back to (its controller is kept to resume it). */
    private <T extends Activity> ActivityController<T> start(Class<T> screen) {
        // setup runs the screen from create through resume, and held keeps the controller for
        // backTo and destroyHeld.
        ActivityController<T> controller = Robolectric.buildActivity(screen,
                new Intent(RuntimeEnvironment.getApplication(), screen));
        held.add(controller);
        controller.setup();
        idle();
        return controller;
    }

    /** Comes back to a screen after the one above it has closed. */
    private static void backTo(ActivityController<?> controller) {
        // Pausing then resuming is what a screen goes through when the screen above it closes.
        controller.pause().resume();
        idle();
    }

    @After
    public void destroyHeld() {
        for (ActivityController<?> controller : held) {
            // Each held screen is torn down after the test, so none outlives it.
            controller.pause().stop().destroy();
        }
    }

    /** Opens the home screen and taps its location, as a user reaches the address chooser. */
    private ChooseShipAddressActivity chooseFromHome() {
        // Setting the home field lets the test read the home screen's location text after a pick.
        home = launch(HomeMainActivity.class);
        settle();
        click(home, R.id.locationTv);
        return follow(ChooseShipAddressActivity.class);
    }

    /** Taps a city in the city list (the search list when it shows) and runs the pick through. */
    private static void pickCity(ChooseCittyActivity cities, String name) {
        ListView search = cities.findViewById(R.id.search_city_lv);
        // The search list is used when it shows, otherwise the full list; the position is found by
        // name in the adapter, not on screen.
        ListView list = shown(search) ? search : (ListView) cities.findViewById(R.id.total_city_lv);
        int position = items(list).indexOf(name);
        assertTrue(name + " not listed", position >= 0);
        // The click gets a row view built fresh for the position, because the row may not be on
        // screen; the city list must then be closing.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
        assertTrue(cities.isFinishing());
    }

    /** Types a keyword into the search box and lets the screen's delayed search run. */
    private static void type(Activity screen, String key) {
        ((EditText) screen.findViewById(R.id.searchEt)).setText(key);
        // Advancing the main looper by 500 ms runs the search that the screen posts after a
        // keyword is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The rows of the full city list that head a letter, as "H 杭州市". */
    private static List<String> heads(ListView list) {
        List<String> heads = new ArrayList<>();
        // Rows are built from the adapter, so cities off screen count too; a row heads a letter
        // when its letterTv is shown.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (shown(row.findViewById(R.id.letterTv))) {
                heads.add(text(row, R.id.letterTv) + " " + text(row, R.id.cityNameTv));
            }
        }
        return heads;
    }

    /** The row of the full city list at the top of its scroll view, as the user sees it. */
    private static View topRow(ListView list) {
        // Converts the scroll view's offset into the list's own coordinates, then takes the first
        // child whose bottom passes that point; scrollY 900 with the list's top at 100 gives y =
        // 800.
        int y = ((ScrollView) list.getParent()).getScrollY() - list.getTop();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getBottom() > y) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row at " + y);
    }

    private static List<String> tags(ViewGroup cloud) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < cloud.getChildCount(); i++) {
            // The tag texts in child order, which the tests check as newest first.
            names.add(((TextView) cloud.getChildAt(i)).getText().toString());
        }
        return names;
    }

    private static List<String> items(ListView list) {
        List<String> names = new ArrayList<>();
        // Every adapter item as a string, including items not on screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add((String) list.getAdapter().getItem(i));
        }
        return names;
    }

    /** The row at a position, laid out as the screen shows it. */
    private static View row(RecyclerView list, int position) {
        // Laying the list out on a 1080×1920 area creates holders for the positions that fit; a
        // position beyond them has no holder and the assertion fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
