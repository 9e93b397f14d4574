/*
 * On action 8, posts a BaseSlot holding the value 18408 followed by the owner's id; any other
 * action is ignored.
 */
package unnamed;

final class SendStatusListener implements ResponseListener
{
    final StatusSource owner;

    SendStatusListener(final StatusSource owner) {
		this.owner = owner;
	}
    
	@Override
	public void onResult(final int action, final String text) {
		if (action == 8) {
			final BaseSlot slot = new BaseSlot();
			slot.write(18408);
			slot.write(this.owner.getId());
			EventBus.getInstance().post(slot);
		}
	}
}
