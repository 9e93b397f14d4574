/*
 * Describes a summoned double that copies a parent character, scaled by a percentage. The main
 * constructor derives its characteristics and spells from the parent. applyTo later pushes those
 * stats, and level-scaled copies of the spells, onto the summoned character. accepts writes the
 * double's fields, spells, characteristics and extra data into a SummonRecord, and rejects reads
 * them back into this object, so the two must stay in step field for field. A static instance slot
 * is shared through getInstance and setInstance.
 */
package unnamed;

import java.util.Iterator;

import org.apache.log4j.Logger;

public class Monster extends SummonData implements CloneDataFactory<Spell, ActionResultHandler<?>> {
   /**
    * Null until setInstance is called.
    */
   private static Monster instance;
   private static final Logger logger = Logger.getLogger(Monster.class);
   protected SpellData<Spell> spells;
   protected CharacteristicManager characteristics = new CharacteristicManager();
   /**
    * Scale in percent: 100 keeps the parent's values, and 50 halves most of them.
    */
   protected int percentage;
   protected byte rarity;
   protected int level;
   protected byte fireResistance;
   protected byte waterResistance;
   protected byte airResistance;
   protected byte earthResistance;
   protected byte neutralResistance;
   protected byte bonusA;
   protected byte bonusB;
   protected CellData extraData;

   public Monster() {
      super();
   }

   public Monster(short uid, Provider2<Spell, Coordinates> slots, ActionResultHandler<?> parentHandler,
                  boolean a, boolean b, boolean c) {
      super();
      // Only the spell inventory is set up here; characteristics stay at their defaults.
      this.spells = new SpellData<Spell>(uid, slots, parentHandler, a, b, c);
   }

   public static Monster getInstance() {
      return instance;
   }

   public static void setInstance(Monster instance) {
      Monster.instance = instance;
   }

   public Monster create(short uid, String name, int type, short id, CharacterBase parent, int percent, SpellData<Spell> spellData) {
      return new Monster(uid, name, type, id, parent, percent, spellData);
   }

   public Monster copy() {
      // Returns a new empty Monster; none of this object's fields are carried over.
      return new Monster();
   }

   /** Another name of copy: a double with no data yet. */
   @Override
   public Monster createEmpty() {
      return this.copy();
   }

   /** Another name of createWithInventory. */
   @Override
   public Monster create(short uid, Provider2<Spell, Coordinates> slots, ActionResultHandler<?> parentHandler, boolean a, boolean b, boolean c) {
      return this.createWithInventory(uid, slots, parentHandler, a, b, c);
   }

   /**
    * A double of the parent in the world given: of the parent's breed, with the parent's current
    * life points (create).
    */
   @Override
   public Monster create(World world, String name, BoundedValue hp, short id, CharacterBase parent, int percent, SpellInventory<Spell> spellData) {
      // A null hp gives 0.
      return this.create(parent.getBreedId(), name, hp == null ? 0 : hp.value(), id, parent, percent, spellData);
   }

   /**
    * Builds a new Monster with a fresh spell inventory and no parent stats.
    */
   public Monster createWithInventory(short uid, Provider2<Spell, Coordinates> slots, ActionResultHandler<?> parentHandler, boolean a, boolean b, boolean c) {
      return new Monster(uid, slots, parentHandler, a, b, c);
   }

