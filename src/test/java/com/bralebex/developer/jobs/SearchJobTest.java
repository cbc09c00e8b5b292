/*
 * Drives the app's three search screens under Robolectric and checks what each lists against the
 * same server queries, made directly through HttpRequest. Each test types into searchEt, submits
 * with the keyboard's search action, then compares the names in the result RecyclerView with names
 * fetched by the helpers at the end, so the expected order comes from the server rather than being
 * written into the test. The home search also covers hot words, the history kept in the
 * "search_shop_key" preference and its clearing. The shop's own goods search shows its query in
 * its history while that key stays empty. The shop-list search covers its three sort tabs.
 */
package com.bralebex.developer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.bralebex.developer.mvp.model.entity.NoteEntity;
import com.bralebex.developer.mvp.model.entity.ShopEntity;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.model.entity.ServiceEntity;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopActivity;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopNew2Activity;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopToGoodActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopListActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopMainDetailActivity;
import com.bralebex.developer.request.HttpRequest;
import com.welravia.baselibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J21: search of goods, shops and notes with history and hot words, and a shop's own goods. */
public class SearchJobTest extends ShopJobsHost {

    @Test
    public void homeSearchFindsGoodsShopsAndNotesAndKeepsItsHistory() {
        locate();
        HomeMainActivity home = launch(HomeMainActivity.class);
        // The search entry is clicked through the first fragment the home screen holds, not
        // through the activity.
        click(home.getSupportFragmentManager().getFragments().get(0), R.id.searchView);
        SearchShopNew2Activity search = follow(SearchShopNew2Activity.class);
        View suggestions = pane(search, R.id.fragShow);
        ViewGroup hot = suggestions.findViewById(R.id.tagHotView);
        // Hot words arrive asynchronously, so the first tag is read only once the tag view has
        // children; this first word is tapped again later to search from a tag.
        waitFor(() -> hot.getChildCount() > 0);
        assertEquals("奶茶", ((TextView) hot.getChildAt(0)).getText().toString());
        // No search has been made yet in this test, so the history block starts hidden.
        assertFalse(shown(suggestions.findViewById(R.id.historyView)));

        // an empty query is refused
        EditText box = search.findViewById(R.id.searchEt);
        // Whitespace-only text counts as empty: the toast appears and the suggestions pane stays
        // shown instead of switching to results.
        box.setText("  ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", toast());
        assertTrue(shown(suggestions));

        // goods, by the overall order and by sales
        box.setText("片儿川");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A submitted query swaps to the results fragment inside the same activity.
        View results = pane(search, R.id.fragResult);
        assertTrue(shown(results));
        RecyclerView list = results.findViewById(R.id.rv_shop);
        waitFor(() -> data(list).size() > 0);
        // Both the set and the order must match page 1 of the server's "commo" ordering for the
        // same keyword.
        assertEquals(goodNames("片儿川", "commo"), names(list));
        // Switching to sales reloads the list asynchronously and the old rows remain until the
        // reload lands, so this waits instead of asserting at once.
        click(search.getSupportFragmentManager().findFragmentById(R.id.fragResult), R.id.xiaoLiangTv);
        waitFor(() -> goodNames("片儿川", "sale_num").equals(names(list)));

        // brand shops, recommended shops, notes by likes
        click(search.getSupportFragmentManager().findFragmentById(R.id.fragResult), R.id.classifyBTv);
        // The type check on the first item keeps the wait from passing on goods left over from the
        // previous tab.
        waitFor(() -> !data(list).isEmpty() && data(list).get(0) instanceof ShopEntity);
        assertEquals(shopNames("片儿川", "品牌商家"), names(list));
        click(search.getSupportFragmentManager().findFragmentById(R.id.fragResult), R.id.classifyCTv);
        // These rows are shops like the previous tab's, so the wait compares names against the
        // other range directly.
        waitFor(() -> shopNames("片儿川", "推荐商家").equals(names(list)));
        click(search.getSupportFragmentManager().findFragmentById(R.id.fragResult), R.id.classifyDTv);
        // Notes are compared by titles because names() would cast a NoteEntity to ShopEntity and
        // throw.
        waitFor(() -> !data(list).isEmpty() && data(list).get(0) instanceof NoteEntity);
        assertEquals(noteTitles("片儿川", "like_num"), titles(list));
        // If the server returned no notes, both lists would be empty and the equality above would
        // pass, so a known title is required as well.
        assertTrue(titles(list).contains("湖畔面馆的片儿川绝了"));
        click(search.getSupportFragmentManager().findFragmentById(R.id.fragResult), R.id.pingLunNumTv);
        waitFor(() -> noteTitles("片儿川", "comment_num").equals(titles(list)));

        // the history, its tag searching again, then cleared after the confirm
        assertEquals("片儿川", SharedPreferencesUtil.getValue(search, "search_shop_key").split(",")[0]);
        // Cancel returns to the suggestions pane without leaving the activity.
        click(search, R.id.cancelTv);
        assertTrue(shown(suggestions));
        ViewGroup history = suggestions.findViewById(R.id.tagHistoryView);
        assertTrue(shown(suggestions.findViewById(R.id.historyView)));
        assertEquals("片儿川", ((TextView) history.getChildAt(0)).getText().toString());
        // Tapping a hot tag fills the box and runs the search at once; the history then leads with
        // that word, so new queries go to the front.
        hot.getChildAt(0).performClick();
        assertEquals("奶茶", box.getText().toString());
        assertTrue(shown(results));
        assertEquals("奶茶", ((TextView) history.getChildAt(0)).getText().toString());
        // Deleting asks first; button1 is the dialog's positive button, and only after it is the
        // history hidden and the key emptied.
        click(search.getSupportFragmentManager().findFragmentById(R.id.fragShow), R.id.deleteIv);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertFalse(shown(suggestions.findViewById(R.id.historyView)));
        assertEquals("", SharedPreferencesUtil.getValue(search, "search_shop_key"));
    }

