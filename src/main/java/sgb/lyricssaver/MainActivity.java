/*
 * Splash screen: it shows main_layout and calls Chords.setAllChords, then a delayed DelayedStart
 * opens TitleActivity with the main_in/main_out transition and finishes this screen.
 */
package sgb.lyricssaver;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import sgb.lyricssaver.Data.Chords;

public class MainActivity extends Activity {

	private Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		// A relaunch that only brings an existing task forward closes this screen at once instead
		// of replaying the splash.
		if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
			finish();
			return;
		}
		setContentView(R.layout.main_layout);
		Chords.setAllChords();

		// Opens the title screen after 1500 ms, unless this screen is destroyed first.
		handler.postDelayed(runnable, 1500);
	}

	@Override
	protected void onDestroy() {
		// Removing the pending start stops TitleActivity from opening after this screen is gone.
		handler.removeCallbacks(runnable);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {

	}

	private Runnable runnable = new DelayedStart();

	class DelayedStart implements Runnable {

		@Override
		public void run() {

			Intent intent = new Intent(MainActivity.this, TitleActivity.class);

			startActivity(intent);
			overridePendingTransition(R.anim.main_in,
					R.anim.main_out);
			finish();

		}

	}
}
