/*
 * Drives the cart as a user does, in two tests: goods are added and taken away on a shop page,
 * then the cart screen is opened to check counts, totals and the intents its buttons start, and at
 * the end the cart is cleared. Each step waits on a visible text, such as the badge count, the
 * toolbar title or a section total, before the next tap. That keeps a tap from acting on rows
 * drawn before the previous change showed. openShop launches a shop page by its id and returns it
 * only once the shop's name is filled in.
 */
package com.bralebex.developer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralebex.developer.R;
import com.bralebex.developer.mvp.ui.activity.home.ShopCarActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopMainDetailActivity;
import com.bralebex.developer.mvp.ui.activity.home.SureOrderMainActivity;

import org.junit.Test;

/** J22: the cart, from the shop page's cart bar and in the cart screen across shops. */
public class CartJobTest extends ShoppingJobTestCase {

    @Test
    public void goodsAddedOnTheShopPageAreCountedChangedAndClearedInTheCart() {
        locate();
        // Each test registers its own phone number, so the two tests never share a cart.
        registerAndSignIn("13940100001");
        ShopMainDetailActivity shop = openShop(SHOP);
        // recycler2 holds the shop's goods, and rows are found by the goods name they show, never
        // by position.
        RecyclerView goods = shop.findViewById(R.id.recycler2);

        tap(row(goods, "片儿川"), R.id.addIv);
        // The badge must reach each count before the next tap, so the second add starts from 1 and
        // the reduce starts from 2.
        waitFor(() -> "1".equals(text(shop, R.id.carBadgeTv)));
        tap(row(goods, "片儿川"), R.id.addIv);
        waitFor(() -> "2".equals(text(shop, R.id.carBadgeTv)));
        // With two units the right part of the bar reads 结算; the second test shows the shortfall
        // text there instead.
        assertEquals("结算", text(shop, R.id.shopCarRTv));
        tap(row(goods, "片儿川"), R.id.reduseIv);
        waitFor(() -> "1".equals(text(shop, R.id.carBadgeTv)));
        // Back at one unit, the bar's price is that of a single 片儿川, ￥15.8.
        assertEquals("￥15.8", text(shop, R.id.priceTv));

        // The cart screen lists the shop's goods from the server, with their count.
        ShopCarActivity cart = launch(ShopCarActivity.class);
        RecyclerView shops = cart.findViewById(R.id.rv_shop);
        // The toolbar title carries the number of shops in the cart in parentheses, here one.
        waitFor(() -> "购物车(1)".equals(text(cart, R.id.common_toolbar_title_tv)));
        View section = row(shops, "湖畔面馆");
        // Each shop section nests its own goods list, mRecyclerView, inside the shops list.
        RecyclerView lines = section.findViewById(R.id.mRecyclerView);
        assertEquals("1", text(row(lines, "片儿川"), R.id.numTv));
        assertEquals("15.8元", text(section, R.id.totalPriceTv));
        assertEquals("去结算", text(section, R.id.payTv));

        tap(row(lines, "片儿川"), R.id.addIv);
        waitFor(() -> "26.6元".equals(text(row(shops, "湖畔面馆"), R.id.totalPriceTv)));
        // The section and its lines are looked up again after the change, because the earlier
        // views may no longer be the rows on screen.
        RecyclerView refreshed = row(shops, "湖畔面馆").findViewById(R.id.mRecyclerView);
        assertEquals("2", text(row(refreshed, "片儿川"), R.id.numTv));
        assertEquals("已享受满减,优惠17.4元", text(row(shops, "湖畔面馆"), R.id.toastPriceTv));

        tap(row(shops, "湖畔面馆"), R.id.payTv);
        // Robolectric's shadow application records started intents; the next one must be the
        // checkout screen, with the shop id as data_id.
        Intent checkout = shadowOf(app()).getNextStartedActivity();
        assertEquals(SureOrderMainActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals(SHOP, checkout.getStringExtra("data_id"));

        // Clearing the cart asks first, then empties it on the server.
        click(cart, R.id.topRightTv);
        // confirm checks the dialog's message and presses its positive button; the cart is only
        // emptied after that.
        confirm("确定清空购物车所有商品？");
        // With nothing left, the title loses its count in parentheses.
        waitFor(() -> "购物车".equals(text(cart, R.id.common_toolbar_title_tv)));
        assertTrue(toasted("已清空"));
        // The top-right clear action loses its text once there is nothing to clear.
        assertEquals("", text(cart, R.id.topRightTv));
        // The cleared shop's row leaves the list, and the empty state shows.
        assertEquals("暂无数据~", text(cart.findViewById(R.id.emptyView), android.R.id.message));
        assertFalse(shows(shops, "湖畔面馆"));
    }

    @Test
    public void theShopBarPopupAndTheCartScreenFollowTheRulesOfEachShop() {
        locate();
        registerAndSignIn("13940100002");
        ShopMainDetailActivity shop = openShop(SHOP);
        // Picking the 小吃 category in recycler1 makes recycler2 list its goods, among them 卤蛋.
        row(shop.findViewById(R.id.recycler1), "小吃").performClick();
        tap(row(shop.findViewById(R.id.recycler2), "卤蛋"), R.id.addIv);
        waitFor(() -> "1".equals(text(shop, R.id.carBadgeTv)));
        // One 卤蛋 leaves the order below the shop's minimum, so the bar shows the shortfall and its
        // right part is disabled.
        assertEquals("还差￥12起送", text(shop, R.id.shopCarRTv));
        assertFalse(shop.findViewById(R.id.shopCarRView).isEnabled());

        // The bar's popup lists this shop's cart; its plus button changes it in place.
        click(shop, R.id.shopCarLView);
        // The bar's left part opens popView, whose carRecyclerView lists this shop's cart.
        waitFor(() -> shown(shop.findViewById(R.id.popView)));
        tap(row(shop.findViewById(R.id.carRecyclerView), "卤蛋"), R.id.addIv);
        waitFor(() -> "2".equals(text(shop, R.id.carBadgeTv)));
        // The popup row is found again on each poll, since its list is redrawn after the change.
        waitFor(() -> "2".equals(text(row(shop.findViewById(R.id.carRecyclerView), "卤蛋"), R.id.numTv)));
        click(shop, R.id.clearCartTv);
        confirm("确定清空？");
        // Clearing from the popup hides the badge and closes popView.
        waitFor(() -> !shown(shop.findViewById(R.id.carBadgeTv)));
        assertFalse(shown(shop.findViewById(R.id.popView)));
        assertTrue(toasted("已清空"));

        // Across shops: one below its minimum, one outside the delivery area, one ready.
        addToCart("5", "117", 1);
        addToCart("22", "171", 2);
        addToCart(SHOP, NOODLES, 1);
        ShopCarActivity cart = launch(ShopCarActivity.class);
        RecyclerView shops = cart.findViewById(R.id.rv_shop);
        waitFor(() -> "购物车(3)".equals(text(cart, R.id.common_toolbar_title_tv)));
        View small = row(shops, "邻里便利店");
        // This shop is short of its minimum, so its pay button reads 去凑单 and opens that shop's
        // page instead of checkout.
        assertEquals("还差8元起送", text(small, R.id.toastPriceTv));
        assertEquals("去凑单", text(small, R.id.payTv));
        tap(small, R.id.payTv);
        Intent more = shadowOf(app()).getNextStartedActivity();
        assertEquals(ShopMainDetailActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("5", more.getStringExtra("data_id"));

        View unavailable = row(shops, "弄堂生煎");
        // A shop outside the delivery area shows outView and lists itself in cRecyclerView; its
        // pay button only toasts 不在配送范围.
        assertTrue(shown(unavailable.findViewById(R.id.outView)));
        View far = row(unavailable.findViewById(R.id.cRecyclerView), "弄堂生煎");
        tap(far, R.id.payTv);
        assertEquals("不在配送范围", toast());

        // Taking away the last unit of a shop removes the shop; a whole shop goes after a confirm.
        tap(row(small.findViewById(R.id.mRecyclerView), "矿泉水"), R.id.reduseIv);
        waitFor(() -> "购物车(2)".equals(text(cart, R.id.common_toolbar_title_tv)));
        // A whole shop is deleted through deleteIv, and only after its own confirm.
        tap(row(shops, "湖畔面馆"), R.id.deleteIv);
        confirm("确定删除该商家的所有商品？");
        waitFor(() -> "购物车(1)".equals(text(cart, R.id.common_toolbar_title_tv)));
        assertTrue(toasted("已删除"));
    }

    private ShopMainDetailActivity openShop(String id) {
        Intent intent = new Intent(app(), ShopMainDetailActivity.class);
        intent.putExtra("data_id", id);
        ShopMainDetailActivity shop = launch(ShopMainDetailActivity.class, intent);
        // Rows are only searched once shopNameTv is non-empty, that is, once the shop's data is
        // shown.
        waitFor(() -> !text(shop, R.id.shopNameTv).isEmpty());
        return shop;
    }
}
