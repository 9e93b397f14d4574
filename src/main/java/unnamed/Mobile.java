package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;
import com.bratenor.baseImpl.graphics.alea.display.ScreenElement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

/**
 * Entity that follows a CellPath path through timed trajectory segments. It keeps carried entities
 * and followers in step and notifies listeners on arrival and on tile entry.
 */
public class Mobile extends DirectionalElement implements Unit {
    private static final byte STATE_IDLE = 0;
    private static final byte STATE_MOVING = 1;
    private static final byte STATE_STOPPED = 2;
    /**
     * Offset pairs for the eight neighbours, diagonals included; DIRECTIONS_4 keeps only the four
     * that share an edge.
     */
    public static final int[][] DIRECTIONS_8 = {{-1, -1}, {-1, 1}, {1, -1}, {0, -1}, {-1, 0}, {0, 1}, {1, 0}, {1, 1}};
    public static final int[][] DIRECTIONS_4 = {{-1, 0}, {0, -1}, {1, 0}, {0, 1}};
    public static final short SMALL_STEP = 4;
    public static final short LARGE_STEP = 8;
    /**
     * Listeners added here are removed only through removedObservers, which is purged at safe
     * points in update and finishPath. A listener can therefore ask to be removed from inside a
     * callback without disturbing the index loop over this list.
     */
    protected final List<MobileArrivalListener> addedObservers = new ArrayList<>(5);
    /**
     * A set, so marking a listener twice removes it once; the mark takes effect only at a purge.
     */
    protected final Set<MobileArrivalListener> removedObservers = new HashSet<>(5);
    /**
     * Points at the shared static table. Assigning another array affects only this entity; writing
     * into this one changes it for every entity.
     */
    public int[][] directions = DIRECTIONS_8;
    /**
     * Default tolerance 4 lets findAltitude match path points whose altitude differs by 0 to 3.
     */
    protected short altitudeTolerance = SMALL_STEP;
    /**
     * Both start non-null, and setSpatialIndex reselects the controller whenever the provider is
     * replaced.
     */
    private MovementStyleProvider spatialIndex = NoStyleProvider.getInstance();
    private BehaviorListener pathController = SlotHandlerDefaults.getInstance();
    private boolean inactive;
    /**
     * Divides the controller's size in setPath; 1 leaves it as is, 2 halves it.
     */
    private float speedFactor = 1;
    protected CellPath path;
    /**
     * Index into path of the current point, or -1 without a path; within one path, advanceTo only
     * moves it forward.
     */
    protected int pathIndex;
    /**
     * pathIndex at the last jump, or -1; tryBlockedStep treats the index right after it as
     * blocked.
     */
    protected int waitIndex;
    /**
     * pathIndex at the last blocked step, or -1.
     */
    protected int blockIndex;
    protected static boolean debugAll = false;
    public static boolean notifyOnMove = false;
    public static boolean notifyOnRecalc = false;
    /**
     * Fired only when notifyOnMove is set, and cleared right after each firing.
     */
    protected PathEventQueue eventQueue = new PathEventQueue();
    protected static final float SPLINE_SCALE = 2;
    protected Trajectory segment;
    protected Vector3 lastPosition;
    /**
     * Ticks since the current trajectory started, compared with the segment's max time.
     */
    private int elapsedTicks;
    /**
     * 8 gives eight-way facing in computeDirection; any other value gives four-way.
     */
    protected byte allowedDirections = 8;
    /**
     * False makes tryInterpolate always return false, so waitIndex is never recorded and the
     * controller gets no insertAt.
     */
    protected boolean allowRouteSwitch = true;
    private static final boolean debugOverlay = false;
    /**
     * One static buffer shared by every instance; its entries are valid only until the next
     * fillNodeAt call.
     */
    private static final TileCell[] tileBuffer = TileCell.createArray();
    /**
     * Per-instance nodes reused between ticks; fillNodeAt leaves a node alone while its cell and
     * height are unchanged.
     */
    private final PathNode startNode = new PathNode();
    private final PathNode endNode = new PathNode();

    public Mobile(long id) {
        super(id);
    }

    public Mobile(long id, float x, float y, float z) {
        super(id, x, y, z);
    }

    public Mobile(long id, float x, float y) {
        super(id, x, y);
    }

    /**
     * Clears all movement state; the indices use -1 for "no path". Controller calls run only when
     * isControllable holds, unlike finishPath.
     */
    public void clearPath() {
        this.path = null;
        this.waitIndex = -1;
        this.pathIndex = -1;
        this.blockIndex = -1;
        this.segment = null;
        // Pending removals are left in removedObservers.
        this.addedObservers.clear();
        // onStop runs even when the controller calls below are skipped.
        this.spatialIndex.onStop(this);
        if (this.isControllable()) {
            this.pathController.removeAt(this, 0);
            this.pathController.finish(this);
        }

    }

    protected boolean isControllable() {
        // A null controller or a carried entity makes clearPath skip its controller calls.
        return this.pathController != null && !this.isCarried();
    }

    public boolean hasObserver(MobileArrivalListener listener) {
        // Also true for a listener that is marked for removal but not yet purged.
        return this.addedObservers.contains(listener);
    }

    /**
     * For a listener already present, this only cancels a pending removal. Otherwise it appends
     * the listener, so there are no duplicates.
     */
    public final void toggleObserver(MobileArrivalListener listener) {
        if (this.addedObservers.contains(listener)) {
            this.removedObservers.remove(listener);
        } else {
            this.addedObservers.add(listener);
        }

    }

