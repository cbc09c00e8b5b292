/*
 * Drives the profile tab and the screens it opens under Robolectric, after setting up accounts,
 * notes, follows, collections and claimed coupons straight through HttpRequest. Setup calls are
 * made as the account given to as, and tests keep the value as returns so they can switch back to
 * an earlier account. Screens are reached through openFromProfile, which launches the home screen,
 * switches to the profile tab with profileTab and waits for the user's number before tapping.
 * Lists are checked through adapter data with rows and rowText, which binds a row off-screen, or
 * through row, which scrolls the live list to it.
 */
package com.bralebex.developer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bralebex.developer.AppTestCase;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.InviterEntity;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShareActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.EditToNoteActivity;
import com.bralebex.developer.mvp.ui.activity.profile.MyCareMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.MyCollectActivity;
import com.bralebex.developer.mvp.ui.activity.profile.MyFansActivity;
import com.bralebex.developer.mvp.ui.activity.profile.MyNoteMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.NoticeDetailActivity;
import com.bralebex.developer.mvp.ui.activity.profile.ShareMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.SystemNoticeActivity;
import com.bralebex.developer.mvp.ui.adapter.ShareMainAdapter;
import com.bralebex.developer.mvp.ui.fragment.FindFragment;
import com.bralebex.developer.mvp.ui.fragment.ProfileFragment;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.HttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J37-J42: the profile tab and the screens it opens (notes, collections, follows, notices, invitations). */
public class ProfileTabJobTest extends AppTestCase {

