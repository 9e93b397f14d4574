/*
 * Holds one spell record decoded from binary storage data. accept reads every field from a
 * BinaryReader in one fixed sequence, reset returns the instance to defaults so it can take
 * another record, and getValue reports the SPELL record type id. Scalars, two interned strings and
 * two int arrays come first. They are followed by a count-prefixed map of nested SpellLevelEffects
 * keyed by a byte, then a count-prefixed map of SpellLevelParam objects keyed by interned strings;
 * each nested object consumes its own bytes from the same reader. Before accept runs, every getter
 * returns a Java default: zero, false or null.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.ByteObjectMap;
import unnamed.LockedMap;
import unnamed.SpellLevelEffects;
import unnamed.SpellLevelParam;

/**
 * Each instance holds at most one record at a time. accept overwrites every field, so the usual
 * cycle is construct or reset, call accept, then read the values through the getters.
 */
public class SpellBinaryData implements Accumulator
{
    protected int id;
    /**
     * Read as two consecutive ints in accept, minRange before maxRange.
     */
    protected int minRange;
    protected int maxRange;
    /**
     * Short fields such as this one are read with getShort, so their values stay within -32768 to
     * 32767.
     */
    protected short apCost;
    protected short wakfuCost;
    protected short cooldown;
    protected short duration;
    /**
     * Taken as a raw float from getFloat, with no scaling or clamping applied.
     */
    protected float probability;
    protected short maxCastPerTurn;
    protected boolean isFreeCast;
    protected boolean isDirectCast;
    protected boolean isLineOfSight;
    protected boolean isCriticalAllowed;
    protected boolean isMovementAllowed;
    protected boolean isGlobal;
    protected int iconId;
    /**
     * Interned on read, so equal names decoded from many records share one String instance; reset
     * sets it back to null.
     */
    protected String name;
    /**
     * The ten spellFloat fields are read back to back in numeric order, 1 through 10, directly
     * after the name.
     */
    protected float spellFloat1;
    protected float spellFloat2;
    protected float spellFloat3;
    protected float spellFloat4;
    protected float spellFloat5;
    protected float spellFloat6;
    protected float spellFloat7;
    protected float spellFloat8;
    protected float spellFloat9;
    protected float spellFloat10;
    /**
     * The five spellShort fields follow the tenth float, again in numeric order.
     */
    protected short spellShort1;
    protected short spellShort2;
    protected short spellShort3;
    protected short spellShort4;
    protected short spellShort5;
    protected String description;
    /**
     * spellByte and spellByte2 are single raw bytes from get, and each is followed in accept by a
     * run of boolean flags.
     */
    protected byte spellByte;
    protected boolean spellFlag1;
    protected boolean spellFlag2;
    protected boolean spellFlag3;
    protected byte spellByte2;
    protected boolean spellFlag4;
    protected boolean spellFlag5;
    protected boolean spellFlag6;
    protected boolean spellFlag7;
    protected boolean spellFlag8;
    protected boolean spellFlag9;
    /**
     * Both int arrays come straight from readIntArray in accept, and they are null before it runs
     * and after reset.
     */
    protected int[] levelIds;
    protected int[] stateIds;
    /**
     * Keyed by the byte read just before each nested effect. A fresh map is built on every accept,
     * so a previous record's map is never reused.
     */
    protected ByteObjectMap<SpellLevelEffects> effectsByLevel;
    /**
     * Keyed by interned strings. Like effectsByLevel, this map is replaced rather than cleared on
     * each accept.
     */
    protected LockedMap<String, SpellLevelParam> paramsByKey;

    public int getId() {
        return this.id;
    }

    public int getMinRange() {
        return this.minRange;
    }

    public int getMaxRange() {
        return this.maxRange;
    }

    public short getApCost() {
        return this.apCost;
    }

    public short getWakfuCost() {
        return this.wakfuCost;
    }

    public short getCooldown() {
        return this.cooldown;
    }

    public short getDuration() {
        return this.duration;
    }

    public float getProbability() {
        return this.probability;
    }

    public short getMaxCastPerTurn() {
        return this.maxCastPerTurn;
    }

