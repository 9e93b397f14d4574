/*
 * Three-valued sign of an effect: positive, negative or neutral.
 */
package unnamed;

public enum EffectSign
{
    POSITIVE, 
    NEGATIVE, 
    NEUTRAL;
}
