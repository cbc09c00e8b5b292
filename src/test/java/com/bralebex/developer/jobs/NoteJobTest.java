/*
 * Walks a signed-up user through writing a note in the app's screens, then checks what the server
 * stored by calling the same HttpRequest endpoints the app uses. The first test trips each submit
 * check in turn before publishing with a photo, topic, category, place, bought shop and bought
 * good. The second saves a draft, reopens it from the drafts tab of the profile's note screen,
 * edits it and publishes it. The private helpers each open a picker from the note screen, choose
 * an entry and wait until the choice shows back on the note screen. buyNoodles places a paid order
 * first, so the bought-shop and bought-goods pickers have something to list.
 */
package com.bralebex.developer.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.find.ChooseAddressToNoteActivity;
import com.bralebex.developer.mvp.ui.activity.find.CreateNoteActivity;
import com.bralebex.developer.mvp.ui.activity.find.HasBuyGoodActivity;
import com.bralebex.developer.mvp.ui.activity.find.HasBuyShopActivity;
import com.bralebex.developer.mvp.ui.activity.find.TopicTypeListActivity;
import com.bralebex.developer.mvp.ui.activity.find.TopicsListMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.EditToNoteActivity;
import com.bralebex.developer.mvp.ui.activity.profile.MyNoteMainActivity;
import com.bralebex.developer.mvp.ui.fragment.ProfileFragment;
import com.bralebex.developer.mvp.ui.fragment.find.TopicsListFragment;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.HttpRequest;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** J33: writing a note with photos, topic, category, place, bought shops and goods; drafts and their editing. */
public class NoteJobTest extends FindJobTestCase {
    /**
     * Both tests pass this to newPhone, so each registers a fresh account.
     */
    private static final String PREFIX = "13952";

