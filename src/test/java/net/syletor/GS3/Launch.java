/*
 * Keeps its own back stack of Robolectric controllers, with the visible screen last. open pauses
 * the current top, builds the new screen through resume, then stops the one below, dropping it if
 * it already finished. settle idles the main looper, opens every started intent aimed at this
 * package, logs the rest, then pops finishing screens and restarts the one they uncover. show
 * prints the id-bearing views and saves a PNG numbered by screens. Native graphics mode is what
 * lets that PNG hold real pixels.
 */
package net.syletor.GS3;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric plays the phone. It starts the launcher activity, shows each screen that
 * comes up, plays the taps given in -Dtaps (an id name, back or wait) and keeps the back stack.
 * Run with: mvn -q test -Dtest=Launch -Dtaps=b1,wait,bt3
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch
{
    /**
     * Only the last controller is resumed. Every entry below has been paused and stopped, but not
     * destroyed.
     */
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    Application app;
    /**
     * Counts screenshots taken, which gives the two-digit file prefix 01, 02 and so on.
     */
    int screens;

    @Test
    public void start() throws Exception
    {
        app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // get(0) takes the first launcher match and throws IndexOutOfBoundsException if the
        // manifest declares none for this package.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        open(main.setClassName(app, launcher.activityInfo.name));
        String taps = System.getProperty("taps", "");
        if (taps.isEmpty())
        {
            // With no taps, it follows timer-driven screens until a 10 s wait brings no new screen
            // or the last screen closes.
            while (!stack.isEmpty() && waitForScreen()) { }
            return;
        }
        for (String tap : taps.split(","))
        {
            if (stack.isEmpty()) fail("no screen left for " + tap);
            Activity top = top();
            // continue skips the settle below, because waitForScreen has already settled
            // repeatedly.
            if (tap.equals("wait")) { waitForScreen(); continue; }
            if (tap.equals("back")) top.onBackPressed();
            else
            {
                // getIdentifier returns 0 for an unknown name. Mapping that to null makes an
                // unknown name, a view missing from the top screen and a hidden view all fail with
                // one message.
                int id = app.getResources().getIdentifier(tap, "id", app.getPackageName());
                View v = id == 0 ? null : top.findViewById(id);
                if (v == null || !v.isShown()) fail("no view " + tap + " on " + top.getClass().getSimpleName());
                v.performClick();
            }
            // Settling after each tap makes any screen opened or finished by that tap current
            // before the next tap is played.
            settle();
        }
    }

    Activity top()
    {
        return stack.get(stack.size() - 1).get();
    }

    /** Lets the app's timers run until it starts a screen, 10 s at most. */
    boolean waitForScreen() throws InterruptedException
    {
        // Settles, then sleeps 100 ms and repeats, so a screen due 5.5 s after start is caught
        // within about 100 ms of its timer firing.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(100))
            if (settle()) return true;
        return false;
    }

    /** Hands on what the app started and drops finished screens; true when a new screen came up. */
    boolean settle()
    {
        shadowOf(Looper.getMainLooper()).idle();
        boolean screen = false;
        Intent next;
        // getNextStartedActivity consumes each intent, so this loop drains them all. Only explicit
        // intents for this package become screens, while implicit ones such as VIEW or SEND are
        // only printed.
        while ((next = shadowOf(app).getNextStartedActivity()) != null)
        {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName()))
            {
                open(next);
                screen = true;
            }
            else
                System.out.println("intent: " + next.getAction() + " data=" + next.getData() + " type=" + next.getType() + " extras=" + extras(next.getExtras()));
        }
        // Loops because several screens may finish at once. Each popped one is driven through
        // pause, stop and destroy so its callbacks run, and the uncovered screen counts as a new
        // one.
        while (!stack.isEmpty() && top().isFinishing())
        {
            stack.remove(stack.size() - 1).pause().stop().destroy();
            if (stack.isEmpty()) System.out.println("app closed");
            else
            {
                stack.get(stack.size() - 1).restart().resume();
                show();
                screen = true;
            }
        }
        return screen;
    }

    void open(Intent intent)
    {
        // Pausing the old top before building the new screen, and stopping it afterwards, follows
        // the platform's order: the old screen pauses, the new one resumes, then the old one
        // stops.
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        Class<? extends Activity> type;
        try { type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class); }
        catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
        stack.add(Robolectric.buildActivity(type, intent).setup());
        if (below != null)
        {
            below.stop();
            // A screen that finished itself while starting the next one is destroyed and removed
            // here, so back never returns to it. destroy returns the same controller, which
            // remove(Object) then finds by equality.
            if (below.get().isFinishing()) stack.remove(below.destroy());
        }
        show();
    }

    /** Prints the top screen's views that have ids, and writes its screenshot. */
    void show()
    {
        shadowOf(Looper.getMainLooper()).idle();
        Activity a = top();
        String name = a.getClass().getSimpleName();
        System.out.println("screen: " + name);
        print(a.findViewById(android.R.id.content));
        View decor = a.getWindow().getDecorView();
        // The decor view's size comes from the layout pass run by setup and idle, and createBitmap
        // throws IllegalArgumentException if the width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // For example, the third screen shown, Menu, is saved as target/screens/03-Menu.png
        // relative to the working directory. mkdirs creates the folder the first time.
        File file = new File(String.format("target/screens/%02d-%s.png", ++screens, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    void print(View v)
    {
        // A hidden view's whole subtree is skipped, because its children cannot be shown either.
        if (!v.isShown()) return;
        // The content root passed in by show is left unprinted. Newlines become spaces so each
        // view takes one output line.
        if (v.getId() != View.NO_ID && v.getId() != android.R.id.content)
            System.out.println(app.getResources().getResourceEntryName(v.getId()) + ": "
                + (v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : v instanceof ImageView ? "image" : ""));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }

    /**
     * Object arrays, String[] included, are expanded with Arrays.toString, while other values
     * print through their own toString. A null bundle gives an empty string.
     */
    static String extras(Bundle extras)
    {
        List<String> list = new ArrayList<>();
        if (extras != null)
            for (String key : extras.keySet())
            {
                Object value = extras.get(key);
                list.add(key + "=" + (value instanceof Object[] ? Arrays.toString((Object[]) value) : value));
            }
        return String.join(", ", list);
    }
}
