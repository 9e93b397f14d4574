/*
 * A progress value whose current and maximum amounts are sums over the characteristics it is built
 * from; each characteristic is given the skill through register during construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class BaseSkill extends AbstractProgressValue
{
    protected final ArrayList<Characteristic> parts;
    
    public BaseSkill(final Characteristic characteristic, final GameCharacter character, final Characteristic... characteristics) {
        // The shorter constructor passes -1 as the byte argument.
        this(characteristic, character, (byte)(-1), characteristics);
    }
    
    public BaseSkill(final Characteristic characteristic, final GameCharacter character, final byte b, final Characteristic... characteristics) {
        super(characteristic, b, character);
        this.parts = new ArrayList<Characteristic>();
        this.parts.addAll(Arrays.asList(characteristics));
        for (int size = this.parts.size(), i = 0; i < size; ++i) {
            this.parts.get(i).register(this);
        }
    }
    
    @Override
    protected int getValue() {
        // Example: parts with values 3 and 5 give 8, and with no parts the sum is 0; the int total
        // wraps if the parts are very large.
        int n = 0;
        for (int size = this.parts.size(), i = 0; i < size; ++i) {
            n += this.parts.get(i).value();
        }
        return n;
    }
    
    @Override
    protected int getMax() {
        int n = 0;
        for (int size = this.parts.size(), i = 0; i < size; ++i) {
            n += this.parts.get(i).max();
        }
        return n;
    }
}