    @Test
    public void aShopsOwnGoodsSearchShowsOnlyItsGoodsAndKeepsItsOwnHistory() {
        locate();
        registerAndSignIn("13930000031");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopMainDetailActivity.class);
        // "1" is the same shop id later passed to getGoodBySearchList, so the screen and the
        // expected list query the same shop.
        intent.putExtra("data_id", "1");
        ShopMainDetailActivity shop = launch(ShopMainDetailActivity.class, intent);
        click(shop, R.id.searchIv);
        SearchShopToGoodActivity search = follow(SearchShopToGoodActivity.class);
        EditText box = search.findViewById(R.id.searchEt);
        // The box has never been filled here, so this is the untouched-empty case rather than
        // whitespace.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", toast());

        box.setText("面");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = pane(search, R.id.fragResult).findViewById(R.id.rv_shop);
        waitFor(() -> data(list).size() > 0);
        List<String> expected = new ArrayList<>();
        JSONArray goods = call(cb -> HttpRequest.getGoodBySearchList(RuntimeEnvironment.getApplication(), 1, "1", "", "面", cb))
                .getJSONArray("goodList");
        for (int i = 0; i < goods.size(); i++) {
            expected.add(goods.getJSONObject(i).getString("good_name"));
        }
        // Pinning the set to two known goods keeps an empty result from passing; the next line
        // checks the order.
        assertEquals(new HashSet<>(Arrays.asList("虾爆鳝面", "葱油拌面")), new HashSet<>(expected));
        assertEquals(expected, names(list));

