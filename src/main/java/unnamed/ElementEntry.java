/*
 * A timed action that holds one element descriptor and, when applied, passes that descriptor to
 * the target. The superclass receives null as its second argument.
 */
package unnamed;

public class ElementEntry extends AbstractTwinStateAction {
   private final ElementDescriptor element;

   public ElementEntry(ConstructionTimeId timeId, ElementDescriptor element, DateValue date) {
      super(timeId, null, date);
      this.element = element;
   }

   @Override
   public void applyTo(CalendarEntryTarget target) {
      target.apply(this.element);
   }

   public ElementDescriptor getElement() {
      return this.element;
   }
}
