/*
 * A fragment whose whole view is one TextView showing the app name string, built in code;
 * MainActivity instantiates it from its class when its fragment item is opened.
 */
package com.caldalia.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldalia.popscoop.R;

/**
 * Shows the app's name.
 */
public class About extends Fragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		TextView name = new TextView(getActivity());
		name.setText(R.string.app_name);
		return name;
	}
}
