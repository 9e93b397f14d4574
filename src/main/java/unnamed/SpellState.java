/*
 * Holds one state's definition at one level and derives level-dependent numbers from it.
 * computeValue and computeOffset scale baseValue and offset by the level, capped at maxLevel.
 * getEffectsAt keeps the effects whose level range contains a given level. cloneAtLevel makes a
 * copy at another level that shares the effect list and owner and gets the flag bits merged in.
 * The Metrics methods report the level as the width, the uid as the total length, and three static
 * shorts as the height and offsets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

public class SpellState implements Metrics {
   protected short stateId;
   protected short maxLevel;
   protected short level;
   protected short baseValue;
   protected float factor;
   protected int offset;
   protected int stride;
   protected boolean hasBonus;
   protected boolean hasPenalty;
   protected boolean permanent;
   protected boolean stackable;
   protected boolean visible;
   protected IdSet owner;
   protected boolean removable;
   protected boolean locked = false;
   protected boolean paused = false;
   protected boolean chained = false;
   protected int uid;
   /**
    * Each instance has its own BitSet; a copy ORs the source bits into its own set, so later
    * changes do not carry across.
    */
   private final BitSet flags = new BitSet();
   private boolean suspended;
   protected boolean enabled;
   protected byte kind;
   protected StateSource source;
   protected CastCriteria target;
   /**
    * isNoState compares stateId with this same number.
    */
   private static final int NO_STATE_ID = 981;
   protected boolean ready = false;
   protected OrderedEntryList<EffectDefinition> effects = new OrderedEntryList<>();
   protected List<ScriptVisualEffect> children = null;
   // the state's settings, as its data gives them (StateCriteriaSetter fills them)
   protected short durationBase;
   protected short durationIncrement;
   protected float durationFactor;
   protected boolean replaceable;
   protected boolean cumulable;
   protected int priority;
   protected int groupId;
   protected boolean infinite;
   protected boolean displayed;
   protected boolean transmissible;
   protected boolean decursable;
   protected IdSet immunities;
   protected CastCriteria criteria;
   protected boolean persistent;
   protected byte durationType;
   protected boolean refreshable;
   protected short category;
   protected int iconId;
   protected StateDisplayMode displayMode;
   protected boolean fightOnly;
   protected boolean incremental;
   protected ArrayList<ScriptVisualEffect> actions;
   private boolean queued = false;
   /**
    * Shared by all instances; getHeightShort, getOffsetX and getOffsetY return these three.
    */
   public static short priorityA = 0;
   public static short priorityB = 0;
   public static short priorityC = 0;

   // Packs two shorts into one int: the first in the high half, the second in the low half.
   public static int pack(short a, short b) {
      // Masking b stops a negative low half from borrowing from the high half: pack(3, -1) is
      // 196608 + 65535 = 262143, which unpacks to 3 and -1.
      return (a << 16) + (b & '\uffff');
   }

   public static short getHighShort(int value) {
      // The arithmetic shift keeps the sign, so a negative high half packed by pack comes back
      // unchanged.
      return (short)(value >> 16);
   }

   public static short getLowShort(int value) {
      // Casting to short turns a low half of 65535 back into -1.
      return (short)(value & '\uffff');
   }

   @Override
   public short getWidthShort() {
      return this.level;
   }

   /**
    * Fields that copyTo does not set, such as durations, source, target, children and suspended,
    * keep their defaults in the copy.
    */
   public SpellState cloneAtLevel(short level) {
      SpellState spellState = new SpellState();
      this.copyTo(level, spellState);
      return spellState;
   }

   protected void copyTo(short level, SpellState s) {
      s.stateId = this.stateId;
      s.maxLevel = this.maxLevel;
      s.baseValue = this.baseValue;
      s.factor = this.factor;
      s.offset = this.offset;
      s.hasBonus = this.hasBonus;
      s.hasPenalty = this.hasPenalty;
      s.stride = this.stride;
      // This shares one list object, so addEffect on either state changes both.
      s.effects = this.effects;
      s.mergeFlags(this.getFlags());
      // The level is capped, but the uid packs the requested level: with maxLevel 5,
      // cloneAtLevel(9) gives level 5 and a uid low half of 9.
      s.level = (short)Math.min(level, this.maxLevel);
      s.uid = pack(this.stateId, level);
      s.stackable = this.stackable;
      s.visible = this.visible;
      s.permanent = this.permanent;
      s.owner = this.owner;
      s.removable = this.removable;
      s.locked = this.locked;
      s.paused = this.paused;
      s.chained = this.chained;
      s.enabled = this.enabled;
      s.queued = this.queued;
      s.kind = this.kind;
      s.ready = this.ready;
   }

   public int getCurrentValue() {
      return this.computeValue(this.level);
   }

   public TimingFlags getValueInfo() {
      return this.getValueInfoAt(this.level);
   }

   public TimingFlags getValueInfoAt(short level) {
      return TimingFlags.of((short)this.computeValue(level)).setEmphatic(this.hasBonus).setSign(this.hasPenalty).setCount((short)(this.baseValue + 1));
   }

   // The level is capped at maxLevel before scaling.
   public int computeValue(int level) {
      // Example: baseValue 10, factor 1.5, maxLevel 4 and level 6 caps to 4, and floor(6.0) gives
      // 16. Floor rounds negatives down, so factor -0.5 at level 3 adds -2.
      return this.baseValue + (int)Math.floor((level < this.maxLevel?level:(int)this.maxLevel) * this.factor);
   }

   public int computeOffset() {
      // Uses the stored level rather than a parameter: offset 2, stride 3, level 7 and maxLevel 5
      // give 2 + 5*3 = 17.
      return this.offset + (this.level < this.maxLevel?this.level:this.maxLevel) * this.stride;
   }

   public short getStateId() {
      return this.stateId;
   }

   public short getStateLevel() {
      return this.level;
   }

   public int getUid() {
      return this.uid;
   }

   public void addEffect(EffectDefinition effect) {
      this.effects.add(effect);
   }

   @Override
   public Iterator<EffectDefinition> iterator() {
      // getWidthShort returns the level, so iteration yields only the effects active at the
      // current level.
      return this.getEffectsAt(this.getWidthShort()).iterator();
   }

   public ArrayList<EffectDefinition> getEffectsAt(short level) {
      int cnt = this.effects.size();
      ArrayList<EffectDefinition> matchedEffects = new ArrayList<>(cnt);

      for(int i = 0; i < cnt; ++i) {
         EffectDefinition effect = this.effects.get(i);
         // Both bounds are inclusive: an effect with min 2 and max 4 matches levels 2, 3 and 4.
         if(level >= effect.getMinLevel() && level <= effect.getMaxLevel()) {
            matchedEffects.add(effect);
         }
      }

      return matchedEffects;
   }

   public BitSet getFlags() {
      return this.flags;
   }

   public void mergeFlags(BitSet flags) {
      // OR only sets bits; no method here clears a flag.
      this.flags.or(flags);
   }

   @Override
   public int getSize() {
      return 1;
   }

   @Override
   public long getTotalLength() {
      // The uid is widened to long, so a negative state id in the high half gives a negative
      // length.
      return this.uid;
   }

   public boolean isStackable() {
      // Suspension overrides stackable without changing it.
      return this.stackable && !this.suspended;
   }

   public Iterator<ScriptVisualEffect> getChildren() {
      // A null child list gives an empty iterator instead of null.
      return this.children != null?this.children.iterator():new EmptyIterator<>();
   }

   public boolean isPermanent() {
      return this.permanent;
   }

   @Override
   public short getHeightShort() {
      return priorityA;
   }

   @Override
   public short getOffsetX() {
      return priorityB;
   }

   @Override
   public short getOffsetY() {
      return priorityC;
   }

   public boolean isSuspended() {
      return this.suspended;
   }

   public void setSuspended(boolean b) {
      this.suspended = b;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public boolean isActive() {
      return this.isEnabled();
   }

   public IdSet getOwner() {
      return this.owner;
   }

   public boolean isNegativeRange() {
      // Both the offset and the value must be negative at the current level.
      return this.computeOffset() < 0 && this.getCurrentValue() < 0;
   }

   public boolean isRemovable() {
      return this.removable;
   }

   public boolean isLocked() {
      return this.locked;
   }

   public boolean isPaused() {
      return this.paused;
   }

   public void setPaused(boolean b) {
      this.paused = b;
   }

   public short getMaxLevel() {
      return this.maxLevel;
   }

   public boolean isChained() {
      return this.chained;
   }

   public String getName() {
      return "state-" + this.getStateId();
   }

   public void setQueued(boolean queued) {
      this.queued = queued;
   }

   public boolean isQueued() {
      return this.queued;
   }

   public boolean isNoState() {
      return this.stateId == 981;
   }

   public StateSource getSource() {
      return this.source;
   }

   public StateKind getKind() {
      return StateKind.fromId(this.kind);
   }

   public boolean isReady() {
      return this.ready;
   }

   public CastCriteria getTarget() {
      return this.target;
   }
}
