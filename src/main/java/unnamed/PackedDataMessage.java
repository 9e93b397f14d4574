package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class PackedDataMessage extends Packet2 {
    private byte[] header;

    private final ArrayList<byte[]> blobs = new ArrayList<>();

    private final ArrayList<NationProtectorInfo> items = new ArrayList<>();

    @Override
    public boolean decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);

        // Reads the header as an unsigned 16-bit length followed by that many bytes; lengths run 0
        // to 65535, and a length past the remaining data throws BufferUnderflowException.
        int i = buffer.getShort() & 0xFFFF;
        header = new byte[i];
        buffer.get(header);

        // The blob section sits in its own length-prefixed block, so reading its entries cannot
        // run past the block into the item section.
        int total = buffer.getShort() & 0xFFFF;
        byte[] arr2 = new byte[total];

        buffer.get(arr2);
        ByteBuffer buffer2 = ByteBuffer.wrap(arr2);

        // The count is read as a signed short, so a stored count above 32767 comes out negative
        // and the loop reads no blobs.
        short count = buffer2.getShort();
        for (int k = 0; k < count; k++) {
            int size = buffer2.getShort() & 0xFFFF;
            byte[] temp = new byte[size];
            buffer2.get(temp);
            blobs.add(temp);
        }

        int total2 = buffer.getShort() & 0xFFFF;
        byte[] array = new byte[total2];

        buffer.get(array);
        ByteBuffer buffer3 = ByteBuffer.wrap(array);
        // Reuses the signed count, so the item loop has the same negative-count behaviour; each
        // item reads itself from the item block.
        count = buffer3.getShort();
        for (int j = 0; j < count; j++) {
            NationProtectorInfo item = NationProtectorInfo.read(buffer3);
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
