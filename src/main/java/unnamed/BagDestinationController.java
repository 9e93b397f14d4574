/*
 * Singleton game frame that lets the player choose a destination cell for a bag action. Messages
 * 19994 and 19995 carry screen coordinates: the element under them is drawn in the
 * destinationPosition path layer and marked OK or BLOCKED. Message 19992 then runs either the
 * validate callback or the cancel callback and removes the frame. The callbacks arrive through
 * enqueueFirst and enqueue, and the selection through setHandler. pathSet holds the cells that
 * cannot be chosen.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;
import com.bratenor.baseImpl.graphics.alea.display.ScreenElement;
import com.bratenor.wakfu.client.WakfuClientInstance;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class BagDestinationController implements TaskQueue, GameFrame
{
	private static final String DESTINATION_KEY = "destinationPosition";

	private static final float[] validColor;
	private static final float[] blockedColor;
	private static final Logger logger;
	private static final BagDestinationController instance;

	public static BagDestinationController getInstance() {
		return BagDestinationController.instance;
	}

	/**
	 * Packed x/y/altitude keys of cells refused as destinations. Rebuilt from the map on re-add,
	 * grown by each validated cell, emptied on removal.
	 */
	final LongHashSet pathSet;
	/**
	 * Last element given to tryPlaceDestination. onMessage skips repeats of it and records its
	 * cell on validation.
	 */
	private DisplayedScreenElement hoveredElement;
	/**
	 * OK or BLOCKED after each placement, USER_CANCEL after a refusal or frame removal. It decides
	 * which callback the confirm message runs.
	 */
	private CellState actionState;
	private RoomContent targetContext;
	private Runnable onValidated;
	private Runnable onCancelled;

	private BagDestinationController() {
		super();
		this.pathSet = new LongHashSet();
	}

	@Override
	public void setHandler(final RoomContent handler) {
		this.targetContext = handler;
	}

	@Override
	public void enqueue(final Runnable r) {
		// enqueue stores the cancel callback and enqueueFirst the validate callback, each
		// replacing any earlier one.
		this.onCancelled = r;
	}

	@Override
	public void enqueueFirst(final Runnable r) {
		this.onValidated = r;
	}

	@Override
	public CellState getExecutor() {
		return this.actionState;
	}

	@Override
	public boolean onMessage(final BaseMessage message) {
		switch (message.getId()) {
			// Any other id is left unhandled and returns true. The handled ids return false.
			default: {
				return true;
			}
			case 19992: {
				// An unconfirmed click always cancels. A confirmed one still cancels unless the
				// last placement left the state OK, for example a click over a red cell.
				if (!((CellClickMessage)message).isConfirmed()) {
					this.actionState = CellState.USER_CANCEL;
					BagDestinationController.logger.info("Bag-action cancelled");
					this.onCancelled.run();
				}
				else if (this.actionState != CellState.OK) {
					BagDestinationController.logger.info("Bag-action cancelled");
					this.onCancelled.run();
				}
				else {
					GameSoundManager.getInstance().playGuiSound(600071L);
					BagDestinationController.logger.info("Bag-action to " + this.targetContext.getSelection().getTargetName() + " validated");
					// Recording the cell makes a later placement on it in this frame show as
					// BLOCKED.
					this.pathSet.add(packCell(this.hoveredElement.getCellX(), this.hoveredElement.getCellY(), this.hoveredElement.getAltitude()));
					this.onValidated.run();
				}
				// Clearing the handler before removeFrame stops onFrameRemove from running
				// onCancelled a second time.
				this.targetContext = null;
				PathLayerManager.getInstance().clearLayer(BagDestinationController.DESTINATION_KEY);
				GameContext.getInstance().removeFrame(this);
				break;
			}
			case 19994:
			case 19995: {
				final CellClickMessage mse = (CellClickMessage)message;
				final DisplayedScreenElement coveredElement = findElementAt(mse.getScreenX(), mse.getScreenY());
				// Only a change of element triggers placement.
				if (coveredElement != this.hoveredElement) {
					this.tryPlaceDestination(coveredElement);
				}
				break;
			}
		}
		return false;
	}

	private boolean tryPlaceDestination(final DisplayedScreenElement coveredElement) {
		if (coveredElement != null) {
			final int x;
			final int y;
			final short z;
			final ScreenElement element = coveredElement.getScreenElement();
			x = element.getCellX();
			y = element.getCellY();
			// The altitude is snapped before the cell test, but the distance check below uses the
			// raw element altitude.
			z = IsoMath.snapAltitude(x, y, element.getAltitude());
			final BoardTarget entity = GameContext.getInstance().getLocalPlayer();
			final short entityAltitude = entity.getAltitude();
			// isBlockedCell returns true for a usable cell, so blocked is its negation.
			final boolean blocked = !this.isBlockedCell(x, y, z);
			this.actionState = (blocked ? CellState.BLOCKED : CellState.OK);
			final float[] color = blocked ? BagDestinationController.blockedColor : BagDestinationController.validColor;
			// A blocked cell far from the player is hidden instead of drawn red. Element altitude
			// 12 with the player at 4 gives 8, which is over 6, so the path is cleared and true
			// returned.
			if (blocked && Math.abs(element.getAltitude() - entityAltitude) > 6) {
				this.markBlocked();
				this.hoveredElement = coveredElement;
				return true;
			}
			// Without a handler the cell is still drawn, but no selection moves.
			if (this.targetContext != null) {
				this.targetContext.getSelection().setPosition(x, y, z);
				this.setPathVisible(true);
			}
			final PathLayer path = PathLayerManager.getInstance().getLayer(BagDestinationController.DESTINATION_KEY);
			assert path != null;
			path.clear();
			path.addCell(x, y, z);
			path.setColor(color);
		}
		else {
			this.markBlocked();
		}
		this.hoveredElement = coveredElement;
		// Only the far-blocked exit returns true, and onMessage ignores the result.
		return false;
	}

	private void markBlocked() {
		this.actionState = CellState.BLOCKED;
		this.setPathVisible(false);
		PathLayerManager.getInstance().clearLayer(BagDestinationController.DESTINATION_KEY);
	}

	private void setPathVisible(final boolean value) {
		if (this.targetContext == null) {
			return;
		}
		for (final ItemGems entry : this.targetContext.getEntries()) {
			((VisibleElement)entry).setVisible(value);
		}
	}

	// true when the cell is a usable destination: it has an altitude, is not excluded and is not occupied
	private boolean isBlockedCell(final int x, final int y, final short z) {
		// -32768 is Short.MIN_VALUE, which marks a missing altitude here and in rebuildPathSet.
		if (z == -32768) {
			return false;
		}
		// A cell holding a map item is refused at every altitude, whereas pathSet only matches the
		// exact altitude.
		if (MapItemStore.getInstance().containsCell(x, y)) {
			return false;
		}
		final long packed = packCell(x, y, z);
		return !this.pathSet.contains(packed);
	}

	private static DisplayedScreenElement findElementAt(final int x, final int y) {
		final InteractiveScene screenArea = WakfuClientInstance.getInstance().getWorldScene();
		// Takes the first element in Z_ORDER_DIRECT order, or null when nothing is under the
		// point.
		final ArrayList elements = screenArea.getElementsAt(x, y, 0.0f, PickingMode.Z_ORDER_DIRECT);
		if (elements == null || elements.isEmpty()) {
			return null;
		}
		return (DisplayedScreenElement)elements.get(0);
	}

	@Override
	public long getId() {
		return 0L;
	}

	@Override
	public void setId(final long id) {
	}

	@Override
	public void onFrameAdd(final Session session, final boolean firstTime) {
		// On the first add the selection is kept and pathSet is not rebuilt. Later adds reset the
		// selection and rebuild the set.
		if (!firstTime) {
			if (this.targetContext != null) {
				this.targetContext.getSelection().reset();
			}
			this.rebuildPathSet();
		}
		try {
			// tryPlaceDestination asserts that this layer exists. A registration failure is only
			// logged.
			PathLayerManager.getInstance().register(BagDestinationController.DESTINATION_KEY);
		}
		catch (Exception e) {
			BagDestinationController.logger.error("Exception raised while pushing frame " + this.getClass().getName(), e);
		}
	}

	private void rebuildPathSet() {
		this.pathSet.clear();
		for (final MapPart tile : TileManager.getInstance().getTiles()) {
			// Tile coordinates are scaled by 18 to get the first cell. Tile x 2 with width 18
			// covers cells 36 to 53.
			for (int x1 = tile.getX() * 18, x2 = x1 + tile.getWidth(), x = x1; x < x2; ++x) {
				for (int y2 = tile.getY() * 18, y1 = y2 + tile.getHeight(), y3 = y2; y3 < y1; ++y3) {
					final int y4 = y3;
					final MapItem item = MapItemStore.getInstance().getItemAt(x, y4);
					// A map item blocks only its own altitude. Otherwise each real altitude counts
					// if it holds an obstacle or is occupied.
					if (item != null) {
						this.pathSet.add(packCell(x, y4, (short) item.getAltitude()));
					}
					else {
						final CellOccupancy cellData = IsoMath.getCellOccupancy(x, y4);
						if (cellData == null) {
							continue;
						}
						final short[] altitudes = IsoMath.getAltitudes(x, y4);
						for (final short altitude : altitudes) {
							if (altitude != -32768) {
								if (cellData.hasObstacle(x, y4, altitude)) {
									this.pathSet.add(packCell(x, y4, altitude));
								}
								else {
									if (!IsoMath.isOccupied(x, y4, altitude)) {
										continue;
									}
									this.pathSet.add(packCell(x, y4, altitude));
								}
							}
						}
						tile.visitElements(new BudCollector(this));
					}
				}
			}
		}
	}

	@Override
	public void onFrameRemove(final Session session, final boolean firstTime) {
		this.pathSet.clear();
		// A handler still set here means no confirm arrived, so removal counts as a cancel.
		if (this.targetContext != null) {
			BagDestinationController.logger.info("Bag-action cancelled");
			this.onCancelled.run();
			this.targetContext = null;
		}
		this.hoveredElement = null;
		this.actionState = CellState.USER_CANCEL;
		try {
			this.targetContext = null;
			PathLayerManager.getInstance().clearLayer(BagDestinationController.DESTINATION_KEY);
			PathLayerManager.getInstance().unregister(BagDestinationController.DESTINATION_KEY);
		}
		catch (Exception e) {
			BagDestinationController.logger.error("Exception", e);
		}
	}

	static long packCell(final int cellX, final int cellY, final short cellAltitude) {
		// Every pathSet insert and lookup goes through this, so all keys share one encoding.
		return BitUtils.encode(cellX, cellY, cellAltitude);
	}

	static {
		validColor = new float[] { 0.0f, 1.0f, 0.0f, 0.5f };
		blockedColor = new float[] { 1.0f, 0.0f, 0.0f, 0.5f };
		logger = Logger.getLogger(BagDestinationController.class);
		instance = new BagDestinationController();
	}
}
