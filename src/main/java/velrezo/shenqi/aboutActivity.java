/*
 * Shows an about screen whose custom title bar gets a fixed caption, and sends both the title's
 * button and the hardware Back key through back(), which starts main and finishes this activity.
 */
package velrezo.shenqi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

public class aboutActivity extends Activity {
	ImageButton bt;
	TextView tv;
	public void onCreate(Bundle bd){
		super.onCreate(bd);
		// The custom title must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.about);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.maintitle);
	    tv=findViewById(R.id.textview);
		bt=findViewById(R.id.pre_bt);
		tv.setText("关于说明");
		bt.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				back();
			}
			
		});
	}
    public boolean onKeyDown(int keyCode,KeyEvent event){
    	boolean rtn=false;
    	if(keyCode==KeyEvent.KEYCODE_BACK){
    		// Returning true marks Back as handled; other keys return false without calling super.
    		rtn=true;
    		back();
    	}
		return rtn;
    }	
	public void back(){
		Intent it=new Intent(this,main.class);
		startActivity(it);
		finish();
	}
}
