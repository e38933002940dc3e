/*
 * MainActivity makes one button for each child id, looking each id up again in EncappConfigBase;
 * an id with no item there fails when its button is built.
 */
package com.caldalia.encappsulate;

/**
 * A grid of other root level items, named by their ids.
 */
public class EncappItemGrid extends EncappItem
{
	private String[] mChildIds;

	public EncappItemGrid(String pTitle, int pIcon, String pId, String... pChildIds)
	{
		super(pTitle, pIcon, pId);
		mChildIds = pChildIds;
	}

	public String[] getChildIds()
	{
		return mChildIds;
	}
}
