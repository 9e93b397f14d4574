/*
 * A constraint that proxies one attribute constraint of another widget. The target widget is
 * either passed in or looked up by name from the translator's root container the first time it is
 * needed. The container supplies that widget's constraint set, from which the attribute is picked.
 * getValue and setValue forward to the resolved constraint.
 */
package unnamed;

import org.apache.log4j.Logger;

public class WidgetConstraint extends Constraint {
   private static final Logger LOG = Logger.getLogger(WidgetConstraint.class);
   private ConstraintContainer container;
   private PlacedWidget widget;
   private String attribute;
   private String widgetName;

   public WidgetConstraint(ConstraintContainer container, PlacedWidget widget, String attribute) {
      this.container = container;
      this.widget = widget;
      this.attribute = attribute;
   }

   public WidgetConstraint(ConstraintContainer container, String name, String attribute) {
      this.container = container;
      this.widgetName = name;
      this.attribute = attribute;
   }

   public Constraint getConstraint() {
      // Name lookup happens lazily and only while widget is null; once found, the widget is cached
      // and later calls skip the lookup.
      if (this.widget == null) {
         ElementMapRegistry rootContainer = Translator.getInstance().getRootContainer();
         if (rootContainer == null) {
            rootContainer = Translator.getInstance().getRootContainer();
         }

         this.widget = (PlacedWidget)rootContainer.find(this.widgetName);
         if (this.widget == null) {
            // A failed lookup only logs and leaves widget null, so every later call tries the
            // lookup again.
            LOG.warn("Impossible de trouver le widget " + this.widgetName);
         }
      }

      // A widget with no constraint set in the container gives null rather than an attribute
      // constraint.
      if (this.container.getConstraint(this.widget) == null) {
         return null;
      } else {
         Constraint constraint = this.container.getConstraint(this.widget).getConstraint(this.attribute);
         return constraint;
      }
   }

   @Override
   public int getValue() {
      Constraint constraint = this.getConstraint();
      // An unresolved target reads as 0.
      return constraint != null ? constraint.getValue() : 0;
   }

   @Override
   public void setValue(int value) {
      Constraint c = this.getConstraint();
      // The target must resolve here: c is used directly, with none of the null fallback that
      // getValue has.
      c.setValue(value);
   }
}
