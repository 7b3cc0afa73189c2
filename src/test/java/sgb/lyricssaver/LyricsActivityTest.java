/*
 * Drives the song screen through the title list, as a user would. open adds two songs once per
 * test and taps a row; because the list is sorted, position 0 is Hallelujah and position 1 is Let
 * It Be. The tests cover how the lyrics render and select, that scroll choices are stored per song
 * and pace the scroll, that pause and resume restart the scroll, and that display choices apply to
 * every song. checked reads the menu's ticked items to find which settings are in force.
 */
package sgb.lyricssaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sgb.lyricssaver.Database.TableController;
import sgb.lyricssaver.Objects.ObjectSong;
import sgb.lyricssaver.Utils.MyStyleCallback;

@RunWith(RobolectricTestRunner.class)
public class LyricsActivityTest {

	ActivityController<TitleActivity> title;
	ActivityController<LyricsActivity> song;

	/** Adds both songs on the title screen, then taps the row at the given position. */
	LyricsActivity open(String lyrics, int position) {
		// Songs are added only on the first call in a test, so later calls ignore the lyrics
		// argument and may pass null.
		if (title == null) {
			title = Screens.start();
			Screens.addSong(title, "Let It Be", lyrics);
			Screens.addSong(title, "Hallelujah", "I heard there was a secret chord");
		}
		ListView list = (ListView)title.get().findViewById(R.id.list);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		song = Screens.open(title.get(), LyricsActivity.class);
		return song.get();
	}

	@Test
	public void showsTheTappedSongWithItsChordsSetOff() {
		LyricsActivity song = open("[Verse]\nC G Am F\nWhen I find myself", 1);
		assertEquals("Let It Be", ((TextView)song.findViewById(R.id.title)).getText().toString());
		TextView lyrics = (TextView)song.findViewById(R.id.lyrics);
		// Each &nbsp; comes back as a non-breaking space, which is mapped back to a space for the
		// comparison.
		assertEquals("[Verse]\nC G Am F\nWhen I find myself", lyrics.getText().toString().replace('\u00a0', ' '));
		assertEquals(Color.WHITE, TitleActivityTest.background(song.findViewById(android.R.id.content)));
		assertEquals(18f, lyrics.getTextSize(), 0.01f);
		assertEquals(Typeface.SANS_SERIF, lyrics.getTypeface());
		assertEquals(1.3f, lyrics.getLineSpacingMultiplier(), 0.001f);
		// Each bold span gives one word, so only the label and the four chords appear, not When or
		// myself.
		assertEquals("[Verse] C G Am F", boldWords((Spanned)lyrics.getText()));

		assertTrue(lyrics.isTextSelectable());
		assertTrue(lyrics.getCustomSelectionActionModeCallback() instanceof MyStyleCallback);
		assertNotNull(lyrics.startActionMode(lyrics.getCustomSelectionActionModeCallback(), ActionMode.TYPE_FLOATING));
	}

	@Test
	public void scrollSettingsAreStoredPerSongAndPaceTheScroll() {
		StringBuilder lyrics = new StringBuilder();
		for (int i = 0; i < 200; i++) lyrics.append("line ").append(i).append('\n');
		LyricsActivity song = open(lyrics.toString(), 1);
		Screens.select(song, R.id.scroll_delay_14sec);
		Screens.select(song, R.id.scroll_speed_5);
		assertEquals(checked(song), checkedIds(R.id.scroll_delay_14sec, R.id.scroll_speed_5, R.id.text_size_18, R.id.font_face_sans, R.id.line_space_13));

		ScrollView scroll = (ScrollView)song.findViewById(R.id.scroll);
		int height = song.findViewById(R.id.layout).getMeasuredHeight();
		// With the 14 s delay nothing has moved at 13.9 s; after 10.1 s more, 10 s of scrolling
		// have run.
		Screens.idle(13900);
		assertEquals(0, scroll.getScrollY());
		Screens.idle(10100);
		// 4:00 over the whole layout: one pixel each 240000 / height ms.
		int expected = (int)(10000 / (240000 / height));
		// For a layout 2400 px high, 240000 / 2400 gives 100 ms a pixel, so expected is 100;
		// integer division makes the figure approximate, hence the two-pixel margin.
		assertTrue(scroll.getScrollY() + " of " + expected, Math.abs(scroll.getScrollY() - expected) <= 2);

		song.finish();
		// The other song still ticks the first delay and speed items, so the choices made above
		// stayed with Let It Be.
		LyricsActivity other = open(null, 0);
		assertEquals(checked(other), checkedIds(R.id.scroll_delay_10sec, R.id.scroll_speed_3, R.id.text_size_18, R.id.font_face_sans, R.id.line_space_13));
		// Reopening Let It Be ticks the same items as before, so its choices were stored with that
		// song.
		assertEquals(checked(open(null, 1)), checked(song));
	}

