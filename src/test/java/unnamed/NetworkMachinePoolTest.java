package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * PooledObjectFactory2 draws transport machines from its shared pool and gives each the factory's
 * source.
 */
class NetworkMachinePoolTest {

    @Test
    void machineComesFromThePoolWithTheFactorySource() {
        // create takes the machine from the class-wide objectPool, and the element keeps both that
        // pool and the factory's BOAT source.
        final InteractiveElementBase element = new PooledObjectFactory2(DistributionSource.BOAT).create();

        assertTrue(element instanceof DistributionMachine);
        assertSame(DistributionSource.BOAT, ((DistributionMachine) element).getSource());
        assertSame(PooledObjectFactory2.objectPool, element.getPool());
    }
}
