package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PartPanelTimerTest {
    @Test
    void aPartGivenToTheModelShowsOnThePlayersTimerAndNoneDisablesIt() {
        ActiveManager player = new ActiveManager();
        PartModel model = new PartModel();
        // The sync object is not kept. Constructing it is what ties the model to the player's
        // timer widget.
        new PartInfoPanelSync(player, model);

        model.setInfo(new PartInfo(1_000_000L, 60_000L));
        assertTrue(player.widget.isEnabled());
        assertEquals(1_000_000L, player.widget.getStartDate().toLong());
        assertEquals(60_000L, player.widget.getOffset().toLong());

        // A part started now and lasting a minute has about a minute left on the timer.
        long now = ServerSession.getInstance().getServerTime().toLong();
        model.setInfo(new PartInfo(now, 60_000L));
        // The range leaves room for the time that passes between reading the server time and
        // reading the timer.
        assertTrue(player.widget.getTimeLeft() > 50_000L && player.widget.getTimeLeft() <= 60_000L);

        // No part disables the timer but leaves the last start date in place.
        model.setInfo(null);
        assertFalse(player.widget.isEnabled());
        assertEquals(now, player.widget.getStartDate().toLong());
    }
}
