/*
 * Plain data holder for one song's id, text and scroll settings.
 */
package sgb.lyricssaver.Objects;

public class ObjectSong {
	
	public int id;
	public int scroll_delay;
	public int scroll_speed;
	public String title;
	public String lyrics;
	public String html;
}
