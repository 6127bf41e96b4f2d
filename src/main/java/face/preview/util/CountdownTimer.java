/*
 * Abstract countdown that calls onTick at roughly fixed intervals until a deadline, then calls
 * onFinish, driven by messages on a Handler. start fixes the deadline and posts the first message,
 * each message schedules the next one, and cancel removes pending messages. All three paths
 * synchronize on the timer instance.
 */
package face.preview.util;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 倒计时类
 *
 */
public abstract class CountdownTimer {

    /**
     * 总时间
     */
    private final long millisInFuture;

    /**
     * 每多少ms就回调一次
     */
    private final long countDownInterval;

    /**
     * Deadline on the elapsedRealtime clock, so changes to the wall clock do not move it; set by
     * start.
     */
    private long stopTime;
    /**
     * Checked by each message under the lock, so a message dequeued just before cancel still stops
     * without calling back.
     */
    private boolean cancelled = false;

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }


    // 回调

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    // 停止
    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(MSG);
    }

    // 开始
    public final synchronized CountdownTimer start() {
        cancelled = false;
        // A non-positive duration finishes at once on the caller's thread, with no onTick.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTime = SystemClock.elapsedRealtime() + millisInFuture;
        // Clears messages left by an earlier start, so a restart leaves only one chain of
        // messages.
        handler.removeMessages(MSG);
        handler.sendMessage(handler.obtainMessage(MSG));
        return this;
    }

    private static final int MSG = 1;

    // 处理类
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountdownTimer.this) {
                if (cancelled) {
                    return;
                }
                final long millisLeft = stopTime - SystemClock.elapsedRealtime();
                // 已经结束
                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < countDownInterval) {
                    // 剩余时间不足一个间隔，不回调，到时再处理
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    // 开始回调
                    onTick(millisLeft);
                    // 校准回调的频率
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();
                    // Skips missed ticks when onTick overruns: with a 1000 ms interval and a 2300
                    // ms onTick, the delay goes from -1300 to -300 to 700.
                    while (delay < 0) {
                        delay += countDownInterval;
                    }
                    //发送下一个信息
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
