/*
 * Holds one monster record read from binary storage. accept walks a long fixed sequence on a
 * BinaryReader: int, short, float, byte and boolean stats, three primitive arrays decoded by
 * reader helpers, and eight count-prefixed arrays whose elements each decode themselves from the
 * same reader before the next field is read. The getters expose what was read, reset sets every
 * field to 0, 0.0f, false or null, and getValue reports the MONSTER id. Nothing marks field
 * boundaries, so the stream position after each read depends on every read before it.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.LevelRange;
import unnamed.MonsterActionData;
import unnamed.MonsterBehaviourData;
import unnamed.MonsterCollectData;
import unnamed.MonsterEntry;
import unnamed.MonsterGfxData;
import unnamed.MonsterSpecialData;
import unnamed.StatusEffectData;

public class MonsterBinaryData implements Accumulator
{
    /**
     * Fields are declared in the same order accept reads them, so this list mirrors the record
     * layout from id down to intStat23.
     */
    protected int id;
    protected int level;
    /**
     * The two speeds are shorts and come between level and scale in the stream.
     */
    protected short walkSpeed;
    protected short runSpeed;
    /**
     * scale and hitRadius are floats read with getFloat, unlike the ints that follow up to
     * initiative.
     */
    protected float scale;
    protected float hitRadius;
    protected int maxHp;
    protected int armor;
    protected int resistance;
    protected int wisdom;
    protected int strength;
    protected int agility;
    protected int intelligence;
    protected int stamina;
    protected int power;
    protected int critical;
    protected int initiative;
    /**
     * floatStat1 to floatStat10 form one run of ten floats directly after initiative.
     */
    protected float floatStat1;
    protected float floatStat2;
    protected float floatStat3;
    protected float floatStat4;
    protected float floatStat5;
    protected float floatStat6;
    protected float floatStat7;
    protected float floatStat8;
    protected float floatStat9;
    protected float floatStat10;
    /**
     * intStat1 to intStat16 are sixteen consecutive ints that follow the first float run.
     */
    protected int intStat1;
    protected int intStat2;
    protected int intStat3;
    protected int intStat4;
    protected int intStat5;
    protected int intStat6;
    protected int intStat7;
    protected int intStat8;
    protected int intStat9;
    protected int intStat10;
    protected int intStat11;
    protected int intStat12;
    protected int intStat13;
    protected int intStat14;
    protected int intStat15;
    protected int intStat16;
    /**
     * floatStat11 to floatStat24 are a second run of fourteen floats, read right after intStat16.
     */
    protected float floatStat11;
    protected float floatStat12;
    protected float floatStat13;
    protected float floatStat14;
    protected float floatStat15;
    protected float floatStat16;
    protected float floatStat17;
    protected float floatStat18;
    protected float floatStat19;
    protected float floatStat20;
    protected float floatStat21;
    protected float floatStat22;
    protected float floatStat23;
    protected float floatStat24;
    /**
     * flag is the record's only boolean and is read with readBoolean just before the three shorts.
     */
    protected boolean flag;
    protected short shortStat1;
    protected short shortStat2;
    protected short shortStat3;
    protected int intStat17;
    /**
     * intArray1, intArray2 and intArray3 come from readIntArray and shortArray1 from
     * readShortArray, so their length handling lives in BinaryReader.
     */
    protected int[] intArray1;
    protected int[] intArray2;
    protected short[] shortArray1;
    /**
     * entries1 to entries6, statusEffects and levelRanges are each filled by an int count and a
     * loop in accept. They are null after reset and a new array, possibly empty, after accept.
     */
    protected MonsterEntry[] entries1;
    /**
     * byteStat1 is a single byte from get(), so a stream value above 127 reads back as a negative
     * Java byte.
     */
    protected byte byteStat1;
    protected short shortStat4;
    protected short shortStat5;
    protected short shortStat6;
    protected short shortStat7;
    protected MonsterActionData[] entries2;
    /**
     * StatusEffectData and LevelRange elements decode themselves through readFrom, and the other
     * element types through read.
     */
    protected StatusEffectData[] statusEffects;
    protected MonsterCollectData[] entries3;
    protected MonsterGfxData[] entries4;
    protected int intStat18;
    protected short shortStat8;
    protected int intStat19;
    protected int intStat20;
    protected int intStat21;
    protected int[] intArray3;
    protected MonsterBehaviourData[] entries5;
    protected LevelRange[] levelRanges;
    protected MonsterSpecialData[] entries6;
    protected int intStat22;
    protected int intStat23;

    /**
     * getValue is final and returns the MONSTER id, so a subclass cannot report a different record
     * type.
     */
    @Override
    public final int getValue() {
        return BinaryDataType.MONSTER.getId();
    }

    /**
     * The field getters return values exactly as accept or reset last set them, with no
     * conversion.
     */
    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public short getWalkSpeed() {
        return walkSpeed;
    }

    public short getRunSpeed() {
        return runSpeed;
    }

    public float getScale() {
        return scale;
    }

    public float getHitRadius() {
        return hitRadius;
    }

    public int getMaxHp() {
        return maxHp;
    }

    public int getArmor() {
        return armor;
    }

    public int getResistance() {
        return resistance;
    }

    public int getWisdom() {
        return wisdom;
    }

    public int getStrength() {
        return strength;
    }

    public int getAgility() {
        return agility;
    }

    public int getIntelligence() {
        return intelligence;
    }

    public int getStamina() {
        return stamina;
    }

    public int getPower() {
        return power;
    }

    public int getCritical() {
        return critical;
    }

    public int getUnusedInt0() {
        return 0;
    }

    public int getInitiative() {
        return initiative;
    }

    public float getFloatStat1() {
        return floatStat1;
    }

    public float getFloatStat2() {
        return floatStat2;
    }

    public float getFloatStat3() {
        return floatStat3;
    }

    public float getFloatStat4() {
        return floatStat4;
    }

    public float getFloatStat5() {
        return floatStat5;
    }

    public float getFloatStat6() {
        return floatStat6;
    }

    public float getFloatStat7() {
        return floatStat7;
    }

    public float getFloatStat8() {
        return floatStat8;
    }

    public float getFloatStat9() {
        return floatStat9;
    }

    public float getFloatStat10() {
        return floatStat10;
    }

    public float getUnusedFloat0() {
        return 0.0f;
    }

    public int getIntStat1() {
        return intStat1;
    }

    public int getIntStat2() {
        return intStat2;
    }

    public int getIntStat3() {
        return intStat3;
    }

    public int getIntStat4() {
        return intStat4;
    }

    public int getIntStat5() {
        return intStat5;
    }

    public int getIntStat6() {
        return intStat6;
    }

    public int getIntStat7() {
        return intStat7;
    }

    public int getIntStat8() {
        return intStat8;
    }

    public int getIntStat9() {
        return intStat9;
    }

    public int getIntStat10() {
        return intStat10;
    }

    public int getIntStat11() {
        return intStat11;
    }

    public int getIntStat12() {
        return intStat12;
    }

    public int getIntStat13() {
        return intStat13;
    }

    public int getIntStat14() {
        return intStat14;
    }

    public int getIntStat15() {
        return intStat15;
    }

    public int getIntStat16() {
        return intStat16;
    }

    public int getUnusedInt1() {
        return 0;
    }

    public int getUnusedInt2() {
        return 0;
    }

    public float getFloatStat11() {
        return floatStat11;
    }

    public float getFloatStat12() {
        return floatStat12;
    }

    public float getFloatStat13() {
        return floatStat13;
    }

    public float getFloatStat14() {
        return floatStat14;
    }

    public float getFloatStat15() {
        return floatStat15;
    }

    public float getFloatStat16() {
        return floatStat16;
    }

    public float getFloatStat17() {
        return floatStat17;
    }

    public float getFloatStat18() {
        return floatStat18;
    }

    public float getFloatStat19() {
        return floatStat19;
    }

    public float getFloatStat20() {
        return floatStat20;
    }

    public float getFloatStat21() {
        return floatStat21;
    }

    public float getFloatStat22() {
        return floatStat22;
    }

    public float getFloatStat23() {
        return floatStat23;
    }

    public float getFloatStat24() {
        return floatStat24;
    }

    public float getUnusedFloat1() {
        return 0.0f;
    }

    public float getUnusedFloat2() {
        return 0.0f;
    }

    public float getUnusedFloat3() {
        return 0.0f;
    }

    public boolean isFlag() {
        return flag;
    }

    public short getShortStat1() {
        return shortStat1;
    }

    public short getShortStat2() {
        return shortStat2;
    }

    public short getShortStat3() {
        return shortStat3;
    }

    public int getIntStat17() {
        return intStat17;
    }

    /**
     * The array getters return the array object this record holds, not a copy, so a caller writing
     * into it changes the record. The result is null before the first accept and after reset.
     */
    public int[] getIntArray1() {
        return intArray1;
    }

    public int[] getIntArray2() {
        return intArray2;
    }

    public short[] getShortArray1() {
        return shortArray1;
    }

    /**
     * Each entry array is sized by the count read in accept, so its length equals that count.
     */
    public MonsterEntry[] getEntries1() {
        return entries1;
    }

    public byte getByteStat1() {
        return byteStat1;
    }

    public short getShortStat4() {
        return shortStat4;
    }

    public short getShortStat5() {
        return shortStat5;
    }

    public short getShortStat6() {
        return shortStat6;
    }

    public short getShortStat7() {
        return shortStat7;
    }

    public MonsterActionData[] getEntries2() {
        return entries2;
    }

    public StatusEffectData[] getStatusEffects() {
        return statusEffects;
    }

    public MonsterCollectData[] getEntries3() {
        return entries3;
    }

    public MonsterGfxData[] getEntries4() {
        return entries4;
    }

    public int getIntStat18() {
        return intStat18;
    }

    public int getUnusedInt3() {
        return 0;
    }

    public short getShortStat8() {
        return shortStat8;
    }

    public int getIntStat19() {
        return intStat19;
    }

    public int getIntStat20() {
        return intStat20;
    }

    public int getIntStat21() {
        return intStat21;
    }

    public int[] getIntArray3() {
        return intArray3;
    }

    public MonsterBehaviourData[] getEntries5() {
        return entries5;
    }

    public LevelRange[] getLevelRanges() {
        return levelRanges;
    }

    public MonsterSpecialData[] getEntries6() {
        return entries6;
    }

    public int getIntStat22() {
        return intStat22;
    }

    public int getIntStat23() {
        return intStat23;
    }

    /**
     * Clears the whole record: numbers go to 0 or 0.0f, flag to false and every array field to
     * null. After this call the array getters return null, not empty arrays.
     */
    @Override
    public void reset() {
        this.id = 0;
        this.level = 0;
        this.walkSpeed = 0;
        this.runSpeed = 0;
        this.scale = 0.0f;
        this.hitRadius = 0.0f;
        this.maxHp = 0;
        this.armor = 0;
        this.resistance = 0;
        this.wisdom = 0;
        this.strength = 0;
        this.agility = 0;
        this.intelligence = 0;
        this.stamina = 0;
        this.power = 0;
        this.critical = 0;
        this.initiative = 0;
        this.floatStat1 = 0.0f;
        this.floatStat2 = 0.0f;
        this.floatStat3 = 0.0f;
        this.floatStat4 = 0.0f;
        this.floatStat5 = 0.0f;
        this.floatStat6 = 0.0f;
        this.floatStat7 = 0.0f;
        this.floatStat8 = 0.0f;
        this.floatStat9 = 0.0f;
        this.floatStat10 = 0.0f;
        this.intStat1 = 0;
        this.intStat2 = 0;
        this.intStat3 = 0;
        this.intStat4 = 0;
        this.intStat5 = 0;
        this.intStat6 = 0;
        this.intStat7 = 0;
        this.intStat8 = 0;
        this.intStat9 = 0;
        this.intStat10 = 0;
        this.intStat11 = 0;
        this.intStat12 = 0;
        this.intStat13 = 0;
        this.intStat14 = 0;
        this.intStat15 = 0;
        this.intStat16 = 0;
        this.floatStat11 = 0.0f;
        this.floatStat12 = 0.0f;
        this.floatStat13 = 0.0f;
        this.floatStat14 = 0.0f;
        this.floatStat15 = 0.0f;
        this.floatStat16 = 0.0f;
        this.floatStat17 = 0.0f;
        this.floatStat18 = 0.0f;
        this.floatStat19 = 0.0f;
        this.floatStat20 = 0.0f;
        this.floatStat21 = 0.0f;
        this.floatStat22 = 0.0f;
        this.floatStat23 = 0.0f;
        this.floatStat24 = 0.0f;
        this.flag = false;
        this.shortStat1 = 0;
        this.shortStat2 = 0;
        this.shortStat3 = 0;
        this.intStat17 = 0;
        this.intArray1 = null;
        this.intArray2 = null;
        this.shortArray1 = null;
        this.entries1 = null;
        this.byteStat1 = 0;
        this.shortStat4 = 0;
        this.shortStat5 = 0;
        this.shortStat6 = 0;
        this.shortStat7 = 0;
        this.entries2 = null;
        this.statusEffects = null;
        this.entries3 = null;
        this.entries4 = null;
        this.intStat18 = 0;
        this.shortStat8 = 0;
        this.intStat19 = 0;
        this.intStat20 = 0;
        this.intStat21 = 0;
        this.intArray3 = null;
        this.entries5 = null;
        this.levelRanges = null;
        this.entries6 = null;
        this.intStat22 = 0;
        this.intStat23 = 0;
    }

    /**
     * Decodes one record from the reader's current position and leaves the reader just past
     * intStat23. The reads must run in exactly this order, because moving, adding or removing one
     * shifts every later value onto other bytes. Every field is overwritten, so nothing from an
     * earlier record or from reset survives.
     */
    @Override
    public void accept(final BinaryReader reader) {
        // id is the first value in the record and is what getId returns.
        this.id = reader.getInt();
        this.level = reader.getInt();
        this.walkSpeed = reader.getShort();
        this.runSpeed = reader.getShort();
        this.scale = reader.getFloat();
        this.hitRadius = reader.getFloat();
        // From maxHp to initiative come eleven ints, read one after another.
        this.maxHp = reader.getInt();
        this.armor = reader.getInt();
        this.resistance = reader.getInt();
        this.wisdom = reader.getInt();
        this.strength = reader.getInt();
        this.agility = reader.getInt();
        this.intelligence = reader.getInt();
        this.stamina = reader.getInt();
        this.power = reader.getInt();
        this.critical = reader.getInt();
        this.initiative = reader.getInt();
        // Ten floats, then sixteen ints, then fourteen more floats form the longest unbroken
        // stretch of scalar reads in the record.
        this.floatStat1 = reader.getFloat();
        this.floatStat2 = reader.getFloat();
        this.floatStat3 = reader.getFloat();
        this.floatStat4 = reader.getFloat();
        this.floatStat5 = reader.getFloat();
        this.floatStat6 = reader.getFloat();
        this.floatStat7 = reader.getFloat();
        this.floatStat8 = reader.getFloat();
        this.floatStat9 = reader.getFloat();
        this.floatStat10 = reader.getFloat();
        this.intStat1 = reader.getInt();
        this.intStat2 = reader.getInt();
        this.intStat3 = reader.getInt();
        this.intStat4 = reader.getInt();
        this.intStat5 = reader.getInt();
        this.intStat6 = reader.getInt();
        this.intStat7 = reader.getInt();
        this.intStat8 = reader.getInt();
        this.intStat9 = reader.getInt();
        this.intStat10 = reader.getInt();
        this.intStat11 = reader.getInt();
        this.intStat12 = reader.getInt();
        this.intStat13 = reader.getInt();
        this.intStat14 = reader.getInt();
        this.intStat15 = reader.getInt();
        this.intStat16 = reader.getInt();
        this.floatStat11 = reader.getFloat();
        this.floatStat12 = reader.getFloat();
        this.floatStat13 = reader.getFloat();
        this.floatStat14 = reader.getFloat();
        this.floatStat15 = reader.getFloat();
        this.floatStat16 = reader.getFloat();
        this.floatStat17 = reader.getFloat();
        this.floatStat18 = reader.getFloat();
        this.floatStat19 = reader.getFloat();
        this.floatStat20 = reader.getFloat();
        this.floatStat21 = reader.getFloat();
        this.floatStat22 = reader.getFloat();
        this.floatStat23 = reader.getFloat();
        this.floatStat24 = reader.getFloat();
        // The boolean is followed by three shorts and one int before the first array.
        this.flag = reader.readBoolean();
        this.shortStat1 = reader.getShort();
        this.shortStat2 = reader.getShort();
        this.shortStat3 = reader.getShort();
        this.intStat17 = reader.getInt();
        // The reader's helpers decode the two int arrays and the short array whole and return the
        // arrays stored here.
        this.intArray1 = reader.readIntArray();
        this.intArray2 = reader.readIntArray();
        this.shortArray1 = reader.readShortArray();
        // The int read here sizes entries1 exactly. A count of 3 gives three MonsterEntry objects,
        // each reading its own bytes before the next is created, and a count of 0 gives an empty
        // array with byteStat1 read next. A negative count makes the allocation throw
        // NegativeArraySizeException before any entry is read.
        final int entries1__ = reader.getInt();
        this.entries1 = new MonsterEntry[entries1__];
        for (int entries1_i = 0; entries1_i < entries1__; ++entries1_i) {
            (this.entries1[entries1_i] = new MonsterEntry()).read(reader);
        }
        // One byte, then four shorts, separate entries1 from the next counted array.
        this.byteStat1 = reader.get();
        this.shortStat4 = reader.getShort();
        this.shortStat5 = reader.getShort();
        this.shortStat6 = reader.getShort();
        this.shortStat7 = reader.getShort();
        // Same pattern for MonsterActionData: the count comes first, then that many self-reading
        // entries.
        final int entries2__ = reader.getInt();
        this.entries2 = new MonsterActionData[entries2__];
        for (int entries2_i = 0; entries2_i < entries2__; ++entries2_i) {
            (this.entries2[entries2_i] = new MonsterActionData()).read(reader);
        }
        // statusEffects uses the same counted loop, but each StatusEffectData decodes itself with
        // readFrom.
        final int statusEffects__ = reader.getInt();
        this.statusEffects = new StatusEffectData[statusEffects__];
        for (int statusEffects_i = 0; statusEffects_i < statusEffects__; ++statusEffects_i) {
            (this.statusEffects[statusEffects_i] = new StatusEffectData()).readFrom(reader);
        }
        // MonsterCollectData entries are counted and read in order, like entries2.
        final int entries3__ = reader.getInt();
        this.entries3 = new MonsterCollectData[entries3__];
        for (int entries3_i = 0; entries3_i < entries3__; ++entries3_i) {
            (this.entries3[entries3_i] = new MonsterCollectData()).read(reader);
        }
        // MonsterGfxData entries close a block of four consecutive counted arrays.
        final int entries4__ = reader.getInt();
        this.entries4 = new MonsterGfxData[entries4__];
        for (int entries4_i = 0; entries4_i < entries4__; ++entries4_i) {
            (this.entries4[entries4_i] = new MonsterGfxData()).read(reader);
        }
        // Between the counted blocks come one int, one short and three ints, then intArray3 from
        // the reader's helper.
        this.intStat18 = reader.getInt();
        this.shortStat8 = reader.getShort();
        this.intStat19 = reader.getInt();
        this.intStat20 = reader.getInt();
        this.intStat21 = reader.getInt();
        this.intArray3 = reader.readIntArray();
        // MonsterBehaviourData entries are counted, then read one by one.
        final int entries5__ = reader.getInt();
        this.entries5 = new MonsterBehaviourData[entries5__];
        for (int entries5_i = 0; entries5_i < entries5__; ++entries5_i) {
            (this.entries5[entries5_i] = new MonsterBehaviourData()).read(reader);
        }
        // levelRanges follows the counted pattern, with LevelRange elements decoded through
        // readFrom.
        final int levelRanges__ = reader.getInt();
        this.levelRanges = new LevelRange[levelRanges__];
        for (int levelRanges_i = 0; levelRanges_i < levelRanges__; ++levelRanges_i) {
            (this.levelRanges[levelRanges_i] = new LevelRange()).readFrom(reader);
        }
        // entries6 is the last counted array, and its MonsterSpecialData elements read themselves
        // with read.
        final int entries6__ = reader.getInt();
        this.entries6 = new MonsterSpecialData[entries6__];
        for (int entries6_i = 0; entries6_i < entries6__; ++entries6_i) {
            (this.entries6[entries6_i] = new MonsterSpecialData()).read(reader);
        }
        // intStat22 and intStat23 end the record, leaving the reader at whatever data follows this
        // monster.
        this.intStat22 = reader.getInt();
        this.intStat23 = reader.getInt();
    }
}
