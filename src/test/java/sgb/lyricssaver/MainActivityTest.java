/*
 * Checks the splash screen. Launched normally, it shows the app name, builds the chord tables and
 * ignores Back. Between 1400 and 1500 ms later it starts the title screen with the main_in and
 * main_out transitions and finishes. Launched with FLAG_ACTIVITY_BROUGHT_TO_FRONT, it finishes at
 * once and starts nothing.
 */
package sgb.lyricssaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import sgb.lyricssaver.Data.Chords;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void splashHandsOverToTheSongListAfterItsDelay() {
		// Clearing the table first shows that the splash rebuilds it itself, since isChord must
		// then accept Am.
		Chords.allChords1 = null;
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("sgb.lyricssaver");
		MainActivity splash = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		ViewGroup content = (ViewGroup)splash.findViewById(android.R.id.content);
		assertEquals("Lyrics", ((TextView)content.getChildAt(0)).getText().toString());
		assertTrue(Chords.isChord("Am"));
		splash.onBackPressed();
		// 1400 ms falls just short of the hand-over, so nothing has started yet; the next 100 ms
		// reaches it.
		Screens.idle(1400);
		assertFalse(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());

		Screens.idle(100);
		ShadowActivity shadow = shadowOf(splash);
		assertEquals(TitleActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		assertEquals(R.anim.main_in, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.main_out, shadow.getPendingTransitionExitAnimationResourceId());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void launchBroughtToFrontFinishesAtOnce() {
		Intent intent = new Intent(Intent.ACTION_MAIN).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		MainActivity splash = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		assertTrue(splash.isFinishing());
		Screens.idle(1500);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
