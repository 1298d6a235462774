/*
 * Builds the category grid from a list of maps, one per position, each holding a drawable id and a
 * label, and a SimpleAdapter binds those two keys into every cell view. A tap puts the tapped
 * position into a Bundle under "index", starts oneActivity with it and finishes this activity, so
 * the position is the only data passed on. After the grid and its listener are in place, onCreate
 * checks connectivity through CheckNet; a failure only shows a warning toast and leaves the grid
 * usable. The back key is intercepted and asks for confirmation before finishing.
 */
package velrezo.shenqi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home screen showing a 32-cell grid of categories. Tapping a cell opens oneActivity with the
 * cell's position and closes this screen.
 */
public class main extends Activity {
	public boolean checknet = true;
	/**
	 * Assigned in onCreate from the grid layout and only used there to attach the adapter and the
	 * click listener.
	 */
	private GridView gridview = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before any content is added, otherwise Android throws
		// when the feature is requested, so this call has to stay ahead of both setContentView
		// calls.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.main);
		
		// The custom title layout can only be applied once FEATURE_CUSTOM_TITLE was requested
		// above and content has been set.
		getWindow().setFeatureInt( Window.FEATURE_CUSTOM_TITLE, R.layout.title);
		// This replaces the content set from R.layout.main, so every findViewById below searches
		// R.layout.gridview.
		setContentView(R.layout.gridview);
		
