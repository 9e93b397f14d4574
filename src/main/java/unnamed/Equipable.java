package unnamed;

/**
 * A dummy of the world that can be dressed (a mannequin): an interactive element whose content,
 * the look it wears, comes from the server through its codec. Its owner (or a friend) manages it
 * through ManageEquipableDummyAction.
 */
public class Equipable extends InteractiveElementBase {
	private static final ElementAction[] NO_ELEMENT_ACTIONS = new ElementAction[0];
	private static final ContextMenuAction[] NO_ACTIONS = new ContextMenuAction[0];

	/** The content shown on the dummy, as the server sends it. */
	int content;

	/**
	 * Built once per dummy and bound to it. createState returns this same codec on every call.
	 */
	private final PartBufferCodec contentCodec = new ContentSyncHandler(this);

	/** A new content came from the server: the dummy's views show it. */
	void onContentChanged(final int oldContent, final int newContent) {
		// An unchanged value skips the refresh, so repeated syncs of the same content redraw
		// nothing.
		if (oldContent != newContent) {
			refresh();
		}
	}

	@Override
	public void onCheckIn() {
		super.onCheckIn();
		// Cleared after the base check-in, so a checked-in dummy keeps no content.
		this.content = 0;
	}

	@Override
	protected PartBufferCodec createState() {
		return this.contentCodec;
	}

	@Override
	public boolean handle(final ElementAction action, final ActionContext context) {
		// Every element action is refused with false; the dummy handles none here.
		return false;
	}

	@Override
	public ElementAction getPrimaryAction() {
		return null;
	}

	@Override
	public ElementAction[] getAllowedActions() {
		return NO_ELEMENT_ACTIONS;
	}

	@Override
	public ContextMenuAction[] getChildren() {
		return NO_ACTIONS;
	}
}
