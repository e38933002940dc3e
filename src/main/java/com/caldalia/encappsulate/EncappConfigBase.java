/*
 * Static settings shared by the whole app. Setters write the values, and MainActivity reads the
 * tab ids, the items and the overlay flag back through the getters. Items are found by a linear
 * search of the array set last, so a later setEncappItems call replaces every earlier item. The
 * arrays start empty, so until they are set getEncappTabItems returns no ids and getEncappItem
 * returns null.
 */
package com.caldalia.encappsulate;

import com.caldalia.html.DisqusWordPressProcessor;

/**
 * The settings that EncappConfig fills in from its static block. The ad and GCM ids are only
 * kept: no ad or push service runs here.
 */
public class EncappConfigBase
{
	/**
	 * Eight primary and eight secondary tile counts, in LayoutScreenSizePack's order; the tests
	 * expect 3 and 2 for small portrait, and 10 and 6 for xlarge landscape.
	 */
	public static ArticleFormat fmtDefault = new ArticleFormat(null, null,
			new LayoutScreenSizePack(3, 4, 6, 8, 4, 5, 8, 10), new LayoutScreenSizePack(2, 2, 3, 4, 2, 3, 4, 6));

	private static String TAG;
	private static int ADS_OUR_THRESHOLD;
	private static String ADS_OUR_ID;
	private static String ADS_THEIR_ID;
	private static String GCM_APP_ID;
	private static String GCM_SENDER_ID;
	private static boolean mActionBarOverlayRequired;
	private static DisqusWordPressProcessor mDisqusProcessor;
	private static EncappItem[] mEncappItems = {};
	private static String[] mEncappTabItems = {};

	public static void setTAG(String pTag)
	{
		TAG = pTag;
	}

	public static void setADS_OUR_THRESHOLD(int pThreshold)
	{
		ADS_OUR_THRESHOLD = pThreshold;
	}

	public static void setADS_OUR_ID(String pId)
	{
		ADS_OUR_ID = pId;
	}

	public static void setADS_THEIR_ID(String pId)
	{
		ADS_THEIR_ID = pId;
	}

	public static void setGCM_APP_ID(String pId)
	{
		GCM_APP_ID = pId;
	}

	public static void setGCM_SENDER_ID(String pId)
	{
		GCM_SENDER_ID = pId;
	}

	public static void setActionBarOverlayRequired(boolean pRequired)
	{
		mActionBarOverlayRequired = pRequired;
	}

	public static boolean isActionBarOverlayRequired()
	{
		return mActionBarOverlayRequired;
	}

	public static void setDisqusProcessor(DisqusWordPressProcessor pProcessor)
	{
		mDisqusProcessor = pProcessor;
	}

	public static void setEncappItems(EncappItem... pItems)
	{
		// The varargs array is kept as it is given.
		mEncappItems = pItems;
	}

	/**
	 * @return The root level item with this id, or null if there is none
	 */
	public static EncappItem getEncappItem(String pId)
	{
		// The first match wins, so a duplicate id hides every later item with that id. An item
		// with a null id throws NullPointerException here, while a null pId matches nothing.
		for (EncappItem item : mEncappItems)
			if (item.getId().equals(pId))
				return item;
		return null;
	}

	public static void setEncappTabItems(String... pIds)
	{
		mEncappTabItems = pIds;
	}

	public static String[] getEncappTabItems()
	{
		// Returns the stored array itself, so changing its elements changes the tabs that later
		// readers see.
		return mEncappTabItems;
	}
}
