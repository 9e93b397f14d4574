/*
 * Lists three craft bonus kinds, each tagged with a one-byte code; getId returns that same code,
 * and fromCode maps a code back to its constant by linear search, returning null for unknown
 * codes.
 */
package unnamed;

public enum CraftBonusType
{
    CRAFT_QUICKNESS((byte)1),
    CRAFT_CRAFT_XP_BOOST((byte)2),
    CRAFT_ECOSYSTEM_XP_BOOST((byte)3);

    private CraftBonusType(byte code)
    {
        this.code = code;
    }

    public byte getCode()
    {
        return code;
    }

    public byte getId()
    {
        return getCode();
    }

    public static CraftBonusType fromCode(byte code)
    {
        CraftBonusType types[] = values();
        for(int i = 0; i < types.length; i++)
        {
            CraftBonusType type = types[i];
            if(type.code == code)
                return type;
        }

        return null;
    }

    private final byte code;
}
