/*
 * Filters world events down to strength events of one state type whose strength lies within
 * optional bounds. It is written as the state type's byte id followed by the minimum and maximum
 * as shorts, and read back in the same order; clone copies all three fields into a new condition.
 */
package unnamed;

import java.io.IOException;

public class StrengthCondition implements Filter2<SoundTarget> {
    public static final byte TYPE_STRENGTH = 0x02;

    private Terrain stateType;
    /**
     * -1 means no bound on that side; the default constructor leaves both bounds unset and
     * stateType null.
     */
    private short minStrength = -1;
    private short maxStrength = -1;

    public StrengthCondition() {
    }

    public StrengthCondition(Terrain stateType, short minStrength, short maxStrength) {
        this.stateType = stateType;
        this.minStrength = minStrength;
        this.maxStrength = maxStrength;
    }

    public Terrain getStateType() {
        return this.stateType;
    }

    public void setStateType(Terrain stateType) {
        this.stateType = stateType;
    }

    public short getMinStrength() {
        return this.minStrength;
    }

    public void setMinStrength(short minStrength) {
        this.minStrength = minStrength;
    }

    public short getMaxStrength() {
        return this.maxStrength;
    }

    public void setMaxStrength(short maxStrength) {
        this.maxStrength = maxStrength;
    }

    @Override
    public boolean accept(SoundTarget worldEvent) {
        if (worldEvent.getCode() != TYPE_STRENGTH) {
            return false;
        }

        // The cast rests on type code 0x02 always marking an AttackEvent.
        AttackEvent ase = (AttackEvent) worldEvent;

        if (ase.getStateType() != this.stateType) {
            return false;
        }

        // Bounds are inclusive: with min 10 and max 20, strengths 10 and 20 pass while 9 and 21
        // fail; since -1 means unset, a bound of exactly -1 acts as none.
        if (this.minStrength != -1) {
            if (ase.getStrength() < this.minStrength) {
                return false;
            }
        }

        if (this.maxStrength != -1) {
            if (ase.getStrength() > this.maxStrength) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void read(ByteReader reader) {
        this.stateType = Terrain.fromId(reader.readByte());
        this.minStrength = reader.readShort();
        this.maxStrength = reader.readShort();
    }

    @Override
    public void write(DataWriter writer) throws IOException {
        writer.writeByte(this.stateType.id);
        writer.writeShort(this.minStrength);
        writer.writeShort(this.maxStrength);
    }

    @Override
    public byte getType() {
        return TYPE_STRENGTH;
    }

    @Override
    public Filter2 clone() {
        return new StrengthCondition(this.stateType, this.minStrength, this.maxStrength);
    }
}
