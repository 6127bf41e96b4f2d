package com.calderio.mixcode.update;

import com.liulishuo.okdownload.a_2;
import com.liulishuo.okdownload.c_2;
import com.liulishuo.okdownload.h;

public class GlobalTaskManager {
    private static class ClassHolder {
        private static final GlobalTaskManager INSTANCE = new GlobalTaskManager();
    }

    private GlobalTaskManager() {
    }

    public static GlobalTaskManager getImpl() {
        return ClassHolder.INSTANCE;
    }

    private h manager = new h();

    public void addAutoRemoveListenersWhenTaskEnd(final int taskId) {
        manager.a(taskId);
    }

    public void attachListener(final c_2 task, final a_2 listener) {
        manager.a(task, listener);
    }

    public void enqueueTask(final c_2 task, final a_2 listener) {
        manager.b(task, listener);
    }
}
