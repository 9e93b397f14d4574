/*
 * Holds one zone record read from a binary stream: its id, active and visible flags, origin,
 * width, layer and parts. readFrom fills every field in a fixed order, and the getters return the
 * stored values. getParts hands out the internal array itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ZoneData {
    protected int objectId;
    protected boolean active;
    protected boolean visible;
    protected short originX;
    protected short originY;
    protected short width;
    protected short layer;
    protected ZonePart[] parts;

    public int getId() {
        return objectId;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isVisible() {
        return visible;
    }

    public short getOriginX() {
        return originX;
    }

    public short getOriginY() {
        return originY;
    }

    public short getWidth() {
        return width;
    }

    public short getLayer() {
        return layer;
    }

    public ZonePart[] getParts() {
        return parts;
    }

    public void readFrom(BinaryReader reader) {
        // The read order sets the byte layout: an int id, two booleans, four shorts, then an int
        // part count.
        objectId = reader.getInt();
        active = reader.readBoolean();
        visible = reader.readBoolean();

        originX = reader.getShort();
        originY = reader.getShort();

        width = reader.getShort();
        layer = reader.getShort();

        int partCount = reader.getInt();
        // A negative count is rejected before any part is read; a count of zero gives an empty
        // array.
        if (partCount < 0) {
            throw new IllegalArgumentException("Invalid part count: " + partCount);
        }
        List<ZonePart> readParts = new ArrayList<>();
        for (int i = 0; i < partCount; i++) {
            ZonePart part = new ZonePart();
            // Each part reads its own bytes from the same reader, continuing right after the
            // previous part.
            part.readFrom(reader);
            readParts.add(part);
        }
        parts = readParts.toArray(new ZonePart[0]);
    }
}
