/*
 * Filter asked whether a named value may be added or removed.
 */
package unnamed;

public interface PropertyFilter extends Filter {
   boolean allowAdd(String style, Object value, NameIndex event);

   boolean allowRemove(String style, Object value, NameIndex event);
}
