package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;

/**
 * Extension of {@link ZipEntry} that adds UNIX support.
 */
public class ClockSource
        extends ZipEntry
        implements Cloneable
{
    /**
     * Platform specification to put into the "version made
     * by" part of the central file header.
     */
    public static final int PLATFORM_UNIX = 3;
    public static final int PLATFORM_FAT = 0;
    private static final int USHORT_MASK = 0xFFFF;
    private static final int DOS_DIRECTORY_FLAG = 0x10;
    private static final byte[] EMPTY = new byte[0];
    /**
     * A value of -1 means unset for both method and size, and the getters return it as is. The
     * setters reject negatives, so -1 cannot be set back later.
     */
    private int method = -1;
    private long size = -1;
    private int internalAttributes = 0;
    private int platform = PLATFORM_FAT;
    private long externalAttributes = 0;
    /**
     * Parsed fields are keyed by header id in insertion order. The one unparseable field is held
     * apart and is always serialized last. Every change calls refreshExtra so the raw bytes in
     * ZipEntry stay in step.
     */
    private LinkedHashMap<BitCodec, ArchiveEntryReader> extraFieldMap = null;
    private RasterData specialExtra = null;
    private String name = null;
    private byte[] rawName = null;
    private BitFlags encoding = new BitFlags();

    public ClockSource(String name)
    {
        super(name);
        // The name is kept in this class as well. At this point the platform is still FAT, so
        // backslash names get normalized.
        setName(name);
    }

    public ClockSource(ZipEntry entry) throws ZipException
    {
        super(entry);
        setName(entry.getName());
        byte[] extra = entry.getExtra();
        if (extra != null)
        {
            setExtraFields(ExtraFieldCodec.parse(extra, true, ParsePolicy.LENIENT));
        }
        else
        {
            // With no extra bytes, this writes the serialized empty field list into the
            // superclass.
            refreshExtra();
        }
        // ZipEntry reports -1 for an unspecified method, and setMethod rejects that with
        // IllegalArgumentException.
        setMethod(entry.getMethod());
        // Assigned directly, bypassing setSize, so an unknown size of -1 is kept.
        size = entry.getSize();
    }

    /**
     * Creates a new zip entry with the same name, comment, size,
     * timestamps, compression method, CRC and extra fields as the
     * given ZipEntry.
     * @param entry the entry to get the properties from.
     * @throws ZipException if the extra fields of the given entry
     *                      do not contain parsable information.
     */
    public ClockSource(ClockSource entry) throws ZipException
    {
        // The ZipEntry copy does not carry attributes or parsed fields, so they are applied again
        // here. The field objects themselves are shared between both entries, not duplicated.
        this((ZipEntry) entry);
        setInternalAttributes(entry.getInternalAttributes());
        setExternalAttributes(entry.getExternalAttributes());
        setExtraFields(entry.getExtraFields(true));
    }

    /**
     * Creates a zip entry with no fields set.
     */
    protected ClockSource()
    {
        this("");
    }

    /**
     * Creates an entry for the given file with details including the size.
     */
    public ClockSource(File inputFile, String entryName)
    {
        // A directory gets a trailing slash so that isDirectory holds. Only regular files get a
        // size; a directory keeps -1.
        this((inputFile.isDirectory() && !entryName.endsWith("/")) ?
                entryName + "/" : entryName);

        if (inputFile.isFile())
        {
            setSize(inputFile.length());
        }
        setTime(inputFile.lastModified());
    }

    /**
     * Overwrite clone.
     */
    @Override
    public Object clone()
    {
        ClockSource e = (ClockSource) super.clone();

        e.setInternalAttributes(getInternalAttributes());
        e.setExternalAttributes(getExternalAttributes());
        // super.clone copies the reference to extraFieldMap. setExtraFields then gives the clone a
        // map of its own.
        e.setExtraFields(getExtraFields(true));
        return e;
    }

    @Override
    public int getMethod()
    {
        return this.method;
    }

    @Override
    public void setMethod(int method)
    {
        if (method < 0)
        {
            throw new IllegalArgumentException(
                    "ZIP compression method can not be negative: " + method);
        }
        this.method = method;
    }

    /**
     * Retrieves the internal file attributes.
     * @return the internal file attributes.
     */
    public int getInternalAttributes()
    {
        return internalAttributes;
    }

    /**
     * Sets the internal file attributes.
     * @param value an <code>int</code> value
     */
    public void setInternalAttributes(int value)
    {
        internalAttributes = value;
    }

    /**
     * Retrieves the external file attributes.
     * @return the external file attributes.
     */
    public long getExternalAttributes()
    {
        return externalAttributes;
    }

    /**
     * Sets the external file attributes.
     * @param value an <code>long</code> value
     */
    public void setExternalAttributes(long value)
    {
        externalAttributes = value;
    }

    /**
     * Sets Unix permissions and switches the platform to UNIX.
     */
    public void setUnixMode(int mode)
    {
        // The Unix mode goes in the high 16 bits and the DOS bits in the low ones. For example,
        // 0100644 gives 0x81A40000 plus read-only 0. Because mode bit 15 makes the int negative,
        // it is sign-extended to long, and getUnixMode masks with 0xFFFF. isDirectory depends on
        // the name, so set the name first.
        setExternalAttributes((mode << 16) |
                // MS-DOS read-only attribute
                ((mode & 0200) == 0 ? 1 : 0) |
                // MS-DOS directory flag
                  (isDirectory() ? 0x10 : 0)
        );
        platform = PLATFORM_UNIX;
    }

    /**
     * Unix permission.
     */
    public int getUnixMode()
    {
        // Returns 0 on any platform other than UNIX, even when the attributes hold a mode.
        return platform != PLATFORM_UNIX ? 0 :
                (int) ((getExternalAttributes() >> 16) & 0xFFFF);
    }

    /**
     * Platform specification to put into the "version made
     * by" attribute of the central file entry.
     * @return PLATFORM_FAT unless {@link #setUnixMode setUnixMode} have been called,
     *         in which case PLATFORM_UNIX will be returned.
     */
    public int getPlatform()
    {
        return platform;
    }

    /**
     * Set the platform (UNIX or FAT).
     * @param platform an <code>int</code> value - 0 is FAT, 3 is UNIX
     */
    protected void setPlatform(int platform)
    {
        this.platform = platform;
    }

    /**
     * Replaces the extra fields with the given ones.
     * @param fields an array of extra fields.
     */
    public void setExtraFields(ArchiveEntryReader[] fields)
    {
        // The whole map is replaced, but a previous special field stays unless the array carries a
        // new one. A later field with the same header replaces an earlier one and keeps the
        // earlier position.
        extraFieldMap = new LinkedHashMap<>();
        for (ArchiveEntryReader field : fields)
        {
            if (field instanceof RasterData)
            {
                specialExtra = (RasterData) field;
            }
            else
            {
                extraFieldMap.put(field.getHeaderStream(), field);
            }
        }
        refreshExtra();
    }

    /**
     * Retrieves all extra fields that have been parsed successfully.
     * @return an array of extra fields.
     */
    public ArchiveEntryReader[] getExtraFields()
    {
        return getExtraFields(false);
    }

    /**
     * Retrieves extra fields.
     * @param includeSpecialExtra whether the unparseable extra field data should get
     * included.
     * @return an array of extra fields.
     */
    public ArchiveEntryReader[] getExtraFields(boolean includeSpecialExtra)
    {
        if (extraFieldMap == null)
        {
            // The map is null when no fields have been set yet, which is the case after the String
            // constructor.
            return includeSpecialExtra && specialExtra != null
                    ? new ArchiveEntryReader[] {specialExtra}
                    : new ArchiveEntryReader[0];
        }
        List<ArchiveEntryReader> result =
                new ArrayList<>(extraFieldMap.values());
        if (includeSpecialExtra && specialExtra != null)
        {
            result.add(specialExtra);
        }
        // Always a new array: map order first, then the special field.
        return result.toArray(new ArchiveEntryReader[0]);
    }

    /**
     * Adds an extra fields - replacing an already present extra field
     * of the same type.
     * <p>If no extra field of the same type exists, the field will be
     * added as last field.</p>
     * @param extra an extra field.
     */
    public void addExtraField(ArchiveEntryReader extra)
    {
        if (extra instanceof RasterData)
        {
            specialExtra = (RasterData) extra;
        }
        else
        {
            if (extraFieldMap == null)
            {
                extraFieldMap = new LinkedHashMap<>();
            }
            // Replacing an existing type keeps its old position, so only new types land last.
            extraFieldMap.put(extra.getHeaderStream(), extra);
        }
        refreshExtra();
    }

    /**
     * Adds an extra fields - replacing an already present extra field
     * of the same type.
     * <p>The extra field will be the first extra field.</p>
     * @param extra an extra field.
     */
    public void addFirstExtraField(ArchiveEntryReader extra)
    {

        if (extra instanceof RasterData)
        {
            specialExtra = (RasterData) extra;
        }
        else
        {
            // The map is rebuilt with the new field first. The old entry of the same type is
            // removed from the copy so that putAll does not overwrite the new field with it.
            LinkedHashMap<BitCodec, ArchiveEntryReader> copy = extraFieldMap;
            extraFieldMap = new LinkedHashMap<>();
            extraFieldMap.put(extra.getHeaderStream(), extra);
            if (copy != null)
            {
                copy.remove(extra.getHeaderStream());
                extraFieldMap.putAll(copy);
            }
        }
        refreshExtra();
    }

    /**
     * Remove an extra field.
     * @param type the type of extra field to remove.
     */
    public void removeExtraField(BitCodec type)
    {
        // Throws NoSuchElementException both when no map exists and when the type is absent.
        if (extraFieldMap == null)
        {
            throw new NoSuchElementException();
        }
        if (extraFieldMap.remove(type) == null)
        {
            throw new NoSuchElementException();
        }
        refreshExtra();
    }

    /**
     * Removes the unparseable extra fields.
     */
    public void removeSpecialExtra()
    {
        if (specialExtra == null)
        {
            throw new NoSuchElementException();
        }
        specialExtra = null;
        refreshExtra();
    }

    /**
     * Looks up an extra field by its header stream.
     * @return null if no such field exists.
     */
    public ArchiveEntryReader getExtraField(BitCodec type)
    {
        if (extraFieldMap != null)
        {
            return extraFieldMap.get(type);
        }
        return null;
    }

    /**
     * Returns the extra field data that could not be parsed.
     */
    public RasterData getSpecialExtra()
    {
        return specialExtra;
    }

    /**
     * Parses the given bytes as extra field data and consumes any
     * unparseable data as an {@link RasterData} field.
     *
     * @param data an array of bytes as extra data
     *
     * @throws RuntimeException if the bytes cannot be parsed
     */
    @Override
    public void setExtra(byte[] data)
    {
        try
        {
            // Parsed fields are merged into the current ones, not used to replace them. The
            // checked ZipException is wrapped because the overridden setExtra declares none.
            mergeExtraFields(ExtraFieldCodec.parse(data, true,
                    ParsePolicy.LENIENT), true);
        }
        catch (ZipException e)
        {
            throw new RuntimeException("Error parsing extra fields for entry: "
                    + getName() + " - " + e.getMessage(), e);
        }
    }


    /**
     * Rebuilds the raw extra data of the underlying {@link ZipEntry}
     * from the current extra fields.
     */
    protected void refreshExtra()
    {
        // Uses super.setExtra, since this class's setExtra would parse the bytes again and merge
        // them back in.
        super.setExtra(
                ExtraFieldCodec.serialize(getExtraFields(true)));
    }

    /**
     * Parses the given bytes as central directory extra data and merges
     * them into the extra fields.
     */
    public void setCentralDirectoryExtra(byte[] b)
    {
        try
        {
            // Central directory data is merged with local set to false, which changes how existing
            // alternate fields take it.
            mergeExtraFields(ExtraFieldCodec.parse(b, false,
                    ParsePolicy.LENIENT), false);
        }
        catch (ZipException e)
        {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Retrieves the extra data for the local file data.
     * @return the extra data for local file, or empty array if no extra
     * data for local file has been set.
     */
    public byte[] getExtraOrEmpty()
    {
        byte[] extra = getExtra();
        // ZipEntry.getExtra returns null when nothing is set. The shared zero-length array is
        // returned in that case.
        return extra != null ? extra : EMPTY;
    }

    /**
     * Retrieves the extra data for the central directory.
     * @return the extra data for central directory
     */
    public byte[] getCentralExtraBytes()
    {
        return ExtraFieldCodec.serializeCentral(getExtraFields(true));
    }

    /**
     * Sets the compressed size of this entry.
     */
    public void setCompressedSizeValue(long size)
    {
        setCompressedSize(size);
    }

    /**
     * Get the name of the entry.
     *
     * @return the entry name
     */
    @Override
    public String getName()
    {
        // Falls back to the ZipEntry name only when setName stored null.
        return name == null ? super.getName() : name;
    }

    /**
     * Is this entry a directory?
     * @return true if the entry is a directory
     */
    @Override
    public boolean isDirectory()
    {
        return getName().endsWith("/");
    }

    /**
     * Set the name of the entry.
     * @param name the name to use
     */
    protected void setName(String name)
    {
        // Backslashes become slashes only on FAT and only when the name has no slash at all. For
        // example, "a\\b" becomes "a/b", while "a/b\\c" is kept as is.
        if (name != null && getPlatform() == PLATFORM_FAT
                && name.indexOf("/") == -1)
        {
            name = name.replace('\\', '/');
        }
        this.name = name;
    }

    @Override
    public long getSize()
    {
        return size;
    }

    @Override
    public void setSize(long size)
    {
        // -1 for unknown can only come from the constructors, never through this setter.
        if (size < 0)
        {
            throw new IllegalArgumentException("invalid entry size");
        }
        this.size = size;
    }

    protected void setNameAndRawData(String name, byte[] rawName)
    {
        setName(name);
        // The array is stored as given. getRawName hands out copies.
        this.rawName = rawName;
    }

    /**
     * Get the raw bytes of the name.
     * @return the raw bytes of the name
     */
    public byte[] getRawName()
    {
        if (rawName != null)
        {
            byte[] b = new byte[rawName.length];
            System.arraycopy(rawName, 0, b, 0, rawName.length);
            return b;
        }
        return null;
    }

    @Override
    public int hashCode()
    {
        // Uses the name alone, which matches equals since equals requires equal names.
        return getName().hashCode();
    }

    /**
     * Gets the currently configured encoding of the entry's name and
     * comment.
     */
    public BitFlags getEncoding()
    {
        return encoding;
    }

    /**
     * Sets the encoding of the entry's name and comment.
     */
    public void setEncoding(BitFlags enc)
    {
        encoding = enc;
    }

    private void mergeExtraFields(ArchiveEntryReader[] f, boolean local)
            throws ZipException
    {

        // With no map yet, this is a plain replace. Otherwise new types are appended and existing
        // ones get the new bytes written into them.
        if (extraFieldMap == null)
        {
            setExtraFields(f);
        }
        else
        {
            for (ArchiveEntryReader field : f)
            {
                ArchiveEntryReader existing;
                if (field instanceof RasterData)
                {
                    existing = specialExtra;
                }
                else
                {
                    existing = getExtraField(field.getHeaderStream());
                }
                if (existing == null)
                {
                    addExtraField(field);
                }
                else
                {
                    // Local data, or an existing field that is not AltRasterData, takes the header
                    // bytes. Central data for an AltRasterData goes into its alt data.
                    if (local || !(existing instanceof AltRasterData))
                    {
                        byte[] b = field.readHeaderBytes();
                        existing.writeBytes(b, 0, b.length);
                    }
                    else
                    {
                        byte[] b = field.readDataBytes();
                        ((AltRasterData) existing).setAltData(b, 0, b.length);
                    }
                }
            }
            // addExtraField already refreshes; this call covers fields changed in place.
            refreshExtra();
        }
    }

    public Date getLastModifiedDate()
    {
        // ZipEntry.getTime gives -1 when no time is set, which becomes one millisecond before the
        // epoch.
        return new Date(getTime());
    }

    /**
     * Checks if two ClockSources describe the same entry.
     * @return true if the entries are the same.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        ClockSource other = (ClockSource) obj;
        String myName = getName();
        String otherName = other.getName();
        if (myName == null)
        {
            if (otherName != null)
            {
                return false;
            }
        }
        else
        {
            if (!myName.equals(otherName))
            {
                return false;
            }
        }
        String myComment = getComment();
        String otherComment = other.getComment();
        // A null comment and an empty one count as equal.
        if (myComment == null)
        {
            myComment = "";
        }
        if (otherComment == null)
        {
            otherComment = "";
        }
        return getTime() == other.getTime()
                && myComment.equals(otherComment)
                && getInternalAttributes() == other.getInternalAttributes()
                && getPlatform() == other.getPlatform()
                && getExternalAttributes() == other.getExternalAttributes()
                && getMethod() == other.getMethod()
                && getSize() == other.getSize()
                && getCrc() == other.getCrc()
                && getCompressedSize() == other.getCompressedSize()
                && Arrays.equals(getCentralExtraBytes(),
                        other.getCentralExtraBytes())
                && Arrays.equals(getExtraOrEmpty(), other.getExtraOrEmpty())
                && encoding.equals(other.encoding);
    }

}
