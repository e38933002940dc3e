/*
 * MainActivity opens this item by instantiating its Fragment class by name and adding the result
 * to the content frame, so the class needs a public no-argument constructor.
 */
package com.caldalia.encappsulate;

import android.app.Fragment;

public class EncappItemFragment extends EncappItem
{
	private Class<? extends Fragment> mFragmentClass;
	private boolean mFlag;

	public EncappItemFragment(String pTitle, int pIcon, String pId, Class<? extends Fragment> pFragmentClass, boolean pFlag)
	{
		super(pTitle, pIcon, pId);
		mFragmentClass = pFragmentClass;
		mFlag = pFlag;
	}

	public Class<? extends Fragment> getFragmentClass()
	{
		return mFragmentClass;
	}
}
