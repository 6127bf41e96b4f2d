/*
 * Holds one app-wide okdownload UnifiedListenerManager and forwards listener and enqueue calls to
 * it, so every caller shares a single registry of task listeners.
 */
package com.calderio.mixcode.update;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.UnifiedListenerManager;

public class GlobalTaskManager {
    /**
     * Holder idiom: INSTANCE is created when getImpl first touches ClassHolder, and JVM class
     * initialisation makes that creation thread-safe.
     */
    private static class ClassHolder {
        private static final GlobalTaskManager INSTANCE = new GlobalTaskManager();
    }

    private GlobalTaskManager() {
    }

    public static GlobalTaskManager getImpl() {
        return ClassHolder.INSTANCE;
    }

    /**
     * The one shared manager; all three public methods go through it.
     */
    private UnifiedListenerManager manager = new UnifiedListenerManager();

    public void addAutoRemoveListenersWhenTaskEnd(final int taskId) {
        manager.addAutoRemoveListenersWhenTaskEnd(taskId);
    }

    public void attachListener(final DownloadTask task, final DownloadListener listener) {
        manager.attachListener(task, listener);
    }

    public void enqueueTask(final DownloadTask task, final DownloadListener listener) {
        manager.enqueueTaskWithUnifiedListener(task, listener);
    }
}
