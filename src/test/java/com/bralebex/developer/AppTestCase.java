package com.bralebex.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.WelcomeActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.luck.picture.lib.PictureSelectorActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * Plays the host's part for the job tests: one stand-in server for the run, the app's base URL
 * pointed at it, screens started as the app starts them, and the main thread run until a reply
 * has arrived.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Static, so one server serves every test in the run; it is started once and never restarted
     * here.
     */
    protected static StandInServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() {
        if (server == null) {
            server = StandInServer.start(0);
        }
        // Set again before each test, so a value changed by an earlier test points back at this
        // server.
        System.setProperty("app.base_url", server.baseUrl());
    }

    @After
    public void destroyScreens() {
        // Lets the replies still on their way reach their screens before the screens are closed.
        settle();
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the screen itself
            }
        }
        MySelfInfo.getInstance().clearCache(RuntimeEnvironment.getApplication());
    }

    protected <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        // Recorded before setup, so destroyScreens still tries to close the screen if setup
        // throws.
        controllers.add(controller);
        controller.setup();
        // Replies to requests sent while the screen starts are handled before the screen is
        // returned.
        settle();
        return controller.get();
    }

    /** Starts the screen that the app last asked the host to start, as the host would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        // Skips intents that are implicit or for other screens, oldest first. Fails once none are
        // left.
        while (intent.getComponent() == null
                || !expected.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("no " + expected.getSimpleName() + " was started", intent);
        }
        return launch(expected, intent);
    }

    /** Runs the main thread until every request sent so far has had its reply handled. */
    protected static void settle() {
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // Both counts must be zero: a queued call has not started yet, and a running one has not
        // replied yet.
        waitFor(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        // Runs the callbacks posted to the main thread as the last calls finished.
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds (a reply arrived), ten seconds at most. */
    protected static void waitFor(BooleanSupplier condition) {
        // Wall-clock limit of 10 000 ms, polled every 20 ms, so roughly 500 checks at most.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idles before each check, so callbacks already posted can change the condition.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the latest toast, whether made with a text (Toast) or a view (ToastUtils). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with text is answered by that text; only a toast made from a view is searched.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return textIn(toast.getView());
    }

    private static String textIn(View view) {
        // Depth first. The first TextView wins, even when its text is empty.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Takes the location and static data as the launcher does at start. */
    protected WelcomeActivity locate() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        waitFor(welcome::isFinishing);
        // Drops every intent started so far, including the welcome screen's next screen, so a
        // later follow() only sees new ones.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return welcome;
    }

    /** Logs in with phone and password as the password login screen does, storing the token. */
    protected static void signIn(String phone, String password) {
        // A one-element array, because the callback cannot assign a local variable.
        String[] token = new String[1];
        HttpRequest.login(RuntimeEnvironment.getApplication(), phone, password, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
                token[0] = JSONObject.parseObject(resp.getData()).getString("token");
            }
        });
        // If the reply's data has no token, this wait runs out its time and fails.
        waitFor(() -> token[0] != null);
        MySelfInfo.getInstance().setToken(RuntimeEnvironment.getApplication(), token[0]);
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** Clicks the view; toasts shown before the click are forgotten, so toast() tells its answer. */
    protected static void click(Activity screen, int id) {
        // Reset first, so a toast from an earlier step cannot satisfy toast() or waitForToast.
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        idle();
    }

    protected static void click(Fragment pane, int id) {
        ShadowToast.reset();
        pane.getView().findViewById(id).performClick();
        idle();
    }

    protected static boolean shown(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Taps the screen, laid out at a phone's size, at the middle of the view, as a finger does:
     * whatever lies on top there takes the tap.
     */
    protected static void tapWhere(Activity screen, View view) {
        View window = screen.getWindow().getDecorView();
        // Makes the view measure again instead of keeping its old size.
        view.requestLayout();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a 200 x 100 view at (40, 300) is tapped at (140, 350).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Sent to the decor view rather than the view itself, so anything lying on top of it takes
        // the tap.
        tapAt(window, x, y);
    }

    /** A finger's tap at (x, y) in the view's own coordinates. */
    protected static void tapAt(View target, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up comes 50 ms after the down, well short of a long press.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        target.dispatchTouchEvent(down);
        target.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle();
    }

    /** Sends one request and runs the main thread until its reply arrives; the whole reply. */
    protected static CaiJianBaseResp reply(Consumer<StringCallback> request) {
        CaiJianBaseResp[] reply = new CaiJianBaseResp[1];
        request.accept(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                reply[0] = JSONObject.parseObject(response, CaiJianBaseResp.class);
            }
        });
        waitFor(() -> reply[0] != null);
        return reply[0];
    }

    /** Sends one request and returns the data of its reply (empty if none); fails on any code but 200. */
    protected static JSONObject call(Consumer<StringCallback> request) {
        CaiJianBaseResp reply = reply(request);
        // The server's msg is the failure message. The code is compared as the string "200".
        assertEquals(reply.getMsg(), "200", reply.getCode());
        // Missing data gives an empty object, so getString on it returns null instead of throwing.
        return reply.getData() == null ? new JSONObject() : JSONObject.parseObject(reply.getData());
    }

    /**
     * Registers the phone as RegisterActivity does (an SMS code of type 1, then register with it);
     * the new account's token. Nobody is signed in by it.
     */
    protected static String registerAccount(String phone, String password) {
        call(cb -> HttpRequest.getSmsCode(RuntimeEnvironment.getApplication(), phone, "1", cb));
        // Uses the code the server issued for this phone and type "1".
        return call(cb -> HttpRequest.register(RuntimeEnvironment.getApplication(), phone, password,
                server.lastSmsCode(phone, "1"), cb)).getString("token");
    }

    /** Registers the phone with password 123456 (see {@link #registerAccount}) and logs in with it. */
    protected static void registerAndSignIn(String phone) {
        registerAccount(phone, "123456");
        signIn(phone, "123456");
    }

    /** Acts as the account with that token from now on, as the login screens store it; the token. */
    protected static String as(String token) {
        MySelfInfo.getInstance().setToken(RuntimeEnvironment.getApplication(), token);
        return token;
    }

    /** Puts a small JPEG picture in the device's Pictures folder, where the picker looks; its file. */
    protected static File pictureOnDevice(String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // A 40 x 30 px bitmap in one colour, saved as JPEG at quality 90.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3377aa);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * Picks the first picture in the picker that the screen opened and hands the picker's answer
     * back to the screen, as the host does for a result.
     */
    protected void pickFirstPicture(Activity screen) {
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Fails unless the screen opened the picture picker for a result.
        assertEquals(PictureSelectorActivity.class.getName(), request.getComponent().getClassName());
        PictureSelectorActivity picker = launch(PictureSelectorActivity.class, request);
        ListView list = findOfType(picker.getWindow().getDecorView(), ListView.class);
        assertNotNull(list);
        list.performItemClick(null, 0, 0);
        // Takes the first child of the list's parent as the picker's bar, and the bar's second
        // child as the button that confirms the choice.
        ViewGroup bar = (ViewGroup) ((ViewGroup) list.getParent()).getChildAt(0);
        bar.getChildAt(1).performClick();
        idle();
        assertTrue(picker.isFinishing());
        // Gives the screen the picker's result code and data as the host would.
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** The first view of the type in the tree under the view (itself included), depth first; null if none. */
    protected static <T extends View> T findOfType(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findOfType(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the tab of the home shell's bottom bar at the index. */
    protected static void tapTab(HomeMainActivity home, int index) {
        ViewGroup bar = home.findViewById(R.id.bottom_navigation_bar);
        // The last child is the row of tabs; the top line comes before it.
        ViewGroup row = (ViewGroup) bar.getChildAt(bar.getChildCount() - 1);
        row.getChildAt(index).performClick();
        idle();
    }

    /** The first fragment of the type that the screen holds, or that one of its fragments holds. */
    protected static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        // Looks only one level into child fragments; deeper ones are not found.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
            }
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    protected static boolean hasText(View view, String text) {
        if (view instanceof TextView) {
            // The whole text must match; text that contains it as a part does not count.
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
