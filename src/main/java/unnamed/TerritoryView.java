/*
 * Exposes one territory's data and its cached protector entity as named fields for a data-provider
 * view. The constructor looks the entity up in ProtectorCache by territory id and copies the
 * territory's nation onto it when the two differ. getFieldValue dispatches on the field-name
 * constants. Most values are computed fresh from the territory, but the satisfaction flag list and
 * the loaded animation widget are built once and kept. Both buff fields push a
 * satisfaction-derived render state into the entity's movement before reading its spells or auras.
 */
package unnamed;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;

public class TerritoryView extends BaseDataProvider {
    public static final String NAME = "name";
    public static final String TERRITORY_NAME = "territoryName";
    public static final String CASH = "cash";
    public static final String TAXES = "taxes";
    public static final String SATISFACTION = "satisfaction";
    public static final String ANIMATION = "animation";
    public static final String ANIM_NAME = "animName";
    public static final String BUFFS = "buffs";
    public static final String SHUKRUTE_BUFFS = "shukruteBuffs";
    public static final String IN_CHAOS = "inChaos";
    
    private NationProtectorInfo territory = null;
    private CharacterEntity state = null;
    
    private DirectionalWidget animation = null;
    /**
     * Filled on the first SATISFACTION read and only rebuilt while still null, so later
     * satisfaction changes do not alter it.
     */
    private ArrayList satisfactionList = null;
    
    public TerritoryView(NationProtectorInfo territory) {
        
        super();
        
        this.territory = territory;
        // The result is dereferenced right away, so the cache must hold an entry for this
        // territory id.
        this.state = ProtectorCache.INSTANCE.getProtector(territory.getId());
        
        // Keep the cached state's nation in sync with the territory
        if (state.getNation() != this.territory.getNation()) {
            state.setNation(this.territory.getNation());
        }
    }
    
    /**
     * TERRITORY_NAME, ANIMATION and ANIM_NAME are not listed here, although getFieldValue still
     * answers them.
     */
    public static final String[] FIELD_NAMES = {NAME, CASH, TAXES, SATISFACTION, BUFFS, SHUKRUTE_BUFFS, IN_CHAOS};
    
    @Override
    public String[] getFields() {
        return FIELD_NAMES;
    }

    @Override
    public Object getFieldValue(String field) {
        
        if (field.equals(NAME)) {
            
            // The chaos suffix, with its leading space, is added only while the territory is in
            // chaos.
            final String baseName =     LocalizationManager.getInstance().getFormattedString(48, getTerritoryId());
            final String chaosText =    territory.isChaos() ? (" " + LocalizationManager.getInstance().getString("chaos.label")) : "";
            
            return baseName + chaosText;
        }
        
        if (field.equals(TERRITORY_NAME))
            return state.getTitle();
        
        if (field.equals(CASH))
            return DecimalFormat.getIntegerInstance().format(getCash()) + " §";
        
        if (field.equals(SATISFACTION)) {
            if (satisfactionList == null) {
                final int total =           territory.getMaxSatisfaction();
                final int availableCount =  territory.getSatisfaction();
                
                // One flag per slot, true for the first availableCount slots: max 5 and
                // satisfaction 3 give [true, true, true, false, false], and a zero maximum gives
                // an empty list.
                satisfactionList = new ArrayList(total);
                for (int i=0; i<total; i++)
                    satisfactionList.add(i < availableCount);
            }
            
            return satisfactionList;
        }
        
        if (field.equals(ANIMATION))
            return getAnimation();
        
        if (field.equals(ANIM_NAME))
            return getAnimName();
        
        if (field.equals(TAXES))
            return (int)(getTaxRate() * 100) + " %";
        
        if (field.equals(BUFFS)) {
            final IntArrayList auras = state.getAuras();
            final ArrayList result = new ArrayList();
            
            // This local shadows the entity field, which is why the entity is reached through
            // this.state below.
            final RenderState state = RenderState.fromSatisfaction(territory.getSatisfaction(), territory.getMaxSatisfaction());
            this.state.getMovement().update(state);
            
            // In the undefined state, MDC spells are listed unsorted with the flag false, and null
            // is returned when the entity has no spell list.
            if (state == RenderState.UNDEFINED) {
                if (this.state.getSpells() == null)
                    return null;
                
                for (ElementGroup2 element: this.state.getSpells())
                    if (element.getKind() == MarkerType.MDC)
                        result.add(new ProtectorBuff(element, this.state, false));
            }
            else {
                // Each aura id is resolved through BuffRegistry; unknown ids and non-MDC buffs are
                // skipped.
                final ArrayList activeBuffs = new ArrayList();
                final int auraCount = auras.size();
                for (int i=0; i<auraCount; i++) {
                    final ElementGroup2 element = BuffRegistry.INSTANCE.getBuff(auras.get(i));
                    if (element != null && element.getKind() == MarkerType.MDC)
                        activeBuffs.add(element);
                }
                
                // A summary entry with no element comes first, flagged true whenever any aura id
                // exists, even if none resolved; sorting may move it.
                result.add(new ProtectorBuff(null, this.state, auras.size() != 0));
                final int buffCount = activeBuffs.size(); 
                
                for (int i=0; i<buffCount; i++) {
                    ElementGroup2 element = (ElementGroup2) activeBuffs.get(i);
                    result.add(new ProtectorBuff(element, this.state));
                }
                
                // Only this branch is sorted.
                Collections.sort(result, BuffSorting.COMPARATOR);
            }
            
            return result;
        }
        
        if (field.equals(SHUKRUTE_BUFFS)) {
            final ArrayList result = new ArrayList();

            // This field filters spells by SHUKRUTE in every render state, and yields null when
            // the entity has no spells.
            final RenderState state = RenderState.fromSatisfaction(territory.getSatisfaction(), territory.getMaxSatisfaction());
            this.state.getMovement().update(state);

            if (this.state.getSpells() == null)
                return null;

            for (ElementGroup2 element: this.state.getSpells())
                if (element.getKind() == MarkerType.SHUKRUTE)
                    result.add(new ProtectorBuff(element, this.state, false));

            return result;
        }

        if (field.equals(IN_CHAOS))
            return territory.isChaos();
        
        // Unrecognized field names yield null.
        return null;
    }
    
