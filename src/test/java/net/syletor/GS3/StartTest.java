/*
 * Checks the two screens that move on without input by running real time: a test records the
 * start, builds the screen, sleeps, idles the main looper and reads started intents.
 * assertOpensAfter requires silence until 500 ms before the delay and the expected screen by 500
 * ms after it. assertOpens and font are shared with ScreensTest.
 */
package net.syletor.GS3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Splash and Gift: the screens that move on by their own timers. */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
    static void assertOpens(Intent started, Class<?> screen)
    {
        // Compares class names, and throws a NullPointerException when nothing was started.
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    /** Nothing opens until delay - 500 ms after start; the screen opens by delay + 500 ms from now. */
    static void assertOpensAfter(long start, Activity from, int delay, Class<?> screen) throws InterruptedException
    {
        long ready = System.currentTimeMillis();
        // Example with delay 5500 and a setup that took 300 ms: ready is start+300, this sleep
        // lasts 4700 ms to reach start+5000, and nothing may have opened. The next sleep ends at
        // ready+6000, that is start+6300. Math.max keeps a slow setup from passing a negative time
        // to Thread.sleep, which would throw.
        Thread.sleep(Math.max(0, start + delay - 500 - ready));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(from).getNextStartedActivity());
        Thread.sleep(Math.max(0, ready + delay + 500 - System.currentTimeMillis()));
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(shadowOf(from).getNextStartedActivity(), screen);
    }

    static Typeface font(Activity a, String name)
    {
        return Typeface.createFromAsset(a.getAssets(), name);
    }

    @Test
    public void untouchedSplashOpensGiftAfterItsDelay() throws Exception
    {
        long start = System.currentTimeMillis();
        Splash splash = Robolectric.setupActivity(Splash.class);
        assertEquals(font(splash, "fonts/roboto.ttf"), ((Button) splash.findViewById(R.id.b1)).getTypeface());
        for (int id : new int[] { R.id.b2, R.id.b3 })
            assertTrue(Color.alpha(((ColorDrawable) splash.findViewById(id).getBackground()).getColor()) < 99);
        assertOpensAfter(start, splash, 5500, Gift.class);
    }

    @Test
    public void tapOnStartOpensGiftOnlyOnceAndLeavingOpensNothing() throws Exception
    {
        Splash splash = Robolectric.setupActivity(Splash.class);
        // A second splash is paused straight after setup to show that leaving before the delay
        // cancels its timed move.
        Splash left = Robolectric.buildActivity(Splash.class).setup().pause().get();
        splash.findViewById(R.id.b1).performClick();
        assertOpens(shadowOf(splash).getNextStartedActivity(), Gift.class);
        // Six seconds is past the 5500 ms delay, so a timer left running on either splash would
        // have started a second screen by now.
        Thread.sleep(6000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void giftShowsAPictureThenOpensMenu() throws Exception
    {
        long start = System.currentTimeMillis();
        Gift gift = Robolectric.setupActivity(Gift.class);
        TextView t1 = (TextView) gift.findViewById(R.id.t1);
        int picture = shadowOf(t1.getBackground()).getCreatedFromResId();
        // The picture must be one of the listed drawables, whichever one the screen picked.
        assertTrue(Arrays.asList(R.drawable.image1, R.drawable.image2, R.drawable.image3, R.drawable.image4, R.drawable.image5,
            R.drawable.image6, R.drawable.image7, R.drawable.image8, R.drawable.image9, R.drawable.image12).contains(picture));
        assertEquals(font(gift, "fonts/roboto.ttf"), ((TextView) gift.findViewById(R.id.t2)).getTypeface());
        // Gift moves on to Menu after 3500 ms, checked within the same 500 ms window.
        assertOpensAfter(start, gift, 3500, Menu.class);
    }
}
