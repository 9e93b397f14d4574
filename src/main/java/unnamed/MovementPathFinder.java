/*
 * Chooses a movement path for a fighter, preferring a rail route when the action's position lies
 * on a rail chain and the mouse points at another rail cell. create falls back to
 * DefaultCellFactory.INSTANCE, or returns a shared empty result flagged false when rail-only
 * movement is required, whenever pmLeft is zero or less, the action has a carrier, no rail covers
 * the position, no rail cell is under the mouse, or the rail path is missing, invalid or too long.
 * The shared DEFAULT instance keeps one RailCellCollector that each rail search initializes
 * afresh.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;
import com.bratenor.baseImpl.graphics.alea.display.ScreenElement;
import com.bratenor.wakfu.client.WakfuClientInstance;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class MovementPathFinder implements ComponentFactory5
{
    public static final Logger LOGGER;
    public static final ComponentFactory5 DEFAULT;
    private final RailCellCollector railCollector;
    protected final PathFinderConfig pathfindingConfig;
    private final NodeWithFlag noPathResult;
    
    protected MovementPathFinder() {
        super();
        this.railCollector = new RailCellCollector();
        this.pathfindingConfig = new PathFinderConfig();
        // Shared no-path result: an empty CellPath flagged false, returned as the same instance
        // every time.
        this.noPathResult = new NodeWithFlag(CellPath.EMPTY, false);
        // Search limits: at most 1000 nodes and no diagonal steps, with obstacle and height checks
        // on.
        this.pathfindingConfig.maxNodes = 1000;
        this.pathfindingConfig.allowDiagonal = false;
        this.pathfindingConfig.maxLength = -1;
        this.pathfindingConfig.checkObstacles = true;
        this.pathfindingConfig.checkHeight = true;
    }
    
    @Override
    public NodeWithFlag create(final Action action, final ActorModel fighter, final int pmLeft) {
        if (pmLeft <= 0) {
            return DefaultCellFactory.INSTANCE.create(action, fighter, pmLeft);
        }
        if (action.getCarrier() != null) {
            return DefaultCellFactory.INSTANCE.create(action, fighter, pmLeft);
        }
        final boolean mustUseRails = action.isPropertyActive(StatFlag.MOVEMENT_ON_RAILS_ONLY);
        final BoardMap map = action.getBoardMap();
        final List<ChainTracker> chains = map.getRails(action.getRailKey());
        if (chains == null || chains.isEmpty() || !ChainTracker.isCoveredByAny(action.getPosition(), chains)) {
            if (mustUseRails) {
                return this.noPathResult;
            }
            return DefaultCellFactory.INSTANCE.create(action, fighter, pmLeft);
        }
        else {
            if (this.findRailTarget(action, fighter, chains) == null) {
                if (mustUseRails) {
                    return this.noPathResult;
                }
                return DefaultCellFactory.INSTANCE.create(action, fighter, pmLeft);
            }
            else {
                final Board stack = map.getBoard();
                // The board is prepared before the search and released in the finally block, so it
                // is released even if init or findPath throws.
                stack.prepare(action);
                CellPath node = null;
                try {
                    this.railCollector.init(map, action.getRailKey(), chains);
                    node = CellFinder.findPath(fighter, WorldPointerState.getTopologyMap(), this.pathfindingConfig, stack, this.railCollector);
                }
                finally {
                    stack.release();
                }
                if (node != null && node.isValid()) {
                    // With this property any valid path is accepted whatever its length.
                    if (action.hasProperty(StatFlag.MOVEMENT_ON_RAILS_ALWAYS_COST_1_PM) && pmLeft > 0) {
                        return new NodeWithFlag(node, true);
                    }
                    // Otherwise the length must be at most three times pmLeft: with pmLeft 2 a
                    // path of length 6 passes and one of length 7 falls through.
                    if (node.getLength() <= pmLeft * 3) {
                        return new NodeWithFlag(node, true);
                    }
                }
                if (mustUseRails) {
                    return this.noPathResult;
                }
                return DefaultCellFactory.INSTANCE.create(action, fighter, pmLeft);
            }
        }
    }
    
    /**
     * Scans screen elements under the mouse at the fighter's altitude in Z order, skipping
     * repeated element ids and the start cell, and returns a copy of the first cell covered by a
     * rail chain; null when there is no world scene or nothing is under the mouse. create only
     * tests the result for null.
     */
    private CellPosition findRailTarget(final Action action, final ActorModel fighter, final List<ChainTracker> chains) {
        float stackX = 0.0f;
        float stackY = 0.0f;
        final ScreenInfo display = WakfuClientInstance.getInstance().getWorldScene();
        if (display == null) {
            return null;
        }
        final ArrayList<DisplayedScreenElement> list = display.getDisplayedElementsAt(WorldPointerState.mouseX, WorldPointerState.mouseY, fighter.getAltitude(), DepthOrder.Z_ORDER, 0.0f, 0.0f);
        final int listSize = list.size();
        if (listSize == 0) {
            return null;
        }
        final CellPosition startPosition = action.getStartPosition();
        final LongSet loopRailElements = new LongSet(50);
        for (int i = 0; i < listSize; ++i) {
            final DisplayedScreenElement displayedElement = list.get(i);
            final ScreenElement element = displayedElement.getScreenElement();
            if (loopRailElements.add(displayedElement.getElementId()) && !startPosition.equals(element.getCellPosition())) {
                if (ChainTracker.isCoveredByAny(element.getCellPosition(), chains)) {
                    return new CellPosition(element.getCellPosition());
                }
            }
        }
        return null;
    }
    
    static {
        LOGGER = Logger.getLogger(MovementPathFinder.class);
        DEFAULT = new MovementPathFinder();
    }
}
