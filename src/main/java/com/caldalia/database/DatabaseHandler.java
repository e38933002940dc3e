/*
 * Opens one SQLite file per section id and reads its stored RSS and Twitter rows into feed
 * objects, in pub_date order where the query asks for it. SQLiteOpenHelper calls onCreate the
 * first time a file is opened, so every section's file gets both tables. getRssFeedExtended works
 * on a database the caller opened and leaves it open, while getAllTwitterItem opens its own
 * through this helper.
 */
package com.caldalia.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.caldalia.rss.RssFeedExtended;
import com.caldalia.twitter.TwitterFeed;

/**
 * One database for each section id, holding that section's stored RSS and Twitter items.
 * pub_date is in milliseconds since 1970.
 */
public class DatabaseHandler extends SQLiteOpenHelper
{
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on files created at a lower version.
	 */
	private static final int DATABASE_VERSION = 1;

	public DatabaseHandler(Context pContext, String pSectionId)
	{
		// The section id becomes the database file name, so each section has its own file; a null
		// id gives an in-memory database instead.
		super(pContext, pSectionId, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE rss_item (title TEXT, link TEXT, pub_date INTEGER)");
		db.execSQL("CREATE TABLE twitter_item (text TEXT, pub_date INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}

	/**
	 * @return Every rss_item of the database, newest first
	 */
	public RssFeedExtended getRssFeedExtended(Context pContext, SQLiteDatabase db)
	{
		RssFeedExtended feed = new RssFeedExtended();
		// SQLite does the sorting and the feed keeps the order rows are added, so rows with
		// pub_date 2000, 1000 and 3000 come out as 3000, 2000, 1000.
		Cursor cursor = db.query("rss_item", new String[] { "title", "link", "pub_date" }, null, null, null, null, "pub_date DESC");
		while (cursor.moveToNext())
			feed.addItem(cursor.getString(0), cursor.getString(1), cursor.getLong(2));
		// Only the cursor is closed; db stays open for the caller.
		cursor.close();
		return feed;
	}

	/**
	 * Queries twitter_item on a database that this handler opens; closing the handler closes it.
	 */
	public TwitterFeed getAllTwitterItem(String pSelection, String[] pSelectionArgs, String pOrderBy, String pLimit)
	{
		TwitterFeed feed = new TwitterFeed();
		// A null selection, order or limit is passed straight to query and means all rows, no
		// defined order and no limit.
		Cursor cursor = getReadableDatabase().query("twitter_item", new String[] { "text", "pub_date" },
				pSelection, pSelectionArgs, null, null, pOrderBy, pLimit);
		while (cursor.moveToNext())
			feed.addItem(cursor.getString(0), cursor.getLong(1));
		cursor.close();
		return feed;
	}
}
