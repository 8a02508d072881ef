/*
 * Presents an about page and a set of buttons that lead to other screens, email, sharing and web
 * pages. onCreate binds eight image buttons, a text view and a logo, fills the text from an inline
 * HTML block, reads the app name from resources, then attaches one click listener per button.
 * Listeners for in-app screens start the target activity with a slide transition, and the rest
 * hand an intent to other apps. Because onPause finishes the activity, any screen that covers Info
 * removes it from the back stack.
 */
package net.syletor.GS3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class Info extends Activity
{
	/**
	 * All eight are bound in onCreate and each gets its own listener; the layout id im1 belongs to
	 * the logo ImageView, not to a button.
	 */
	ImageButton i1,i2,i3,i4,i5,i6,im3,im2;
	TextView t1;
	ImageView logo;
	Typeface tf;
	/**
	 * Holds the app name from resources; the email listener builds its subject and body from it.
	 */
	String application;
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);
        
        i1 = (ImageButton)findViewById(R.id.i1);
        i2 = (ImageButton)findViewById(R.id.i2);
        i3 = (ImageButton)findViewById(R.id.i3);
        i4 = (ImageButton)findViewById(R.id.i4);
        i5 = (ImageButton)findViewById(R.id.i5);
        i6 = (ImageButton)findViewById(R.id.i6);
        im3 = (ImageButton)findViewById(R.id.im3);
        im2 = (ImageButton)findViewById(R.id.im2);

        t1 = (TextView)findViewById(R.id.t1);
        logo = (ImageView)findViewById(R.id.im1);
        tf = Typeface.createFromAsset(getAssets(),
			"fonts/arial.ttf");
	    t1.setTypeface(tf);
	    // Linkify.ALL includes web addresses, email addresses and phone numbers among the patterns
	    // it turns into tappable links.
	    Linkify.addLinks(t1,Linkify.ALL);
	    logo.setImageResource(R.drawable.stoomol1);
 

	    
	    // Pairs of br tags give the line breaks and font tags the blue bold headings once
	    // Html.fromHtml renders the block below.
	    final String  text1 = "<br><font color=#000080><b>If you like it...Just Share It ...while, it's Free!!! </b></font></br>"
	    		+ "<br>This Application is free only during this promotion period, Its worth 1USD, we advise that you share it with friends and collegues during this promotion, it will be a nice free Gift"
	    		+ ", and we will get more Notoriety, It's a fair deal ;) </br>"
	    		+ "<br></br>"
	    		+ "<br><font color=#000080><b>Who we are ? </b></font></br>"
	    		+ "<br>Acmesoft & Brightapps are a join-Startup dedicated to develop Innovative Android applications.</br>"
	    		+ "<br></br>"
	    		+ "<br><font color=#000080><b>Our services</b></font></br>"
	    		+ "<br>We also deliver high added value services to companies that intend to expand their services to smartphones Apps. </br>"
	    		+ "<br></br>"
	    		+ "<br><font color=#000080><b>Our Applications: </b></font></br>"
	    		+ "<br>All our Android applications are supporting mobile network ads, however if your company intend to sponsor one of our application we may add its logo inside the application. </br>"
	    		+ "<br></br>"
	    		+ "<br><font color=#000080><b>Contact us: </b></font> </br>"
	    		+ "<br>If you have any comment or want to develop the content of this application, or to advertise please don't hesitate to contact us. </br>"
	    		+ "<br>If you need to develop your own android application to market your business, or for whatever raison just drop us an email. </br>"
	    		+ "<br></br>"
	    		+ "<br><font color=#000080><b>Copyrights: </b></font></br>"
	    		+ "<br>All information contained on this application is protected by authors' copyrights and may not be used without  written consent."
	    		+ " Any use/share in social media of any content should be followed by the source and contact email of the authors.</br>";

	    
    	 t1.setText(Html.fromHtml(text1));  	
    	 // It is read here in onCreate, before any listener can run, so the email listener has the
    	 // name by the time a click arrives.
    	 application = getResources().getString(R.string.app_name); 

			i1.setOnClickListener
			(new View.OnClickListener()
	          {
		    	 public void onClick(View v)
		    	 {
		    		Intent i = new Intent(Info.this, Gift.class);
			        startActivity(i);
			        overridePendingTransition(R.anim.pushinright, R.anim.pushoutright);
			     }
	          });
				
			i2.setOnClickListener
			(new View.OnClickListener()
	          {
		    	 public void onClick(View v)
		    	 {
		    		 // Closing returns to whichever screen started Info, and calling the
		    		 // transition right after finish replaces the exit animation.
		    		 finish();
			         overridePendingTransition(R.anim.pushinright, R.anim.pushoutright);
			     }
	          });
			
			i3.setOnClickListener
			(new View.OnClickListener()
	          {
		    	 public void onClick(View v)
		    	 {
		    		    // EXTRA_EMAIL takes an array of addresses, even for a single recipient.
		    		    String[] to = { 
		    		    	    "contact@mail.example"};
		                      	
		    		    Intent i = new Intent(android.content.Intent.ACTION_SEND);
		    		    i.putExtra(android.content.Intent.EXTRA_EMAIL, to);
		    		    i.putExtra(android.content.Intent.EXTRA_SUBJECT, 
		    		        "About " + application);
		    		    i.putExtra(android.content.Intent.EXTRA_TEXT, "Hi there, \n" 
		    		        +"\n"
		    		        + " Just a quick comment about your application \"" + application + "\n"
		    		        +"\n");
		    		    // The message/rfc822 type steers the chooser toward email apps rather than
		    		    // every app that accepts plain text.
		    		    i.setType("message/rfc822");
		    		    startActivity(i);
       
			     }
	          });
			
			
			i4.setOnClickListener
			(new View.OnClickListener()
	          {
		    	 public void onClick(View v)
		    	 {
		    		// Info finishes itself in onPause once Apps covers it, so Back from Apps skips
		    		// this page.
		    		Intent i = new Intent(Info.this, Apps.class);
	 			    startActivity(i);
	 			   overridePendingTransition(R.anim.pushinright, R.anim.pushoutright);
			     }
	          });
			
			
			
			i5.setOnClickListener
			(new View.OnClickListener()
	          {
		    	 public void onClick(View v)
		    	 {
		    		Intent i = new Intent(Info.this, Content1.class);
			        startActivity(i);
			        overridePendingTransition(R.anim.pushinright, R.anim.pushoutright);
		    	 }
	          });
			
			
			i6.setOnClickListener
			(new View.OnClickListener()
	          {
		    	 public void onClick(View v)
		    	 {
		    		 // Like the other external links, this needs an app that handles https views;
		    		 // startActivity throws ActivityNotFoundException if none is installed.
		    		 Intent i = new Intent(Intent.ACTION_VIEW);
		 			i.setData(Uri.parse("https://www.facebook.com/exampleapps"));
		 			startActivity(i);

			     }
	          });
			
			

			im3.setOnClickListener
			(new View.OnClickListener()
	          {
		    	 public void onClick(View v)
		    	 {
		    	     // The plain text type lets any sharing app receive the store link as the
		    	     // message body together with the fixed subject line.
		    	     Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		    	     shareIntent.setType("text/plain");
		
		
		    	     shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Excellent Android App to Install");
		
		
		    	     // Shared message body
		    	     shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, 
		    	            "https://play.google.com/store/apps/details?id=com.example.companionapp");
		    	     startActivity(shareIntent);
			     }
	          });
			
			

			im2.setOnClickListener
			(new View.OnClickListener()
	          {
		    	 public void onClick(View v)
		    	 {
		    		 Intent i = new Intent(Intent.ACTION_VIEW);
		 			i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.companionapp"));
		 			startActivity(i);
			     }
	          });
			
			

    }
    
	@Override
	  protected void onPause() 
	  {
		  // Finishing on every pause also covers the email, share and web intents, so returning
		  // from those apps lands on the screen below Info.
		  super.onPause();
		    finish();
	  }
}
