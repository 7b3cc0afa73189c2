/*
 * Lists every stored song under its letter group, in the stored theme. Tapping a row opens that
 * song by the id in the row's tag, and the floating button opens the new-song screen. updateUi
 * rebuilds the layout and reads the table again on every resume, so songs added elsewhere show on
 * return. The theme item flips the shared whiteTheme flag and redraws at once.
 */
package sgb.lyricssaver;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import sgb.library.PurchaseActivity;
import sgb.lyricssaver.Database.TableController;
import sgb.lyricssaver.Utils.MyListAdapter;

/**
 * The song list, redrawn each time it comes to the front.
 */
public class TitleActivity extends Activity {

	SharedPreferences sp;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		sp = getSharedPreferences("MyPrefs", MODE_PRIVATE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		updateUi();
	}

	void updateUi() {
		// Setting the content view again lets a theme change take effect without recreating the
		// activity, so the list and both listeners must be attached afresh to the new views.
		setContentView(sp.getBoolean("whiteTheme", true) ? R.layout.title_layout_light : R.layout.title_layout);
		ListView list = (ListView)findViewById(R.id.list);
		// Each call replaces the adapter with one over a fresh read of the table.
		list.setAdapter(new MyListAdapter(this, new TableController(this).read()));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row's tag holds the song id.
				Intent intent = new Intent(TitleActivity.this, LyricsActivity.class);
				intent.putExtra("songId", ((Integer)view.getTag()).intValue());
				startActivity(intent);
			}
		});
		findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(TitleActivity.this, InputActivity.class));
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.title_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_theme:
			// Flips the flag, reading a missing value as true, so the first use switches to the
			// dark layout.
			sp.edit().putBoolean("whiteTheme", !sp.getBoolean("whiteTheme", true)).apply();
			updateUi();
			return true;
		case R.id.menu_more:
			startActivity(new Intent(this, PurchaseActivity.class));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
