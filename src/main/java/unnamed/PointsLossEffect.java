/*
 * Defines an effect that lowers one characteristic of its target by the effect's value. Copies are
 * borrowed from a shared pool. If borrowing throws, a plain unpooled instance is made instead and
 * the error is logged. Before it acts, an optional chance taken from the effect parameters may
 * cancel it. A target with the MP-loss immunity flag is unaffected, and restoring the full amount
 * ends the effect.
 */
package unnamed;

/**
 * Effect which reduces a characteristic of the holder
 */
public class PointsLossEffect extends BaseCharacEffect
{

    private static final EffectAreaPool POOL = new NamedPool( new PointsLossEffectFactory() );

    public PointsLossEffect() {}

    public PointsLossEffect( final Attribute obj )
    {
        super( obj );
    }

    public PointsLossEffect( final Attribute obj, final boolean flag )
    {
        super( obj, flag );
    }

    @Override
    public PointsLossEffect copy()
    {
        PointsLossEffect instance;
        try {
            instance = (PointsLossEffect)POOL.borrow();
            instance.pool = POOL;
        } catch ( final Exception e ) {
            instance = new PointsLossEffect();
            instance.pool = null;
            instance.pooled = false;
            log.error( "Erreur lors d'un checkOut sur un CharacLoss : " + e.getMessage() );
        }
        // Only the characteristic and context are carried over; other state comes from whatever
        // the pool or constructor supplied.
        instance.charac = charac;
        instance.context = context;
        return instance;
    }

    @Override
    public void updateStats()
    {
        super.updateStats();
        if( charac == null ) return;
        // For category 0 the characteristic is treated as a FighterCharacteristic. Its linked
        // state is recorded if it has one, and CHRAGE then overrides that with a fixed state id.
        if( charac.getCategory() == 0 ) {
            final FighterCharacteristic instance = (FighterCharacteristic)charac;
            if( instance.hasLinkedState() ) appliedStateId.set( instance.getLinkedStateId() );
            if( instance == FighterCharacteristic.CHRAGE ) {
                appliedStateId.set( 2140 );
            }
        }
    }

    @Override
    boolean isImmune()
    {
        if( super.isImmune() ) return true;
        // Only MP loss is checked against this flag; other characteristics rely on the inherited
        // immunity.
        if( charac == FighterCharacteristic.MP && getTarget().hasProperty( StatFlag.IMMUNE_TO_MP_LOSS ) ) return true;
        return false;
    }

    @Override
    void restore( final BoundedValue val )
    {
        // The value shrinks by what restoration gives back, and once nothing remains to lose the
        // effect ends.
        value = val.restoreAmount( value );
        if( value == 0 ) terminate();
    }

    @Override
    public boolean canAct()
    {
        if( hasApplicationChance() ) {
            int chanceVal = rollChance();
            // the effect is cancelled when the random roll exceeds the chance
            if( chanceVal < 100 && chanceVal < Dice.roll( 100 ) ) {
                // With value zeroed, apply would remove nothing from the target.
                value = 0;
                return false;
            }
        }
        return super.canAct();
    }

    protected int rollChance()
    {
        // The chance is read from the fourth parameter (index 3). A missing or negative chance
        // yields 100, which canAct never cancels. Example: a chance of 60 with a bonus of 50
        // clamps to 100.
        int chance = -1;
        if( effectParams != null && effectParams.getParamCount() >= 4 ) {
            chance = effectParams.getIntValue( 3, getLevel(), RandomizationMode.RANDOM );
        }
        if( chance < 0 ) return 100;
        if( !BonusSource.hasBonus( this ) ) return chance;
        return MathUtil.clamp( chance + BonusSource.getBonus( this ), 0, 100 );
    }

    @Override
    void apply()
    {
        getTarget().getCharacteristic( charac ).loseAmount( value );
    }
}
