/*
 * Only stores the shortname passed in; EncappConfigBase keeps one instance of it.
 */
package com.caldalia.html;

/**
 * Keeps the Disqus shortname of a WordPress blog's comments.
 */
public class DisqusWordPressProcessor
{
	private String mShortname;

	public DisqusWordPressProcessor(String pShortname)
	{
		mShortname = pShortname;
	}
}
