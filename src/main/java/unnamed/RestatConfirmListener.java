package unnamed;

/**
 * The answer to CommonAptitudeRestatAction's question: on yes (8) the action uses the item as the
 * other item actions do (its removal from the bags is queued); any other answer does nothing.
 */
class RestatConfirmListener implements ResponseListener {
	final CommonAptitudeRestatAction action;
	final Item9 item;

	RestatConfirmListener(final CommonAptitudeRestatAction action, final Item9 item) {
		this.action = action;
		this.item = item;
	}

	/**
	 * This overrides the first link, so no later default method is reached through onResponse.
	 */
	@Override
	public void onResponse(final int code, final String text) {
		// Only code 8 acts; the text is ignored.
		if (code == 8) {
			this.action.scheduleRemoval(this.item.getUniqueId());
		}
	}
}
