/*
 * Shows a splash screen with two randomly tinted buttons and moves to Gift either when b1 is
 * tapped or after a timed wait. The delay field links the two paths: a tap sets it to 0, and the
 * timer thread, after sleeping, launches Gift only if the value is still 5500. onPause finishes
 * the activity, so the splash leaves the back stack as soon as Gift covers it.
 */
package net.syletor.GS3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import java.util.Random;

public class Splash extends Activity
{
    Button b1, b2, b3;
    int delay;
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // 5500 ms is both the wait and the marker the timer checks after waking, so changing the
        // wait means changing that comparison too.
        delay=5500;
        b1 = (Button)findViewById(R.id.b1);
        b2 = (Button)findViewById(R.id.b2);
        b3 = (Button)findViewById(R.id.b3);
        Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/roboto.ttf");
		    b1.setTypeface(tf);

        int alpha, red, green, blue;
        Random r = new Random();
        // nextInt(99) gives an alpha from 0 to 98 out of 255, so the tint is at most about 38
        // percent opaque; each colour channel takes the full 0 to 255 range.
        alpha = r.nextInt(99);
        red = r.nextInt(256);
        green = r.nextInt(256);
        blue = r.nextInt(256);        
        b2.setBackgroundColor(Color.argb(alpha,red,green,blue));
        alpha = r.nextInt(99);
        red = r.nextInt(256);
        green = r.nextInt(256);
        blue = r.nextInt(256);
        b3.setBackgroundColor(Color.argb(alpha,red,green,blue));

        b1.setOnClickListener
        (new View.OnClickListener()
        {
     
        public void onClick(View v)
        {
	        // Zero tells the timer thread that this tap has already started Gift.
	        delay = 0;
		    Intent i = new Intent(Splash.this, Gift.class);
		    startActivity(i);
            overridePendingTransition(R.anim.pushin, R.anim.pushout);
           }
      });
        
        Thread timer = new Thread()
        {
            public void run()
            {
                try 
                {
                    sleep(delay);
                } 
                catch (InterruptedException e) 
                {
    		        e.printStackTrace();
		        } 
                finally 
                {
                	runOnUiThread(new Runnable()
                	{
                	public void run()
                	{
                	Intent i = new Intent(Splash.this, Gift.class);
               		// Only an untouched delay of 5500 launches Gift here, which prevents a second
               		// Gift screen after a tap; a splash that the user left opens nothing.
               		if(delay==5500 && !isFinishing())
               		{
    	         	startActivity(i);
                    overridePendingTransition(R.anim.pushin, R.anim.pushout);
                	}
                	
                	}
                	});
                }
            }
        };
        timer.start();
    }
    @Override
	  protected void onPause() 
	  {
		  super.onPause();
		    finish();
	  }
}
