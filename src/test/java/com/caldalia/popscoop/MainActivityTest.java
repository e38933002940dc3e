/*
 * Starts MainActivity with its real configuration and one RSS section seeded in the database, then
 * clicks through the tabs and checks what the content frame holds. Views are reached by position:
 * the root layout's first child is the tab row and its second is the content frame. Texts are
 * gathered depth first and each is followed by a comma.
 */
package com.caldalia.popscoop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.caldalia.database.DatabaseHandler;
import com.caldalia.fragment.About;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	@Test
	public void startShowsTabsAndOpensTheirItems()
	{
		// Rows go into the "blog" database, the section the first tab is expected to open, out of
		// pub_date order.
		SQLiteDatabase db = new DatabaseHandler(RuntimeEnvironment.getApplication(), "blog").getWritableDatabase();
		db.execSQL("INSERT INTO rss_item VALUES (?, ?, ?), (?, ?, ?)", new Object[] { "Old", "o", 1000, "New", "n", 2000 });
		db.close();
		// Loader work runs at once, so after idle() the first tab's list is already shown.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// android.R.id.content is the window's content parent; its first child is the root layout
		// built in onCreate.
		ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		ViewGroup tabs = (ViewGroup) root.getChildAt(0);
		ViewGroup content = (ViewGroup) root.getChildAt(1);
		assertEquals("SampleFeed,Links,About,", titles(tabs));
		ListView blog = (ListView) content.getChildAt(0);
		// Newest first: 2000 comes before 1000.
		assertEquals("New", blog.getAdapter().getItem(0));
		assertEquals("Old", blog.getAdapter().getItem(1));

		// The second tab is a grid, and its buttons replace the list.
		tabs.getChildAt(1).performClick();
		assertEquals("Facebook,Google+,YouTube,Pinterest,Tumblr,LastFM,", titles(content));
		// The first child button opens a web item, whose WebView then fills the frame.
		texts(content).get(0).performClick();
		assertEquals("https://www.facebook.com/samplefeed", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());

		tabs.getChildAt(2).performClick();
		// Fragment commits are asynchronous, so the looper must run before the fragment can be
		// found.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.getFragmentManager().findFragmentById(content.getId()) instanceof About);
		// The fragment's single TextView shows the app name string.
		assertEquals("SampleFeed,", titles(content));
	}

	/**
	 * Collects every TextView under the view, depth first; a Button is a TextView, so buttons are
	 * counted.
	 */
	private static List<TextView> texts(View pView)
	{
		List<TextView> found = new ArrayList<TextView>();
		if (pView instanceof TextView)
			found.add((TextView) pView);
		else if (pView instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) pView).getChildCount(); i++)
				found.addAll(texts(((ViewGroup) pView).getChildAt(i)));
		return found;
	}

	/**
	 * Follows each text with a comma, so a tree with no TextView gives an empty string.
	 */
	private static String titles(View pView)
	{
		StringBuilder titles = new StringBuilder();
		for (TextView text : texts(pView))
			titles.append(text.getText()).append(',');
		return titles.toString();
	}
}
