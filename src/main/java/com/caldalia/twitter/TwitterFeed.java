/*
 * Same shape as RssFeedExtended, for Twitter rows: addItem appends, so items keep the query's
 * order, and getItems returns the live list, which is empty when nothing was added.
 */
package com.caldalia.twitter;

import java.util.ArrayList;
import java.util.List;

/**
 * A section's Twitter items, in the order they were added.
 */
public class TwitterFeed
{
	private List<Item> mItems = new ArrayList<Item>();

	public void addItem(String pText, long pPubDate)
	{
		mItems.add(new Item(pText, pPubDate));
	}

	public List<Item> getItems()
	{
		return mItems;
	}

	public static class Item
	{
		private String mText;
		private long mPubDate;

		Item(String pText, long pPubDate)
		{
			mText = pText;
			mPubDate = pPubDate;
		}

		public String getText()
		{
			return mText;
		}
	}
}
