/*
 * Fluent builder around one SubMetaItem created in the constructor. add appends a component and
 * withIndex sets the index, each returning the same builder for chaining.
 */
package unnamed;

public class SubMetaItemBuilder extends AbstractBuilder<SubMetaItemBuilder, SubMetaItem>
{
   public SubMetaItemBuilder()
   {
      super(new SubMetaItem());
   }

   public SubMetaItemBuilder add(final MetaItemDefinition component)
   {
      product.addComponent(component);
      return this;
   }

   public SubMetaItemBuilder withIndex(final int cursorIndex)
   {
      product.setIndex(cursorIndex);

      return this;
   }
}
