// Stand-in for the CountdownView widget (not served): a TextView that counts down with a
// CountDownTimer, shows the time left as "HH:mm:ss" (or "d天HH:mm:ss" from one day up) and reports
// the end to its listener.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private static final long INTERVAL_MS = 1000L;

    private CountDownTimer timer;
    private OnCountdownEndListener endListener;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showTime(0);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.endListener = listener;
    }

    /**
     * Starts counting down from millis, replacing any countdown running. A value of zero or less
     * shows zero and does not call the end listener.
     */
    public void start(long millis) {
        stop();
        showTime(Math.max(0L, millis));
        if (millis <= 0) {
            return;
        }
        timer = new CountDownTimer(millis, INTERVAL_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                showTime(0);
                if (endListener != null) {
                    endListener.onEnd(CountdownView.this);
                }
            }
        };
        timer.start();
    }

    /** Stops the countdown where it is, without calling the end listener. */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    private void showTime(long millis) {
        setText(format(millis));
    }

    /** Formats a duration, rounding up to whole seconds: 3661000 -> "01:01:01", 90061000 -> "1天01:01:01". */
    static String format(long millis) {
        long totalSeconds = (Math.max(0L, millis) + 999L) / 1000L;
        long days = totalSeconds / 86400L;
        long hours = (totalSeconds % 86400L) / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        String hms = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        return days > 0 ? days + "天" + hms : hms;
    }
}
