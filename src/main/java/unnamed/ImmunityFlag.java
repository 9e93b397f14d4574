package unnamed;

/**
 * Any use of ordinal() or values() depends on this constant order.
 */
public enum ImmunityFlag
{
	CRIPPLED_3,
	GROGGY_3;
}
