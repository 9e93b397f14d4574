package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;

public class ItemDefinition extends AbstractTemplate<CollectAction> {
  /**
   * Sentinel definition with template id -2; getName returns an empty string for this id.
   */
  public static final ItemDefinition EMPTY =
      new ItemDefinition(
          (short) -2,
          0,
          false,
          (short) 0,
          (short) 0,
          new EnumMap<FighterCharacteristic, ObjectPair<Integer, Float>>(FighterCharacteristic.class),
          0,
          0,
          new int[0],
          new int[0],
          new int[0],
          0,
          new short[0],
          (short) 0,
          (short) 0,
          (byte) 0,
          (byte) 0,
          30000,
          Speed.NORMAL_WALK_SPEED,
          Speed.NORMAL_RUN_SPEED,
          5,
          0,
          Polarity.NEUTRAL,
          1f);
  public static final ItemDefinition DEFAULT = EMPTY;
  private static final Logger LOG = Logger.getLogger(ItemDefinition.class);
  private final boolean flagged;
  private final int graphicId;
  private final int pictureId;
  private final byte type;
  private final CellData equipment;
  private final ArrayList<SpriteEntry<Sprite3>> sprites = new ArrayList<>();
  private final Attribute2 attribute;
  private final float scale;
  private RuleSet owner;
  private final ArrayList<Item11> items = new ArrayList<>();
  private final ArrayList<EventTarget> spells = new ArrayList<>();
  private final IntMap<BreedActionData> actions = new IntMap<>();
  private final IntMap<ItemRule> rules = new IntMap<>();

  public ItemDefinition(
      short monsterId,
      int level,
      boolean flagged,
      short value1,
      short value2,
      EnumMap<FighterCharacteristic, ObjectPair<Integer, Float>> statMap,
      int graphicId,
      int pictureId,
      int[] first,
      int[] second,
      int[] equipmentPairs,
      int typeIndex,
      short[] shorts,
      short value3,
      short value4,
      byte byte1,
      byte attributeCode,
      int baseValue,
      Speed walkSpeed,
      Speed runSpeed,
      int extra1,
      int extra2,
      Polarity alignment,
      float scale) {
    super(
        monsterId,
        level,
        value1,
        value2,
        statMap,
        second,
        first,
        shorts,
        value3,
        value4,
        byte1,
        baseValue,
        walkSpeed,
        runSpeed,
        extra1,
        extra2,
        alignment);
    this.graphicId = graphicId;
    this.pictureId = pictureId;
    // Equipment stays null for monster graphics or when no pairs are given. Visual equipment on a
    // monster graphic is logged and dropped.
    if (GfxUtil.isMonsterGfx(this.graphicId)
        || equipmentPairs == null
        || equipmentPairs.length == 0) {
      this.equipment = null;

      if (GfxUtil.isMonsterGfx(this.graphicId)
          && (equipmentPairs != null && equipmentPairs.length != 0))
        LOG.error(
            "ON TENTE DE METTRE DES EQUIPEMENTS (VISUEL) SUR UN GFX DE TYPE MONSTER (>1000), monsterId="
                + monsterId);
    } else {
      // An odd length is only logged. The trailing unpaired id is skipped by the loop below.
      if (equipmentPairs.length % 2 != 0) {
        LOG.error(" le tableau d'équippement doit contenir des paires Id / Nombre");
      }
      // equipment comes as consecutive (id, count) pairs
      this.equipment = new CellData(equipmentPairs.length / 2);
      // Pairs are (id, count). {12, 3, 40} stores 12 with count 3 and ignores 40.
      for (int i5 = 0; i5 + 1 < equipmentPairs.length; i5 += 2) {
        // The count is narrowed to a byte, so 300 becomes 44.
        equipment.put((byte) equipmentPairs[i5 + 1], equipmentPairs[i5]);
      }
    }

    // Narrowed to a byte, so type indexes outside -128..127 wrap.
    this.type = (byte) typeIndex;

    this.flagged = flagged;
    this.attribute = Attribute2.fromCode(attributeCode);
    this.scale = scale;
  }

