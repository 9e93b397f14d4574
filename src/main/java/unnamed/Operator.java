package unnamed;

/**
 * Constant order fixes each ordinal; reordering changes ordinal() values.
 */
public enum Operator
{
	DIVIDE,
	EQUAL,
	IF,
	INFEQ,
	MOD,
	OR,
	POS,
	SUB;
}