    /**
     * A guest sees the login prompts and is sent to login from the card view. After tickets 1, 3
     * and 4 are claimed, the signed-in profile shows one under wnCardNumTv and two under
     * shopCardNumTv.
     */
    @Test
    public void profileTabAsksAGuestToLogInAndShowsAUserWithCouponCounts() {
        locate();
        HomeMainActivity home = launch(HomeMainActivity.class);
        ProfileFragment profile = profileTab(home);
        assertEquals("立即登录", text(profile, R.id.userNameTv));
        assertEquals("登录后查看", text(profile, R.id.shopCardNumTTv));
        click(profile, R.id.wnCardView);
        assertEquals("请先登录", toast());
        follow(LoginMainActivity.class);

        String phone = "13960000001";
        registerAccount(phone, "123456");
        signIn(phone, "123456");
        take(1);
        take(3);
        take(4);
        // A new home screen is launched so the profile tab is built for the signed-in user.
        home = launch(HomeMainActivity.class);
        ProfileFragment shown = profileTab(home);
        waitFor(() -> text(shown, R.id.userIdTv).equals(phone));
        assertEquals("用户0001", text(shown, R.id.userNameTv));
        assertEquals("1张", text(shown, R.id.wnCardNumTv));
        assertEquals("2张", text(shown, R.id.shopCardNumTv));

        // without the call permission, the service number opens in the dialer
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // button1 is the positive button of the dialog kefuView opens; confirming it must start an
        // ACTION_DIAL intent, and the queue was emptied just before so that intent is the next
        // one.
        click(shown, R.id.kefuView);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    /**
     * Checks the four note tabs of one user: published, collected, liked and drafts, with the
     * drafts paged.
     */
    @Test
    public void myNotesFillTheirFourTabsPageTheDraftsAndOpenADraftForEditing() {
        locate();
        as(registerAccount("13960000002", "123456"));
        // note returns the new note's id, so the like and the collection below point at the right
        // note.
        int noodles = note("publish", "面馆探店");
        int tea = note("publish", "奶茶测评");
        behave("like", "discuss", noodles);
        behave("collection", "discuss", tea);
        // 21 drafts, one more than the 20 the drafts tab is expected to load at first.
        for (int i = 1; i <= 21; i++) {
            note("draft", "草稿" + i);
        }
        MyNoteMainActivity mine = openFromProfile(R.id.bijiView, MyNoteMainActivity.class);
        ViewPager pager = mine.findViewById(R.id.mViewPager);
        FragmentPagerItemAdapter pages = (FragmentPagerItemAdapter) pager.getAdapter();
        RecyclerView published = list(pages.getPage(0));
        RecyclerView collected = list(pages.getPage(1));
        RecyclerView liked = list(pages.getPage(2));
        RecyclerView drafts = list(pages.getPage(3));
        waitFor(() -> rows(published) == 2 && rows(collected) == 1 && rows(liked) == 1 && rows(drafts) == 20);
        assertEquals("共2篇笔记", text(pages.getPage(0), R.id.totalTv));
        assertEquals("奶茶测评", rowText(collected, 0, R.id.titleTv));
        assertEquals("面馆探店", rowText(liked, 0, R.id.titleTv));
        // Drafts are listed newest first: the last one saved, number 21, is row 0, and after the
        // second page loads number 1 sits at index 20.
        assertEquals("草稿21", rowText(drafts, 0, R.id.titleTv));

        // The drafts page is made current before its list is scrolled to the end to bring in the
        // next page.
        pager.setCurrentItem(3);
        scrollToEnd(drafts);
        waitFor(() -> rows(drafts) == 21);
        assertEquals("草稿1", rowText(drafts, 20, R.id.titleTv));

        // Scrolls back and idles so position 0 has an attached holder before the click; the editor
        // must open with that draft's title.
        drafts.scrollToPosition(0);
        idle();
        drafts.findViewHolderForAdapterPosition(0).itemView.performClick();
        EditToNoteActivity edit = follow(EditToNoteActivity.class);
        assertEquals("草稿21", ((EditText) edit.findViewById(R.id.titleEt)).getText().toString());
    }

    /**
     * Collected shops 1, 2 and 22 split into two available ones and one unavailable one, whose
     * list moreTv shows and hides.
     */
    @Test
    public void collectedShopsListTheAvailableOnesAndToggleTheUnavailable() {
        locate();
        as(registerAccount("13960000003", "123456"));
        behave("collection", "shop", 1);
        behave("collection", "shop", 2);
        behave("collection", "shop", 22);
        MyCollectActivity collect = openFromProfile(R.id.collectView, MyCollectActivity.class);
        RecyclerView able = collect.findViewById(R.id.aRecyclerView);
        RecyclerView unable = collect.findViewById(R.id.cRecyclerView);
        // rows counts adapter data, so the hidden unavailable list already holds its row, and
        // rowText binds that row without it being shown.
        waitFor(() -> rows(able) == 2);
        assertEquals("2家", ((TextView) collect.findViewById(R.id.collectNumTv)).getText().toString());
        assertEquals("湖畔面馆", rowText(able, 0, R.id.shopNameTv));
        assertEquals("弄堂生煎", rowText(unable, 0, R.id.shopNameTv));
        assertFalse(shown(unable));
        click(collect, R.id.moreTv);
        assertTrue(shown(unable));
        click(collect, R.id.moreTv);
        assertFalse(shown(unable));
    }

    /**
     * Checks follows and fans: 21 accounts follow the first one, which in turn follows two of them
     * and two topics.
     */
    @Test
    public void followsListUsersAndTopicsUnfollowInPlaceAndFansArePaged() {
        locate();
        String me = as(registerAccount("13960000010", "123456"));
        int myId = myId();
        int[] fans = new int[21];
        for (int i = 0; i < fans.length; i++) {
            // Numbers run from "139600011" + 10 to + 30, i.e. 13960001110 to 13960001130, eleven
            // digits each and distinct from the other tests' numbers.
            as(registerAccount("139600011" + (10 + i), "123456"));
            fans[i] = myId();
            behave("attention", "user", myId);
        }
        // Switches back to the first account with the value as returned for it.
        as(me);
        behave("attention", "user", fans[0]);
        behave("attention", "user", fans[1]);
        behave("attention", "topic", 1);
        behave("attention", "topic", 2);

        MyNoteMainActivity mine = openFromProfile(R.id.bijiView, MyNoteMainActivity.class);
        waitFor(() -> text(mine, R.id.fansTv).equals("21"));
        assertEquals("2", text(mine, R.id.careTv));
        click(mine, R.id.careView);
        MyCareMainActivity care = follow(MyCareMainActivity.class);
        ViewPager pager = care.findViewById(R.id.mViewPager);
        FragmentPagerItemAdapter pages = (FragmentPagerItemAdapter) pager.getAdapter();
        RecyclerView users = list(pages.getPage(0));
        RecyclerView topics = list(pages.getPage(1));
        waitFor(() -> rows(users) == 2 && rows(topics) == 2);
        TextView followed = (TextView) row(users, 0).findViewById(R.id.collectTv);
        assertEquals("已关注", followed.getText().toString());
        // Unfollowing a user keeps the row and flips its label, while the server's attention list
        // drops to one.
        followed.performClick();
        waitFor(() -> "未关注".equals(((TextView) row(users, 0).findViewById(R.id.collectTv)).getText().toString()));
        assertEquals(1, call(cb -> HttpRequest.getMyAttentionAndFansList(ctx(), "attention", 1, cb)).getJSONArray("userList").size());

        pager.setCurrentItem(1);
        idle();
        assertEquals("#杭州探店#", rowText(topics, 0, R.id.userNameTv));
        View first = row(topics, 0).findViewById(R.id.attentionTv);
        View second = row(topics, 1).findViewById(R.id.attentionTv);
        // Both topic buttons are looked up before either click, because unfollowed topics are
        // expected to leave the list, which would move row 1 up.
        first.performClick();
        second.performClick();
        waitFor(() -> rows(topics) == 0);
        assertEquals(0, call(cb -> HttpRequest.getMyTopicList(ctx(), 1, cb)).getJSONArray("topicList").size());

        click(mine, R.id.fansView);
        MyFansActivity fansPage = follow(MyFansActivity.class);
        RecyclerView fanList = fansPage.findViewById(R.id.mRecyclerView);
        // The 21 fans arrive as a first page of 20 and a second page of one after load more.
        waitFor(() -> rows(fanList) == 20);
        ((SmartRefreshLayout) fansPage.findViewById(R.id.smart_refresh)).autoLoadMore();
        waitFor(() -> rows(fanList) == 21);
    }

    /**
     * Checks the system notices and their detail screen, then the interactions tab, where the
     * second account's follow shows as one row.
     */
    @Test
    public void noticesListSystemNoticesOpenOneAndShowInteractions() {
        locate();
        String me = as(registerAccount("13960000040", "123456"));
        int myId = myId();
        as(registerAccount("13960000041", "123456"));
        // The second account follows the first so the first has one interaction to show.
        behave("attention", "user", myId);
        as(me);
        SystemNoticeActivity notices = openFromProfile(R.id.noticeIv, SystemNoticeActivity.class);
        RecyclerView system = notices.findViewById(R.id.aRecyclerView);
        waitFor(() -> rows(system) == 2);
        assertEquals("五一配送安排", rowText(system, 0, R.id.titleTv));
        row(system, 0).performClick();
        NoticeDetailActivity detail = follow(NoticeDetailActivity.class);
        assertEquals("五一配送安排", ((TextView) detail.findViewById(R.id.titleTv)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.contentTv)).getText().toString().startsWith("五一期间"));

        click(notices, R.id.tabBView);
        RecyclerView others = notices.findViewById(R.id.bRecyclerView);
        waitFor(() -> rows(others) == 1);
        assertEquals("用户0041", ((TextView) row(others, 0).findViewById(R.id.nameTv)).getText().toString());
        assertEquals("关注了你", rowText(others, 0, R.id.contentTv));
    }