  /** The breed a monster of this definition applies (BreedSpec): the definition itself. */
  public RarityCategory getBreedData() {
    return this;
  }

  public boolean isFlagged() {
    return flagged;
  }

  public int getGraphicId() {
    return graphicId;
  }

  public int getPictureId() {
    return pictureId;
  }

  @Override
  public byte getType() {
    return type;
  }

  /** The same as getType(), under the name a board's item list takes it (BoardFrame). */
  public byte getTypeId() {
    return getType();
  }

  /** Whether the definition carries visual equipment (equipment pairs were given). */
  public boolean hasEquipment() {
    return equipment != null;
  }

  @Nullable
  public CellData getEquipment() {
    return equipment;
  }

  /**
   * Any id other than the sentinel's is looked up in localization table 7.
   */
  public String getName() {
    final short nameId = getTemplateId();
    if (nameId != ItemDefinition.EMPTY.getTemplateId()) {
      return LocalizationManager.getInstance().getString(7, nameId);
    }
    return "";
  }

  /** The life the template's characteristics give as base, before the per-level gain. */
  public short getBaseLife() {
    final ObjectPair<Integer, Float> life = getCharacteristicsData().get(FighterCharacteristic.HP);
    return life == null ? 0 : life.getFirst().shortValue();
  }

  /** The template's characteristics, to compute a stat from its base at the template's level. */
  public TemplateStats getStats() {
    return new TemplateStats(this);
  }

  /**
   * Returns the live list, so caller changes alter this definition.
   */
  public ArrayList<SpriteEntry<Sprite3>> getSprites() {
    return sprites;
  }

  public boolean hasSprites(final int val) {
    return !sprites.isEmpty();
  }

  /**
   * Unknown sprite ids are ignored silently.
   */
  public void addSprite(final int id, final int layer) {
    final Sprite3 sprite = SpriteRegistry.getInstance().getById(id);
    if (sprite != null) {
      sprites.add(new SpriteEntry<Sprite3>(layer, sprite));
    }
  }

  public void addItem(final Item11 item) {
    items.add(item);
  }

  public ArrayList<Item11> getItems() {
    return items;
  }

  @Nullable
  public Item11 findItem(final long id) {
    for (int i = 0; i < items.size(); i++) {
      final Item11 item = items.get(i);
      if (item.getId() == id) {
        return item;
      }
    }
    return null;
  }

  public Attribute2 getAttribute() {
    return attribute;
  }

  /**
   * Null until setOwner is called.
   */
  public RuleSet getOwner() {
    return owner;
  }

  public void setOwner(final RuleSet owner) {
    this.owner = owner;
  }

  @Override
  public void setValue(final int val) {
    super.setValue(val);
  }

  public float getScale() {
    return scale;
  }

  /**
   * The breed's spells, loaded into a monster's spell store at its level. No loader of the first
   * commit fills this list (the breed binary data's mapping is not known): a breed has the spells
   * added to it, none by default.
   */
  public ArrayList<EventTarget> getSpells() {
    return spells;
  }

  public void addSpell(final EventTarget spell) {
    spells.add(spell);
  }

  /** The loot rules of the monster (ItemIndex), by id. */
  public MapEntry<ItemRule> getRules() {
    return rules.entryIterator();
  }

  public void addRule(final int id, final ItemRule rule) {
    rules.put(id, rule);
  }

  /**
   * Walks the breed's actions (BreedActionData) by id; as for the spells, a breed has the actions
   * added to it, none by default.
   */
  public MapEntry<BreedActionData> getActionIterator() {
    return actions.entryIterator();
  }

  public void addAction(final int id, final BreedActionData action) {
    actions.put(id, action);
  }
}
