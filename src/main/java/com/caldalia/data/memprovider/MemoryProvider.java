/*
 * Holds the feeds the database loaders produce in two process-wide maps keyed by section id, so an
 * activity can read a feed after a loader has stored it. A store replaces any earlier feed for
 * that id, and a get before any store returns null. ConcurrentHashMap lets a background writer and
 * a UI reader share the maps, and it rejects null keys and values with NullPointerException.
 */
package com.caldalia.data.memprovider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import android.content.Context;

import com.caldalia.rss.RssFeedExtended;
import com.caldalia.twitter.TwitterFeed;

/**
 * Keeps the feeds that the loaders read from the database, each under its section id.
 */
public class MemoryProvider
{
	private static Map<String, RssFeedExtended> mRssFeeds = new ConcurrentHashMap<>();
	private static Map<String, TwitterFeed> mTwitterFeeds = new ConcurrentHashMap<>();

	public static void storeRssFeed(Context pContext, String pSectionId, RssFeedExtended pFeed)
	{
		mRssFeeds.put(pSectionId, pFeed);
	}

	public static RssFeedExtended getRssFeed(String pSectionId)
	{
		return mRssFeeds.get(pSectionId);
	}

	public static void storeTwitterFeed(String pSectionId, TwitterFeed pFeed)
	{
		mTwitterFeeds.put(pSectionId, pFeed);
	}

	public static TwitterFeed getTwitterFeed(String pSectionId)
	{
		return mTwitterFeeds.get(pSectionId);
	}
}
