/*
 * Drives the wallet and coupon screens from the profile tab of the home shell, as a signed-in user
 * reaches them. openFromProfile launches the shell, waits until the profile shows the user's id,
 * taps an item and follows the screen it opens; wallet goes one step further through the
 * invitation screen. Server state is read back through user, which fetches the user's detail
 * reply, and most list helpers come from ProfileTabJobTest. Pages hold 20 rows, which the paging
 * checks rely on.
 */
package com.bralebex.developer.jobs;

import static com.bralebex.developer.jobs.ProfileTabJobTest.ctx;
import static com.bralebex.developer.jobs.ProfileTabJobTest.list;
import static com.bralebex.developer.jobs.ProfileTabJobTest.profileTab;
import static com.bralebex.developer.jobs.ProfileTabJobTest.rowText;
import static com.bralebex.developer.jobs.ProfileTabJobTest.rows;
import static com.bralebex.developer.jobs.ProfileTabJobTest.take;
import static com.bralebex.developer.jobs.ProfileTabJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bralebex.developer.AppTestCase;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.RewardDetailActivity;
import com.bralebex.developer.mvp.ui.activity.profile.ShareMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.ShopCardMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.TiXianHistoryActivity;
import com.bralebex.developer.mvp.ui.activity.profile.TiXianMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.WanNengMainActivity;
import com.bralebex.developer.mvp.ui.fragment.ProfileFragment;
import com.bralebex.developer.request.HttpRequest;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** J43 the wallet (withdrawals, history, rewards) and J44 the coupons. */
public class WalletJobTest extends AppTestCase {

    /** A seeded account that bound its Alipay account earlier (binding needs the Alipay app). */
    private static final String ALIPAY_BOUND = "13800000005";

