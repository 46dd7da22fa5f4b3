package com.dalrevia.zhijiabest.business.bhome.event;

/**
 * Posted through EventBus when a location fix was stored in AddressContants.
 */
public class LocationEvent {
	private boolean location;

	public LocationEvent(boolean location) {
		this.location = location;
	}
}
