/*
 * EventBus payload with a single flag; HomeFragment subscribes to it and hides its floating coupon
 * bag when closeGift is true.
 */
package com.dalrevia.zhijiabest.business.bhome.event;

public class CouponBagEvent {
	private boolean closeGift;

	public boolean isCloseGift() {
		return closeGift;
	}

	public void setCloseGift(boolean closeGift) {
		this.closeGift = closeGift;
	}

	public CouponBagEvent(boolean closeGift) {
		this.closeGift = closeGift;
	}
}
