package com.bralebex.developer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bralebex.developer.AppTestCase;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.fragment.FindFragment;
import com.bralebex.developer.mvp.ui.fragment.find.FindListFragment;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.HttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Steps shared by the discover and note job tests: fresh accounts of their own, notes put on the
 * server as the note screen sends them, the home shell as the user's start, and ways to reach
 * rows, dialogs and the picture picker as a user does.
 */
abstract class FindJobTestCase extends AppTestCase {
    private static int accounts;

    /** A phone number no test has registered yet, under the class's own prefix (139 5 x ...). */
    protected static String newPhone(String prefix) {
        accounts++;
        return prefix + String.format("%0" + (11 - prefix.length()) + "d", accounts);
    }

    /**
     * Registers the phone as RegisterActivity does (SMS code, then register), signs in and takes
     * the nickname as EditUserNameActivity sends it; the new user's id.
     */
    protected static int register(String phone, String nick) {
        registerAccount(phone, "123456");
        switchTo(phone);
        Map<String, String> name = new LinkedHashMap<>();
        name.put("nick_name", nick);
        call(cb -> HttpRequest.updateUserData(app(), name, cb));
        return call(cb -> HttpRequest.getUserData(app(), cb)).getJSONObject("userInfoMap").getIntValue("id");
    }

    /** Logs out whoever is signed in (as the settings screen does), then logs in with the phone. */
    protected static void switchTo(String phone) {
        MySelfInfo.getInstance().clearCache(app());
        signIn(phone, "123456");
    }

    /**
     * The home shell on its discover tab, after the launcher took the location; a signed-in
     * user's profile arrives through the profile tab as it does at start.
     */
    protected HomeMainActivity home() {
        locate();
        HomeMainActivity home = launch(HomeMainActivity.class);
        if (MySelfInfo.getInstance().isLogin()) {
            waitFor(() -> MySelfInfo.getInstance().getUser().getUserInfoMap() != null);
        }
        tapTab(home, 2);
        return home;
    }

    /** The page of the discover tab's channel at the index, picked in its tab row. */
    protected static FindListFragment channelPage(HomeMainActivity home, int index) {
        FindFragment find = fragment(home, FindFragment.class);
        ViewPager pager = find.getView().findViewById(R.id.mViewPager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > index);
        SmartTabLayout tabs = find.getView().findViewById(R.id.viewpagertab);
        tabs.getTabAt(index).performClick();
        idle();
        assertEquals(index, pager.getCurrentItem());
        return (FindListFragment) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(index);
    }

    /** The note list of the discover tab's channel at the index. */
    protected static RecyclerView channel(HomeMainActivity home, int index) {
        return channelPage(home, index).getView().findViewById(R.id.rv_shop);
    }

    /** Publishes a note as CreateNoteActivity sends it (its photo already uploaded); its id. */
    protected static int note(String title, String typeId, String topicId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("status", "publish");
        params.put("discuss_title", title);
        params.put("discuss_content", "内容：" + title);
        params.put("discuss_type_id", typeId);
        params.put("place", "杭州市西湖区");
        params.put("pic_url", "seed/note/1_1.png");
        if (topicId != null) {
            params.put("topic_id", topicId);
        }
        return call(cb -> HttpRequest.addDiscuss(app(), params, cb)).getIntValue("id");
    }

    protected static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The note as the server now gives it to the signed-in user (its discussMap). */
    protected static JSONObject noteOnServer(int id) {
        return call(cb -> HttpRequest.getDiscussData(app(), "" + id, cb)).getJSONObject("discussMap");
    }

    /** The rows a list's adapter holds. */
    protected static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Lets a user's pause pass (the comment box asks for the keyboard 200 ms after it opens). */
    protected static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** The popup window shown last. */
    protected static PopupWindow popup() {
        return shadowOf(app()).getLatestPopupWindow();
    }

    /** Confirms the confirmation dialog that is showing, after checking its message. */
    protected static void confirm(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(hasText(dialog.getWindow().getDecorView(), message));
        dialog.findViewById(android.R.id.button1).performClick();
        idle();
    }

    /** The row of a list that shows the text. */
    protected static View row(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }
}
