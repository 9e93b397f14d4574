/*
 * Presents an ActiveEffect's EffectDefinition as an EffectDefinition itself. Nothing is copied:
 * each forwarding getter calls delegate.getEffect() at the moment it is read. The three numeric
 * value getters share one rule at index 0. For a ValueHolderC whose definition yields -1 or -2
 * there, or for a CharacteristicGain whose subtype is 4, they return the holder's getValue()
 * instead of the definition's number. Behaviour flags such as stackable or infinite are fixed at
 * false rather than forwarded, and instantiate returns null.
 */
package unnamed;

import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

/**
 * EffectDefinition view over a holder's effect. Most getters forward to the delegate's effect, while
 * mutators do nothing and collection or trigger getters return null, false or 0.
 */
public class DelegatingValueWrapper extends EffectDefinition {
    /**
     * Source of every forwarded value. It is assigned only in the constructor and never
     * null-checked, so a null delegate makes each forwarding method throw NullPointerException.
     */
    private ActiveEffect<EffectDefinition, Metrics> delegate;

    public DelegatingValueWrapper(ActiveEffect<EffectDefinition, Metrics> delegate) {
        this.delegate = delegate;
    }

    public byte getByteValue() {
        return this.delegate.getEffect().getByteValue();
    }

    public float[] getFloatArray() {
        return this.delegate.getEffect().getFloatArray();
    }

    public int getSubtype() {
        return this.delegate.getEffect().getSubtype();
    }

    /**
     * Works in up to two steps. First comes an index-0 check that may return the holder's
     * getValue(). Otherwise the definition's own getLevelValue is called with the caller's index,
     * level and mode.
     */
    public int getLevelValue(int index, short level, RandomizationMode mode) {
        int value;
        if(this.delegate instanceof ValueHolderC && index == 0) {
            // This probe ignores the caller's mode and uses LIKE_PREVIOUS_LEVEL, only to test for
            // the sentinels. Any other result is discarded, and the call below is made again with
            // the caller's mode.
            value = this.delegate.getEffect().getLevelValue(0, level, RandomizationMode.LIKE_PREVIOUS_LEVEL);
            // Example: a ValueHolderC whose definition yields -2 here returns delegate.getValue(),
            // say 15. A result of 7 instead falls through to the second call.
            if(value == -1 || value == -2) {
                return this.delegate.getValue();
            }
        } else if(this.delegate instanceof CharacteristicGain && this.getSubtype() == 4 && index == 0) {
            return this.delegate.getValue();
        }

        value = this.delegate.getEffect().getLevelValue(index, level, mode);
        return value;
    }

    /**
     * Uses the same index-0 rules as getLevelValue, comparing the sentinels as -1.0F and -2.0F and
     * returning getValue()'s result as a float.
     */
    public float getFloatValue(int index, short level) {
        float value;
        if(this.delegate instanceof ValueHolderC && index == 0) {
            value = this.delegate.getEffect().getFloatValue(0, level);
            if(value == -1.0F || value == -2.0F) {
                return this.delegate.getValue();
            }
        } else if(this.delegate instanceof CharacteristicGain && this.getSubtype() == 4 && index == 0) {
            return this.delegate.getValue();
        }

        value = this.delegate.getEffect().getFloatValue(index, level);
        return value;
    }

    /**
     * Applies the same sentinel and subtype-4 substitution to getFloatAt, which takes no level
     * argument.
     */
    public float getFloatAt(int index) {
        float value;
        if(this.delegate instanceof ValueHolderC && index == 0) {
            value = this.delegate.getEffect().getFloatAt(0);
            if(value == -1.0F || value == -2.0F) {
                return this.delegate.getValue();
            }
        } else if(this.delegate instanceof CharacteristicGain && this.getSubtype() == 4 && index == 0) {
            return this.delegate.getValue();
        }

        value = this.delegate.getEffect().getFloatAt(index);
        return value;
    }

    public boolean isFlagA() {
        return this.delegate.getEffect().isFlagA();
    }

    public boolean isFlagB() {
        return this.delegate.getEffect().isFlagB();
    }

    public boolean isFlagC() {
        return this.delegate.getEffect().isFlagC();
    }

    public boolean isFlagD() {
        return this.delegate.getEffect().isFlagD();
    }

    /**
     * The result comes from the wrapped definition's clone(), not from a new
     * DelegatingValueWrapper. The copy therefore does not carry the index-0 substitutions above.
     */
    public EffectDefinition clone() {
        return this.delegate.getEffect().clone();
    }

    public boolean isFlagF() {
        return this.delegate.getEffect().isFlagF();
    }

    public boolean isFlagG() {
        return this.delegate.getEffect().isFlagG();
    }

    public boolean isFlagH() {
        return this.delegate.getEffect().isFlagH();
    }

    public int getCountA() {
        return this.delegate.getEffect().getCountA();
    }

    public int getCountB() {
        return this.delegate.getEffect().getCountB();
    }

    public CastCriteria getCategory() {
        return this.delegate.getEffect().getCategory();
    }

    @Override
    public float getShortValue(short memoryOffset) {
        return this.delegate.getEffect().getShortValue(memoryOffset);
    }

    public float getWeight() {
        return this.delegate.getEffect().getWeight();
    }

    /**
     * The effect-list mutators are empty, so adding, removing or linking effects through this view
     * never reaches the definition.
     */
    public void addEffect(BaseEffect baseEffect) {
    }

    public void removeEffect(BaseEffect baseEffect) {
    }

