/*
 * Keeps a process-wide registry of challenges and monster definitions keyed by their ids,
 * reachable through the shared INSTANCE. Adding a challenge stores it by id and, when it reports a
 * drop, also queues it in the drop table that findDrop searches.
 */
package unnamed;

public class FightChallengeManager {
    public static final FightChallengeManager INSTANCE = new FightChallengeManager();
    private final ActionQueue<Challenge> dropTable = new ActionQueue<>();
    private final IntMap<Challenge> challengesById = new IntMap<>();
    private final IntMap<MonsterDefinition> monsterDefinitions = new IntMap<>();

    public void addChallenge(Challenge challenge) {
        challengesById.put(challenge.getId(), challenge);
        if (challenge.hasDrop())
            this.dropTable.add(challenge);
    }

    public void addMonsterDefinition(MonsterDefinition monsterDefinition) {
        monsterDefinitions.put(monsterDefinition.getId(), monsterDefinition);
    }

    public MonsterDefinition getMonsterDefinition(int id) {
        return monsterDefinitions.get(id);
    }

    public Challenge findDrop(Object mask, Object equivalence, Object rarity, Object level) {
        return dropTable.find(mask, equivalence, rarity, level);
    }

    public Challenge getChallenge(int id) {
        return challengesById.get(id);
    }

    public boolean removeChallengesIf(Acceptor<Challenge> match) {
        // Removal touches only the id map; challenges already queued in the drop table stay there
        // and can still be returned by findDrop.
        return challengesById.removeIf((id, challenge) -> match.accept(challenge));
    }

    @Override
    public String toString() {
        return "FightChallengeManager{m_dropTable=" + dropTable + ", m_challenges=" + challengesById + ", m_monsterDefinitions=" + monsterDefinitions + '}';
    }
}
