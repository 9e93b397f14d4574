package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A transport machine is open to the player only as its subscription rule allows: rule 0 asks for
 * none; any other rule stays closed to an account with no subscription (no service answers).
 */
class MachineSubscriptionTest {

    @Test
    void onlyAMachineWithoutSubscriptionRuleOpensToAnUnpaidAccount() {
        // A new player has no subscription.
        final ActiveManager player = new ActiveManager();
        final DistributionMachine machine = DistributionMachine.FACTORY.create();
        // A factory-made machine starts with rule 0.
        assertTrue(machine.isUnlocked(player));
        // Any non-zero rule closes the machine to this player.
        machine.setSubscriptionId(3);
        assertFalse(machine.isUnlocked(player));
    }
}
