package unnamed;

/**
 * A world item shown on the map (a resource or a dropped item): an {@link ActionResult} that also
 * has a count, an active flag, a type id and a primary or secondary rank. {@link MapItemStore} keeps
 * them, {@link Item12PoolFactory} makes new ones for the pool and {@link IdleStateMarker} marks an
 * empty, inactive one idle.
 * <p>
 * No file says what the <code>mode</code> argument of {@link #matches(InteractiveScene, int, int)} selects:
 * it is not read. The <code>filter</code> argument is a type id, {@link MapItemStore#DEFAULT_FILTER}
 * meaning any type.
 */
public class MapItem extends ActionResult {
    /** Set by IdleStateMarker once the item is empty and inactive. */
    boolean idle;
    private int count;
    private boolean active;
    private boolean primary;
    private int type;
    /** The light the item casts (LightingManager): none until a light is given. */
    private LightLevel lightLevel = LightLevel.NONE;
    /** The kind of light; 0 (and 16) cast none. */
    private int lightType;

    public MapItem() {
        super();
    }

    public MapItem(final long id, final float worldX, final float worldY, final float altitude) {
        super(id, worldX, worldY, altitude);
    }

    /**
     * The first of the two ids a resource is known by (a script waits for it by them): the column
     * of the cell it stands on, the cell the item store keys it by.
     */
    public int getFirstId() {
        // The cell at call time; if the item has moved since MapItemStore added it, this no longer
        // matches its cell key there.
        return this.getCellX();
    }

    /** The second id a resource is known by: the row of its cell. */
    public int getSecondId() {
        return this.getCellY();
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    public boolean isIdle() {
        return this.idle;
    }

    public boolean isPrimary() {
        return this.primary;
    }

    public void setPrimary(final boolean primary) {
        this.primary = primary;
    }

    public int getType() {
        return this.type;
    }

    public void setType(final int type) {
        this.type = type;
    }

    /** What the item is drawn from: a definition whose tile is the item's type. */
    public WorldItemDefinition getDefinition() {
        // Narrowed to short, so a type above 32767 wraps to a negative tile.
        return new WorldItemDefinition((short) this.type);
    }

    /** The actions the radial menu offers on the item (MenuTargetSelector); none until given. */
    private ContextMenuAction[] actions = ContextMenuAction.EMPTY;

    public ContextMenuAction[] getActions() {
        return this.actions;
    }

    /** The item is the target of each action given. */
    public void setActions(final ContextMenuAction[] actions) {
        // Every action's target is set before the array is stored; a null array throws before the
        // field changes.
        for (final ContextMenuAction action : actions) {
            action.setTarget(this);
        }
        // The array is kept as given, not copied, so later changes to it show through.
        this.actions = actions;
    }

    public LightLevel getLightLevel() {
        return this.lightLevel;
    }

    public int getLightType() {
        return this.lightType;
    }

    /**
     * True when the item is visible, in the camera's view and, unless <code>filter</code> is
     * {@link MapItemStore#DEFAULT_FILTER}, of type <code>filter</code>.
     */
    public boolean matches(final InteractiveScene camera, final int mode, final int filter) {
        // Visibility and view are checked before the type, so no filter lets a hidden item
        // through.
        if (!this.isVisible() || !this.isInView(camera)) {
            return false;
        }
        return filter == MapItemStore.DEFAULT_FILTER || this.type == filter;
    }
}
