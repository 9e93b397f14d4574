/*
 * Turns a fight target to face a new direction, picked by a numeric type read from the effect's
 * rule registry. chooseDirection resolves that type into a Direction index, using the caster, the
 * target and the origin, and keeps it in directionIndex. applyChange later reads that field and
 * sets the target's facing, so chooseDirection has to run first. Instances are handed out from a
 * shared pool through copy.
 */
package unnamed;

/**
 * Effect changing the direction a target faces.
 */
public class ChangeDirectionEffect extends BaseEffect {
    
    /** Effect area pool. */
    private static final EffectAreaPool PROTOTYPE = new NamedPool(new InstanceFactory());

    /**
     * Type enumeration
     */
    /*
     * Turns target :
     * 0 = turns toward the target cell,
     * 1,2,3,4 = fixed direction (NW, NE, SE, SW),
     * 5 = random,
     * 6 = same direction than caster,
     * 7 = opposite caster direction,
     * 8 = turn caster toward target (with target = caster)
     * 9 = turn target toward caster
     * 10 = direction perpendiculaire au caster
     * 11 = direction opposée à la cible
     */
    public static final int CELL = 0;
    public static final int NORTHWEST = 1;
    public static final int NORTHEAST = 2;
    public static final int SOUTHEAST = 3;
    public static final int SOUTHWEST = 4;
    public static final int RANDOM = 5;
    public static final int SAME_CASTER = 6;
    public static final int INVERSE_CASTER = 7;
    public static final int TURN_CASTER_TOWARD_TARGET = 8;
    public static final int TURN_TARGET_TOWARD_CASTER = 9;
    public static final int PERPENDICULAR_CASTER = 10;
    public static final int INVERSE_TARGET = 11;
    
    /** The descriptor. */
    private static final ParamsDescriptor DESCRIPTOR = new DefaultParamsDescriptor(new ParamDefinition("Direction/Type", new ParamDescription(" 0:cellule, 1-2-3-4:NW-NE-SE-SW, 5:rand, ," +
                    "6:sameCaster, 7:invCaster, " +
                    "8:turnCasterTowardTarget, " +
                    "9:turnTargetTowardCaster" +
                    "10:perpendiculaire caster, " +
                    "11:inverse target", ParamLevel.CONFIG)));
    
    @Override
    public ParamsDescriptor getParamsDescriptor() {
        return DESCRIPTOR;
    }
    
    /**
     * Borrows an instance from the shared pool and records the pool on it; if borrowing throws, a
     * fresh unpooled instance is built and the error logged, so a non-null effect is always
     * returned.
     */
    @Override
    public ChangeDirectionEffect copy() {
        ChangeDirectionEffect instance;
        try {
            instance = (ChangeDirectionEffect)PROTOTYPE.borrow();
            instance.pool = PROTOTYPE;
        } catch (Exception e) {
            instance = new ChangeDirectionEffect();
            instance.pool = null;
            instance.pooled = false;
            logger.error("Erreur lors d'un newInstance sur ChangeDirection : " + e.getMessage());
        }
        return instance;
    }
    
    @Override
    protected void applyChange(EffectTarget target, boolean newTarget) {
        // The target parameter is not read; the effect acts on the target field, which
        // chooseDirection may have swapped for the caster.
        if (this.target == null) {
            finish(true);
            return;
        }
        
        Direction newDirection = Direction.fromIndex(this.directionIndex);
        // NONE means no turn (no target, an unknown type or a target flagged against orientation)
        // and ends the effect at once.
        if (newDirection == Direction.NONE) {
        	finish(true);
            return;
        }
        
        Direction oldDirection = this.target.getDirection();
        
        this.target.setDirection(newDirection);
        
        // If the target already faced that way, the effect ends right away.
        if (oldDirection == newDirection) {
        	finish(true);
        }
    }
    
    @Override
    public void chooseDirection(EffectTarget target) {
        // The level selects which configured value the registry returns for parameter 0; with no
        // registry the type falls back to RANDOM.
        short vals = getLevel();
        
        // Determine direction
        if (this.ruleRegistry != null) {
            this.directionIndex = this.ruleRegistry.getValue(0, vals, RandomizationMode.RANDOM);
        } else {
            this.directionIndex = RANDOM;
        }
        
        // A random type becomes one of the fixed diagonal types, rolled between NORTHWEST and
        // SOUTHWEST, before the switch maps it.
        if (this.directionIndex == RANDOM) {
            this.directionIndex = Dice.roll(NORTHWEST, SOUTHWEST);
        }
        
        if (this.target == null) {
            directionIndex = Direction.NONE.getIndex();
            return;
        }
        
        Direction currentDirection;
        // Each case maps a type to a Direction, so after the switch directionIndex holds a
        // Direction index rather than a type.
        switch (directionIndex) {
            case 0: // direction de la case
                // For type 0, the vector is built from the target's cell and altitude, followed by
                // the origin's coordinates.
                Vector3i vector = new Vector3i(this.target.getWorldCellX(), this.target.getWorldCellY(), this.target.getWorldCellAltitude(), origin.getX(), origin.getY(), origin.getZ());
                currentDirection = vector.toDirection();
                break;
            case NORTHWEST:
                currentDirection = Direction.NORTH_WEST;
                break;
            case NORTHEAST:
                currentDirection = Direction.NORTH_EAST;
                break;
            case SOUTHEAST:
                currentDirection = Direction.SOUTH_EAST;
                break;
            case SOUTHWEST:
                currentDirection = Direction.SOUTH_WEST;
                break;
            case SAME_CASTER:
                currentDirection = caster.getDirection();
                break;
            case INVERSE_CASTER:
                currentDirection = caster.getDirection().opposite2D();
                break;
            // The vector runs from the caster's cell to the target's cell; the target is then
            // replaced by the caster, so applyChange turns the caster.
            case TURN_CASTER_TOWARD_TARGET:
                vector = new Vector3i(caster.getWorldCellX(), caster.getWorldCellY(), caster.getWorldCellAltitude(), this.target.getWorldCellX(), this.target.getWorldCellY(), this.target.getWorldCellAltitude());
                currentDirection = vector.toDirection();
                this.target = caster;
                break;
            case TURN_TARGET_TOWARD_CASTER:
                vector = new Vector3i(this.target.getWorldCellX(), this.target.getWorldCellY(), this.target.getWorldCellAltitude(), caster.getWorldCellX(), caster.getWorldCellY(), caster.getWorldCellAltitude());
                currentDirection = vector.toDirection();
                break;
            case PERPENDICULAR_CASTER:
                Direction mypose = caster.getDirection();
                // The caster's deltas are passed swapped: a caster with dx 1 and dy 0 yields
                // Direction.fromDeltas(0, 1).
                currentDirection = Direction.fromDeltas(mypose.dy, mypose.dx);
                break;
            case INVERSE_TARGET:
                currentDirection = this.target.getDirection().opposite2D();
                break;
            default:
                // Any other type, such as one outside 0 to 11, gives NONE.
                currentDirection = Direction.NONE;
        }
        // A target with this flag is never turned; for type 8, the flag is checked on the caster,
        // which is now the target.
        if (this.target == null || this.target.hasProperty(StatFlag.DO_NOT_ORIENTATE_FIGHTER_DURING_FIGHT)) {
            currentDirection = Direction.NONE;
        }
        this.directionIndex = currentDirection.getIndex();
    }
    
    @Override
    public boolean usesCaster() {
        return true;
    }
    
    @Override
    public boolean usesTarget() {
        return true;
    }

    @Override
    public boolean usesTargetCell() {
        return true;
    }
}
