package unnamed;

import java.util.ArrayList;

/**
 * An animated element that faces a direction and can carry another one (which sits on it at its
 * carry height) and be followed by others (which move with it). Animations are played in the
 * facing direction: the direction's suffix is added to the animation name.
 */
public class DirectionalElement extends ActionResult implements Unit {
    private boolean inactive;
    /** Default length of a path (cells) from which the element runs instead of walking. */
    public static final int DEFAULT_RUN_THRESHOLD = 5;
    /** Default height at which a carried element sits on its carrier. */
    public static final int DEFAULT_CARRY_HEIGHT = 4;

    /**
     * Starts facing south-east; setDirection ignores null, so the direction is never null.
     */
    private Direction direction = Direction.SOUTH_EAST;
    private String entityName;
    /**
     * carried and carrier are kept in pairs by carry: when this element carries another, that
     * one's carrier is this element.
     */
    private DirectionalElement carried;
    private DirectionalElement carrier;
    private int carryHeight = DEFAULT_CARRY_HEIGHT;
    /**
     * Made on the first addFollower, so null means no follower was ever added; a list emptied by
     * removeFollower stays non-null.
     */
    private ArrayList<DirectionalElement> followers;
    private int runThreshold = DEFAULT_RUN_THRESHOLD;
    protected ArrayList<MobileCellListener> cellListeners;

    public DirectionalElement(final long id) {
        super(id);
    }

    public DirectionalElement(final long id, final float x, final float y) {
        super(id, x, y);
    }

    public DirectionalElement(final long id, final float x, final float y, final float altitude) {
        super(id, x, y, altitude);
    }

    /**
     * The id of the entity the element stands for: its own id, unless a subclass binds it to
     * another entity (BoundEntityPosition: its fighter).
     */
    public int getEntityId() {
        // Narrowing cast: an id outside the int range wraps, e.g. 4294967297 becomes 1.
        return (int) this.getId();
    }

    /** The entity manager's update: the world scene's element update when the camera shows one. */
    @Override
    public void update(final Camera camera, final int delta) {
        final RenderContext scene = camera.getScene();
        // A camera whose scene is not an InteractiveScene gets the plain update.
        if (scene instanceof InteractiveScene) {
            this.update((InteractiveScene) scene, delta);
        } else {
            super.update(camera, delta);
        }
    }

    /** Advances the element in the world scene; the plain element only animates. */
    public void update(final InteractiveScene camera, final int delta) {
        // The cast picks the RenderContext overload; without it this call would pick this same
        // method again and never return.
        this.update((RenderContext) camera, delta);
    }

    @Override
    public void update() {
        // Only marks the element dirty; nothing moves.
        this.markDirty();
    }

    /** Sets the altitude of the element at the given path index. */
    public void updateAltitude(final int index, final short altitude) {
        // Keeps the current x and y; only the altitude changes.
        this.setPosition3D(this.worldX, this.worldY, altitude);
    }

    /** Hook: the element entered the cell target (x, y, altitude) coming from source. */
    protected void onTileEntered(final int[] target, final int[] source) {
    }

    /** Hook: the element jumps. */
    protected void onJump() {
    }

    public void moveTo(final float x, final float y, final float altitude) {
        this.setPosition3D(x, y, altitude);
    }

    /** True within one cell of (x, y) on both axes. */
    public boolean isNear(final float x, final float y) {
        // Strict bound: a point exactly one cell away on either axis is not near.
        return Math.abs(this.worldX - x) < 1.0f && Math.abs(this.worldY - y) < 1.0f;
    }

    /** True within the given distance of (x, y). */
    public boolean isWithin(final float x, final float y, final float radius) {
        final float dx = this.worldX - x;
        final float dy = this.worldY - y;
        // Compares squares, so no square root is needed; e.g. dx 3 and dy 4 is within radius 5,
        // since 25 <= 25. A negative radius acts like its absolute value.
        return dx * dx + dy * dy <= radius * radius;
    }

