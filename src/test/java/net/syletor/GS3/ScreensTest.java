/*
 * Each test builds one screen through resume, clicks views with tap and reads the single intent
 * that click recorded. Explicit targets are checked with assertOpens from StartTest, and implicit
 * intents with their action, URI, type and extras. Text checks run on rendered text, so HTML
 * markup must not appear, and fonts are compared against a typeface freshly built from the same
 * asset.
 */
package net.syletor.GS3;

import static net.syletor.GS3.StartTest.assertOpens;
import static net.syletor.GS3.StartTest.font;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Menu, About (Info), Tips (Content1), Premium (Content0) and Apps. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
    /**
     * The tests append the last part of the package id, for example companionapp.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.example.";

    static Intent tap(Activity a, int id)
    {
        a.findViewById(id).performClick();
        // The shadow hands back the intent and removes it, so a second tap never sees the first
        // one's intent. If the click started nothing, this returns null and the caller's
        // assertions fail with a NullPointerException.
        return shadowOf(a).getNextStartedActivity();
    }

    static void assertView(Activity a, int id, String url)
    {
        Intent i = tap(a, id);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // getDataString compares the whole URI, so the query id must match exactly.
        assertEquals(url, i.getDataString());
    }

    static TextView text(Activity a, int id)
    {
        return (TextView) a.findViewById(id);
    }

    @Test
    public void menuButtonsOpenTheirScreens()
    {
        // setupActivity runs create, start and resume, so the click listeners are attached before
        // any tap.
        Menu menu = Robolectric.setupActivity(Menu.class);
        assertOpens(tap(menu, R.id.bt1), Content1.class);
        assertOpens(tap(menu, R.id.bt2), Content0.class);
        assertOpens(tap(menu, R.id.bt3), Info.class);
        assertEquals("About", text(menu, R.id.bt3).getText().toString());
    }

    @Test
    public void infoShowsAboutTextAndLogo()
    {
        Info info = Robolectric.setupActivity(Info.class);
        TextView t1 = text(info, R.id.t1);
        String about = t1.getText().toString();
        assertTrue(about.contains("Who we are ?"));
        assertFalse(about.contains("<b>"));
        assertEquals(font(info, "fonts/arial.ttf"), t1.getTypeface());
        // The shadow records which resource the drawable came from, so the logo is checked by
        // resource id rather than by pixels.
        assertEquals(R.drawable.stoomol1, shadowOf(((ImageView) info.findViewById(R.id.im1)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void infoButtonsOpenScreensAndBackCloses()
    {
        Info info = Robolectric.setupActivity(Info.class);
        assertOpens(tap(info, R.id.i1), Gift.class);
        assertOpens(tap(info, R.id.i4), Apps.class);
        assertOpens(tap(info, R.id.i5), Content1.class);
        // i2 is expected to finish Info instead of starting anything, so the returned intent is
        // ignored.
        tap(info, R.id.i2);
        assertTrue(info.isFinishing());
    }

    @Test
    public void infoMailShareAndLinksGoToOtherApps()
    {
        Info info = Robolectric.setupActivity(Info.class);
        // The mail intent is checked for its recipient array, subject and message/rfc822 type,
        // which limits handlers to mail apps.
        Intent mail = tap(info, R.id.i3);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] { "contact@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("About GS3", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("message/rfc822", mail.getType());
        // The share intent carries the companion app's store address as plain text rather than as
        // a data URI.
        Intent share = tap(info, R.id.im3);
        assertEquals("text/plain", share.getType());
        assertEquals(STORE + "companionapp", share.getStringExtra(Intent.EXTRA_TEXT));
        // Each assertView makes a fresh tap, so the two links are checked independently.
        assertView(info, R.id.i6, "https://www.facebook.com/exampleapps");
        assertView(info, R.id.im2, STORE + "companionapp");
    }

    @Test
    public void content1ShowsTipsTitleAndBody()
    {
        Content1 tips = Robolectric.setupActivity(Content1.class);
        assertEquals("Tips", text(tips, R.id.t1).getText().toString());
        assertEquals(font(tips, "fonts/bold.ttf"), text(tips, R.id.t1).getTypeface());
        String body = text(tips, R.id.t2).getText().toString();
        assertTrue(body.contains("Battery"));
        assertFalse(body.contains("<b>"));
    }

    @Test
    public void content0ShowsPremiumNoticeAndOpensItsStorePage()
    {
        Content0 premium = Robolectric.setupActivity(Content0.class);
        TextView t1 = text(premium, R.id.t1);
        // The notice must match exactly, price included.
        assertEquals("Please refer to the Premium version ($0.99)", t1.getText().toString());
        assertEquals(font(premium, "fonts/bold.ttf"), t1.getTypeface());
        // The premium page's picture is the heading view's background, identified by its resource
        // id.
        assertEquals(R.drawable.page0, shadowOf(t1.getBackground()).getCreatedFromResId());
        assertView(premium, R.id.i1, STORE + "premiumapp");
    }

    @Test
    public void appsOpenTheirStorePages()
    {
        Apps apps = Robolectric.setupActivity(Apps.class);
        assertView(apps, R.id.app1, STORE + "companionapp");
        assertView(apps, R.id.app2, STORE + "premiumapp");
    }
}
