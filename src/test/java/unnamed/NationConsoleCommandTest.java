package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.bratenor.wakfu.client.console.command.nation.ShowCitizenScores;
import com.bratenor.wakfu.client.console.command.nation.ShowDiplomacy;

import org.junit.jupiter.api.Test;

class NationConsoleCommandTest {
    @Test
    void citizenScoresAreListedForEachKnownNation() {
        // These calls are made for their effect: nations 1 and 2 become known, so the command has
        // them to list.
        LocaleKey.NATIONS.fromId(1);
        LocaleKey.NATIONS.fromId(2);
        NationInfo nationInfo = GameContext.getInstance().getActiveManager().getNationInfo();
        nationInfo.setScore(1, 30);
        // addScore on a nation with no score yet ends at -5.
        nationInfo.addScore(2, -5);
        ShellController shell = ShellController.getInstance();

        // A null and an empty list mean the command runs without arguments.
        new ShowCitizenScores().execute(shell, null, new ArrayList<>());

        List<String> lines = shell.getLines();
        // Each line reads "<id> score : <score>".
        assertTrue(lines.contains("1 score : 30"), lines.toString());
        assertTrue(lines.contains("2 score : -5"), lines.toString());
    }

    @Test
    void diplomacyShowsRelationsAndProposalsAwaitingAnswer() {
        // The pending ALLIED proposal sits in nation 2's diplomacy toward 1, the player's id, so
        // it shows as waiting for an answer.
        LocaleKey.NATIONS.fromId(2).getDiplomacy().setPendingWith(1, Relation.ALLIED);
        NationContext player = GameContext.getInstance().getActiveManager().getNationInfo().getPlayerNationContext();
        player.setId(1);
        player.getDiplomacy().setRelation(2, Relation.ENEMY);
        ShellController shell = ShellController.getInstance();

        new ShowDiplomacy().execute(shell, null, new ArrayList<>());

        List<String> lines = shell.getLines();
        assertTrue(lines.contains("2 -> ENEMY"), lines.toString());
        assertTrue(lines.contains("2 attend une réponse pour : ALLIED"), lines.toString());
    }

    @Test
    void diplomacyShowsTheRelationThePlayerProposed() {
        LocaleKey.NATIONS.fromId(3);
        NationContext player = GameContext.getInstance().getActiveManager().getNationInfo().getPlayerNationContext();
        player.setId(1);
        player.getDiplomacy().setRelation(3, Relation.ENEMY);
        // A pending proposal in the player's own diplomacy shows instead as one the other nation
        // must answer.
        player.getDiplomacy().setPendingWith(3, Relation.ALLIED);
        ShellController shell = ShellController.getInstance();

        new ShowDiplomacy().execute(shell, null, new ArrayList<>());

        List<String> lines = shell.getLines();
        assertTrue(lines.contains("3 doit répondre pour : ALLIED"), lines.toString());
    }
}
