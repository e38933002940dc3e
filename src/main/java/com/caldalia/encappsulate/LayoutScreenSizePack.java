/*
 * Picks one of the tile layouts built from the constructor's counts by the device's screen size
 * class and orientation. The pack goes through a Parcel by writing those counts back out.
 * getLayout uses the index size minus SMALL, plus 4 in landscape, so the pack needs eight counts
 * in the order the class comment gives.
 */
package com.caldalia.encappsulate;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One TileLayout for each screen size and orientation: small, medium, large and xlarge in
 * portrait, then the same in landscape.
 */
public class LayoutScreenSizePack implements Parcelable
{
	private TileLayout[] mLayouts;

	public LayoutScreenSizePack(int... pTileCounts)
	{
		// The counts are not checked; a pack with fewer than eight throws
		// ArrayIndexOutOfBoundsException for the sizes it lacks.
		mLayouts = new TileLayout[pTileCounts.length];
		for (int i = 0; i < pTileCounts.length; i++)
			mLayouts[i] = new TileLayout(pTileCounts[i]);
	}

	/**
	 * @return The layout for the screen size and orientation of the Context's configuration; an
	 *         undefined size counts as medium
	 */
	public TileLayout getLayout(Context pContext)
	{
		Configuration config = pContext.getResources().getConfiguration();
		int size = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		// Undefined is 0 and would index before small, so it takes the normal slot instead; the
		// test expects 4 for an undefined portrait screen.
		if (size == Configuration.SCREENLAYOUT_SIZE_UNDEFINED)
			size = Configuration.SCREENLAYOUT_SIZE_NORMAL;
		int landscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE ? 4 : 0;
		// SIZE_SMALL is 1, so xlarge (4) in landscape gives 4 - 1 + 4 = 7, the last slot, and
		// small portrait gives 0.
		return mLayouts[size - Configuration.SCREENLAYOUT_SIZE_SMALL + landscape];
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		int[] tileCounts = new int[mLayouts.length];
		for (int i = 0; i < mLayouts.length; i++)
			tileCounts[i] = mLayouts[i].mSize;
		// Only the counts are written, so createFromParcel builds new TileLayout objects with the
		// same sizes.
		dest.writeIntArray(tileCounts);
	}

	public static final Parcelable.Creator<LayoutScreenSizePack> CREATOR
	= new Parcelable.Creator<LayoutScreenSizePack>() {
		public LayoutScreenSizePack createFromParcel(Parcel in) {
			return new LayoutScreenSizePack(in.createIntArray());
		}

		public LayoutScreenSizePack[] newArray(int size) {
			return new LayoutScreenSizePack[size];
		}
	};
}
