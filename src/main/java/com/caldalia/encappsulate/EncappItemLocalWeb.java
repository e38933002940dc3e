/*
 * MainActivity loads the URL into a WebView that it puts in the content frame. setMode returns
 * this, so it can be chained after the constructor.
 */
package com.caldalia.encappsulate;

/**
 * A web page, shown inside the app.
 */
public class EncappItemLocalWeb extends EncappItem
{
	private String mUrl;
	private int mMode;

	public EncappItemLocalWeb(String pTitle, int pIcon, String pId, String pUrl)
	{
		super(pTitle, pIcon, pId);
		mUrl = pUrl;
	}

	public String getUrl()
	{
		return mUrl;
	}

	public EncappItemLocalWeb setMode(int pMode)
	{
		mMode = pMode;
		return this;
	}
}
