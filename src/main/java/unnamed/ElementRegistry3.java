/*
 * Read-only lookups for named elements by id or name, plus descriptors.
 */
package unnamed;

public interface ElementRegistry3<T extends NamedElement>
{
    FieldDescriptor getDescriptor(T t);
    T getElementById(int n);
    T getElementByName(String s);
    String getNameById(int n);
}