    @Test
    public void aNoteIsPublishedWithPhotoTopicCategoryPlaceShopAndGoodAfterTheChecksInOrder() {
        // The paid order has to exist before the note screen opens, because the shop and goods
        // pickers later wait for exactly one row each.
        register(newPhone(PREFIX), "早起的鸟");
        buyNoodles();
        pictureOnDevice("breakfast.jpg");
        HomeMainActivity home = home();
        tap(channelPage(home, 0).getView(), R.id.pushFindIv);
        CreateNoteActivity create = follow(CreateNoteActivity.class);

        // The box starts ticked, so this first click unticks it and the agreement toast comes
        // first. After that, each submit names the next missing item in a fixed order: title,
        // photo, content, category, then address.
        click(create, R.id.checkRuleIv);
        click(create, R.id.submitTv);
        assertEquals("请先阅读和同意《用户发布协议》", toast());
        click(create, R.id.checkRuleIv);
        click(create, R.id.submitTv);
        assertEquals("请输入标题", toast());
        ((EditText) create.findViewById(R.id.titleEt)).setText("湖畔面馆的早餐");
        click(create, R.id.submitTv);
        assertEquals("请添加照片", toast());
        addPhoto(create);
        click(create, R.id.submitTv);
        assertEquals("请输入内容", toast());
        ((EditText) create.findViewById(R.id.contentEt)).setText(" 片儿川配卤蛋 ");
        // The content has eight characters, two of them spaces, but the counter reads 6, so it
        // counts the trimmed text. The server also stores it trimmed, as checked further down.
        assertEquals("6/2000字", text(create, R.id.numTv));
        click(create, R.id.submitTv);
        assertEquals("请选择分类", toast());

        category(create, "美食");
        click(create, R.id.submitTv);
        assertEquals("请添加地址", toast());

        // The place the note screen shows is kept so it can be compared with the stored "place"
        // field.
        String place = place(create);

        click(create, R.id.huaTiView);
        TopicsListMainActivity topics = follow(TopicsListMainActivity.class);
        waitFor(() -> fragmentsOf(topics) > 0);
        // A search shows its results; the clear control hides them and keeps the box and the tabs.
        View results = topics.findViewById(R.id.smart_refresh);
        // Before any search, the results area is hidden; the action search key is what fills and
        // shows it.
        assertFalse(results.isShown());
        EditText topicBox = topics.findViewById(R.id.searchContentTv);
        topicBox.setText("早餐");
        topicBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = topics.findViewById(R.id.mRecyclerView);
        waitFor(() -> rows(found) > 0);
        assertTrue(found.isShown() && found.getHeight() > 0);
        // The searched topic has to be among the results before the clear control is tried.
        row(found, "#我的早餐#");
        assertEquals("清空", text(topics, R.id.topRightTv));
        click(topics, R.id.topRightTv);
        assertFalse(results.isShown());
        assertEquals("", topicBox.getText().toString());
        assertTrue(topicBox.isShown() && topics.findViewById(R.id.viewpagertab).isShown());
        // After clearing, the topic is picked from the tab list's TopicsListFragment rather than
        // from the search results. Picking it closes the topic screen.
        RecyclerView topicList = fragment(topics, TopicsListFragment.class).getView().findViewById(R.id.mRecyclerView);
        waitFor(() -> rows(topicList) > 0);
        row(topicList, "#我的早餐#").performClick();
        idle();
        assertTrue(topics.isFinishing());
        // The note screen shows the topic title without the surrounding # marks.
        assertEquals("我的早餐", text(create, R.id.huaTiTv));

        click(create, R.id.shopView);
        HasBuyShopActivity shops = follow(HasBuyShopActivity.class);
        RecyclerView shopList = shops.findViewById(R.id.mRecyclerView);
        // There is exactly one row because buyNoodles paid for one order at one shop.
        waitFor(() -> rows(shopList) == 1);
        tap(row(shopList, "湖畔面馆"), R.id.noteCKIv);
        click(shops, R.id.submitTv);
        // Returning from the picker, the label reports how many shops were added.
        assertEquals("已添加1家店铺", text(create, R.id.shopTv));
        click(create, R.id.goodView);
        HasBuyGoodActivity goods = follow(HasBuyGoodActivity.class);
        RecyclerView goodList = goods.findViewById(R.id.mRecyclerView);
        waitFor(() -> rows(goodList) == 1);
        // The only row is taken by position, with no name match.
        tap(goodList.getChildAt(0), R.id.noteCKIv);
        click(goods, R.id.submitTv);
        assertEquals("已添加1件商品", text(create, R.id.goodTv));

        click(create, R.id.submitTv);
        waitForToast("发布成功");
        assertTrue(create.isFinishing());
        // The account was registered in this test, so the first entry on page 1 of my_publish is
        // taken as the note just sent.
        JSONObject mine = call(cb -> HttpRequest.getMyDiscussList(app(), "my_publish", 1, cb))
                .getJSONArray("discussList").getJSONObject(0);
        assertEquals("湖畔面馆的早餐", mine.getString("discuss_title"));
        assertEquals("片儿川配卤蛋", mine.getString("discuss_content"));
        // The category 美食 picked above comes back as type id "1".
        assertEquals("1", mine.getString("discuss_type_id"));
        assertEquals("我的早餐", mine.getString("topic_title"));
        assertEquals(place, mine.getString("place"));
        assertUploaded(mine.getString("pic_url"));
        // The list entry holds no shop or good links, so the detail call is needed to check them.
        JSONObject detail = call(cb -> HttpRequest.getDiscussData(app(), mine.getString("id"), cb));
        assertEquals("湖畔面馆", detail.getJSONArray("shopList").getJSONObject(0).getString("shop_name"));
        assertEquals(1, detail.getJSONArray("goodList").size());
    }

