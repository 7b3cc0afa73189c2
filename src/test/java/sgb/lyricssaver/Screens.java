package sgb.lyricssaver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helpers that move through the app as a user does.
 */
class Screens {

	/** Launches the app as the launcher does and opens the title screen that the splash starts. */
	static ActivityController<TitleActivity> start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("sgb.lyricssaver");
		MainActivity splash = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		idle(1500);
		return open(splash, TitleActivity.class);
	}

	/** Opens the screen that the given one started last. */
	static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	static boolean select(Activity activity, int itemId) {
		idle(0);
		return activity.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().findItem(itemId));
	}

	/** Add, fill in the new-song screen and Save; returns that screen. */
	static InputActivity addSong(ActivityController<TitleActivity> title, String name, String lyrics) {
		title.get().findViewById(R.id.fab).performClick();
		title.pause();
		InputActivity input = open(title.get(), InputActivity.class).get();
		((EditText)input.findViewById(R.id.editTextTitle)).setText(name);
		((EditText)input.findViewById(R.id.editTextLyrics)).setText(lyrics);
		select(input, R.id.save);
		title.resume();
		return input;
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
