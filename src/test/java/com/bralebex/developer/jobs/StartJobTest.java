/*
 * Walks the app's start as a user meets it: the launcher screen stores static data and a location
 * and then finishes, and the home shell that follows shows a service agreement dialog before its
 * tabs can be used. The other tests cover the shell being rebuilt, as turning the screen rebuilds
 * it, a screen opened without a stored location going back through the launcher, and a stored
 * login and location coming back after in-memory state is lost. Launching, following a started
 * screen, waiting and signing in are helpers inherited from AppTestCase.
 */
package com.bralebex.developer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bralebex.developer.AppTestCase;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.WelcomeActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopCarActivity;
import com.bralebex.developer.mvp.ui.fragment.ClassifyFragment;
import com.bralebex.developer.mvp.ui.fragment.HomeFragment;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.welravia.baselibrary.utils.SharedPreferencesUtil;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J1: the launcher takes location and static data, then the home shell with its five tabs. */
public class StartJobTest extends AppTestCase {

    @Test
    public void launcherReachesTheHomeFeedAndTheTabsSwitch() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        // The launcher's work finishes off the main flow, so the test waits for it to finish
        // itself; the two checks after it show what it must have stored before doing so: static
        // data and a location whose id is above zero.
        waitFor(welcome::isFinishing);
        assertNotNull(MySelfInfo.getInstance().getStaticEntity());
        assertTrue(MySelfInfo.getInstance().getLocation().getId() > 0);

        HomeMainActivity home = follow(HomeMainActivity.class);
        // The agreement is the newest dialog once the shell is up; both buttons must be visible
        // with their exact labels before one is tapped.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        TextView agree = agreement.findViewById(R.id.tv_agree);
        TextView disagree = agreement.findViewById(R.id.tv_no_agree);
        assertTrue(agree.isShown() && disagree.isShown());
        assertEquals("同意", agree.getText().toString());
        assertEquals("不同意", disagree.getText().toString());
        // Agreeing has two effects the test pins: the dialog closes, and the "service_agreement"
        // flag is stored as true.
        agree.performClick();
        assertFalse(agreement.isShowing());
        assertTrue(SharedPreferencesUtil.getBoolean(home, "service_agreement"));

        RecyclerView shops = home.findViewById(R.id.rv_shop);
        // The home feed fills in later, so the tab checks wait until the shop list has an adapter
        // with at least one row.
        waitFor(() -> shops.getAdapter() != null && shops.getAdapter().getItemCount() > 0);

        // At start the classify tab exists but is hidden; tapping tab index 1 must show it and
        // hide the home fragment, so index 1 is the classify tab.
        Fragment classify = fragment(home, ClassifyFragment.class);
        assertTrue(classify.isHidden());
        tapTab(home, 1);
        assertFalse(classify.isHidden());
        assertTrue(fragment(home, HomeFragment.class).isHidden());
    }

    @Test
    public void turningTheScreenRebuildsTheHomeShellAndTheAppKeepsRunning() {
        // A location is stored first because this test builds the shell directly and does not pass
        // through the launcher.
        locate();
        ActivityController<HomeMainActivity> shell = Robolectric.buildActivity(HomeMainActivity.class).setup();
        settle();
        // recreate destroys the activity and builds a new one from saved state; settling before
        // and after lets posted work run, so a crash from it would surface here.
        shell.recreate();
        settle();
        assertFalse(shell.get().isFinishing());
        assertNotNull(fragment(shell.get(), HomeFragment.class));
    }

    @Test
    public void aScreenWithNoStoredLocationGoesBackThroughTheLauncher() {
        // With the location cleared, the cart screen is already finishing when launch returns, and
        // the next screen it starts must be the launcher.
        MySelfInfo.getInstance().clearLocation();
        ShopCarActivity cart = launch(ShopCarActivity.class);
        assertTrue(cart.isFinishing());
        follow(WelcomeActivity.class);
    }

    @Test
    public void aLoginAndTheLocationSurviveARestartOfTheApp() throws Exception {
        locate();
        signIn("13800000001", "123456");
        String token = MySelfInfo.getInstance().getToken();
        // A new process starts with no state in memory; the Application reloads what was stored.
        Field instance = MySelfInfo.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        assertFalse(MySelfInfo.getInstance().isLogin());
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(token, MySelfInfo.getInstance().getToken());
        assertEquals("杭州市", MySelfInfo.getInstance().getLocation().getCity());
    }
}