    @Test
    public void aDraftIsSavedThenEditedWithAnotherPhotoAndPublishedFromTheDraftsTab() {
        register(newPhone(PREFIX), "草稿达人");
        pictureOnDevice("draft.jpg");
        HomeMainActivity home = home();
        tap(channelPage(home, 0).getView(), R.id.pushFindIv);
        CreateNoteActivity create = follow(CreateNoteActivity.class);
        ((EditText) create.findViewById(R.id.titleEt)).setText("还没写完的探店");
        addPhoto(create);
        ((EditText) create.findViewById(R.id.contentEt)).setText("先记下来");
        category(create, "探店");
        place(create);
        // Saving stores a draft without publishing. The server then lists it under my_draft while
        // my_publish stays empty.
        click(create, R.id.saveTv);
        waitForToast("保存成功");
        assertTrue(create.isFinishing());
        JSONObject draft = call(cb -> HttpRequest.getMyDiscussList(app(), "my_draft", 1, cb))
                .getJSONArray("discussList").getJSONObject(0);
        assertEquals("还没写完的探店", draft.getString("discuss_title"));
        assertEquals(0, call(cb -> HttpRequest.getMyDiscussList(app(), "my_publish", 1, cb)).getIntValue("discussNum"));

        // Tab 4 hosts ProfileFragment, whose note entry opens MyNoteMainActivity.
        tapTab(home, 4);
        click(fragment(home, ProfileFragment.class), R.id.bijiView);
        MyNoteMainActivity notes = follow(MyNoteMainActivity.class);
        ViewPager pager = notes.findViewById(R.id.mViewPager);
        // Page 3 of the pager is the drafts list. Selecting it and then idling lets that page
        // create its view before getPage(3).getView() reads it.
        pager.setCurrentItem(3);
        idle();
        RecyclerView drafts = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(3).getView().findViewById(R.id.mRecyclerView);
        waitFor(() -> rows(drafts) == 1);
        row(drafts, "还没写完的探店").performClick();
        idle();

        EditToNoteActivity edit = follow(EditToNoteActivity.class);
        EditText title = edit.findViewById(R.id.titleEt);
        assertEquals("还没写完的探店", title.getText().toString());
        assertEquals("先记下来", text(edit, R.id.contentEt));
        // A blank title is still refused on the edit screen, with the same toast as on the create
        // screen.
        title.setText("");
        click(edit, R.id.submitTv);
        assertEquals("请输入标题", toast());
        title.setText("写完了的探店");
        // The new photo goes next to the one kept from the draft.
        addPhoto(edit);
        click(edit, R.id.submitTv);
        waitForToast("发布成功");
        assertTrue(edit.isFinishing());
        // Publishing removes the note from my_draft. The note keeps the draft's id, since it is
        // looked up by that id.
        assertEquals(0, call(cb -> HttpRequest.getMyDiscussList(app(), "my_draft", 1, cb)).getIntValue("discussNum"));
        JSONObject published = noteOnServer(draft.getIntValue("id"));
        assertEquals("写完了的探店", published.getString("discuss_title"));
        // The category 探店 comes back as type id "2".
        assertEquals("2", published.getString("discuss_type_id"));
        // pic_url is a comma-separated list. The draft's picture keeps its URL as the first entry,
        // and the newly uploaded one comes second.
        String[] pics = published.getString("pic_url").split(",");
        assertEquals(2, pics.length);
        assertEquals(draft.getString("pic_url"), pics[0]);
        assertUploaded(pics[1]);
    }

    // ------------------------------------------------------------------ helpers

    /** Picks the category in TopicTypeListActivity, which hands it back to the note screen. */
    private void category(Activity create, String name) {
        click(create, R.id.noteTypeView);
        TopicTypeListActivity types = follow(TopicTypeListActivity.class);
        RecyclerView typeList = types.findViewById(R.id.mRecyclerView);
        // The wait passes only once exactly four categories are listed.
        waitFor(() -> rows(typeList) == 4);
        row(typeList, name).performClick();
        idle();
        // Tapping a row closes the picker and hands the name back to the note screen.
        assertTrue(types.isFinishing());
        assertEquals(name, text(create, R.id.noteTypeTv));
    }

