/*
 * Bounded integer stat with a current value, a base max and min, a percentage bonus on the max,
 * and absolute lower and upper limits. Setters clamp the value and bounds, report deltas or new
 * bounds to registered listeners, and call notifyChanged. value() clamps on read, so currentValue
 * can sit outside [min, max] for expandable types. While frozen, value changes are ignored, but
 * bounds can still move.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class Characteristic extends BoundedValue
{
    protected static final Logger logger = Logger.getLogger(Characteristic.class);

    /**
     * An expandable type lets set() raise currentValue above max(), up to upperLimit, and stops
     * applyMax from pulling it down.
     */
    private final FighterCharacteristic type;

    /**
     * Created on the first addListener call; it stays null until then, and each listener appears
     * at most once.
     */
    private List<CharacteristicListener> listeners;

    /**
     * When true, set, addCurrent and subCurrent change nothing, and applyMax and applyMin leave
     * currentValue where it is.
     */
    private boolean frozen;

    public static final byte DEFAULT_SIZE = 12;

    protected int currentValue;
    protected int baseMax;
    protected int baseMin;
    protected int upperLimit;
    protected int lowerLimit;
    /**
     * Percentage added to baseMax in max(); it can be negative.
     */
    protected int bonus;

    public Characteristic(FighterCharacteristic type, int lowerLimit, int upperLimit)
    {
        this.type = type;
        setLimits(lowerLimit, upperLimit);
    }

    @Override
    public FighterCharacteristic getStatType()
    {
        return type;
    }

    @Override
    public FighterCharacteristic getType()
    {
        return type;
    }

    public void addListener(CharacteristicListener listener)
    {
        if (listener == null) {
            return;
        }

        if (listeners == null) {
            listeners = new ArrayList<CharacteristicListener>();
            listeners.add(listener);
        } else if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void register(BoundedValue.Listener listener)
    {
        addListener(listener);
    }

    public boolean removeListener(CharacteristicListener listener)
    {
        if (listeners == null) {
            return false;
        }

        return listeners.remove(listener);
    }

    public boolean hasListener(CharacteristicListener listener)
    {
        if (listeners == null) {
            return false;
        }
        return listeners.contains(listener);
    }

    private void notifyListeners(ValueChangeType type, int value)
    {
        if (listeners == null || listeners.isEmpty()) {
            return;
        }

        for (CharacteristicListener listener : listeners) {
            listener.onValueChanged(type, value);
        }
    }

    @Override
    public int getBase()
    {
        return currentValue;
    }

    @Override
    public int value()
    {
        // Reads a clamped view: with min 0, max 100 and an expandable currentValue of 120, this
        // returns 100 while getBase returns 120.
        if (currentValue > max()) {
            return max();
        } else if (currentValue < min()) {
            return min();
        } else {
            return currentValue;
        }
    }

    public int getBaseMax()
    {
        return baseMax;
    }

    public int getBaseMin()
    {
        return baseMin;
    }

    @Override
    public int max()
    {
        // Integer math truncates. baseMax 200 with bonus 15 gives 200 + 3000/100 = 230, and
        // baseMax 7 with bonus 10 gives 7 + 0 = 7. The result is then clamped to the limits.
        return MathUtil.clamp(baseMax + baseMax * bonus / 100, lowerLimit,
                upperLimit);
    }

    @Override
    public int getBaseCap()
    {
        return baseMax;
    }

    @Override
    public int min()
    {
        return MathUtil.clamp(baseMin, lowerLimit, upperLimit);
    }

    @Override
    public int addBaseCap(int deltaPercent)
    {
        // Returns deltaPercent as applied. currentValue is not re-clamped here; value() clamps it
        // on read.
        int oldValue = bonus;
        bonus += deltaPercent;
        notifyChanged();
        return bonus - oldValue;
    }

    public int getLowerLimit()
    {
        return lowerLimit;
    }

    public int getUpperLimit()
    {
        return upperLimit;
    }

    @Override
    public void set(int newValue)
    {
        set(newValue, true);
    }

    private void set(int newValue, boolean updateCap)
    {
        if (frozen) {
            return;
        }

        // Deltas are measured on the clamped value(), so listeners see how much the visible value
        // changed, not the raw field.
        int oldValue = value();

        if (type != null && type.isExpandable())
        {
            currentValue = MathUtil.clamp(newValue, min(),
                    upperLimit);
        } else {
            currentValue = MathUtil.clamp(newValue, min(),
                    max());
        }

        // Nothing is reported when the visible value is unchanged. updateCap false, used by reset,
        // skips notifyChanged but still informs listeners.
        if (oldValue != value()) {
            if (updateCap) {
                notifyChanged();
            }

            if (value() > oldValue) {
                notifyListeners(ValueChangeType.VALUE_ADDED, value() - oldValue);
            } else {
                notifyListeners(ValueChangeType.VALUE_SUBSTRACTED,
                        oldValue - value());
            }
        }
    }

    public void copyFrom(Characteristic o)
    {
        // Types are compared by reference. On a mismatch this logs and leaves this stat untouched.
        if (o.type != type) {
            logger.error("Trying to assign a " + o.type + " charac to a "
                    + type + " one.");
            return;
        }

        // Limits are copied first and bonus before setMin and set, so each clamp uses the copied
        // bounds. setMin receives the source's effective min().
        setLowerLimit(o.getLowerLimit());
        setUpperLimit(o.getUpperLimit());
        setMax(o.baseMax);
        bonus = o.bonus;
        setMin(o.min());
        set(o.value());
    }

    @Override
    public int addCurrent(int value)
    {
        if (frozen) {
            return 0;
        }

        int oldValue = currentValue;
        // A long prevents overflow in max() - value(). With max 100 and value 90, adding 25
        // exceeds 10, so set(max(max(), currentValue)) caps the value without lowering an
        // expandable value above max. The result is the raw change, here +10.
        long maxDelta = (long) max() - value();
        int desiredValue = currentValue + value;

        if (value > maxDelta) {
            set(Math.max(max(), currentValue));
        } else {
            set(desiredValue);
        }
        return currentValue - oldValue;
    }

    @Override
    public int subCurrent(int value)
    {
        if (frozen) {
            return 0;
        }

        int oldValue = currentValue;

        // With value 30 and min 0, subtracting 50 exceeds 30, so the value is set to 0 and the
        // method returns 30.
        if (value > (long)value() - min()) {
            set(min());
        } else {
            set(currentValue - value);
        }

        return oldValue - currentValue;
    }

    @Override
    public void setMax(int newMax)
    {
        applyMax(newMax, true);
    }

    private void applyMax(int newMax, boolean updateCap)
    {
        baseMax = newMax;

        // set the baseMax not lower than the min value
        baseMax = baseMax > baseMin ? baseMax : baseMin;

        // A non-expandable current value above the new effective max is lowered to it, unless
        // frozen.
        if (!frozen && currentValue > max() && (type == null || !type.isExpandable())) {
            currentValue = max();
        }

        // MAX_SET is sent with the effective max even when it did not change.
        notifyListeners(ValueChangeType.MAX_SET, max());

        if (updateCap) {
            notifyChanged();
        }
    }

    @Override
    public void setMin(int newMin)
    {
        applyMin(newMin, true);
    }

    private void applyMin(int newMin, boolean updateCap)
    {
        baseMin = newMin;

        // set the baseMin not higher than the max value
        baseMin = baseMax < baseMin ? baseMax : baseMin;

        if (!frozen && currentValue < min()) {
            currentValue = min();
        }

        if (updateCap) {
            notifyChanged();
        }

        // Unlike applyMax, MIN_SET is sent after notifyChanged.
        notifyListeners(ValueChangeType.MIN_SET, min());
    }

    @Override
    public int addBaseMax(int value)
    {
        // prevent overflow
        if (baseMax == Integer.MAX_VALUE) {
            return baseMax;
        } else {
            setMax(baseMax + value);
            return baseMax;
        }
    }

    @Override
    public int addBaseMin(int value)
    {
        if (baseMin == Integer.MIN_VALUE) {
            return baseMin;
        } else {
            setMin(baseMin + value);
            return baseMin;
        }
    }

    private void setLimits(int l1, int l2)
    {
        // Orders the arguments, so (10, 0) gives lowerLimit 0 and upperLimit 10.
        lowerLimit = l1 < l2 ? l1 : l2;
        upperLimit = l1 > l2 ? l1 : l2;
    }

    public void setUpperLimit(int newUpperLimit)
    {
        upperLimit = Math.max(newUpperLimit, lowerLimit);
    }

    public void setLowerLimit(int newLowerLimit)
    {
        lowerLimit = Math.min(newLowerLimit, upperLimit);
    }

    @Override
    public void reset()
    {
        // baseMin is set first so applyMax floors against the type minimum, not the old baseMin.
        // currentValue and bonus are zeroed before set, so the default is clamped to fresh bounds.
        // Listeners are cleared only after set, so they still hear that change; one notifyChanged
        // follows.
        baseMin = type.getMinimum();
        applyMax(type.getMaximum(), false);
        applyMin(type.getMinimum(), false);
        currentValue = 0;
        bonus = 0;
        set(type.getDefaultValue(), false);

        if (listeners != null) {
            listeners.clear();
        }

        notifyChanged();
    }

    public void copyBase(Characteristic charac)
    {
        // Copies raw base values without the bonus. setMax runs first so setMin is not capped by
        // this stat's old max.
        setMax(charac.baseMax);
        setMin(charac.baseMin);
        set(charac.currentValue);
    }

    public void copyFull(Characteristic charac)
    {
        setMax(charac.baseMax);
        setMin(charac.baseMin);
        // The bonus is assigned directly, without its own notification, before set, which then
        // clamps against the new max.
        bonus = charac.bonus;
        set(charac.currentValue);
    }

    public void copyScaled(Characteristic charac, int percent)
    {
        // Integer scaling truncates: percent 50 turns baseMax 301 into 150, and bonus 15 into 7.
        setMax(charac.baseMax * percent / 100);
        setMin(charac.baseMin * percent / 100);
        bonus = charac.bonus * percent / 100;
        set(charac.currentValue * percent / 100);
    }

    public void freeze()
    {
        // Bounds setters still work while frozen; only value changes are blocked.
        frozen = true;
    }

    public void unfreeze()
    {
        frozen = false;
    }
}
