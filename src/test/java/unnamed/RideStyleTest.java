package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class RideStyleTest {
    @Test
    void theMountCommandGivesTheActorTheRideStyleUntilTheStyleIsCleared() {
        final ActorModel actor = new ActorModel(new CharacterData());
        final MountDataHolder ride = new MountDataHolder(new MountData(1234));
        // Executing the command makes the given holder the actor's movement style provider.
        actor.execute(new ActorCommand(ride));
        assertSame(ride, actor.getMovementStyleProvider());
        assertEquals(1234, ((MountDataHolder) actor.getMovementStyleProvider()).getMountData().getItemId());
        // The no-style provider is one shared instance, so it is compared by identity.
        actor.setStyle(NoStyleProvider.getNoStyle());
        assertSame(NoStyleProvider.getNoStyle(), actor.getMovementStyleProvider());
    }
}
