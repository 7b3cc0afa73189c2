/*
 * Reads three display preferences once in the constructor and applies them to an activity.
 * setBackground picks the content layout for the theme. setTextDisplay sets the text size and line
 * spacing on the body view and the typeface on both views. Each preference is an index: text_size
 * 0 to 2 maps to sp18 through sp20 and any other value to sp21, font_face 0 is sans serif, 1 is
 * serif and any other value is monospace, and line_space 0 to 2 gives multipliers 1.0 to 1.2 and
 * any other value 1.3.
 */
package sgb.lyricssaver.Utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import sgb.lyricssaver.R;

public class MySettings {

	Activity activity;
	
    private int text_size, font_face, line_space;
	
	public MySettings(Activity activity, SharedPreferences prefs) 
	{
		this.activity = activity;
		// Missing keys default to the smallest size, sans serif and the widest spacing, because 3
		// maps to the 1.3 multiplier.
		text_size = prefs.getInt("text_size", 0);
		font_face = prefs.getInt("font_face", 0);
		line_space = prefs.getInt("line_space", 3);
	}
	
	public void setBackground(boolean white_theme, int black, int white)
	{
		// A true white_theme loads the white layout; otherwise it loads the black one.
		if (white_theme)
			activity.setContentView(white);
		else
			activity.setContentView(black);
	}
	
	/**
	 * getDimension already returns pixels, so the size is set with COMPLEX_UNIT_PX to avoid
	 * scaling it a second time.
	 */
	public void setTextDisplay(boolean white_theme, TextView text1, 
			                       TextView text2)
	{
        // Set the text size
        if (text_size == 0)
        	text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.sp18));
        else if (text_size == 1)
        	text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.sp19));
        else if (text_size == 2)
        	text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.sp20));
        else
        	text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.sp21));       
        
        // Set the font face
        if (white_theme) {
		    // In the white theme the title view is bold. In the dark theme below, both views use
		    // the plain style.
		    if (font_face == 0) {
		    	text1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
		    	text2.setTypeface(Typeface.SANS_SERIF);
		    } else if (font_face == 1) {
		    	text1.setTypeface(Typeface.SERIF, Typeface.BOLD);
		    	text2.setTypeface(Typeface.SERIF);
		    } else {
		        text1.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
		        text2.setTypeface(Typeface.MONOSPACE);
		    }
        } else {
		    if (font_face == 0) {
		    	text1.setTypeface(Typeface.SANS_SERIF);
		    	text2.setTypeface(Typeface.SANS_SERIF);
		    } else if (font_face == 1) {
		    	text1.setTypeface(Typeface.SERIF);
		    	text2.setTypeface(Typeface.SERIF);
		    } else {
		        text1.setTypeface(Typeface.MONOSPACE);
		        text2.setTypeface(Typeface.MONOSPACE);
		    }
        }
	        
        // Set the line spacing
        if (line_space == 0)
        	text2.setLineSpacing(0f, 1.0f);
        else if (line_space == 1)
        	text2.setLineSpacing(0f, 1.1f);
        else if (line_space == 2)
        	text2.setLineSpacing(0f, 1.2f);
        else
        	text2.setLineSpacing(0f, 1.3f);
        
	}
}
