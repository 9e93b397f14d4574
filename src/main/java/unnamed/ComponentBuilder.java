/*
 * Fluent builder that fills a MetaItemDefinition held as the target by BaseBuilder; each setter
 * writes one value into that shared target and returns the builder so calls chain.
 */
package unnamed;

public class ComponentBuilder<T extends ComponentBuilder, I extends MetaItemDefinition> extends BaseBuilder<T, I> {
   public ComponentBuilder() {
      // Without an argument the builder starts from a new, empty definition.
      this((I) new MetaItemDefinition());
   }

   protected ComponentBuilder(I itemDef) {
      super(itemDef);
   }

   public ComponentBuilder addModifier(Part recipe) {
      ((MetaItemDefinition)this.target).setRecipe(recipe);
      return this;
   }

   public ComponentBuilder addEffect(SecondaryPart category) {
      ((MetaItemDefinition)this.target).setCategory(category);
      return this;
   }

   public ComponentBuilder setIndices(int[] ids) {
      ((MetaItemDefinition)this.target).addSortedIds(ids);
      return this;
   }
}
