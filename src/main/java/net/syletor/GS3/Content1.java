/*
 * Sets the heading's typeface from a bundled font asset and its text from a string resource. It
 * then parses a fixed HTML string into styled text for the second view, so the reader sees
 * coloured bold headings and line breaks instead of tags.
 */
package net.syletor.GS3;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.widget.TextView;

/**
 * The free content page: the Tips title in bold over a short HTML body.
 */
public class Content1 extends Activity
{
    TextView t1, t2;
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content1);
        t1 = (TextView)findViewById(R.id.t1);
        t2 = (TextView)findViewById(R.id.t2);

        // createFromAsset loads the font file from the APK's assets on every onCreate and throws a
        // RuntimeException if the path does not exist.
        Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/bold.ttf");
        t1.setTypeface(tf);
        t1.setText(R.string.title1);

        // The br and font tags become line breaks and colour spans once Html.fromHtml parses them,
        // and ScreensTest checks that no raw bold tag survives in the shown text.
        final String text1 = "<br><font color=#000080><b>Battery</b></font></br>"
        		+ "<br>Lower the screen brightness and turn off Wi-Fi, Bluetooth and GPS when you do not use them.</br>"
        		+ "<br><font color=#000080><b>Screenshot</b></font></br>"
        		+ "<br>Hold the power and home buttons together for a moment to save what the screen shows.</br>"
        		+ "<br><font color=#000080><b>Storage</b></font></br>"
        		+ "<br>Clear the cache of the apps you use most to win back space.</br>";
        // With a single argument, setTextSize uses scaled pixels, so the 20 grows with the user's
        // font-size setting.
        t2.setTextSize(20);
        t2.setText(Html.fromHtml(text1));
    }
}
