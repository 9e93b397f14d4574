package unnamed;

import java.nio.ByteBuffer;

/**
 * An interactive element whose data the server sends as its own fields (readData), with a data
 * version and an active flag, gems to show and the menu actions it describes. A subclass gives
 * its default action, the element actions it offers and how it is displayed; an action it does
 * not handle in onAction is refused here.
 */
public abstract class InteractiveElement extends InteractiveElementBase {

	protected short version;
	protected boolean active;

	/** Reads the element's own fields from the data the server sent. */
	protected abstract void readData(ByteBuffer buffer);

	/**
	 * Declared abstract again, so every subclass ends the getDefaultAction and getPrimaryAction
	 * loop of the base class.
	 */
	@Override
	public abstract ElementAction getDefaultAction();

	/**
	 * Likewise ends the base class's loop of element-action names.
	 */
	@Override
	public abstract ElementAction[] getEnabledActions();

	public abstract DisplayMode getDisplayMode();

	public short getVersion() {
		return this.version;
	}

	public void setVersion(final short version) {
		this.version = version;
	}

	public boolean isActive() {
		return this.active;
	}

	public void setActive(final boolean active) {
		this.active = active;
	}

	/** Whether the element may be taken off the map now; any may unless a subclass says no. */
	public boolean canBeRemoved() {
		return true;
	}

	/** The gems the element shows; none unless a subclass gives some. */
	public GemId[] getGemIds() {
		return new GemId[0];
	}

	/** Tells the element's action listeners of the action before it runs. */
	public void prepareAction(final ElementAction action) {
		notifyAction(action);
	}

	/** An action no subclass handles is refused. */
	@Override
	public boolean onAction(final ElementAction action, final ActionContext context) {
		// Returning here, instead of handing on, ends the base class's action loop.
		return false;
	}

	/** The menu actions the element describes; none unless a subclass gives some. */
	protected ContextMenuAction[] getActionDescriptors() {
		return ContextMenuAction.EMPTY;
	}

	@Override
	public ContextMenuAction[] getChildren() {
		// Ends the base class's menu-action loop: every name of that group comes down to
		// getActionDescriptors.
		return getActionDescriptors();
	}

	/** Takes a polymorphic element sent for this element; ignored unless a subclass reads it. */
	protected void handleElement(final PolymorphicElement element) {
	}

	/** The element's data: what readData reads; the client sends none. */
	@Override
	protected PartBufferCodec createState() {
		return new PartBufferCodec() {
			@Override
			public void write(final ByteBuffer buffer) {
			}

			@Override
			public void read(final ByteBuffer buffer, final int version) {
				// The version argument is not passed on; readData sees only the buffer.
				readData(buffer);
			}
		};
	}
}
