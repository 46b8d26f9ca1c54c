package com.brivofen.kuka;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Lets the main looper and the network settle: runs the main looper until no Rx work (requests on io threads,
 * results posted back) is pending and the looper has nothing due.
 */
public class Settle {
    private static final AtomicInteger pending = new AtomicInteger();

    static {
        // Every Rx task is counted from scheduling until it ends, even if it throws, so run() can
        // tell that io-thread work is still outstanding. This handler is installed once per class
        // load.
        RxJavaPlugins.setScheduleHandler(task -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
    }

    /** Lets a pull's request and its header or footer animations run to their end. */
    public static void pull() {
        for (int i = 0; i < 3; i++) {
            // Each of three rounds advances the looper clock by 1 s, so delayed animation steps
            // fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            run();
        }
    }

    public static void run() {
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        // Three quiet checks in a row, 10 ms apart, are needed, so a result posted just after one
        // check still runs. After 15 s it stops without failing.
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (pending.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet++;
            } else {
                quiet = 0;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
