/*
 * Keeps per-id coordinates (three ints) and a short state in two separate sets of four stores. put
 * writes an id into every store of the primary set, and putAlt into every store of the alternate
 * set. Because only these two methods write, the keys from getXKeys or getAltXKeys also list the
 * ids readable through the other getters of the same set.
 */
package unnamed;

/**
 * Holds element attributes.
 */
public class ElementAttributes {

  private final IntIntMap xs = new IntIntMap();
  private final IntIntMap ys = new IntIntMap();
  private final IntIntMap zs = new IntIntMap();
  private final CompactingBuffer states = new CompactingBuffer();
  /**
   * Alternate set, written only by putAlt, so an id can exist here without being in the primary
   * set.
   */
  private final IntIntMap altXs = new IntIntMap();
  private final IntIntMap altYs = new IntIntMap();
  private final IntIntMap altZs = new IntIntMap();
  private final CompactingBuffer altStates = new CompactingBuffer();

  public void put(int id, int x, int y, int z, short state) {
    this.xs.put(id, x);
    this.ys.put(id, y);
    this.zs.put(id, z);
    this.states.put(id, state);
  }

  public void putAlt(int id, int x, int y, int z, short state) {
    this.altXs.put(id, x);
    this.altYs.put(id, y);
    this.altZs.put(id, z);
    this.altStates.put(id, state);
  }

  public int getX(int id) {
    return this.xs.get(id);
  }

  public int getY(int id) {
    return this.ys.get(id);
  }

  public int getZ(int id) {
    return this.zs.get(id);
  }

  public short getState(int id) {
    return this.states.get(id);
  }

  public int getAltX(int id) {
    return this.altXs.get(id);
  }

  public int getAltY(int id) {
    return this.altYs.get(id);
  }

  public int getAltZ(int id) {
    return this.altZs.get(id);
  }

  public short getAltState(int id) {
    return this.altStates.get(id);
  }

  public int[] getXKeys() {
    return this.xs.keys();
  }

  public int[] getAltXKeys() {
    return this.altXs.keys();
  }

}
