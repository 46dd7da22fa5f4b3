package com.dalrevia.zhijiabest.business.bhome.event;

/**
 * Posted through EventBus after a post or design was deleted; the lists that show it refresh when
 * delete is true.
 */
public class DeletePostEvent {
	private boolean delete;

	public boolean isDelete() {
		return delete;
	}

	public void setDelete(boolean delete) {
		this.delete = delete;
	}
}
