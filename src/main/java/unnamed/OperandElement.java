package unnamed;

/**
 * The equality condition (ConstantValue2) under another name.
 */
public class OperandElement extends ConstantValue2 {
}
