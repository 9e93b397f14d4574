/*
 * Two constants, APPLICATION and RESISTANCE, with no fields or behaviour.
 */
package unnamed;

public enum EffectKind
{
    APPLICATION, 
    RESISTANCE;
}