    public void addLinkedEffect(BaseEffect baseEffect) {
    }

    public void removeLinkedEffect(BaseEffect baseEffect) {
    }

    public void addChildEffect(BaseEffect baseEffect) {
    }

    /**
     * The iterators, getChildEffects and getBaseSpriteList return null rather than empty values,
     * so callers must null-check before iterating.
     */
    public Iterator<BaseEffect> effectIterator() {
        return null;
    }

    public Iterator<BaseEffect> linkedEffectIterator() {
        return null;
    }

    public PathFinderBase getBaseSpriteList() {
        return null;
    }

    /**
     * The rate and remaining count are fixed at 0, and setRemainingCount ignores its argument.
     */
    public float getRate() {
        return 0.0F;
    }

    public int getRemainingCount() {
        return 0;
    }

    public void setRemainingCount(int operationId) {
    }

    public void setEnabled(boolean enabled) {
    }

    public List<BaseEffect> getChildEffects() {
        return null;
    }

    public boolean hasEffect(BaseEffect effect) {
        return false;
    }

    public boolean hasLinkedEffect(BaseEffect effect) {
        return false;
    }

    public boolean hasChildEffect(BaseEffect effect) {
        return false;
    }

    public boolean canAddEffect(BaseEffect effect) {
        return false;
    }

    public boolean canRemoveEffect(BaseEffect effect) {
        return false;
    }

    public void setModifier(EffectModifier ownerRef) {
    }

    public void setOwnerRef(SpellSource ownerRef) {
    }

    public void setOwnerInfo(SpellTarget2 ownerInfo) {
    }

    public void setActive(boolean flagP) {
    }

    /**
     * These flags are read from the definition even though the matching setters here are no-ops.
     * isEnabled, isActive and isVisible therefore change only when the definition itself is
     * changed.
     */
    public boolean isEnabled() {
        return this.delegate.getEffect().isEnabled();
    }

    public boolean isActive() {
        return this.delegate.getEffect().isActive();
    }

    public void setVisible(boolean flagQ) {
    }

    public boolean isVisible() {
        return this.delegate.getEffect().isVisible();
    }

    public boolean isLocked() {
        return this.delegate.getEffect().isLocked();
    }

    /**
     * These are fixed at false whatever the definition says, so the view never reports itself
     * stackable, dispellable, persistent, triggered or linked.
     */
    public boolean isStackable() {
        return false;
    }

    public boolean isDispellable() {
        return false;
    }

    public boolean isPersistent() {
        return false;
    }

    public boolean isTriggered() {
        return false;
    }

    public boolean isLinked() {
        return false;
    }

    public byte getByteId() {
        return this.delegate.getEffect().getByteId();
    }

    public int getIndex() {
        return this.delegate.getEffect().getIndex();
    }

    public short getLevel() {
        return this.delegate.getEffect().getLevel();
    }

    public boolean hasValue(long value) {
        return this.delegate.getEffect().hasValue(value);
    }

    public ItemFlags<BoardTarget> getAxisValues() {
        return this.delegate.getEffect().getAxisValues();
    }

    /**
     * Every trigger set, including getCriterionTriggers, is null, and hasTriggers and hasFlag
     * return false. Code that walks triggers sees none on this view.
     */
    public BitSet getActionTriggers() {
        return null;
    }

    public BitSet getEndTriggers() {
        return null;
    }

    public BitSet getStartTriggers() {
        return null;
    }

    public BitSet getApplyTriggers() {
        return null;
    }

    public BitSet getUnapplyTriggers() {
        return null;
    }

    public BitSet getExecutionTriggers() {
        return null;
    }

    public boolean hasFlag(EffectFlag effectFlag) {
        return false;
    }

    public boolean hasTriggers() {
        return false;
    }

    public BitSet getCriterionTriggers() {
        return null;
    }

    /**
     * Returns null instead of creating an ActiveEffect, so this view cannot spawn new effect
     * instances. Callers must handle the null.
     */
    public ActiveEffect instantiate(SizedIterable effects, BoardTarget source, ContextProvider randomGenerator, EntityFactory<? extends ActionHandler5> entityFactory, int resultTarget, int resultValue, short compareValue, BoardTarget timeProvider, EffectParams effectParams) {
        return null;
    }

    public PathFinderBase getSpriteList() {
        return this.delegate.getEffect().getSpriteList();
    }

    public boolean isInfinite() {
        return false;
    }

    public long getFlags() {
        return this.delegate.getEffect().getFlags();
    }

    public short getShortId() {
        return this.delegate.getEffect().getShortId();
    }

    /**
     * Ignored, while getShortId forwards. The id can only be changed on the definition.
     */
    public void setShortId(short shortId) {
    }

    public boolean isReady() {
        return this.delegate.getEffect().isReady();
    }

    public boolean isDirty() {
        return this.delegate.getEffect().isDirty();
    }

    public SpellSource getOwnerRef() {
        return this.delegate.getEffect().getOwnerRef();
    }

    public SpellTarget2 getOwnerInfo() {
        return this.delegate.getEffect().getOwnerInfo();
    }

    public boolean isFlagO() {
        return this.delegate.getEffect().isFlagO();
    }

    public boolean isFlagP() {
        return this.delegate.getEffect().isFlagP();
    }

    public boolean isFlagQ() {
        return this.delegate.getEffect().isFlagQ();
    }

    public boolean isFlagR() {
        return this.delegate.getEffect().isFlagR();
    }
}
