/*
 * Holds one int key and one int value; read fills them from the reader, key first.
 */
package unnamed;

public class KeyValuePair
{
  protected int key;
  protected int value;

  public int getKey() {
    return this.key;
  }
  
  public int getValue() {
    return this.value;
  }

  public void read(BinaryReader reader) {
    this.key = reader.getInt();
    this.value = reader.getInt();
  }
}
