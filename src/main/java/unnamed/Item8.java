/*
 * Item contract exposing long, int and short values, a short level, a flag, copying, comparison
 * and release.
 */
package unnamed;

public interface Item8 {

   void release();

   long getLongValue();

   int getIntValue();

   short getShortValue();

   void setShortValue(short value);

   void setShortLevel(short t);

   boolean isSameAs(Item8 item);

   short getShortLevel();

   Item8 withFlag(boolean flag);

   Item8 copy();

   boolean isFlagged();

}
