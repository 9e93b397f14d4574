/*
 * Joins a fight with a given action as its target: the constructor stores the action through
 * setTarget, and doJoin delegates to tryJoinTarget.
 */
package unnamed;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

class ActionJoiner extends AbstractFightJoiner {
   private static final Logger LOG = Logger.getLogger(ActionJoiner.class);

   ActionJoiner(@NotNull ClientFight container, @NotNull ActiveManager source, @NotNull Action item) {
      super(container, source);
      this.setTarget(item);
   }

   @Override
   FightJoinResult doJoin() {
      return this.tryJoinTarget();
   }
}
