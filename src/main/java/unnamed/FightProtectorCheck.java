/*
 * Decides whether the joiner's team may join a protector-assault fight. It scans the fight's
 * fighters for the first type-1 non-player character, stores that character as protector, and
 * requires the protector's team to be the opposite of the joiner's.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

class FightProtectorCheck {

    /** Le protecteur trouvé lors du dernier appel à {@link #isProtectorValid()} sur un combat d'assaut de protecteur. */
    CharacterEntity protector;

    final AbstractFightJoiner fight;

    FightProtectorCheck(AbstractFightJoiner fight) {
      this.fight = fight;
    }

    public boolean isProtectorValid() {
      if (fight.fight.getFightType() != FightType.PROTECTOR_ASSAULT) return false;
      // Reassigned on every call that passes the fight-type check, possibly to null.
      protector = findProtector();
      if (protector == null) {
        AbstractFightJoiner.logger.error(String.format("Fight id=%d de type %s sans protecteur.", fight.fight.getId(), FightType.PROTECTOR_ASSAULT));
        return false;
      }
      // With teamId 0 the protector must be on team 1; with teamId 1, on team 0.
      return protector.getProtector().getTeamId() == 1 - fight.teamId.byteValue();
    }

    private CharacterEntity findProtector() {
      for (Fighter fighter : fight.fight.getFighters()) {
        CharacterEntity candidate = protectorFrom(fighter);
        if (candidate != null) return candidate;
      }
      return null;
    }

    private @Nullable CharacterEntity protectorFrom(Fighter fighter) {
      if (fighter.getType() != 1) return null;
      return fighter instanceof NonPlayerCharacter ? ((NonPlayerCharacter)fighter).getCharacter() : null;
    }
  }
