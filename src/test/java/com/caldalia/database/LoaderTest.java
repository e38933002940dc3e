/*
 * Checks both database loaders end to end under Robolectric. Rows are inserted out of pub_date
 * order, the loader runs, and the feed in MemoryProvider must come back newest first. The test
 * object subscribes to the bus for the run and records each event as section id and percent, so
 * the sequence 10, 20, 100 is checked too. Each test uses its own section id and so its own
 * database file.
 */
package com.caldalia.database;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.caldalia.data.memprovider.MemoryProvider;
import com.caldalia.otto.BusProvider;
import com.caldalia.popscoop.service.UpdateEvent;
import com.caldalia.rss.RssFeedExtended;
import com.caldalia.twitter.TwitterFeed;
import com.squareup.otto.Subscribe;

@RunWith(RobolectricTestRunner.class)
public class LoaderTest
{
	/**
	 * One entry per event, such as "news 10"; JUnit makes a new instance for each test, so the
	 * list starts empty every time.
	 */
	private List<String> mEvents = new ArrayList<String>();

	@Subscribe
	public void onUpdate(UpdateEvent pEvent)
	{
		mEvents.add(pEvent.getSectionId() + " " + pEvent.getPercent());
	}

	private void store(String pSectionId, String pInsert, Object... pValues)
	{
		// Opening the writable database through DatabaseHandler runs onCreate, so the tables exist
		// before the insert.
		SQLiteDatabase db = new DatabaseHandler(RuntimeEnvironment.getApplication(), pSectionId).getWritableDatabase();
		// The bound values fill the ? marks in order: three per rss_item row, two per twitter_item
		// row.
		db.execSQL(pInsert, pValues);
		db.close();
	}

	private void runToEnd(AsyncTask<Void, Integer, Void> pTask, String pSectionId)
	{
		// The task's background work runs directly on the calling thread, so it finishes inside
		// execute() and only the callbacks posted to the main looper remain.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Registered only around the run, so every recorded event comes from this task.
		BusProvider.getInstance().register(this);
		pTask.execute();
		// Runs the posted main-thread callbacks, which deliver the progress events.
		shadowOf(Looper.getMainLooper()).idle();
		BusProvider.getInstance().unregister(this);
		// Exactly three events in this order; any extra or missing step fails.
		assertEquals(Arrays.asList(pSectionId + " 10", pSectionId + " 20", pSectionId + " 100"), mEvents);
	}

	@Test
	public void rssSectionLoadsNewestFirst()
	{
		store("news", "INSERT INTO rss_item VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
				"Middle", "m", 2000, "Old", "o", 1000, "New", "n", 3000);
		runToEnd(new AsyncGetRssFeedExtendedIntoMemProvider(RuntimeEnvironment.getApplication(), "news"), "news");
		List<String> titles = new ArrayList<String>();
		for (RssFeedExtended.Item item : MemoryProvider.getRssFeed("news").getItems())
			titles.add(item.getTitle());
		assertEquals(Arrays.asList("New", "Middle", "Old"), titles);
	}

	@Test
	public void twitterSectionLoadsNewestFirst()
	{
		store("tweets", "INSERT INTO twitter_item VALUES (?, ?), (?, ?), (?, ?)", "Middle", 2000, "Old", 1000, "New", 3000);
		runToEnd(new AsyncGetTwitterIntoMemProvider(RuntimeEnvironment.getApplication(), "tweets"), "tweets");
		List<String> texts = new ArrayList<String>();
		for (TwitterFeed.Item item : MemoryProvider.getTwitterFeed("tweets").getItems())
			texts.add(item.getText());
		assertEquals(Arrays.asList("New", "Middle", "Old"), texts);
	}
}
