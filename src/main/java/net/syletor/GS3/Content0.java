/*
 * Shows a single premium notice and sends the user to a store listing through its one button.
 * onCreate inflates the content4 layout, gives t1 a bundled bold font, renders the notice from
 * inline HTML and wires i1 to an external view intent.
 */
package net.syletor.GS3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

public class Content0 extends Activity
{
    TextView msg, t0, t1, t2,t3 , c1,c2,c3,appname;
    ImageButton i1,i2,i3,i4,i5,i6,i7,i8,i9,i10,i11,i12,i13;
    Integer r, p, o,textSize;
    String text1, s1, s2, title;
	String application;
	String premiumText; 
	
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content4);
        i1 = (ImageButton)findViewById(R.id.i1);
        t1 = (TextView)findViewById(R.id.t1);
        t2 = (TextView)findViewById(R.id.t2);

    	textSize = 20;
    	Typeface  tf2;
    	tf2 = Typeface.createFromAsset(getAssets(),"fonts/bold.ttf");
        t1.setTypeface(tf2);

        t2.setTextSize(textSize);
    	// Html.fromHtml turns this markup into styled text two lines down, so the font colour and
    	// bold tags decide how the notice looks.
    	premiumText = "<font color=#000080><b>Please refer to the Premium version ($0.99)</b></font>"; 

        t1.setText(Html.fromHtml(premiumText));
    	t1.setBackgroundResource(R.drawable.page0);
        i1.setOnClickListener
         (new View.OnClickListener()
           {
	    	 public void onClick(View v)
	    	 {
	 			// ACTION_VIEW with an https URI lets the system pick a browser or store app to
	 			// open the listing.
	 			Intent i = new Intent(Intent.ACTION_VIEW);
	 			i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.premiumapp"));
	 			startActivity(i);
 		     }
           });
       
       
    }
    
}
