/*
 * Configures the app in a static block that runs once, when the class is first loaded. It sets the
 * log tag, the ad and GCM identifiers and Disqus handling, then registers the root tiles and
 * chooses which of them show as tabs. Tiles refer to one another by string keys: the keys passed
 * to the grid and to setEncappTabItems match the third constructor argument of items given to
 * setEncappItems.
 */
package com.caldalia.encappsulate;

import com.caldalia.fragment.About;
import com.caldalia.html.DisqusWordPressProcessor;
import com.caldalia.popscoop.R;

public class EncappConfig extends EncappConfigBase
{
	static
	{
		setTAG("SampleFeed");

		setADS_OUR_THRESHOLD(42);
		setADS_OUR_ID("YOUR_ADS_OUR_ID");
		setADS_THEIR_ID("YOUR_ADS_THEIR_ID");

		setGCM_APP_ID("YOUR_GCM_APP_ID");
		setGCM_SENDER_ID("YOUR_GCM_SENDER_ID");

		setActionBarOverlayRequired(false);
		setDisqusProcessor(new DisqusWordPressProcessor("samplefeed"));

		//TILES: Default Images missing images for tiles
		int[] missingImages = { R.raw.missing_image };
		// The grid names six social tiles by their keys rather than holding the objects, and it is
		// itself passed to setEncappItems under its own key, links.
		EncappItemGrid gridItem = new EncappItemGrid("Links", R.drawable.logo_popscoop, "links", "facebook", "googleplus", "youtube", "pinterest", "tumblr", "lastfm");

		// The RSS tile gets the missing-image array built above and fmtDefault, which is not
		// declared in this class; every web tile is switched to setMode(2) through the chained
		// call.
		setEncappItems(
				//TILES: Create tile root level Encapp elements
	               new EncappItemRSS("SampleFeed", R.drawable.logo_popscoop, "blog", "http://www.samplefeed.example/feed/",  missingImages, 3, true, fmtDefault),
	               new EncappItemFragment("About", R.drawable.logo_popscoop, "about", About.class, false),
	              new EncappItemLocalWeb("Google+", R.drawable.icon_gplus, "googleplus", "https://plus.google.com/u/0/b/000000000000000000000/000000000000000000000/posts").setMode(2),
	              new EncappItemLocalWeb("Facebook", R.drawable.icon_facebook, "facebook", "https://www.facebook.com/samplefeed").setMode(2),
	              new EncappItemLocalWeb("YouTube", R.drawable.icon_youtube, "youtube", "http://www.youtube.com/user/SampleFeedTV").setMode(2),
	              new EncappItemLocalWeb("Tumblr", R.drawable.icon_tumblr, "tumblr", "http://samplefeed.tumblr.com/").setMode(2),
	              new EncappItemLocalWeb("Pinterest", R.drawable.icon_pinterest, "pinterest", "http://pinterest.com/samplefeed/").setMode(2),
	              new EncappItemLocalWeb("LastFM", R.drawable.icon_lastfm, "lastfm", "http://www.last.fm/user/SampleFeed").setMode(2),
	            gridItem
               ); 
		//TILES: Set which tiles to display as tabs (only from the root level)
		setEncappTabItems( "blog", "links", "about");
	}
	
}
