/*
 * A root level navigation entry: the title and icon shown on its button, and the id by which
 * EncappConfigBase finds it.
 */
package com.caldalia.encappsulate;

public class EncappItem
{
	private String mTitle;
	private int mIcon;
	private String mId;

	public EncappItem(String pTitle, int pIcon, String pId)
	{
		mTitle = pTitle;
		mIcon = pIcon;
		mId = pId;
	}

	public String getTitle()
	{
		return mTitle;
	}

	public int getIcon()
	{
		return mIcon;
	}

	public String getId()
	{
		return mId;
	}
}