        click(search, R.id.cancelTv);
        View suggestions = pane(search, R.id.fragShow);
        assertTrue(shown(suggestions));
        assertEquals("面", ((TextView) ((ViewGroup) suggestions.findViewById(R.id.tagHistoryView)).getChildAt(0)).getText().toString());
        // The history tag shows "面", yet the shared key stays empty, so this screen's history does
        // not come from that key.
        assertEquals("", SharedPreferencesUtil.getValue(search, "search_shop_key"));
    }

    @Test
    public void aShopSearchFromAShopListSortsItsResults() {
        locate();
        // The second entry of the server's shop types is passed as "data_entity"; at least two
        // types must exist.
        List<ServiceEntity> types = JSONArray.parseArray(call(cb -> HttpRequest.getShopTypeList(
                RuntimeEnvironment.getApplication(), cb)).getString("shopTypeList"), ServiceEntity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopListActivity.class);
        intent.putExtra("data_entity", types.get(1));
        ShopListActivity shops = launch(ShopListActivity.class, intent);
        click(shops, R.id.searchTopIv);
        SearchShopActivity search = follow(SearchShopActivity.class);
        EditText box = search.findViewById(R.id.searchEt);
        box.setText("奶茶");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Fragment results = search.getSupportFragmentManager().findFragmentById(R.id.fragResult);
        RecyclerView list = results.getView().findViewById(R.id.rv_shop);
        // Range stays "" for all three sorts; each tab's wait uses the matching sort label,
        // starting with the default one.
        waitFor(() -> shopNames("奶茶", "", "综合排序").equals(names(list)));
        click(results, R.id.tabCTv);
        waitFor(() -> shopNames("奶茶", "", "销量").equals(names(list)));
        // Under sales ordering this known shop must lead, so an empty or unordered result cannot
        // match by chance.
        assertEquals("半糖奶茶", names(list).get(0));
        click(results, R.id.tabBTv);
        waitFor(() -> shopNames("奶茶", "", "距离").equals(names(list)));
        // Unlike the shop's own goods search, this screen records its query first in the shared
        // key.
        assertEquals("奶茶", SharedPreferencesUtil.getValue(search, "search_shop_key").split(",")[0]);
    }

    /**
     * Returns the root view of the fragment held in the given container; a container with no
     * fragment makes this throw.
     */
    private static View pane(android.support.v4.app.FragmentActivity screen, int id) {
        Fragment f = screen.getSupportFragmentManager().findFragmentById(id);
        return f.getView();
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Any row that is not a GoodEntity is cast to ShopEntity, so lists of notes must go
        // through titles() instead.
        for (Object o : data(list)) {
            out.add(o instanceof GoodEntity ? ((GoodEntity) o).getGood_name() : ((ShopEntity) o).getShop_name());
        }
        return out;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object o : data(list)) {
            out.add(((NoteEntity) o).getDiscuss_title());
        }
        return out;
    }

    /**
     * Reads page 1 of notes in the "all" scope for the keyword in the given order, keeping the
     * server's order.
     */
    private static List<String> noteTitles(String keyword, String order) {
        List<String> out = new ArrayList<>();
        JSONArray notes = call(cb -> HttpRequest.getDiscussList(RuntimeEnvironment.getApplication(), "all",
                keyword, 1, order, cb)).getJSONArray("discussList");
        for (int i = 0; i < notes.size(); i++) {
            out.add(notes.getJSONObject(i).getString("discuss_title"));
        }
        return out;
    }

    /**
     * Reads page 1 of goods for the keyword in the given order, with -1 passed as the last filter,
     * keeping the server's order.
     */
    private static List<String> goodNames(String keyword, String order) {
        List<String> out = new ArrayList<>();
        JSONArray goods = call(cb -> HttpRequest.getGoodBySearchListV2(RuntimeEnvironment.getApplication(), 1,
                keyword, order, -1, cb)).getJSONArray("goodList");
        for (int i = 0; i < goods.size(); i++) {
            out.add(goods.getJSONObject(i).getString("good_name"));
        }
        return out;
    }

    private static List<String> shopNames(String keyword, String range) {
        // The default sort label is the same one the shop-list search shows before any tab is
        // tapped.
        return shopNames(keyword, range, "综合排序");
    }

    /**
     * Reads page 1 of shops with no third filter, keeping the server's order so callers can
     * compare lists by equality.
     */
    private static List<String> shopNames(String keyword, String range, String sort) {
        List<String> out = new ArrayList<>();
        JSONArray shops = call(cb -> HttpRequest.getShopList(RuntimeEnvironment.getApplication(), 1,
                sort, range, "", keyword, cb)).getJSONArray("shopList");
        for (int i = 0; i < shops.size(); i++) {
            out.add(shops.getJSONObject(i).getString("shop_name"));
        }
        return out;
    }
}
