package unnamed;

/**
 * A game object that acts for an account: criteria on the account (subscription, rights) read
 * its account data.
 */
public interface Source3 {

	/** The rights of the account behind this source. */
	Object getAccountData();
}
