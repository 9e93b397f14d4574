/*
 * Resolves a name to an object value, using a NameIndex.
 */
package unnamed;

public interface ValueResolver extends Resolver {
   Object resolve(String name, NameIndex nameIndex);
}
