/*
 * Inflates a title-less layout with three buttons, each of which starts one explicit screen of
 * this app: bt1 the tips page, bt2 Content0 and bt3 Info. Every listener follows the same two
 * steps, starting the activity and then replacing the default transition with the push-right
 * animations. No listener calls finish, so pressing back from any of those screens returns here.
 */
package net.syletor.GS3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

/**
 * Main menu, where Gift leads: Tips, Premium and About. It stays on the back stack.
 */
public class Menu extends Activity
{
    Button bt1, bt2, bt3;
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);
        bt1 = (Button)findViewById(R.id.bt1);
        bt2 = (Button)findViewById(R.id.bt2);
        bt3 = (Button)findViewById(R.id.bt3);

        bt1.setOnClickListener
        (new View.OnClickListener()
          {
	    	 public void onClick(View v)
	    	 {
	    		Intent i = new Intent(Menu.this, Content1.class);
		        startActivity(i);
		        // overridePendingTransition affects only the transition just requested, so it must
		        // come straight after startActivity. The first animation plays on the incoming
		        // screen and the second on this one as it leaves.
		        overridePendingTransition(R.anim.pushinright, R.anim.pushoutright);
		     }
          });

        bt2.setOnClickListener
        (new View.OnClickListener()
          {
	    	 public void onClick(View v)
	    	 {
	    		Intent i = new Intent(Menu.this, Content0.class);
		        startActivity(i);
		        overridePendingTransition(R.anim.pushinright, R.anim.pushoutright);
		     }
          });

        bt3.setOnClickListener
        (new View.OnClickListener()
          {
	    	 public void onClick(View v)
	    	 {
	    		Intent i = new Intent(Menu.this, Info.class);
		        startActivity(i);
		        overridePendingTransition(R.anim.pushinright, R.anim.pushoutright);
		     }
          });
    }
}
