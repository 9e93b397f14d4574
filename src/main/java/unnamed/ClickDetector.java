package unnamed;

/**
 * Turns press and release pairs on the same widget into click and double-click events.
 */
public class ClickDetector implements ClockListener {

	/**
	 * Delay after a release during which a second click is treated as a double click
	 */
	public static final int DEFAULT_DELAY = 300;

	protected static final ClickDetector INSTANCE = new ClickDetector();

	private int posX;

	private int posY;

	/**
	 * The window that setDelay changes; each release on the pressed widget starts it again.
	 */
	private int delay = DEFAULT_DELAY;

	private PlacedWidget pressedTarget;

	private long elementId;

	private int pressedButton;

	private ClickDetector() {
		// Starts with the identity hash as its id until setId replaces it.
		this.elementId = hashCode();
		// The timer has to run for the double-click window ever to end.
		TimerService.getInstance().start();
	}

	public static ClickDetector getInstance() {
		return INSTANCE;
	}

	/**
	 * Last pointer position, which isHit reads.
	 */
	public void setPosition(final int x, final int y) {
		this.posX = x;
		this.posY = y;
	}

	public int getX() {
		return posX;
	}

	public int getY() {
		return posY;
	}

	@Override
	public long getId() {
		return elementId;
	}

	@Override
	public void setId(final long id) {
		this.elementId = id;
	}

	public int getDelay() {
		return delay;
	}

	public void setDelay(final int delay) {
		this.delay = delay;
	}

	public void handleClick(final PlacedWidget target, final DragEvent event) {
		// A new press stops the pending reset, so the pressed state left by the last release lasts
		// through this press.
		TimerService.getInstance().cancel(this);
		// A press on a new target or with another button only records it; a matching second press
		// fires a double click.
		if (pressedTarget != target || pressedButton != event.getButton()) {
			pressedTarget = target;
			this.pressedButton = event.getButton();
			return;
		}
		// Each dispatch gets its own copy because the send methods change the event.
		sendClick(target, DragEvent.copyOf(event));
		sendDoubleClick(target, DragEvent.copyOf(event));
		// Reset after a double click so a third press starts a new sequence.
		pressedTarget = null;
	}

	/**
	 * A release on the pressed widget sends a click and opens the double-click window; a release
	 * elsewhere forgets the press.
	 */
	public void handleRelease(final PlacedWidget target, final DragEvent event) {
		// Release on another widget cancels the pending click.
		if (pressedTarget != target) {
			pressedTarget = null;
			this.pressedButton = 0;
			return;
		}

		// Drops a reset still pending from an earlier release, so only one is ever queued.
		TimerService.getInstance().cancel(this);
		// Once the delay passes, the timer clears the pressed state in onAction, so a later press
		// is not a double click.
		TimerService.getInstance().schedule(this, delay, target.hashCode(), 1);

		sendClick(target, DragEvent.copyOf(event));
	}

	@Override
	public boolean onAction(final BaseMessage event) {
		// Only ButtonEvent resets the state; other events report true.
		if (!(event instanceof ButtonEvent)) {
			return true;
		}
		pressedButton = 0;
		pressedTarget = null;
		return false;
	}

	public void sendDoubleClick(final PlacedWidget target, final DragEvent event) {
		event.setType(DragType.MOUSE_DOUBLE_CLICKED);
		event.setClickCount(2);
		event.setDoubleClick( true );
		target.dispatchEvent(event);
	}

	public void sendClick(final PlacedWidget target, final DragEvent event) {
		event.setType(DragType.MOUSE_CLICKED);
		event.setClickCount(1);
		// A click that the widget leaves (no listener took it, no focus to take) inside a list's
		// cell is also a click on the cell's item (its renderer's onItemClick).
		if (target.dispatchEvent(event) && !target.getFocusable()) {
			// Walks up the containers from the target; the nearest list cell takes the item click
			// and the walk stops there.
			for (PlacedWidget cell = target; cell != null; cell = cell.getContainer()) {
				if (cell instanceof HandSlotElement) {
					// A separate event, so the click event itself is not retyped.
					final PooledLayer item = new PooledLayer();
					item.setType(DragType.ITEM_CLICK);
					item.setSource(cell);
					item.setButton(event.getButton());
					item.setItemValue(((HandSlotElement) cell).getItemValue());
					cell.dispatchEvent(item);
					break;
				}
			}
		}
	}

	public boolean isHit(final PlacedWidget target) {
		// Moves the stored position into the widget's own coordinates before testing its shape:
		// point (120, 50) on a widget shown at (100, 40) tests (20, 10).
		return target.getAppearance().containsPoint( posX - target.getDisplayX(),
				posY - target.getDisplayY() );
	}

}