		List<Map<String,Object>> items=new ArrayList<Map<String,Object>>();   
		// One cell for each of cases 0 to 31.
		for(int i=0;i<32;i++) {   
		    // A fresh map for each position keeps every list entry independent; reusing one map
		    // would make all cells show the last case.
		    Map<String,Object> map=new HashMap<String,Object>();   
		    // Position i gets drawable a(i+1) and its label, for example i = 0 gives a1 and i = 31
		    // gives a32. Labels are not unique, since cases 3 and 12 both carry the same text, so
		    // the position, not the label, tells the cells apart.
		    switch(i)   
		    {   
		    
		    case 0:   
		        map.put("imageItem", R.drawable.a1);
		        map.put("textItem", "天猫主场");
		        break;   
		    case 1:   
		        map.put("imageItem", R.drawable.a2);
		        map.put("textItem", "服饰主场");
		        break;   
		    case 2:   
		        map.put("imageItem", R.drawable.a3);
		        map.put("textItem", "家装会场");
		        break; 
		    case 3:   
		        map.put("imageItem", R.drawable.a4);
		        map.put("textItem", "箱包会场");
		        break; 
		    case 4:   
		        map.put("imageItem", R.drawable.a5);
		        map.put("textItem", "服装会场");
		        break; 
		    case 5:   
		        map.put("imageItem", R.drawable.a6);
		        map.put("textItem", "国际会场");
		        break; 
		    case 6:   
		        map.put("imageItem", R.drawable.a7);
		        map.put("textItem", "女装会场");
		        break; 
		    case 7:   
		        map.put("imageItem", R.drawable.a8);
		        map.put("textItem", "男装会场");
		        break;
		    case 8:   
		        map.put("imageItem", R.drawable.a9);
		        map.put("textItem", "内衣会场");
		        break;  
		    case 9:   
		        map.put("imageItem", R.drawable.a10);
		        map.put("textItem", "女鞋会场");
		        break;  
		    case 10:   
		        map.put("imageItem", R.drawable.a11);
		        map.put("textItem", "男鞋会场");
		        break; 
		    case 11:   
		        map.put("imageItem", R.drawable.a12);
		        map.put("textItem", "运动鞋服");
		        break;   
		    case 12:   
		        map.put("imageItem", R.drawable.a13);
		        map.put("textItem", "箱包会场");
		        break;
		    case 13:   
		        map.put("imageItem", R.drawable.a14);
		        map.put("textItem", "户外会场");
		        break;   
		    case 14:   
		        map.put("imageItem", R.drawable.a15);
		        map.put("textItem", "电器会场");
		        break;  
		    case 15:   
		        map.put("imageItem", R.drawable.a16);
		        map.put("textItem", "手机会场");
		        break;  
		    case 16:   
		        map.put("imageItem", R.drawable.a17);
		        map.put("textItem", "数码会场");
		        break;  
		    case 17:   
		        map.put("imageItem", R.drawable.a18);
		        map.put("textItem", "家电会场");
		        break;  
		    case 18:   
		        map.put("imageItem", R.drawable.a19);
		        map.put("textItem", "合约机场");
		        break;  
		     case 19:   
		        map.put("imageItem", R.drawable.a20);
		        map.put("textItem", "办公会场");
		        break;  
		     case 20:   
		        map.put("imageItem", R.drawable.a21);
		        map.put("textItem", "家装家纺");
		        break;  
		     case 21:   
		        map.put("imageItem", R.drawable.a22);
		        map.put("textItem", "家具会场");
		        break;  
		     case 22:   
		        map.put("imageItem", R.drawable.a23);
		        map.put("textItem", "建材会场");
		        break;  
		     case 23:   
		        map.put("imageItem", R.drawable.a24);
		        map.put("textItem", "家纺会场");
		        break; 
		    case 24:   
		        map.put("imageItem", R.drawable.a25);
		        map.put("textItem", "汽车用品");
		        break; 
		    case 25:   
		        map.put("imageItem", R.drawable.a26);
		        map.put("textItem", "时尚生活");
		        break; 
		    case 26:   
		        map.put("imageItem", R.drawable.a27);
		        map.put("textItem", "母婴会场");
		        break; 
		    case 27:   
		        map.put("imageItem", R.drawable.a28);
		        map.put("textItem", "居家会场");
		        break;
		    case 28:   
		        map.put("imageItem", R.drawable.a29);
		        map.put("textItem", "珠宝会场");
		        break; 
		    case 29:   
		        map.put("imageItem", R.drawable.a30);
		        map.put("textItem", "图书会场");
		        break;
		    case 30:   
		        map.put("imageItem", R.drawable.a31);
		        map.put("textItem", "食品会场");
		        break; 
		    case 31:   
		        map.put("imageItem", R.drawable.a32);
		        map.put("textItem", "医药保健");
		        break; 
			
		    }   
		    // List index always equals the loop counter and the grid position.
		    items.add(map);   
		}   
		//生成动态数组，并且转入数据
	  SimpleAdapter sim_adapter = new SimpleAdapter(this, items, // 数据来源 
				R.layout.grid_item,
				// 动态数组与ImageItem对应的子项 
				new String[] { "imageItem", "textItem" },
				// ImageItem的XML文件里面的一个ImageView和一个TextView的ID
				new int[] { R.id.image_item, R.id.text_item });
		
