/*
 * Base activity that keeps the lyrics menu's radio choices in step with stored settings. Per-song
 * scroll delay and speed are read from and saved to the song row through tbc, while text size,
 * font face and line spacing live in the "MyPrefs" shared preferences. onCreate must run first so
 * that the preferences and the table controller exist. Each menu pick stores a new index, calls
 * updateUi, then invalidates the menu, so onCreateOptionsMenu reloads the song and checks the item
 * at that index in the matching id array.
 */
package sgb.lyricssaver;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import sgb.lyricssaver.Database.TableController;
import sgb.lyricssaver.Objects.ObjectSong;

public class LyricsActivityExtension extends Activity {

	int songId;
	SharedPreferences sp;
	SharedPreferences.Editor spe;
	/**
	 * Set each time the menu is built. The scroll handlers change and save this same object, so
	 * they rely on the menu having been created first.
	 */
	private ObjectSong Song;
	TableController tbc;

	public LyricsActivityExtension() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);

		sp = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
		spe = sp.edit();

		tbc = new TableController(this);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The song is re-read on every menu build, so the checked items follow the saved row; the
		// invalidateOptionsMenu call after each change leads back here.
		Song = tbc.getSingleData(songId);

		// A missing key gives index 0, except line_space, which gives 3 and so checks
		// line_space_13.
		int textSize = sp.getInt("text_size", 0), fontFace = sp
				.getInt("font_face", 0), lineSpace = sp.getInt("line_space",
				3);

		// A stored value above 5 has no entry in the six-item arrays and falls back to index 0;
		// for example, a delay of 7 checks scroll_delay_10sec.
		int scrollDelay = Song.scroll_delay > 5 ? 0 : Song.scroll_delay;
		int scrollSpeed = Song.scroll_speed > 5 ? 0 : Song.scroll_speed;

		// Each stored number is a position in the id array below, so it picks the menu item to
		// check.
		menu.findItem(scroll_delay[scrollDelay]).setChecked(true);

		menu.findItem(scroll_speed[scrollSpeed]).setChecked(true);

		menu.findItem(text_size[textSize]).setChecked(true);

		menu.findItem(font_face[fontFace]).setChecked(true);

		menu.findItem(line_space[lineSpace]).setChecked(true);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Every case stores the position of its item in the matching array, then refreshes the UI
		// and rebuilds the menu.
		switch (item.getItemId()) {
		case R.id.scroll_delay_10sec:
			item.setChecked(true);
			Song.scroll_delay = 0;
			tbc.editData(Song);
			updateUi();
			invalidateOptionsMenu();
			return true;
		case R.id.scroll_delay_12sec:
			item.setChecked(true);
			Song.scroll_delay = 1;
			tbc.editData(Song);
			updateUi();
			invalidateOptionsMenu();
			return true;
		case R.id.scroll_delay_14sec:
			item.setChecked(true);
			Song.scroll_delay = 2;
			tbc.editData(Song);
			updateUi();
			invalidateOptionsMenu();
			return true;
		case R.id.scroll_delay_16sec:
			item.setChecked(true);
			Song.scroll_delay = 3;
			tbc.editData(Song);
			updateUi();
			invalidateOptionsMenu();
			return true;
		case R.id.scroll_delay_18sec:
			item.setChecked(true);
			Song.scroll_delay = 4;
			tbc.editData(Song);
			updateUi();
			invalidateOptionsMenu();
			return true;
		case R.id.scroll_delay_20sec:
			item.setChecked(true);
			Song.scroll_delay = 5;
			tbc.editData(Song);
			updateUi();
			invalidateOptionsMenu();
			return true;
		case R.id.scroll_speed_1:
			item.setChecked(true);
			Song.scroll_speed = 1;
			tbc.editData(Song);
			updateUi();
			invalidateOptionsMenu();
			return true;
		case R.id.scroll_speed_2:
			item.isChecked();
			Song.scroll_speed = 2;
			tbc.editData(Song);
			updateUi();
			invalidateOptionsMenu();
			return true;
		// scroll_speed_3 stores 0 because it is first in scroll_speed, which makes it the item
		// checked when the stored speed is 0 or above 5.
		case R.id.scroll_speed_3:
			item.setChecked(true);
			Song.scroll_speed = 0;
			tbc.editData(Song);
			updateUi();
			invalidateOptionsMenu();
			return true;
		case R.id.scroll_speed_4:
			item.setChecked(true);
			Song.scroll_speed = 3;
			tbc.editData(Song);
			updateUi();
			invalidateOptionsMenu();

			return true;
		case R.id.scroll_speed_5:
			item.setChecked(true);
			Song.scroll_speed = 4;
			tbc.editData(Song);
			updateUi();
			invalidateOptionsMenu();

			return true;
		case R.id.scroll_speed_6:
			item.isChecked();
			Song.scroll_speed = 5;
			tbc.editData(Song);
			updateUi();
			invalidateOptionsMenu();

			return true;
		// Display settings go to shared preferences rather than the song row, so they hold for
		// every song; apply writes them in the background.
		case R.id.text_size_18:
			item.isChecked();
			spe.putInt("text_size", 0);
			spe.apply();
			updateUi();
			invalidateOptionsMenu();
			return true;
		case R.id.text_size_19:
			item.isChecked();
			spe.putInt("text_size", 1);
			spe.apply();
			updateUi();
			invalidateOptionsMenu();

			return true;
		case R.id.text_size_20:
			item.isChecked();
			spe.putInt("text_size", 2);
			spe.apply();
			updateUi();
			invalidateOptionsMenu();

			return true;

		case R.id.text_size_21:
			item.isChecked();
			spe.putInt("text_size", 3);
			spe.apply();
			updateUi();
			invalidateOptionsMenu();

			return true;
		case R.id.font_face_sans:
			item.isChecked();
			spe.putInt("font_face", 0);
			spe.apply();
			updateUi();
			invalidateOptionsMenu();
			return true;
		case R.id.font_face_serif:
			item.isChecked();
			spe.putInt("font_face", 1);
			spe.apply();
			updateUi();
			invalidateOptionsMenu();

			return true;
		case R.id.font_face_monospace:
			item.isChecked();
			spe.putInt("font_face", 2);
			spe.apply();
			updateUi();

			invalidateOptionsMenu();
			return true;
		case R.id.line_space_10:
			item.isChecked();
			spe.putInt("line_space", 0);
			spe.apply();
			updateUi();
			invalidateOptionsMenu();
			return true;
		case R.id.line_space_11:
			item.isChecked();
			spe.putInt("line_space", 1);
			spe.apply();
			updateUi();

			invalidateOptionsMenu();
			return true;
		case R.id.line_space_12:
			item.isChecked();
			spe.putInt("line_space", 2);
			spe.apply();
			updateUi();
			invalidateOptionsMenu();

			return true;
		case R.id.line_space_13:
			item.isChecked();
			spe.putInt("line_space", 3);
			spe.apply();
			updateUi();
			invalidateOptionsMenu();

			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Does nothing here; overriding it lets a subclass redraw with the new settings after each
	 * menu pick.
	 */
	protected void updateUi() {
	}

	public Integer[] scroll_delay = { R.id.scroll_delay_10sec,
			R.id.scroll_delay_12sec,
			R.id.scroll_delay_14sec,
			R.id.scroll_delay_16sec,
			R.id.scroll_delay_18sec,
			R.id.scroll_delay_20sec };

	/**
	 * The order differs from the id names: position 0 is scroll_speed_3, followed by 1, 2, 4, 5
	 * and 6, to match the values the handlers store.
	 */
	public Integer[] scroll_speed = { R.id.scroll_speed_3,
			R.id.scroll_speed_1, R.id.scroll_speed_2,
			R.id.scroll_speed_4, R.id.scroll_speed_5,
			R.id.scroll_speed_6 };

	public Integer[] text_size = { R.id.text_size_18,
			R.id.text_size_19, R.id.text_size_20,
			R.id.text_size_21 };

	public Integer[] font_face = { R.id.font_face_sans,
			R.id.font_face_serif,
			R.id.font_face_monospace, };

	public Integer[] line_space = { R.id.line_space_10,
			R.id.line_space_11, R.id.line_space_12,
			R.id.line_space_13 };

}
