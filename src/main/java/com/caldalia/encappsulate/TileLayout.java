/*
 * Holds one tile count and one generator made with the layout; both getters ignore their Context,
 * so every caller of a layout shares the same generator.
 */
package com.caldalia.encappsulate;

import android.content.Context;

/**
 * The article tiles of one screen size and orientation.
 */
public class TileLayout
{
	/**
	 * Package-private so LayoutScreenSizePack can write it to a Parcel.
	 */
	final int mSize;
	private final LayoutGenerator mGenerator = new LayoutGenerator();

	public TileLayout(int pSize)
	{
		mSize = pSize;
	}

	public int getLayoutSize(Context pContext)
	{
		return mSize;
	}

	public LayoutGenerator getLayout(Context pContext)
	{
		return mGenerator;
	}
}
