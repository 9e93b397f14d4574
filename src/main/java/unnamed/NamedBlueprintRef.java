/*
 * A named hash carrying a parameter type. The copy constructor reuses the other's name and the
 * very same target object.
 */
package unnamed;

public final class NamedBlueprintRef extends NamedHash {
   public final ParameterType target;

   public NamedBlueprintRef(String name, ParameterType target) {
      super(name);
      this.target = target;
   }

   public NamedBlueprintRef(NamedBlueprintRef other) {
      this(other.m_name, other.target);
   }
}
