/*
 * Drives the home screen, its classify tab, a shop type's list and the limited-goods screen
 * through their real views under Robolectric. What they show is checked against replies fetched
 * directly with HttpRequest through call. Most tests start with locate(), launch a screen, wait
 * for a list's adapter to fill, then click a row or tab and take the next started activity with
 * follow. The private helpers childList, shopNames and serverShopNames find a channel's tab
 * fragment and reduce a shown list or a server reply to shop names, so screen order can be
 * compared with server order for the same sort. The one test that changes the city system property
 * clears it in a finally block so later tests run with the default city.
 */
package com.bralebex.developer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.ArchEntity;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.bralebex.developer.mvp.model.entity.ServiceEntity;
import com.bralebex.developer.mvp.model.entity.ShopEntity;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.GoodLimitListActivity;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopNewActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopListActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopMainDetailActivity;
import com.bralebex.developer.mvp.ui.activity.home.YouHuiQDialogActivity;
import com.bralebex.developer.mvp.ui.activity.location.ChooseShipAddressActivity;
import com.bralebex.developer.mvp.ui.fragment.ClassifyFragment;
import com.bralebex.developer.mvp.ui.fragment.home.ShopListChildFragment;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.HttpRequest;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J15 home feed, J16 categories, J17 shop list of a type, J20 limited-time goods. */
public class HomeJobTest extends ShopJobsHost {

    /**
     * Covers a signed-in first launch: the agreement dialog, the coupon screen and claiming its
     * one offer, the banner, the shop types, the countdown, and what a type tap and a banner tap
     * open after a pull to refresh.
     */
    @Test
    public void homeFeedShowsTheCityAndANewUserTakesACoupon() {
        locate();
        registerAndSignIn("13930000001");
        HomeMainActivity home = launch(HomeMainActivity.class);
        // The dialog shown on launch is answered through its tv_agree view before the test waits
        // on the shop list.
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.tv_agree).performClick();
        RecyclerView shops = home.findViewById(R.id.rv_shop);
        waitFor(() -> shops.getAdapter().getItemCount() > 0);

        // Once the shop list has rows, the next started activity must be the coupon screen, and
        // for this new account it holds exactly one offer.
        YouHuiQDialogActivity coupons = follow(YouHuiQDialogActivity.class);
        RecyclerView offers = coupons.findViewById(R.id.mRecyclerView);
        assertEquals(1, offers.getAdapter().getItemCount());
        clickIn(offers, 0, R.id.pickTv);
        waitForToast("领取成功");
        // After the claim toast, the same row's button must show the taken label and be disabled.
        TextView pick = row(offers, 0).findViewById(R.id.pickTv);
        assertEquals("已领取", pick.getText().toString());
        assertFalse(pick.isEnabled());
        // Cross-checks the server: the account's "plat", "available" ticket list has exactly one
        // entry, so the claim reached the server and not only the row.
        assertEquals(1, call(cb -> HttpRequest.getMyTicketList(RuntimeEnvironment.getApplication(),
                "plat", "available", 1, cb)).getJSONArray("ticketList").size());

