/*
 * Declares an item that joins several capability interfaces with raw data bytes, a count, a type
 * byte, an owning Fighter slot and a listener.
 */
package unnamed;

public interface Item16
  extends EffectUser, Releasable, Resettable, Configurable, ByteValued, BoardTarget
{
  @Override
  void release();
  
  boolean isEmpty();
  
  @Override
  long getId();
  
  void setListener(Identifiable listener);
  
  byte[] getData();
  
  void setData(byte[] data);
  
  short getCount();
  
  void setSlot(Fighter fighter);
  
  void reset();
  
  Fighter getSlot();
  
  byte getType();
}
