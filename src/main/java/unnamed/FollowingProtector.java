/*
 * A nation law that applies only to protector wish effects whose target is the FOLLOWING pairing
 * mode. Describing it adds no elements.
 */
package unnamed;

import java.util.List;

public class FollowingProtector extends NationLaw<ProtectorWishEffect> {
   static final ConditionValue NOTHING = new ConditionValue(new ParameterName("Nothing"));
   public static final Factory<FollowingProtector> FACTORY = new FollowingProtectorFactory();

   FollowingProtector(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses) {
      super(id, minLevel, maxLevel, locked, statuses);
   }

   @Override
   public void describe(List<FormulaElement> elements) {
   }

   @Override
   public FilterCategory getCategory() {
      return FilterCategory.ACT_FOLLOWING_PROTECTOR;
   }

   @Override
   public boolean matches(ProtectorWishEffect effect) {
      // Compared by identity, so only that exact PairingMode value matches; any other target,
      // including null, gives false.
      return effect.getTarget() == PairingMode.FOLLOWING;
   }
}
