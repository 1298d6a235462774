/*
 * Shows one of a fixed set of web pages in a WebView, picked by an integer "index" in the
 * launching intent, under a custom title bar with back, forward, reload and stop buttons. onCreate
 * reads the index into a static field and calls loadPage to map it to an address. It then starts a
 * background thread that calls checkNetAll over and over until onDestroy interrupts it. The
 * WebView and index are static, so loadPage, the button listeners and HelloWebViewClient all reach
 * them without a reference to a view lookup. The back key, the title-bar back button and both menu
 * items leave this screen by finishing it.
 */
package velrezo.shenqi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Implements Runnable so the activity itself is the body of the polling thread held in poll.
 */
public class oneActivity extends Activity implements Runnable {

	private ProgressBar pb;
	/**
	 * Static, so it holds the WebView set by the most recent onCreate, and every listener and
	 * loadPage reads it from here.
	 */
	static WebView wv;
	/**
	 * A value from 0 to 33 selects a page in loadPage; any other value loads nothing.
	 */
	static int index;
	TextView tv;
	ImageButton bt;
	ImageButton prev;
	ImageButton next;
	/**
	 * Started in onCreate. Interrupting it in onDestroy makes the sleep in run throw, which ends
	 * its loop.
	 */
	Thread poll;

	public boolean checknet = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 打开顶栏
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		// 加载顶栏内容
		setContentView(R.layout.homepage);
		// The title layout is installed after setContentView, which is the order the custom-title
		// feature expects.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.homepagetitle);

