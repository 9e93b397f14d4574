/*
 * Slot kinds, each holding a one-byte code clamped from its int value.
 */
package unnamed;

public enum SlotType {
  CHARACTER_SLOT( 1 ),
  UNLOCKABLE_SLOT( 2 );

  private final byte code;

  SlotType( int code ) {
    this.code = MathUtil.toByteClamped( code );
  }

  public byte getCode() {
    return code;
  }
}
