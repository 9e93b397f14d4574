/*
 * Describes a zaap as a vehicle: a level range, a maximum count, a compiled access criterion and
 * an optional TravelLoadingInfo. Both constructors compile the criterion string. If compiling
 * throws, the error is logged and criteria stays null, and matches then accepts every character.
 * hasZaap counts a TravelLoadingInfo only if its animation name is not empty.
 */
package unnamed;

import org.apache.log4j.Logger;

public class Zaap extends VehicleDescriptor
{
    private static final Logger LOG;
    private final CastCriteria criteria;
    private final int minLevel;
    private final int maxLevel;
    private final int maxCount;
    private TravelLoadingInfo zaap;
    
    public Zaap(final long id, final int typeId, final int minLevel, final int maxLevel, final int maxCount, final String criterion) {
        // Base setup passes only id and type, whereas the second constructor also passes a world
        // id and a distribution source.
        super(id, typeId);
        CastCriteria compiled = null;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.maxCount = maxCount;
        try {
            compiled = CriterionCompiler.compile(criterion);
        }
        catch (Exception ex) {
            Zaap.LOG.error("Impossible de compiler le critère " + criterion + " sur le zaap " + id, ex);
        }
        // Set after the try block, so a failed compile leaves criteria null rather than stopping
        // construction.
        this.criteria = compiled;
    }
    
    public Zaap(final long id, final int typeId, final int minLevel, final int maxLevel, final int maxCount, final String criterion, final int worldId, final DistributionSource distributionSource) {
        super(id, typeId, worldId, distributionSource);
        CastCriteria compiled = null;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.maxCount = maxCount;
        try {
            compiled = CriterionCompiler.compile(criterion);
        }
        catch (Exception ex) {
            Zaap.LOG.error("Impossible de compiler le critère " + criterion + " sur le zaap " + id, ex);
        }
        this.criteria = compiled;
    }
    
    public int getMinLevel() {
        return this.minLevel;
    }
    
    public int getMaxLevel() {
        return this.maxLevel;
    }
    
    public int getMaxCount() {
        return this.maxCount;
    }
    
    public boolean matches(final CharacterBase context) {
        // A null criterion means no restriction. Otherwise this zaap is passed as the third
        // argument, together with the character's own criterion context.
        return this.criteria == null || this.criteria.isValid(context, null, this, context.getCriterionContext());
    }
    
    public void setZaap(final TravelLoadingInfo zaap) {
        this.zaap = zaap;
    }
    
    public boolean hasZaap() {
        // Needs both a TravelLoadingInfo and a non-empty animation name. A set info with a blank
        // name counts as no zaap.
        return this.zaap != null && !StringCodec.isNullOrEmpty(this.zaap.getAnimationName());
    }
    
    public TravelLoadingInfo getZaap() {
        return this.zaap;
    }
    
    static {
        LOG = Logger.getLogger(Zaap.class);
    }
}
