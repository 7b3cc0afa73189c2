/*
 * Recognises chord names and song-section labels in lyric text. setAllChords joins the root,
 * suffix, bare-root and slash-chord tables into static lists grouped by string length. isChord
 * then checks a word against only the list for that word's length. isSpecial checks a word against
 * a fixed table of section markers such as intro, verse or chorus, with bracket and colon
 * variants. All state is static and shared, so setAllChords must run before the first isChord
 * call, because the length lists stay null until then.
 */
package sgb.lyricssaver.Data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Chords {

    public static List<String> allChords;
    /**
     * Bucket N holds chord strings exactly N characters long, so isChord compares a word only with
     * candidates of the same length; all buckets start null and are filled by setAllChords.
     */
    public static List<String> allChords1;
    public static List<String> allChords2;
    public static List<String> allChords3;
    public static List<String> allChords4;
    public static List<String> allChords5;
    public static List<String> allChords6;
    public static List<String> allChords7;
    public static List<String> allChords8;
    public static List<String> allChords9;
    public static List<String> allChords10;
    public static List<String> allChords11;
    public static List<String> allChords12;
    public static List<String> allChords13;

    /**
     * Section labels matched by isSpecial. The word forms are stored in lowercase so any
     * capitalisation matches them, while the numbered forms like "II]" or "IV:" are stored as
     * written. A bare number or numeral without a trailing "]" or ":" is not in the table.
     */
    public static String[] special = {"intro", "[intro", "intro]", "[intro]", "intro:",
            "verse", "[verse", "verse]", "[verse]", "verse:",
            "refrain", "[refrain", "refrain]", "[refrain]", "refrain:",
            "pre-chorus", "[pre-chorus", "pre-chorus]", "[pre-chorus]", "pre-chorus:",
            "chorus", "[chorus", "chorus]", "[chorus]", "chorus:",
            "bridge", "[bridge", "bridge]", "[bridge]", "bridge:",
            "outro", "[outro", "outro]", "[outro]", "outro:",
            "instrumental", "[instrumental", "instrumental]", "[instrumental]", "instrumental:",
            "1]", "1:",
            "2]", "2:",
            "3]", "3:",
            "4]", "4:",
            "5]", "5:",
            "6]", "6:",
            "I]", "I:",
            "II]", "II:",
            "III]", "III:",
            "IV]", "IV:",
            "V]", "V:",
            "VI]", "VI:"};

    /**
     * Root names, including combined spellings like "C#/Db" kept as one string; setAllChords joins
     * each of these 22 roots with each of the 49 suffixes.
     */
    public static String[] chordsPreffix = {"C", "C#/Db", "C#", "Db", "D", "D#/Eb", "D#", "Eb", "E", "F", "F#/Gb", "F#",
            "Gb", "G", "G#/Ab", "G#", "Ab", "A", "A#/Bb", "A#", "Bb", "B"};

    /**
     * No suffix is empty, so plain major chords come from chordsMajor instead. The longest
     * pairing, "C#/Db" with "7(b5,#9)", is 13 characters, which is why a thirteenth bucket exists.
     */
    public static String[] chordsSuffix = {"maj7", "maj9", "maj11", "maj13", "maj9#11", "maj13#11", "6", "add9", "6add9",
            "maj7b5", "maj7#5", "m", "m7", "m9", "m11", "m13", "mmaj7", "mmaj9", "m6", "madd9", "m6add9",
            "m7b5", "m7#5", "7", "9", "11", "13", "7sus4", "7b5", "7#5", "7b9", "7#9", "7(b5,b9)", "7(b5,#9)", "7(#5,b9)", "7(#5,#9)",
            "9b5", "9#5", "13#11", "13b9", "11b9", "aug", "dim", "dim7", "5", "sus4", "sus2", "sus2sus4", "-5"};

    /**
     * Bare roots added unchanged, so a lone "G" or "Bb" counts as a chord.
     */
    public static String[] chordsMajor = {"C", "C#/Db", "C#", "Db", "D", "D#/Eb", "D#", "Eb", "E", "F", "F#/Gb", "F#",
            "Gb", "G", "G#/Ab", "G#", "Ab", "A", "A#/Bb", "A#", "Bb", "B"};

    /**
     * Slash chords with a bass note, added verbatim. Only these exact pairs are recognised, so for
     * example "C/B" is not a chord here.
     */
    public static String[] chordsSplit = {"C/E", "C/F", "C/G", "D/F#", "D/A", "D/Bb", "D/B", "D/C", "E/B", "E/C#", "E/D", "E/D#",
            "E/F", "E/F#", "E/G", "E/G#", "Em/B", "Em/C#", "Em/D", "Em/D#", "Em/F",
            "Em/F#", "Em/G", "Em/G#", "F/C", "F/D", "F/D#", "F/E", "F/G", "F/A", "Fm/C",
            "G/B", "G/D", "G/E", "G/F", "G/F#", "A/C#", "A/E", "A/F", "A/F#", "A/G",
            "A/G#", "Am/C", "Am/E", "Am/F", "Am/F#", "Am/G", "Am/G#"};

    // Builds the chord lookup lists, bucketed by chord name length (13 holds everything longer than 12)
    public static void setAllChords()
    {
        if (allChords != null) allChords = null;
        if (allChords1 != null) allChords1 = null;
        if (allChords2 != null) allChords2 = null;
        if (allChords3 != null) allChords3 = null;
        if (allChords4 != null) allChords4 = null;
        if (allChords5 != null) allChords5 = null;
        if (allChords6 != null) allChords6 = null;
        if (allChords7 != null) allChords7 = null;
        if (allChords8 != null) allChords8 = null;
        if (allChords9 != null) allChords9 = null;
        if (allChords10 != null) allChords10 = null;
        if (allChords11 != null) allChords11 = null;
        if (allChords12 != null) allChords12 = null;
        if (allChords13 != null) allChords13 = null;

        // New lists on every call, so calling setAllChords again rebuilds the buckets instead of
        // adding duplicate entries.
        allChords = new ArrayList<String>();
        allChords1 = new ArrayList<String>();
        allChords2 = new ArrayList<String>();
        allChords3 = new ArrayList<String>();
        allChords4 = new ArrayList<String>();
        allChords5 = new ArrayList<String>();
        allChords6 = new ArrayList<String>();
        allChords7 = new ArrayList<String>();
        allChords8 = new ArrayList<String>();
        allChords9 = new ArrayList<String>();
        allChords10 = new ArrayList<String>();
        allChords11 = new ArrayList<String>();
        allChords12 = new ArrayList<String>();
        allChords13 = new ArrayList<String>();

        for (int i = 0; i < chordsPreffix.length; ++i) for (int j = 0; j < chordsSuffix.length; ++j)
        {
            // Example: "A" plus "m7" gives "Am7", length 3, which goes into allChords3; "F#/Gb"
            // plus "sus2sus4" gives a 13-character name, which goes into allChords13.
            String chord = chordsPreffix[i] + chordsSuffix[j];
            if (chord.length() == 1) allChords1.add(chord);
            else if (chord.length() == 2) allChords2.add(chord);
            else if (chord.length() == 3) allChords3.add(chord);
            else if (chord.length() == 4) allChords4.add(chord);
            else if (chord.length() == 5) allChords5.add(chord);
            else if (chord.length() == 6) allChords6.add(chord);
            else if (chord.length() == 7) allChords7.add(chord);
            else if (chord.length() == 8) allChords8.add(chord);
            else if (chord.length() == 9) allChords9.add(chord);
            else if (chord.length() == 10) allChords10.add(chord);
            else if (chord.length() == 11) allChords11.add(chord);
            else if (chord.length() == 12) allChords12.add(chord);
            else allChords13.add(chord);
        }

        for (int i = 0; i < chordsMajor.length; ++i)
        {
            // Bare roots go through the same length dispatch; "C" lands in allChords1 and "C#/Db"
            // in allChords5.
            String chord = chordsMajor[i];
            if (chord.length() == 1) allChords1.add(chord);
            else if (chord.length() == 2) allChords2.add(chord);
            else if (chord.length() == 3) allChords3.add(chord);
            else if (chord.length() == 4) allChords4.add(chord);
            else if (chord.length() == 5) allChords5.add(chord);
            else if (chord.length() == 6) allChords6.add(chord);
            else if (chord.length() == 7) allChords7.add(chord);
            else if (chord.length() == 8) allChords8.add(chord);
            else if (chord.length() == 9) allChords9.add(chord);
            else if (chord.length() == 10) allChords10.add(chord);
            else if (chord.length() == 11) allChords11.add(chord);
            else if (chord.length() == 12) allChords12.add(chord);
            else allChords13.add(chord);
        }

        for (int i = 0; i < chordsSplit.length; ++i)
        {
            // Slash chords are bucketed the same way, e.g. "D/F#" has length 4 and joins
            // allChords4 next to combined chords such as "Cm11".
            String chord = chordsSplit[i];
            if (chord.length() == 1) allChords1.add(chord);
            else if (chord.length() == 2) allChords2.add(chord);
            else if (chord.length() == 3) allChords3.add(chord);
            else if (chord.length() == 4) allChords4.add(chord);
            else if (chord.length() == 5) allChords5.add(chord);
            else if (chord.length() == 6) allChords6.add(chord);
            else if (chord.length() == 7) allChords7.add(chord);
            else if (chord.length() == 8) allChords8.add(chord);
            else if (chord.length() == 9) allChords9.add(chord);
            else if (chord.length() == 10) allChords10.add(chord);
            else if (chord.length() == 11) allChords11.add(chord);
            else if (chord.length() == 12) allChords12.add(chord);
            else allChords13.add(chord);
        }
    }

    /**
     * Checks the lowercased word first, so "[Chorus]" or "VERSE:" match their lowercase entries.
     * It then checks the exact word, so uppercase numerals like "IV:", which lowercase to "iv:",
     * still match. A null word throws from toLowerCase. Each call wraps the array and scans it in
     * order.
     */
    public static boolean isSpecial(String text)
    {
        List<String> specials = Arrays.asList(special);
        return specials.contains(text.toLowerCase()) || specials.contains(text);
    }

    /**
     * The match is case-sensitive: "Am" is a chord and "am" is not. Choosing the bucket by length
     * cannot miss a match, because equal strings have equal lengths. An empty word falls through
     * to the last branch and finds nothing there. Calling this before setAllChords throws a
     * NullPointerException on the null bucket.
     */
    public static boolean isChord(String text)
    {
        if (text.length() == 1) { if (allChords1.contains(text)) return true; }
        else if (text.length() == 2) { if (allChords2.contains(text)) return true; }
        else if (text.length() == 3) { if (allChords3.contains(text)) return true; }
        else if (text.length() == 4) { if (allChords4.contains(text)) return true; }
        else if (text.length() == 5) { if (allChords5.contains(text)) return true; }
        else if (text.length() == 6) { if (allChords6.contains(text)) return true; }
        else if (text.length() == 7) { if (allChords7.contains(text)) return true; }
        else if (text.length() == 8) { if (allChords8.contains(text)) return true; }
        else if (text.length() == 9) { if (allChords9.contains(text)) return true; }
        else if (text.length() == 10) { if (allChords10.contains(text)) return true; }
        else if (text.length() == 11) { if (allChords11.contains(text)) return true; }
        else if (text.length() == 12) { if (allChords12.contains(text)) return true; }
        else if (allChords13.contains(text)) return true;
        return false;
    }
}
