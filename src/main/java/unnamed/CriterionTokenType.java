package unnamed;

/**
 * The kinds of token a criterion expression is split into.
 */
public enum CriterionTokenType
{
	ADD,
	AND,
	EQUAL,
	INF,
	INFEQ,
	INT,
	OR,
	STRING;
}
