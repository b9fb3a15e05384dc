/*
 * Stand-in for the phone that hosts the app: Robolectric plays the device. This class does the
 * host's part and no more: it starts MyApplication and the launcher activity of the manifest,
 * starts the activities and services the app asks for (as the system would), delivers results,
 * finishes the task below an activity that finishes its affinity, fires the app's alarms that fall
 * due while time passes, and reads user actions, one a line, printing the screen after each.
 *
 * Actions (see README): tap ID|TEXT, type ID TEXT, pick ID N, back, wait MS, permit yes|no,
 * choose [FILE], network off|on, shot NAME, quit, # comment.
 * Beside the screen it prints new toasts and notifications, what the speech stand-in spoke and the
 * page a WebView loaded; its microphone (Microphone) leaves a recording in the file the app set.
 */
package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.eclipse.paho.android.service.MqttService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {PhoneSession.Microphone.class, PhoneSession.Task.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneSession {

    /** One activity of the task, with whoever asked for its result. */
    private static class Entry {
        ActivityController<? extends Activity> controller;
        Activity activity;
        Intent intent;
        Activity requester;
        int requestCode = -1;
        boolean resumed;
        boolean stopped;
    }

    private final List<Entry> stack = new ArrayList<>();
    private final Map<String, Service> services = new HashMap<>();
    /** Videos playing, with the looper time they started: a clip plays CLIP_MS, then completes. */
    private final Map<VideoView, Long> videos = new HashMap<>();
    // Every clip counts as 1500 ms long, whatever its file holds; a device completes a video once
    // the video's own duration has played.
    private static final long CLIP_MS = 1500;
    private Application app;
    private int toastsSeen;
    private int spokenSeen;
    /** The notifications printed, by id and text: posting one again unchanged shows nothing new. */
    private final Set<String> notificationsSeen = new HashSet<>();
    /** The address each WebView showed at the last print: its text is printed once a load. */
    private final Map<WebView, String> pages = new HashMap<>();
    /** The network the phone had before "network off". */
    private NetworkInfo network;
    /** An intent for an app outside this one (camera, gallery, dialer), answered by "choose". */
    private Intent outside;
    private Activity outsideRequester;
    private int outsideRequestCode = -1;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // a phone has its shared storage mounted (Robolectric starts with it removed)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // paho's MqttAndroidClient binds MqttService: the system would create it and hand its binder
        MqttService mqtt = Robolectric.buildService(MqttService.class).create().get();
        services.put(MqttService.class.getName(), mqtt);
        Intent bind = new Intent(app, MqttService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), mqtt.onBind(bind));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("> start " + launch.getComponent().getClassName());
        guard(() -> startActivity(launch, null, -1));
        settle(1000);
        print();

        String script = System.getProperty("host.script", "-");
        BufferedReader in = "-".equals(script)
                ? new BufferedReader(new InputStreamReader(System.in, "UTF-8"))
                : new BufferedReader(new FileReader(script));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.equals("quit")) {
                break;
            }
            System.out.println("> " + line);
            final String action = line;
            guard(() -> act(action));
            settle(300);
            print();
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            final Entry e = stack.get(i);
            guard(() -> destroy(e));
        }
    }

    private interface Step {
        void run() throws Exception;
    }

    private void guard(Step step) {
        try {
            step.run();
        } catch (Throwable t) {
            System.out.println("! " + t);
            Throwable c = t.getCause();
            while (c != null && c != t) {
                System.out.println("!   caused by " + c);
                t = c;
                c = c.getCause();
            }
        }
    }

    // ---- actions ----

    private void act(String line) throws Exception {
        String[] w = line.split("\\s+", 2);
        String arg = w.length > 1 ? w[1] : "";
        switch (w[0]) {
            case "tap": {
                View v = find(arg);
                ClickableSpan link = link(v, arg);
                if (link != null) {
                    link.onClick(v);
                } else {
                    click(v);
                }
                break;
            }
            case "type": {
                String[] a = arg.split("\\s+", 2);
                View v = find(a[0]);
                EditText edit = v instanceof EditText ? (EditText) v : firstEditText(v);
                if (edit == null) {
                    throw new IllegalArgumentException("no text field at " + a[0]);
                }
                edit.requestFocus();
                // The whole text lands in one setText, so TextWatchers see a single change; typing
                // on a device enters it a key at a time, with one change per character.
                edit.setText(a.length > 1 ? a[1] : "");
                break;
            }
            case "pick": {
                String[] a = arg.split("\\s+");
                pick(find(a[0]), Integer.parseInt(a[1]));
                break;
            }
            case "back":
                back();
                break;
            case "wait":
                settle(Long.parseLong(arg.isEmpty() ? "1000" : arg));
                break;
            case "permit":
                permit(!arg.startsWith("n"));
                break;
            case "choose":
                choose(arg);
                break;
            case "network":
                network(!arg.equals("off"));
                break;
            case "shot":
                shot(arg.isEmpty() ? "screen" : arg);
                break;
            default:
                throw new IllegalArgumentException("unknown action " + w[0]);
        }
    }

    private void click(View v) {
        View target = v;
        while (target != null && !target.isClickable()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        (target != null ? target : v).performClick();
    }

    /** A link (ClickableSpan) in a text that a tap can follow, whose words hold key. */
    private static ClickableSpan link(View v, String key) {
        if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof Spanned)
                || !(((TextView) v).getMovementMethod() instanceof LinkMovementMethod)) {
            return null;
        }
        Spanned text = (Spanned) ((TextView) v).getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().contains(key)) {
                return span;
            }
        }
        return null;
    }

    private void pick(View v, int n) throws Exception {
        if (v instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) v;
            // The click gets a freshly made row view, not the one on screen, where a finger's tap
            // passes the row that is shown.
            View item = av.getAdapter().getView(n, null, av);
            av.setSelection(n);
            av.performItemClick(item, n, av.getAdapter().getItemId(n));
        } else if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            rv.scrollToPosition(n);
            layout(rv.getRootView());
            RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(n);
            if (vh == null) {
                throw new IllegalArgumentException("no item " + n);
            }
            click(vh.itemView);
        } else if (v instanceof TabLayout) {
            ((TabLayout) v).getTabAt(n).select();
        } else if (v instanceof ViewPager) {
            ((ViewPager) v).setCurrentItem(n);
        } else if (v instanceof RatingBar) {
            // a finger put down and lifted on the N-th star (for none, left of the first)
            RatingBar bar = (RatingBar) v;
            float x = n == 0 ? bar.getPaddingLeft() - 1
                    : bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (n - 0.5f) / bar.getNumStars();
            long now = SystemClock.uptimeMillis();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent touch = MotionEvent.obtain(now, now, action, x, bar.getHeight() / 2f, 0);
                bar.dispatchTouchEvent(touch);
                touch.recycle();
            }
        } else {
            // wheel pickers and other selectors
            Method m = v.getClass().getMethod("setCurrentItem", int.class);
            m.invoke(v, n);
        }
    }

    /** The back key goes to the top window that can take keys (a pop that isn't focusable can't). */
    private void back() {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            if ((flags(windows.get(i)) & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
                windows.get(i).dispatchKeyEvent(down);
                windows.get(i).dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
                return;
            }
        }
    }

    /** The phone's connection goes away or comes back, and the system tells the receivers. */
    private void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (network == null) {
            network = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
        // The broadcast carries no extras; the system's CONNECTIVITY_ACTION also carries
        // EXTRA_NO_CONNECTIVITY and the network, so receivers here learn the state only from
        // ConnectivityManager.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void permit(boolean yes) {
        Entry e = top();
        ShadowActivity.PermissionsRequest r = shadowOf(e.activity).getLastRequestedPermission();
        if (r == null) {
            throw new IllegalStateException("no permission asked");
        }
        // For yes the array stays all zeros, which is PERMISSION_GRANTED; every permission asked
        // gets the same answer, where the system's dialog can grant some and deny others.
        int[] results = new int[r.requestedPermissions.length];
        if (yes) {
            shadowOf(app).grantPermissions(r.requestedPermissions);
        } else {
            shadowOf(app).denyPermissions(r.requestedPermissions);
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        e.activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
    }

    private void choose(String file) {
        if (outside == null) {
            throw new IllegalStateException("no outside app asked");
        }
        Activity requester = outsideRequester;
        int code = outsideRequestCode;
        outside = null;
        if (requester != null && code >= 0) {
            if (file.isEmpty()) {
                shadowOf(requester).callOnActivityResult(code, Activity.RESULT_CANCELED, null);
            } else {
                shadowOf(requester).callOnActivityResult(code, Activity.RESULT_OK,
                        new Intent().setData(Uri.fromFile(new File(file).getAbsoluteFile())));
            }
        }
    }

    private void shot(String name) throws Exception {
        Entry e = top();
        View decor = e.activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View w : windows()) {
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            if (w != decor) {
                // Each window above the activity darkens everything drawn before it, where a
                // device dims only behind windows that set FLAG_DIM_BEHIND, by their own
                // dimAmount.
                canvas.drawColor(0x66000000);
                // A window that is truly placed at the top left corner is drawn centred as well.
                if (at[0] == 0 && at[1] == 0) {
                    // a centred dialog window
                    at[0] = (bitmap.getWidth() - w.getWidth()) / 2;
                    at[1] = (bitmap.getHeight() - w.getHeight()) / 2;
                }
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            w.draw(canvas);
            canvas.restore();
        }
        File dir = new File(System.getProperty("host.screens", "target/screens"));
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("  saved " + out.getPath());
    }

    // ---- the system's part: activities, results, services ----

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private void startActivity(Intent intent, Activity requester, int requestCode) throws Exception {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] asked = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            System.out.println("  permission asked: " + java.util.Arrays.toString(asked) + " (permit yes | permit no)");
            return;
        }
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri != null && app.getPackageName().equals(ri.activityInfo.packageName)) {
                cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
            }
        }
        // Another app's activity is never run: its intent waits for choose, where a device would
        // start that app.
        if (cn == null || !isOurs(cn.getClassName())) {
            System.out.println("  outside the app: " + intent);
            outside = intent;
            outsideRequester = requester;
            outsideRequestCode = requestCode;
            return;
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(cn.getClassName());
        int flags = intent.getFlags();
        // From the manifest only singleTop counts; singleTask and singleInstance activities get a
        // new entry, where the system brings their running instance forward.
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || launchMode(cn) == ActivityInfo.LAUNCH_SINGLE_TOP;
        // This is applied even without FLAG_ACTIVITY_NEW_TASK, which the system requires before it
        // honours CLEAR_TASK.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                destroy(top());
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            int at = -1;
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).activity.getClass() == cls) {
                    at = i;
                }
            }
            if (at >= 0) {
                while (stack.size() > at + 1) {
                    destroy(top());
                }
                if (!singleTop) {
                    destroy(top());
                }
            }
        }
        Entry t = top();
        if (t != null && singleTop && t.activity.getClass() == cls) {
            if (t.resumed) {
                t.controller.pause();
            }
            t.controller.newIntent(intent);
            t.controller.resume();
            t.resumed = true;
            return;
        }
        if (t != null && t.resumed) {
            // below a translucent activity (a permission request) the screen stays visible: paused, not stopped
            t.controller.pause();
            t.stopped = !translucent(cn);
            if (t.stopped) {
                t.controller.stop();
            }
            t.resumed = false;
        }
        Entry e = new Entry();
        e.intent = intent;
        e.requester = requester;
        e.requestCode = requestCode;
        stack.add(e);
        e.controller = Robolectric.buildActivity(cls, intent);
        e.activity = e.controller.get();
        e.controller.setup();
        e.resumed = true;
    }

    private boolean isOurs(String className) {
        try {
            Class.forName(className);
            return className.startsWith(app.getPackageName()) || className.startsWith("com.github.dfqin.grantor");
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private boolean translucent(ComponentName cn) {
        try {
            Resources.Theme theme = app.getResources().newTheme();
            theme.applyStyle(app.getPackageManager().getActivityInfo(cn, 0).getThemeResource(), true);
            TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
            boolean translucent = a.getBoolean(0, false);
            a.recycle();
            return translucent;
        } catch (Exception e) {
            return false;
        }
    }

    private int launchMode(ComponentName cn) {
        try {
            return app.getPackageManager().getActivityInfo(cn, 0).launchMode;
        } catch (Exception e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    private void destroy(Entry e) {
        stack.remove(e);
        if (e.activity.isDestroyed()) {
            return;
        }
        if (e.resumed) {
            e.controller.pause();
        }
        if (e.resumed || !e.stopped) {
            e.controller.stop();
        }
        e.resumed = false;
        e.controller.destroy();
    }

    /** Runs what the system would do after the app's code ran: new activities, finished ones, services. */
    private void pump() throws Exception {
        for (int round = 0; round < 20; round++) {
            boolean changed = false;
            ShadowLooper.idleMainLooper();
            // finishAffinity(): the activities below the one that called it finish with it
            for (int i = stack.size() - 1; i >= 0; i--) {
                // Every activity below finishes, whatever its affinity; the system finishes only
                // those below that share the caller's affinity.
                if (Task.affinityFinished.remove(stack.get(i).activity)) {
                    for (int j = 0; j < i; j++) {
                        stack.get(j).activity.finish();
                    }
                }
            }
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
                shadowOf(app).getNextStartedActivity();
                Entry t = top();
                startActivity(next.intent, t == null ? null : t.activity, next.requestCode);
                changed = true;
            }
            Intent plain;
            while ((plain = shadowOf(app).getNextStartedActivity()) != null) {
                startActivity(plain, null, -1);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry e = stack.get(i);
                if (e.activity.isFinishing() || e.activity.isDestroyed()) {
                    boolean wasTop = i == stack.size() - 1;
                    // The finished activity is stopped and destroyed before the one below gets its
                    // result and resumes; on a device its onStop and onDestroy come after that
                    // resume.
                    destroy(e);
                    if (e.requester != null && e.requestCode >= 0 && !e.requester.isDestroyed()) {
                        shadowOf(e.requester).callOnActivityResult(e.requestCode,
                                shadowOf(e.activity).getResultCode(), shadowOf(e.activity).getResultIntent());
                    }
                    changed |= wasTop;
                }
            }
            Entry t = top();
            if (t != null && !t.resumed) {
                if (t.stopped) {
                    t.controller.restart();
                    t.stopped = false;
                }
                t.controller.resume();
                t.resumed = true;
                changed = true;
            }
            changed |= playVideos();
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                startService(service);
                changed = true;
            }
            if (!changed) {
                return;
            }
        }
    }

    /** The device plays what a VideoView was started on, and tells its completion listener at the end. */
    private boolean playVideos() {
        boolean changed = false;
        for (View w : windows()) {
            for (VideoView v : views(w, VideoView.class, new ArrayList<>())) {
                ShadowVideoView sv = shadowOf(v);
                Long started = videos.get(v);
                if (started == null && sv.getCurrentVideoState() == ShadowVideoView.START) {
                    videos.put(v, SystemClock.uptimeMillis());
                } else if (started != null && started >= 0 && SystemClock.uptimeMillis() - started >= CLIP_MS) {
                    videos.put(v, -1L);
                    if (sv.getOnCompletionListener() != null) {
                        // The listener gets a new MediaPlayer, not the player behind this view as
                        // on a device.
                        sv.getOnCompletionListener().onCompletion(new MediaPlayer());
                        changed = true;
                    }
                }
            }
        }
        return changed;
    }

    /** The views of a kind that are shown in a window. */
    private static <T extends View> List<T> views(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v) && v.isShown()) {
            out.add(type.cast(v));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            return;
        }
        Service s = services.get(cn.getClassName());
        try {
            if (s == null) {
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(cn.getClassName());
                if (app.getPackageManager().getServiceInfo(cn, 0) == null) {
                    return;
                }
                s = Robolectric.buildService(cls, intent).create().get();
                services.put(cn.getClassName(), s);
            }
            // The flags are always 0 and the start id always 1, where the system numbers each
            // start of a running service; the object is also kept after stopSelf, so a later start
            // skips onCreate, which a device would run again for a stopped service.
            s.onStartCommand(intent, 0, 1);
        } catch (Exception e) {
            // a service the manifest doesn't declare is not started, as on a device
        }
    }

    /** Lets time pass, for the looper and the network. */
    private void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            fireAlarms();
            pump();
            for (View w : windows()) {
                computeScroll(w);
            }
        } while (System.currentTimeMillis() < end);
    }

    /** The system's alarm clock: the app's alarms that have fallen due go off (MQTT's keep-alive pings). */
    private void fireAlarms() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            boolean wallClock = a.type == AlarmManager.RTC || a.type == AlarmManager.RTC_WAKEUP;
            if (a.triggerAtTime <= (wallClock ? System.currentTimeMillis() : SystemClock.elapsedRealtime())) {
                // Robolectric prints each broadcast's receivers on stderr: the pings would fill every wait
                PrintStream err = System.err;
                System.setErr(new PrintStream(OutputStream.nullOutputStream()));
                try {
                    alarms.fireAlarm(a);
                } finally {
                    System.setErr(err);
                }
            }
        }
    }

    /** What drawing a frame does for views that slide (a drawer opening, a scroller): they move on. */
    private static void computeScroll(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                computeScroll(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    // ---- looking at the screen ----

    /** The window roots (activity, dialogs, pops) in the order they were added, bottom first. */
    @SuppressWarnings("unchecked")
    private List<View> windows() {
        List<View> out = new ArrayList<>();
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            Field f = wmg.getDeclaredField("mViews");
            f.setAccessible(true);
            for (View v : new ArrayList<>((List<View>) f.get(global))) {
                if (v.getVisibility() == View.VISIBLE && v.isAttachedToWindow()
                        && (top() == null || v.getContext() == null || owns(v))) {
                    out.add(v);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /** Windows (screens, dialogs, pops) of activities gone or under an opaque screen are not on screen. */
    @SuppressWarnings("unchecked")
    private boolean owns(View root) throws Exception {
        Context c = root.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            if (c.getClass().getName().equals("com.android.internal.policy.DecorContext")) {
                // a window's own context: it holds the activity (or dialog context) of the window
                Field outer = c.getClass().getDeclaredField("mContext");
                outer.setAccessible(true);
                c = ((java.lang.ref.WeakReference<Context>) outer.get(c)).get();
            } else {
                c = ((ContextWrapper) c).getBaseContext();
            }
        }
        for (Entry e : stack) {
            if (e.activity == c) {
                return !e.stopped;
            }
        }
        return !(c instanceof Activity);
    }

    /** Taps go to the top window; around one that isn't modal (a pop that isn't focusable) they reach the windows below. */
    private View find(String key) {
        List<View> windows = windows();
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        for (int i = windows.size() - 1; i >= 0; i--) {
            int flags = flags(windows.get(i));
            View found = (flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0 ? null : find(windows.get(i), id, key);
            if (found != null) {
                return found;
            }
            if ((flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)) == 0) {
                break;
            }
        }
        throw new IllegalArgumentException("nothing on screen called " + key);
    }

    private View find(View window, int id, String key) {
        if (id != 0) {
            View v = window.findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        View t = findText(window, key, true);
        return t != null ? t : findText(window, key, false);
    }

    private static int flags(View window) {
        return window.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) window.getLayoutParams()).flags : 0;
    }

    private View findText(View v, String text, boolean exact) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView) {
            String s = ((TextView) v).getText().toString().trim();
            if (exact ? s.equals(text) : s.contains(text)) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private EditText firstEditText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = firstEditText(g.getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    private void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
    }

    private void print() {
        Entry e = top();
        if (e == null) {
            System.out.println("  (no activity: the app has closed)");
            return;
        }
        int titleId = app.getResources().getIdentifier("tv_common_title", "id", app.getPackageName());
        TextView title = titleId == 0 ? null : e.activity.findViewById(titleId);
        String t = title != null && title.isShown() ? title.getText().toString() : String.valueOf(e.activity.getTitle());
        System.out.println("  activity: " + e.activity.getClass().getSimpleName() + "  title: " + t);
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View w = windows.get(i);
            boolean isActivity = w == e.activity.getWindow().getDecorView();
            StringBuilder sb = new StringBuilder();
            texts(w, sb);
            System.out.println("  " + (isActivity ? "screen" : "window " + w.getClass().getSimpleName()) + ": " + sb);
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) {
            View tv = toasts.get(i).getView();
            String text = tv instanceof TextView ? ((TextView) tv).getText().toString() : null;
            if (text == null && tv != null) {
                StringBuilder sb = new StringBuilder();
                texts(tv, sb);
                text = sb.toString();
            }
            System.out.println("  toast: " + (text != null ? text : ShadowToast.getTextOfLatestToast()));
        }
        toastsSeen = toasts.size();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (android.service.notification.StatusBarNotification posted : shadowOf(nm).getActiveNotifications()) {
            Bundle n = posted.getNotification().extras;
            String text = n.getCharSequence(Notification.EXTRA_TITLE) + " | " + n.getCharSequence(Notification.EXTRA_TEXT, "");
            if (notificationsSeen.add(posted.getId() + text)) {
                System.out.println("  notification: " + text);
            }
        }
        // the speech stand-in logs each text it speaks: speak "TEXT" {parameters}
        List<ShadowLog.LogItem> spoken = ShadowLog.getLogsForTag("SpeechSynthesizer");
        for (int i = spokenSeen; i < spoken.size(); i++) {
            String msg = spoken.get(i).msg;
            System.out.println("  spoken: " + msg.substring(msg.indexOf('"') + 1, msg.lastIndexOf('"')));
        }
        spokenSeen = spoken.size();
        for (View w : windows) {
            for (WebView web : views(w, WebView.class, new ArrayList<>())) {
                String url = shadowOf(web).getLastLoadedUrl();
                System.out.println("  web page: " + url);
                if (url != null && !url.equals(pages.put(web, url))) {
                    String text = pageText(url);
                    if (text != null) {
                        System.out.println("    " + text.trim().replaceAll("\\s*\n\\s*", "\n    "));
                    }
                }
            }
        }
        if (outside != null) {
            System.out.println("  waiting on an outside app: " + outside.getAction() + " (choose FILE | choose)");
        }
    }

    /** The text of a page: a local asset, or what an http(s) address answers (through the phone's hosts). */
    private String pageText(String url) {
        try {
            InputStream in;
            boolean html = url.contains(".htm");
            if (url.startsWith("file:///android_asset/")) {
                in = app.getAssets().open(url.substring("file:///android_asset/".length()));
            } else if (url.startsWith("http")) {
                URLConnection c = new URL(url).openConnection();
                c.setConnectTimeout(5000);
                c.setReadTimeout(5000);
                in = c.getInputStream();
                html |= String.valueOf(c.getContentType()).contains("html");
            } else {
                return null;
            }
            String text;
            try (InputStream page = in) {
                text = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            }
            return html ? Html.fromHtml(text.replaceAll("(?is)<(script|style)\\b.*?</\\1>", ""), Html.FROM_HTML_MODE_LEGACY).toString() : text;
        } catch (Exception e) {
            return "(not loaded: " + e + ")";
        }
    }

    private void texts(View v, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        String id = idName(v);
        if (v instanceof EditText) {
            EditText ed = (EditText) v;
            sb.append("[").append(id).append(": ").append(ed.getText().length() > 0 ? ed.getText() : "(" + ed.getHint() + ")").append("] ");
        } else if (v instanceof TextView) {
            CharSequence s = ((TextView) v).getText();
            if ((s == null || s.toString().trim().isEmpty()) && ((TextView) v).getHint() != null) {
                s = "(" + ((TextView) v).getHint() + ")";
            }
            if (s != null && s.toString().trim().length() > 0) {
                sb.append(s.toString().trim().replace('\n', ' '));
                if (v.isClickable() && id != null) {
                    sb.append(" <").append(id).append(">");
                }
                sb.append(" | ");
            }
        } else if (v.isClickable() && id != null && !(v instanceof ViewGroup && hasText((ViewGroup) v))) {
            sb.append("<").append(id).append("> | ");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), sb);
            }
        }
    }

    private boolean hasText(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof TextView || (c instanceof ViewGroup && hasText((ViewGroup) c))) {
                return true;
            }
        }
        return false;
    }

    private String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    /** The system's side of finishAffinity(): the phone finishes the activities below as well (pump). */
    @Implements(Activity.class)
    public static class Task extends ShadowActivity {
        static final Set<Activity> affinityFinished = new HashSet<>();
        @RealObject
        private Activity activity;

        @Override
        @Implementation
        protected void finishAffinity() {
            super.finishAffinity();
            affinityFinished.add(activity);
        }
    }

    /** The phone's microphone: when the app stops recording, its output file holds what was heard (AMR silence). */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        private long started;

        @Override
        @Implementation
        protected void start() {
            super.start();
            started = SystemClock.uptimeMillis();
        }

        @Override
        @Implementation
        protected void stop() {
            super.stop();
            if (getOutputPath() == null) {
                return;
            }
            // AMR-NB storage format: its header, then one 20 ms frame ("no data": one byte) each
            byte[] frames = new byte[(int) Math.max(1, (SystemClock.uptimeMillis() - started) / 20)];
            java.util.Arrays.fill(frames, (byte) 0x7C);
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write("#!AMR\n".getBytes(StandardCharsets.US_ASCII));
                out.write(frames);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
