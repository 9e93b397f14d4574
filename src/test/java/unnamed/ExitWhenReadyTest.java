package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ExitWhenReadyTest {
    @Test
    void theExitWaitsForThePlayerToBeReadyToLeave() {
        final PlayerStatus status = new PlayerStatus();
        final List<String> ran = new ArrayList<>();
        status.whenReadyToLeave(() -> ran.add("exit"));
        // Any other status leaves the exit waiting.
        status.setId(1);
        assertEquals(0, ran.size());
        status.setId(PlayerStatus.READY_TO_LEAVE);
        assertEquals(List.of("exit"), ran);
        // An action registered once the player is already ready runs at once.
        status.whenReadyToLeave(() -> ran.add("at once"));
        assertEquals(List.of("exit", "at once"), ran);
    }
}
