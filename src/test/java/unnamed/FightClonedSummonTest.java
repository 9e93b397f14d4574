package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

class FightClonedSummonTest {

   @Test
   void aClonedInvocationReadsBackTheInvocationIdAndCloneDataItWrote() {
      final SummonSramDouble written = new SummonSramDouble();
      written.invocationId = 7700L;
      written.cloneFactory = new SummonData((short) 12, "Sram clone", 340, (short) 20, (short) 0);
      final ByteBuffer buffer = ByteBuffer.allocate(256);
      // Both behaviours write one after the other into the same buffer, so they must be read back
      // in this order.
      written.getPrimaryBehavior().write(buffer);
      written.getSecondaryBehavior().write(buffer);
      buffer.flip();

      final SummonSramDouble read = new SummonSramDouble();
      // The reading side gets an empty SummonData, which the read is expected to fill.
      read.cloneFactory = new SummonData();
      read.getPrimaryBehavior().read(buffer, 0);
      read.getSecondaryBehavior().read(buffer, 0);

      assertEquals(7700L, read.invocationId);
      assertEquals("Sram clone", read.cloneFactory.getName());
      assertEquals(340, read.cloneFactory.getCurrentHp());
      assertEquals(12, read.cloneFactory.getTypeId());
   }
}
