/*
 * Five int mode constants; MODE_2 is 1 << 1, which equals 2.
 */
package unnamed;

public class ModeConstants
{
	public static final int	MODE_1	= 1;
	
	public static final int	MODE_2	= 1 << 1;
	
	public static final int	MODE_3	= 3;
	
	public static final int	MODE_4	= 4;
	
	public static final int MODE_10 = 10;
}
