/*
 * MainActivity uses only this item's type and id: opening it takes the id as the section id and
 * starts loading that section's stored feed. The URL, image ids, value, flag and format are only
 * stored by the constructor.
 */
package com.caldalia.encappsulate;

/**
 * An RSS feed, shown from the items stored for its section id.
 */
public class EncappItemRSS extends EncappItem
{
	private String mUrl;
	private int[] mMissingImages;
	private int mValue;
	private boolean mFlag;
	private ArticleFormat mFormat;

	public EncappItemRSS(String pTitle, int pIcon, String pId, String pUrl, int[] pMissingImages,
			int pValue, boolean pFlag, ArticleFormat pFormat)
	{
		super(pTitle, pIcon, pId);
		mUrl = pUrl;
		mMissingImages = pMissingImages;
		mValue = pValue;
		mFlag = pFlag;
		mFormat = pFormat;
	}
}
