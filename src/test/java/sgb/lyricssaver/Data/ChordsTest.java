/*
 * Checks what Chords accepts as a chord and as a section label, with examples on both sides of
 * each rule. Case matters for chord roots and for roman numerals, and a slash chord passes for
 * D/F# but not for C/B.
 */
package sgb.lyricssaver.Data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class ChordsTest {

	@BeforeClass
	public static void setUp() {
		// Builds the chord tables once for the whole class, before any check runs.
		Chords.setAllChords();
	}

	@Test
	public void chordsAreRootsAloneWithASuffixOrListedSlashChords() {
		assertTrue(Chords.isChord("C"));
		assertTrue(Chords.isChord("F#/Gb"));
		assertTrue(Chords.isChord("Am"));
		assertTrue(Chords.isChord("Bbmaj7"));
		assertTrue(Chords.isChord("D/F#"));
		assertTrue(Chords.isChord("C#/Dbmaj9#11"));
		assertTrue(Chords.isChord("C#/Db7(b5,#9)"));
		assertFalse(Chords.isChord("am"));
		assertFalse(Chords.isChord("H"));
		assertFalse(Chords.isChord("C/B"));
		assertFalse(Chords.isChord(""));
		assertFalse(Chords.isChord("When"));
	}

	@Test
	public void sectionLabelsMatchLowercasedOrAsWritten() {
		assertTrue(Chords.isSpecial("Intro"));
		assertTrue(Chords.isSpecial("[VERSE]"));
		assertTrue(Chords.isSpecial("chorus:"));
		assertTrue(Chords.isSpecial("[Pre-Chorus"));
		assertTrue(Chords.isSpecial("2]"));
		assertTrue(Chords.isSpecial("II:"));
		assertFalse(Chords.isSpecial("ii:"));
		assertFalse(Chords.isSpecial("2"));
		assertFalse(Chords.isSpecial("love"));
	}
}
