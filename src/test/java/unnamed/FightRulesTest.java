package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

class FightRulesTest {

   /** A formula node that only names its long reading late in the chain of names. */
   private static final class LateLong extends Condition2 {
      private final long value;

      LateLong(final long value) {
         this.value = value;
      }

      @Override
      public long countAncestors(final Object caster, final Object target, final Object content, final Object context) {
         return this.value;
      }

      @Override
      public ArgType getDescriptor() {
         return ArgType.NUMBER;
      }
   }

   /** A criterion that names its test checkZone and holds when the target is the caster. */
   private static final class SameCell extends CastCriteria {
      @Override
      public int checkZone(final Object caster, final Object target, final Object content, final Object context) {
         return caster == target ? 0 : -1;
      }
   }

   /** A criterion that names no test at all. */
   private static final class NoTest extends CastCriteria {
   }

   @Test
   void formulasGiveTheirValuesWhateverNameTheyReadUnder() {
      assertEquals(5L, new IntValue(5).getLong(null, null, null, null));
      assertEquals(5.0, new IntValue(5L).getDouble(null, null, null, null));
      final ConstantDouble half = new ConstantDouble(3.75);
      assertEquals(3.75, half.getDouble(null, null, null, null));
      assertEquals(3L, half.getLong(null, null, null, null));
      final LateLong late = new LateLong(42L);
      assertEquals(42L, late.getLong(null, null, null, null));
      assertEquals(42.0, late.getDouble(null, null, null, null));
      assertTrue(late.isTrue(null, null, null, null));
      assertFalse(new IntValue(0).isTrue(null, null, null, null));
   }

   @Test
   void criteriaAcceptAndRefuseAsWritten() {
      assertEquals(0, new ConstantBool(true).validate(null, null, null, null));
      assertFalse(new ConstantBool(false).isValid(null, null, null, null));
      final Object caster = new Object();
      final SameCell sameCell = new SameCell();
      assertTrue(sameCell.isValid(caster, caster, null, null));
      assertEquals(-1, sameCell.validate(caster, new Object(), null, null));
      assertEquals(-1, new NoTest().validate(caster, caster, null, null));
   }

   @Test
   void messagesFillTheirPlaceholdersByRank() {
      assertEquals("2 PA pour l'ennemi", Formatter.format("{1} PA pour l'{0}", "ennemi", 2));
      assertEquals("reste {3}", Formatter.format("reste {3}", "a"));
      assertEquals("", Formatter.format(null));
   }

   @Test
   void anEndTimeReadsBackAsWritten() {
      final ByteBuffer buffer = ByteBuffer.allocate(ItemTime.serializedSize());
      new ItemTime(77L, (short) 5, true).serialize(buffer);
      assertEquals(ItemTime.serializedSize(), buffer.position());
      buffer.flip();
      final ItemTime read = ItemTime.fromBuffer(buffer);
      assertEquals(77L, read.getFighterId());
      assertEquals(5, read.getEndTurn());
      assertTrue(read.isEndOfTurn());
   }

   @Test
   void fightersAddedPlayFromTheNextRoundAndInsertedOnesAtOnce() {
      final FighterSchedule schedule = new FighterSchedule(null);
      schedule.addFighter(1L);
      schedule.addFighter(2L);
      assertEquals(0, schedule.getTurnOrder().size());
      schedule.rebuild();
      assertEquals(2, schedule.getTurnOrder().size());
      schedule.insertAt(3L, 1);
      assertEquals(3L, schedule.getTurnOrder().get(1));
      schedule.update();
      assertEquals(3L, schedule.getSecondaryOrder().get(1));
      schedule.removeFighter(1L);
      assertEquals(3L, schedule.getTurnOrder().get(0));
      final ByteBuffer buffer = ByteBuffer.allocate(schedule.serializedSize());
      schedule.serialize(buffer);
      buffer.flip();
      final FighterSchedule copy = new FighterSchedule(null);
      copy.read(buffer);
      assertEquals(2, copy.getTurnOrder().size());
      assertEquals(2L, copy.getSecondaryOrder().get(1));
   }
}
