package com.brivofen.kuka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;



import com.brivofen.kuka.data.source.http.RetrofitClient;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import server.BackendServer;

/**
 * Runs the app here as a phone would: starts the backend stand-in on this machine, points the app at it, launches
 * the LAUNCHER activity under Robolectric and then takes commands from standard input, one a line:
 * tap ID, type ID TEXT, back, open ACTIVITY [key=value ...], shot FILE.png, quit.
 * After each it lets the main looper and the network settle, the clock moving on a second at a time as a
 * phone's would, and prints the screen: the current activity and its visible views' ids and texts.
 */
public class Phone {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        private final Context context = RuntimeEnvironment.getApplication();

        @Test
        public void run() throws Exception {
            BackendServer server = BackendServer.start(0);
            RetrofitClient.setBaseUrl("http://127.0.0.1:" + server.getPort() + "/");
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launcher != null) {
                launch(launcher);
            }
            show();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            String line;
            while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
                try {
                    command(line.trim().split("\\s+", 3));
                } catch (Exception e) {
                    System.out.println("! " + e);
                }
                show();
            }
            server.stop();
        }

        private void command(String[] words) throws Exception {
            switch (words[0]) {
                case "tap":
                    find(words[1]).performClick();
                    break;
                case "type":
                    ((EditText) find(words[1])).setText(words.length > 2 ? words[2] : "");
                    break;
                case "back":
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.onBackPressed();
                    } else if (!stack.isEmpty()) {
                        stack.peek().get().onBackPressed();
                    }
                    break;
                case "open":
                    String[] parts = (words[1] + (words.length > 2 ? " " + words[2] : "")).split("\\s+");
                    Intent intent = new Intent(context, activityClass(parts[0]));
                    for (int i = 1; i < parts.length; i++) {
                        String[] pair = parts[i].split("=", 2);
                        intent.putExtra(pair[0], pair.length > 1 ? pair[1] : "");
                    }
                    launch(intent);
                    break;
                case "shot":
                    View root = top().getRootView();
                    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    root.draw(new Canvas(bitmap));
                    try (FileOutputStream out = new FileOutputStream(words[1])) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    System.out.println("saved " + words[1]);
                    break;
                default:
                    System.out.println("? tap ID | type ID TEXT | back | open ACTIVITY [key=value ...] | shot FILE.png | quit");
            }
        }

        /** An activity named in the manifest, by its simple or full class name. */
        private Class<?> activityClass(String name) throws Exception {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities) {
                if (info.name.equals(name) || info.name.endsWith("." + name)) {
                    return Class.forName(info.name);
                }
            }
            throw new ClassNotFoundException(name + " is not in the manifest");
        }

        private void launch(Intent intent) throws Exception {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        }

        /** After a command: settles, starts what the app started, closes what it finished. */
        private void settle() throws Exception {
            for (int round = 0; round < 20; round++) {
                Settle.run();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Settle.run();
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                boolean changed = false;
                if (next != null && next.getComponent() != null) {
                    launch(next);
                    changed = true;
                }
                while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                    stack.pop().pause().stop().destroy();
                    changed = true;
                }
                if (!changed) {
                    return;
                }
            }
        }

        private View top() {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                return dialog.getWindow().getDecorView();
            }
            return stack.peek().get().getWindow().getDecorView();
        }

        private View find(String idName) {
            int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
            if (id == 0) {
                id = context.getResources().getIdentifier(idName, "id", "android");
            }
            View view = id == 0 ? null : top().findViewById(id);
            if (view == null) {
                throw new IllegalArgumentException("no view " + idName + " on this screen");
            }
            return view;
        }

        private void show() throws Exception {
            settle();
            if (stack.isEmpty()) {
                System.out.println("== (no activity)");
                return;
            }
            System.out.println("== " + stack.peek().get().getClass().getSimpleName());
            print(top());
            System.out.println("==");
            System.out.flush();
        }

        private void print(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
            if (view.getId() != View.NO_ID && ((view.getId() >>> 24) == 0x7f || text != null)) {
                String name = context.getResources().getResourceEntryName(view.getId());
                System.out.println(name + (text != null ? ": " + text : ""));
            } else if (text != null && !text.isEmpty()) {
                System.out.println("- " + text);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i));
                }
            }
        }
    }
}
