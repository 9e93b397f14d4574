package unnamed;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Condition that holds only when every effect in its list reports valid.
 */
public class AllEffectsCondition extends NegatableCondition
{
    public static final byte TYPE_ID = 6;
    /**
     * writeContent and readContent keep this order.
     */
    private final ArrayList<ItemEffect> effects;

    public AllEffectsCondition() {
        super();
        this.effects = new ArrayList<ItemEffect>(2);
    }

    public void addEffect(final ItemEffect effect) {
        this.effects.add(effect);
    }

    /**
     * Returns the live list, so changes made by the caller affect this condition.
     */
    public ArrayList<ItemEffect> getEffects() {
        return this.effects;
    }

    @Override
    public boolean evaluate() {
        // An empty list never enters the loop and evaluates to true.
        for (int i = this.effects.size() - 1; i >= 0; --i) {
            // Effects are checked from the last one back, and the first invalid one ends the
            // check.
            if (!this.effects.get(i).isValid()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public byte getKind() {
        return TYPE_ID;
    }

    @Override
    public void readContent(final ByteReader buffer) {
        // The count is a signed byte, so a negative count reads no effects.
        for (byte n = buffer.readByte(), i = 0; i < n; ++i) {
            this.effects.add(ItemEffectSerializer.read(buffer));
        }
    }

    @Override
    public void writeContent(final DataWriter buffer) throws IOException {
        // Keep at most 127 effects: a larger size wraps to a negative byte, and readContent then
        // reads none back.
        buffer.writeByte((byte)this.effects.size());
        for (int i = 0, size = this.effects.size(); i < size; ++i) {
            final ItemEffect effect = this.effects.get(i);
            ItemEffectSerializer.write(buffer, effect);
        }
    }

    @Override
    public String describe() {
        final StringBuilder effectsString = new StringBuilder("{");
        for (int i = 0, size = this.effects.size(); i < size; ++i) {
            if (i > 0) {
                // Effects are joined with " ET ", e.g. "{a ET b}"; an empty list gives "{}".
                effectsString.append(" ET ");
            }
            effectsString.append(this.effects.get(i).toString());
        }
        effectsString.append("}");
        return effectsString.toString();
    }

    @Override
    public ItemEffect clone() {
        final AllEffectsCondition clone = new AllEffectsCondition();
        clone.setNegated(this.isReady());
        // Each effect is cloned, so the copy holds no effect objects of this list.
        for (int i = 0, size = this.effects.size(); i < size; ++i) {
            clone.addEffect(this.effects.get(i).clone());
        }
        return clone;
    }
}