   public Monster(short uid, String name, int type, short id, CharacterBase parent, int percent, SpellData<Spell> spellData) {
      super(uid, name, type, id, parent.getBreedId());
      this.setName(parent.getName());
      this.level = parent.getLevel();
      this.percentage = percent;
      this.spells = spellData;
      this.rarity = parent.getRarity();
      // Float division widened to double: percent 50 gives 0.5, and percent 150 gives 1.5.
      double factor = this.percentage / 100.0F;
      RarityCategory rarityCategory = parent.getCategory();
      this.characteristics.reset();
      EventContext overrideCarac = parent.getOverrideCharacteristics();
      // When the parent has override characteristics, they replace its regular ones as the source.
      EventContext carac = overrideCarac != null ? overrideCarac : parent.getCharacteristics();

      for(FighterCharacteristic charac : FighterCharacteristic.values()) {
         // Expandable characteristics take the source's maximum; the rest take its current value.
         if (charac.isExpandable()) {
            this.characteristics.getCharacteristic(charac).setMax(carac.getMax(charac));
         } else {
            this.characteristics.getCharacteristic(charac).set(carac.getValue(charac));
         }
      }

      if (rarityCategory instanceof ItemType) {
         ((ItemType)rarityCategory).getCharacteristicModifier().apply(this.characteristics, id);
      }

      // AP and MP start full and WP copies the parent's current value; these three are left out of
      // the scaling below.
      this.characteristics.getCharacteristic(FighterCharacteristic.AP).setToMax();
      this.characteristics.getCharacteristic(FighterCharacteristic.WP).set(parent.getCharacteristicValue(FighterCharacteristic.WP));
      this.characteristics.getCharacteristic(FighterCharacteristic.MP).setToMax();
      this.characteristics.getCharacteristic(FighterCharacteristic.KO_TIME_BEFORE_DEATH).setMax(0);

      // Each registered tiered value caps its characteristic at a value computed from id; tiers
      // that map to no characteristic are skipped.
      for(TieredValue gradeValue : HandlerRegistry.getInstance().getAll()) {
         byte defID = gradeValue.getTier();
         int value = gradeValue.computeValue(id);
         FighterCharacteristic statType = FighterCharacteristic.fromId(defID);
         if (statType != null && this.characteristics.getCharacteristic(statType) != null) {
            this.characteristics.getCharacteristic(statType).setUpperLimit(value);
         }
      }

      // Rounds up: at percent 50, a maximum of 101 becomes ceil(50.5) = 51.
      if (factor != 1.0) {
         for(FighterCharacteristic statType : FighterCharacteristic.values()) {
            if (statType != FighterCharacteristic.AP && statType != FighterCharacteristic.MP && statType != FighterCharacteristic.WP) {
               Characteristic characteristic = this.characteristics.getCharacteristic(statType);
               if (statType.isExpandable()) {
                  characteristic.setMax((int)Math.ceil((double)characteristic.max() * factor));
               } else {
                  characteristic.set((int)Math.ceil((double)characteristic.value() * factor));
               }
            }
         }
      }

      // HP is written after scaling, so the parent's current HP replaces the scaled value. Its
      // maximum is the source's HP maximum times factor, truncated: 200 at percent 50 gives 100.
      this.characteristics.getCharacteristic(FighterCharacteristic.HP).set(parent.getCharacteristicValue(FighterCharacteristic.HP));
      this.characteristics.getCharacteristic(FighterCharacteristic.HP).setMax((int)(carac.getMax(FighterCharacteristic.HP) * factor));
   }

   @Override
   public void applyTo(CharacterBase target, CharacterBase summoner) {
      super.applyTo(target, summoner);
      this.applyOwnerStats(target);
      this.addSpells(target);
   }

   private void applyOwnerStats(CharacterBase target) {
      // Overwrites all of the target's characteristics with this double's.
      target.getCharacteristics().copyFrom(this.characteristics);
      // The summon data's current HP overrides the copied HP only when it is positive.
      if (this.getCurrentHp() > 0) {
         target.getCharacteristic(FighterCharacteristic.HP).set(this.getCurrentHp());
      }
   }

   protected void addSpells(CharacterBase target) {
      SpellData<Spell> targetSpells = target.getSpellInventory();
      // Nothing is added when either inventory is missing.
      if (targetSpells == null || this.spells == null) {
         return;
      }
      double factor = this.percentage / 100.0F;

      for(Spell spell : this.spells) {
         try {
            Spell newSpell = spell.duplicate();
            // Levels are truncated: at percent 50, level 10 becomes 5 and level 3 becomes 1.
            newSpell.setLevel((short)((int)(spell.getLevel() * factor)), true);
            targetSpells.add(newSpell);
         } catch (ee e) {
            logger.error("InventoryCapacityReachedException lors de l'initialisation des sorts d'un double : ", e);
         } catch (djm e) {
            logger.error("ContentAlreadyPresentException lors de l'initialisation des sorts d'un double : ", e);
         }
      }
   }

