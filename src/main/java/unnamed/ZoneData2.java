/*
 * Holds one zone record: a version, an enabled flag, metadata, settings, up to 255 plant ids and a
 * visibility flag. The ByteBuffer constructor reads the fields in exactly the order write emits
 * them. Per-kind culture flags are never serialized: reading derives them from the version, while
 * the field constructor leaves them empty, so isEnabledFor returns true for every kind.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ZoneData2
{
    final int version;
    final boolean enabled;
    final ZoneMetadata metadata;
    final ZoneSettings settings;
    final short[] plantIds;
    final ByteMap cultureFlags;
    final boolean visible;
    /** The zone the connection leads to: its metadata's zone id (WorldInfo keys connections by it). */
    final int zoneId;
    private static final int LEGACY_VERSION = 32001;
    
    public ZoneData2(final ByteBuffer byteBuffer) {
        super();
        this.cultureFlags = new ByteMap();
        this.version = byteBuffer.getInt();
        this.enabled = (byteBuffer.get() != 0);
        this.metadata = new ZoneMetadata(byteBuffer);
        this.zoneId = this.metadata.getZoneId();
        this.settings = new ZoneSettings(byteBuffer);
        // The count is one unsigned byte, so 0 to 255 ids. A byte of 0xC8, for example, yields 200
        // ids, each read as a 2-byte short.
        this.plantIds = new short[byteBuffer.get() & 0xFF];
        for (int i = 0; i < this.plantIds.length; ++i) {
            this.plantIds[i] = byteBuffer.getShort();
        }
        this.visible = (byteBuffer.get() != 0);
        // Only version 32001 turns off CULTURE and TREE while keeping PLANT; every other version
        // enables all three kinds.
        if (this.version == LEGACY_VERSION) {
            this.cultureFlags.put(ResourceKind.CULTURE.getId(), (byte)0);
            this.cultureFlags.put(ResourceKind.PLANT.getId(), (byte)1);
            this.cultureFlags.put(ResourceKind.TREE.getId(), (byte)0);
        }
        else {
            this.cultureFlags.put(ResourceKind.CULTURE.getId(), (byte)1);
            this.cultureFlags.put(ResourceKind.PLANT.getId(), (byte)1);
            this.cultureFlags.put(ResourceKind.TREE.getId(), (byte)1);
        }
    }
    
    public ZoneData2(final int version, final boolean enabled, final ZoneMetadata metadata, final ZoneSettings settings, final short[] plantIds, final boolean visible) {
        super();
        this.cultureFlags = new ByteMap();
        this.version = version;
        this.enabled = enabled;
        this.metadata = metadata;
        this.zoneId = metadata.getZoneId();
        this.settings = settings;
        this.plantIds = plantIds;
        this.visible = visible;
    }
    
    /**
     * cultureFlags and zoneId are not written; reading the record back recomputes them from the
     * version and the metadata.
     */
    public void write(final DataWriter dataWriter) throws IOException {
        dataWriter.writeInt(this.version);
        dataWriter.writeByte((byte)(this.enabled ? 1 : 0));
        this.metadata.write(dataWriter);
        this.settings.write(dataWriter);
        // Writes a one-byte count, matching the unsigned read in the buffer constructor.
        dataWriter.writeByte((byte)this.plantIds.length);
        for (int i = 0; i < this.plantIds.length; ++i) {
            dataWriter.writeShort(this.plantIds[i]);
        }
        dataWriter.writeByte((byte)(this.visible ? 1 : 0));
    }
    
    public int getVersion() {
        return this.version;
    }
    
    public ZoneMetadata getMetadata() {
        return this.metadata;
    }
    
    public ZoneSettings getSettings() {
        return this.settings;
    }
    
    public short[] getPlantIds() {
        return this.plantIds;
    }
    
    /**
     * A kind with no stored flag counts as enabled. A stored flag counts only when it is exactly
     * 1.
     */
    public boolean isEnabledFor(final int n) {
        return !this.cultureFlags.contains(n) || this.cultureFlags.get(n) == 1;
    }
    
    public boolean isVisible() {
        return this.visible;
    }
}
