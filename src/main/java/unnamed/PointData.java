package unnamed;

import java.util.ArrayList;

/**
 * A map point of a landmark file: where it stands, what it shows ({@link PointKind}: a static
 * point, an interactive element, a dungeon or a protector, with targetId naming the record,
 * dungeon or protector), the landmark type it is filtered under, the tier it belongs to and the
 * templates it may be shown with, in order of preference.
 */
public class PointData {
    public int id;
    public byte kind;
    public byte type;
    public int x;
    public int y;
    public float rotation;
    public int targetId;
    public int tier;
    public int subtier;
    public ArrayList<PointTemplate> candidates;

    /**
     * The fields in declared order at their widths, the templates after an unsigned byte count.
     */
    public void read(final ByteReader reader) {
        this.id = reader.readInt();
        // kind and type are signed bytes; the read order must match the field order of the file.
        this.kind = reader.readByte();
        this.type = reader.readByte();
        this.x = reader.readInt();
        this.y = reader.readInt();
        this.rotation = reader.readFloat();
        this.targetId = reader.readInt();
        this.tier = reader.readInt();
        this.subtier = reader.readInt();
        // The count is read as an unsigned byte, from 0 to 255; e.g. the byte 0xFF gives 255, not
        // -1.
        final int count = reader.readByte() & 255;
        // A new list on each read, so templates from an earlier read are never kept.
        this.candidates = new ArrayList<PointTemplate>(count);
        for (int i = 0; i < count; ++i) {
            final PointTemplate template = new PointTemplate();
            template.read(reader);
            this.candidates.add(template);
        }
    }
}
