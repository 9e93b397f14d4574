package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class BuildingPlacementRequestTest {
    private static SpellTemplate template(short typeId, int level) {
        return new SpellTemplate(typeId, (short) 0, level, (byte) 0, 0, 0, 0, false) {
            public int scale(int delta) { return delta; }
            public boolean isValidTarget(int targetId) { return false; }
            public int[] getTargets() { return new int[0]; }
            public boolean canCast() { return false; }
            public boolean isReady() { return false; }
            public boolean canTarget(Acceptor<BuildingDefinition> acceptor) { return true; }
        };
    }

    @Test
    void aRequestCarryingTheTemplatesLevelMakesABuildingOfThatTemplate() {
        // Only the level, 9471, goes into the request, and createBuilding must find this same
        // template from it.
        SpellTemplate forge = template((short) 9401, 9471);
        // The placement tool puts the template's getLevel in the request.
        PlacementRequest request = new PlacementRequest(-3L, forge.getLevel(), 0, (short) 12, (short) -4);

        BuildingElement building = new Renderer().createBuilding(request);

        assertSame(forge, building.getOwner().getTemplate());
        assertEquals(-3L, building.getUid());
        assertEquals(12, building.getPosition().getX());
        assertEquals(-4, building.getPosition().getY());
        // No template has level 9472, so no building is made and the result is null.
        assertNull(new Renderer().createBuilding(new PlacementRequest(-4L, 9472, 0, (short) 0, (short) 0)));
    }
}