    public final void markForRemoval(MobileArrivalListener listener) {
        if (listener != null) {
            // A null listener is ignored.
            this.removedObservers.add(listener);
        }

    }

    public final void removeListener(MobileArrivalListener listener) {
        this.markForRemoval(listener);
    }

    public final void markAllForRemoval() {
        // Listeners stay in addedObservers until the next purge, so an arrival round already under
        // way still calls them.
        this.removedObservers.addAll(this.addedObservers);
    }

    /**
     * A carried entity gets the same altitude update as its carrier.
     */
    @Override
    public void updateAltitude(int i, short altitude) {
        super.updateAltitude(i, altitude);
        DirectionalElement follower = this.getCarried();
        // Only the carried entity follows; followers are not updated here.
        if (follower != null) {
            follower.updateAltitude(i, altitude);
        }

    }

    /**
     * Fills node from the first element on the cell whose altitude equals height. A node already
     * at this cell and height is left as is. A missing chunk or an empty cell leaves the node
     * reset.
     */
    private static void fillNodeAt(int worldX, int worldY, int height, PathNode node) {
        if (!node.isAt(worldX, worldY, height)) {
            node.reset();
            MapChunk chunk = WorldMap.getChunk(worldX, worldY);
            if (chunk != null) {
                int count = chunk.getElements().collect(worldX, worldY, tileBuffer, 0);
                if (count != 0) {
                    for(int i = 0; i < count; ++i) {
                        TileCell tile = tileBuffer[i];
                        // Only an element whose end equals height matches; the first with a
                        // displayed element wins, and later ones are not read.
                        if (tile.end == height) {
                            DisplayedScreenElement el = ElementManager.getInstance().getElement(tile.column, tile.row, tile.end, ElementFilter.DEFAULT);
                            if (el != null) {
                                ScreenElement props = el.getScreenElement();
                                node.heightFlags = props.getHeightFlags();
                                // Flat elements (flags 0) always get height size 0, which
                                // compareNodes relies on for flat neighbours.
                                if (node.heightFlags != 0) {
                                    node.heightSize = (byte)props.getHeightSize();
                                } else {
                                    node.heightSize = 0;
                                }

                                node.setPosition(worldX, worldY, height);
                                break;
                            }
                        }
                    }

                    // no matching element: treat the cell as flat ground
                    if (node.z == Integer.MAX_VALUE) {
                        node.heightFlags = 0;
                        node.heightSize = 0;
                        node.setPosition(worldX, worldY, height);
                    }

                }
            }
        }
    }

    /**
     * Precondition: segment is non-null. super.moveTo is used because this class's moveTo would
     * build a new path while the controller contains this entity.
     */
    protected final void finishPath() {
        Vector3 dest = this.segment.getEnd();
        super.moveTo(dest.getX(), dest.getY(), dest.getZ());
        if (this.getCarried() != null) {
            // The carried entity is placed carry height above the carrier; followers go to the
            // carrier's exact position.
            this.getCarried().moveTo(this.worldX, this.worldY, this.altitude + (float)this.getCarryHeight());
        }

        ArrayList followers = this.getFollowers();
        int i;
        int s;
        if (followers != null) {
            s = followers.size();

            for(i = 0; i < s; ++i) {
                ((DirectionalElement)followers.get(i)).moveTo(this.worldX, this.worldY, this.altitude);
            }
        }

        // Path state is cleared before onArrived runs, so listeners see the entity stopped with no
        // path.
        this.segment = null;
        this.path = null;
        this.waitIndex = -1;
        this.pathIndex = -1;
        this.blockIndex = -1;
        this.pathController.removeAt(this, 0);
        this.pathController.finish(this);
        this.spatialIndex.onStop(this);
        // Purge before notifying so already removed listeners are skipped. Removals requested
        // inside onArrived are applied by the second purge.
        this.addedObservers.removeAll(this.removedObservers);
        this.removedObservers.clear();
        // A snapshot: listeners added during onArrived are not called in this round.
        MobileArrivalListener[] arrivedObservers = this.addedObservers.toArray(new MobileArrivalListener[0]);
        s = arrivedObservers.length;

        for(i = 0; i < s; ++i) {
            // World coordinates are truncated toward zero; e.g. 3.9 gives 3 and -0.5 gives 0.
            arrivedObservers[i].onArrived(this, (int)this.worldX, (int)this.worldY, (short)((int)this.altitude));
        }

        this.addedObservers.removeAll(this.removedObservers);
        this.removedObservers.clear();
        ScreenElementIndex.clear(this);
    }

