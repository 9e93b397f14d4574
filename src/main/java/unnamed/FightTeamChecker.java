/*
 * Decides whether a fight has enough distinct teams among its in-play fighters, by gathering their
 * team ids until the fight's required team count is reached.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class FightTeamChecker implements FightEndCondition {

    private static final Logger logger  = Logger.getLogger(FightTeamChecker.class);

    public FightTeamChecker() {
    }

    @Override
    public boolean hasEnoughTeams(BaseBattle<? extends CharacterBase> fight) {
        boolean enough = false;
        TileSet teams = new TileSet();

        for (CharacterBase fighter : fight.getInPlayFighters()) {
            // Fighters with team id -1 are logged with a short stack trace and skipped, so they
            // never count towards a team.
            if (fighter.getTeamId() ==-1){
                logger.error(fight.formatLogMessage("[FIGHT_REFACTOR] On a un fighter inPlay avec un teamId à -1 " + fighter + " - " + StackTraceUtils.getStackTrace(8)));
                continue;
            }

            teams.add(fighter.getTeamId());
            // The loop stops at the first fighter whose team brings the count up to the
            // requirement; if no fighter is counted, the result is false.
            enough |= teams.size() >= fight.getRequiredTeamCount();
            if (enough) {
                break;
            }
        }

        return enough;
    }
}
