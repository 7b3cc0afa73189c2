/*
 * Traces getHtml over a label line and a chord line that has a double space and characters needing
 * escapes.
 */
package sgb.lyricssaver;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sgb.lyricssaver.Data.Chords;

@RunWith(RobolectricTestRunner.class)
public class InputActivityTest {

	@Test
	public void htmlSetsOffChordsAndLabelsAndEscapesText() {
		Chords.setAllChords();
		// on and off are the exact wrap that getHtml puts around each chord or label.
		String on = "<b><font color=\"#E65100\">";
		String off = "</font></b>";
		assertEquals(on + "[Verse]" + off + "<br>" + on + "Am" + off + "&nbsp;&nbsp;Rock&nbsp;&lt;&amp;&gt;",
				InputActivity.getHtml("[Verse]\nAm  Rock <&>"));
	}
}
