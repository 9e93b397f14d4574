/*
 * Enumerates two constants, LIKE_PREVIOUS_LEVEL and RANDOM, with ordinals 0 and 1.
 */
package unnamed;

public enum RandomizationMode
{
    LIKE_PREVIOUS_LEVEL, 
    RANDOM;
}