    @Test
    public void invitationsShowFiveInviteesUntilMoreThenTheRankingAndTheShareSheet() {
        locate();
        // The seed's 爱分享的阿强 has invited six friends, 10 each.
        signIn("13800000006", "123456");
        ShareMainActivity share = openFromProfile(R.id.moneyView, ShareMainActivity.class);
        RecyclerView invitees = share.findViewById(R.id.mRecyclerView);
        // Only five invitees show at first, while the count and total come from the seed data.
        waitFor(() -> rows(invitees) == 5 && text(share, R.id.moneyNumTv).equals("60"));
        assertEquals("6", text(share, R.id.inviterNumTv));
        assertEquals("已注册", rowText(invitees, 0, R.id.timeTv));
        // After lookMoreView, all six rows must be in the adapter and the button must be hidden.
        click(share, R.id.lookMoreView);
        assertEquals(6, rows(invitees));
        assertFalse(shown(share.findViewById(R.id.lookMoreView)));

        click(share, R.id.tabBView);
        waitFor(() -> rows(invitees) > 0);
        List<InviterEntity> ranking = ((ShareMainAdapter) invitees.getAdapter()).getData();
        int mine = -1;
        // Scans the ranking for the seed user's nickname and keeps the last matching index; the
        // assert below fails if the user is missing.
        for (int i = 0; i < ranking.size(); i++) {
            if (ranking.get(i).getNick_name().equals("爱分享的阿强")) {
                mine = i;
            }
        }
        assertTrue(mine >= 0);
        // rowText binds that row off-screen, so the check works wherever the user ranks.
        assertEquals("60元", rowText(invitees, mine, R.id.moneyTv));

        click(share, R.id.inviteView);
        ShareActivity sheet = follow(ShareActivity.class);
        // Tapping wxFriendTv must only show the not-installed toast under Robolectric.
        click(sheet, R.id.wxFriendTv);
        assertEquals("未安装微信客户端", toast());
    }

