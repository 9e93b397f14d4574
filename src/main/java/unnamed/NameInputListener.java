/*
 * On action 8, posts a BaseSlot holding the target id and the field's current text, clears the
 * NameEditor selection, then gives the entry that text as its name and has the editor update it.
 */
package unnamed;

final class NameInputListener implements ResponseListener
{
	final int	   targetId;
	final TextInput	   textField;
	final RenamableEntry entry;
	
	NameInputListener(final int targetId, final TextInput textField, final RenamableEntry entry) {
		this.targetId = targetId;
		this.textField = textField;
        this.entry = entry;
	}
	
	@Override
	public void onResult(final int action, final String text) {
		if (action == 8) {
			final BaseSlot slot = new BaseSlot();
			slot.write(this.targetId);
			slot.writeString(this.textField.getText());
			EventBus.getInstance().post(slot);
			NameEditor.getInstance().select(null);
			this.entry.setName(this.textField.getText());
			NameEditor.getInstance().update(this.entry);
		}
	}
}
