/*
 * Runs the discover tab's user journeys against the server: the channel feed and its popup; a
 * note's page with likes, comments and replies; a topic page; note search; and another user's page
 * with its follow and fan lists. Each test first registers fresh accounts through newPhone under
 * PREFIX and seeds notes through note() and HttpRequest calls. It then opens screens and steps
 * through them by taps, reading results from views and, where a count or flag matters, from the
 * server as well. Each tap is followed by an idle or a wait, so a reply is drawn before the next
 * step reads it. write fills and sends the comment popup, and tagShowing finds a tag view by its
 * text.
 */
package com.bralebex.developer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.find.CareOrFansActivity;
import com.bralebex.developer.mvp.ui.activity.find.CreateNoteActivity;
import com.bralebex.developer.mvp.ui.activity.find.FindDetailActivity;
import com.bralebex.developer.mvp.ui.activity.find.SearchNoteActivity;
import com.bralebex.developer.mvp.ui.activity.find.TopicsMainActivity;
import com.bralebex.developer.mvp.ui.activity.find.UserCenterMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.GoodDetailMainActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.MyNoteMainActivity;
import com.bralebex.developer.mvp.ui.fragment.FindFragment;
import com.bralebex.developer.mvp.ui.fragment.find.FindListFragment;
import com.bralebex.developer.mvp.ui.fragment.find.SearchNoteResultFragment;
import com.bralebex.developer.mvp.ui.fragment.find.SearchNoteShowFragment;
import com.bralebex.developer.mvp.ui.fragment.profile.NoteListFragment;
import com.bralebex.developer.mvp.ui.fragment.profile.NoteListOperateFragment;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.HttpRequest;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** J31, J32, J34, J35, J36: the discover feed, a note's page, a topic, note search, another user's page. */
public class DiscoverJobTest extends FindJobTestCase {
    /**
     * newPhone pads a shared counter to 11 digits after this prefix, so a counter value of 1 gives
     * 13951000001.
     */
    private static final String PREFIX = "13951";

    @Test
    public void discoverFeedShowsAChannelInTwoColumnsPagedByTwentyAndThePopupSwitchesChannels() {
        register(newPhone(PREFIX), "日常作者");
        // Twenty-one notes of type "3" are one more than a page holds, so paging can be checked.
        for (int i = 1; i <= 21; i++) {
            note("日常笔记" + i, "3", null);
        }
        HomeMainActivity home = home();
        FindFragment find = fragment(home, FindFragment.class);
        ViewPager pager = find.getView().findViewById(R.id.mViewPager);
        // The pager must hold four channels; page 3, titled 日常, is the one that lists the type "3"
        // notes.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        assertEquals("推荐", pager.getAdapter().getPageTitle(0));
        assertEquals("日常", pager.getAdapter().getPageTitle(3));

        tap(find.getView(), R.id.moreTabIv);
        // moreTabIv opens a popup of channel tags, and tagShowing searches its content for the
        // tag's text.
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        View daily = tagShowing((ViewGroup) popup.getContentView(), "日常");
        daily.performClick();
        // idle lets the pick run through: the popup closes and the pager moves to item 3.
        idle();
        assertFalse(popup.isShowing());
        assertEquals(3, pager.getCurrentItem());

        FindListFragment channel = (FindListFragment) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(3);
        RecyclerView list = channel.getView().findViewById(R.id.rv_shop);
        // The first page holds 20 notes in a two-column grid; the newest note, 日常笔记21, is among
        // them, while 日常笔记1 only comes with the next page.
        waitFor(() -> rows(list) > 0);
        assertEquals(20, rows(list));
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        row(list, "日常笔记21");
        ((SmartRefreshLayout) channel.getView().findViewById(R.id.smart_refresh)).autoLoadMore();
        waitFor(() -> rows(list) > 20);
        row(list, "日常笔记1");
        // Back from a note the channel reloads from its first page, each note listed once.
        channel.onResume();
        settle();
        assertEquals(20, rows(list));

        // Closing the popup without a pick keeps the channel shown.
        channelPage(home, 1);
        tap(find.getView(), R.id.moreTabIv);
        // Dismissing the popup without a pick leaves the pager on channel 1, which channelPage
        // chose just before.
        popup().dismiss();
        idle();
        assertEquals(1, pager.getCurrentItem());

        tap(find.getView(), R.id.searchTopIv);
        follow(SearchNoteActivity.class);
    }