    @Test
    public void anExpiredLoginLogsOutAndStartsAgainAtHome() {
        locate();
        // The token is expected to be rejected, so opening a screen that needs login must finish
        // it, toast, log the user out and start the home screen.
        as("expired-token");
        MyCollectActivity collect = launch(MyCollectActivity.class);
        waitFor(collect::isFinishing);
        assertEquals("登录已失效，请重新登录", toast());
        assertFalse(MySelfInfo.getInstance().isLogin());
        follow(HomeMainActivity.class);
    }

    @Test
    public void emptyCollectionsAndFollowsSayWhatIsMissingAndLeadToDiscover() {
        locate();
        as(registerAccount("13960000070", "123456"));
        HomeMainActivity home = launch(HomeMainActivity.class);
        ProfileFragment profile = profileTab(home);
        // userIdTv must hold 1 followed by ten digits before the tab is used.
        waitFor(() -> text(profile, R.id.userIdTv).matches("1\\d{10}"));
        click(profile, R.id.collectView);
        MyCollectActivity collect = follow(MyCollectActivity.class);
        ViewGroup noShops = collect.findViewById(R.id.emptyView);
        waitFor(() -> shown(noShops));
        // texts collects every text in the empty view, nested ones included, so the message is
        // found wherever it sits.
        assertTrue(texts(noShops).contains("没有收藏的店铺"));

        click(profile, R.id.bijiView);
        MyNoteMainActivity mine = follow(MyNoteMainActivity.class);
        click(mine, R.id.careView);
        MyCareMainActivity care = follow(MyCareMainActivity.class);
        Fragment users = ((FragmentPagerItemAdapter) ((ViewPager) care.findViewById(R.id.mViewPager)).getAdapter()).getPage(0);
        waitFor(() -> shown(users.getView().findViewById(R.id.emptyView)));
        // The empty follow list must also show this toast.
        assertEquals("\u6682\u65e0\u6570\u636e", toast());
        // lookTv must finish the follows and notes screens and switch the home screen from the
        // profile tab to the FindFragment tab.
        click(users, R.id.lookTv);
        assertTrue(care.isFinishing());
        assertTrue(mine.isFinishing());
        assertTrue(profile.isHidden());
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof FindFragment) {
                assertFalse(tab.isHidden());
            }
        }
    }

    // ------------------------------------------------------------------ helpers

    /** The texts shown in a group of views. */
    static List<String> texts(ViewGroup group) {
        // Walks children depth first, adding the text of each TextView (subclasses included) and
        // recursing into ViewGroups, so texts come in layout order; other views are skipped.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                out.add(((TextView) child).getText().toString());
            } else if (child instanceof ViewGroup) {
                out.addAll(texts((ViewGroup) child));
            }
        }
        return out;
    }

    /** Opens a screen from the profile tab of the home screen, once the user's data has arrived. */
    <T extends Activity> T openFromProfile(int item, Class<T> screen) {
        // Launches a new home screen on each call; waiting for an 11-digit userIdTv keeps the tap
        // from landing before the user's data has filled the tab.
        ProfileFragment profile = profileTab(launch(HomeMainActivity.class));
        waitFor(() -> text(profile, R.id.userIdTv).matches("1\\d{10}"));
        click(profile, item);
        return follow(screen);
    }

    static RecyclerView list(Fragment pane) {
        return pane.getView().findViewById(R.id.mRecyclerView);
    }

    /**
     * Counts the adapter's data rather than attached rows, so off-screen and hidden rows are
     * included; the adapter must be a BaseQuickAdapter or the cast throws.
     */
    static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** A text view of a row, bound as the list binds it on screen. */
    @SuppressWarnings("unchecked")
    static String rowText(RecyclerView list, int position, int id) {
        // Creates a fresh holder of the row's view type and binds it, so any position can be read
        // without scrolling or changing the live list.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** Scrolls a list to its last row, as a user does to load the next page. */
    static void scrollToEnd(RecyclerView list) {
        // On a list of n rows this scrolls to index n - 1, and idle lets the scroll and any load
        // it starts run.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
    }

    /** Publishes or saves a note as CreateNoteActivity sends it; its id. */
    static int note(String status, String title) {
        // The content is the title plus a fixed suffix, type id 1 and empty place and picture, and
        // the reply's id is returned so behave can target the note.
        Map<String, String> params = new HashMap<>();
        params.put("status", status);
        params.put("discuss_title", title);
        params.put("discuss_content", title + "的内容");
        params.put("discuss_type_id", "1");
        params.put("place", "");
        params.put("pic_url", "");
        return call(cb -> HttpRequest.addDiscuss(ctx(), params, cb)).getIntValue("id");
    }

    /** Likes, follows or collects as the note, user and topic screens do. */
    static void behave(String action, String type, int id) {
        // The id is sent as a string; action and type pass through as given, such as like,
        // collection or attention with discuss, shop, user or topic.
        call(cb -> HttpRequest.publishUserBehavior(ctx(), action, type, "" + id, cb));
    }

    static ProfileFragment profileTab(HomeMainActivity home) {
        ViewGroup bar = home.findViewById(R.id.bottom_navigation_bar);
        // The last child of the bottom bar holds the tab items, and its fifth child, index 4, is
        // the profile tab; idle runs the switch before the fragments are searched.
        ViewGroup row = (ViewGroup) bar.getChildAt(bar.getChildCount() - 1);
        row.getChildAt(4).performClick();
        idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) {
                return (ProfileFragment) f;
            }
        }
        // Reaching this point means no ProfileFragment exists after the switch, which fails the
        // test.
        throw new AssertionError("no profile tab");
    }

    static String text(Fragment pane, int id) {
        return ((TextView) pane.getView().findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The view of a row as the list shows it. */
    static View row(RecyclerView list, int position) {
        // Scrolling first and idling lays the row out, so findViewHolderForAdapterPosition has a
        // holder to return.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** The id of the account acting now. */
    static int myId() {
        // Reads the id from userInfoMap in the acting account's data.
        return call(cb -> HttpRequest.getUserData(ctx(), cb)).getJSONObject("userInfoMap").getIntValue("id");
    }

    /** Claims a coupon as the home and shop coupon lists do. */
    static void take(int ticketId) {
        // The ticket id is sent as a string, as in behave.
        call(cb -> HttpRequest.takeTicket(ctx(), "" + ticketId, cb));
    }
}
