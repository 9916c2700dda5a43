/*
 * Stand-in for the Baidu location SDK (a device service, not served by Maven Central): reports one
 * fixed position, in map coordinates (BD09), to its listeners on the main thread after start().
 * The position is the first place the geocoder stand-in knows. The address comes only when the
 * option asks for it.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.geocode.GeoCoder;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private static final String[] POSITION = GeoCoder.PLACES[0];

	private final Handler main = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	public LocationClient(Context context) {
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	/**
	 * One fix per start(), always the same place, whatever the option asks. The Baidu client
	 * measures the device's own position.
	 */
	public void start() {
		started = true;
		main.post(new Runnable() {
			@Override
			public void run() {
				if (!started)
					return;
				BDLocation location = new BDLocation(Double.parseDouble(POSITION[4]), Double.parseDouble(POSITION[5]),
						option.needAddress ? POSITION[0] + "市" + POSITION[1] + POSITION[2] + POSITION[3] : null,
						option.needAddress ? POSITION[0] + "市" : null);
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners))
					listener.onReceiveLocation(location);
			}
		});
	}

	public void stop() {
		started = false;
	}
}
