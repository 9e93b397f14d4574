package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A nation's score is the average of its citizens' opinions: the counts the server sends set it,
 * and a citizen who has voted moves its vote only while the nation has a governor.
 */
class NationOpinionTest {

    /**
     * topicId carries the opinion, cast to a byte, and value carries how many citizens hold it.
     */
    private static OpinionEntry entry(final int opinion, final int count) {
        final OpinionEntry entry = new OpinionEntry();
        entry.topicId = (byte) opinion;
        entry.value = count;
        return entry;
    }

    @Test
    void countsSetTheScoreAndAVoterMovesItsVoteOnlyUnderAGovernor() {
        final CitizenEntity citizen = new CitizenEntity(new ActiveManager());
        final ClientNation nation = citizen.getNation();
        final NationOpinionManager manager = new NationOpinionManager(nation);
        final List<Float> told = new ArrayList<Float>();
        manager.addListener((n, oldScore, newScore) -> told.add(newScore));

        final OpinionBatch batch = new OpinionBatch();
        batch.entries.add(entry(1, 3));
        batch.entries.add(entry(-1, 1));
        manager.applyOpinions(batch);
        // Three citizens at 1 and one at -1 give (3 - 1) / 4 = 0.5.
        assertEquals(0.5f, manager.getScore());
        assertTrue(manager.isSupported());

        citizen.setOpinion(new Opinion((byte) 1));
        // With the nation in the vote record, the citizen counts as having voted, so a new opinion
        // moves that vote.
        citizen.getVoteRecord().add(nation.getId());
        // Without a governor the move is refused, the score stays at 0.5 and no listener is
        // called.
        assertFalse(manager.applyOpinion(citizen, new Opinion((byte) -1)));
        assertEquals(NationOpinionManager.STATE_NO_GOVERNOR, manager.getVoteBlockReason(citizen));

        nation.getGovernment().setGovernorData(new BinaryPayload(7L, 0L, new byte[0]));
        assertTrue(manager.applyOpinion(citizen, new Opinion((byte) -1)));
        // The vote moves from 1 to -1, leaving two citizens at 1 and two at -1, which averages to
        // 0.0.
        assertEquals(0.0f, manager.getScore());
        assertEquals(2, manager.getOpinion(new Opinion((byte) -1)));
        // The listener heard only the two real changes; the refused move added nothing.
        assertEquals(List.of(0.5f, 0.0f), told);
    }
}
