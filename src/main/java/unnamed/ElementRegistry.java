/*
 * Holds a single shared fight report and exposes it through named fields: load fills winners,
 * losers, the local player's spells and summons, and the kamas and tax flags from a set of
 * per-character records, and getFieldValue reads them back. The PvpFightReport is supplied
 * separately through setFight. Whichever of load and setFight comes second forwards the fight's
 * player reports, because subscribeToFight acts only when the stored fight's id equals the loaded
 * fightId. reset clears the loaded data but keeps the fight, while clear drops both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

public class ElementRegistry extends BaseDataProvider {
   private static final Logger logger = Logger.getLogger(ElementRegistry.class);
   public static final ElementRegistry INSTANCE = new ElementRegistry();
   public static final String VICTORY = "victory";
   public static final String LOSERS = "losers";
   public static final String WINNERS = "winners";
   public static final String SPELLS = "spells";
   public static final String SPELL_LEVEL_GAIN = "spellLevelGain";
   public static final String SUMMONS = "summons";
   public static final String SUMMON_LEVEL_GAIN = "summonLevelGain";
   public static final String CONTAINS_KAMAS = "containsKamas";
   public static final String CONTAINS_TAXES = "containsTaxes";
   public static final String CHALLENGES = "challenges";
   public static final String[] FIELD_NAMES = new String[]{"victory", "losers", "winners", "spells", "spellLevelGain", "summons", "summonLevelGain", "containsTaxes", "containsKamas", "challenges"};
   private long fightId;
   private boolean victory;
   /**
    * Keyed by character id, so if one load repeats an id, only the last record for it is kept.
    */
   final LongMap<FightReportEntry> winners = new LongMap<>();
   final LongMap<FightReportEntry> losers = new LongMap<>();
   private long playerId;
   private final List<SpellReport> spells = new ArrayList<>();
   private final List<SummonReport> summons = new ArrayList<>();
   private boolean containsKamas;
   private boolean containsTaxes;
   private PvpFightReport fight;
   private Collection<ChallengeData> challenges;

   private ElementRegistry() {
   }

   public void load(EffectList recordSet, PayloadIo records, Collection<ChallengeData> challenges, int fightId) {
      // Starts from an empty report, so each load replaces the previous one rather than adding to
      // it.
      this.reset();
      this.playerId = GameContext.getInstance().getLocalPlayer().getId();
      this.fightId = (long)fightId;
      this.challenges = challenges;

      for (FileRecord record : recordSet) {
         long alignmentId = record.getAlignmentId();
         long guardId = GameContext.getInstance().getLocalAccount().getGuardId();
         // An event is dispatched for each record whose alignment id is set and matches a stored
         // companion of the local account, so several matches dispatch several events.
         if (alignmentId != -1L && CompanionStore.INSTANCE.find(guardId, alignmentId) != null) {
            ClientEventDispatcher.INSTANCE.dispatch(new CompanionRefreshEvent());
         }

         // Once any record has kamas gained above 0, the flag stays true for the rest of the load.
         if (record.getKamasGained() > 0L && !this.containsKamas) {
            this.containsKamas = true;
         }

         if ((!record.getTaxItems().isEmpty() || record.getTaxAmount() > 0L) && !this.containsTaxes) {
            this.containsTaxes = true;
         }

         long characterId = record.getCharacterId();
         // Never null: a missing payload source or a missing entry for the character falls back to
         // a freshly created payload.
         BaseEventHandler payload = resolveRecords(records, characterId);
         // Only the local player's record fills victory, spells and summons; every record, the
         // player's included, also lands in winners or losers.
         if (characterId == this.playerId) {
            this.victory = record.isWinner();

            for (CellPayload o : payload) {
               this.spells.add(new SpellReport(o, GameContext.getInstance().getLocalPlayer()));
            }

            Collections.sort(this.spells);
            EntryIterator entries = record.getSummons().entryIterator();

            while(entries.hasNext()) {
               // The iterator must be advanced before its value is read.
               entries.advance();
               IndexEntry entry = (IndexEntry)entries.value();
               this.summons.add(new SummonReport(entry.getBreedId(), entry.getLevel(), entry.getXpGained()));
            }
         }

         if (record.isWinner()) {
            this.winners.put(characterId, new FightReportEntry(record, payload));
         } else {
            this.losers.put(characterId, new FightReportEntry(record, payload));
         }
      }

      // Forwards player reports now if setFight already supplied the matching fight.
      this.subscribeToFight(this.fight);
   }

   public void clear() {
      this.reset();
      this.fight = null;
   }

   public void reset() {
      this.winners.clear();
      this.losers.clear();
      this.containsKamas = false;
      this.containsTaxes = false;
      this.playerId = 0L;
      this.fightId = 0L;
      this.spells.clear();
      this.summons.clear();
      this.victory = false;
      this.challenges = null;
   }

   private static BaseEventHandler resolveRecords(PayloadIo context, long characterId) {
      if (context == null) {
         return BaseEventHandler.create(characterId);
      } else {
         BaseEventHandler payload = context.getForCharacter(characterId);
         return payload == null ? BaseEventHandler.create(characterId) : payload;
      }
   }

   @Override
   public String[] getFields() {
      return null;
   }

   @Override
   public Object getFieldValue(String fieldName) {
      // Empty winners, losers, spells and summons come back as null rather than as empty values,
      // so null means there is nothing to show; unknown names also give null.
      if ("victory".equals(fieldName)) {
         return this.victory;
      } else if ("losers".equals(fieldName)) {
         Object[] values = this.losers.getValues();
         return values.length > 0 ? values : null;
      } else if ("winners".equals(fieldName)) {
         Object[] values = this.winners.getValues();
         return values.length > 0 ? values : null;
      } else if ("spells".equals(fieldName)) {
         return this.spells.size() > 0 ? this.spells : null;
      } else if ("spellLevelGain".equals(fieldName)) {
         return this.hasSpellLevelGain();
      } else if ("summons".equals(fieldName)) {
         return this.summons.size() > 0 ? this.summons : null;
      } else if ("summonLevelGain".equals(fieldName)) {
         return this.hasSummonLevelGain();
      } else if ("containsKamas".equals(fieldName)) {
         return this.containsKamas;
      } else if ("containsTaxes".equals(fieldName)) {
         return this.containsTaxes;
      } else {
         return "challenges".equals(fieldName) ? this.challenges : null;
      }
   }

   private boolean hasSpellLevelGain() {
      for(SpellReport spellPrev : this.spells) {
         // True as soon as one spell reports a level gain above 0; false for an empty list.
         if (spellPrev.getProgress().getLevelGain() > 0) {
            return true;
         }
      }

      return false;
   }

   private boolean hasSummonLevelGain() {
      for(SummonReport summon : this.summons) {
         if (summon.getLevelGain() > 0) {
            return true;
         }
      }

      return false;
   }

   public void setFight(PvpFightReport fight) {
      this.fight = fight;
      this.subscribeToFight(fight);
   }

   // Only reports belonging to the currently loaded fight are forwarded
   private void subscribeToFight(PvpFightReport fight) {
      // The check reads the stored fight, so setFight has to assign the field before calling this,
      // as it does.
      if (this.fight != null && this.fight.getFightId() == this.fightId) {
         fight.getPlayersReports().forEachEntry(new MapEntryDispatcher(this));
      }

   }

   public long getFightId() {
      return this.fightId;
   }

   public void setFightId(long fightId) {
      this.fightId = fightId;
   }
}
