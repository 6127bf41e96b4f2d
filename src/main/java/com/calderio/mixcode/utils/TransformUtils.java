package com.calderio.mixcode.utils;

import android.os.Handler;
import android.os.Looper;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Rx 线程调度: requests run on the io scheduler and their results arrive on the Android main
 * thread.
 */
public class TransformUtils {

    /**
     * The main thread as an RxJava 1 scheduler: each task is posted to the main Looper.
     */
    private static final Scheduler MAIN_THREAD = Schedulers.from(new MainThreadExecutor());

    public static <T> Observable.Transformer<T, T> defaultSchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(MAIN_THREAD);
    }

    private static class MainThreadExecutor implements java.util.concurrent.Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
