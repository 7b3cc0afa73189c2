/*
 * Shows one song, read by the id it was started with, in the stored theme and display settings. It
 * runs an automatic scroll paced by that song's own delay and speed. Each resume rebuilds the
 * screen through updateUi and starts a fresh scroller, and pause stops it.
 */
package sgb.lyricssaver;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.widget.TextView;

import sgb.lyricssaver.Objects.ObjectSong;
import sgb.lyricssaver.Utils.MyScroller;
import sgb.lyricssaver.Utils.MySettings;
import sgb.lyricssaver.Utils.MyStyleCallback;

/**
 * The song screen: the title and lyrics in the stored display settings, scrolled per song.
 */
public class LyricsActivity extends LyricsActivityExtension {

	MyScroller scroller;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// songId, sp and tbc are inherited fields; a missing extra gives id 0.
		songId = getIntent().getIntExtra("songId", 0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		updateUi();
	}

	@Override
	protected void updateUi() {
		// Stops the previous scroller before a new one replaces it, so a redraw does not leave two
		// scrolls moving the view.
		if (scroller != null)
			scroller.stop();
		boolean whiteTheme = sp.getBoolean("whiteTheme", true);
		MySettings settings = new MySettings(this, sp);
		settings.setBackground(whiteTheme, R.layout.lyrics_layout, R.layout.lyrics_layout_light);
		ObjectSong song = tbc.getSingleData(songId);
		TextView title = (TextView)findViewById(R.id.title);
		TextView lyrics = (TextView)findViewById(R.id.lyrics);
		title.setText(song.title);
		lyrics.setText(Html.fromHtml(song.html));
		settings.setTextDisplay(whiteTheme, title, lyrics);
		lyrics.setTextIsSelectable(true);
		lyrics.setCustomSelectionActionModeCallback(new MyStyleCallback());
		scroller = new MyScroller(this);
		// Delay and speed come from the song's own row, so each song keeps its own pacing.
		scroller.init(song.scroll_delay, song.scroll_speed);
		scroller.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		scroller.stop();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.lyrics_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}
}
