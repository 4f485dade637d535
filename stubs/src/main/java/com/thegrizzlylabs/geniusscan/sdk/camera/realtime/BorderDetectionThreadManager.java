// Stand-in for the older scanning SDK's detection thread: one background thread, results handed back on the main thread.
package com.thegrizzlylabs.geniusscan.sdk.camera.realtime;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on one shared background thread, then posts each result to the task's detector on the
 * main thread.
 */
public class BorderDetectionThreadManager {

    private static final BorderDetectionThreadManager INSTANCE = new BorderDetectionThreadManager();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<BorderDetectionTask, BorderDetector> detectors = new ConcurrentHashMap<>();

    public static BorderDetectionThreadManager getInstance() {
        return INSTANCE;
    }

    void execute(BorderDetectionTask task, BorderDetector detector) {
        detectors.put(task, detector);
        executor.execute(task);
    }

    void onTaskCompleted(BorderDetectionTask task) {
        BorderDetector detector = detectors.remove(task);
        if (detector != null) {
            handler.post(() -> detector.onResult(task.getResult()));
        }
    }
}
