/*
 * Action-mode callback that inflates lyrics_action_menu and then removes the menu's own copy and
 * select_all entries. It looks up the platform copy item from the menu that remains.
 */
package sgb.lyricssaver.Utils;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;

import sgb.lyricssaver.R;

public class MyStyleCallback implements ActionMode.Callback {
	
	EditText editText;
	MenuItem copy;

	@Override
	public boolean onCreateActionMode(ActionMode actionmode, Menu menu) {
		MenuInflater inflater = actionmode.getMenuInflater();
		inflater.inflate(R.menu.lyrics_action_menu, menu);
		menu.removeItem(R.id.copy);
		menu.removeItem(R.id.select_all);
		copy = menu.findItem(android.R.id.copy);
		return true;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode actionmode, Menu menu) {
		// Returning false tells the action mode that the menu was not changed.
		return false;
	}

	@Override
	public boolean onActionItemClicked(ActionMode actionmode, MenuItem menuitem) {
		switch (menuitem.getItemId()) {
		   case R.id.copy:
		       return (onActionItemClicked(actionmode, copy));
		   case R.id.select_all:
			   // Select-all is reported as handled even though nothing is done.
			   return true;
		   default:
		       return false;	    
		}
	}

	@Override
	public void onDestroyActionMode(ActionMode actionmode) {

	}
}
