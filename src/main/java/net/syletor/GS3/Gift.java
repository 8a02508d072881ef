/*
 * Shows a randomly chosen picture for a few seconds, then moves on to the Menu screen. onCreate
 * picks the background from a random number. It then starts a background thread that sleeps and
 * posts the navigation back to the UI thread, where it checks that this screen is still active.
 * onPause finishes the activity, so Gift leaves the back stack once Menu or any other screen
 * covers it.
 */
package net.syletor.GS3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import java.util.Random;

public class Gift extends Activity
{
	 int number;
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift);
        TextView t1 = (TextView)findViewById(R.id.t1);
        TextView t2 = (TextView)findViewById(R.id.t2);
        Typeface tf = Typeface.createFromAsset(getAssets(),
		"fonts/roboto.ttf");
	    t2.setTypeface(tf);
        
	    Random random = new Random();
	    // nextInt(11) yields 0 through 10, so each value lands on one of the numbered cases below.
	    number = random.nextInt(11);
	    switch(number)
        {
		case 0: t1.setBackgroundResource(R.drawable.image5);
		break;
		case 1: t1.setBackgroundResource(R.drawable.image1);
		break;
		case 2: t1.setBackgroundResource(R.drawable.image2);
		break;
		case 3: t1.setBackgroundResource(R.drawable.image3);
		break;
		case 4: t1.setBackgroundResource(R.drawable.image4);
		break;
		case 5: t1.setBackgroundResource(R.drawable.image5);
		break;
		case 6: t1.setBackgroundResource(R.drawable.image6);
		break;
		case 7: t1.setBackgroundResource(R.drawable.image7);
		break;
		case 8: t1.setBackgroundResource(R.drawable.image8);
		break;
		case 9: t1.setBackgroundResource(R.drawable.image9);
		break;
		case 10: t1.setBackgroundResource(R.drawable.image12);
		break;
		default: t1.setBackgroundResource(R.drawable.image1);
		}
	    
	    
        // The wait runs off the UI thread, so the picture stays drawn and the screen stays
        // responsive during the 3.5 seconds.
        Thread timer = new Thread()
        {
            public void run()
            {
                try 
                {
                    sleep(3500);
                } 
                catch (InterruptedException e) 
                {
    		        e.printStackTrace();
		        } 
                finally 
                {
                    // runOnUiThread moves the isFinishing check and the activity start onto the
                    // main thread.
                    runOnUiThread(new Runnable()
                    {
                    public void run()
                    {
                    // This sits in finally, so Menu opens even if the sleep is interrupted, unless
                    // the user has left this screen.
                    if(isFinishing()) return;
                    Intent i = new Intent(Gift.this, Menu.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.pushinhorizontal, R.anim.pushouthorizontal);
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
		  // Finishing on pause means Back from Menu does not return to this picture.
		  super.onPause();
		    finish();
	  }
}
