package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

class SplineOverTimeTest {

    @Test
    void valueFollowsTheSplineAsTimeRuns() {
        SplineInterpolator definition = new SplineInterpolator(12);
        Factor value = (Factor) definition.createInstance();
        ByteBuffer spline = ByteBuffer.allocate(4 + 2 * 8);
        // Two points as (time, value) pairs, (0, 10) and (1000, 30), after an int count of 2.
        spline.putInt(2).putFloat(0f).putFloat(10f).putFloat(1000f).putFloat(30f);
        spline.flip();
        new SplineValueParser("spline").readValue((SplineValue) value.getSecondaryCell(0), spline);

        assertEquals(10f, value.floatValue(), 1e-4f);
        // Two updates of 250 ms reach 500 ms, halfway between the points: 10 + (30 - 10) / 2 = 20.
        value.update(250);
        value.update(250);
        assertEquals(20f, value.floatValue(), 1e-4f);
        // Past the last point the value stays at 30.
        value.update(2000);
        assertEquals(30f, value.floatValue(), 1e-4f);
    }
}
