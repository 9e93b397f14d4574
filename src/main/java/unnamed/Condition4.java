package unnamed;

/**
 * Target filter evaluated against a context; the static factories build each variant, with a fresh
 * instance per call.
 */
public abstract class Condition4 {
   public abstract boolean test(Context6 context, CriterionTarget target);

   protected abstract String name();

   @Override
   public String toString() {
      // toString reports the subclass name() so composed conditions print readably.
      return this.name();
   }

   public static Condition4 byteEquals(byte b) {
      return new OfTypeCondition(b);
   }

   public static Condition4 isSelf() {
      return new SelfCondition();
   }

   public static Condition4 isAlly() {
      return new AllyCondition();
   }

   public static Condition4 isEnemy() {
      return new EnemyCondition();
   }

   public static Condition4 isAlive() {
      return new AliveCondition();
   }

   public static Condition4 isDead() {
      return new DeadCondition();
   }

   public static Condition4 longEquals(long l) {
      return new LongEquals(l);
   }

   public static Condition4 byteGreater(byte b) {
      return new ByteGreater(b);
   }

   public static Condition4 byteLess(byte b) {
      return new ByteLess(b);
   }

   public static Condition4 fromVersioned(Versioned versioned) {
      return new VersionedSwitch(versioned);
   }

   public static Condition4 isPlayer() {
      return new PlayerCondition();
   }

   public static Condition4 isMonster() {
      return new MonsterCondition();
   }

   public static Condition4 isSummon() {
      return new SummonCondition();
   }

   /**
    * A null context yields the shared NULL_CONDITION instead of a condition holding null.
    */
   public static Condition4 hasItemCondition(Context6 context) {
      return context == null ? NULL_CONDITION : new HasItemCondition(context);
   }

   public static Condition4 byteNotEquals(byte b) {
      return new ByteNotEquals(b);
   }

   /**
    * Same null handling as hasItemCondition.
    */
   public static Condition4 hasPlayerCondition(Context6 context) {
      return context == null ? NULL_CONDITION : new HasPlayerCondition(context);
   }

   /**
    * The varargs array is handed to AllOf as given; anyOf does the same with AnyOf.
    */
   public static Condition4 allOf(Condition4... conditions) {
      return new AllOf(conditions);
   }

   public static Condition4 anyOf(Condition4... conditions) {
      return new AnyOf(conditions);
   }

   public static Condition4 negate(Condition4 condition) {
      return new NegateCondition(condition);
   }

   public static Condition4 isInFight() {
      return new InFightCondition();
   }

   /**
    * Fighters still in play: neither dead nor gone from their fight.
    */
   public static Condition4 createFlagB() {
      return new InPlayCondition();
   }

   public static Condition4 createFlagD() {
      return isAlive();
   }

   public static Condition4 not(Condition4 condition) {
      return negate(condition);
   }

   /**
    * Fighters having the status.
    */
   public static Condition4 fromLn(Status status) {
      return new StatusCondition(status);
   }

   /**
    * The fight flag is the status of the same name.
    */
   public static Condition4 fromLn(FightFlag flag) {
      return new StatusCondition(Status.valueOf(flag.name()));
   }

   /**
    * Shared instance returned by the context factories when the context is null.
    */
   public static final Condition4 NULL_CONDITION = new NullCondition();
}
