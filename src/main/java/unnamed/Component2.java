/*
 * Cloneable component exposing a name, index, count, group id and CharReader type.
 */
package unnamed;

public interface Component2 extends Cloneable {
   String getName();

   int getIndex();

   int getCount();

   int getGroupId();

   CharReader getType();
}
