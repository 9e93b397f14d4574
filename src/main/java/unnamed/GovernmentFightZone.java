/*
 * Accepts a nation fight only when its model allows government fights and the subject is not the
 * target. The target's owner, or one of the defenders' owners, must also share the subject's
 * citizen context and hold a rank.
 */
package unnamed;

import java.util.List;

public class GovernmentFightZone extends NationLaw<NationFight> {
   
   static final ConditionValue EMPTY = new ConditionValue(new ParameterName("Empty"));
	
   public static final Factory<GovernmentFightZone> FACTORY = new GovernmentFightZoneFactory();
   
   GovernmentFightZone(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses) {
      super(id, minLevel, maxLevel, locked, statuses);
   }
   
   /** {@inheritDoc} */
   @Override
   public void fillDescription(List<FormulaElement> list) {
   }

   /** {@inheritDoc} */
   @Override
   public FilterCategory getCategory() {
      return FilterCategory.FIGHT_GOVERNMENT;
   }

   @Override
   public boolean accept(NationFight fight) {
      if(!fight.getModel().allowsGovernmentFight()) {
         return false;
      }
      CharacterBase attackersContext = (CharacterBase) fight.getSubject();
      if(attackersContext == fight.getTarget()) {
          return false;
      }
      final ClientNation fightContext = ((CharacterBase)fight.getSubject()).getCitizenContext();
      // When the subject is the attacker, a target owner in another context rejects the whole
      // fight, and a ranked owner accepts it at once.
      if(attackersContext == fight.getAttacker()) {
         final CitizenState state = fight.getTarget().getOwner();
         if(state.getContext() != fightContext) {
             return false;
         }
         if(state.getRank() != null) {
            return true;
         }
      }
      // Defenders in other contexts are skipped, and the first ranked one in the same context
      // accepts. For example, an unranked target in the same context still counts if one defender
      // there has a rank.
      for(EntityDescriptor defender : fight.getDefenders()) {
         final CitizenState state = defender.getOwner();
         if(state.getContext() != fightContext) {
             continue;
         }
         if(state.getRank() != null) {
            return true;
         }
      }
      return false;
   }
}
