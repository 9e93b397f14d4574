/*
 * Builds a division formula node. create folds two constant operands into a ConstantDouble and
 * otherwise keeps them for evaluation at each call. getDouble divides the operands as doubles and
 * negates the result when toggled. getLong throws.
 */
package unnamed;

public class DivisionOperation extends NumericOperation {
   private FormulaValue dividend;
   private FormulaValue divisor;

   private DivisionOperation(FormulaValue dividend, FormulaValue divisor) {
      this.dividend = dividend;
      this.divisor = divisor;
   }

   public static FormulaValue create(FormulaElement left, FormulaElement right) {
      // Argument checks run before the casts to FormulaValue.
      checkNumericArgs(left, right);
      FormulaValue dividend = (FormulaValue) left;
      FormulaValue divisor = (FormulaValue) right;
      if (dividend.isConstant() && divisor.isConstant()) {
         // An operand reporting isMutable is read through getLong and widened; any other is read
         // through getDouble.
         double dividendValue = dividend.isMutable() ? (double) dividend.getLong((Object) null, (Object) null, (Object) null, (Object) null) :
            dividend.getDouble((Object) null, (Object) null, (Object) null, (Object) null);
         double divisorValue = divisor.isMutable() ? (double) divisor.getLong((Object) null, (Object) null, (Object) null, (Object) null) :
            divisor.getDouble((Object) null, (Object) null, (Object) null, (Object) null);
         // Double division never throws: dividing by zero gives an infinity or NaN, for example
         // 1/0 gives positive infinity.
         return new ConstantDouble(dividendValue / divisorValue);
      } else {
         return new DivisionOperation(dividend, divisor);
      }
   }

   @Override
   public boolean isMutable() {
      // Because this is false, code reading this node the way it reads its own operands uses
      // getDouble, never the throwing getLong.
      return false;
   }

   @Override
   public double getDouble(Object caster, Object target, Object content, Object context) {
      double dividendValue = this.dividend.isMutable() ? (double) this.dividend.getLong(caster, target, content, context) :
         this.dividend.getDouble(caster, target, content, context);
      double divisorValue = this.divisor.isMutable() ? (double) this.divisor.getLong(caster, target, content, context) :
         this.divisor.getDouble(caster, target, content, context);
      double result = dividendValue / divisorValue;
      if (this.isToggled()) {
         // For example, 6 / 4 gives 1.5, and -1.5 when toggled.
         result = -1.0D * result;
      }

      return result;
   }

   @Override
   public long getLong(Object caster, Object target, Object content, Object context) {
      throw new UnsupportedOperationException("Pas de division enti\u00e8re pour le moment");
   }

   @Override
   public boolean isConstant() {
      // A node that survives create is never treated as constant, so it is not folded again by a
      // later create.
      return false;
   }

   @Override
   public Enum getType() {
      return Operator.DIVIDE;
   }
}