	@Test
	public void aPauseBeforeTheLayoutCancelsTheScrollAndResumeStartsItAgain() {
		LyricsActivity activity = open("C\nG\nAm\nF\nC\nG\nF\nC\nG\nAm\nF\nC", 1);
		Screens.select(activity, R.id.scroll_delay_10sec);
		// Pausing right after open stops the scroll before it has moved, so only the fresh
		// updateUi on resume can make it scroll.
		song.pause();
		Screens.idle(30000);
		song.resume();
		Screens.idle(30000);
		assertTrue(((ScrollView)activity.findViewById(R.id.scroll)).getScrollY() > 0);
	}

	@Test
	public void displaySettingsRedrawAtOnceAndHoldForEverySong() {
		LyricsActivity song = open("[Verse]\nC G Am F", 1);
		Screens.select(song, R.id.text_size_21);
		Screens.select(song, R.id.font_face_serif);
		Screens.select(song, R.id.line_space_10);
		assertDisplay(song);
		assertTrue(checked(song).containsAll(checkedIds(R.id.text_size_21, R.id.font_face_serif, R.id.line_space_10)));
		assertDisplay(open(null, 0));
		assertDisplay(open(null, 1));
	}

	@Test
	public void storedScrollValuesAboveFiveFallBackToTheFirstEntry() {
		LyricsActivity song = open("C", 1);
		// Writes values straight into the table that the menu itself cannot produce.
		TableController tbc = new TableController(song);
		ObjectSong stored = tbc.getSingleData(song.songId);
		stored.scroll_delay = 6;
		stored.scroll_speed = 9;
		tbc.editData(stored);
		song.finish();
		// For the stored 6 and 9, the menu ticks the 10 s delay and speed 3 items.
		assertTrue(checked(open(null, 1)).containsAll(checkedIds(R.id.scroll_delay_10sec, R.id.scroll_speed_3)));
	}

	static void assertDisplay(LyricsActivity song) {
		TextView lyrics = (TextView)song.findViewById(R.id.lyrics);
		assertEquals(21f, lyrics.getTextSize(), 0.01f);
		assertEquals(Typeface.SERIF, lyrics.getTypeface());
		assertEquals(1.0f, lyrics.getLineSpacingMultiplier(), 0.001f);
	}

	static String boldWords(Spanned text) {
		StringBuilder words = new StringBuilder();
		for (StyleSpan span : text.getSpans(0, text.length(), StyleSpan.class)) {
			if (words.length() > 0) words.append(' ');
			words.append(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)));
		}
		return words.toString();
	}

	static List<Integer> checkedIds(int... ids) {
		List<Integer> list = new ArrayList<Integer>();
		for (int id : ids) list.add(id);
		return list;
	}

	/** The ids of the checked items in the screen's menu, as it is rebuilt after each choice. */
	static List<Integer> checked(LyricsActivity song) {
		// idle(0) runs the pending menu rebuild first; every top-level item is expected to carry a
		// submenu.
		Screens.idle(0);
		Menu menu = shadowOf(song).getOptionsMenu();
		List<Integer> ids = new ArrayList<Integer>();
		for (int i = 0; i < menu.size(); i++) {
			Menu sub = menu.getItem(i).getSubMenu();
			for (int j = 0; j < sub.size(); j++)
				if (sub.getItem(j).isChecked()) ids.add(sub.getItem(j).getItemId());
		}
		return ids;
	}
}