    @Override
    public void update(InteractiveScene camera, int delta) {
        // Ticks accumulate even without a segment; setPath resets them to 0 when a new trajectory
        // starts.
        this.elapsedTicks += delta;
        // Without a segment, only the tick count changes.
        if (this.segment != null) {
            // A delta that reaches or passes the end time snaps straight to the end position,
            // skipping intermediate steps.
            if (this.elapsedTicks >= this.segment.getMaxTime()) {
                this.finishPath();
            } else {
                // Removals marked since the last purge are applied each tick, so addedObservers
                // does not keep listeners already marked.
                this.addedObservers.removeAll(this.removedObservers);
                this.removedObservers.clear();
                if (notifyOnMove) {
                    this.onMoveStart();
                }

                // t is the remaining fraction, not the elapsed one. With start 0, end 1000 and
                // elapsed 250, t is 0.75.
                float t = segmentProgress(this.segment, this.elapsedTicks);
                Vector3 cur = this.segment.getStartAt(this.elapsedTicks);
                Vector3 end = this.segment.getEndAt(this.elapsedTicks);
                float curX = cur.getX();
                float curY = cur.getY();
                float curZ = cur.getZ();
                // setPath sets lastPosition together with segment, so it is non-null here. No
                // movement gives a null direction.
                Direction dir = this.computeDirection(cur, this.lastPosition);
                int roundX = MathUtil.roundToInt(curX);
                int endRoundedX = MathUtil.roundToInt(end.getX());
                int roundY = MathUtil.roundToInt(curY);
                int endRoundedY = MathUtil.roundToInt(end.getY());
                int roundZ = MathUtil.roundToInt(curZ);
                int endRoundedZ = MathUtil.roundToInt(end.getZ());
                // Rounded positions are matched against upcoming path points so the level comes
                // from the path, not from the interpolated z.
                int index = Mobile.this.findAltitude(roundX, roundY, roundZ);
                // These lookups and findNearestIndex read path, which setPath assigns together
                // with segment.
                int segmentAltitude = Mobile.this.findAltitude(endRoundedX, endRoundedY, endRoundedZ);
                // Tile callbacks fire before the nodes, the altitude and the position are updated
                // for this tick.
                Mobile.this.advanceTo(roundX, roundY, Mobile.this.findNearestIndex(roundX, roundY));
                // Nodes are refreshed only while the current and end cells differ; otherwise the
                // previous pair stays in use.
                if (endRoundedX != roundX || endRoundedY != roundY) {
                    fillNodeAt(roundX, roundY, index, this.startNode);
                    fillNodeAt(endRoundedX, endRoundedY, segmentAltitude, this.endNode);
                }

                // Stored after the direction is taken, so the next tick compares against this
                // position.
                this.lastPosition = cur;
                assert !Float.isNaN(curX);

                assert !Float.isNaN(curY);

                // The cell test uses the path altitude found above, so a height change on the same
                // cell also counts.
                if (roundX != this.getCellX() || roundY != this.getCellY() || index != this.getCellAltitude()) {
                    ScreenElementIndex.clear(this);
                }

                // One-element array used as an out parameter, seeded with the current z so
                // branches that set nothing keep the altitude.
                float[] altitude = new float[]{this.altitude};
                // Jump interpolation is tried first; the blocked-step check runs only when no jump
                // applies.
                if (this.tryInterpolate(cur, endRoundedX, endRoundedY, altitude)) {
                    // Recording the jump index makes tryBlockedStep count the next index as
                    // blocked.
                    this.waitIndex = this.pathIndex;
                } else if (this.tryBlockedStep(cur, endRoundedX, endRoundedY, altitude)) {
                    this.blockIndex = this.pathIndex;
                } else if (this.path != null) {
                    // With 8 path points and t 0.75 this passes index 6.
                    this.pathController.removeAt(this, (int)((float)this.path.size() * t));
                }

                // No direction is set when the entity did not move.
                if (dir != null) {
                    this.pathController.setDirection(this, dir);
                }

                // Base moveTo, so that the position update does not start a new path.
                super.moveTo(curX, curY, altitude[0]);
                // Runs after super.moveTo, so the carried entity and followers take this tick's
                // position.
                this.syncFollowers();
            }
        }
    }

    @Nullable
    private Direction computeDirection(Vector3 cur, Vector3 lastPosition) {
        float dx = cur.x - lastPosition.x;
        float dy = cur.y - lastPosition.y;
        if (dx != 0.0F || dy != 0.0F) {
            return this.getAllowedDirections() == 8 ? Vector3.directionOf8(dx, dy) : Vector3.directionOf4(dx, dy);
        } else {
            return null;
        }
    }

    private void syncFollowers() {
        if (this.getCarried() != null) {
            this.getCarried().moveTo(this.worldX, this.worldY, this.altitude + (float)this.getCarryHeight());
        }

        ArrayList followers = this.getFollowers();
        int s;
        if (followers != null) {
            s = followers.size();

            for(int i = 0; i < s; ++i) {
                ((DirectionalElement)followers.get(i)).moveTo(this.worldX, this.worldY, this.altitude);
            }
        }

    }

    /**
     * Moves pathIndex forward only. onTileEntered fires for each index after the old pathIndex up
     * to and including nextIndex.
     */
    protected void advanceTo(int roundX, int roundY, int nextIndex) {
        // A nextIndex at or before pathIndex does nothing, and onRecalc is not called.
        if (nextIndex > this.pathIndex) {
            int oldPathIndex = this.pathIndex;

            // Example: pathIndex 2 and nextIndex 5 fire for points 3, 4 and 5, each with the point
            // before it as source.
            for(int i = this.pathIndex + 1; i <= nextIndex; ++i) {
                this.onTileEntered(this.path.getPoint(i), this.path.getPoint(i - 1));
            }

            // If a callback changed pathIndex, the index is searched again from the current state
            // instead of being overwritten with nextIndex.
            if (this.pathIndex != oldPathIndex) {
                this.pathIndex = Mobile.this.findNearestIndex(roundX, roundY);
            } else {
                this.pathIndex = nextIndex;
            }

            if (notifyOnRecalc) {
                this.onRecalc();
            }
        }

    }

