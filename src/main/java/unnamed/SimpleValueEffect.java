package unnamed;

/**
 * Value-only effect: it is never triggered, is not persistent, and its execute does nothing. Its
 * only result is the value computed from its level.
 */
public final class SimpleValueEffect extends BaseActiveEffect {

   /**   Pool of reusable instances. */
   private static final EffectAreaPool pool = new NamedPool(new SimpleValueEffectPoolFactory());

   /**   The shared parameters descriptor. */
   private static final ParamsDescriptor valueDescriptor = new EvenPairPredicate(new BaseIncrementVariants("Valeur", new ParamSpec("Valeur",ParamKind.VALUE)));

   @Override
   public ParamsDescriptor getDescriptorInstance() {
      return valueDescriptor;
   }

   public SimpleValueEffect() {
      reset();
   }

   /**
    * Takes an instance from the pool, or creates a new one if the pool fails.
    * @return SimpleValueEffect
    * */
   @Override
   public SimpleValueEffect checkOut() {
      SimpleValueEffect instance;
      try {
         instance = (SimpleValueEffect) pool.borrow();
         instance.ownerPool = pool;
      } catch (Exception e) {
         instance = new SimpleValueEffect();
         // When borrowing throws, the caller still gets a working effect. The fallback is a fresh
         // instance marked as belonging to no pool.
         instance.ownerPool = null;
         instance.pooled = false;
         logger2.error("Erreur lors d'un checkOut sur un SimpleValueEffect : " + e.getMessage());
      }
      // Retour de la méthode
      return instance;
   }

   @Override
   public void computeValue(ActiveEffect trigger) {

      // On vérifie que l'on possède un calculateur de règles;
      if (effect == null) {
         return;
      }

      // On récupère la valeur
      short valeur = getLevel();

      // On applique le modificateur
      value = effect.getLevelValue(0, valeur, RandomizationMode.LIKE_PREVIOUS_LEVEL);
   }

   @Override
   protected void execute(ActiveEffect trigger, boolean starting) {
      // Rien à faire pour cet effet
   }

   @Override
   public boolean isTriggered() {
      return false;
   }

   @Override
   public boolean isValueEffect() {
      return true;
   }

   @Override
   public boolean isPersistent() {
      return false;
   }

   @Override
   public void onCheckIn() {
      super.onCheckIn();
   }
}
