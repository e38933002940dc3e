package com.caldalia.encappsulate;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;

import com.caldalia.popscoop.R;

/**
 * Contains information related to formatting of an article. Includes both article specific name-value pairs, layout and generic formatting, such as
 * fonts and colors.
 */
public class ArticleFormat implements Parcelable {
	private final static int LAYOUT_SMALL_PORT = 0;
	private final static int LAYOUT_MEDIUM_PORT = 1;
	private final static int LAYOUT_LARGE_PORT = 2;
	private final static int LAYOUT_XLARGE_PORT = 3;
	private final static int LAYOUT_SMALL_LAND = 4;
	private final static int LAYOUT_MEDIUM_LAND = 5;
	private final static int LAYOUT_LARGE_LAND = 6;
	private final static int LAYOUT_XLARGE_LAND = 7;

	//BEGIN ArticleTemplate attributes
	public LayoutScreenSizePack primaryLayouts;
	public LayoutScreenSizePack secondaryLayouts;
	public String[] endOfArticleMessage;
	public String[] insignificantImage;
	private boolean showAuthor = false;
	// hideMode - hide menu item and/or title
	private int mHideMode = 4;
	private int mPagerOffscreenPages = -1;
	private int mTextFont = -1;	// if not specified, use app default
	private int mBackgroundColourLightTheme = R.color.white;
	/**
	 * Defaults to 0 until one of the setBackgroundColour methods is called.
	 */
	private int mBackgroundColourDarkTheme;
	private int mBorderSizeDP = 0;
	/**
	 * Static, so it is shared by every instance; below zero means it has not been computed yet.
	 */
	private static float oneDp = -1.0f;
	private float mInterTileMargin = 2.0f;
	//END ArticleTemplate attributes

	public ArticleFormat(String[] endofarticlemsgarray,
			String[] insignificantimages, LayoutScreenSizePack prim, LayoutScreenSizePack sec) {
		endOfArticleMessage = endofarticlemsgarray;
		insignificantImage = insignificantimages;
		primaryLayouts = prim;
		secondaryLayouts = sec;
	}

	/**
	 * Throws NullPointerException if primaryLayouts is null.
	 */
	public int getPrimarySize(Context ctx) {
		return primaryLayouts.getLayout(ctx).getLayoutSize(ctx);
	}

	public int getSecondarySize(Context ctx) {
		return secondaryLayouts.getLayout(ctx).getLayoutSize(ctx);
	}

	public LayoutGenerator getPrimaryLayout(Context ctx) {
		return primaryLayouts.getLayout(ctx).getLayout(ctx);
	}

