package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FightAltitudeRangeTest {
    @Test
    void worldBoundsLimitTheSceneCameraAltitude() {
        // The two IntValue bounds are the lowest and highest camera altitude, 2 and 9, as the
        // checks below show.
        WorldInfo world = new WorldInfo((short) 1, (short) 0, 0, new IntValue(2), new IntValue(9), (byte) 0, true,
                false, false, false, false, null, false, false, (short) 0, Direction.EAST, new IntValue(0),
                false, false, false, true);
        InteractiveScene scene = new InteractiveScene(800f, 600f);
        FightOwner.apply(scene, world);
        scene.getView().setPosition(0f, 0f, 20f);
        assertEquals(9f, scene.getView().getAltitude());
        scene.getView().setPosition(0f, 0f, -5f);
        assertEquals(2f, scene.getView().getAltitude());

        // Replacing the upper bound leaves the lower bound of 2 in place.
        scene.setUpperBound(new IntValue(4));
        scene.getView().setPosition(0f, 0f, 20f);
        assertEquals(4f, scene.getView().getAltitude());
        assertEquals(2f, scene.getView().getMinAltitude());
    }
}
