/*
 * main runs the nested Session class through JUnitCore so that Robolectric's runner supplies the
 * Android environment, then prints each failure's trace and exits with 0 on success and 1
 * otherwise. Session keeps its own back stack of ActivityControllers and a set of those it has
 * covered and stopped; launch pushes and covers, settle finishes, destroys and uncovers. Every
 * command is followed by show, which first calls settle and then prints. top and topDialog choose
 * the window that finding, tapping, printing and screenshots act on.
 */
package com.brivofen.kuka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.brivofen.kuka.data.source.http.RetrofitClient;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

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
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.BackendServer;

/**
 * Runs the app here as a phone would: starts the backend stand-in on this machine, points the app at it, launches
 * the LAUNCHER activity under Robolectric and then takes commands from standard input, one a line:
 * tap ID|TEXT, type ID TEXT, refresh ID, more ID, back, open ACTIVITY [key=value ...], shot FILE.png, quit.
 * The permissions that the manifest declares are granted at start, as by a user who allows them.
 * After each command it lets the main looper and the network settle, the clock moving on a second at a time as a
 * phone's would; a covered screen is stopped and resumes when the screen above it finishes. It prints each new
 * toast, each intent handed to another app, and the screen: the current activity and the visible views' ids and
 * texts of its latest showing dialog, else of the activity.
 */
public class Phone {
    public static void main(String[] args) {
        // With this false, Robolectric instruments the Android framework jars at run time instead
        // of using preinstrumented ones; it has to be set before runClasses starts the runner.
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
        /**
         * The top activity is the head: launch pushes and peek reads it, and iteration in settle
         * goes from top to bottom.
         */
        private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        /**
         * Controllers that launch paused and stopped because another screen covered them.
         * Membership tells settle whether a finishing controller still needs pause and stop, and
         * whether a newly uncovered top needs restart and resume.
         */
        private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
        private final Context context = RuntimeEnvironment.getApplication();
        /**
         * Last URL handled per WebView, so a page's title is fetched once per new URL; weak keys
         * let discarded WebViews drop out.
         */
        private final Map<WebView, String> pages = new WeakHashMap<>();
        /**
         * Toast count already accounted for; show prints only when ShadowToast's count has grown
         * past it.
         */
        private int toasts;

        @Test
        public void run() throws Exception {
            BackendServer server = BackendServer.start(0);
            // The base URL is set from the server's reported port before any activity exists, so
            // the app's first requests already reach this server.
            RetrofitClient.setBaseUrl("http://127.0.0.1:" + server.getPort() + "/");
            // Every permission the manifest requests is granted before launch, so screens that
            // check permissions proceed.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // With no launcher activity the session starts empty, show prints "(no activity)", and
            // open can start a screen.
            if (launcher != null) {
                launch(launcher);
            }
            show();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            String line;
            // Reading stops at end of input or at a line that is "quit" after trimming; both paths
            // reach server.stop.
            while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
                try {
                    // Splitting into at most three pieces keeps the rest of the line, spaces
                    // included, in words[2]; e.g. "tap Sign in now" gives words[1] "Sign" and
                    // words[2] "in now", which tap rejoins as "Sign in now".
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
                    tap(words.length > 2 ? words[1] + " " + words[2] : words[1]);
                    break;
                case "type":
                    ((EditText) find(words[1])).setText(words.length > 2 ? words[2] : "");
                    break;
                case "refresh":
                    ((RefreshLayout) find(words[1])).autoRefresh();
                    break;
                case "more":
                    // The id must name a view that is both a ViewGroup and a RefreshLayout, or a
                    // cast throws.
                    ViewGroup layout = (ViewGroup) find(words[1]);
                    for (int i = 0; i < layout.getChildCount(); i++) {
                        // A finger first scrolls the list to its end, then pulls up.
                        if (layout.getChildAt(i).canScrollVertically(1)) {
                            layout.getChildAt(i).scrollBy(0, 100000);
                        }
                    }
                    ((RefreshLayout) layout).autoLoadMore();
                    break;
                case "back":
                    // A showing dialog of the top activity takes back first; only without one does
                    // the activity get it.
                    Dialog dialog = topDialog();
                    if (dialog != null) {
                        dialog.onBackPressed();
                    } else if (!stack.isEmpty()) {
                        stack.peek().get().onBackPressed();
                    }
                    break;
                case "open":
                    // words[1] and words[2] are rejoined and split on whitespace, so parts[0] is
                    // the activity and each later part a key=value extra; e.g. "open
                    // MsgDetailActivity id=5 x" puts id as "5" and x as "". Every extra is a
                    // String.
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
                    // createBitmap throws for a zero width or height, which the command loop
                    // prints. NATIVE graphics mode is what makes draw render real pixels; the PNG
                    // quality value is ignored because PNG is lossless.
                    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    root.draw(new Canvas(bitmap));
                    try (FileOutputStream out = new FileOutputStream(words[1])) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    System.out.println("saved " + words[1]);
                    break;
                default:
                    System.out.println("? tap ID|TEXT | type ID TEXT | refresh ID | more ID | back"
                            + " | open ACTIVITY [key=value ...] | shot FILE.png | quit");
            }
        }

        /** An activity named in the manifest, by its simple or full class name. */
        private Class<?> activityClass(String name) throws Exception {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities) {
                // Matches the full name or the part after a dot; e.g. "MsgCenterActivity" finds
                // the first entry ending in ".MsgCenterActivity", and if two entries end that way
                // the first listed wins.
                if (info.name.equals(name) || info.name.endsWith("." + name)) {
                    return Class.forName(info.name);
                }
            }
            throw new ClassNotFoundException(name + " is not in the manifest");
        }

