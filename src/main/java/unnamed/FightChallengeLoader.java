/*
 * Builds a Zone from one FightChallengeBinaryData record. It compiles the main and sub-challenge
 * criteria, copies rewards, monster bounds, points and cell lists, and registers the result with
 * the shared FightChallengeManager.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.FightChallengeBinaryData;

class FightChallengeLoader implements ParamBinaryHandler<FightChallengeBinaryData>  {
    final FightChallengeDataLoader owner;

    FightChallengeLoader(FightChallengeDataLoader owner) {
        this.owner = owner;
    }

    @Override
    public void handle(FightChallengeBinaryData from) {
        int id = from.getId();
        short difficulty = (short)from.getDifficulty();
        CastCriteria criterion;
        // A criterion that fails to compile is logged and then treated like a null result, so the
        // challenge still loads with an always-true criterion.
        try {
            criterion = CriterionCompiler.compile(from.getDescription());
        } catch (Exception e) {
            FightChallengeDataLoader.logger.error("Probl\u00e8me \u00e0 la compilation d'un crit\u00e8re dans le challenge d'id " + id + " : " + from.getDescription());
            criterion = null;
        }
        if (criterion == null)
        { criterion = ConstantCriteria.TRUE; }
        int rewardKamas = from.getRewardKamas();
        int minMonsters = from.getMinMonsters();
        int maxMonsters = from.getMaxMonsters();
        int points = from.getPoints();
        boolean hidden = from.getHidden();
        Zone zone = new Zone(id, difficulty, criterion, rewardKamas, minMonsters, maxMonsters, points, hidden);
        // Blocked ids and bonus ids are passed to the zone before sub-challenges are added.
        zone.blockCells(from.getBlockedIds());
        zone.allowCells(from.getBonusIds());
        for (SubChallenge cell : from.getSubChallenges()) {
            int subId = cell.getId();
            CastCriteria subCriterion;
            // Each sub-challenge gets the same fallback: a compile failure or null result becomes
            // ConstantCriteria.TRUE.
            try {
                subCriterion = CriterionCompiler.compile(cell.getCriterion());
            }
            catch (Exception e) {
                FightChallengeDataLoader.logger.error("Probl\u00e8me \u00e0 la compilation d'un crit\u00e8re dans le challenge d'id " + id + " : " + from.getDescription());
                subCriterion = null;
            }
            if (subCriterion == null)
            { subCriterion = ConstantCriteria.TRUE; }
            zone.addCell(subId, subCriterion, cell.getFirstParam(), cell.getSecondParam());
        }
        // Registration happens only after every sub-challenge has been added to the zone.
        FightChallengeManager.INSTANCE.addChallenge(zone);
    }
}
