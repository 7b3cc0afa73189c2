package sgb.lyricssaver.Utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import sgb.lyricssaver.R;

/**
 * Scrolls the lyrics down one pixel per tick, paced so the whole layout passes in the chosen song
 * duration.
 */
public class MyScroller {
	
	private CountDownTimer timer;
	private Handler handler;
	Activity activity;
	private Runnable runnable;
	
	private ScrollView scrollView;
	private LinearLayout layout;
	private ViewTreeObserver vto;
	private LayoutListener listener;
	
	private int song_duration, delay;
	private long scroll_duration = 1000000, interval;
	
	/**
	 * Millisecond waits before scrolling starts, picked by index in init.
	 */
	public Integer[] scroll_delay = { 
			new Integer(10000),
			new Integer(12000),
			new Integer(14000),
			new Integer(16000),
			new Integer(18000),
			new Integer(20000)
	};

	/**
	 * Total scroll times in milliseconds; init picks one by index.
	 */
	public Integer[] scroll_speed = { 
			new Integer(210000),
			new Integer(180000),
			new Integer(195000),
			new Integer(225000),
			new Integer(240000),
			new Integer(255000)
	};
	
	public MyScroller(Activity activity)
	{
		runnable = new ScrollRunnable();
		this.activity = activity;
		scrollView = (ScrollView)activity.findViewById(R.id.scroll);
		layout = (LinearLayout)activity.findViewById(R.id.layout);
		vto = layout.getViewTreeObserver();
	}
	
	class ScrollRunnable implements Runnable
	{
		@Override
		public void run() {
			timer = new ScrollTimer(scroll_duration, interval);
			timer.start();
		}
		
		class ScrollTimer extends CountDownTimer
		{
			ScrollTimer(long scroll_duration, long interval)
			{
				super(scroll_duration, interval);
			}

			@Override
			public void onTick(long arg0) 
			{
				scrollView.scrollBy(0, 1);
			}

			@Override
			public void onFinish() 
			{
				
			}	
		}
	}
	
	class LayoutListener implements OnGlobalLayoutListener
	{
		@Override
		public void onGlobalLayout() 
		{
			// Removed first so the height is measured only once per start.
			layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			int totalHeight = layout.getMeasuredHeight();
			// Milliseconds per pixel, with integer division. For example, 210000 ms over a 3000 px
			// layout gives 70 ms per tick.
			interval = song_duration / ((Long)Long.valueOf(totalHeight));
			handler.postDelayed(runnable, delay);
		}
	}
	
	public void init(int delay_item, int duration_item)
	{
		// An index above 5 falls back to the first entry.
		if (delay_item > 5)
			delay_item = 0;
		Integer idelay = scroll_delay[delay_item];
		delay = idelay.intValue();
		if (duration_item > 5)
			duration_item = 0;
		Integer iduration = scroll_speed[duration_item];
		song_duration = iduration.intValue();
	}
	
	public void start()
	{
		// The Handler binds to the calling thread's Looper, so this must run on the UI thread.
		handler = new Handler();
		listener = new LayoutListener();
		vto.addOnGlobalLayoutListener(listener);
	}
	
	public void stop()
	{
		if (timer != null)
		{ timer.cancel();
		  timer = null; }
		if (handler != null)
		{ handler.removeCallbacks(runnable);
		  handler = null; }
		if (vto != null)
		{ layout.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
		  vto = null; }
	}
}
