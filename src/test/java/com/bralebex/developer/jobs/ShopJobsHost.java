package com.bralebex.developer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bralebex.developer.AppTestCase;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.function.Consumer;

import okhttp3.Call;

import org.robolectric.RuntimeEnvironment;

/** What the home, shop and search job tests share: fresh accounts, server look-ups and row taps. */
abstract class ShopJobsHost extends AppTestCase {

    /** Registers the phone as RegisterActivity does (SMS code of type 1, then register) and logs in. */
    static void registerAndSignIn(String phone) {
        reply(cb -> HttpRequest.getSmsCode(RuntimeEnvironment.getApplication(), phone, "1", cb));
        String code = server.lastSmsCode(phone);
        reply(cb -> HttpRequest.register(RuntimeEnvironment.getApplication(), phone, "123456", code, cb));
        signIn(phone, "123456");
    }

    /** Sends one request and returns the data of its reply, which must be a success. */
    static JSONObject reply(Consumer<StringCallback> request) {
        CaiJianBaseResp[] resp = new CaiJianBaseResp[1];
        request.accept(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                resp[0] = JSONObject.parseObject(response, CaiJianBaseResp.class);
            }
        });
        waitFor(() -> resp[0] != null);
        assertEquals(resp[0].getMsg(), "200", resp[0].getCode());
        return resp[0].getData() == null ? new JSONObject() : JSONObject.parseObject(resp[0].getData());
    }

    /** The rows a list's adapter holds (without its load-more row). */
    @SuppressWarnings("unchecked")
    static <T> List<T> data(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** The view measured and laid out at a phone's width, as a screen would. */
    static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /** The view of one row of a list, laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps a row as a finger does, for lists that watch touches (OnItemClickListener). */
    static void tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle();
    }

    /** Clicks a view inside one row of a list. */
    static void clickIn(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        idle();
    }
}
