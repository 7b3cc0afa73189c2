/*
 * Shows the new-song form in the stored theme. On Save it builds a song from the two fields,
 * renders its html and inserts it, then closes. An empty title instead keeps the screen open and
 * shows a toast. getHtml is static and works on the lyrics text alone, so tests can call it
 * without the screen.
 */
package sgb.lyricssaver;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import sgb.lyricssaver.Data.Chords;
import sgb.lyricssaver.Database.TableController;
import sgb.lyricssaver.Objects.ObjectSong;

/**
 * The new-song screen: Save stores the title, the lyrics and the html built from them.
 */
public class InputActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		// whiteTheme reads a missing value as true, so the light layout shows until the theme item
		// is used.
		boolean whiteTheme = getSharedPreferences("MyPrefs", MODE_PRIVATE).getBoolean("whiteTheme", true);
		setContentView(whiteTheme ? R.layout.input_layout_light : R.layout.input_layout);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.input_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != R.id.save)
			return super.onOptionsItemSelected(item);
		ObjectSong song = new ObjectSong();
		song.title = ((EditText)findViewById(R.id.editTextTitle)).getText().toString();
		song.lyrics = ((EditText)findViewById(R.id.editTextLyrics)).getText().toString();
		// MyListAdapter needs a first letter of every title.
		if (song.title.isEmpty()) {
			Toast.makeText(this, "Enter a title", Toast.LENGTH_SHORT).show();
			// Returning true marks the item handled, so an empty title neither stores the song nor
			// closes the screen.
			return true;
		}
		song.html = getHtml(song.lyrics);
		new TableController(this).create(song);
		finish();
		return true;
	}

	/**
	 * Escapes the lyrics, keeps their line breaks and spaces, and sets off each chord and section
	 * label in bold colour.
	 */
	public static String getHtml(String lyrics) {
		StringBuilder html = new StringBuilder();
		// A limit of -1 keeps trailing empty pieces, so blank lines and runs of spaces survive.
		// For example, "Am  Rock" splits into Am, "", Rock and yields Am&nbsp;&nbsp;Rock.
		String[] lines = lyrics.split("\n", -1);
		for (int l = 0; l < lines.length; l++) {
			if (l > 0) html.append("<br>");
			String[] words = lines[l].split(" ", -1);
			for (int w = 0; w < words.length; w++) {
				if (w > 0) html.append("&nbsp;");
				String word = TextUtils.htmlEncode(words[w]);
				// The check uses the raw word, so escaping cannot change whether a chord such as
				// F#/Gb matches.
				if (Chords.isChord(words[w]) || Chords.isSpecial(words[w]))
					html.append("<b><font color=\"#E65100\">").append(word).append("</font></b>");
				else
					html.append(word);
			}
		}
		return html.toString();
	}
}