    /**
     * Searches only from pathIndex onward, so the index never goes back; on ties the earlier point
     * wins. Distance is squared: point (3, 4) against (0, 0) gives 25.
     */
    private int findNearestIndex(int roundX, int roundY) {
        int minimumDistance = Integer.MAX_VALUE;
        // When pathIndex is at or past the end, nothing is searched and 0 comes back; advanceTo
        // then ignores it.
        int bestPathIndex = 0;

        for(int i = this.pathIndex; i < this.path.size(); ++i) {
            int[] point = this.path.getPoint(i);
            int distanceSq = (point[0] - roundX) * (point[0] - roundX) + (point[1] - roundY) * (point[1] - roundY);
            if (distanceSq < minimumDistance) {
                minimumDistance = distanceSq;
                bestPathIndex = i;
            }
        }

        return bestPathIndex;
    }

    private static float segmentProgress(Trajectory segment, int elapsedTicks) {
        long finishT = segment.getMaxTime();
        // Only called while elapsed is below the max time, so the numerator is positive. Equal min
        // and max times give positive infinity, not an exception.
        return (float)(finishT - (long)elapsedTicks) / (float)(finishT - segment.getMinTime());
    }

    private boolean tryBlockedStep(Vector3 cur, int x, int y, float[] altitude) {
        // The step right after a jump (waitIndex) always counts as blocked.
        if (this.pathIndex == this.waitIndex + 1 && this.waitIndex != -1) {
            return true;
        } else {
            int currentRoundedX = MathUtil.roundToInt(cur.getX());
            int currentRoundedY = MathUtil.roundToInt(cur.getY());
            // Standing on a restricted cell counts as blocked without telling the controller. Only
            // stepping from a border cell toward a restricted end cell calls onEnterRestricted.
            if (WorldMap.isRestricted(currentRoundedX, currentRoundedY)) {
                return true;
            } else if (WorldMap.isRestrictedBorder(currentRoundedX, currentRoundedY) && WorldMap.isRestricted(x, y)) {
                this.pathController.onEnterRestricted(this);
                return true;
            } else {
                return false;
            }
        }
    }