		// Must run after setContentView(R.layout.gridview), since the grid's id is looked up in
		// the current content.
		gridview = findViewById(R.id.mygridview);
		// The adapter fills each grid_item by matching keys to ids in order: "imageItem" goes to
		// image_item and "textItem" goes to text_item. The cell shown at a position is
		// items.get(position), and the click listener relies on that.
		gridview.setAdapter(sim_adapter);

		
		// 添加点击处理事件  	

		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Built once before the switch, so every branch sends the same extras. For
				// example, tapping the third cell sends index = 2, which is also the entry built
				// by case 2 above.
				Bundle bd = new Bundle();    
				bd.putInt("index", position); 
				// Every case does the same thing; the grid only has positions 0 to 31.
				switch(position)
				{
				case 0:
					Intent intent0 = new Intent(main.this,oneActivity.class);   
					intent0.putExtras(bd); 
					startActivity(intent0);
					// Finishing after startActivity removes this screen, so the back key in the
					// next activity does not return to this grid.
					main.this.finish();
					break;
				case 1:
					Intent intent1 = new Intent(main.this,oneActivity.class);   
					intent1.putExtras(bd); 
					startActivity(intent1);
					main.this.finish();
					break;
				case 2:
					Intent intent2 = new Intent(main.this,oneActivity.class);   
					intent2.putExtras(bd); 
					startActivity(intent2);
					main.this.finish();
					break;
				case 3:
					Intent intent3 = new Intent(main.this,oneActivity.class);   
					intent3.putExtras(bd); 
					startActivity(intent3);
					main.this.finish();
					break;
				case 4:
					Intent intent4 = new Intent(main.this,oneActivity.class);   
					intent4.putExtras(bd); 
					startActivity(intent4);
					main.this.finish();
					break;
				case 5:
					Intent intent5 = new Intent(main.this,oneActivity.class);   
					intent5.putExtras(bd); 
					startActivity(intent5);
					main.this.finish();
					break;
				case 6:
					Intent intent6 = new Intent(main.this,oneActivity.class);   
					intent6.putExtras(bd); 
					startActivity(intent6);
					main.this.finish();
					break;
				case 7:
					Intent intent7 = new Intent(main.this,oneActivity.class);   
					intent7.putExtras(bd); 
					startActivity(intent7);
					main.this.finish();
					break;
				case 8:
					Intent intent8 = new Intent(main.this,oneActivity.class);   
					intent8.putExtras(bd); 
					startActivity(intent8);
					main.this.finish();
					break;
				case 9:
					Intent intent9 = new Intent(main.this,oneActivity.class);   
					intent9.putExtras(bd); 
					startActivity(intent9);
					main.this.finish();
					break;
				case 10:
					Intent intent10 = new Intent(main.this,oneActivity.class);   
					intent10.putExtras(bd); 
					startActivity(intent10);
					main.this.finish();
					break;
				case 11:
					Intent intent11 = new Intent(main.this,oneActivity.class);   
					intent11.putExtras(bd); 
					startActivity(intent11);
					main.this.finish();
					break;
				case 12:
					Intent intent12 = new Intent(main.this,oneActivity.class);   
					intent12.putExtras(bd); 
					startActivity(intent12);
					main.this.finish();
					break;
				case 13:
					Intent intent13 = new Intent(main.this,oneActivity.class);   
					intent13.putExtras(bd); 
					startActivity(intent13);
					main.this.finish();
					break;
				case 14:
					Intent intent14 = new Intent(main.this,oneActivity.class);   
					intent14.putExtras(bd); 
					startActivity(intent14);
					main.this.finish();
					break;
				case 15:
					Intent intent15 = new Intent(main.this,oneActivity.class);   
					intent15.putExtras(bd); 
					startActivity(intent15);
					main.this.finish();
					break;
				case 16:
					Intent intent16 = new Intent(main.this,oneActivity.class);   
					intent16.putExtras(bd); 
					startActivity(intent16);
					main.this.finish();
					break;
				case 17:
					Intent intent17 = new Intent(main.this,oneActivity.class);   
					intent17.putExtras(bd); 
					startActivity(intent17);
					main.this.finish();
					break;
				case 18:
					Intent intent18 = new Intent(main.this,oneActivity.class);   
					intent18.putExtras(bd); 
					startActivity(intent18);
					main.this.finish();
					break;
				case 19:
					Intent intent19 = new Intent(main.this,oneActivity.class);   
					intent19.putExtras(bd); 
					startActivity(intent19);
					main.this.finish();
					break;
				case 20:
					Intent intent20 = new Intent(main.this,oneActivity.class);   
					intent20.putExtras(bd); 
					startActivity(intent20);
					main.this.finish();
					break;
				case 21:
					Intent intent21 = new Intent(main.this,oneActivity.class);   
					intent21.putExtras(bd); 
					startActivity(intent21);
					main.this.finish();
					break;
				case 22:
					Intent intent22 = new Intent(main.this,oneActivity.class);   
					intent22.putExtras(bd); 
					startActivity(intent22);
					main.this.finish();
					break;
				case 23:
					Intent intent23 = new Intent(main.this,oneActivity.class);   
					intent23.putExtras(bd); 
					startActivity(intent23);
					main.this.finish();
					break;
				case 24:
					Intent intent24 = new Intent(main.this,oneActivity.class);   
					intent24.putExtras(bd); 
					startActivity(intent24);
					main.this.finish();
					break;
				case 25:
					Intent intent25 = new Intent(main.this,oneActivity.class);   
					intent25.putExtras(bd); 
					startActivity(intent25);
					main.this.finish();
					break;
				case 26:
					Intent intent26 = new Intent(main.this,oneActivity.class);   
					intent26.putExtras(bd); 
					startActivity(intent26);
					main.this.finish();
					break;
				case 27:
					Intent intent27 = new Intent(main.this,oneActivity.class);   
					intent27.putExtras(bd); 
					startActivity(intent27);
					main.this.finish();
					break;
				case 28:
					Intent intent28 = new Intent(main.this,oneActivity.class);   
					intent28.putExtras(bd); 
					startActivity(intent28);
					main.this.finish();
					break;
				case 29:
					Intent intent29 = new Intent(main.this,oneActivity.class);   
					intent29.putExtras(bd); 
					startActivity(intent29);
					main.this.finish();
					break;
				case 30:
					Intent intent30 = new Intent(main.this,oneActivity.class);   
					intent30.putExtras(bd); 
					startActivity(intent30);
					main.this.finish();
					break;
				case 31:
					Intent intent31 = new Intent(main.this,oneActivity.class);   
					intent31.putExtras(bd); 
					startActivity(intent31);
					main.this.finish();
					break;
				case 32:
					Intent intent32 = new Intent(main.this,oneActivity.class);   
					intent32.putExtras(bd); 
					startActivity(intent32);
					main.this.finish();
					break;
				case 33:
					Intent intent33 = new Intent(main.this,oneActivity.class);   
					intent33.putExtras(bd); 
					startActivity(intent33);
					main.this.finish();
					break;
				case 34:
					Intent intent34 = new Intent(main.this,oneActivity.class);   
					intent34.putExtras(bd); 
					startActivity(intent34);
					main.this.finish();
					break;
				}
			}
		});
		// Runs last in onCreate, after the grid is fully set up. Its boolean result is ignored
		// here, so a missing network never blocks the screen.
		checkNetAll();
	}
	/**
	 * Returns the value of CheckNet.checkNet(this) unchanged. A long toast is shown only on the
	 * false branch, so repeated calls while offline show a toast each time.
	 */
	public boolean checkNetAll(){
	    boolean network = CheckNet.checkNet(this);
	   	 if(!network){
	   		         Toast.makeText(this, "网络连接出错，请检查您的网络！", Toast.LENGTH_LONG).show();
	   		 return false;
	   	 }
	   	 else
	   	{
	   		 return true;
	   	 }
	}
	

			/**
			 * Only KEYCODE_BACK is handled. Instead of closing right away, it builds a
			 * confirmation dialog in which the positive button dismisses the dialog and finishes
			 * the activity, and the negative button only dismisses it.
			 */
			public boolean onKeyDown(int keyCode, KeyEvent event) {
			       if(keyCode == KeyEvent.KEYCODE_BACK){ 
			    	   AlertDialog.Builder builder = new AlertDialog.Builder(this);
			          builder.setMessage("确定要退出吗？");
			          builder.setTitle("温馨提示");
			          builder.setPositiveButton("确定",
			                 new DialogInterface.OnClickListener() {
			                    public void onClick(DialogInterface dialog, int which) {
			                       // The dialog is dismissed before finishing so it is not left
			                       // attached to a window that is being closed.
			                       dialog.dismiss();
			                       main.this.finish();
			                    }
			                 });

			             builder.setNegativeButton("取消",
			                 new DialogInterface.OnClickListener() {
			                    public void onClick(DialogInterface dialog, int which) {
			                       dialog.dismiss();
			    }
			 });

			                 // create() and show() run only inside the back-key branch, so other
			                 // keys never open the dialog.
			                 builder.create().show();
			             }
			           // False is returned for every key, including back, without calling
			           // super.onKeyDown.
			           return false;
	}
}
