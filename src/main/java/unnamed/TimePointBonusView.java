/*
 * Data provider behind one time-point bonus slot, answering named field lookups for its icon,
 * description, availability, unknown flag, stack count and size. It holds at most one effect,
 * because the constructor and setEffect each clear the list before adding a non-null effect.
 * setEffect and setDimension announce the fields they change through PropertyBus. incrementStack
 * changes the count without sending any notification.
 */
package unnamed;

import java.util.ArrayList;

public class TimePointBonusView extends BaseDataProvider
{
    
    public static final String ICON_URL = "iconUrl";
    public static final String DESCRIPTION = "description";
    public static final String IS_AVAILABLE = "isAvailable";
    public static final String IS_UNKNOWN = "isUnknown";
    public static final String DIMENSION = "dimension";
    public static final String STACK = "stack";
    
    private final ArrayList<EffectDefinition> effects = new ArrayList<EffectDefinition>();
    
    /**
     * When true, the description shows the unknown-bonus text even if an effect is set.
     */
    private boolean unknown;
    
    /**
     * Zero means the bonus is not available, and each call to incrementStack adds one.
     */
    private int stackCount = 0;
    
    /**
     * Defaults to 32 by 32 until setDimension resizes this same object in place.
     */
    private ExtendedDimension dimensionSize = new ExtendedDimension(32, 32);
    
    
    public TimePointBonusView(boolean unknown)
    {
        this(null, unknown);
    }
    
    public TimePointBonusView(EffectDefinition effect)
    {
        this(effect, false);
    }
    
    public TimePointBonusView(EffectDefinition effect, boolean unknown)
    {
        super();
        effects.clear();
        if (effect != null)
        {
            effects.add(effect);
        }
        
        this.unknown = unknown;
    }
    
    public EffectDefinition getFirstEffect()
    {
        if (effects.isEmpty())
            return null;
            
        return effects.get(0);
    }
    
    public void setEffect(EffectDefinition effect)
    {
        effects.clear();
        if (effect != null)
        {
            effects.add(effect);
        }
        
        PropertyBus.getInstance().notifyFieldsChanged(this, ICON_URL, DESCRIPTION);
    }
    
    public void incrementStack()
    {
        stackCount++;
    }
    
    public void setDimension(int width, int height)
    {
        dimensionSize.setSize(width, height);
        PropertyBus.getInstance().notifyFieldsChanged(this, DIMENSION);
    }
    
    @Override
    public String[] getFields()
    {
        return null;
    }
    
    /**
     * fieldName must not be null because equals is called on it. Unrecognised names, and an
     * ICON_URL request when no effect is set, fall through to null.
     */
    @Override
    public Object getFieldValue(String fieldName)
    {
        if (fieldName.equals(ICON_URL))
        {
            EffectDefinition firstEffect = getFirstEffect();
            if (firstEffect != null)
            {
                // The icon comes from the graphics id registered for the first effect's id,
                // resolved through Messages with the two path keys shown.
                return Messages.getInstance().resolveIconUrl("timePointBonusIconsPath", "defaultIconPath", BuffVisualRegistry.INSTANCE.getGfxId(firstEffect.getId()));
            }
        }
        else if (fieldName.equals(DESCRIPTION))
        {
            // The unknown flag is checked before the effect list, so it takes precedence over both
            // the no-bonus text and the real description.
            if (unknown)
            {
                return LocalizationManager.getInstance().getString("fight.timePointBar.unknownBonus");
            }
            else
            {
                if (effects.isEmpty())
                {
                    return LocalizationManager.getInstance().getString("fight.timePointBar.noBonus");
                }
                else
                {
                    StringBuffer buffer = new StringBuffer();
                    
                    EffectDescriptionRequest context = new EffectDescriptionRequest(effects, 0, (short) 1, true, DamageDisplayMode.EFFECTS_ONLY, 0);
                    ArrayList<String> content = ServerContext.describeEffects(context);
                    
                    // Lines are joined with a newline between them and none after the last, so
                    // descriptions A and B produce A, a newline, then B.
                    boolean first = true;
                    for (String modificationDescription : content)
                    {
                        if (!first)
                        {
                            buffer.append("\n");
                        }
                        else
                        {
                            first = false;
                        }
                        buffer.append(modificationDescription);
                    }
                    
                    return buffer.toString();
                }
            }
        }
        else if (fieldName.equals(IS_UNKNOWN))
        {
            return unknown;
        }
        else if (fieldName.equals(IS_AVAILABLE))
        {
            // Availability depends on the stack count alone, so a view with an effect but a count
            // of zero reports false.
            return stackCount != 0;
        }
        else if (fieldName.equals(STACK))
        {
            return stackCount;
        }
        else if (fieldName.equals(DIMENSION))
        {
            return dimensionSize;
        }
        
        return null;
    }
}