    private boolean tryInterpolate(Vector3 cur, int x, int y, float[] altitude) {
        // Until both nodes have been filled, no curve applies and the altitude keeps its seeded
        // value.
        if (this.startNode.initialized() && this.endNode.initialized()) {
            // Measured to the end cell's rounded coordinates, while the node span is measured
            // between the node cells.
            float distSquared = Vector2.lengthSquaredOf((float)x - cur.getX(), (float)y - cur.getY());
            int deltaX = this.endNode.x - this.startNode.x;
            int deltaY = this.endNode.y - this.startNode.y;
            int deltaHeight = this.endNode.z - this.startNode.z;
            float maxDistSquared = Vector2.lengthSquaredOf((float)deltaX, (float)deltaY);
            // Blend is 0 at the start node and 1 at the end node. Nodes 2 cells apart (max 4) with
            // 1 cell left (dist 1) give 1 - sqrt(0.25) = 0.5. Nodes on the same cell give 0.
            float blendFactor = maxDistSquared == 0.0F ? 0.0F : MathUtil.clampFloat(1.0F - MathUtil.sqrtFloat(distSquared / maxDistSquared), 0.0F, 1.0F);
            // Exactly on the end cell, blend is 1, so altitude becomes start z plus deltaHeight,
            // i.e. the end z.
            if (distSquared == 0.0D) {
                altitude[0] = (float)this.startNode.z + blendFactor * (float)deltaHeight;
                return false;
            } else {
                // hasFlag receives the signed height change; a false answer sends the step to
                // interpolateAltitude.
                boolean jumpAllowed = this.pathController.hasFlag(this, deltaHeight);
                // Tolerance 1: result 0, a step of at most one unit, also goes to
                // interpolateAltitude.
                byte nodeComparison = compareNodes(this.startNode, this.endNode, 1);
                if (jumpAllowed && (nodeComparison == 1 || nodeComparison == 2)) {
                    boolean interpolate = false;
                    // Rising steps use the last slot and falling steps the first.
                    CurveBase ctrl = deltaHeight >= 0 ? this.pathController.getLastSlot() : this.pathController.getFirstSlot();
                    Ordering step = ctrl.phaseOf(blendFactor);
                    switch (step) {
                        case AFTER:
                            // Past the curve, the altitude snaps to the end node's height.
                            altitude[0] = (float)this.endNode.z;
                            break;
                        case ASCENDING:
                        case STABLE:
                        case DESCENDING:
                            interpolate = true;
                            // interpolate marks that a curve phase applied; only then can a route
                            // switch be recorded.
                            altitude[0] = ctrl.interpolate(this.startNode.z, this.endNode.z, blendFactor, step);
                            break;
                        // Other phases leave altitude at its seeded value.
                        default:
                            break;
                    }

                    // Returns true only when route switching is allowed, the curve is active and
                    // the nodes are not sloping against each other (2). The caller then records
                    // waitIndex.
                    if (this.allowRouteSwitch && interpolate && nodeComparison != 2) {
                        this.pathController.insertAt(this, deltaHeight, step);
                        // waitIndex is still the previous jump's index here; the caller updates it
                        // only after this returns true.
                        if (blendFactor <= 0.5 && this.pathIndex == this.waitIndex + 1) {
                            this.onJump();
                        }

                        return true;
                    } else {
                        return false;
                    }
                } else {
                    altitude[0] = this.interpolateAltitude(blendFactor);
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * A flat nearest node gives a step at its own height. Two flat nodes at different heights ramp
     * only for blend 0.4 to 0.6. Blend 0.4 gives start z, 0.5 gives start z + delta / 2 and 0.6
     * gives end z.
     */
    private float interpolateAltitude(float blendFactor) {
        // At exactly 0.5 the start node counts as nearest.
        PathNode nearestPathNode = blendFactor <= 0.5F ? this.startNode : this.endNode;
        int delta = this.endNode.z - this.startNode.z;
        if (nearestPathNode.heightFlags == 0) {
            if (delta == 0 || this.startNode.heightFlags != this.endNode.heightFlags) {
                return (float)nearestPathNode.z;
            }
            if (this.startNode.heightFlags == this.endNode.heightFlags) {
                float relativeCenter = 0.5F - blendFactor;
                float centerThreshold = 0.1F;
                if (Math.abs(relativeCenter) > 0.1F) {
                    return (float)nearestPathNode.z;
                } else {
                    // Example: blend 0.45 is 0.05 from the centre, giving factor 0.5, so start z
                    // plus a quarter of delta.
                    float delta0 = (0.1F - relativeCenter) / 0.1F;
                    return (float)this.startNode.z + delta0 * 0.5F * (float)delta;
                }
            }
        }
        // Equal flags give one linear ramp. Otherwise each half repeats the full 0-to-1 ramp:
        // blend 0.25 and 0.75 both give 0.5.
        float relativeAlpha = (this.startNode.heightFlags == this.endNode.heightFlags ? blendFactor : (blendFactor <= 0.5F ? blendFactor * 2.0F : blendFactor * 2.0F - 1.0F));
        return (float)this.startNode.z + relativeAlpha * (float)delta;
    }

    /**
     * Prefers the altitude of an upcoming path point on the same cell within tolerance. Otherwise
     * it uses the map's nearest altitude. Short.MIN_VALUE from the map keeps the given altitude.
     */
    private int findAltitude(int plotX, int plotY, int plotAltitude) {
        // tileHeight is the number of path points; the search runs from pathIndex to the end.
        int tileHeight = this.path.size();

        for(int i = this.pathIndex; i < tileHeight; ++i) {
            int[] point = this.path.getPoint(i);
            // Strict less-than: a tolerance of 0 or below matches no path point and leaves the map
            // lookup.
            if (point[0] == plotX && point[1] == plotY && Math.abs(plotAltitude - point[2]) < (int)this.getAltitudeTolerance()) {
                return point[2];
            }
        }

        // The given altitude is narrowed to short; values outside its range wrap.
        short templateAltitude = WorldMap.getNearestAltitude(plotX, plotY, (short)plotAltitude);
        return templateAltitude == -32768 ? plotAltitude : templateAltitude;
    }

    /**
     * Restarts from the current point over the stretch from pathIndex to pathIndex + 2, smoothed.
     */
    public void recalcRoute() {
        if (this.path != null) {
            // setPath ignores a sub-path of fewer than two points, and the old path stays.
            // Otherwise pathIndex restarts at 0 and the movement is smoothed.
            this.setPath(this.path.subPath(this.pathIndex, this.pathIndex + 2), false, true);
        }

    }

    protected void onMoveStart() {
    }

    protected void onRecalc() {
    }

    // 0: step is within tolerance, 1: height step, 2: both cells slope against each other
    private static byte compareNodes(PathNode first, PathNode second, int altitudeTolerance) {
        // The signs of delta_x and delta_y pick the branch, and the branch chooses which flag bits
        // are compared.
        int delta_x = second.x - first.x;
        int delta_y = second.y - first.y;
        byte a_height_eltSize = first.heightSize;
        byte b_height_eltSize = second.heightSize;
        byte a_height_flags = first.heightFlags;
        byte b_height_flags = second.heightFlags;
        // Each z loses half its element's size, rounded down, unless its flags are 0. Example: z
        // 10 with flags set and size 4 gives 8; flat z 12 stays 12; diffAltitude is 4.
        int diffAltitude = second.z - (b_height_flags == 0 ? 0 : b_height_eltSize / 2) - (first.z - (a_height_flags == 0 ? 0 : a_height_eltSize / 2));
        byte a_height_y1;
        byte b_height_y1;
        int aHeightQ;
        byte b_height_x1;
        byte a_height_x1;
        int bHeightP;
        int aHeightQ0;
        byte a_height_x0;
        byte b_height_x0;
        int aHeightP0;
        byte b_height_y0;
        byte a_height_y0;
        // Diagonal moves compare a single flag bit on each node and never return 2. Straight moves
        // compare two bits on each node.
        if (delta_x != 0 && delta_y != 0) {
            if (delta_x > 0) {
                if (delta_y > 0) {
                    // Example: first node has bit 8 and size 4, the second is flat (size 0), and
                    // diffAltitude is 3: 4 - 3 = 1, within tolerance 1, so 0.
                    a_height_x1 = (a_height_flags & 8) == 8 ? a_height_eltSize : 0;
                    // A flat second node always takes its size here, which fillNodeAt keeps at 0.
                    b_height_x1 = b_height_flags == 0 || (b_height_flags & 2) == 2 ? b_height_eltSize : 0;
                    aHeightP0 = a_height_x1 - (b_height_x1 + diffAltitude);
                    if (Math.abs(aHeightP0) <= Math.abs(altitudeTolerance)) {
                        return 0;
                    }
                } else {
                    a_height_y0 = (a_height_flags & 4) == 4 ? a_height_eltSize : 0;
                    b_height_y0 = b_height_flags == 0 || (b_height_flags & 1) == 1 ? b_height_eltSize : 0;
                    bHeightP = a_height_y0 - (b_height_y0 + diffAltitude);
                    if (Math.abs(bHeightP) <= Math.abs(altitudeTolerance)) {
                        return 0;
                    }
                }
            } else if (delta_y > 0) {
                a_height_x0 = (a_height_flags & 1) == 1 ? a_height_eltSize : 0;
                b_height_x0 = b_height_flags == 0 || (b_height_flags & 4) == 4 ? b_height_eltSize : 0;
                aHeightQ0 = a_height_x0 - (b_height_x0 + diffAltitude);
                if (Math.abs(aHeightQ0) <= Math.abs(altitudeTolerance)) {
                    return 0;
                }
            } else {
                a_height_x1 = (a_height_flags & 2) == 2 ? a_height_eltSize : 0;
                b_height_x1 = b_height_flags == 0 || (b_height_flags & 8) == 8 ? b_height_eltSize : 0;
                aHeightQ = a_height_x1 - (b_height_x1 + diffAltitude);
                if (Math.abs(aHeightQ) <= Math.abs(altitudeTolerance)) {
                    return 0;
                }
            }
        } else if (delta_x > 0) {
            // Masks 12/3, 3/12, 9/6 and 6/9 pair complementary bits; both pairs set returns 2
            // before any height check.
            if ((a_height_flags & 12) == 12 && (b_height_flags & 3) == 3) {
                return 2;
            } else {
                a_height_y1 = (a_height_flags & 4) == 4 ? a_height_eltSize : 0;
                a_height_x1 = (a_height_flags & 8) == 8 ? a_height_eltSize : 0;
                b_height_y1 = b_height_flags == 0 || (b_height_flags & 1) == 1 ? b_height_eltSize : 0;
                b_height_x1 = b_height_flags == 0 || (b_height_flags & 2) == 2 ? b_height_eltSize : 0;
                aHeightQ = a_height_y1 - (b_height_x1 + diffAltitude);
                bHeightP = a_height_x1 - (b_height_y1 + diffAltitude);
                // Tolerance is taken as an absolute value, so its sign does not matter.
                if (Math.abs(aHeightQ) <= Math.abs(altitudeTolerance) && Math.abs(bHeightP) <= Math.abs(altitudeTolerance)) {
                    return 0;
                }
            }
        } else if (delta_x < 0) {
            if ((a_height_flags & 3) == 3 && (b_height_flags & 12) == 12) {
                return 2;
            } else {
                a_height_x1 = (a_height_flags & 1) == 1 ? a_height_eltSize : 0;
                a_height_y1 = (a_height_flags & 2) == 2 ? a_height_eltSize : 0;
                b_height_x1 = b_height_flags == 0 || (b_height_flags & 8) == 8 ? b_height_eltSize : 0;
                b_height_y1 = b_height_flags == 0 || (b_height_flags & 4) == 4 ? b_height_eltSize : 0;
                aHeightQ = a_height_x1 - (b_height_x1 + diffAltitude);
                bHeightP = a_height_y1 - (b_height_y1 + diffAltitude);
                if (Math.abs(aHeightQ) <= Math.abs(altitudeTolerance) && Math.abs(bHeightP) <= Math.abs(altitudeTolerance)) {
                    return 0;
                }
            }
        } else if (delta_y > 0) {
            if ((a_height_flags & 9) == 9 && (b_height_flags & 6) == 6) {
                return 2;
            } else {
                a_height_x1 = (a_height_flags & 1) == 1 ? a_height_eltSize : 0;
                a_height_y1 = (a_height_flags & 8) == 8 ? a_height_eltSize : 0;
                b_height_x1 = b_height_flags == 0 || (b_height_flags & 2) == 2 ? b_height_eltSize : 0;
                b_height_y1 = b_height_flags == 0 || (b_height_flags & 4) == 4 ? b_height_eltSize : 0;
                aHeightQ = a_height_x1 - (b_height_x1 + diffAltitude);
                bHeightP = a_height_y1 - (b_height_y1 + diffAltitude);
                if (Math.abs(aHeightQ) <= Math.abs(altitudeTolerance) && Math.abs(bHeightP) <= Math.abs(altitudeTolerance)) {
                    return 0;
                }
            }
        } else if ((a_height_flags & 6) == 6 && (b_height_flags & 9) == 9) {
            return 2;
        } else {
            a_height_x1 = (a_height_flags & 2) == 2 ? a_height_eltSize : 0;
            a_height_y1 = (a_height_flags & 4) == 4 ? a_height_eltSize : 0;
            b_height_x1 = b_height_flags == 0 || (b_height_flags & 1) == 1 ? b_height_eltSize : 0;
            b_height_y1 = b_height_flags == 0 || (b_height_flags & 8) == 8 ? b_height_eltSize : 0;
            aHeightQ = a_height_x1 - (b_height_x1 + diffAltitude);
            bHeightP = a_height_y1 - (b_height_y1 + diffAltitude);
            if (Math.abs(bHeightP) <= Math.abs(altitudeTolerance) && Math.abs(aHeightQ) <= Math.abs(altitudeTolerance)) {
                return 0;
            }

        }

        // Reached when any height check exceeds the tolerance.
        return 1;
    }

    public short getAltitudeTolerance() {
        return this.altitudeTolerance;
    }

    public void setAltitudeTolerance(short altitudeTolerance) {
        this.altitudeTolerance = altitudeTolerance;
    }

    public final CellPath getPath() {
        return this.path;
    }

    /**
     * Asserts are checked only when assertions are enabled.
     */
    private void resolveController(int pathLength) {
        // The provider chooses the controller from the path length; 0 is passed when no path is
        // being set.
        BehaviorListener cont = this.spatialIndex.selectStyle(this, pathLength);

        assert cont != null;

        this.pathController = cont;
    }

    @Override
    public final BehaviorListener getController() {
        return this.pathController;
    }

    @Override
    public MovementStyleProvider getSpatialIndex() {
        return this.spatialIndex;
    }

    @Override
    public void removeFromIndex() {
        // Only the provider is told; the controller and the path are left as they are.
        this.spatialIndex.release(this);
    }

    @Override
    public void setInactive(boolean value) {
        this.inactive = value;
    }

    @Override
    public boolean isInactive() {
        return this.inactive;
    }

    public void applyEffect(boolean forward, String slotName) {
        // The same state goes both ways; applyEffectPair takes two.
        BehaviorListener state = AnimationStateRegistry.getInstance().getState(slotName);
        this.setSpatialIndex(WalkRunStyleProvider.create(forward, this, state, state));
    }

    public void applyEffectPair(boolean forward, String forwardEffect, String reverseEffect) {
        this.setSpatialIndex(WalkRunStyleProvider.create(forward, this, AnimationStateRegistry.getInstance().getState(forwardEffect), AnimationStateRegistry.getInstance().getState(reverseEffect)));
    }

    /** Back to the plain (not running) movement of the named state: applyEffect(false, name). */
    public void clearEffect(String slotName) {
        this.applyEffect(false, slotName);
    }

    /** Back to the plain movement of the named state both ways: applyEffectPair(false, name, name). */
    public void clearEffectPair(String effect) {
        this.applyEffectPair(false, effect, effect);
    }

    /**
     * Replacing the provider immediately reselects the controller with path length 0.
     */
    @Override
    public void setSpatialIndex(MovementStyleProvider spatialIndex) {
        assert this.spatialIndex != null;

        this.spatialIndex = spatialIndex;
        // The old controller is replaced at once, even in the middle of a path.
        this.resolveController(0);
    }

    public void setSpeedFactor(float v) {
        this.speedFactor = v;
    }

    /**
     * Paths with fewer than 2 points are ignored. A 2-point path whose ends share x and y only
     * reselects the controller and keeps the current movement.
     */
    public void setPath(CellPath path, boolean retarget, boolean smooth) {
        // Fewer than two points leave every field unchanged, including the current path and
        // segment.
        if (path.size() >= 2) {
            if (path.size() == 2 && path.getFirstPoint()[0] == path.getLastPoint()[0] && path.getFirstPoint()[1] == path.getLastPoint()[1]) {
                this.resolveController(0);
            } else {
                int pathSize = path.size();
                for(int i = 0; i < pathSize; ++i) {
                    int[] point = path.getPoint(i);
                    // A restricted point while walking switches to running once for the whole
                    // path.
                    if (WorldMap.isRestricted(point[0], point[1]) && AnimationStateRegistry.walk.equals(this.pathController.describe())) {
                        this.applyEffect(true, AnimationStateRegistry.run);
                        break;
                    }
                }

                // Must run before toMoves, which uses the controller's size. Size 400 with speed
                // factor 2 gives moves of 200. A speed factor of 0 gives an infinite quotient,
                // which the int cast turns into Integer.MAX_VALUE.
                this.resolveController(path.size());
                ArrayList transitions = path.toMoves((int)((float)this.pathController.getSize(this) / this.speedFactor), true);
                Vector3 start = new Vector3(this.worldX, this.worldY, this.altitude);
                // While a segment is active, the first move starts from the current position and
                // its end is shifted by its offset, so re-routing continues from where the entity
                // is.
                if (this.segment != null) {
                    // The first move is re-based only while a previous segment is still active; a
                    // fresh start uses the moves as given.
                    PathMove prevMove = (PathMove)transitions.get(0);
                    prevMove.setStart(start);
                    Vector3 newMoveEnd = prevMove.getEndPosition();
                    newMoveEnd.add(prevMove.getOffset());
                    prevMove.setEnd(newMoveEnd);
                }

                // Reset before the trajectory is built, which receives this value as its start
                // tick.
                this.elapsedTicks = 0;
                int capacity;
                // Smoothing needs at least 2 moves; each move is split with factor 2.0.
                if (smooth && transitions.size() > 1) {
                    ArrayList bezierSplines = new ArrayList<>(transitions.size());

                    for (PathMove transition : (ArrayList<PathMove>) transitions) {
                        bezierSplines.addAll(transition.split(2.0));
                    }

                    this.segment = new SplineTrajectory(bezierSplines, this.elapsedTicks);
                } else {
                    // Only the linear branch reads the capacity. Example: capacity 3 delays the
                    // start by 3 ticks; -1 gives no delay.
                    capacity = this.pathController.getCapacity();
                    // A negative capacity neither removes an entry nor delays the start.
                    if (capacity >= 0) {
                        this.pathController.removeAt(this, path.getDirection(1));
                    }

                    this.segment = new LinearTrajectory(transitions, this.elapsedTicks + Math.max(0, capacity));
                }

                // Resetting lastPosition makes the first direction relative to the start.
                this.lastPosition = new Vector3(this.worldX, this.worldY, this.altitude);
                // waitIndex and blockIndex are not reset, so they keep their values from the
                // previous path.
                this.path = path;
                this.pathIndex = 0;
                if (notifyOnMove) {
                    // Each event is handed out once; the queue holds nothing after this.
                    this.eventQueue.fire(new PathChangedEvent(this));
                    this.eventQueue.clear();
                }

            }
        }
    }

    public Trajectory getSegment() {
        return this.segment;
    }

    /**
     * Uses the current path point when a path exists; otherwise it uses the world x truncated
     * toward zero.
     */
    public int getCurrentX() {
        // Example: worldX -1.5 gives -1.
        return this.path != null ? this.path.getPoint(this.pathIndex)[0] : (int)this.worldX;
    }

    public int getCurrentY() {
        return this.path != null ? this.path.getPoint(this.pathIndex)[1] : (int)this.worldY;
    }

    /**
     * A carried entity reports its carrier's altitude.
     */
    public short getCurrentAltitude() {
        if (this.isCarried()) {
            // The carrier's altitude is truncated toward zero, then narrowed to short.
            return (short)((int)this.getCarrier().getAltitude());
        } else {
            return this.path != null ? (short)this.path.getPoint(this.pathIndex)[2] : (short)((int)this.altitude);
        }
    }

    /**
     * While the controller contains this entity, it walks to the target through the end of any
     * current path, without smoothing. Otherwise it moves there directly and the path is cleared.
     */
    @Override
    public void moveTo(float x, float y, float altitude) {
        if (this.getController().contains(this)) {
            CellPath path;
            if (this.path == null) {
                path = new CellPath(2);
                // World positions are truncated to cells; the first point is where the entity
                // stands now.
                path.setPoint(0, (int)this.worldX, (int)this.worldY, (short)((int)this.altitude));
                path.setPoint(1, (int)x, (int)y, (short)((int)altitude));
            } else {
                path = new CellPath(3);
                path.setPoint(0, (int)this.worldX, (int)this.worldY, (short)((int)this.altitude));
                path.copyPoint(1, this.path.getLastPoint());
                path.setPoint(2, (int)x, (int)y, (short)((int)altitude));
            }

            // retarget is true and there is no smoothing, so capacity and removeAt apply as for a
            // linear path.
            this.setPath(path, true, false);
        } else {
            super.moveTo(x, y, altitude);
            // clearPath runs after the move and also drops all listeners, without calling
            // onArrived.
            this.clearPath();
        }

    }

    public void setAllowedDirections(byte allowedDirections) {
        this.allowedDirections = allowedDirections;
    }

    public byte getAllowedDirections() {
        return this.allowedDirections;
    }

    public void setAllowRouteSwitch(boolean allowRouteSwitch) {
        this.allowRouteSwitch = allowRouteSwitch;
    }

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public Speed getRunSpeed() {
        return Speed.NORMAL_RUN_SPEED;
    }

    @Override
    public Speed getWalkSpeed() {
        return Speed.NORMAL_WALK_SPEED;
    }

    @Override
    public String getName() {
        return this.getEntityName();
    }

    public boolean hasPath() {
        return this.getPath() != null;
    }

    @Override
    protected void onTileEntered(int[] target, int[] source) {
        int realX = target[0];
        int realY = target[1];
        int realAlt = target[2];
        boolean validMove = false;
        int len;
        // With a path, altitude comes from the first path point on the same cell. A target not on
        // the path notifies nobody.
        if (this.path != null) {
            len = this.path.size();

            // The search runs over the whole path from index 0, so a cell visited twice takes its
            // first visit's altitude.
            for(int i = 0; i < len; ++i) {
                int[] pathStep = this.path.getPoint(i);
                if (pathStep[0] == target[0] && pathStep[1] == target[1]) {
                    realAlt = pathStep[2];
                    validMove = true;
                    break;
                }
            }

            if (!validMove) {
                return;
            }
        }

        if (this.cellListeners != null) {
            // Listeners are copied first so a callback may change cellListeners.
            MobileCellListener[] capturedListeners = this.cellListeners.toArray(new MobileCellListener[this.cellListeners.size()]);
            len = capturedListeners.length;

            // Listeners added during this loop are not called until the next tile.
            for(int j = 0; j < len; ++j) {
                MobileCellListener entry = capturedListeners[j];
                entry.onCellEntered(this, realX, realY, (short)realAlt);
            }
        }

        DirectionalElement follower = this.getCarried();
        if (follower != null) {
            // The carried entity receives the corrected altitude, not the raw one.
            follower.onTileEntered(new int[]{realX, realY, realAlt}, source);
        }

    }

    public boolean isStationary() {
        // Always false for this class; a subclass can override it.
        return false;
    }

    @Override
    public boolean isNear(float x, float y) {
        // With a path, the nearness radius is 2.0.
        return this.hasPath() ? this.isWithin(x, y, 2.0F) : super.isNear(x, y);
    }

    @Override
    protected void reset() {
        // Indices keep their values, clearPath's controller and provider calls are not made, and
        // pending removals are dropped.
        super.reset();
        this.addedObservers.clear();
        this.removedObservers.clear();
        this.path = null;
        this.segment = null;
    }
}
