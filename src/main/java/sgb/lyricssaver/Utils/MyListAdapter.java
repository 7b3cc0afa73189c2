/*
 * Shows a song list as rows with a section letter and a title. The constructor builds first_letter
 * once through getFirstLetter, holding one entry per song at that time and indexed like list, so
 * getView only looks up the letter by position. The theme flag read from shared preferences picks
 * the row layout, but only when a row is newly inflated.
 */
package sgb.lyricssaver.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sgb.lyricssaver.Objects.ObjectSong;
import sgb.lyricssaver.R;

public class MyListAdapter extends BaseAdapter {
	
	private static LayoutInflater inflater = null;
	
	private boolean white_theme;
	private List<String> first_letter;
	private String old_letter;
	List <ObjectSong> list;
	
	public MyListAdapter(Context context, List <ObjectSong> list) 
	{
		inflater = LayoutInflater.from(context);
		this.list = list;
		first_letter = new ArrayList <String>();
		// A single space never matches any computed letter ("#", "*" or an upper-case letter), so
		// the first song always gets its letter.
		old_letter = " ";
		getFirstLetter();
		white_theme = context.getSharedPreferences("MyPrefs", 
				Context.MODE_PRIVATE)
				.getBoolean("whiteTheme", true);
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int i) {
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView (int i, View view, ViewGroup viewgroup) 
	{
		View vi = view;
		if (vi == null)
		{
			if (white_theme)
				vi = inflater.inflate(R.layout.title_listview_light, null);
		    else
			    vi = inflater.inflate(R.layout.title_listview, null);
		}
		
		TextView t1 = (TextView)vi.findViewById(R.id.listView_t1);
		TextView t2 = (TextView)vi.findViewById(R.id.listView_t2);
		ObjectSong song = list.get(i);
		t1.setText(first_letter.get(i));
		t2.setText(song.title);
		// The row tag carries the song id, not the list position.
		vi.setTag(song.id);
		return vi;
	}
	
	/**
	 * Each title must be non-empty because charAt(0) is read. Digits map to "#", letters to their
	 * upper-case form and anything else to "*". A letter is shown only when it differs from the
	 * previous song's, so for "apple", "Avenue", "Blue" the entries are "A", " ", "B".
	 */
	public void getFirstLetter()
	{
		for (int x=0; x < list.size(); x++)
		{
			ObjectSong song = list.get(x);
			char c = song.title.charAt(0);
			String f_letter;
			if (Character.isDigit(c))
				f_letter = "#";
			else if (Character.isLetter(c))
				f_letter = Character.toString(Character.toUpperCase(c));
			else
				f_letter = "*";
			if (!old_letter.equals(f_letter))
			{
				old_letter = f_letter;
				first_letter.add(first_letter.size(), f_letter);
			}
			else
				first_letter.add(first_letter.size(), " ");
		}
	}
}
