/*
 * Shows an hh:mm:ss countdown that drops one second per tick. setTime or startCountDown stores the
 * time as six digit fields and renders it. start runs a Timer that posts a message each second to
 * a Handler, and countDown rebuilds the seconds from the digits, subtracts one and calls setTime
 * again. Below zero, stop cancels the timer and shows "0".
 */
package com.dorralin.streetview.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class CountdownTextView extends AppCompatTextView {
    /**
     * One decimal digit per field; countDown reads only these, so they are the sole record of the
     * remaining time.
     */
    private int hour_unit;
    private int hour_decade;
    private int min_unit;
    private int min_decade;
    private int sec_unit;
    private int sec_decade;


    public CountdownTextView(@NonNull Context context) {
        super(context);
    }

    public CountdownTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Non-null only while ticking; start and stop use it as the running flag.
     */
    private Timer timer;

    /**
     * Created without a Looper argument, so handleMessage runs on the thread that built the view,
     * not on the Timer thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            countDown();
        }
    };

    private void countDown() {
        // Example: 01:00:05 gives ((0+1)*60+0)*60+5-1 = 3604, split into 1, 0, 4 and shown as
        // 01:00:04.
        int left = ((hour_decade * 10 + hour_unit) * 60 + min_decade * 10 + min_unit) * 60 + sec_decade * 10 + sec_unit - 1;
        // Only a display already at 00:00:00 yields -1.
        if (left < 0) {
            stop();
            return;
        }
        setTime("" + left / 3600, "" + left / 60 % 60, "" + left % 60);
    }

    private boolean isCarry4Decade() {
        int temp = Integer.valueOf(getText().toString()) - 1;
        if (temp < 0) {
            setText("5");
            return true;
        }
        setText("" + temp);
        return false;
    }

    private boolean isCarry4Unit(int temp) {
        temp -= 1;
        if (temp < 0) {
            setText("9");
            return true;
        }
        setText("" + temp);
        return false;
    }

    public void setContent(String time) {
        setText(time);
    }

    public void setTime(String hour, String minute, String second) {
        int hourI = Integer.parseInt(hour);
        int minuteI = Integer.parseInt(minute);
        int secondI = Integer.parseInt(second);
        // Hours up to 119 still fit two digits; non-numeric text fails earlier in parseInt.
        if (hourI >= 120 || minuteI >= 60 || secondI >= 60 || hourI < 0 || minuteI < 0 || secondI < 0) {
            throw new RuntimeException("error:check your time");
        }
        int decade = hourI / 10;
        int unit = hourI - decade * 10;
        hour_unit = unit;
        hour_decade = decade;

        decade = minuteI / 10;
        unit = minuteI - decade * 10;
        min_unit = unit;
        min_decade = decade;

        decade = secondI / 10;
        unit = secondI - decade * 10;
        sec_unit = unit;
        sec_decade = decade;

        setText("" + hour_decade + hour_unit + ":" + min_decade + min_unit + ":" + sec_decade + sec_unit);
    }

    public void start() {
        // The null check stops repeated calls from scheduling a second Timer.
        if (timer == null) {
            timer = new Timer();
            // Zero delay fires the first tick at once, so the time drops a second right after
            // start.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    public void startCountDown(String startTime, String endTime) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate = null;
        try {
            startDate = df.parse(startTime);
            Date endDate = df.parse(endTime);
            long diff = endDate.getTime() - startDate.getTime();
            // The 24-hour offset removed here is added back in setTime, so diff is simply split
            // into hours, minutes and seconds: 90061000 ms gives hour 1, min 1, sec 1, shown as
            // 25:01:01.
            long rest = diff - 86400000;
            long hour = diff / 3600000 - 24;

            long min = (rest - hour * 3600000) / 60000;
            long sec = diff / 1000 - 24 * 3600 - hour * 3600 - min * 60;


            setTime("" + (24 + hour), "" + min, "" + sec);
            start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText("0");
        }
    }
}
