/*
 * One Otto bus for the whole process; a default Bus accepts calls only on the main thread.
 */
package com.caldalia.otto;

import com.squareup.otto.Bus;

/**
 * Holds the app's one event bus.
 */
public final class BusProvider
{
	private static final Bus BUS = new Bus();

	private BusProvider()
	{
	}

	public static Bus getInstance()
	{
		return BUS;
	}
}