		tv = findViewById(R.id.textview);
		// The same pre_bt button is fetched again below as prev, but no listener is set on prev.
		// This listener therefore stays in effect, and the button returns to the main screen
		// rather than stepping back in WebView history.
		bt = findViewById(R.id.pre_bt);
		tv.setText("会场入口");
		bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});

		// 获取顶部按钮，加载控件
		wv = findViewById(R.id.webview);
		// 跳转类型跳转，接收数字并显示网址
		Bundle ext = getIntent().getExtras();
		// getExtras returns null when the intent carries no extras, so callers must supply them. A
		// missing "index" key reads as 0 and loads the first page.
		index = ext.getInt("index");
		wv.getSettings().setJavaScriptEnabled(true);
		wv.getSettings().setSupportZoom(true);
		wv.getSettings().setBuiltInZoomControls(true);
		wv.getSettings().setRenderPriority(
				WebSettings.RenderPriority.HIGH);

		loadPage();
		wv.setWebViewClient(new HelloWebViewClient());
		// The thread runs this activity's run(), which checks connectivity every 100 ms off the UI
		// thread.
		poll = new Thread(this);
		poll.start();

		// A final local so the anonymous WebChromeClient below can capture it.
		final ProgressBar pb = findViewById(R.id.progressbar);

		// 取顶部导航
		prev = findViewById(R.id.pre_bt);
		next = findViewById(R.id.next_bt);
		ImageButton refresh = findViewById(R.id.refresh_bt);
		ImageButton home = findViewById(R.id.home_bt);

		// Forward only moves when WebView history has an entry ahead; otherwise the tap does
		// nothing.
		next.setOnClickListener(new View.OnClickListener()

		{
			@Override
			public void onClick(View v) {
				if (wv.canGoForward()) {
					wv.goForward();
				}
			}

		});
		refresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				wv.reload();

			}

		});
		// This button only halts the page that is currently loading and navigates nowhere.
		home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				wv.stopLoading();

			}

		});

		wv.setWebChromeClient(new WebChromeClient() {
			// Any progress report shows the bar, and reaching 100 hides it. For example, reports
			// of 40 and then 100 leave the bar hidden until the next load reports progress.
			public void onProgressChanged(WebView view, int progress) {
				pb.setVisibility(View.VISIBLE);
				if (progress == 100) {
					pb.setVisibility(View.GONE);
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item ids Menu.FIRST and Menu.FIRST + 2 are the keys onOptionsItemSelected switches
		// on. The order values 1 and 3 set where each item is displayed.
		menu.add(Menu.FIRST, Menu.FIRST, 1, "退出").setIcon(R.drawable.menu_exit);
		menu.add(Menu.FIRST, Menu.FIRST + 2, 3, "关于").setIcon(
				R.drawable.about_img);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case Menu.FIRST:
			// finish only schedules teardown, so the toast made from this activity right
			// afterwards still appears.
			finish();
			Toast.makeText(oneActivity.this, "退出成功，欢迎再次使用！",
					Toast.LENGTH_SHORT).show();
			break;
		case Menu.FIRST + 2:

			// Opens the about screen and finishes this one, so this page is not left beneath it on
			// the back stack.
			Intent intent = new Intent(oneActivity.this, aboutActivity.class);
			startActivity(intent);
			this.finish();

			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	// 返回键
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed, returning true after back(). Any other key returns false
		// without being passed to super.
		boolean onkeydown = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {// 返回键
			back();
			onkeydown = true;
		}
		return onkeydown;
	}

	public void checkNetAll() {
		// Nothing happens when the check returns true. On false, one long toast is queued per
		// call, so with the 100 ms loop in run a lasting outage queues about ten toasts a second.
		boolean isconnect = CheckNet.checkNet(this);
		if (!isconnect) {
			// run() calls this on its own thread, and a toast can only be shown on the UI thread.
			runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(oneActivity.this, "网络连接不通，请检查您的网络！", Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	public void loadPage() {
		// Each index from 0 to 33 maps to one fixed address. Any other value matches no case and
		// leaves the WebView on whatever it last showed.
		switch (index) {
		case 0:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DT4UsYE2MbVNw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMZc1Wka%2BNfp0nsuZCKOWWOsGZ%2FstJHrpqO6uHX6yeJUMuRHHMniu2tCD7vJvt0Z0txkkboOPEZdPhZICdgBnjUGnE27CQTVnjNzTq0bFx6Ap97r7BhmLBbmH8uGSJJUVmQ%3D%3D%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 1:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3D6pP%2F%2FXHI%2BsFw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMTsdsast4VNAG%2FN6Jx5YutMGZ%2FstJHrpqA7pPZbubYjFJPwiig1bxLM%2B86WoblV46gCWaT%2FgP3%2Fnf3HPfgklqcpkmK8sYTsSzzuHg5mEsBIb%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 2:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3Dk08jthGBU9Rw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMU2qsW1kvNV1AYPhC%2B%2FgaE8GZ%2FstJHrpqA7pPZbubYjFJPwiig1bxLN%2BW%2BTY%2FlmAI3t2yYlPAhAxV7f6TDxOE8dyqddI5nXaeg%3D%3D%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 3:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3Dd0%2FJ05KNAFlw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMT2TBtepZ4WaLNtGcKAVN3IGZ%2FstJHrpqA7pPZbubYjFJPwiig1bxLO7NkBSxff8BLJprNrB%2B6lMO4eDmYSwEhs%3D%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 4:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3D2Gi6N0ooc5dw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMclTOAZJr1tLAYPhC%2B%2FgaE8GZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9ar0oLTDuJhVh9%2BVtnkEIg6%2F8Ram1XjvJyY8kCzale4%2FHMDvpv%2BXoPC%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 5:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DbB96dx9RPLtw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMX3FQxxxoqIF6oVw0fmJ46sGZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9b8P4w7HAI4FV4L%2B3mayAp274qbBBtDav7C7INLiHJgrY%2F4kTnFYBZA%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 6:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DO0iskkZ1fMpw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMdgsTo7fIG1xhUr3ztDeup8GZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9YJW6r3aW2oj5M97M5HIH4y74qbBBtDav47fjGr2Q%2B%2FwY%2F4kTnFYBZA%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 7:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DTFxFbbpwc3Fw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMSBKf3yNqxz4A8hgolRGHkcGZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9YJW6r3aW2oj1WKHtwWRo3i%2F8Ram1XjvJzLLUBMSL%2FOUd%2FpQKFa%2B6Fv%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 8:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DPEijHPGKhpNw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMa7I7SL1Ywg5hUr3ztDeup8GZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9YJW6r3aW2oj%2FrpXb6JvlEc74qbBBtDav5ojSMXU341KI%2F4kTnFYBZA%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 9:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DlYKLadm375hw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMfJP1Xm%2FS2%2FlnsuZCKOWWOsGZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9YJW6r3aW2oj1QpfGzEg90b74qbBBtDav6OxJGW3aNOZo%2F4kTnFYBZA%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 10:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3D4QFKXdjvIBhw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMYGkvzBiAFoeo5VSCmutSbQGZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9YJW6r3aW2oj2uMSGOKLX1U%2F8Ram1XjvJzLLUBMSL%2FOUXfsdbx6Dy5Z%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 11:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DmLUvvHGpvDdw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMdAA%2B%2F40WHM%2BAYPhC%2B%2FgaE8GZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9ar0oLTDuJhVpQJm26ONicZ%2F8Ram1XjvJyiNjbELsvszX5UkFmI5D%2FK%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 12:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3D45ZH92OlHWFw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMWhGjwe6%2FwSco5VSCmutSbQGZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9a0%2F%2BU5b8Ef73lKqNO0k%2B9O74qbBBtDav7m1wljSCOwaI%2F4kTnFYBZA%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 13:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3D48OHP18I%2B3Bw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMQcVcG5WwqCuo5VSCmutSbQGZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9aQo1%2BJF1MGtyRjbtfjGMpF74qbBBtDav4B%2FdgW5GgfBI%2F4kTnFYBZA%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 14:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DAS%2FB5Q%2FbAR9w4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMQOF8cH%2BKW56EmSL9pJEyt0GZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9YLlgyY%2FaubhDujLcHit92k74qbBBtDav7ELQP48fhGkaJn5AyUbPoV%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 15:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DXlfJCwNC2PJw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMbNplISgaUrCEmSL9pJEyt0GZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9YLlgyY%2FaubhDujLcHit92k74qbBBtDav5FUtgiu4ALK4%2F4kTnFYBZA%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 16:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DnXNbMPADkzhw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMbqYLtoDPSjTA8hgolRGHkcGZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9YLlgyY%2FaubhDujLcHit92k74qbBBtDav6C9UO3z7D1%2FI%2F4kTnFYBZA%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 17:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DABPndLmXtl5w4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMdEw3vuwWGwio5VSCmutSbQGZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9YLlgyY%2FaubhDujLcHit92k74qbBBtDav559VV57Fu%2BBY%2F4kTnFYBZA%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 18:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DExbqJCJTbPlw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMd7VxwQF5B6Jo5VSCmutSbQGZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9YLlgyY%2FaubhDujLcHit92k74qbBBtDav4V4rbngQU%2B7nKp10jmddp6%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 19:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DqGY%2FC0hn6wFw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMVh14xuGEUaeA8hgolRGHkcGZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9YLlgyY%2FaubhDujLcHit92k74qbBBtDav4aTub9Q4jgbI%2F4kTnFYBZA%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 20:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DJVn4ZW4xcHlw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMasje5uaG0v2KaFSJePRPq4GZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9bZcEfmmDyVIv%2FzkrzslKr6%2F8Ram1XjvJxyfalJ%2F%2FFeBXKp10jmddp6%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 21:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3Dnm%2BQfeJwHsFw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMUokRdPgfLgEo5VSCmutSbQGZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9bZcEfmmDyVIv%2FzkrzslKr6%2F8Ram1XjvJzbIRfI403aVYB4EplIDopq%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 22:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DkqFklNcQkPpw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMV69vi1XRgh86oVw0fmJ46sGZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9bZcEfmmDyVIv%2FzkrzslKr6%2F8Ram1XjvJzbIRfI403aVSKSfAA6xlnH%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 23:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DWVb2SKRglTRw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMcfVWXERRpuEA8hgolRGHkcGZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9bZcEfmmDyVIv%2FzkrzslKr6%2F8Ram1XjvJzbIRfI403aVXjilL4e5F8V%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 24:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DR06P0KLv5gdw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMaAVB8gR1n2Yo5VSCmutSbQGZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9bZcEfmmDyVIv%2FzkrzslKr6%2F8Ram1XjvJzbIRfI403aVRziMqIV6%2F4GO4eDmYSwEhs%3D%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 25:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3D%2FWwzBttuCL9w4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMYWSxB7M8zpe6oVw0fmJ46sGZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9YfF3j%2Fo2HDbE4YfZVdABUM%2F8Ram1XjvJyWULuyu%2FG5JxOekblI1d89%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 26:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DurPuLfwEEItw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMWYzr%2BigMqZWLNtGcKAVN3IGZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9YfF3j%2Fo2HDbE4YfZVdABUM%2F8Ram1XjvJyWULuyu%2FG5J%2Fqx0D%2FDpD8icwO%2Bm%2F5eg8I%3D%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 27:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DVZoSnxExHnlw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMWBNM4JX9FGIA8hgolRGHkcGZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9YfF3j%2Fo2HDbE4YfZVdABUM%2F8Ram1XjvJyWULuyu%2FG5JyLypUnEU2uEcwO%2Bm%2F5eg8I%3D%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 28:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DYfmaXdEsF3tw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMcuTLtlJAYkBEmSL9pJEyt0GZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9YfF3j%2Fo2HDbE4YfZVdABUM%2F8Ram1XjvJyWULuyu%2FG5J1S2yqOn1kiEcwO%2Bm%2F5eg8I%3D%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 29:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DJA5jP7zpjKBw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMdrAoE%2FfihR9A8hgolRGHkcGZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9YfF3j%2Fo2HDbE4YfZVdABUM%2F8Ram1XjvJyWULuyu%2FG5J8BRPNfPJQgwcwO%2Bm%2F5eg8I%3D%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 30:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DRx01hOiXQsNw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMUVnZNZI6SCAKaFSJePRPq4GZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9YfF3j%2Fo2HDbE4YfZVdABUM%2F8Ram1XjvJyWULuyu%2FG5J4UiY6H%2F3jrGcwO%2Bm%2F5eg8I%3D%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 31:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3D5dmS2G6%2B1ldw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMbePP59YSOUZnsuZCKOWWOsGZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9YfF3j%2Fo2HDbE4YfZVdABUM%2F8Ram1XjvJyWULuyu%2FG5J0xBputhllWccqnXSOZ12no%3D%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 32:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DaXy1z2U8rQlw4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMWT2c3drXYpDKaFSJePRPq4GZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9ar0oLTDuJhVh9%2BVtnkEIg6%2F8Ram1XjvJxgh99NY%2FE3tHMDvpv%2BXoPC%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		case 33:
			wv.loadUrl("http://s.click.taobao.com/t?e=s%3DqcSlp6hfOv9w4vFB6t2Z2iperVdZeJviyK8Cckff7TVRAdhuF14FMTllIXyP47ZMhUr3ztDeup8GZ%2FstJHrpqIMbqjdmldBVsd%2B%2Ff4Fhw9ar0oLTDuJhVh9%2BVtnkEIg6%2F8Ram1XjvJzOsNcjDbpBUnMDvpv%2BXoPC%26m%3D2&u=d11&p=mm_PLACEHOLDER_0_0");
			break;
		}
	}

	@Override
	public void run() {
		try {
			// The loop runs until something throws. onDestroy's interrupt makes Thread.sleep throw
			// InterruptedException, which is caught below, and then run returns and the thread
			// ends.
			while (true) {
				checkNetAll();
				Thread.sleep(100);
			}
		} catch (Exception ex) {
			// Any exception thrown by checkNetAll ends the polling the same way, since the catch
			// wraps the whole loop.
			ex.printStackTrace();
		}
	}

	/**
	 * Keeps link navigation inside this WebView and retries any load that reports an error.
	 */
	public class HelloWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the url here and returning true keeps clicked links in this WebView instead
			// of handing them to another app.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);

		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);

		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {

			// Reloads the static wv, which is the same WebView passed in as view. The reload is
			// issued before super handles the error.
			wv.reload();

			super.onReceivedError(view, errorCode, description, failingUrl);
		}

	}

	@Override
	protected void onDestroy() {
		// Ends the polling loop in run().
		poll.interrupt();
		super.onDestroy();
	}

	public void back() {
		// Starts the main screen and finishes this one, so this page is replaced rather than left
		// underneath it. Both the title-bar button and the back key go through here.
		Intent it = new Intent(this, main.class);
		startActivity(it);
		finish();
	}

}