    /**
     * Returns current cash deposited to the territory
     */
    public int getCash() { return territory.getCash(); }
    
    /**
     * Returns current satisfaction ratio
     * @return value between 0.0f and 1.0f, or -1f when there is no satisfaction total
     */
    public float getSatisfactionRatio() {
        // For example, 3 of 4 gives 0.75.
        return (territory.getMaxSatisfaction() == 0) ? -1f : ((float)territory.getSatisfaction() / territory.getMaxSatisfaction());
    }
    
    /**
     * Returns a total satisfaction count
     */
    public int getSatisfactionTotal() { return territory.getMaxSatisfaction(); }
    
    /**
     * Checks whether satisfaction state is maximal
     */
    public boolean isSatisfied() { return (getSatisfactionTotal() == 0) || (getSatisfactionTotal() == territory.getSatisfaction()); }
    
    /**
     * Returns the current satisfaction count
     */
    public int getSatisfiedCount() { return territory.getSatisfaction(); }
    
    /**
     * Returns tax rate as a fraction
     */
    public float getTaxRate() { return territory.getFleaTaxValue(); }
    
    /**
     * Returns the territory id
     */
    public int getTerritoryId() { return territory.getId(); }
    
    /**
     * Returns a state of an animation
     */
    public Mood getAnimState() {
        
        // This uses the same satisfaction-derived render state that the buff fields push into the
        // entity's movement.
        return Mood.fromRenderState(RenderState.fromSatisfaction(territory.getSatisfaction(), territory.getMaxSatisfaction()));
    }
    
    /**
     * Returns a current avatar animation name
     */
    public String getAnimName() {
        return getAnimState().getAnimationName();
    }
    
    /**
     * Returns loaded avatar animation
     */
    public DirectionalWidget getAnimation() {
        
        // A failed load returns null without caching anything, so the next call tries to load
        // again.
        if (animation == null) {
            DirectionalWidget anim = new DirectionalWidget(StatueSettings.getInstance(), 0, 0, 0);
            
            // For example, territory 7 gives "7.anm", and the ANMGUIPath message string is used as
            // its prefix.
            String s = territory.getId() + ".anm";
            try {
                anim.load(Messages.getInstance().getString("ANMGUIPath") + s, true);
            } catch (IOException ex) {
                return null;
            } catch (RuntimeException ex) {
                return null;
            }
            // Only the bare file name is recorded, not the prefixed path.
            anim.setFileName(s);
            
            animation = anim;
        }
        
        // This runs on every call, so the cached widget follows the current satisfaction mood.
        final String animName = getAnimName();
        animation.setAnimName(animName);
        animation.setDefaultAnimName(animName);
        
        return animation;
    }
    
    /**
     * Returns a name of the territory
     */
    public String getTerritoryName() {
        return state.getTitle();
    }
}