    @Test
    public void walletWithdrawsToTheBoundAlipayAccountAndPagesHistoryAndRewards() {
        locate();
        // The seed gives it 230 in 23 rewards.
        signIn(ALIPAY_BOUND, "123456");
        // The balance loads after the screen opens, so the test waits for it to read 230.
        ShareMainActivity share = openFromProfile(R.id.moneyView, ShareMainActivity.class);
        waitFor(() -> text(share, R.id.moneyNumTv).equals("230"));
        click(share, R.id.tiXianTv);
        TiXianMainActivity wallet = follow(TiXianMainActivity.class);
        assertEquals("230", text(wallet, R.id.moneyTv));
        assertEquals("(支付宝用户8866)", text(wallet, R.id.accountTv));
        assertEquals("10元", text(wallet, R.id.tabATv));
        assertEquals("200元", text(wallet, R.id.tabETv));
        // Tab B is the amount taken here; with 230 before and 210 after, it is 20.
        click(wallet, R.id.tabBTv);
        click(wallet, R.id.submitView);
        // A good withdrawal closes the screen and toasts "提交成功"; the balance is then checked on
        // the server, not on the screen.
        waitFor(wallet::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals("210", user().getString("share_money"));
        // Twenty more withdrawals of 10 go straight to the server: the balance falls from 210 to
        // 10 and the account now has 21 withdrawals, one more than a page.
        for (int i = 0; i < 20; i++) {
            call(cb -> HttpRequest.publishWithdrawal(ctx(), "10", cb));
        }

        // The invitation screen is still under the finished wallet, so the wallet is opened again
        // and its top-right item leads to the history.
        click(share, R.id.tiXianTv);
        click(follow(TiXianMainActivity.class), R.id.topRightTv);
        TiXianHistoryActivity history = follow(TiXianHistoryActivity.class);
        RecyclerView withdrawals = history.findViewById(R.id.mRecyclerView);
        waitFor(() -> rows(withdrawals) == 20);
        // The first page holds 20 rows and starts with a withdrawal of 10, so the newest comes
        // first.
        assertEquals("10", rowText(withdrawals, 0, R.id.moneyTv));
        ((SmartRefreshLayout) history.findViewById(R.id.smart_refresh)).autoLoadMore();
        waitFor(() -> rows(withdrawals) == 21);
        // Loading more adds only the 21st row, the oldest withdrawal: the 20 taken through tab B.
        assertEquals("20", rowText(withdrawals, 20, R.id.moneyTv));

        // The reward ledger lists withdrawals and rewards together: 21 withdrawals of 10 and 23
        // rewards of 10, 44 entries in all.
        click(share, R.id.rewardView);
        RewardDetailActivity rewards = follow(RewardDetailActivity.class);
        RecyclerView ledger = rewards.findViewById(R.id.mRecyclerView);
        waitFor(() -> rows(ledger) == 20);
        assertEquals("提现到支付宝", rowText(ledger, 0, R.id.userNameTv));
        // Its newest entries are withdrawals, named as taken to Alipay and shown with a minus
        // sign.
        assertEquals("-10", rowText(ledger, 0, R.id.moneyTv));
        ((SmartRefreshLayout) rewards.findViewById(R.id.smart_refresh)).autoLoadMore();
        waitFor(() -> rows(ledger) == 40);
        // After a second page there are 40 rows; rows 0 to 20 are the 21 withdrawals, so row 39
        // falls among the rewards and reads "+10".
        assertEquals("+10", rowText(ledger, 39, R.id.moneyTv));
    }

    @Test
    public void withdrawalNeedsABoundAccountThenEnoughMoneyAndBindingWithoutTheAlipayAppFails() {
        locate();
        // A freshly registered account has no Alipay account bound and no money.
        as(registerAccount("13961000001", "123456"));
        TiXianMainActivity wallet = wallet();
        assertEquals("(未绑定账户)", text(wallet, R.id.accountTv));
        // Without a bound account the submit is refused before any amount is checked.
        click(wallet, R.id.submitView);
        assertEquals("请先添加支付宝账号", toast());
        click(wallet, R.id.editAccountTv);
        // Binding reports its failure through a toast that comes later, so the test waits for it,
        // then checks that the server still holds an empty Alipay account.
        waitFor(() -> "绑定失败".equals(toast()));
        assertEquals("", user().getString("alipay_account"));

        // The seed's 爱分享的阿强 has bound Alipay too, and has 60.
        signIn("13800000006", "123456");
        wallet = wallet();
        // Tab E is 200, more than the balance of 60, so the refusal comes from the amount and the
        // screen stays open.
        click(wallet, R.id.tabETv);
        click(wallet, R.id.submitView);
        assertEquals("账户余额不足", toast());
        assertFalse(wallet.isFinishing());
    }

    @Test
    public void couponsListShopAndUniversalCouponsByStatus() {
        locate();
        as(registerAccount("13961000002", "123456"));
        // Five coupons are taken: three turn up among shop coupons and two among universal ones.
        for (int ticket = 1; ticket <= 5; ticket++) {
            take(ticket);
        }
        ShopCardMainActivity shopCoupons = openFromProfile(R.id.shopCarView, ShopCardMainActivity.class);
        FragmentPagerItemAdapter pages = pages(shopCoupons);
        RecyclerView available = list(pages.getPage(0));
        waitFor(() -> rows(available) == 3);
        assertEquals("西溪杭帮菜馆红包", rowText(available, 0, R.id.titleTv));
        // The first available shop coupon offers to use it in the shop.
        assertEquals("进店使用", rowText(available, 0, R.id.operateTv));
        // a page shorter than 20 is the last one: no load-more
        assertFalse(((SmartRefreshLayout) pages.getPage(0).getView().findViewById(R.id.smart_refresh)).autoLoadMore());
        // The other two pages stay empty: page 1 shows its empty view and page 2 has no rows.
        assertTrue(shown(pages.getPage(1).getView().findViewById(R.id.emptyView)));
        assertEquals(0, rows(list(pages.getPage(2))));

        WanNengMainActivity universal = openFromProfile(R.id.wnCardView, WanNengMainActivity.class);
        // The universal coupon screen uses the same pager id, so pages reads its adapter the same
        // way.
        RecyclerView platAvailable = list(pages(universal).getPage(0));
        waitFor(() -> rows(platAvailable) == 2);
        assertEquals("平台通用红包", rowText(platAvailable, 0, R.id.titleTv));
    }

    // ------------------------------------------------------------------ helpers

    private <T extends Activity> T openFromProfile(int item, Class<T> screen) {
        // A fresh shell is launched each time; profileTab gives its profile fragment.
        ProfileFragment profile = profileTab(launch(HomeMainActivity.class));
        // The pattern needs a 1 and ten more digits, eleven in all, so 13961000001 matches; until
        // then the profile has not shown the signed-in user and its items are not used.
        waitFor(() -> text(profile, R.id.userIdTv).matches("1\\d{10}"));
        click(profile, item);
        return follow(screen);
    }

    /** The withdrawal screen, reached from the invitation screen. */
    private TiXianMainActivity wallet() {
        ShareMainActivity share = openFromProfile(R.id.moneyView, ShareMainActivity.class);
        click(share, R.id.tiXianTv);
        return follow(TiXianMainActivity.class);
    }

    /**
     * The cast holds only for screens whose mViewPager carries a FragmentPagerItemAdapter, as both
     * coupon screens here do.
     */
    private static FragmentPagerItemAdapter pages(Activity screen) {
        return (FragmentPagerItemAdapter) ((ViewPager) screen.findViewById(R.id.mViewPager)).getAdapter();
    }

    /**
     * Reads the user again from the server on each call, so checks see the current balance and
     * account.
     */
    private static JSONObject user() {
        return call(cb -> HttpRequest.getUserData(ctx(), cb)).getJSONObject("userInfoMap");
    }
}
