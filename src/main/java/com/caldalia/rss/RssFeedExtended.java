/*
 * Keeps RSS rows in the order addItem is called, so DatabaseHandler's query order becomes the
 * feed's order. getItems returns the live list, which is empty and never null when nothing was
 * added.
 */
package com.caldalia.rss;

import java.util.ArrayList;
import java.util.List;

/**
 * A section's RSS items, in the order they were added.
 */
public class RssFeedExtended
{
	private List<Item> mItems = new ArrayList<Item>();

	public void addItem(String pTitle, String pLink, long pPubDate)
	{
		mItems.add(new Item(pTitle, pLink, pPubDate));
	}

	public List<Item> getItems()
	{
		return mItems;
	}

	public static class Item
	{
		private String mTitle;
		private String mLink;
		private long mPubDate;

		Item(String pTitle, String pLink, long pPubDate)
		{
			mTitle = pTitle;
			mLink = pLink;
			mPubDate = pPubDate;
		}

		public String getTitle()
		{
			return mTitle;
		}
	}
}
