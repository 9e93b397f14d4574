/*
 * Turns one binary record into a monster definition. It builds the definition from id, level and
 * rank, attaches each listed challenge the manager already holds, and registers the definition
 * with that manager.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.FightChallengeMonsterBinaryData;

class FightChallengeMonsterLoader implements ParamBinaryHandler<FightChallengeMonsterBinaryData> {
   FightChallengeMonsterLoader(FightChallengeDataLoader loader) {
      this.loader = loader;
   }

   public void handle(FightChallengeMonsterBinaryData binaryData) {
      int id = binaryData.getId();
      short level = binaryData.getLevel();
      short rank = binaryData.getRank();
      int[] challengeIds = binaryData.getChallengeIds();
      MonsterDefinition definition = new MonsterDefinition(id, level, rank);

      Challenge challenge;
      for(int index = 0; index < challengeIds.length; ++index) {
         int challengeId = challengeIds[index];
         // Ids with no known challenge are skipped silently, so challenges must be loaded before
         // these records for them to be attached.
         challenge = FightChallengeManager.INSTANCE.getChallenge(challengeId);
         if (challenge != null) {
            definition.addChallenge(challenge);
         }
      }

      FightChallengeManager.INSTANCE.addMonsterDefinition(definition);
   }

   final FightChallengeDataLoader loader;
}
