/*
 * Loads one section's extended RSS feed from its database on a background thread and stores it in
 * MemoryProvider. UpdateEvents for that section are posted on the bus once before the load and
 * twice after it.
 */
package com.caldalia.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.caldalia.data.memprovider.MemoryProvider;
import com.caldalia.otto.BusProvider;
import com.caldalia.popscoop.service.UpdateEvent;
import com.caldalia.rss.RssFeedExtended;

public class AsyncGetRssFeedExtendedIntoMemProvider extends AsyncTask<Void, Integer, Void>
{
	Context mContext;
	private String mSectionId;
	
	public AsyncGetRssFeedExtendedIntoMemProvider(Context pContext, String pSectionId)
	{
		mContext = pContext;
		mSectionId = pSectionId;
	}
	
	@Override
	protected void onPreExecute() 
	{
		super.onPreExecute();		
		BusProvider.getInstance().post(new UpdateEvent(mSectionId, 
				1, 0, 10));
	}
	
	@Override
	protected Void doInBackground(Void... params) 
	{		
		DatabaseHandler dbh = new DatabaseHandler(mContext, mSectionId);
		// A readable database is opened just for this read, and it is closed together with the
		// handler before the feed is stored in memory.
		SQLiteDatabase db = dbh.getReadableDatabase();
		RssFeedExtended rssFeed = dbh.getRssFeedExtended(mContext, db);      	
    	db.close();
    	dbh.close();
    	MemoryProvider.storeRssFeed(mContext, mSectionId, rssFeed);
		return null;
	}	
	
	@Override
	protected void onPostExecute(Void result) 
	{
		super.onPostExecute(result);
		// onPostExecute runs on the main thread only after doInBackground has returned, so these
		// two events are posted in order once the feed is already in MemoryProvider.
		BusProvider.getInstance().post(new UpdateEvent(mSectionId, 
				3, 0, 20));
		BusProvider.getInstance().post(new UpdateEvent(mSectionId, 
				6, 0, 100));
	}
}
