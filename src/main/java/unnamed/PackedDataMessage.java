/*
 * Decodes incoming message 0x1004 from a big-endian byte array. It reads three length-prefixed
 * sections in order: raw header bytes, a block of length-prefixed blobs, and a block of
 * NationProtectorInfo records. Both blocks start with an entry count. decode always returns true;
 * data too short for its lengths throws a buffer underflow. Results are appended to the lists, so
 * a second decode adds to the first.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class PackedDataMessage extends ReceiveOnlyMessage {
    private byte[] header;

    private final ArrayList<byte[]> blobs = new ArrayList<>();

    private final ArrayList<NationProtectorInfo> items = new ArrayList<>();

    @Override
    public boolean decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);

        // Lengths are unsigned: masking 0xFFFE gives 65534 rather than -2.
        int i = buffer.getShort() & 0xFFFF;
        header = new byte[i];
        buffer.get(header);

        int total = buffer.getShort() & 0xFFFF;
        byte[] blobBlock = new byte[total];

        buffer.get(blobBlock);
        ByteBuffer blobBuffer = ByteBuffer.wrap(blobBlock);

        // Counts are read as signed shorts, so a negative count yields no entries.
        short count = blobBuffer.getShort();
        for (int k = 0; k < count; k++) {
            int size = blobBuffer.getShort() & 0xFFFF;
            byte[] temp = new byte[size];
            blobBuffer.get(temp);
            blobs.add(temp);
        }

        int itemTotal = buffer.getShort() & 0xFFFF;
        byte[] itemBlock = new byte[itemTotal];

        buffer.get(itemBlock);
        ByteBuffer itemBuffer = ByteBuffer.wrap(itemBlock);
        count = itemBuffer.getShort();
        for (int j = 0; j < count; j++) {
            // Each record reads its own fields from the item block. A record reading past that
            // block throws rather than spilling into the rest of the data.
            NationProtectorInfo item = NationProtectorInfo.read(itemBuffer);
            items.add(item);
        }
        return true;
    }

    @Override
    public int getId() {
        return 0x1004;
    }

    public byte[] getHeader() {
        return header;
    }

    public ArrayList<byte[]> getBlobs() {
        return blobs;
    }

    public ArrayList<NationProtectorInfo> getItems() {
        return items;
    }
}
