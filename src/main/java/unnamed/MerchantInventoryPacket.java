/*
 * Decodes a receive-only message, id 10114, into three lists that line up by index. Each record
 * holds a MerchantInventory, then a flag byte, then an int count.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class MerchantInventoryPacket extends ReceiveOnlyMessage {

    private final ArrayList<MerchantInventory> inventories = new ArrayList<>();
    private final ByteList flags = new ByteList();
    private final IntArrayList counts = new IntArrayList();

    public MerchantInventoryPacket() {
    }

    public List<MerchantInventory> getInventories() {
        return inventories;
    }

    public ByteList getFlags() {
        return flags;
    }

    public IntArrayList getCounts() {
        return counts;
    }

    @Override
    public boolean decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);

        // The record count is an unsigned byte, from 0 to 255.
        int count = buffer.get() & 255;

        for (int i = 0; i < count; ++i) {
            MerchantInventory inventory = new MerchantInventory();
            // On failure the error is logged and false is returned, but records added earlier stay
            // in the lists.
            if (!inventory.read(buffer)) {
                Log.error("Erreur durant la d\u00e9-serialisation d'un des inventaires marchands");
                return false;
            }

            // The lists are not cleared first, so calling decode again appends after the earlier
            // records.
            this.inventories.add(inventory);
            this.flags.add(buffer.get());
            this.counts.add(buffer.getInt());
        }

        return true;
    }

    @Override
    public int getId() {
        return 10114;
    }
}
