package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GuildBuildingEvolutionTest {

    /** A definition the building evolves into, costing `cost`. */
    private static Ordered evolutionCosting(short typeId, int cost) {
        // The template itself is not kept; the cost of 500 read later can only come from it
        // through the shared typeId, so each test uses its own typeId.
        new SpellTemplate(typeId, (short) 0, 2, (byte) 1, cost, 0, 0, false) {
            public int scale(int delta) { return delta; }
            public boolean isValidTarget(int targetId) { return false; }
            public int[] getTargets() { return new int[0]; }
            public boolean canCast() { return false; }
            public boolean isReady() { return false; }
            public boolean canTarget(Acceptor<BuildingDefinition> acceptor) { return true; }
        };
        return new HavenBuildingDefinition(typeId, typeId, 0, (short) 0);
    }

    /**
     * The turn count holds the resources, and the granted points hold the cost already pending.
     */
    private static FighterStatsTracker budget(int resources, int pendingCost) {
        FighterStatsTracker budget = new FighterStatsTracker();
        budget.setTurnCount(resources);
        budget.setGrantedPoints(pendingCost);
        return budget;
    }

    @Test
    void anEvolutionIsAvailableWhenTheResourcesLeftCoverItsCost() {
        GuildBuilding building = new GuildBuilding(null, evolutionCosting((short) 9201, 500), budget(800, 300));

        assertEquals(500, building.getEvolvedBuilding().getLevelUpCost());
        assertTrue(building.getEvolvedBuilding().isEnabled());
        // 800 - 300 leaves 500, exactly the cost, and that is enough.
        assertTrue(building.getEvolvedBuilding().isAvailable());
    }

    @Test
    void anEvolutionCostingMoreThanTheResourcesLeftIsNotAvailable() {
        GuildBuilding building = new GuildBuilding(null, evolutionCosting((short) 9202, 500), budget(800, 301));

        // 800 - 301 leaves 499, one short of 500.
        assertFalse(building.getEvolvedBuilding().isAvailable());
    }

    @Test
    void withoutABudgetTheEvolutionIsNotAvailable() {
        GuildBuilding building = new GuildBuilding(null, evolutionCosting((short) 9203, 0), null);

        // Without a budget nothing is available, even at a cost of 0.
        assertFalse(building.getEvolvedBuilding().isAvailable());
    }
}
