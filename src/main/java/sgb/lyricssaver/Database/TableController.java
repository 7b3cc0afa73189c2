/*
 * Stores songs in one SQLite table and maps rows to and from ObjectSong. read and getSingleData
 * turn cursor rows into songs through toSong, and create and editData write the same five fields
 * through toValues. Each of these four methods opens its own database handle and closes it before
 * returning, so no connection is held between calls. The id is never written: SQLite assigns it on
 * insert, and on update it only selects the row.
 */
package sgb.lyricssaver.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import sgb.lyricssaver.Objects.ObjectSong;

/**
 * The song store: one table holding every field of ObjectSong.
 */
public class TableController extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "LyricsDatabase";
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE = "songs";

	public TableController(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The id column is AUTOINCREMENT, so SQLite hands out ids and does not reuse them after a
		// delete; toValues leaves id out for this reason.
		db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, lyrics TEXT, html TEXT, scroll_delay INTEGER, scroll_speed INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Every song, sorted by title ignoring case, as MyListAdapter's letter groups need.
	 */
	public List<ObjectSong> read() {
		SQLiteDatabase db = getReadableDatabase();
		// COLLATE NOCASE ignores case when comparing, so "angel" sorts after "Amazing Grace" and
		// before "Blue".
		Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE + " ORDER BY title COLLATE NOCASE", null);
		List<ObjectSong> songs = new ArrayList<ObjectSong>();
		while (cursor.moveToNext()) {
			songs.add(toSong(cursor));
		}
		cursor.close();
		// The cursor is closed before the database, so the query is released first.
		db.close();
		return songs;
	}

	public ObjectSong getSingleData(int id) {
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE + " WHERE id = ?", new String[] { String.valueOf(id) });
		// An id with no row gives null rather than an empty song.
		ObjectSong song = cursor.moveToFirst() ? toSong(cursor) : null;
		cursor.close();
		db.close();
		return song;
	}

	public boolean create(ObjectSong song) {
		SQLiteDatabase db = getWritableDatabase();
		// insert returns the new row id, or -1 when the row could not be written.
		long id = db.insert(TABLE, null, toValues(song));
		db.close();
		return id != -1;
	}

	public boolean editData(ObjectSong song) {
		SQLiteDatabase db = getWritableDatabase();
		// Matches on song.id alone, so a song whose id has no row changes nothing and returns
		// false.
		int rows = db.update(TABLE, toValues(song), "id = ?", new String[] { String.valueOf(song.id) });
		db.close();
		return rows > 0;
	}

	private ContentValues toValues(ObjectSong song) {
		ContentValues values = new ContentValues();
		values.put("title", song.title);
		values.put("lyrics", song.lyrics);
		values.put("html", song.html);
		values.put("scroll_delay", song.scroll_delay);
		values.put("scroll_speed", song.scroll_speed);
		return values;
	}

	private ObjectSong toSong(Cursor cursor) {
		ObjectSong song = new ObjectSong();
		// getColumnIndexOrThrow throws if the schema lacks a column, instead of reading some other
		// index.
		song.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
		song.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
		song.lyrics = cursor.getString(cursor.getColumnIndexOrThrow("lyrics"));
		song.html = cursor.getString(cursor.getColumnIndexOrThrow("html"));
		song.scroll_delay = cursor.getInt(cursor.getColumnIndexOrThrow("scroll_delay"));
		song.scroll_speed = cursor.getInt(cursor.getColumnIndexOrThrow("scroll_speed"));
		return song;
	}
}
