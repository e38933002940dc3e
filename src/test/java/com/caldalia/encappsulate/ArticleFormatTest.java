/*
 * Checks ArticleFormat by its behaviour: tile sizes chosen by screen size and orientation from
 * EncappConfigBase.fmtDefault, a Parcel round trip, the rule for insignificant images, and border
 * scaling by density. Qualifiers are changed during a test with RuntimeEnvironment.setQualifiers,
 * and in one case the Configuration is edited directly to reach an undefined size.
 */
package com.caldalia.encappsulate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ArticleFormatTest
{
	@Test
	public void layoutFollowsScreenSizeAndOrientation()
	{
		ArticleFormat format = EncappConfigBase.fmtDefault;
		// small-port selects index 0 of each pack: 3 primary and 2 secondary.
		RuntimeEnvironment.setQualifiers("small-port");
		Context small = RuntimeEnvironment.getApplication();
		assertEquals(3, format.getPrimarySize(small));
		assertEquals(2, format.getSecondarySize(small));
		LayoutGenerator smallGenerator = format.getPrimaryLayout(small);
		// xlarge-land selects index 7, the last count: 10 primary and 6 secondary.
		RuntimeEnvironment.setQualifiers("xlarge-land");
		Context xlarge = RuntimeEnvironment.getApplication();
		assertEquals(10, format.getPrimarySize(xlarge));
		assertEquals(6, format.getSecondarySize(xlarge));
		// Each TileLayout owns its own generator, so two different screens must get two different
		// ones.
		assertNotSame(smallGenerator, format.getPrimaryLayout(xlarge));
		Configuration config = xlarge.getResources().getConfiguration();
		// This also clears the other screenLayout bits; an undefined size counts as normal, so
		// portrait gives index 1 and a count of 4.
		config.screenLayout = Configuration.SCREENLAYOUT_SIZE_UNDEFINED;
		config.orientation = Configuration.ORIENTATION_PORTRAIT;
		assertEquals(4, format.getPrimarySize(xlarge));
	}

	@Test
	public void parcelRoundTripKeepsFormat()
	{
		ArticleFormat format = new ArticleFormat(new String[] { "The end" }, null,
				new LayoutScreenSizePack(1, 2, 3, 4, 5, 6, 7, 8), new LayoutScreenSizePack(9, 10, 11, 12, 13, 14, 15, 16))
				.setShowAuthor(true).setHideMode(1);
		Parcel parcel = Parcel.obtain();
		format.writeToParcel(parcel, 0);
		// Rewinds so reading starts at the first byte written.
		parcel.setDataPosition(0);
		ArticleFormat copy = ArticleFormat.CREATOR.createFromParcel(parcel);
		assertArrayEquals(new String[] { "The end" }, copy.endOfArticleMessage);
		// A null image list is expected back as an empty array.
		assertEquals(0, copy.insignificantImage.length);
		assertTrue(copy.isShowAuthor());
		assertEquals(1, copy.getHideMode());
		Parcel again = Parcel.obtain();
		copy.writeToParcel(again, 0);
		// Writing the copy must give the same bytes, so the round trip loses and changes nothing.
		assertArrayEquals(parcel.marshall(), again.marshall());
	}

	@Test
	public void insignificantImages()
	{
		String[] ads = { "ads.example" };
		// An .mp3 URL counts even with no list, and a listed host counts; an empty URL with an
		// empty entry does not, nor does a host when the list is null.
		assertTrue(ArticleFormat.isImageInsignificant("http://x.example/a.mp3", null));
		assertTrue(ArticleFormat.isImageInsignificant("http://ads.example/b.png", ads));
		assertFalse(ArticleFormat.isImageInsignificant("http://x.example/b.png", ads));
		assertFalse(ArticleFormat.isImageInsignificant("", new String[] { "" }));
		assertFalse(ArticleFormat.isImageInsignificant("http://ads.example/b.png", null));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void borderScalesWithDensity()
	{
		// xhdpi is twice the baseline density, so 3 dp must become 6 pixels.
		ArticleFormat format = new ArticleFormat(null, null, null, null).setBorderSizeDP(3);
		assertEquals(6.0f, format.getBorderSizePixels(RuntimeEnvironment.getApplication()), 0.001f);
	}
}
