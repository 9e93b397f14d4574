package unnamed;

import org.apache.log4j.Logger;

/**
 * A lever of the world: an interactive element the lever factories draw from their pools. It
 * stands on its cell, can be seen, blocks neither movements nor the line of sight, and offers
 * no action of its own.
 */
public class Lever extends InteractiveElementBase {
	public static final Logger log = Logger.getLogger(Lever.class);

	private static final ElementAction[] NO_ELEMENT_ACTIONS = new ElementAction[0];
	private static final ContextMenuAction[] NO_ACTIONS = new ContextMenuAction[0];

	@Override
	public void onCheckOut() {
		super.onCheckOut();
		this.setVisible(true);
		this.setBlockingMovements(false);
		this.setBlockingLineOfSight(false);
	}

	@Override
	public boolean handle(final ElementAction action, final ActionContext context) {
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

	@Override
	protected PartBufferCodec createState() {
		return PartBufferCodec.EMPTY;
	}
}
