package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

class InventoryRecordTest {

   /**
    * Fills the fixed fields plus the rent and bind parts. The pet and merge parts stay null, so
    * the round trip also checks that absent parts come back absent.
    */
   private static InventoryEntry rentedBoundEntry() {
      InventoryEntry entry = new InventoryEntry();
      entry.position = 12;
      entry.item.id = 900123L;
      entry.item.referenceId = 2045;
      entry.item.quantity = 3;
      entry.item.timestamp = 1234567L;
      entry.item.rentInfo = new LoginData();
      entry.item.rentInfo.type = 2;
      entry.item.rentInfo.duration = 3600000L;
      entry.item.bindInfo = new Query();
      entry.item.bindInfo.state = 1;
      return entry;
   }

   @Test
   void entryRoundTripsThroughItsCurrentLayout() {
      InventoryEntry written = rentedBoundEntry();
      // The buffer is exactly size() bytes, so serialize must write exactly that many; the
      // position check below confirms it.
      ByteBuffer buffer = ByteBuffer.allocate(written.size());
      assertTrue(written.serialize(buffer));
      assertEquals(written.size(), buffer.position());

      buffer.flip();
      InventoryEntry read = new InventoryEntry();
      assertTrue(read.decode(buffer, 10036004));
      assertEquals(12, read.position);
      assertEquals(900123L, read.item.id);
      assertEquals(2045, read.item.referenceId);
      assertEquals(3, read.item.quantity);
      assertEquals(1234567L, read.item.timestamp);
      assertEquals(2, read.item.rentInfo.type);
      assertEquals(3600000L, read.item.rentInfo.duration);
      assertEquals(1, read.item.bindInfo.state);
      assertNull(read.item.petInfo);
      assertNull(read.item.mergeInfo);
      assertFalse(buffer.hasRemaining());
   }

   @Test
   void olderProtocolsGoThroughTheLegacyReaderAndKeepTheLeadingCodeAsPosition() {
      InventoryEntry written = rentedBoundEntry();
      ByteBuffer buffer = ByteBuffer.allocate(written.size());
      written.serialize(buffer);
      buffer.flip();

      InventoryEntry read = new InventoryEntry();
      // Bytes written in the current layout are read through load with a lower number than
      // decode's, and the leading value must still land in position.
      assertTrue(read.load(buffer, 10035007));
      assertEquals(12, read.position);
      assertEquals(900123L, read.item.id);
      assertNotNull(read.item.rentInfo);
      assertEquals(1, read.item.bindInfo.state);
   }

   @Test
   void clearEmptiesTheEntryInPlace() {
      InventoryEntry entry = rentedBoundEntry();
      // Kept before clear to show that the same item object is emptied rather than replaced.
      RawItem item = entry.item;
      entry.clear();
      assertEquals(0, entry.position);
      assertEquals(0L, item.id);
      assertNull(item.rentInfo);
      assertNull(item.bindInfo);
   }
}
