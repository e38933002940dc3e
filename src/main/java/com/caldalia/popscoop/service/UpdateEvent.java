/*
 * Carries one loading step for a section across the bus. Subscribers read only the section id and
 * the percent: the tests see 10, 20, then 100 for one load, and MainActivity acts only on 100.
 */
package com.caldalia.popscoop.service;

/**
 * Tells a section's loading progress to the subscribers of the bus.
 */
public class UpdateEvent
{
	private String mSectionId;
	private int mStage;
	private int mCode;
	private int mPercent;

	public UpdateEvent(String pSectionId, int pStage, int pCode, int pPercent)
	{
		mSectionId = pSectionId;
		mStage = pStage;
		mCode = pCode;
		mPercent = pPercent;
	}

	public String getSectionId()
	{
		return mSectionId;
	}

	public int getPercent()
	{
		return mPercent;
	}
}
