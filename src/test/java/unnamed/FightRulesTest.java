package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The rules of criterion formulas: how the operators fold constants, keep whole numbers apart from
 * doubles, read values during a fight, and refuse operands of the wrong kind.
 */
class FightRulesTest {

   /** A value read during the fight: the caster's level, here the number given as caster. */
   private static final class CasterLevel extends FormulaValue {
      @Override
      public long getValue(final Object caster, final Object target, final Object content, final Object context) {
         // The caster argument carries the level as a Number; any other object throws
         // ClassCastException here.
         return ((Number) caster).longValue();
      }
   }

   /**
    * One shared non-constant operand, so no operation built on it can fold.
    */
   private static final FormulaValue LEVEL = new CasterLevel();

   private static long longAt(final FormulaValue value, final long level) {
      return value.getLong(level, null, null, null);
   }

   private static double doubleAt(final FormulaValue value, final long level) {
      return value.getDouble(level, null, null, null);
   }

   private static boolean holdsAt(final CastCriteria criterion, final long level) {
      return criterion.isValid(level, null, null, null);
   }

   @Test
   void constantOperandsFoldIntoOneValueOfTheRightKind() {
      // Both operands are constant, so the sum folds to 5 and stays a whole number.
      final FormulaValue five = AddExpression.add(new IntValue(2), new IntValue(3));
      assertTrue(five.isConstant());
      assertTrue(five.isInteger());
      assertEquals(5L, five.getLong(null, null, null, null));
      // One double operand makes the folded result a double: 2 + 1.5 = 3.5.
      final FormulaValue mixed = AddExpression.add(new IntValue(2), new ConstantDouble(1.5));
      assertFalse(mixed.isInteger());
      assertEquals(3.5, mixed.getDouble(null, null, null, null));
      assertEquals(4L, SubtractExpression.subtract(new IntValue(7), new IntValue(3)).getLong(null, null, null, null));
      // Division of two whole numbers still gives a double: 7 / 2 = 3.5, not 3.
      assertEquals(3.5, DivisionOperation.create(new IntValue(7), new IntValue(2)).getDouble(null, null, null, null));
      // 7 mod 3 = 1, read as the double 1.0.
      assertEquals(1.0, ModExpression.create(new IntValue(7), new IntValue(3)).getDouble(null, null, null, null));
   }

   @Test
   void operationsOnFightValuesAreReadWhenAsked() {
      final FormulaValue sum = AddExpression.add(LEVEL, new IntValue(3));
      assertFalse(sum.isConstant());
      assertEquals(10L, longAt(sum, 7));
      assertEquals(10.0, doubleAt(sum, 7));
      // toggle negates the operation in place: 7 + 3 = 10 is read as -10 from now on.
      sum.toggle();
      assertEquals(-10L, longAt(sum, 7));
      final FormulaValue half = DivisionOperation.create(LEVEL, new IntValue(2));
      assertFalse(half.isMutable());
      assertEquals(3.5, doubleAt(half, 7));
      // Unlike the subtraction below, a modulo by a double can still be read as a whole number: 7
      // mod 3.2 reads as 1.
      assertEquals(1L, longAt(ModExpression.create(LEVEL, new ConstantDouble(3.2)), 7));
      final FormulaValue gap = SubtractExpression.subtract(LEVEL, new ConstantDouble(0.5));
      assertEquals(6.5, doubleAt(gap, 7));
      // A double-valued result refuses a long read, and the assertion depends on this exact
      // message.
      assertEquals("Can't take int value of a double", assertThrows(RuntimeException.class, () -> longAt(gap, 7)).getMessage());
   }

   @Test
   void aConditionalValueTakesTheBranchItsCriterionPicks() {
      // The criterion holds for level < 5: at level 3 the value is 3 + 1 = 4.0, at level 9 it is
      // 2.5.
      final FormulaValue bonus = new ConditionalExpression(ComparisonExpression.create(LEVEL, new IntValue(5)),
            AddExpression.add(LEVEL, new IntValue(1)), new ConstantDouble(2.5));
      // A double in either branch makes the whole expression non-integral.
      assertFalse(bonus.isIntegral());
      assertEquals(4.0, doubleAt(bonus, 3));
      assertEquals(2.5, doubleAt(bonus, 9));
   }

   @Test
   void comparisonsHoldAsWritten() {
      // ComparisonExpression is a strict less-than (4 < 5 holds, 5 < 5 does not);
      // LessOrEqualExpression also holds on equality.
      assertTrue(holdsAt(ComparisonExpression.create(LEVEL, new IntValue(5)), 4));
      assertFalse(holdsAt(ComparisonExpression.create(LEVEL, new IntValue(5)), 5));
      assertTrue(holdsAt(LessOrEqualExpression.create(LEVEL, new IntValue(5)), 5));
      assertFalse(holdsAt(LessOrEqualExpression.create(LEVEL, new IntValue(5)), 6));
      // Constant operands fold even across kinds, and 2 < 2.5 holds.
      assertTrue(ComparisonExpression.create(new IntValue(2), new ConstantDouble(2.5)).isConstant());
      assertTrue(holdsAt(ComparisonExpression.create(new IntValue(2), new ConstantDouble(2.5)), 0));
      // Doubles are compared as doubles: 1.7 <= 1.5 fails, where truncation to 1 <= 1 would hold.
      assertFalse(holdsAt(LessOrEqualExpression.create(new ConstantDouble(1.7), new ConstantDouble(1.5)), 0));
   }

   @Test
   void anOrWithAConstantSideKeepsOnlyWhatMatters() {
      final CastCriteria low = ComparisonExpression.create(LEVEL, new IntValue(5));
      // A constant false side is dropped, and the other criterion comes back as the same object.
      assertSame(low, LogicalOrCondition.or(new ConstantBool(false), low));
      // A constant true side makes the whole OR a constant.
      assertTrue(LogicalOrCondition.or(low, new ConstantBool(true)).isConstant());
      // level < 5 or 10 < level; level 7 fails both sides.
      final CastCriteria lowOrHigh = LogicalOrCondition.or(low, ComparisonExpression.create(new IntValue(10), LEVEL));
      assertTrue(holdsAt(lowOrHigh, 2));
      assertTrue(holdsAt(lowOrHigh, 12));
      assertFalse(holdsAt(lowOrHigh, 7));
   }

   @Test
   void operandsOfTheWrongKindAreRefused() {
      // A mismatched operand is refused when the operation is built, not when it is read.
      assertThrows(OperationException.class, () -> AddExpression.add(new IntValue(1), new ConstantBool(true)));
      assertThrows(OperationException.class, () -> LogicalOrCondition.or(new IntValue(1), new ConstantBool(true)));
      assertThrows(OperationException.class, () -> ComparisonExpression.create(new IntValue(1), new ConstantBool(true)));
   }
}
