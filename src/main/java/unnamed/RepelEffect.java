/*
 * A non-targetable, non-directional pushing action effect taken from a shared pool. checkOut
 * borrows an instance, or builds an unpooled one when borrowing throws, and fills in its type,
 * target, caster, slot, cast source and rule context. The effect counts as valid only while it has
 * an area and is neither cancelled, finished nor interrupted.
 */
package unnamed;

public final class RepelEffect extends ActionEffect {
   private static final EffectAreaPool pool = new NamedPool(new RepelEffectFactory());
   private static final ParamsDescriptor distanceDescriptor;

   @Override
   public ParamsDescriptor getDescriptor() {
      return distanceDescriptor;
   }

   public static RepelEffect checkOut(ContextProvider<EffectDefinition> aiView, int slot, BoardTarget target, EffectDefinition rules, BoardTarget caster, Metrics castSrcCell) {
      RepelEffect instance;
      try {
         // On a pool failure the error is logged and a fresh instance is used, so callers always
         // get an effect back.
         instance = (RepelEffect)pool.borrow();
         instance.sourcePool = pool;
      } catch (Exception e) {
         instance = new RepelEffect();
         instance.sourcePool = null;
         instance.pooled = false;
         logger.error("Erreur lors d'un checkOut sur un Repell : " + e.getMessage());
      }

      instance.effectTypeId = Game.REPEL.getId();
      instance.effectTypeData = Game.REPEL.getObject().getData();
      instance.initialize();
      instance.target = target;
      instance.caster = caster;
      instance.slot = slot;
      instance.castSrcCell = castSrcCell;
      instance.resultValue = -1;
      instance.aiView = aiView;
      instance.ruleRegistry = rules;
      return instance;
   }

   @Override
   public RepelEffect newInstance() {
      RepelEffect effect;
      try {
         effect = (RepelEffect)pool.borrow();
         effect.sourcePool = pool;
      } catch (Exception e) {
         effect = new RepelEffect();
         effect.sourcePool = null;
         logger.error("Erreur lors d'une newInstance sur un Repell : " + e.getMessage());
      }

      return effect;
   }

   @Override
   public void initialize() {
      super.initialize();
      this.properties.set(194);
   }

   @Override
   boolean isTargetable() {
      return false;
   }

   @Override
   public boolean isValid() {
      return this.effectArea != null && !this.isCancelled() && !this.isFinished() && !this.isInterrupted();
   }

   @Override
   boolean isDirectional() {
      return false;
   }

   @Override
   public FightCharacter getTargetEntity() {
      // Returns the caster, not the target, when the caster is a FightCharacter, and null
      // otherwise.
      return this.caster instanceof FightCharacter ? (FightCharacter)this.caster : null;
   }

   @Override
   CellPosition getEffectArea() {
      return this.effectArea;
   }

   @Override
   public boolean canPush() {
      return true;
   }

   @Override
   public boolean isPathBlocked() {
      // A cast source of type 11 is treated as a LeveledSpell. The path counts as blocked only
      // when that spell has an owner who is not active, and any other source never blocks.
      if (this.castSrcCell != null && this.castSrcCell.getTypeId() == 11) {
         LeveledSpell e = (LeveledSpell)this.castSrcCell;
         return e.getOwner() != null ? !e.getOwner().isActive() : false;
      } else {
         return false;
      }
   }

   @Override
   public boolean isDisplayable() {
      return true;
   }

   static {
      // Built once in the static block: a single value parameter describing the distance to
      // travel.
      distanceDescriptor = new EvenPairPredicate(new BaseIncrementVariants("Distance a parcourir", new ParamSpec("valeur", ParamKind.VALUE)));
   }
}
