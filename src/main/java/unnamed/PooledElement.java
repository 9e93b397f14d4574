package unnamed;

import org.apache.log4j.Logger;

/**
 * A pooled interactive element that offers no action of its own: it only stands in the world
 * under the name its data gives it.
 */
public class PooledElement extends InteractiveElementBase {
	public static final Logger LOG = Logger.getLogger(PooledElement.class);
	/**
	 * Both names refer to the same logger.
	 */
	public static final Logger logger = LOG;

	@Override
	public boolean onAction(final ElementAction action, final ActionContext context) {
		return false;
	}

	@Override
	public ElementAction getDefaultAction() {
		return ElementAction.NONE;
	}

	@Override
	public ElementAction[] getAvailableActions() {
		return ElementAction.NO_ACTIONS;
	}

	@Override
	public ContextMenuAction[] getActions() {
		return ContextMenuAction.EMPTY;
	}

	@Override
	protected PartBufferCodec createCodec() {
		return PartBufferCodec.DEFAULT;
	}

	@Override
	public void onCheckIn() {
		// Super runs first, then the name is emptied, so a reused element never shows the last
		// user's name.
		super.onCheckIn();
		setName("");
	}
}
