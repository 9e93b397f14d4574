/*
 * Single-method contract that gives a float weight for a field instance.
 */
package unnamed;

public interface WeightFunction
{
    float getWeight(FieldInstance ptfFieldInstance);
}