    public BehaviorListener getController() {
        // An element that does not move has no controller.
        return null;
    }

    public MovementStyleProvider getSpatialIndex() {
        return null;
    }

    @Override
    public MovementStyleProvider getStyleProvider() {
        return this.getSpatialIndex();
    }

    /** Takes the element out of its movement style's index; an element that does not move has none. */
    public void removeFromIndex() {
    }

    /** Whether the element is left out of the movement updates. */
    public boolean isInactive() {
        return this.inactive;
    }

    public void setInactive(final boolean inactive) {
        this.inactive = inactive;
    }

    public Direction getDirection() {
        return this.direction;
    }

    @Override
    public void setDirection(final Direction direction) {
        // Null is ignored, and an unchanged direction does not mark the element dirty.
        if (direction != null && direction != this.direction) {
            this.direction = direction;
            this.markDirty();
        }
    }

    public String getEntityName() {
        return this.entityName;
    }

    public void setEntityName(final String entityName) {
        this.entityName = entityName;
    }

    @Override
    public String getAnimation() {
        return this.getCurrentAnimation();
    }

    @Override
    public void setAnimation(final String animation) {
        this.setCurrentAnimation(animation);
    }

    @Override
    public void playAnimation(final String animation) {
        this.setCurrentAnimation(animation);
    }

    @Override
    public int getRunThreshold() {
        return this.runThreshold;
    }

    public void setRunThreshold(final int runThreshold) {
        this.runThreshold = runThreshold;
    }

    @Override
    public void setStyleProvider(final MovementStyleProvider provider) {
        // Goes to setSpatialIndex, which keeps nothing here; a subclass that moves overrides it.
        this.setSpatialIndex(provider);
    }

    /** Same as setStyleProvider. */
    public void setStyle(final MovementStyleProvider provider) {
        this.setStyleProvider(provider);
    }

    /** The movement style choosing how the element moves; an element that does not move keeps none. */
    public void setSpatialIndex(final MovementStyleProvider provider) {
    }

    public DirectionalElement getCarried() {
        return this.carried;
    }

    public DirectionalElement getCarrier() {
        return this.carrier;
    }

    public boolean isCarried() {
        return this.carrier != null;
    }

    public int getCarryHeight() {
        return this.carryHeight;
    }

    public void setCarryHeight(final int carryHeight) {
        this.carryHeight = carryHeight;
    }

    /** Carries the given element (null puts down the carried one), which moves onto this one. */
    public void carry(final DirectionalElement element) {
        // Frees the element carried so far first, so it no longer names this one as its carrier.
        if (this.carried != null) {
            this.carried.carrier = null;
        }
        this.carried = element;
        if (element != null) {
            element.carrier = this;
            // Placed once at the carry height: a carrier at altitude 10 with the default height 4
            // puts it at 14.
            element.moveTo(this.worldX, this.worldY, this.altitude + this.carryHeight);
        }
    }

    /** The elements following this one, or null when none ever did. */
    public ArrayList<DirectionalElement> getFollowers() {
        return this.followers;
    }

    public void addFollower(final DirectionalElement follower) {
        if (this.followers == null) {
            this.followers = new ArrayList<>();
        }
        // A follower already in the list is not added again, so each is held once.
        if (!this.followers.contains(follower)) {
            this.followers.add(follower);
        }
    }

    public void removeFollower(final DirectionalElement follower) {
        if (this.followers != null) {
            this.followers.remove(follower);
        }
    }

    public void addCellListener(final MobileCellListener listener) {
        if (this.cellListeners == null) {
            this.cellListeners = new ArrayList<>();
        }
        // A listener already in the list is not added again, so each is held once.
        if (!this.cellListeners.contains(listener)) {
            this.cellListeners.add(listener);
        }
    }

    public void removeCellListener(final MobileCellListener listener) {
        if (this.cellListeners != null) {
            this.cellListeners.remove(listener);
        }
    }
}
