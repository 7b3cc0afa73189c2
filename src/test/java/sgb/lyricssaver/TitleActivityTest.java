/*
 * Checks the song list. Rows are sorted by title ignoring case and carry a letter column. Songs
 * can be added through the new-song screen, and an empty title is refused. The theme item switches
 * both the list and the new-song screen between white and black. list, row and rows read the
 * adapter directly, building each row with getView, and background reads a view's colour.
 */
package sgb.lyricssaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import sgb.lyricssaver.Database.TableController;
import sgb.lyricssaver.Objects.ObjectSong;

@RunWith(RobolectricTestRunner.class)
public class TitleActivityTest {

	@Test
	public void listsStoredSongsInTitleOrderWithTheirLetters() {
		ActivityController<TitleActivity> title = Screens.start();
		// A fresh install lists nothing.
		assertEquals(0, list(title.get()).getAdapter().getCount());

		TableController tbc = new TableController(title.get());
		for (String name : new String[] { "Blue", "angel", "7 Years", "Amazing Grace", "(Intro) Jam" }) {
			ObjectSong song = new ObjectSong();
			song.title = name;
			tbc.create(song);
		}
		// Songs written straight into the table appear only after a resume, which reads the table
		// again.
		title.pause().resume();
		// Case is ignored, so angel follows Amazing Grace. Here ( gives *, 7 gives #, and angel
		// shares the A group, so its letter column is blank.
		assertEquals(Arrays.asList("* (Intro) Jam", "# 7 Years", "A Amazing Grace", "  angel", "B Blue"), rows(title.get()));
		assertEquals(Color.WHITE, background(row(title.get(), 0)));
	}

	@Test
	public void addsSongsAndRefusesAnEmptyTitle() {
		ActivityController<TitleActivity> title = Screens.start();
		assertTrue(Screens.addSong(title, "Let It Be", "[Verse]\nC G Am F\nWhen I find myself").isFinishing());
		Screens.addSong(title, "Hallelujah", "I heard there was");
		assertEquals(Arrays.asList("H Hallelujah", "L Let It Be"), rows(title.get()));

		// With an empty title, Save shows a toast, leaves the screen open and stores nothing.
		InputActivity input = Screens.addSong(title, "", "No title");
		assertEquals("Enter a title", ShadowToast.getTextOfLatestToast());
		assertFalse(input.isFinishing());
		assertEquals(2, list(title.get()).getAdapter().getCount());
	}

	@Test
	public void themeItemSwitchesTheListAndLasts() {
		ActivityController<TitleActivity> title = Screens.start();
		Screens.addSong(title, "Blue", "");
		assertEquals(Color.WHITE, background(title.get().findViewById(android.R.id.content)));

		Screens.select(title.get(), R.id.menu_theme);
		assertEquals(Color.BLACK, background(title.get().findViewById(android.R.id.content)));
		assertEquals(Color.BLACK, background(row(title.get(), 0)));

		// The new-song screen opened now reads the same flag and is black too.
		title.get().findViewById(R.id.fab).performClick();
		InputActivity input = Screens.open(title.get(), InputActivity.class).get();
		assertEquals(Color.BLACK, background(input.findViewById(android.R.id.content)));

		Screens.select(title.get(), R.id.menu_theme);
		assertEquals(Color.WHITE, background(row(title.get(), 0)));
	}

	static ListView list(TitleActivity title) {
		return (ListView)title.findViewById(R.id.list);
	}

	static View row(TitleActivity title, int position) {
		ListView list = list(title);
		return list.getAdapter().getView(position, null, list);
	}

	static List<String> rows(TitleActivity title) {
		List<String> rows = new ArrayList<String>();
		ListAdapter adapter = list(title).getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = row(title, i);
			// Each entry is the row's letter column, a space, and then its title.
			rows.add(((TextView)row.findViewById(R.id.listView_t1)).getText() + " " + ((TextView)row.findViewById(R.id.listView_t2)).getText());
		}
		return rows;
	}

	/** The colour of the view's background, or of its first child's for the content frame. */
	static int background(View view) {
		// For the content frame, the colour is read from the layout it holds; the cast expects a
		// plain colour background.
		if (view.getId() == android.R.id.content)
			view = ((ViewGroup)view).getChildAt(0);
		return ((ColorDrawable)view.getBackground()).getColor();
	}
}
