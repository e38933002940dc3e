/*
 * Loads one section's Twitter items from its database on a background thread and stores them in
 * MemoryProvider. UpdateEvents for that section are posted on the bus once before the load and
 * twice after it.
 */
package com.caldalia.database;

import android.content.Context;
import android.os.AsyncTask;

import com.caldalia.data.memprovider.MemoryProvider;
import com.caldalia.otto.BusProvider;
import com.caldalia.popscoop.service.UpdateEvent;
import com.caldalia.twitter.TwitterFeed;

public class AsyncGetTwitterIntoMemProvider extends AsyncTask<Void, Integer, Void>
{
	Context mContext; 
	private String mSectionId;
	
	public AsyncGetTwitterIntoMemProvider(Context pContext, String pSectionId)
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
		// With no selection, every stored item is fetched, newest first by pub_date; the handler
		// is closed before the result is stored.
		TwitterFeed twFeed = dbh.getAllTwitterItem(null, null, "pub_date DESC", null);
    	dbh.close();
    	MemoryProvider.storeTwitterFeed(mSectionId, twFeed);
		return null;
	}	
	
	@Override
	protected void onPostExecute(Void result) 
	{
		super.onPostExecute(result);
		BusProvider.getInstance().post(new UpdateEvent(mSectionId, 
				3, 0, 20));
		BusProvider.getInstance().post(new UpdateEvent(mSectionId, 
				6, 0, 100));
	}
}