    public boolean isFreeCast2() {
        return this.isFreeCast;
    }

    public boolean isDirectCast2() {
        return this.isDirectCast;
    }

    public boolean isLineOfSight2() {
        return this.isLineOfSight;
    }

    public boolean isCriticalAllowed2() {
        return this.isCriticalAllowed;
    }

    public boolean isMovementAllowed2() {
        return this.isMovementAllowed;
    }

    public boolean isGlobal2() {
        return this.isGlobal;
    }

    public int getIconId() {
        return this.iconId;
    }

    public String getName() {
        return this.name;
    }

    public float getSpellFloat1() {
        return this.spellFloat1;
    }

    public float getSpellFloat2() {
        return this.spellFloat2;
    }

    public float getSpellFloat3() {
        return this.spellFloat3;
    }

    public float getSpellFloat4() {
        return this.spellFloat4;
    }

    public float getSpellFloat5() {
        return this.spellFloat5;
    }

    public float getSpellFloat6() {
        return this.spellFloat6;
    }

    public float getSpellFloat7() {
        return this.spellFloat7;
    }

    public float getSpellFloat8() {
        return this.spellFloat8;
    }

    public float getSpellFloat9() {
        return this.spellFloat9;
    }

    public float getSpellFloat10() {
        return this.spellFloat10;
    }

    public short getSpellShort1() {
        return this.spellShort1;
    }

    public short getSpellShort2() {
        return this.spellShort2;
    }

    public short getSpellShort3() {
        return this.spellShort3;
    }

    public short getSpellShort4() {
        return this.spellShort4;
    }

    public short getSpellShort5() {
        return this.spellShort5;
    }

    public String getDescription() {
        return this.description;
    }

    public byte getSpellByte() {
        return this.spellByte;
    }

    public boolean isSpellFlag1() {
        return this.spellFlag1;
    }

    public boolean isSpellFlag2() {
        return this.spellFlag2;
    }

    public boolean isSpellFlag3() {
        return this.spellFlag3;
    }

    public byte getSpellByte2() {
        return this.spellByte2;
    }

    public boolean isSpellFlag4() {
        return this.spellFlag4;
    }

    public boolean isSpellFlag5() {
        return this.spellFlag5;
    }

    public boolean isSpellFlag6() {
        return this.spellFlag6;
    }

    public boolean isSpellFlag7() {
        return this.spellFlag7;
    }

    public boolean isSpellFlag8() {
        return this.spellFlag8;
    }

    public boolean isSpellFlag9() {
        return this.spellFlag9;
    }

    /**
     * Returns the array held by this record itself, so a caller that writes into it changes what
     * later callers see.
     */
    public int[] getLevelIds() {
        return this.levelIds;
    }

    public int[] getStateIds() {
        return this.stateIds;
    }

    /**
     * Returns the map built by the last accept, not a copy of it.
     */
    public ByteObjectMap<SpellLevelEffects> getEffectsByLevel() {
        return this.effectsByLevel;
    }

