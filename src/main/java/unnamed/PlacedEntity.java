/*
 * Base for scripted actions placed at a position with a rotation, which may be reusable or may
 * destroy themselves. The constructor registers a CastFunctionsLibrary bound to this entity, then
 * sets the duration from duration2. Subclasses supply the move speed.
 */
package unnamed;

import com.bratenor.wakfu.client.core.script.fightLibrary.cast.CastFunctionsLibrary;

public abstract class PlacedEntity extends ScriptedAction {
    /**
     * The action limit getDelay sets on an auto-destroy entity.
     */
    private static final int ACTION_LIMIT = 999;

    private static final float SPEED_FACTOR = 1.4F;

    /**
     * Static, so one buffer is shared by every PlacedEntity and subclass instance.
     */
    protected static final SharedBuffer sharedBuffer = new SharedBuffer();

    private Followable target;
    private double scale;
    /**
     * reusable and autoDestroy are fixed at construction, while position and rotation have
     * setters.
     */
    private final boolean reusable;
    private final boolean autoDestroy;
    private int positionX;
    private int positionY;
    private short rotation;

    public PlacedEntity(int id, int delay, int duration, int targetTurn, boolean reusable, boolean autoDestroy, long duration2, int posX,
            int posY, short rotation) {
        super(id, delay, duration, targetTurn);
        // duration2 is applied after the superclass constructor, which receives duration.
        addFunctionsLibrary(new CastFunctionsLibrary(this));
        setDuration(duration2);
        this.reusable = reusable;
        this.autoDestroy = autoDestroy;
        this.positionX = posX;
        this.positionY = posY;
        this.rotation = rotation;
    }

    @Override
    public long getDelay() {
        // Asking an auto-destroy entity for its delay also sets its action limit, on every call;
        // other entities keep their limit unchanged.
        if (this.autoDestroy) {
            setActionLimit(ACTION_LIMIT);
        }
        return super.getDelay();
    }

    public boolean isReusable() {
        return this.reusable;
    }

    public boolean isAutoDestroy() {
        return this.autoDestroy;
    }

    public int getX() {
        return this.positionX;
    }

    public void setX(int posX) {
        this.positionX = posX;
    }

    public int getY() {
        return this.positionY;
    }

    public void setY(int posY) {
        this.positionY = posY;
    }

    public short getRotation() {
        return this.rotation;
    }

    public void setRotation(short rotation) {
        this.rotation = rotation;
    }

    public abstract short getMoveSpeed();
}
