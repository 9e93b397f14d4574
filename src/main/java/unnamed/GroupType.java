/*
 * Enum of group kinds stored as their ordinal byte. Any byte outside the ordinal range decodes to
 * NO_GROUP. fromLong reads the kind from the top eight bits of a long.
 */
package unnamed;

public enum GroupType
{
    NO_GROUP,
    PARTY;


    public final byte toByte()
    {
        return (byte)ordinal();
    }

    public static GroupType fromByte(byte b)
    {
        if (b < 0) {
            return NO_GROUP;
        }
        GroupType[] all = values();
        if (b >= all.length) {
            return NO_GROUP;
        }
        return all[b];
    }

    public static GroupType fromLong(long i)
    {
        return fromByte((byte)(int)(i >>> 56));
    }

    public static GroupType fromName(String name)
    {
        if (name == null) {
            return NO_GROUP;
        }
        // A null name gives NO_GROUP, but a name matching no constant makes valueOf throw
        // IllegalArgumentException.
        return valueOf(name.toUpperCase());
    }
}
