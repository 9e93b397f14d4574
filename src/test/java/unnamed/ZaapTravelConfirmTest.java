package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A travel confirmed in a transport's dialog goes to the handler of the transport's kind, with the
 * transport and the destination chosen.
 */
class ZaapTravelConfirmTest {
    /**
     * Handler registration is static, so the one found before each test is put back after it.
     */
    private InteractionHandler previous;
    private VehicleDescriptor travelledFrom;
    /**
     * -1 while no travel has been recorded.
     */
    private long travelledTo = -1L;

    @BeforeEach
    void recordTravels() {
        this.previous = InteractionHandlers.get(DistributionSource.ZAAP);
        InteractionHandlers.register(DistributionSource.ZAAP, (player, transport, destinationId) -> {
            this.travelledFrom = transport;
            this.travelledTo = destinationId;
        });
    }

    @AfterEach
    void putBackTheHandler() {
        // Puts back what was there before, null included.
        InteractionHandlers.register(DistributionSource.ZAAP, this.previous);
    }

    @Test
    void confirmingTravelsFromTheDialogsTransportToTheDestination() {
        final VehicleDescriptor zaap = new VehicleDescriptor(5L, 0, -1, DistributionSource.ZAAP) {
        };
        final ZaapDialogResultListener listener = new ZaapDialogResultListener(new ZaapDialogController(zaap), 77L);

        listener.onResponse(2, "");
        // Response 2 is expected not to travel.
        assertNull(this.travelledFrom);

        listener.onResponse(8, "");
        // Response 8 travels from the controller's transport to the destination the listener was
        // given.
        assertSame(zaap, this.travelledFrom);
        assertEquals(77L, this.travelledTo);
    }
}
