package unnamed;

/**
 * Who may use what a definition describes (a transport machine's definition, see
 * SubscriptionOption): free access without a subscription is the one kind the client tells apart.
 * A definition that names no access type needs a subscription.
 */
public enum AccessType {
	/**
	 * The only constant. A definition naming none needs a subscription.
	 */
	NON_ABO_FREE_ACCESS
}
