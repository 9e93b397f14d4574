package unnamed;

/**
 * What a board object does for its fight when it is told nothing in particular
 * (EmptyCallbackAdapter): a character's changes are gathered between the update's start and its
 * end, so its views are told once; a fight that goes away is forgotten, and the characters of an
 * ended one leave it.
 */
final class EventHelper {

    private EventHelper() {
    }

    /**
     * A character's changes from now on tell its views once, at the end of the update.
     */
    static void notifyPreUpdate(final Action fighter) {
        // Fighters that are not CharacterData are skipped; only a character gathers its changes.
        if (fighter instanceof CharacterData) {
            ((CharacterData) fighter).beginUpdate();
        }
    }

    /**
     * The update is over: the views are told of the changes made since it started.
     */
    static void notifyPostUpdate(final Action fighter) {
        // Paired with notifyPreUpdate on the same fighter. Without it, the changes gathered since
        // the start are never told.
        if (fighter instanceof CharacterData) {
            ((CharacterData) fighter).endUpdate();
        }
    }

    /**
     * The fights (FightManager) forget the fight.
     */
    static void removeItem(final ClientFight fight) {
        FightManager.getInstance().remove(fight.getId());
    }

    /**
     * The characters that took part in the ended fight, and still belong to it, leave it.
     */
    static void removeResult(final EventResult result) {
        for (final Action fighter : result.getParticipants()) {
            // A fighter already moved to another ended fight keeps it; only those still pointing
            // at this result leave.
            if (fighter.getFightResult() == result) {
                fighter.setFight(null);
                // Set together with the null fight, so neither keeps a link to the ended one.
                fighter.setOwnerFightId(-1);
            }
        }
    }
}
