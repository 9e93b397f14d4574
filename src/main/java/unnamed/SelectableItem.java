/*
 * Command that, when applied, sets a BreedSpec built from a class name and a sex flag on the
 * entity and then applies that breed to the entity's actor.
 */
package unnamed;

public class SelectableItem
   extends Command
{
   public final BreedSpec value;

   public SelectableItem(EffectHolder controller, String classe, boolean sex)
   {
      super(controller);
      this.value = new BreedSpec(classe, sex);
   }

   @Override
   public SelectableItem copy()
   {
      return new SelectableItem(this);
   }

   /**
    * The copy shares the same BreedSpec object rather than building a new one.
    */
   private SelectableItem(SelectableItem binding)
   {
      super(binding.source);
      this.value = binding.value;
   }

   @Override
   public void apply(final ActorModel entity)
   {
      entity.setBreed(value);
      this.value.applyBreed(entity.getActor());
   }

   @Override
   public boolean equals(Object obj)
   {
      if (this == obj) return true;
      if (obj == null || getClass() != obj.getClass()) return false;
      // Equality needs the same runtime class, equal base Command state, and a BreedSpec that
      // sameAs accepts.
      if (!super.equals(obj)) return false;

      SelectableItem that = (SelectableItem)obj;

      if (!value.sameAs(that.value)) return false;

      return true;
   }

   @Override
   public int hashCode()
   {
      int result = super.hashCode();
      // The hash mixes in value.hashCode while equals uses sameAs. BreedSpec must keep the two
      // consistent, or equal commands may hash differently.
      result = 31 * result + value.hashCode();
      return result;
   }
}
