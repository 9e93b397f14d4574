package unnamed;

/**
 * The greater-than condition (ConstantValue) under another name.
 */
public class GreaterThanTest extends ConstantValue {
}