    /** Picks the first nearby place in ChooseAddressToNoteActivity; the place the note screen shows. */
    private String place(Activity create) {
        click(create, R.id.addressView);
        ChooseAddressToNoteActivity places = follow(ChooseAddressToNoteActivity.class);
        RecyclerView placeList = places.findViewById(R.id.rv_search);
        waitFor(() -> rows(placeList) > 0);
        // The list is laid out first so that getChildAt(0) returns a bound row rather than null.
        layout(placeList);
        placeList.getChildAt(0).performClick();
        // Here the picker's closing is waited on, not asserted right after an idle as in the
        // category picker.
        waitFor(places::isFinishing);
        String place = text(create, R.id.addressTv);
        assertTrue(place.length() > 0);
        return place;
    }

    /** Taps the add cell of the photo grid and picks the first picture on the device. */
    private void addPhoto(Activity screen) {
        GridView grid = screen.findViewById(R.id.rv_picture);
        // The add cell is the grid's last cell. For an empty grid the count is 1 and add is 0; one
        // picked photo makes the count 2, which is add + 2. With one photo from a draft, the count
        // goes from 2 to 3.
        int add = grid.getAdapter().getCount() - 1;
        // The add cell is obtained from the adapter with no recycled view, and its picIv gets the
        // click.
        View cell = grid.getAdapter().getView(add, null, grid);
        cell.findViewById(R.id.picIv).performClick();
        idle();
        pickFirstPicture(screen);
        assertEquals(add + 2, grid.getAdapter().getCount());
    }

    /** The picture at the URL is a JPEG the OSS upload stored on the server. */
    private static void assertUploaded(String url) {
        // The URL has to sit under the static domain's /discuss/ path; the URL is the failure
        // message.
        assertTrue(url, url.startsWith(MySelfInfo.getInstance().getStaticEntity().getPic_url_domain() + "/discuss/"));
        try (InputStream in = new URL(url).openStream()) {
            // Every JPEG file starts with the bytes 0xFF 0xD8. Reading exactly two of them shows
            // that the stored file is a JPEG without downloading all of it.
            byte[] head = new byte[2];
            assertEquals(2, in.read(head));
            assertArrayEquals(new byte[]{(byte) 0xff, (byte) 0xd8}, head);
        } catch (IOException e) {
            // I/O failures are rethrown as assertion errors, so the caller needs no throws clause
            // and the test fails there.
            throw new AssertionError(e);
        }
    }

    /**
     * Counts the fragments attached so far; the topic test waits for this to be above zero before
     * using the tabs.
     */
    private static int fragmentsOf(FragmentActivity screen) {
        return screen.getSupportFragmentManager().getFragments().size();
    }

    /**
     * Orders a bowl of 片儿川 at 湖畔面馆 as the shop and order screens send it, to a new address
     * at the current location, and lets the payment service confirm the WeChat payment.
     */
    private static void buyNoodles() {
        // The address fields go in a LinkedHashMap, so they are sent in the order they are put.
        Map<String, String> address = new LinkedHashMap<>();
        address.put("consignee_name", "张三");
        address.put("consignee_sex", "先生");
        address.put("consignee_tel", "13900000000");
        address.put("city_name", "杭州市");
        address.put("city_id", "1");
        address.put("consignee_address", "杭州市西湖区文三路100号");
        address.put("longitude", "120.155070");
        address.put("latitude", "30.274085");
        address.put("house_number", "3单元101");
        address.put("label", "家");
        // The server's id for the new address is what ties the order to it.
        String addressId = call(cb -> HttpRequest.addOrUpdateAddress(app(), address, cb)).getString("id");
        call(cb -> HttpRequest.addShoppingCart(app(), "1", "101", "", "add", cb));
        Map<String, String> params = new LinkedHashMap<>();
        params.put("address_id", addressId);
        params.put("remark", "");
        // The coordinates match the address just created. The returned order_id is used for both
        // payment and confirmation.
        String orderNo = call(cb -> HttpRequest.submitOrder(app(), "1", "120.155070", "30.274085", params, cb))
                .getString("order_id");
        call(cb -> HttpRequest.payOrder(app(), "wechatPay", orderNo, cb));
        // The order counts as bought only once the test server confirms it, so a failed
        // confirmation fails here and not later as an empty shop list.
        assertTrue(server.confirmPayment(orderNo));
    }
}