	public LayoutGenerator getSecondaryLayout(Context ctx) {
		return secondaryLayouts.getLayout(ctx).getLayout(ctx);
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them: two length-prefixed arrays, two
	 * layouts, showAuthor, hide mode. Any other field keeps its default after a round trip.
	 */
	public ArticleFormat(Parcel in) {
		int aLen = in.readInt();
		// A null array was written as length 0, so it comes back as an empty array, not null.
		endOfArticleMessage = new String[aLen];
		// The writer skips an empty array, so the reader must skip it too, or it would consume the
		// next field.
		if (aLen > 0)
			in.readStringArray(endOfArticleMessage);
		aLen = in.readInt();
		insignificantImage = new String[aLen];
		if (aLen > 0)
			in.readStringArray(insignificantImage);
		primaryLayouts = in.readParcelable(LayoutScreenSizePack.class.getClassLoader());
		secondaryLayouts = in.readParcelable(LayoutScreenSizePack.class.getClassLoader());
		// The boolean travels as an int, 1 for true and 0 for false.
		showAuthor = in.readInt() == 1;
		setHideMode(in.readInt());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The length goes first so the reader can size the array before filling it.
		dest.writeInt(endOfArticleMessage == null ? 0 : endOfArticleMessage.length);
		if (endOfArticleMessage != null && endOfArticleMessage.length > 0)
			dest.writeStringArray(endOfArticleMessage);
		dest.writeInt(insignificantImage == null ? 0 : insignificantImage.length);
		if (insignificantImage != null && insignificantImage.length > 0)
			dest.writeStringArray(insignificantImage);
		dest.writeParcelable(primaryLayouts, 0);
		dest.writeParcelable(secondaryLayouts, 0);
		dest.writeInt(showAuthor ? 1 : 0);
		dest.writeInt(getHideMode());
	}

	public static final Parcelable.Creator<ArticleFormat> CREATOR
	= new Parcelable.Creator<ArticleFormat>() {
		public ArticleFormat createFromParcel(Parcel in) {
			return new ArticleFormat(in);
		}

		public ArticleFormat[] newArray(int size) {
			return new ArticleFormat[size];
		}
	};


	/**
	 * As images are so often inserted at the start of an article as an advert, this method
	 * checks whether an image is one of those. MP3 links are always treated as insignificant.
	 * @param url The full URL of the image that the HTML parser is processing
	 * @param insignificantImage The array of substrings to search for. If the url contains one of these
	 *        substrings, it is assumed to be advertising or a similarly worthless image.
	 * @return True if the image is not required. This is returned if the URL parameter contains any of the
	 * substrings in the insignificantImage array.
	 */
	public static boolean isImageInsignificant(String url, String[] insignificantImage) {
		boolean insig = false;
		// The .mp3 check comes before the substring list, so an mp3 URL counts as insignificant
		// even when the list is null. The url must not be null.
		if (url.endsWith(".mp3"))
			insig = true;
		else if (insignificantImage != null)
			for (int i = 0; i < insignificantImage.length; i++) {
				// An empty URL never matches. An empty entry in the list matches every non-empty
				// URL.
				if (url.length() != 0 && url.contains(insignificantImage[i])) {
					insig = true;
					break;
				}
			}
		return insig;
	}

	/**
	 * @return the showAuthor
	 */
	public boolean isShowAuthor() {
		return showAuthor;
	}

	/**
	 * @param showAuthor the showAuthor to set
	 * @return Self, for method chaining
	 */
	public ArticleFormat setShowAuthor(boolean showAuthor) {
		this.showAuthor = showAuthor;
		return this;
	}

	/**
	 * @return the hideMode
	 */
	public int getHideMode() {
		return mHideMode;
	}

	/**
	 * @param hideMode the hideMode to set
	 * @return self, for method chaining
	 */
	public ArticleFormat setHideMode(int hideMode) {
		mHideMode = hideMode;
		return this;
	}

	/**
	 * @return the pagerOffscreenPages
	 */
	public int getPagerOffscreenPages() {
		return mPagerOffscreenPages;
	}

	/**
	 * @param pagerOffscreenPages the pagerOffscreenPages to set
	 * @return self, for method chaining
	 */
	public ArticleFormat setPagerOffscreenPages(int pagerOffscreenPages) {
		mPagerOffscreenPages = pagerOffscreenPages;
		return this;
	}

	/**
	 * Get the text font or -1 if no specific font is used.
	 */
	public int getTextFont() {
		return mTextFont;
	}

	/**
	 * Specify the font to use.
	 * @param textFont The font to use
	 * @return self, for method chaining
	 */
	public ArticleFormat setTextFont(int textFont) {
		mTextFont = textFont;
		return this;
	}

	public int getBackgroundColour(boolean forLightTheme) {
		return forLightTheme ? mBackgroundColourLightTheme : mBackgroundColourDarkTheme;
	}

	/**
	 * Provide a background colour for the article display window.
	 * @param backgroundColour
	 * @return self, for method chaining
	 */
	public ArticleFormat setBackgroundColour(int backgroundColour) {
		// The single-value form uses one colour for both light and dark themes.
		mBackgroundColourLightTheme = backgroundColour;
		mBackgroundColourDarkTheme = backgroundColour;
		return this;
	}

	public ArticleFormat setBackgroundColour(int backgroundColourLight, int backgroundColourDark) {
		mBackgroundColourLightTheme = backgroundColourLight;
		mBackgroundColourDarkTheme = backgroundColourDark;
		return this;
	}

	/**
	 * Get the width of the border to draw around each image in DP
	 * @return Border size in DP
	 */
	public int getBorderSizeDP() {
		return mBorderSizeDP;
	}

	/**
	 * Get the size of the border to draw around each image in pixels for the current display.
	 * @param ctx
	 * @return Border size in pixels
	 */
	public float getBorderSizePixels(Context ctx) {
		// Computed once from the first Context's display metrics and reused afterwards. For
		// example, at density 2.0, oneDp is 2.0, so a 3 DP border gives 6.0 pixels.
		if (oneDp < 0.0f) {
			oneDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, ctx.getResources().getDisplayMetrics());
		}
		return oneDp * mBorderSizeDP;
	}

	/**
	 * Set the width of the border to draw around each image in DP
	 * @param borderSizeDP Border size in DP
	 * @return Self, for method chaining
	 */
	public ArticleFormat setBorderSizeDP(int borderSizeDP) {
		mBorderSizeDP = borderSizeDP;
		return this;
	}

	/**
	 * Get size of margin between tiles
	 * @return Margin between tiles
	 */
	public float getInterTileMargin() {
		return mInterTileMargin;
	}

	/**
	 * Set size of margin between tiles
	 * @param interTileMargin Margin between tiles
	 * @return Self, for method chaining
	 */
	public ArticleFormat setInterTileMargin(float interTileMargin) {
		mInterTileMargin = interTileMargin;
		return this;
	}

	/**
	 * End of article markers identify images or paragraphs that appear at the terminal end of an article
	 * so that they get chopped off.
	 * @param endofarticlemarkers An array of text identifiers to search for
	 */
	public void setEndOfArticleMarkers(String[] endofarticlemarkers) {
		// Stores the caller's array itself, so later changes to that array show through here.
		endOfArticleMessage = endofarticlemarkers;
	}

	/**
	 * Ignore images action as a filter to prevent advertising images appearing in the image carousel
	 * from the HTML text
	 * @param ignoreimages An array of image strings/hostnames that appear as the host element in unwanted images
	 */
	public void setIgnoreImages(String[] ignoreimages) {
		insignificantImage = ignoreimages;
	}

	public void setPrimaryLayout(LayoutScreenSizePack primaryLayout) {
		primaryLayouts = primaryLayout;
	}

	public void setSecondaryLayout(LayoutScreenSizePack secondaryLayout) {
		secondaryLayouts = secondaryLayout;
	}

}
