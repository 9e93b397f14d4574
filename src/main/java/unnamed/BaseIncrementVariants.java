/*
 * Turns a set of parameter groups into a flat list of display parameters in which each source
 * parameter becomes two.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BaseIncrementVariants extends ParameterGroupSet {
   public BaseIncrementVariants(String name, ParameterGroup... Params) {
      super(name, Params);
   }

   public BaseIncrementVariants(ParameterGroup... Params) {
      super(Params);
   }

   // Each parameter yields a "base" and an "incr" entry.
   @Override
   public final Parameter[] expandBaseAndIncrement() {
      List<Parameter> Parameters = new ArrayList<>();

      for (int i = 0; i < this.getParameterCount(); i++) {
         Parameter param = this.getParameter(i);
         Parameters.add(new Parameter(param.getName() + " (base)"));
         Parameters.add(new Parameter(param.getName() + " (incr)"));
      }

      // The result is twice the parameter count and keeps the source order; for parameters "a" and
      // "b" it is "a (base)", "a (incr)", "b (base)", "b (incr)".
      return Parameters.toArray(new Parameter[Parameters.size()]);
   }
}