        private void launch(Intent intent) throws Exception {
            // The intent must name a component; settle prints intents without one instead of
            // calling here.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The covered top is paused and stopped once; add returning false means it is already
            // stopped, so the lifecycle calls are not repeated.
            if (!stack.isEmpty() && stopped.add(stack.peek())) {
                stack.peek().pause().stop();
            }
            // setup carries the new activity through create, start, post-create, resume and
            // visible before it is pushed.
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        }

        /**
         * After a command: settles, starts what the app started, prints what it handed to other apps, closes what
         * it finished and resumes the screen that is then on top.
         */
        private void settle() throws Exception {
            // Each round settles, moves the looper clock one second, settles again, then handles
            // started and finishing activities. It returns at the first round with no change, so
            // chains such as a screen starting another on create are followed until quiet, and a
            // screen that keeps changing is cut off after 20 rounds.
            for (int round = 0; round < 20; round++) {
                Settle.run();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Settle.run();
                if (!stack.isEmpty()) {
                    // Only the current top window, a dialog or the activity, is searched for
                    // WebViews.
                    titles(top());
                }
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // A handed-off intent also counts as a change, so another round runs after it.
                boolean changed = next != null;
                // An intent with a component starts an activity here; one without a component is
                // what the app hands to other apps and is only printed with its action and data.
                if (next != null && next.getComponent() != null) {
                    launch(next);
                } else if (next != null) {
                    System.out.println("intent: " + next.getAction() + (next.getData() != null ? " " + next.getData() : ""));
                }
                for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
                    ActivityController<? extends Activity> controller = it.next();
                    // Finishing activities anywhere in the stack are removed, not only the top.
                    // One that was never stopped is paused and stopped first, so destroy always
                    // follows stop.
                    if (controller.get().isFinishing()) {
                        it.remove();
                        if (!stopped.remove(controller)) {
                            controller.pause().stop();
                        }
                        controller.destroy();
                        changed = true;
                    }
                }
                // Whatever is now on top, if launch had stopped it, comes back through restart and
                // resume.
                if (!stack.isEmpty() && stopped.remove(stack.peek())) {
                    stack.peek().restart().resume();
                }
                if (!changed) {
                    return;
                }
            }
        }

        /**
         * Robolectric's WebView loads no page. For each newly loaded one, this reads the page's title and reports it
         * to the WebChromeClient, the one thing a web engine tells the app here; a page out of reach reports none.
         */
        private void titles(View view) {
            if (view instanceof WebView) {
                WebView web = (WebView) view;
                String url = shadowOf(web).getLastLoadedUrl();
                // pages.put returns the previous URL, so a fetch happens only when the URL differs
                // from the last one for this WebView. The map is updated even when no
                // WebChromeClient is set, so a client attached later gets only later pages.
                if (url != null && !url.equals(pages.put(web, url)) && shadowOf(web).getWebChromeClient() != null) {
                    try {
                        URLConnection connection = new URL(url).openConnection();
                        // Two-second connect and read limits bound how long an unreachable page
                        // holds the loop; any failure prints the URL and reports no title.
                        connection.setConnectTimeout(2000);
                        connection.setReadTimeout(2000);
                        try (InputStream in = connection.getInputStream()) {
                            // Without DOTALL the dot does not match line breaks, so a title split
                            // across lines is not found; the first match's text is passed as is,
                            // entities included.
                            Matcher title = Pattern.compile("<title>(.*?)</title>")
                                    .matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                            if (title.find()) {
                                shadowOf(web).getWebChromeClient().onReceivedTitle(web, title.group(1));
                            }
                        }
                    } catch (Exception e) {
                        System.out.println("page not loaded: " + url);
                    }
                }
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    titles(((ViewGroup) view).getChildAt(i));
                }
            }
        }

        /** The top activity's most recent dialog that is still showing, or null. */
        private Dialog topDialog() {
            // Newest shown dialog first. A dialog's context can wrap its activity, so base
            // contexts are unwrapped until an Activity or a context that is not a wrapper is
            // reached.
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                Context owner = dialogs.get(i).getContext();
                while (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
                    owner = ((ContextWrapper) owner).getBaseContext();
                }
                // Dismissed dialogs and those owned by covered activities are skipped.
                if (dialogs.get(i).isShowing() && !stack.isEmpty() && owner == stack.peek().get()) {
                    return dialogs.get(i);
                }
            }
            return null;
        }

        private View top() {
            Dialog dialog = topDialog();
            // With an empty stack and no dialog this throws, which the command loop prints as an
            // error.
            return (dialog != null ? dialog.getWindow() : stack.peek().get().getWindow()).getDecorView();
        }

        /**
         * Taps as a finger does: the view with this id, else the visible text that equals it, else the link
         * (ClickableSpan) that this text is inside a longer text. The click goes to the view's nearest clickable
         * parent when the view itself takes none.
         */
        private void tap(String target) {
            View view;
            try {
                // Any failure of find, an unknown id or an id absent from this window, falls
                // through to matching whole texts.
                view = find(target);
            } catch (IllegalArgumentException e) {
                view = findText(top(), target, false);
            }
            if (view == null) {
                TextView text = (TextView) findText(top(), target, true);
                if (text == null) {
                    throw new IllegalArgumentException("no view or text " + target + " on this screen");
                }
                // findText with link true only returns TextViews whose text is Spanned, so this
                // cast holds.
                Spanned spanned = (Spanned) text.getText();
                // The span must cover the whole target at its first occurrence; e.g. in "Read the
                // Terms now" with a span over "Terms", tapping "Terms" clicks it, while "the
                // Terms" finds the text but no span and throws.
                int start = spanned.toString().indexOf(target);
                for (ClickableSpan span : spanned.getSpans(start, start + target.length(), ClickableSpan.class)) {
                    if (spanned.getSpanStart(span) <= start && spanned.getSpanEnd(span) >= start + target.length()) {
                        span.onClick(text);
                        return;
                    }
                }
                throw new IllegalArgumentException("no link " + target + " on this screen");
            }
            // The click climbs to the nearest clickable ancestor; if none is clickable, the
            // topmost view reached gets it.
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        }

        /** The first visible TextView whose text equals this text, or, for a link, holds it inside a span. */
        private View findText(View view, String target, boolean link) {
            // Invisible and gone views end the search before their children, so nothing inside a
            // hidden container is matched.
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                // A plain tap needs the whole text to be equal; a link needs only to be contained
                // in a Spanned text. The search is depth-first and the first match in child order
                // wins.
                if (link ? text instanceof Spanned && text.toString().contains(target) : text.toString().equals(target)) {
                    return view;
                }
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = findText(((ViewGroup) view).getChildAt(i), target, link);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private View find(String idName) {
            // The app's ids are tried first, then the platform's; getIdentifier returns 0 when
            // neither defines the name, and that gives the same error as an id missing from this
            // window.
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
            // Only the latest toast's text is printed, so when several appear during one command
            // the earlier ones are not shown.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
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
            String text = view instanceof TextView ? ((TextView) view).getText().toString()
                    : view instanceof WebView ? shadowOf((WebView) view).getLastLoadedUrl() : null;
            // Ids whose top byte is 0x7f belong to the app and are named even without text;
            // platform ids are named only with text, and views without an id print non-empty text
            // after "- ".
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
