/*
 * Drops trailing decimal digits from the absolute value until it is below 1000: 123456 gives 123,
 * and -45 gives 45.
 */
package unnamed;

public class LongMagnitude
{
    /** Same as reduceToThousands, the name ChannelAccessPolicy calls. */
    public static long of(long value)
    {
        return reduceToThousands(value);
    }

    public static long reduceToThousands(long value)
    {
        // Math.abs(Long.MIN_VALUE) stays negative, so the loop is skipped for that input.
        long temp = Math.abs(value);
        while (temp >= 1000)
        {
            temp /= 10;
        }
        return temp;
    }
}
