/*
 * Holds one player entry of a contact list with notification, breed, commentary and level data,
 * and exposes these values by string key through getFieldValue. Keys this class does not handle go
 * to the parent class, and so does the illustration key when formatting it fails. Setters only
 * change fields, so sendUpdate must be called afterwards to have the PropertyBus announce every
 * key in ALL_FIELD_NAMES as changed.
 */
package unnamed;

import org.apache.log4j.Logger;

public class BreedContactEntry extends PlayerListEntry implements FieldProvider
{
    protected static final Logger LOG = Logger.getLogger(BreedContactEntry.class);

    public static final short FLAG_NONE = 0;
    public static final short FLAG_1 = 1;
    public static final short FLAG_2 = 2;
    public static final short FLAG_4 = 4;
    public static final short FLAG_8 = 8;

    /**
     * Bit set built from the FLAG_ constants; FLAG_NONE (0) means no bit is set, which is what
     * hasNoFlags checks.
     */
    private short flags = FLAG_NONE;
    private boolean notify = false;
    /**
     * The value -1 makes the illustration URL key resolve to null.
     */
    private short breedId = 0;
    private byte breedVariant = 0;
    private String commentary;
    private boolean commentaryEdition = false;
    private long level;

    public static final String KEY_NOTIFY = "notify";
    public static final String KEY_TYPE = "type";
    public static final String KEY_ILLUSTRATION_URL = "illustrationUrl";
    public static final String KEY_COMMENTARY = "commentary";
    public static final String KEY_COMMENTARY_EDITION = "commentaryEdition";
    public static final String KEY_LEVEL = "level";

    public static final String[] FIELD_NAMES = {KEY_NOTIFY, KEY_TYPE ,KEY_ILLUSTRATION_URL, KEY_COMMENTARY, KEY_COMMENTARY_EDITION, KEY_LEVEL};
    public static final String[] ALL_FIELD_NAMES = new String[FIELD_NAMES.length + PlayerListEntry.FIELD_NAMES.length];

    static{
        // Own keys go first from index 0 and the parent's keys start at index FIELD_NAMES.length,
        // so with six own keys the parent's first key lands at index 6.
        System.arraycopy(FIELD_NAMES, 0, ALL_FIELD_NAMES, 0, FIELD_NAMES.length);
        System.arraycopy(PlayerListEntry.FIELD_NAMES, 0, ALL_FIELD_NAMES, FIELD_NAMES.length, PlayerListEntry.FIELD_NAMES.length);
    }

    public BreedContactEntry(String name, String title, boolean connected, long id, boolean notify, short breedId, byte breedVariant, String commentary, long level)
    {
        super(name, title, connected, id);

        this.notify = notify;
        this.breedId = breedId;
        this.breedVariant = breedVariant;
        this.commentary = commentary;
        this.level = level;
    }

    /**
     * Leaves notify false, flags, breedId, breedVariant and level at 0, and commentary null; a
     * level of 0 is not the -1 marker, so the level key still goes through IdCodec.
     */
    public BreedContactEntry(long id, String name, String description)
    {
        super(id, name, description);
    }

    public void addFlags(short flag)
    {
        // Sets the given bits and keeps the others: with flags 1, addFlags(FLAG_4) gives 5.
        flags |= flag;
    }

    public void removeFlags(short flag)
    {
        // Clears the given bits and keeps the rest: from 5, removeFlags(FLAG_1) gives 4.
        flags &= ~flag;
    }

    public boolean hasFlags(short flag)
    {
        // True when any one of the given bits is set, not all of them: with flags 4,
        // hasFlags((short)(FLAG_1 | FLAG_4)) is true.
        return (flags & flag) != 0;
    }

    public boolean hasNoFlags()
    {
        return flags == FLAG_NONE;
    }

    @Override
    public Object getFieldValue(String fieldName)
    {
        if (fieldName.equals(KEY_NOTIFY))
        {
            return isNotify();
        }
        else if (fieldName.equals(KEY_TYPE))
        {
            // The type key reports the raw flag bits.
            return flags;
        }
        else if(fieldName.equals(KEY_COMMENTARY))
        {
            // Null and empty commentary both come back as null.
            return commentary != null && commentary.length()>0? commentary : null;
        }
        else if(fieldName.equals(KEY_COMMENTARY_EDITION))
        {
            return commentaryEdition;
        }
        else if(fieldName.equals(KEY_LEVEL))
        {
            // A level of -1 is shown as a dash, and any other value is passed to the IdCodec
            // table.
            return level == -1 ? "-": IdCodec.getTable().readShortFor(level);
        }
        else if(fieldName.equals(KEY_ILLUSTRATION_URL))
        {
            // No illustration when the breed id is -1; otherwise the format pattern receives the
            // breed id, then the variant.
            if (breedId == -1)
            {
                return null;
            }
            try
            {
                return String.format(Messages.getInstance().getString("breedContactListIllustrationPath"), breedId, breedVariant);
            }
            catch (RuntimeException e)
            {
                // On a failed lookup or format the error is logged and the lookup falls through to the
                // parent class.
                LOG.error(e.getMessage(), e);
            }
        }
        // Reached for keys not handled above and after a failed illustration format.
        return super.getFieldValue(fieldName);
    }

    public boolean isNotify()
    {
        return notify;
    }

    public void setNotify(boolean notify)
    {
        this.notify = notify;
    }

    @Override
    public String[] getFields()
    {
        return ALL_FIELD_NAMES;
    }

    public String getCommentary()
    {
        return commentary;
    }

    public void setCommentary(String commentary)
    {
        this.commentary = commentary;
    }

    public boolean isCommentaryEdition()
    {
        return commentaryEdition;
    }

    public void setCommentaryEdition(boolean commentaryEdition)
    {
        this.commentaryEdition = commentaryEdition;
    }

    public void setBreedId(short breedId)
    {
        this.breedId = breedId;
    }

    public void setBreedVariant(byte breedVariant)
    {
        this.breedVariant = breedVariant;
    }

    public void setLevel(long level)
    {
        this.level = level;
    }

    public void sendUpdate()
    {
        // Reports every key as changed, the parent's included, whatever was actually set.
        PropertyBus.getInstance().notifyFieldsChanged(this, ALL_FIELD_NAMES);
    }
}
