package com.bralebex.developer.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * A countdown on a pay button. setTimes gives the seconds left; once started, the text reads the
 * label the view was created with (its layout text) followed by the time left as mm:ss, and drops
 * by one each second. At zero it stops and shows the label alone.
 */
public class TimerTextView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read once in the constructor; setText calls later change what is shown but never the label.
     */
    private final CharSequence label;
    private long seconds;
    private boolean run;

    /**
     * Posted on the main looper once a second while the countdown runs.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds--;
            // For example 1 second left: it drops to 0, stops and shows the label alone, never
            // "00:00".
            if (seconds <= 0) {
                seconds = 0;
                stop();
                setText(label);
                return;
            }
            show();
            handler.postDelayed(this, 1000);
        }
    };

    public TimerTextView(Context context) {
        this(context, null);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        label = getText() == null ? "" : getText().toString();
    }

    /** Sets the seconds left; a running countdown goes on from the new value. */
    public void setTimes(long seconds) {
        // Neither starts nor stops the countdown. A negative value shows as 00:00 because show
        // clamps it.
        this.seconds = seconds;
        show();
    }

    public boolean isRun() {
        return run;
    }

    public void start() {
        // A second start must not post another tick, or the time would drop twice a second.
        if (run) {
            return;
        }
        // Nothing left to count: the label is shown and run stays false.
        if (seconds <= 0) {
            setText(label);
            return;
        }
        run = true;
        show();
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        run = false;
        handler.removeCallbacks(tick);
    }

    private void show() {
        long s = Math.max(seconds, 0);
        // For example 125 seconds gives "02:05". Minutes are not capped, so 6000 seconds gives
        // "100:00".
        String time = String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
        setText(label.length() == 0 ? time : label + " " + time);
    }
}
