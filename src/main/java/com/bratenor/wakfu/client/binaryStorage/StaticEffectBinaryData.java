/*
 * Holds one static effect record decoded from binary storage data and classifies it. accept reads
 * every field in a fixed order, reset clears them for reuse, and getValue reports the
 * STATIC_EFFECT type id. isAppliable and isUsableItemEffect decide usability from the prefixes of
 * the trimmed hintCode and hintText, the isPlayerEffect flag and hasGuildEffect, which scans
 * guildEffectIds through EffectTypes.fromId; isAppliable calls both of the others. Because both
 * classifiers trim hintCode, they must run only after accept has set the hint strings, which reset
 * leaves null.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.EffectTypes;

public class StaticEffectBinaryData implements Accumulator
{
    protected int effectId;
    protected int effectKind;
    protected int effectGroup;
    protected short effectFlags;
    /**
     * Every int array field here comes from readIntArray and is null before accept and after
     * reset.
     */
    protected int[] targetIds;
    protected short shortParam1;
    protected short shortParam2;
    protected int[] intArrayParam1;
    protected short shortParam3;
    protected int[] intArrayParam2;
    protected int[] intArrayParam3;
    protected int[] intArrayParam4;
    protected int[] intArrayParam5;
    protected int[] intArrayParam6;
    protected int[] intArrayParam7;
    protected int[] intArrayParam8;
    /**
     * label and the four hint strings are all interned on read, so equal strings across records
     * share one instance.
     */
    protected String label;
    /**
     * Read with readLongArray; this is the record's only long array.
     */
    protected long[] longArrayParam;
    protected boolean flagA;
    protected int intParam;
    protected float floatParam1;
    protected boolean isVisible;
    protected boolean isStackable;
    protected short shortParam4;
    protected float floatParam2;
    /**
     * Read with readFloatArray, between floatParam2 and floatParam3.
     */
    protected float[] values;
    protected float floatParam3;
    protected float floatParam4;
    protected byte byteParam1;
    protected byte byteParam2;
    protected byte byteParam3;
    protected boolean flagB;
    protected short shortParam5;
    protected float floatParam5;
    protected byte byteParam4;
    /**
     * The boolean read right after byteParam4. The classifiers use it to admit SPELL, STATE and
     * TIMELINE hint texts, and isAppliable also requires it for ITEM hint codes.
     */
    protected boolean isPlayerEffect;
    /**
     * Filled from the string read right after isPlayerEffect and returned by getHintTitle. The
     * hintTitle field itself is read after shortParam7 and returned by getHintTitleRef.
     */
    protected String hintTitleValue;
    protected short shortParam6;
    protected short shortParam7;
    protected String hintTitle;
    protected String hintText;
    /**
     * Matched by prefix after trimming, so leading or trailing spaces do not change the outcome.
     */
    protected String hintCode;
    protected boolean flagC;
    protected boolean flagD;
    protected boolean flagE;
    protected boolean flagF;
    protected boolean flagG;
    protected boolean flagH;
    protected int intParam2;
    protected boolean isSingle;
    /**
     * Scanned by hasGuildEffect. Any id that maps to EffectTypes.GUILD_EFFECT makes both
     * classifiers return false.
     */
    protected int[] guildEffectIds;
    protected boolean flagI;
    protected boolean flagJ;
    protected boolean flagK;
    protected boolean flagL;
    protected boolean flagM;

    /**
     * Returns false for this class. The method is not final, so a subclass may return something
     * else.
     */
    public boolean isItemEffect() {
        return false;
    }

    public boolean isSpellEffect() {
        return false;
    }

    public boolean isStateEffect() {
        return false;
    }

    /**
     * The checks run in a fixed order. A guild effect rejects first; next, an ITEM-prefixed hint
     * code accepts only player effects whose hint code ends in _USE; any other hint code falls
     * through to the hintText prefixes. For example, "ITEM_USE" with isPlayerEffect true gives
     * true, "ITEM_EQUIP" gives false, and a non-ITEM code with hint text "AREA_X" gives true
     * whatever the flag.
     */
    public boolean isAppliable() {
        final String hintCode = this.getHintCode().trim();
        final boolean isPlayerEffect = this.isPlayerEffect();
        if (this.hasGuildEffect()) {
            return false;
        }
        if (hintCode.startsWith("ITEM")) {
            // isUsableItemEffect repeats the guild and ITEM checks, so on this branch its answer
            // reduces to whether the hint code ends with _USE.
            return isPlayerEffect && this.isUsableItemEffect();
        }
        final String hintText = this.getHintText().trim();
        // The GROUP, BOMB, AREA and IEP_DESTRUCTIBLE prefixes pass for any effect, while SPELL,
        // STATE and TIMELINE pass only for player effects. Any other hint text yields false.
        final boolean b = (hintText.startsWith("SPELL") && isPlayerEffect) || hintText.startsWith("GROUP") || hintText.startsWith("BOMB") || hintText.startsWith("AREA") || hintText.startsWith("IEP_DESTRUCTIBLE") || (hintText.startsWith("STATE") && isPlayerEffect) || (hintText.startsWith("TIMELINE") && isPlayerEffect);
        return b;
    }

    /**
     * Returns false when the array is null or empty, and returns true as soon as one id maps to
     * GUILD_EFFECT, stopping the scan there.
     */
    public boolean hasGuildEffect() {
        if (this.guildEffectIds == null) {
            return false;
        }
        for (int i = 0; i < this.guildEffectIds.length; ++i) {
            // fromId resolves each stored int, and ids that map to any other type are skipped.
            final EffectTypes e = EffectTypes.fromId(this.guildEffectIds[i]);
            if (e == EffectTypes.GUILD_EFFECT) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike isAppliable, this method does not consult isPlayerEffect for ITEM hint codes. Such a
     * code is usable exactly when it ends with _USE, so "ITEM_USE" passes and "ITEM_USE_X" fails.
     */
    public boolean isUsableItemEffect() {
        final String hintCode = this.getHintCode().trim();
        if (this.hasGuildEffect()) {
            return false;
        }
        if (hintCode.startsWith("ITEM")) {
            return hintCode.endsWith("_USE");
        }
        final boolean isPlayerEffect = this.isPlayerEffect();
        final String hintText = this.getHintText().trim();
        // For other hint codes, the hint text is accepted unless it starts with SET, PROTECTOR,
        // BUILDING, ABILITY or APTITUDE. A SPELL prefix is accepted only for player effects:
        // "SPELL_FIRE" with the flag false gives false, while "MISC" gives true.
        final boolean b = !hintText.startsWith("SET") && (!hintText.startsWith("SPELL") || isPlayerEffect) && !hintText.startsWith("PROTECTOR") && !hintText.startsWith("BUILDING") && !hintText.startsWith("ABILITY") && !hintText.startsWith("APTITUDE");
        return b;
    }

    public int getEffectId() {
        return this.effectId;
    }

    public int getEffectKind() {
        return this.effectKind;
    }

    public int getEffectGroup() {
        return this.effectGroup;
    }

    public short getEffectFlags() {
        return this.effectFlags;
    }

    public int[] getTargetIds() {
        return this.targetIds;
    }

    public short getShortParam1() {
        return this.shortParam1;
    }

    public short getShortParam2() {
        return this.shortParam2;
    }

    public int[] getIntArrayParam1() {
        return this.intArrayParam1;
    }

    public short getShortParam3() {
        return this.shortParam3;
    }

    public int[] getIntArrayParam2() {
        return this.intArrayParam2;
    }

    public int[] getIntArrayParam3() {
        return this.intArrayParam3;
    }

    public int[] getIntArrayParam4() {
        return this.intArrayParam4;
    }

    public int[] getIntArrayParam5() {
        return this.intArrayParam5;
    }

    public int[] getIntArrayParam6() {
        return this.intArrayParam6;
    }

    public int[] getIntArrayParam7() {
        return this.intArrayParam7;
    }

    public int[] getIntArrayParam8() {
        return this.intArrayParam8;
    }

    public String getLabel() {
        return this.label;
    }

    public long[] getLongArrayParam() {
        return this.longArrayParam;
    }

    public boolean isFlagA() {
        return this.flagA;
    }

    public int getIntParam() {
        return this.intParam;
    }

    public float getFloatParam1() {
        return this.floatParam1;
    }

    public boolean isVisible() {
        return this.isVisible;
    }

    public boolean isStackable() {
        return this.isStackable;
    }

    public short getShortParam4() {
        return this.shortParam4;
    }

    public float getFloatParam2() {
        return this.floatParam2;
    }

    public float[] getValues() {
        return this.values;
    }

    public float getFloatParam3() {
        return this.floatParam3;
    }

    public float getFloatParam4() {
        return this.floatParam4;
    }

    public byte getByteParam1() {
        return this.byteParam1;
    }

    public byte getByteParam2() {
        return this.byteParam2;
    }

    public byte getByteParam3() {
        return this.byteParam3;
    }

    public boolean isFlagB() {
        return this.flagB;
    }

    public short getShortParam5() {
        return this.shortParam5;
    }

    public float getFloatParam5() {
        return this.floatParam5;
    }

    public byte getByteParam4() {
        return this.byteParam4;
    }

    public boolean isPlayerEffect() {
        return this.isPlayerEffect;
    }

    public String getHintTitle() {
        return this.hintTitleValue;
    }

    public short getShortParam6() {
        return this.shortParam6;
    }

    public short getShortParam7() {
        return this.shortParam7;
    }

    public String getHintTitleRef() {
        return this.hintTitle;
    }

    public String getHintText() {
        return this.hintText;
    }

    public String getHintCode() {
        return this.hintCode;
    }

    public boolean isFlagC() {
        return this.flagC;
    }

    public boolean isFlagD() {
        return this.flagD;
    }

    public boolean isFlagE() {
        return this.flagE;
    }

    public boolean isFlagF() {
        return this.flagF;
    }

    public boolean isFlagG() {
        return this.flagG;
    }

    public boolean isFlagH() {
        return this.flagH;
    }

    public int getIntParam2() {
        return this.intParam2;
    }

    public boolean isSingle() {
        return this.isSingle;
    }

    public int[] getGuildEffectIds() {
        return this.guildEffectIds;
    }

    public boolean isFlagI() {
        return this.flagI;
    }

    public boolean isFlagJ() {
        return this.flagJ;
    }

    public boolean isFlagK() {
        return this.flagK;
    }

    public boolean isFlagL() {
        return this.flagL;
    }

    public boolean isFlagM() {
        return this.flagM;
    }

    @Override
    public void reset() {
        this.effectId = 0;
        this.effectKind = 0;
        this.effectGroup = 0;
        this.effectFlags = 0;
        this.targetIds = null;
        this.shortParam1 = 0;
        this.shortParam2 = 0;
        this.intArrayParam1 = null;
        this.shortParam3 = 0;
        this.intArrayParam2 = null;
        this.intArrayParam3 = null;
        this.intArrayParam4 = null;
        this.intArrayParam5 = null;
        this.intArrayParam6 = null;
        this.intArrayParam7 = null;
        this.intArrayParam8 = null;
        this.label = null;
        this.longArrayParam = null;
        this.flagA = false;
        this.intParam = 0;
        this.floatParam1 = 0.0f;
        this.isVisible = false;
        this.isStackable = false;
        this.shortParam4 = 0;
        this.floatParam2 = 0.0f;
        this.values = null;
        this.floatParam3 = 0.0f;
        this.floatParam4 = 0.0f;
        this.byteParam1 = 0;
        this.byteParam2 = 0;
        this.byteParam3 = 0;
        this.flagB = false;
        this.shortParam5 = 0;
        this.floatParam5 = 0.0f;
        this.byteParam4 = 0;
        this.isPlayerEffect = false;
        this.hintTitleValue = null;
        this.shortParam6 = 0;
        this.shortParam7 = 0;
        this.hintTitle = null;
        this.hintText = null;
        this.hintCode = null;
        this.flagC = false;
        this.flagD = false;
        this.flagE = false;
        this.flagF = false;
        this.flagG = false;
        this.flagH = false;
        this.intParam2 = 0;
        this.isSingle = false;
        this.guildEffectIds = null;
        this.flagI = false;
        this.flagJ = false;
        this.flagK = false;
        this.flagL = false;
        this.flagM = false;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.effectId = reader.getInt();
        this.effectKind = reader.getInt();
        this.effectGroup = reader.getInt();
        this.effectFlags = reader.getShort();
        this.targetIds = reader.readIntArray();
        this.shortParam1 = reader.getShort();
        this.shortParam2 = reader.getShort();
        this.intArrayParam1 = reader.readIntArray();
        this.shortParam3 = reader.getShort();
        this.intArrayParam2 = reader.readIntArray();
        this.intArrayParam3 = reader.readIntArray();
        this.intArrayParam4 = reader.readIntArray();
        this.intArrayParam5 = reader.readIntArray();
        this.intArrayParam6 = reader.readIntArray();
        this.intArrayParam7 = reader.readIntArray();
        this.intArrayParam8 = reader.readIntArray();
        this.label = reader.readString().intern();
        this.longArrayParam = reader.readLongArray();
        this.flagA = reader.readBoolean();
        this.intParam = reader.getInt();
        this.floatParam1 = reader.getFloat();
        this.isVisible = reader.readBoolean();
        this.isStackable = reader.readBoolean();
        this.shortParam4 = reader.getShort();
        this.floatParam2 = reader.getFloat();
        this.values = reader.readFloatArray();
        this.floatParam3 = reader.getFloat();
        this.floatParam4 = reader.getFloat();
        this.byteParam1 = reader.get();
        this.byteParam2 = reader.get();
        this.byteParam3 = reader.get();
        this.flagB = reader.readBoolean();
        this.shortParam5 = reader.getShort();
        this.floatParam5 = reader.getFloat();
        this.byteParam4 = reader.get();
        this.isPlayerEffect = reader.readBoolean();
        this.hintTitleValue = reader.readString().intern();
        this.shortParam6 = reader.getShort();
        this.shortParam7 = reader.getShort();
        this.hintTitle = reader.readString().intern();
        this.hintText = reader.readString().intern();
        this.hintCode = reader.readString().intern();
        this.flagC = reader.readBoolean();
        this.flagD = reader.readBoolean();
        this.flagE = reader.readBoolean();
        this.flagF = reader.readBoolean();
        this.flagG = reader.readBoolean();
        this.flagH = reader.readBoolean();
        this.intParam2 = reader.getInt();
        this.isSingle = reader.readBoolean();
        this.guildEffectIds = reader.readIntArray();
        this.flagI = reader.readBoolean();
        this.flagJ = reader.readBoolean();
        this.flagK = reader.readBoolean();
        this.flagL = reader.readBoolean();
        this.flagM = reader.readBoolean();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.STATIC_EFFECT.getId();
    }
}
