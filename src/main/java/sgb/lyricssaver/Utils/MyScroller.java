/*
 * Scrolls a lyrics ScrollView down one pixel per timer tick. Call init first to pick a start delay
 * and a total scroll time from the two tables. start then waits for the next layout pass, derives
 * the tick interval from the content height and posts the timer after the delay. stop cancels the
 * timer, the pending post and the layout listener.
 */
package sgb.lyricssaver.Utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import sgb.lyricssaver.R;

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
	/**
	 * The timer lifetime is fixed, so the interval alone sets the speed.
	 */
	private long scroll_duration = 1000000, interval;
	
	public Integer[] scroll_delay = { 
			10000,
			12000,
			14000,
			16000,
			18000,
			20000
	};

	/**
	 * Total time in milliseconds to scroll the full content height.
	 */
	public Integer[] scroll_speed = { 
			210000,
			180000,
			195000,
			225000,
			240000,
			255000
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
			public void onTick(long millisUntilFinished) 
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
			// Removing itself makes the scroll start only once per start call, because later
			// layout passes would otherwise post it again.
			layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			int totalHeight = layout.getMeasuredHeight();
			// Integer division, for example 210000 ms over 3000 px gives a 70 ms tick, so the
			// whole height scrolls in about 210 seconds.
			interval = song_duration / totalHeight;
			handler.postDelayed(runnable, delay);
		}
	}
	
	public void init(int delay_item, int duration_item)
	{
		// Both tables have six entries, so any index above 5 falls back to entry 0.
		if (delay_item > 5)
			delay_item = 0;
		delay = scroll_delay[delay_item];
		if (duration_item > 5)
			duration_item = 0;
		song_duration = scroll_speed[duration_item];
	}
	
	public void start()
	{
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
