/*
 * Gives an implementing object a readable and writable short level value.
 */
package unnamed;

public interface LevelHolder {
   void setLevel(short level);

   short getLevel();
}
