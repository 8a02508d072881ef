/*
 * Inflates a title-less layout, looks up two image buttons and gives each its own click listener.
 * Each listener starts an ACTION_VIEW intent for a fixed web address and leaves the choice of
 * handler to the system, so this screen keeps no state and receives nothing back.
 */
package net.syletor.GS3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

/**
 * The maker's apps: the companion app and the premium version, each opened at its store page.
 */
public class Apps extends Activity
{
    ImageButton app1, app2;
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    	// The platform only honours requestWindowFeature before any content is set, so this call
    	// must stay ahead of setContentView.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apps);
        app1 = (ImageButton)findViewById(R.id.app1);
        app2 = (ImageButton)findViewById(R.id.app2);

        app1.setOnClickListener
        (new View.OnClickListener()
          {
	    	 public void onClick(View v)
	    	 {
	    		// The intent names only an action and a URI, not a class, so startActivity throws
	    		// ActivityNotFoundException when no installed app can view web addresses.
	    		Intent i = new Intent(Intent.ACTION_VIEW);
	    		i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.companionapp"));
	    		startActivity(i);
		     }
          });

        app2.setOnClickListener
        (new View.OnClickListener()
          {
	    	 public void onClick(View v)
	    	 {
	    		Intent i = new Intent(Intent.ACTION_VIEW);
	    		i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.premiumapp"));
	    		startActivity(i);
		     }
          });
    }
}
