/*
 * Binding tied to a positioned element that always reports its value type as a conflict result.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ConflictHandler extends TargetedBinding {
   private static final Logger LOGGER = Logger.getLogger(ConflictHandler.class);

   public ConflictHandler(Positioned p) {
      super(p);
   }

   @Override
   public ResultKind getValueType() {
      return ResultKind.Conflict;
   }
}
