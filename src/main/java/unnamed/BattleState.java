/*
 * Base for a fight that moves through the phases creation, placement, action and destruction. The
 * phase is held in a field set by the constructor, beginPlacement, beginAction, onDestroy or
 * setPhase. The fight keeps its board entities in a map by id and forwards skill, attack and spell
 * casts to dispatchers built around itself. It turns incoming packets into turn, round, release,
 * tracking, expiry and cancel handling, and each new turn ticks unit cooldowns. Units join and
 * leave the action queues according to the phase and their NOT_PRESENT_IN_TIMELINE status, while
 * subclasses supply the action queue registry, placement and turn-change handling, the unit
 * iterator and unit removal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class BattleState<F extends CharacterBase> extends Fight<F>
  implements PacketVisitor, IdentifiedContext, BoardMap {
  /**
   * One shared no-op listener is the starting state of every fight, so state starts out non-null.
   */
  private final static NoOpGameListener defaultCache = new NoOpGameListener();
  public final static boolean DEBUG_ENABLED = false;
  protected CellListener state = defaultCache;
  public final static byte SCENE_MODE_FIRST = 0;
  public final static byte SCENE_MODE_SECOND = 1;
  public final static byte SCENE_MODE_THIRD = 2;
  public final static byte SCENE_MODE_FOURTH = 3;
  protected FightPhase phase;

  private boolean areInDifferentTeams(CharacterBase first, CharacterBase second) {
    return this.getTeam(first) != this.getTeam(second);
  }

  public boolean isDestroyed() {
    return this.phase == FightPhase.DESTRUCTION;
  }

  public CellListener getState() {
    return this.state;
  }

  public void onCommand(CellPosition command) {
  }

  public CellPosition getActiveCommand() {
    return null;
  }

  public ObjectInfo getSelectedTarget() {
    return null;
  }

  public int getCost(Attributed attributed) {
    return 0;
  }

  public int getCostModified(CostSource source,
    Attributed attributed, boolean flag, boolean flag2) {
    return 0;
  }

  public void onUnitUpdated(BoardTarget unit) {
  }

  /**
   * Only a Controller that reports itself full and has a cell at its head gets that cell's effects
   * cleared; any other effect is ignored.
   */
  public void handleEffect(EffectArea effect) {
    if (!(effect instanceof Controller)) {
      return;
    }
    Controller controller = (Controller) effect;
    if (!controller.isFull()) {
      return;
    }
    if (controller.peekCell() == null) {
      return;
    }
    controller.peekCell().clearEffects();
  }

  public ActionValidator getTurnInfo() {
    return null;
  }

  public void onAbilityUsed(Attributed attributed, int i, short s) {
  }

  // -------------------------------------------------------------------------
  private final LongMap<BoardTarget> entities = new LongMap<>();
  private final SpellDispatcher spellDispatcher = new SpellDispatcher(this);
  private final ItemCaster attackDispatcher = new ItemCaster(this);
  private final SkillDispatcher skillDispatcher = new SkillDispatcher(this);
  protected byte sceneMode;
  protected DeviceAspect battlefield;

  // -------------------------------------------------------------------------
  @Override
  public boolean hasEntity(long id) {
    return this.entities.contains(id);
  }

  public void removeEntity(long id) {
    this.entities.remove(id);
  }

  @Override
  public void unregister(long id) {
    this.removeEntity(id);
  }

  @Override
  public void assignId(int actionId) {
    this.getActionQueues().addToQueue(actionId);
  }

  @Override
  public BoardTarget getEntity(long id) {
    return this.entities.get(id);
  }

  @Override
  public Iterator<BoardTarget> entityIterator() {
    // The iterator walks a separate array filled from the map, so entities added or removed while
    // it is in use do not show up in it.
    BoardTarget[] data = new BoardTarget[this.entities.size()];
    this.entities.toArray(data);
    return new ArrayIterator<>(data, false);
  }

  public void addEntity(BoardTarget unit) {
    this.entities.put(unit.getId(), unit);
  }

  public int getEntityCount() {
    return this.entities.size();
  }

  public boolean canCancelTurn() {
    return TurnRules.isCancelAllowed();
  }

  public boolean canEndTurn() {
    return TurnRules.isEndAllowed();
  }

  protected BattleState(int i, FightType fightType, Board board) {
    super(i, fightType, board);
    // Every fight starts in CREATION, and isDestroyed and isActive read this field.
    this.phase = FightPhase.CREATION;
  }

  public void applyCommand(F unit, Direction direction) {
    unit.move(direction);
  }

  @Override
  public ActionQueues getActionQueues() {
    return this.actionQueues;
  }

  @Override
  public FightPhase getPhase() {
    return this.phase;
  }

  public void setPhase(FightPhase phase) {
    this.phase = phase;
  }

  public void start() {
    this.getActionQueues().start();
    this.refreshDisplay();
  }

  // -------------------------------------------------------------------------
  private void buildActionQueues() {
    IntMap<List<EffectDefinition>> queues = new IntMap<>();
    // prepareQueueSet runs before populateQueues: it fills queues and returns the teams it seeded,
    // and populateQueues then skips those teams.
    this.populateQueues(queues, this.prepareQueueSet(queues));
    this.initQueue(queues);
  }

  private void initQueue(IntMap<List<EffectDefinition>> queues) {
    queues.forEachEntry(new QueueSeeder(this));
  }

  private void populateQueues(IntMap<List<EffectDefinition>> queues, IdSet seededTeams) {
    // Only teams not already seeded get entries here. For each unit with an AbstractTemplate whose
    // code has a registered visual, that visual is appended to the team's list, and the list is
    // created on first use.
    for (CharacterBase unit : this.getUnits()) {
      byte teamId = unit.getTeamId();
      if (seededTeams.contains(teamId)) {
        continue;
      }
      RarityCategory template = unit.getTemplate();
      if (!(template instanceof AbstractTemplate)) {
        continue;
      }
      EffectDefinition visual;
      visual = BuffVisualRegistry.INSTANCE.getByCode(((AbstractTemplate) template).getCode());
      if (visual == null) {
        continue;
      }
      List<EffectDefinition> list;
      list = queues.get(teamId);
      if (list == null) {
        list = new ArrayList<>();
        queues.put(teamId, list);
      }
      list.add(visual);
    }
  }

  private IdSet prepareQueueSet(IntMap<List<EffectDefinition>> queues) {
    IdSet seededTeams = new IdSet();
    // Each team present in getAllUnits is seeded once, with its own ArrayList copy of the
    // registry's pending list, so a later change to one team's list does not reach another.
    for (CharacterBase unit : this.getAllUnits()) {
      byte teamId = unit.getTeamId();
      if (queues.get(teamId) != null) continue;
      queues.put(teamId, new ArrayList<>(BuffVisualRegistry.INSTANCE.getPending()));
      seededTeams.addId(teamId);
    }
    return seededTeams;
  }

  public boolean beginPlacement(int i) {
    this.phase = FightPhase.PLACEMENT;
    this.onPlacement(i);
    return true;
  }

  /**
   * The phase becomes ACTION before the queues are built, so getPhase already reports ACTION
   * during the steps that follow. The queues are then seeded, the battlefield is reset, and the
   * queue is started and ended at once.
   */
  public boolean beginAction() {
    this.phase = FightPhase.ACTION;
    this.buildActionQueues();
    this.resetBattlefield();
    this.getActionQueues().startQueue();
    this.getActionQueues().endQueue();
    return true;
  }

  @Override
  public boolean deleteUnit(long l) {
    // The unit is told it is being removed before the base class deletes it.
    CharacterBase unit = this.findUnit(l);
    if (unit != null) {
      unit.onRemoved();
    }
    return super.deleteUnit(l);
  }

  @Override
  public boolean addUnit(F unit) {
    boolean flag = super.addUnit(unit);
    if (flag) {
      this.onUnitAdded(unit);
    }
    return flag;
  }

  @Override
  public void addEntity(F unit) {
    // Units flagged NOT_PRESENT_IN_TIMELINE stay out of the action queues but are still added as
    // entities.
    if (!unit.hasStatus(Status.NOT_PRESENT_IN_TIMELINE)) {
      this.getActionQueues().addToQueue(unit.getId());
    }
    super.addEntity(unit);
  }

  @Override
  public boolean detachUnit(F unit) {
    boolean flag = super.detachUnit(unit);
    if (flag) {
      this.onUnitRemoved(unit);
    }
    return flag;
  }

  public CastResult dispatchSkill(CharacterBase unit, Item9 item, LeveledSpell entity, CellPosition target) {
    return this.skillDispatcher.dispatchSkill(unit, item, entity, target);
  }

  public CastResult dispatchAttack(CharacterBase unit, Item9 item, CellPosition target, boolean flag) {
    return this.attackDispatcher.dispatchAttack(unit, item, target, flag);
  }

  public CastResult dispatchSpell(CharacterBase unit, LeveledSpell entity, CellPosition target, boolean flag) {
    return this.spellDispatcher.dispatchSpell(unit, entity, target, flag);
  }

  public abstract KeyedRegistry<EffectDefinition> createActionQueue();

  @Override
  public void onInit() {
    super.onInit();
    this.eventDelegate = new BattleEventDelegate<>(this, this.createActionQueue());
  }

  @Override
  public void removeGlyphs(F unit) {
    Collection<BoardEffectArea> c;
    c = new ArrayList<>();
    // Glyphs are collected first and removed in a second loop, so the area collection is not
    // changed while it is being iterated. A glyph is kept when another unit owns it (compared by
    // reference) or when it is persistent. Glyph-typed areas must be GlyphEffectArea for the cast.
    for (BoardEffectArea area : this.areaManager.getAreas()) {
      if (area.getType() != DeviceType.GLYPH.getId()) {
        continue;
      }
      if (area.getOwner() != unit) {
        continue;
      }
      if (((GlyphEffectArea) area).isPersistent()) {
        continue;
      }
      c.add(area);
    }
    for (
      BoardEffectArea area : c) {
      this.areaManager.removeArea(area);
    }
  }

  public void refreshDisplay() {
    this.getActionQueues().refresh();
    // Refreshing the queues also locks input, and endInputLock releases it with the same second
    // argument.
    TurnRules.setInputLocked(true, true);
  }

  protected abstract void onPlacement(int i);

  public abstract void onTurnChanged();

  public void resetBattlefield() {
    this.getActionQueues().refresh();
    this.areaManager.setBattlefield(this.battlefield);
  }

  @Override
  public void onDestroy() {
    this.phase = FightPhase.DESTRUCTION;
    super.onDestroy();
  }

  @Override
  public void onNewTurn() {
    super.onNewTurn();
    this.tickCooldowns();
  }

  @Override
  public void onUnitEnter(F unit) {
    unit.refresh();
    // ACTION marks the unit active in the queues and CREATION or PLACEMENT marks it inactive, in
    // both cases only if it appears in the timeline, and only PLACEMENT also refreshes the queues.
    // Other phases change nothing here, and super.onUnitEnter runs in every case.
    switch (this.phase) {
      case ACTION: {
        if (unit.hasStatus(Status.NOT_PRESENT_IN_TIMELINE)) {
          break;
        } else {
          this.getActionQueues().setUnitActive(unit.getId(), true);
          break;
        }
      }
      case CREATION:
      case PLACEMENT: {
        if (!unit.hasStatus(Status.NOT_PRESENT_IN_TIMELINE)) {
          this.getActionQueues().setUnitActive(unit.getId(), false);
        }
        if (this.phase != FightPhase.PLACEMENT) {
          break;
        } else {
          this.getActionQueues().refresh();
          break;
        }
      }
    }
    super.onUnitEnter(unit);
  }

  @Override
  public void onUnitPlaced(F unit) {
    UnitTracker tracker = unit.getTracker();
    for (CharacterBase other : this.getOtherUnits()) {
      if (other.getTracker() != null) {
        other.getTracker().track(unit, true, true);
      }
      if (tracker != null) {
        tracker.track(other, true, true);
      }
    }
    if (unit.needsEffectReset()) {
      unit.clearEffects();
    }
    if (this.getUnitObserver() != null) {
      this.getUnitObserver().unitPlaced(unit);
    }
  }

  @Override
  public void onUnitLeave(@NotNull F unit) {
    // AP is locked for GROGGY_3 and MP for CRIPPLED_3 before the status tracker is flushed.
    if (unit.hasStatus(ImmunityFlag.GROGGY_3)) {
      unit.getStat(FighterCharacteristic.AP).lockStat();
    }
    if (unit.hasStatus(ImmunityFlag.CRIPPLED_3)) {
      unit.getStat(FighterCharacteristic.MP).lockStat();
    }
    unit.getStatusTracker().flush();
    super.onUnitLeave(unit);
  }

  @Override
  public void onUnitEnterStats(@NotNull F unit) {
    // AP is locked or unlocked from GROGGY_3. MP is always unlocked first and relocked only under
    // CRIPPLED_3, so both stats end in the state their flag calls for.
    if (unit.hasStatus(ImmunityFlag.GROGGY_3)) {
      unit.getStat(FighterCharacteristic.AP).lockStat();
    } else {
      unit.getStat(FighterCharacteristic.AP).unlockStat();
    }
    unit.getStat(FighterCharacteristic.MP).unlockStat();
    if (unit.hasStatus(ImmunityFlag.CRIPPLED_3)) {
      unit.getStat(FighterCharacteristic.MP).lockStat();
    }
    super.onUnitEnterStats(unit);
  }

  @Override
  public void endInputLock() {
    TurnRules.setInputLocked(false, true);
  }

  @Override
  public void onPacketSingleton(VisitableSingleton message) {
    this.onTurnChanged();
  }

  @Override
  public void onNewTurnMessage(NewTurnMessage message) {
    this.onNewTurn();
  }

  @Override
  public void onBattleRoundMessage(SingletonVisitable message) {
    this.onBattleRound();
  }

  @Override
  public void onReleaseUnitMessage(ReleaseMessage message) {
    this.releaseUnit(message.getUnitId());
  }

  @Override
  public void onTrackUnitMessage(ReleaseMessage message) {
    this.trackUnit(message.getUnitId());
  }

  @Override
  public void handleTimestamp(long l) {
  }

  @Override
  public void onExpireMessage(ResourceHolder holder) {
    // The owner is read and detached from the holder before onExpire runs, so the holder no longer
    // points at it during the call.
    ActiveEffect owner = holder.getOwner();
    holder.clearOwner();
    if (owner != null) {
      owner.onExpire();
    }
  }

  @Override
  public void onCancelMessage(ChoiceAction action) {
    ActiveEffect owner = action.getOwner();
    if (owner != null) {
      owner.onCancel();
    }
  }

  @Override
  public void onAreaActivation(EffectAreaActivationEvent event) {
    // findUnit's result is passed on as is, so the area can receive null for an applicant id that
    // matches no unit.
    event.getArea().applyEffect(this.findUnit(event.getApplicantId()));
  }

  public abstract Iterator<? extends TimedSlotHolder> getUnitIterator();

  public abstract void removeUnit(long l);

  /**
   * A holder at slot -1 counts down by one per call and is removed on the call after its timer
   * reaches zero: a timer of 2 goes to 1, then 0, and is removed on the third call. A holder with
   * a slot waits until its timer is at or below zero, then advances its slot and takes that slot's
   * turn count from CooldownTable. If advancing left it at slot -1, it takes 3 instead, then
   * counts down and is removed like the first kind.
   */
  public void tickCooldowns() {
    Iterator<? extends TimedSlotHolder> iterator = this.getUnitIterator();
    Collection<Long> expired;
    expired = new ArrayList<>();
    while (iterator.hasNext()) {
      TimedSlotHolder holder = iterator.next();
      if (holder.getSlotIndex() == -1) {
        if (holder.getTimer() <= 0L) {
          expired.add(holder.getId());
          continue;
        }
        holder.setTimer(holder.getTimer() - 1L);
        continue;
      }
      if (holder.getTimer() <= 0L) {
        holder.advanceSlot();
        holder.setTimer(holder.getSlotIndex() == -1 ? 3L : CooldownTable.COOLDOWN_TURNS[holder.getSlotIndex()]);
        continue;
      }
      holder.setTimer(holder.getTimer() - 1L);
    }
    Iterator<Long> expiredIterator;
    expiredIterator = expired.iterator();
    // Removal waits until the walk over getUnitIterator has finished, so removeUnit does not
    // change what the iterator walks.
    while (expiredIterator.hasNext()) {
      Long id = expiredIterator.next();
      this.removeUnit(id);
    }
  }

  public short countUnits(short s, byte teamId) {
    short result = 0;
    Collection<? extends CharacterBase> units;
    // A teamId of -1 drops the team filter from the query; any other value adds
    // byteGreater(teamId).
    if (teamId != -1) {
      units = this.unitQuery.query(FighterFilter.createFlagB(), FighterFilter.anyOf(FighterFilter.byteEquals((byte) 1), FighterFilter.byteEquals((byte) 2)), FighterFilter.byteGreater(teamId));
    } else {
      units = this.unitQuery.query(FighterFilter.createFlagB(), FighterFilter.anyOf(FighterFilter.byteEquals((byte) 1), FighterFilter.byteEquals((byte) 2)));
    }
    // An s of -1 counts every matching unit, and any other value counts only those whose
    // getShortCode equals it; the count is narrowed to short.
    if (s == -1) {
      return (short) units.size();
    }
    Iterator<? extends CharacterBase> iterator;
    iterator = units.iterator();
    while (iterator.hasNext()) {
      CharacterBase unit = iterator.next();
      if (unit.getShortCode() != s) continue;
      ++result;
    }
    return result;
  }

  public DeviceAspect getBattlefield() {
    return this.battlefield;
  }

  public void setBattlefield(DeviceAspect battlefield) {
    this.battlefield = battlefield;
  }

  public abstract void onUnitUpdated(F unit);

  public void onCellChanged(int i, int j, CharacterBase unit, boolean z) {
  }

  public void applyTrigger(Metrics metrics, CharacterBase unit) {
    if (metrics != null) {
      this.propagateBonus(metrics.getHeightShort(), unit);
    }
  }

  public void propagateBonus(short height, CharacterBase unit) {
    if (unit == null) {
      return;
    }
    byte teamId = unit.getTeamId();
    Collection<? extends CharacterBase> units;
    // The bonus goes to each unit that matches flag B and fails byteGreater(teamId).
    units = this.unitQuery.query(FighterFilter.createFlagB(), FighterFilter.negate(FighterFilter.byteGreater(teamId)));
    for (CharacterBase other : units) {
      other.applyBonus(unit, height);
    }
  }

  /**
   * Returns early when a caster exists whose kind is not 2; a null caster goes on. For metrics
   * type 3 the source is the owning area's owner, so those metrics must be an BoardEffectArea.
   */
  public void handleSkillResult(BaseActiveEffect result) {
    if (result.getCaster() != null && result.getCaster().getEntityType() != 2) {
      return;
    }
    if (result.getMetrics() == null) {
      return;
    }
    short heightValue;
    short offsetX;
    short offsetY;
    heightValue = result.getMetrics().getHeightShort();
    offsetX = result.getMetrics().getOffsetX();
    offsetY = result.getMetrics().getOffsetY();
    BoardTarget source;
    source = result.getFirstTarget();
    if (result.getMetrics().getType() == 3) {
      source = ((BoardEffectArea) result.getMetrics()).getOwner();
    }
    BoardTarget target;
    target = result.getSecondTarget();
    if (source == null || target == null) {
      return;
    }
    if (!(source instanceof CharacterBase) || !(target instanceof CharacterBase)) {
      return;
    }
    CharacterBase sourceUnit;
    sourceUnit = (CharacterBase) source;
    boolean spreadToOpponents;
    spreadToOpponents = false;
    // Across teams the effect spreads only when offsetY is zero, and within a team only when
    // offsetX is zero. Otherwise it applies to the target alone, and not at all when target and
    // source are the same object.
    if (this.areInDifferentTeams(sourceUnit, (CharacterBase) target)) {
      if (offsetY != 0) {
      } else {
        spreadToOpponents = true;
      }
    } else {
      if (offsetX != 0) {
      } else {
        spreadToOpponents = true;
      }
    }
    // Source and target must also be Trackable; the casts throw otherwise.
    Trackable targetTrackable = (Trackable) target;
    Trackable sourceTrackable = (Trackable) source;
    if (!spreadToOpponents) {
      if (targetTrackable != sourceTrackable) {
        targetTrackable.applyFirst(sourceTrackable, heightValue);
      }
    } else {
      for (CharacterBase other : this.getOtherUnits()) {
        if (!this.areInDifferentTeams(sourceUnit, other)) {
          continue;
        } else {
          // The height is scaled by ten before narrowing, so 5 becomes 50 and a height above 3276
          // wraps once cast to short. Each other unit on a different team from the source receives
          // it.
          other.applySecond(sourceTrackable, ((short) (heightValue * 10)));
        }
      }
    }
  }

  protected abstract void onMessage(Configurable message);

  @Override
  protected void onRelease() {
    // The battlefield is removed from the area manager, unregistered and released before the field
    // is nulled, so a later call skips this block and only the base release runs.
    if (this.battlefield != null) {
      this.areaManager.removeArea(this.battlefield);
      this.areaManager.unregisterArea(this.battlefield);
      this.battlefield.release();
      this.battlefield = null;
    }
    super.onRelease();
  }

  /**
   * The fight's fighters, with no condition: the board map's fighters (BoardMap), which a call
   * without argument finds before the conditions' form.
   */
  public Collection<F> getFighters() {
    return this.getFighters(new FighterFilter[0]);
  }

  /** Whether the fighters are acting: the fight is in its action phase. */
  public boolean isActive() {
    return this.phase == FightPhase.ACTION;
  }

  /** Where the fight stands: the cell of the interactive element it started on. */
  public CellPosition getPosition() {
    return this.getIePosition();
  }

  /** The fight itself, under the name the spell effects read it. */
  public BattleState<F> getFight() {
    return this;
  }

  /** What keeps the fight's fighters: the fight itself (fighterIterator). */
  public BattleState<F> getFighterManager() {
    return this;
  }

  /** The fight's combatants (entityIterator). */
  public java.util.Iterator<BoardTarget> fighterIterator() {
    return this.entityIterator();
  }
}
