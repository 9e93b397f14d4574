/*
 * Maps two chat channels to byte codes; fromValue scans all constants and returns null for any
 * code that matches none.
 */
package unnamed;

public enum Channel2 
{
  COMMON    ((byte) 0),
  SPELL     ((byte) 1);

  public byte getValue ()
  {
    return value;
  }

  public static Channel2 fromValue ( byte value )
  {
    for ( Channel2 chan : Channel2.values(  ) )
    {
      if ( chan.value == value ) { return chan; }
    }
    return null;
  }

   private Channel2 (byte value)
   {
    this.value = value;
   }

  private final byte value;
}