        assertFalse(shown(home.findViewById(R.id.errorView)));
        Banner banner = home.findViewById(R.id.home_banner);
        // The banner's first child is taken as its ViewPager, whose adapter must hold four pages.
        assertEquals(4, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        RecyclerView types = home.findViewById(R.id.fSerivceView);
        assertEquals(4, types.getAdapter().getItemCount());
        RecyclerView limited = home.findViewById(R.id.aRecyclerView);
        waitFor(() -> limited.getAdapter().getItemCount() > 0);
        assertTrue(shown(home.findViewById(R.id.limitView)));
        // The limited-time offer counts down to 23:59:59 of today, in the zone device and server share.
        TextView hours = home.findViewById(R.id.hourTv);
        waitFor(() -> hours.getText().length() > 0);
        // Turns the three fields back into seconds, e.g. hours "05", minutes "30" and seconds "10"
        // give 5*3600 + 30*60 + 10 = 19810. The test allows 5 seconds between this value and the
        // seconds left until 23:59:59 to cover the gap between the screen's last tick and this
        // read.
        long left = Long.parseLong(hours.getText().toString()) * 3600
                + Long.parseLong(((TextView) home.findViewById(R.id.minuteTv)).getText().toString()) * 60
                + Long.parseLong(((TextView) home.findViewById(R.id.secondTv)).getText().toString());
        assertEquals(Duration.between(LocalDateTime.now(), LocalDate.now().atTime(23, 59, 59)).getSeconds(), left, 5);
        ViewGroup countdown = (ViewGroup) hours.getParent();
        StringBuilder clock = new StringBuilder();
        // Joins the text of every child of the countdown row but its last; the result must have
        // the form hh:mm:ss, so the digit fields and their separators must sit in that order.
        for (int i = 0; i < countdown.getChildCount() - 1; i++) clock.append(((TextView) countdown.getChildAt(i)).getText());
        assertTrue(clock.toString(), clock.toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        assertNotNull(((ImageView) home.findViewById(R.id.shopCarIv)).getDrawable());

        // after a pull to refresh, a shop type opens its search once, the first banner its shop
        ((SmartRefreshLayout) home.findViewById(R.id.smart_refresh)).autoRefresh();
        settle();
        // Empties the started-activity queue after the refresh, so the later null check proves the
        // single type tap started one screen and nothing more.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tapRow(types, 0);
        SearchShopNewActivity typeSearch = follow(SearchShopNewActivity.class);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The search opened from the first type must be titled with that type's name.
        assertEquals("美食", ((TextView) typeSearch.findViewById(R.id.common_toolbar_title_tv)).getText().toString());
        // Clicking the first page of the banner must open the shop detail screen, and the test
        // waits until that shop's name is loaded into shopNameTv.
        laidOut((ViewPager) banner.getChildAt(0)).getChildAt(0).performClick();
        ShopMainDetailActivity shop = follow(ShopMainDetailActivity.class);
        TextView name = shop.findViewById(R.id.shopNameTv);
        waitFor(() -> "湖畔面馆".equals(name.getText().toString()));
    }

    /**
     * Claims the first of 15 identical offers, then scrolls so rows are recycled, and checks that
     * the taken label never moves to another row.
     */
    @Test
    public void aTakenCouponKeepsItsLabelOnItsOwnRowWhenTheRowsAreReused() {
        locate();
        registerAndSignIn("13930000002");
        // The first offer of the index reply is kept as raw JSON and parsed again for each entry,
        // so the 15 ArchEntity objects are separate instances with the same content and the list
        // is long enough to scroll.
        String offer = call(cb -> HttpRequest.index(RuntimeEnvironment.getApplication(), cb)).getJSONArray("ticketList").getString(0);
        ArrayList<ArchEntity> offers = new ArrayList<>();
        for (int i = 0; i < 15; i++) offers.add(JSONObject.parseObject(offer, ArchEntity.class));
        RecyclerView list = launch(YouHuiQDialogActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                YouHuiQDialogActivity.class).putExtra("data_list", offers)).findViewById(R.id.mRecyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pickTv).performClick();
        waitForToast("领取成功");
        // down the list and back, each row shows its own coupon's state
        for (int step = -20; step < 20; step++) {
            // Steps -20 to -1 scroll down 60 pixels each, 1200 in all, and steps 0 to 19 scroll
            // back up the same 1200. After every step each attached row is checked and only
            // adapter position 0 may show the taken label, so a recycled holder that kept the
            // claimed state fails at once.
            list.scrollBy(0, step < 0 ? 60 : -60);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                assertEquals(list.getChildAdapterPosition(row) == 0 ? "已领取" : "领取",
                        ((TextView) row.findViewById(R.id.pickTv)).getText().toString());
            }
        }
        // After equal scrolls down and up, position 0 must be attached again.
        assertNotNull(list.findViewHolderForAdapterPosition(0));
    }

    /**
     * A city that is not open must show the prompt and the error view, store no location, and lead
     * from handTv to the shipping address chooser.
     */
    @Test
    public void aCityNotOpenShowsThePromptAndOffersToChooseAnAddress() {
        // Sets the city system property for this test only; the finally block clears it even when
        // an assertion fails, so later tests see the default.
        System.setProperty("amap.city", "北京市");
        try {
            HomeMainActivity home = launch(HomeMainActivity.class);
            TextView prompt = home.findViewById(R.id.toastTv);
            waitFor(() -> "当前城市未开通！".equals(prompt.getText().toString()));
            assertTrue(shown(home.findViewById(R.id.errorView)));
            assertNull(MySelfInfo.getInstance().getLocation());
            click(home, R.id.handTv);
            follow(ChooseShipAddressActivity.class);
        } finally {
            System.clearProperty("amap.city");
        }
    }

    /**
     * Checks that nearby shops load 20 per page, stop after a short page, and reload from page one
     * when a sort tab is picked.
     */
    @Test
    public void nearbyShopsPageByTwentyAndFollowTheSortTabs() {
        locate();
        HomeMainActivity home = launch(HomeMainActivity.class);
        RecyclerView shops = home.findViewById(R.id.rv_shop);
        waitFor(() -> shops.getAdapter().getItemCount() > 0);
        // list is read again in later waits, so those waits see new pages only as long as data
        // returns the adapter's own list rather than a copy.
        List<ShopEntity> list = data(shops);
        assertEquals(20, list.size());
        SmartRefreshLayout refresh = home.findViewById(R.id.smart_refresh);
        // autoLoadMore must return true while more pages may come; the second page brings 11
        // shops, 20 + 11 = 31, and after that short page autoLoadMore must return false.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> list.size() > 20);
        assertEquals(31, list.size());
        assertFalse(refresh.autoLoadMore());

        // Picking the tabDTv sort must replace the list with a fresh first page of 20 whose first
        // shop is the one named in the wait.
        click(home, R.id.tabDTv);
        waitFor(() -> list.size() == 20 && "半糖奶茶".equals(list.get(0).getShop_name()));
    }

    /**
     * Checks the classify tab: four first-level types, the second level filled for the selected
     * type, and a subtype in a row's grid opening a search limited to that subtype's shop.
     */
    @Test
    public void aFirstLevelTypeFillsTheSecondLevelAndAPickOpensItsShops() {
        locate();
        HomeMainActivity home = launch(HomeMainActivity.class);
        ClassifyFragment classify = fragment(home, ClassifyFragment.class);
        RecyclerView first = classify.getView().findViewById(R.id.recycler1);
        RecyclerView second = classify.getView().findViewById(R.id.recycler2);
        waitFor(() -> first.getAdapter().getItemCount() == 4);
        // Before any tap, the second level already shows the subtypes of the first type.
        assertEquals("快餐简餐", ((TextView) row(second, 0).findViewById(R.id.nameTv)).getText().toString());

        // Selecting first-level row 1 must refill the second level with its two subtypes.
        row(first, 1).performClick();
        assertEquals(2, second.getAdapter().getItemCount());
        assertEquals("奶茶果茶", ((TextView) row(second, 0).findViewById(R.id.nameTv)).getText().toString());
        ViewGroup grid = row(second, 1).findViewById(R.id.mGridView);
        // The second child of the grid in second-level row 1 is tapped; the search it opens must
        // be titled with that subtype and list goods of only one shop.
        grid.getChildAt(1).performClick();

        SearchShopNewActivity search = follow(SearchShopNewActivity.class);
        assertEquals("面包", ((TextView) search.findViewById(R.id.common_toolbar_title_tv)).getText().toString());
        // Results are read from the fragment in fragResult of the search screen, and each entry is
        // cast to GoodEntity, so any other item type there fails with a ClassCastException.
        RecyclerView goods = search.getSupportFragmentManager().findFragmentById(R.id.fragResult).getView().findViewById(R.id.rv_shop);
        waitFor(() -> data(goods).size() > 0);
        for (Object good : data(goods)) {
            assertEquals("烘焙小屋", ((GoodEntity) good).getShop_name());
        }
    }

    /**
     * Checks a type's shop list opened with a preselected subtype: one tab per subtype plus the
     * all tab, paging in the all tab, and the sort controls reaching every tab at once.
     */
    @Test
    public void aTypesShopListHasATabPerSubtypeSortsAndPages() {
        locate();
        List<ServiceEntity> types = JSONArray.parseArray(call(cb -> HttpRequest.getShopTypeList(
                RuntimeEnvironment.getApplication(), cb)).getString("shopTypeList"), ServiceEntity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopListActivity.class);
        // With data_type 1, the first server type as data_entity and select_id 1012, the pager
        // must have seven tabs and open on index 2, the tab of subtype 1012.
        intent.putExtra("data_type", 1);
        intent.putExtra("data_entity", types.get(0));
        intent.putExtra("select_id", 1012);
        ShopListActivity screen = launch(ShopListActivity.class, intent);
        ViewPager pager = screen.findViewById(R.id.mViewPager);
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals("面馆", pager.getAdapter().getPageTitle(2));

        // the "全部" tab pages by 20 and stops on a short page
        RecyclerView all = childList(screen, "1").findViewById(R.id.rv_shop);
        // Tabs are found by their channel_id argument, "1" being the all tab; it loads 20, one
        // load more brings 21, and the next autoLoadMore must return false.
        waitFor(() -> data(all).size() == 20);
        SmartRefreshLayout refresh = childList(screen, "1").findViewById(R.id.smart_refresh);
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> data(all).size() == 21);
        assertFalse(refresh.autoLoadMore());

        // the three sort modes reach every tab
        RecyclerView noodles = childList(screen, "1012").findViewById(R.id.rv_shop);
        // Subtype 1012 has two shops; tabCTv must order them one way and item 1 of the tabAView
        // popup the other, with tabAATv showing that item's label.
        waitFor(() -> data(noodles).size() == 2);
        click(screen, R.id.tabCTv);
        waitFor(() -> shopNames(noodles).equals(Arrays.asList("拱墅面馆", "湖畔面馆")));
        click(screen, R.id.tabAView);
        ListView sorts = laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listview));
        sorts.performItemClick(sorts.getChildAt(1), 1, 1);
        assertEquals("好评优先", ((TextView) screen.findViewById(R.id.tabAATv)).getText().toString());
        waitFor(() -> shopNames(noodles).equals(Arrays.asList("湖畔面馆", "拱墅面馆")));
        // every tab has its reply to this sort before the next is picked
        settle();
        click(screen, R.id.tabBTv);
        // After tabBTv both tabs are compared with page 1 of getShopList for the same sort and
        // type, so the shown order must match the server's order.
        waitFor(() -> data(all).size() == 20 && shopNames(noodles).equals(serverShopNames("距离", "1012")));
        assertEquals(serverShopNames("距离", "1"), shopNames(all));
    }

    /**
     * Searches the activity's fragments in order for the ShopListChildFragment whose channel_id
     * argument equals channel and returns its view. With no match it throws an AssertionError
     * naming the channel, so a missing tab fails the test instead of returning null.
     */
    private static View childList(ShopListActivity screen, String channel) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopListChildFragment && channel.equals(f.getArguments().getString("channel_id"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab of channel " + channel);
    }

    /**
     * Casts each adapter item to ShopEntity and keeps the names in list order, for comparison with
     * serverShopNames.
     */
    private static List<String> shopNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object shop : data(list)) {
            names.add(((ShopEntity) shop).getShop_name());
        }
        return names;
    }

    /**
     * Asks the server for page 1 of the shop list with the given sort and type, leaving the other
     * two filters empty, and returns the shop names in reply order.
     */
    private static List<String> serverShopNames(String sort, String type) {
        List<String> names = new ArrayList<>();
        JSONArray shops = call(cb -> HttpRequest.getShopList(RuntimeEnvironment.getApplication(), 1, sort, "", type, "", cb))
                .getJSONArray("shopList");
        for (int i = 0; i < shops.size(); i++) {
            names.add(shops.getJSONObject(i).getString("shop_name"));
        }
        return names;
    }

    /**
     * Checks that the limited goods screen, reached through lookAllTv, builds one tab per type
     * from a single getActivityGoodListByType reply.
     */
    @Test
    public void limitedGoodsHaveOneTabPerTypeFromOneRequest() {
        locate();
        HomeMainActivity home = launch(HomeMainActivity.class);
        RecyclerView limited = home.findViewById(R.id.aRecyclerView);
        waitFor(() -> limited.getAdapter().getItemCount() > 0);
        click(home, R.id.lookAllTv);
        GoodLimitListActivity all = follow(GoodLimitListActivity.class);
        ViewPager pager = all.findViewById(R.id.mViewPager);
        // The test waits for the pager's adapter to be set before counting tabs.
        waitFor(() -> pager.getAdapter() != null);

        JSONArray byType = call(cb -> HttpRequest.getActivityGoodListByType(RuntimeEnvironment.getApplication(), cb))
                .getJSONArray("goodTypeList");
        assertEquals(3, byType.size());
        assertEquals(byType.size(), pager.getAdapter().getCount());
        FragmentPagerItemAdapter tabs = (FragmentPagerItemAdapter) pager.getAdapter();
        // For each type in reply order, the tab title must equal type_name and the tab's list must
        // hold as many goods as that type's goodList.
        for (int i = 0; i < byType.size(); i++) {
            assertEquals(byType.getJSONObject(i).getString("type_name"), tabs.getPageTitle(i));
            RecyclerView goods = tabs.getPage(i).getView().findViewById(R.id.rv_shop);
            assertEquals(byType.getJSONObject(i).getJSONArray("goodList").size(), data(goods).size());
        }
    }
}