    @Test
    public void notePageTakesCommentsAndRepliesLikesCollectsFollowsAndTheAuthorDeletesIt() {
        String authorPhone = newPhone(PREFIX);
        register(authorPhone, "巷口老饕");
        int noteId = note("巷口小馆的馄饨", "2", null);
        // register also signs the new user in through switchTo, so the likes, comments and follow
        // below come from 路过的食客.
        register(newPhone(PREFIX), "路过的食客");
        HomeMainActivity home = home();
        // The seed's first note tags 湖畔面馆 and its 片儿川: the goods row is drawn and opened as goods.
        Intent seedNote = new Intent(app(), FindDetailActivity.class);
        // Note id 1 comes from the seed data; its aRecyclerView holds two tagged rows, the shop
        // and its goods.
        seedNote.putExtra("data_id", 1);
        RecyclerView tagged = launch(FindDetailActivity.class, seedNote).findViewById(R.id.aRecyclerView);
        waitFor(() -> rows(tagged) == 2);
        tagged.scrollToPosition(1);
        View good = row(tagged, "片儿川");
        // The goods row shows goodView and hides shopView, and tapping it starts
        // GoodDetailMainActivity with data_id 101.
        assertTrue(shown(good.findViewById(R.id.goodView)) && !shown(good.findViewById(R.id.shopView)));
        good.performClick();
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(GoodDetailMainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("101", opened.getStringExtra("data_id"));
        RecyclerView feed = channel(home, 2);
        waitFor(() -> rows(feed) > 0);
        row(feed, "巷口小馆的馄饨").performClick();
        idle();

        FindDetailActivity page = follow(FindDetailActivity.class);
        waitFor(() -> text(page, R.id.titleTv).equals("巷口小馆的馄饨"));
        assertEquals("巷口老饕", text(page, R.id.userNameTv));
        assertEquals("关注", text(page, R.id.attentionTv));
        // Before any like the count view reads 赞; one like turns it into "1".
        assertEquals("赞", text(page, R.id.zanNumTv));
        click(page, R.id.zanIv);
        waitFor(() -> text(page, R.id.zanNumTv).equals("1"));
        click(page, R.id.collectIv);
        waitFor(() -> text(page, R.id.collectNumTv).equals("已收藏"));
        click(page, R.id.attentionTv);
        waitFor(() -> text(page, R.id.attentionTv).equals("已关注"));
        // After the three taps the server reports, for the signed-in reader, one like and y for
        // like, collection and following the author.
        JSONObject held = noteOnServer(noteId);
        assertEquals(1, held.getIntValue("like_num"));
        assertEquals("y", held.getString("is_like"));
        assertEquals("y", held.getString("is_collection"));
        assertEquals("y", held.getString("is_user_attention"));

        click(page, R.id.commentTv);
        write(popup(), "看着就好吃");
        waitForToast("评论成功");
        RecyclerView comments = page.findViewById(R.id.bRecyclerView);
        waitFor(() -> rows(comments) == 1);
        assertEquals("共1条评论", text(page, R.id.commentNumTv));
        // Tapping a comment opens a popup whose replyTv starts a reply to it.
        row(comments, "看着就好吃").performClick();
        idle();
        tap(popup().getContentView(), R.id.replyTv);
        write(popup(), "明天再去一次");
        waitFor(() -> text(page, R.id.commentNumTv).equals("共2条评论"));
        ListView replies = row(comments, "看着就好吃").findViewById(R.id.listView);
        assertEquals(1, replies.getChildCount());
        // A reply reads 回复, the nickname, a colon, then the words; the total counts replies too,
        // so one comment and one reply give 共2条评论.
        assertEquals("回复路过的食客:明天再去一次", text(replies.getChildAt(0), R.id.contentTv));
        replies.getChildAt(0).performClick();
        idle();
        tap(popup().getContentView(), R.id.replyTv);
        write(popup(), "带上朋友");
        waitFor(() -> text(page, R.id.commentNumTv).equals("共3条评论"));
        View thread = row(comments, "看着就好吃");
        // With two replies the thread offers 展开2条回复》; after that tap and a new layout both replies
        // show, the newer one second.
        assertEquals("展开2条回复》", text(thread, R.id.moreTv));
        tap(thread, R.id.moreTv);
        layout(comments);
        ListView all = row(comments, "看着就好吃").findViewById(R.id.listView);
        assertEquals(2, all.getChildCount());
        assertEquals("回复路过的食客:带上朋友", text(all.getChildAt(1), R.id.contentTv));

        // Back as the author: on their own note attentionTv is hidden, and the header opens
        // MyNoteMainActivity rather than a user page.
        switchTo(authorPhone);
        home = home();
        RecyclerView mine = channel(home, 2);
        waitFor(() -> rows(mine) > 0);
        row(mine, "巷口小馆的馄饨").performClick();
        idle();
        FindDetailActivity own = follow(FindDetailActivity.class);
        waitFor(() -> text(own, R.id.titleTv).equals("巷口小馆的馄饨"));
        assertFalse(shown(own.findViewById(R.id.attentionTv)));
        click(own, R.id.headerIv);
        MyNoteMainActivity notes = follow(MyNoteMainActivity.class);
        RecyclerView published = fragment(notes, NoteListFragment.class).getView().findViewById(R.id.mRecyclerView);
        waitFor(() -> rows(published) == 1);
        tap(row(published, "巷口小馆的馄饨"), R.id.deletIv);
        confirm("确定要删除该笔记？");
        waitForToast("删除成功");
        waitFor(() -> text(notes, R.id.totalTv).equals("共0篇笔记"));
        // Once deleted, the note is gone on the server too: getDiscussData answers 笔记不存在或已删除.
        assertEquals("笔记不存在或已删除", reply(cb -> HttpRequest.getDiscussData(app(), "" + noteId, cb)).getMsg());
    }

    @Test
    public void aNoteWithMoreThanTwentyCommentsLoadsTheNextPageAtTheEndOfTheList() {
        register(newPhone(PREFIX), "话多的食客");
        int noteId = note("评论很多的笔记", "2", null);
        // 21 comments are sent straight through the API, one more than the first page holds.
        for (int i = 1; i <= 21; i++) {
            String words = "第" + i + "条评论";
            call(cb -> HttpRequest.publishCommentInfo(app(), "" + noteId, "", "", words, cb));
        }
        home();
        Intent open = new Intent(app(), FindDetailActivity.class);
        open.putExtra("data_id", noteId);
        RecyclerView comments = launch(FindDetailActivity.class, open).findViewById(R.id.bRecyclerView);
        // The first page holds twenty; the list's end asks for the next one.
        waitFor(() -> rows(comments) == 21);
    }

    @Test
    public void onANotePageAGuestIsSentToLoginAnEmptyCommentIsRefusedAndAnExpiredLoginGoesHome() {
        register(newPhone(PREFIX), "夜猫子");
        note("深夜食堂", "2", null);
        // Clearing the cache logs the user out, so the note page is seen as a guest.
        MySelfInfo.getInstance().clearCache(app());
        RecyclerView feed = channel(home(), 2);
        waitFor(() -> rows(feed) > 0);
        row(feed, "深夜食堂").performClick();
        idle();
        FindDetailActivity page = follow(FindDetailActivity.class);
        waitFor(() -> text(page, R.id.titleTv).equals("深夜食堂"));
        click(page, R.id.zanIv);
        // A guest's like is refused with 请先登录, and LoginMainActivity is started.
        assertEquals("请先登录", toast());
        follow(LoginMainActivity.class);

        click(page, R.id.commentTv);
        // A blank comment is refused with 请输入评论内容; a real one goes to the server, which answers
        // 登录已失效 since nobody is signed in, and the app then goes home.
        write(popup(), " ");
        assertEquals("请输入评论内容", toast());
        write(popup(), "路过");
        waitForToast("登录已失效，请重新登录");
        follow(HomeMainActivity.class);
    }

    @Test
    public void topicPageShowsItsNotesPagedTakesAFollowAndStartsANoteOnIt() {
        register(newPhone(PREFIX), "周末玩家");
        for (int i = 1; i <= 21; i++) {
            // All 21 notes carry the same topic id, so the topic page has more than one page of
            // notes.
            note("周末去处" + i, "3", "4");
        }
        RecyclerView feed = channel(home(), 3);
        waitFor(() -> rows(feed) > 0);
        row(feed, "周末去处21").performClick();
        idle();
        FindDetailActivity page = follow(FindDetailActivity.class);
        waitFor(() -> text(page, R.id.topicTv).equals("#周末去哪儿#"));
        click(page, R.id.topicTv);

        TopicsMainActivity topic = follow(TopicsMainActivity.class);
        waitFor(() -> text(topic, R.id.topicTv).equals("#周末去哪儿#"));
        assertEquals("周末的好去处", text(topic, R.id.topicDescTv));
        RecyclerView notes = topic.findViewById(R.id.mRecyclerView);
        waitFor(() -> rows(notes) > 0);
        // The topic list pages by 20 like the feed: 周末去处21 is on the first page and 周末去处1 only
        // after loading more.
        assertEquals(20, rows(notes));
        row(notes, "周末去处21");
        ((SmartRefreshLayout) topic.findViewById(R.id.smart_refresh)).autoLoadMore();
        waitFor(() -> rows(notes) > 20);
        row(notes, "周末去处1");

        assertEquals("关注", text(topic, R.id.attentionTv));
        click(topic, R.id.attentionTv);
        waitFor(() -> text(topic, R.id.attentionTv).equals("已关注"));
        // The follow is checked on the server, where the user's topic list now starts with this
        // topic.
        assertEquals("周末去哪儿", call(cb -> HttpRequest.getMyTopicList(app(), 1, cb))
                .getJSONArray("topicList").getJSONObject(0).getString("topic_title"));

        click(topic, R.id.publishTv);
        CreateNoteActivity create = follow(CreateNoteActivity.class);
        // publishTv starts CreateNoteActivity with the topic already in huaTiTv.
        assertEquals("周末去哪儿", text(create, R.id.huaTiTv));
    }

    @Test
    public void noteSearchKeepsHistoryOffersHotWordsAndFindsUsersAndNotes() {
        register(newPhone(PREFIX), "寻味小分队");
        note("寻味小分队的早餐", "1", null);
        HomeMainActivity home = home();
        tap(fragment(home, FindFragment.class).getView(), R.id.searchTopIv);
        SearchNoteActivity search = follow(SearchNoteActivity.class);
        SearchNoteShowFragment start = fragment(search, SearchNoteShowFragment.class);
        SearchNoteResultFragment result = fragment(search, SearchNoteResultFragment.class);
        // Before any search there is no history, so historyView is hidden, while the hot words
        // fill tagHotView.
        assertFalse(shown(start.getView().findViewById(R.id.historyView)));
        ViewGroup hot = start.getView().findViewById(R.id.tagHotView);
        waitFor(() -> hot.getChildCount() > 0);
        assertTrue(hasText(hot, "探店"));

        EditText box = search.findViewById(R.id.searchEt);
        // Searching with an empty box is refused with 请输入搜索内容.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", toast());
        box.setText("寻味");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search hides the start fragment and shows the result fragment, whose first tab,
        // aRecyclerView, lists matching users.
        assertFalse(shown(start.getView()));
        assertTrue(shown(result.getView()));
        RecyclerView users = result.getView().findViewById(R.id.aRecyclerView);
        waitFor(() -> rows(users) > 0);
        // The height check proves the list is laid out on screen, not just filled.
        assertTrue(users.isShown() && users.getHeight() > 0);
        assertEquals("寻味小分队", text(row(users, "寻味小分队"), R.id.userNameTv));
        // tabBView switches to the notes list, bRecyclerView, and hides the users list.
        tap(result.getView(), R.id.tabBView);
        RecyclerView found = result.getView().findViewById(R.id.bRecyclerView);
        waitFor(() -> rows(found) > 0);
        assertTrue(found.isShown() && found.getHeight() > 0);
        assertFalse(users.isShown());
        assertTrue(result.getView().findViewById(R.id.tabAView).isShown());
        assertEquals(1, rows(found));
        row(found, "寻味小分队的早餐");

        // cancelTv returns to the start fragment, whose history now shows 寻味.
        tap(search.getWindow().getDecorView(), R.id.cancelTv);
        assertTrue(shown(start.getView()));
        assertTrue(shown(start.getView().findViewById(R.id.historyView)));
        ViewGroup history = start.getView().findViewById(R.id.tagHistoryView);
        assertTrue(hasText(history, "寻味"));
        // Tapping a hot word fills the box, searches again and adds the word to the history.
        tagShowing(hot, "探店").performClick();
        idle();
        assertEquals("探店", box.getText().toString());
        waitFor(() -> rows(found) > 0);
        assertTrue(hasText(history, "探店"));
    }

    @Test
    public void anotherUsersPageShowsNotesAndCollectionsTakesFollowsAndListsFollowingsAndFans() {
        // register returns the new user's id; the friend and author ids are used for follows and
        // fan lookups through the API.
        int friend = register(newPhone(PREFIX), "老街小吃王");
        int author = register(newPhone(PREFIX), "西湖边的画家");
        int first = note("画家的下午茶", "1", null);
        note("画家的夜宵", "1", null);
        // As the author, the last user registered: collecting the first note and following the
        // friend gives the author's page one collection and one following.
        call(cb -> HttpRequest.publishUserBehavior(app(), "collection", "discuss", "" + first, cb));
        call(cb -> HttpRequest.publishUserBehavior(app(), "attention", "user", "" + friend, cb));
        // A third user is signed in as the viewer of the author's page.
        register(newPhone(PREFIX), "随便看看");
        RecyclerView feed = channel(home(), 1);
        waitFor(() -> rows(feed) > 0);
        row(feed, "画家的夜宵").performClick();
        idle();
        FindDetailActivity page = follow(FindDetailActivity.class);
        waitFor(() -> text(page, R.id.userNameTv).equals("西湖边的画家"));
        click(page, R.id.headerIv);

        UserCenterMainActivity user = follow(UserCenterMainActivity.class);
        waitFor(() -> text(user, R.id.userNameTv).equals("西湖边的画家"));
        // careTv counts the friend the author follows, fansTv is 0, and operateTv counts the one
        // collected note.
        assertEquals("1", text(user, R.id.careTv));
        assertEquals("0", text(user, R.id.fansTv));
        assertEquals("1", text(user, R.id.operateTv));
        RecyclerView notes = fragment(user, NoteListFragment.class).getView().findViewById(R.id.mRecyclerView);
        waitFor(() -> rows(notes) == 2);
        assertEquals("共2篇笔记", text(fragment(user, NoteListFragment.class).getView(), R.id.totalTv));
        row(notes, "画家的夜宵");
        RecyclerView collected = fragment(user, NoteListOperateFragment.class).getView().findViewById(R.id.mRecyclerView);
        waitFor(() -> rows(collected) == 1);
        row(collected, "画家的下午茶");

        assertEquals("关注", text(user, R.id.attentionTv));
        click(user, R.id.attentionTv);
        waitFor(() -> text(user, R.id.attentionTv).equals("已关注"));
        // Following raises fansTv to 1 on the page right away.
        assertEquals("1", text(user, R.id.fansTv));

        // fansView and careView each open CareOrFansActivity, titled TA的粉丝 and TA的关注.
        click(user, R.id.fansView);
        CareOrFansActivity fans = follow(CareOrFansActivity.class);
        assertEquals("TA的粉丝", text(fans, R.id.common_toolbar_title_tv));
        RecyclerView fanList = fans.findViewById(R.id.mRecyclerView);
        waitFor(() -> rows(fanList) == 1);
        row(fanList, "随便看看");
        click(user, R.id.careView);
        CareOrFansActivity cares = follow(CareOrFansActivity.class);
        assertEquals("TA的关注", text(cares, R.id.common_toolbar_title_tv));
        RecyclerView careList = cares.findViewById(R.id.mRecyclerView);
        waitFor(() -> rows(careList) == 1);
        View friendRow = row(careList, "老街小吃王");
        // The viewer does not yet follow 老街小吃王, so the row reads 未关注; tapping collectTv follows
        // them and it turns to 已关注.
        assertEquals("未关注", text(friendRow, R.id.collectTv));
        tap(friendRow, R.id.collectTv);
        waitFor(() -> text(row(careList, "老街小吃王"), R.id.collectTv).equals("已关注"));
        row(careList, "老街小吃王").performClick();
        idle();
        follow(UserCenterMainActivity.class);

        // Unfollowing brings back 关注 and 0 fans on the page, and the author's fan list on the
        // server is empty.
        click(user, R.id.attentionTv);
        waitFor(() -> text(user, R.id.attentionTv).equals("关注"));
        assertEquals("0", text(user, R.id.fansTv));
        assertEquals(0, call(cb -> HttpRequest.getOtherAttentionAndFansList(app(), "" + author, "fans", 1, cb))
                .getJSONArray("userList").size());
    }

    /** Types into the comment box that is showing and sends it, after a user's pause. */
    private static void write(PopupWindow box, String words) {
        // The comment popup must already be open; the 300 ms pause outlasts the 200 ms after which
        // the box asks for the keyboard, as noted on pause.
        assertTrue(box.isShowing());
        ((EditText) box.getContentView().findViewById(R.id.et_discuss)).setText(words);
        pause(300);
        tap(box.getContentView(), R.id.btn_confirm);
    }

    /** The tag of a tag row that shows the text. */
    private static View tagShowing(ViewGroup root, String text) {
        // Searches depth-first through nested groups and returns the first TextView whose text
        // matches, or null when no descendant matches.
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = tagShowing((ViewGroup) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
