/*
 * Single renderer instance, built once at class load, that runs the inherited apply over an effect
 * area's cells. The area is passed on as a SizedIterable, with an origin taken either from the
 * area's own x, y, z or from the caller. computeCell marks every cell INVALID, and update does
 * nothing.
 */
package unnamed;

public class AreaZoneEffect extends AbstractLayeredRenderer implements Updatable
{
    private static final String TYPE_NAME = "AreaZoneEffect";
    /**
     * Assigned in the static block below; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static final AreaZoneEffect INSTANCE;
    
    public static AreaZoneEffect getInstance() {
        return AreaZoneEffect.INSTANCE;
    }
    
    private AreaZoneEffect() {
        super(null, null, "AreaZoneEffect", ViewConstants.DEFAULT_WHITE, null, null, null, null, null, null);
    }
    
    public void apply(final EffectArea effectArea, final Action action) {
        // The origin is a fresh cell position built from the area's own coordinates; applyWithArea
        // lets the caller supply one instead.
        this.apply((SizedIterable)effectArea, action, new CellPosition(effectArea.getX(), effectArea.getY(), effectArea.getZ()));
    }
    
    public void applyWithArea(final EffectArea effectArea, final Action action, final CellPosition origin) {
        this.apply((SizedIterable)effectArea, action, origin);
    }
    
    @Override
    protected CellResult computeCell(final CellPosition position, final Action action) {
        return CellResult.INVALID;
    }
    
    @Override
    public void update() {
    }
    
    static {
        INSTANCE = new AreaZoneEffect();
    }
}
