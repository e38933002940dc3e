/*
 * Builds the screen in code: a row of tab buttons from EncappConfigBase, with a content frame
 * below that shows the item opened last. open() clears the frame and then shows a grid of buttons,
 * a WebView or a fragment at once. For an RSS item it only starts a loader, and the list appears
 * later, when this activity, registered on the bus, gets the 100 percent event for that section
 * and reads the feed from MemoryProvider. mSectionId links the two steps, so a late event for a
 * section that is no longer open is ignored.
 */
package com.caldalia.popscoop;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.caldalia.data.memprovider.MemoryProvider;
import com.caldalia.database.AsyncGetRssFeedExtendedIntoMemProvider;
import com.caldalia.encappsulate.EncappConfig;
import com.caldalia.encappsulate.EncappConfigBase;
import com.caldalia.encappsulate.EncappItem;
import com.caldalia.encappsulate.EncappItemFragment;
import com.caldalia.encappsulate.EncappItemGrid;
import com.caldalia.encappsulate.EncappItemLocalWeb;
import com.caldalia.encappsulate.EncappItemRSS;
import com.caldalia.otto.BusProvider;
import com.caldalia.popscoop.service.UpdateEvent;
import com.caldalia.rss.RssFeedExtended;
import com.squareup.otto.Subscribe;

/**
 * The launcher: one tab button for each of EncappConfig's tab items, above the content of the
 * item that is open.
 */
public class MainActivity extends Activity
{
	private FrameLayout mContent;
	/**
	 * The section of the RSS item that is open, or null.
	 */
	private String mSectionId;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Creating an instance runs EncappConfig's static block, which a static call does not.
		new EncappConfig();
		// The flag is read before any content is set, because requestWindowFeature throws once
		// content has been added.
		if (EncappConfigBase.isActionBarOverlayRequired())
			requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		LinearLayout tabs = new LinearLayout(this);
		// Each tab id is looked up again; an id with no item gives null, and addButton then
		// throws.
		for (String id : EncappConfigBase.getEncappTabItems())
			addButton(tabs, EncappConfigBase.getEncappItem(id));
		root.addView(tabs);
		mContent = new FrameLayout(this);
		// A generated id lets fragment transactions and findFragmentById target this frame.
		mContent.setId(View.generateViewId());
		// A height of 0 with weight 1 makes the frame fill whatever space the tab row leaves.
		root.addView(mContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(root);
		// Registering happens before open() starts the first loader, so that loader's events reach
		// onUpdate.
		BusProvider.getInstance().register(this);
		// The first tab opens at start; with no tab ids, index 0 throws
		// ArrayIndexOutOfBoundsException.
		open(EncappConfigBase.getEncappItem(EncappConfigBase.getEncappTabItems()[0]));
	}

	@Override
	protected void onDestroy()
	{
		// Register and unregister must pair: Otto throws on unregistering an object it does not
		// hold, and this call stops deliveries to a destroyed activity.
		BusProvider.getInstance().unregister(this);
		super.onDestroy();
	}

	private void addButton(ViewGroup pParent, final EncappItem pItem)
	{
		Button button = new Button(this);
		button.setText(pItem.getTitle());
		// The icon goes in the top slot, above the title; an icon id of 0 means no icon.
		button.setCompoundDrawablesWithIntrinsicBounds(0, pItem.getIcon(), 0, 0);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// Each button reopens the same item it was built for.
				open(pItem);
			}
		});
		pParent.addView(button);
	}

	private void open(EncappItem pItem)
	{
		FragmentManager fm = getFragmentManager();
		// A fragment from an earlier fragment item is removed, because removeAllViews alone would
		// leave it in the manager.
		Fragment shown = fm.findFragmentById(mContent.getId());
		if (shown != null)
			fm.beginTransaction().remove(shown).commit();
		mContent.removeAllViews();
		// Cleared first so onUpdate ignores late events from the previous section; only the RSS
		// branch sets it again.
		mSectionId = null;
		if (pItem instanceof EncappItemRSS) {
			mSectionId = pItem.getId();
			// Nothing is shown yet; onUpdate builds the list when the loader reports 100 for this
			// section.
			new AsyncGetRssFeedExtendedIntoMemProvider(this, mSectionId).execute();
		} else if (pItem instanceof EncappItemGrid) {
			LinearLayout children = new LinearLayout(this);
			children.setOrientation(LinearLayout.VERTICAL);
			for (String id : ((EncappItemGrid) pItem).getChildIds())
				addButton(children, EncappConfigBase.getEncappItem(id));
			mContent.addView(children);
		} else if (pItem instanceof EncappItemLocalWeb) {
			WebView web = new WebView(this);
			mContent.addView(web);
			// The URL is loaded exactly as the item gives it.
			web.loadUrl(((EncappItemLocalWeb) pItem).getUrl());
		} else if (pItem instanceof EncappItemFragment) {
			// The fragment is made from its class name. commit is asynchronous, so the fragment is
			// found in the manager only after the main looper has run, as the test's idle() shows.
			Fragment fragment = Fragment.instantiate(this, ((EncappItemFragment) pItem).getFragmentClass().getName());
			fm.beginTransaction().add(mContent.getId(), fragment).commit();
		}
	}

	/**
	 * Lists the titles of the open section's feed once its last event has arrived.
	 */
	@Subscribe
	public void onUpdate(UpdateEvent pEvent)
	{
		// Events below 100 and events for other sections are skipped; when no RSS item is open,
		// mSectionId is null and equals(null) is false, so nothing happens.
		if (pEvent.getPercent() != 100 || !pEvent.getSectionId().equals(mSectionId))
			return;
		List<String> titles = new ArrayList<String>();
		// Reads the feed the loader stored under this id; if none was stored, getRssFeed returns
		// null and this line throws.
		for (RssFeedExtended.Item item : MemoryProvider.getRssFeed(mSectionId).getItems())
			titles.add(item.getTitle());
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		// The list replaces anything else in the frame.
		mContent.removeAllViews();
		mContent.addView(list);
	}
}