    public LockedMap<String, SpellLevelParam> getParamsByKey() {
        return this.paramsByKey;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.minRange = 0;
        this.maxRange = 0;
        this.apCost = 0;
        this.wakfuCost = 0;
        this.cooldown = 0;
        this.duration = 0;
        this.probability = 0.0f;
        this.maxCastPerTurn = 0;
        this.isFreeCast = false;
        this.isDirectCast = false;
        this.isLineOfSight = false;
        this.isCriticalAllowed = false;
        this.isMovementAllowed = false;
        this.isGlobal = false;
        this.iconId = 0;
        this.name = null;
        this.spellFloat1 = 0.0f;
        this.spellFloat2 = 0.0f;
        this.spellFloat3 = 0.0f;
        this.spellFloat4 = 0.0f;
        this.spellFloat5 = 0.0f;
        this.spellFloat6 = 0.0f;
        this.spellFloat7 = 0.0f;
        this.spellFloat8 = 0.0f;
        this.spellFloat9 = 0.0f;
        this.spellFloat10 = 0.0f;
        this.spellShort1 = 0;
        this.spellShort2 = 0;
        this.spellShort3 = 0;
        this.spellShort4 = 0;
        this.spellShort5 = 0;
        this.description = null;
        this.spellByte = 0;
        this.spellFlag1 = false;
        this.spellFlag2 = false;
        this.spellFlag3 = false;
        this.spellByte2 = 0;
        this.spellFlag4 = false;
        this.spellFlag5 = false;
        this.spellFlag6 = false;
        this.spellFlag7 = false;
        this.spellFlag8 = false;
        this.spellFlag9 = false;
        this.levelIds = null;
        this.stateIds = null;
        this.effectsByLevel = null;
        this.paramsByKey = null;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.minRange = reader.getInt();
        this.maxRange = reader.getInt();
        this.apCost = reader.getShort();
        this.wakfuCost = reader.getShort();
        this.cooldown = reader.getShort();
        this.duration = reader.getShort();
        this.probability = reader.getFloat();
        this.maxCastPerTurn = reader.getShort();
        this.isFreeCast = reader.readBoolean();
        this.isDirectCast = reader.readBoolean();
        this.isLineOfSight = reader.readBoolean();
        this.isCriticalAllowed = reader.readBoolean();
        this.isMovementAllowed = reader.readBoolean();
        this.isGlobal = reader.readBoolean();
        this.iconId = reader.getInt();
        this.name = reader.readString().intern();
        this.spellFloat1 = reader.getFloat();
        this.spellFloat2 = reader.getFloat();
        this.spellFloat3 = reader.getFloat();
        this.spellFloat4 = reader.getFloat();
        this.spellFloat5 = reader.getFloat();
        this.spellFloat6 = reader.getFloat();
        this.spellFloat7 = reader.getFloat();
        this.spellFloat8 = reader.getFloat();
        this.spellFloat9 = reader.getFloat();
        this.spellFloat10 = reader.getFloat();
        this.spellShort1 = reader.getShort();
        this.spellShort2 = reader.getShort();
        this.spellShort3 = reader.getShort();
        this.spellShort4 = reader.getShort();
        this.spellShort5 = reader.getShort();
        this.description = reader.readString().intern();
        this.spellByte = reader.get();
        this.spellFlag1 = reader.readBoolean();
        this.spellFlag2 = reader.readBoolean();
        this.spellFlag3 = reader.readBoolean();
        this.spellByte2 = reader.get();
        this.spellFlag4 = reader.readBoolean();
        this.spellFlag5 = reader.readBoolean();
        this.spellFlag6 = reader.readBoolean();
        this.spellFlag7 = reader.readBoolean();
        this.spellFlag8 = reader.readBoolean();
        this.spellFlag9 = reader.readBoolean();
        this.levelIds = reader.readIntArray();
        this.stateIds = reader.readIntArray();
        // Count prefix for the level map. The same count presizes the map, and a count of 0 leaves
        // the map empty and skips the loop.
        final int effectsByLevelSize = reader.getInt();
        this.effectsByLevel = new ByteObjectMap<SpellLevelEffects>(effectsByLevelSize);
        for (int i = 0; i < effectsByLevelSize; ++i) {
            // Each entry is a key byte followed directly by the nested effect's bytes, so the key
            // must be read before the nested accept.
            final byte level = reader.get();
            final SpellLevelEffects effect = new SpellLevelEffects();
            // The nested object reads its own fields from the same reader, which leaves the reader
            // past this entry before the next key is read.
            effect.accept(reader);
            this.effectsByLevel.put(level, effect);
        }
        // Second count prefix, read only after every level entry has been consumed.
        final int paramsByKeySize = reader.getInt();
        this.paramsByKey = new LockedMap<String, SpellLevelParam>(paramsByKeySize);
        for (int j = 0; j < paramsByKeySize; ++j) {
            // String keys are interned, like the other decoded strings.
            final String key = reader.readString().intern();
            final SpellLevelParam value = new SpellLevelParam();
            value.accept(reader);
            this.paramsByKey.put(key, value);
        }
    }

    @Override
    public final int getValue() {
        return BinaryDataType.SPELL.getId();
    }
}