   public byte getRarity() {
      return this.rarity;
   }

   @Override
   public boolean accepts(SummonRecord item) {
      // The record is cleared first and given a new DoublePart, so nothing from an earlier use
      // remains.
      item.clear();
      super.accepts(item);
      item.doublePart = new DoublePart();
      item.doublePart.content.percentage = this.percentage;
      item.doublePart.content.rarity = this.rarity;
      item.doublePart.content.level = this.level;
      item.doublePart.content.fireResistance = this.fireResistance;
      item.doublePart.content.waterResistance = this.waterResistance;
      item.doublePart.content.earthResistance = this.earthResistance;
      item.doublePart.content.airResistance = this.airResistance;
      item.doublePart.content.neutralResistance = this.neutralResistance;
      item.doublePart.content.bonusA = this.bonusA;
      item.doublePart.content.bonusB = this.bonusB;
      // Written from an overridable hook that returns 1 here; rejects does not read it back.
      item.doublePart.content.bonusValue = this.getBonusValue();
      if (this.spells != null) {
         this.spells.toRaw(item.doublePart.content.spells);
      }

      this.characteristics.toRaw(item.doublePart.content.characteristics);
      // Extra data is cleared even when this object has none, and each entry is copied as a type
      // and value pair.
      item.doublePart.content.extraData.clear();
      if (this.extraData != null) {
         CellCursor it = this.extraData.iterator();

         while(it.hasNext()) {
            it.moveNext();
            ExtraDataEntry lbi = new ExtraDataEntry();
            lbi.type = it.getType();
            lbi.value = it.value();
            item.doublePart.content.extraData.add(lbi);
         }
      }

      // Always reports success.
      return true;
   }

   protected byte getBonusValue() {
      return 1;
   }

   @Override
   public boolean rejects(SummonRecord item) {
      // Each part's result is ANDed, so one failed read makes the whole call return false, though
      // the remaining fields are still read.
      boolean result = super.rejects(item);
      // Reads through item.doublePart, which must be set, as accepts leaves it.
      this.percentage = item.doublePart.content.percentage;
      this.rarity = item.doublePart.content.rarity;
      this.level = item.doublePart.content.level;
      this.fireResistance = item.doublePart.content.fireResistance;
      this.waterResistance = item.doublePart.content.waterResistance;
      this.earthResistance = item.doublePart.content.earthResistance;
      this.airResistance = item.doublePart.content.airResistance;
      this.neutralResistance = item.doublePart.content.neutralResistance;
      this.bonusA = item.doublePart.content.bonusA;
      this.bonusB = item.doublePart.content.bonusB;
      if (this.spells != null) {
         result &= this.spells.fromRaw(item.doublePart.content.spells);
      }

      result &= this.characteristics.fromRaw(item.doublePart.content.characteristics);
      // An empty extra-data list leaves extraData null rather than an empty map.
      this.extraData = null;
      if (item.doublePart.content.extraData.size() > 0) {
         Iterator iterator = item.doublePart.content.extraData.iterator();
         this.extraData = new CellData();

         while(iterator.hasNext()) {
            ExtraDataEntry lbi = (ExtraDataEntry)iterator.next();
            this.extraData.put(lbi.type, lbi.value);
         }
      }

      return result;
   }

   public SpellData<Spell> getSpells() {
      return this.spells;
   }

   @Override
   public void clean() {
      super.clean();
      // Empties the spell inventory before releasing it.
      if (this.spells != null) {
         this.spells.removeAll();
         this.spells.release();
      }
   }
}
