/*
 * Drives the shop page and the goods page under Robolectric, checking each action both on screen
 * and by reading server state directly through HttpRequest. The shop test adds a good to the cart,
 * switches panes, collects then uncollects, and opens notice, share and coupon screens. The goods
 * test likes a good, opens one comment's replies, posts a reply through popups, likes the comment
 * and opens its photos. Another test picks a size in the cart popup, and the last checks that a
 * visitor is turned to login. Each signed-in test uses its own number, and the fixed counts below
 * come from the server's data for the shop "湖畔面馆".
 */
package com.bralebex.developer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.ShopEntity;
import com.bralebex.developer.mvp.model.entity.CommentEntity;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.PhotoBrowseActivity;
import com.bralebex.developer.mvp.ui.activity.WelcomeActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.GoodDetailMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShareActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopMainDetailActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopNoticeDialogActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopYouHuiQDialogActivity;
import com.bralebex.developer.request.HttpRequest;
import com.youth.banner.Banner;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J18 the shop page, J19 the goods page. */
public class ShopJobTest extends ShopJobsHost {

    @Test
    public void shopPageShowsGoodsCommentsInfoAndTakesCartCollectNoticeShareAndCoupons() {
        locate();
        registerAndSignIn("13930000011");
        ShopMainDetailActivity shop = openShopFromHome("湖畔面馆");
        TextView name = shop.findViewById(R.id.shopNameTv);
        // The shop's details load asynchronously, so later steps wait until the name has arrived.
        waitFor(() -> "湖畔面馆".equals(name.getText().toString()));

        // goods by group, one added from the goods pane
        View goodsPane = shop.getSupportFragmentManager().findFragmentById(R.id.fragA).getView();
        RecyclerView groups = goodsPane.findViewById(R.id.recycler1);
        RecyclerView goods = goodsPane.findViewById(R.id.recycler2);
        // The shop has two goods groups and the first group shows two goods.
        assertEquals(2, groups.getAdapter().getItemCount());
        assertEquals(2, goods.getAdapter().getItemCount());
        // The tap goes to the buy icon inside row 0 rather than to the row itself, which would
        // open the goods page.
        clickIn(goods, 0, R.id.buyIv);
        TextView badge = shop.findViewById(R.id.carBadgeTv);
        waitFor(() -> shown(badge) && "1".equals(badge.getText().toString()));
        // The cart for shop "1" holds one shop whose entry list has exactly the one good just
        // added.
        assertEquals(1, call(cb -> HttpRequest.getShoppingCartList(RuntimeEnvironment.getApplication(), "1", cb))
                .getJSONArray("shopList").getJSONObject(0).getJSONArray("shoppingCartList").size());
        // Choosing the second group swaps the goods list, whose first row is then a different
        // good.
        row(groups, 1).performClick();
        assertEquals("葱油拌面", ((TextView) row(goods, 0).findViewById(R.id.titleTv)).getText().toString());

        // comments and info panes
        click(shop, R.id.tabBView);
        View commentPane = shop.getSupportFragmentManager().findFragmentById(R.id.fragB).getView();
        assertTrue(shown(commentPane));
        RecyclerView comments = commentPane.findViewById(R.id.mRecyclerView);
        // The comments pane loads on demand after its tab is shown, hence the wait for both
        // comments.
        waitFor(() -> data(comments).size() == 2);
        click(shop, R.id.tabCView);
        View infoPane = shop.getSupportFragmentManager().findFragmentById(R.id.fragC).getView();
        assertTrue(shown(infoPane));
        assertTrue(((TextView) infoPane.findViewById(R.id.addressTv)).getText().toString().startsWith("商家地址："));

        // collect and uncollect
        click(shop, R.id.collectIv);
        // The account is new, so collecting yields one saved shop and a second tap empties the
        // server's list again.
        waitFor(() -> collected().size() == 1);
        click(shop, R.id.collectIv);
        waitFor(() -> collected().isEmpty());

        // notice and share
        click(shop, R.id.noticeTv);
        ShopNoticeDialogActivity notice = follow(ShopNoticeDialogActivity.class);
        assertEquals(1, ((RecyclerView) notice.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
        // The shop activity is still reachable after the notice screen opens, so the share screen
        // is started from it as well.
        click(shop, R.id.shareIv);
        ShareActivity share = follow(ShareActivity.class);
        click(share, R.id.wxFriendTv);
        // The share client is absent in the test environment, so the friend target answers with a
        // toast only.
        assertEquals("未安装微信客户端", toast());

        // the shop's coupons
        click(shop, R.id.tabDTv);
        ShopYouHuiQDialogActivity coupons = follow(ShopYouHuiQDialogActivity.class);
        RecyclerView offers = coupons.findViewById(R.id.mRecyclerView);
        waitFor(() -> offers.getAdapter().getItemCount() == 1);
        // Claiming is checked three ways: toast, the row's button text, and one available shop
        // ticket on the server.
        clickIn(offers, 0, R.id.operateTv);
        waitForToast("领取成功");
        waitFor(() -> "已领取".equals(((TextView) row(offers, 0).findViewById(R.id.operateTv)).getText().toString()));
        assertEquals(1, call(cb -> HttpRequest.getMyTicketList(RuntimeEnvironment.getApplication(),
                "shop", "available", 1, cb)).getJSONArray("ticketList").size());
    }

    @Test
    public void goodsPageShowsDetailCommentsWithRepliesTakesAReplyALikeAndOpensPhotos() {
        locate();
        registerAndSignIn("13930000021");
        ShopMainDetailActivity shop = openShopFromHome("湖畔面馆");
        RecyclerView goods = shop.getSupportFragmentManager().findFragmentById(R.id.fragA).getView().findViewById(R.id.recycler2);
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        // Row 0 opens good "101", whose title and like state are checked below.
        row(goods, 0).performClick();
        GoodDetailMainActivity good = follow(GoodDetailMainActivity.class);
        TextView title = good.findViewById(R.id.titleTv);
        waitFor(() -> "片儿川".equals(title.getText().toString()));

        // the good's like
        TextView likes = good.findViewById(R.id.likeNumTv);
        int before = Integer.parseInt(likes.getText().toString());
        click(good, R.id.lookView);
        // A like raises the shown count by exactly one and the server then reports the good as
        // liked with "y".
        waitFor(() -> likes.getText().toString().equals("" + (before + 1)));
        assertEquals("y", call(cb -> HttpRequest.getGoodData(RuntimeEnvironment.getApplication(), "101", cb))
                .getJSONObject("goodMap").getString("is_like"));

        // comments, one opened with its replies, a reply posted
        click(good, R.id.tabBView);
        View pane = good.getSupportFragmentManager().findFragmentById(R.id.fragB).getView();
        RecyclerView comments = pane.findViewById(R.id.mRecyclerView);
        waitFor(() -> data(comments).size() == 2);
        List<CommentEntity> list = data(comments);
        // The order of the two comments is not fixed, so the one whose text starts with "片儿川" is
        // chosen by content.
        row(comments, list.get(0).getComment_content().startsWith("片儿川") ? 0 : 1).performClick();
        RecyclerView replies = pane.findViewById(R.id.cRecyclerView);
        waitFor(() -> data(replies).size() == 1);
        // Opening a comment shows its replies in the same pane together with the bottom comment
        // bar.
        assertTrue(shown(good.findViewById(R.id.bottomCommentView)));
        // Tapping a reply opens a popup whose reply action replaces it with an input popup; the
        // soft keyboard must be up before text is entered.
        row(replies, 0).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.replyTv).performClick();
        View input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        InputMethodManager keyboard = (InputMethodManager) good.getSystemService(Context.INPUT_METHOD_SERVICE);
        waitFor(() -> shadowOf(keyboard).isSoftInputVisible());
        ((EditText) input.findViewById(R.id.et_discuss)).setText("说得对");
        input.findViewById(R.id.btn_confirm).performClick();
        waitForToast("回复成功");
        waitFor(() -> data(replies).size() == 2);
        // The posted reply is appended after the one existing reply.
        assertEquals("说得对", ((CommentEntity) data(replies).get(1)).getComment_content());

        // the opened comment's like
        click(good, R.id.likeDetailView);
        TextView commentLike = good.findViewById(R.id.likeDetailNumTv);
        waitFor(() -> "已点赞".equals(commentLike.getText().toString()));

        // the photos
        Banner banner = good.findViewById(R.id.home_banner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // The banner's pager is its first child, and its first page is tapped to open the photo
        // browser.
        laidOut(pages).getChildAt(0).performClick();
        PhotoBrowseActivity photos = follow(PhotoBrowseActivity.class);
        // "1/1" means the browser opened on the first of one photo.
        assertEquals("1/1", ((TextView) photos.findViewById(R.id.numTv)).getText().toString());
    }

    @Test
    public void aChosenAttributeGoesIntoTheCartAndIsNotTakenOffFromThePage() {
        locate();
        registerAndSignIn("13930000022");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetailMainActivity.class);
        // Good "102" is opened directly by id instead of from a shop row.
        intent.putExtra("data_id", "102");
        GoodDetailMainActivity good = launch(GoodDetailMainActivity.class, intent);
        TextView title = good.findViewById(R.id.titleTv);
        waitFor(() -> "虾爆鳝面".equals(title.getText().toString()));

        click(good, R.id.buyTv);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView chosen = picker.findViewById(R.id.chooseTv);
        // The picker starts with the first size chosen before any tap.
        assertEquals("已选：小份", chosen.getText().toString());
        ViewGroup sizes = row(picker.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.tagSizeView);
        sizes.getChildAt(1).performClick();
        assertEquals("已选：大份", chosen.getText().toString());
        picker.findViewById(R.id.sureTv).performClick();
        TextView count = good.findViewById(R.id.numTv);
        // Confirming adds one unit, and the cart stores the chosen size's name on its entry.
        waitFor(() -> shown(count) && "1".equals(count.getText().toString()));
        assertEquals("大份", call(cb -> HttpRequest.getShoppingCartList(RuntimeEnvironment.getApplication(), "1", cb))
                .getJSONArray("shopList").getJSONObject(0).getJSONArray("shoppingCartList").getJSONObject(0)
                .getString("good_attribute_value_name"));

        click(good, R.id.reduseIv);
        // For a good with sizes, reduce only gives this toast; the test checks nothing else.
        assertEquals("多规格商品无法直接递减", toast());
    }

    @Test
    public void aVisitorIsSentToLoginFromAShopRowAndFromTheShopPage() {
        locate();
        HomeMainActivity home = launch(HomeMainActivity.class);
        RecyclerView shops = home.findViewById(R.id.rv_shop);
        waitFor(() -> shops.getAdapter().getItemCount() > 0);
        // Without signing in, a shop row in the home feed gives a toast and leads to the login
        // screen.
        row(shops, 0).performClick();
        assertEquals("请先登录!", toast());
        follow(LoginMainActivity.class);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopMainDetailActivity.class);
        intent.putExtra("data_id", "1");
        // Opened directly by a visitor, the shop page finishes at once and starts the welcome
        // screen.
        assertTrue(launch(ShopMainDetailActivity.class, intent).isFinishing());
        follow(WelcomeActivity.class);
    }

    /**
     * Reads the signed-in user's collected shops from the server.
     */
    private static JSONArray collected() {
        return call(cb -> HttpRequest.getCollectionShopList(RuntimeEnvironment.getApplication(), cb)).getJSONArray("shopList");
    }

    /** Opens a shop by tapping its row in the home feed's nearby shops. */
    private ShopMainDetailActivity openShopFromHome(String shopName) {
        HomeMainActivity home = launch(HomeMainActivity.class);
        RecyclerView shops = home.findViewById(R.id.rv_shop);
        waitFor(() -> shops.getAdapter().getItemCount() > 0);
        List<ShopEntity> list = data(shops);
        // Only rows already loaded when the wait ends are searched; the first matching name is
        // opened.
        for (int i = 0; i < list.size(); i++) {
            if (shopName.equals(list.get(i).getShop_name())) {
                row(shops, i).performClick();
                return follow(ShopMainDetailActivity.class);
            }
        }
        throw new AssertionError(shopName + " not in the feed");
    }
}
