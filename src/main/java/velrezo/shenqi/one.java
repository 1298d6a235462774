/*
 * Shows a fixed list of twelve joke categories, each row made from a title, a shared info line and
 * an image, inside a list screen with a custom title bar. Tapping a row sends its position to
 * oneActivity under "index", the same key main uses, and then finishes this screen. The title-bar
 * button returns to main, the options menu offers exit or an about screen, and the back key asks
 * for confirmation.
 */
package velrezo.shenqi;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class one extends ListActivity {
       /**
        * Static, so one value is shared by every instance of this class for as long as the process
        * lives.
        */
       static int index=0;
 	/**
 	 * Both are looked up in onCreate only after the custom title layout has been applied.
 	 */
 	ImageButton bt;TextView tv;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setListAdapter makes ListActivity install its list content, so the feature request has
		// to come before it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		// Keys are matched to ids in order ("title" to title, "info" to info, "img" to img). Rows
		// appear in the order getData adds them, so the row position is the list index.
		SimpleAdapter adapter = new SimpleAdapter(this,
				getData(), R.layout.vlist,
				new String[] { "title", "info", "img" }, new int[] {
						R.id.title, R.id.info, R.id.img });
		this.setListAdapter(adapter);
		// Applied before the lookups below so that they can find the title bar's text and button.
		getWindow().setFeatureInt( Window.FEATURE_CUSTOM_TITLE, R.layout.maintitle);
		
		tv=findViewById(R.id.textview);
		bt=findViewById(R.id.pre_bt);
		tv.setText("精品笑话");
		bt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				back();
			}
		});
	}
	/**
	 * Position runs from 0 to 11 and matches the order of getData. For example, the third row
	 * sends index = 2. The activity finishes after starting oneActivity, so back does not return
	 * to this list.
	 */
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Bundle bd = new Bundle();    
		bd.putInt("index", position);
		Intent it = new Intent(this,oneActivity.class);   
		it.putExtras(bd); 
		this.startActivity(it);
		this.finish();
	}
	/**
	 * Each row gets a new map before it is added, so entries stay separate. All rows share the
	 * same info text, and num0 is reused for rows 0, 10 and 11.
	 */
	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("title", "生活爆笑语录");
		map.put("info", "五邑大学新生导航");
		map.put("img", R.drawable.num0);
		list.add(map);

		map = new HashMap<String, Object>();
		map.put("title", "搞笑调侃俗话");
		map.put("info", "五邑大学新生导航");
		map.put("img", R.drawable.num1);
		list.add(map);
		
		map = new HashMap<String, Object>();
		map.put("title", "超搞笑IQ题");
		map.put("info", "五邑大学新生导航");
		map.put("img", R.drawable.num2);
		list.add(map);
		
		map = new HashMap<String, Object>();
		map.put("title", "幽默个性签名");
		map.put("info", "五邑大学新生导航");
		map.put("img", R.drawable.num3);
		list.add(map);
		
		map = new HashMap<String, Object>();
		map.put("title", "风姐霸气语录");
		map.put("info", "五邑大学新生导航");
		map.put("img", R.drawable.num4);
		list.add(map);
		
		map = new HashMap<String, Object>();
		map.put("title", "高智商冷笑话");
		map.put("info", "五邑大学新生导航");
		map.put("img", R.drawable.num5);
		list.add(map);
		
		map = new HashMap<String, Object>();
		map.put("title", "经典笑话集合");
		map.put("info", "五邑大学新生导航");
		map.put("img", R.drawable.num6);
		list.add(map);
		
		map = new HashMap<String, Object>();
		map.put("title", "精选冷笑话");
		map.put("info", "五邑大学新生导航");
		map.put("img", R.drawable.num7);
		list.add(map);
		
		map = new HashMap<String, Object>();
		map.put("title", "生活爆笑语言");
		map.put("info", "五邑大学新生导航");
		map.put("img", R.drawable.num8);
		list.add(map);
		
		map = new HashMap<String, Object>();
		map.put("title", "十二星座笑话");
		map.put("info", "五邑大学新生导航");
		map.put("img", R.drawable.num9);
		list.add(map);
		
		map = new HashMap<String, Object>();
		map.put("title", "网络流行雷人语录");
		map.put("info", "五邑大学新生导航");
		map.put("img", R.drawable.num0);
		list.add(map);
		
		map = new HashMap<String, Object>();
		map.put("title", "武林笑话大全");
		map.put("info", "五邑大学新生导航");
		map.put("img", R.drawable.num0);
		list.add(map);



		return list;
	}
	public boolean onCreateOptionsMenu(Menu menu){  
	    // Item ids Menu.FIRST (exit) and Menu.FIRST + 2 (about) are the values onOptionsItemSelected
	    // switches on.
	    menu.add(Menu.FIRST, Menu.FIRST, 1, "退出").setIcon(R.drawable.menu_exit);
	    // Order values 1 and 3 place exit before about in the menu.
	    menu.add(Menu.FIRST, Menu.FIRST + 2, 3, "关于").setIcon(R.drawable.about_img);
	    return super.onCreateOptionsMenu(menu);  
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) { 
		// Only the two ids added in onCreateOptionsMenu are handled. Any other item just falls
		// through to the super call.
		switch(item.getItemId())
		{
		case Menu.FIRST:
			finish();
			// The toast is still shown after finish() has been requested.
			Toast.makeText(this, "退出成功，欢迎再次使用！", Toast.LENGTH_SHORT).show();
			break;
		// This is the last case, so no break is needed. The about screen is opened and this list
		// is closed.
		case Menu.FIRST + 2:
			Intent aboutit = new Intent(one.this,aboutActivity.class);   
			startActivity(aboutit);
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Same confirmation flow as main's back-key handling, with an icon added. The list closes only
	 * through the positive button.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	       if(keyCode == KeyEvent.KEYCODE_BACK){ 
	    	   AlertDialog.Builder builder = new AlertDialog.Builder(this);
	          builder.setMessage("确定要退出吗？");
	          builder.setTitle("温馨提示");
	          builder.setIcon(R.drawable.icon);
	          builder.setPositiveButton("确定",
	                 new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int which) {
	                       dialog.dismiss();
	                       one.this.finish();
	                    }
	                 });

	             builder.setNegativeButton("取消",
	                 new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int which) {
	                       dialog.dismiss();
	    }
	 });

	                 builder.create().show();
	             }
	           // False is returned for every key without calling super.onKeyDown.
	           return false;
	}
	/**
	 * Called from the title-bar button. It opens main and finishes this list, so it is not kept
	 * beneath main.
	 */
	public void back()
	{
		Intent it = new Intent(one.this,main.class);
		startActivity(it);
		this.finish();
	}
}
