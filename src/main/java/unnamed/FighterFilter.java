package unnamed;

/**
 * Target filter evaluated against a context; the static factories build each variant, with a fresh
 * instance per call.
 */
public abstract class FighterFilter {
   public abstract boolean test(CharacterBase context, CriterionTarget target);

   protected abstract String name();

   @Override
   public String toString() {
      // toString reports the subclass name() so composed conditions print readably.
      return this.name();
   }

   /**
    * Each factory builds a new instance, so two filters from the same call never compare
    * identical.
    */
   public static FighterFilter byteEquals(byte b) {
      return new OfTypeCondition(b);
   }

   public static FighterFilter isSelf() {
      return new SelfCondition();
   }

   public static FighterFilter isAlly() {
      return new AllyCondition();
   }

   public static FighterFilter isEnemy() {
      return new EnemyCondition();
   }

   public static FighterFilter isAlive() {
      return new AliveCondition();
   }

   public static FighterFilter isDead() {
      return new DeadCondition();
   }

   public static FighterFilter longEquals(long l) {
      return new LongEquals(l);
   }

   public static FighterFilter byteGreater(byte b) {
      return new ByteGreater(b);
   }

   public static FighterFilter byteLess(byte b) {
      return new ByteLess(b);
   }

   public static FighterFilter fromVersioned(Versioned versioned) {
      return new VersionedSwitch(versioned);
   }

   public static FighterFilter isPlayer() {
      return new PlayerCondition();
   }

   public static FighterFilter isMonster() {
      return new MonsterCondition();
   }

   public static FighterFilter isSummon() {
      return new SummonCondition();
   }

   /**
    * A null context yields the shared NULL_CONDITION instead of a condition holding null.
    */
   public static FighterFilter hasItemCondition(CharacterBase context) {
      // Callers can compare against NULL_CONDITION to learn that no context was given.
      return context == null ? NULL_CONDITION : new HasItemCondition(context);
   }

   public static FighterFilter byteNotEquals(byte b) {
      return new ByteNotEquals(b);
   }

   /**
    * Same null handling as hasItemCondition.
    */
   public static FighterFilter hasPlayerCondition(CharacterBase context) {
      return context == null ? NULL_CONDITION : new HasPlayerCondition(context);
   }

   /**
    * The varargs array is handed to AllOf as given; anyOf does the same with AnyOf.
    */
   public static FighterFilter allOf(FighterFilter... conditions) {
      // The array is not copied here, so changing it after the call changes the condition.
      return new AllOf(conditions);
   }

   public static FighterFilter anyOf(FighterFilter... conditions) {
      return new AnyOf(conditions);
   }

   public static FighterFilter negate(FighterFilter condition) {
      return new NegateCondition(condition);
   }

   public static FighterFilter isInFight() {
      return new InFightCondition();
   }

   /**
    * Fighters still in play: neither dead nor gone from their fight.
    */
   public static FighterFilter createFlagB() {
      return new InPlayCondition();
   }

   /**
    * Same test as isAlive, as a fresh instance.
    */
   public static FighterFilter createFlagD() {
      return isAlive();
   }

   public static FighterFilter not(FighterFilter condition) {
      // Same as negate.
      return negate(condition);
   }

   /**
    * Fighters having the status.
    */
   public static FighterFilter fromLn(Status status) {
      return new StatusCondition(status);
   }

   /**
    * The fight flag is the status of the same name.
    */
   public static FighterFilter fromLn(FightFlag flag) {
      // The flag's name must match a status exactly; otherwise Status.valueOf throws
      // IllegalArgumentException.
      return new StatusCondition(Status.valueOf(flag.name()));
   }

   /**
    * Shared instance returned by the context factories when the context is null.
    */
   public static final FighterFilter NULL_CONDITION = new NullCondition();
}
