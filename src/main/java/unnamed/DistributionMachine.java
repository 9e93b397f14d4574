package unnamed;

import org.apache.log4j.Logger;

/**
 * A transport machine of the world (zaap, boat, cannon, drago): an interactive element that
 * takes the player elsewhere for a cost. The factory that draws it from the pool gives it its
 * source; its definition tells its cost and the subscription it needs.
 * <p>
 * Its data comes through createHandler, its menu actions through initActions and getActions;
 * a plain machine has no data and no action.
 */
public class DistributionMachine extends InteractiveElementBase {
	public static final Logger log = Logger.getLogger(DistributionMachine.class);
	/**
	 * The same logger under a second name.
	 */
	public static final Logger LOGGER = log;

	/** Makes the machines of the machine pools. */
	public static final PooledInstanceFactory<DistributionMachine> FACTORY = new PooledInstanceFactory<DistributionMachine>() {
		@Override
		public DistributionMachine create() {
			return new DistributionMachine();
		}
	};

	/**
	 * Shared empty arrays, returned instead of null by a plain machine.
	 */
	private static final ElementAction[] NO_ELEMENT_ACTIONS = new ElementAction[0];
	private static final ContextMenuAction[] NO_ACTIONS = new ContextMenuAction[0];

	DistributionSource source;
	private int definitionId;
	private int subscriptionId;
	private String cost;

	public DistributionSource getSource() {
		return this.source;
	}

	public int getDefinitionId() {
		return this.definitionId;
	}

	public void setDefinitionId(final int definitionId) {
		this.definitionId = definitionId;
	}

	/** The subscription rule the machine's use depends on. */
	public int getSubscriptionId() {
		return this.subscriptionId;
	}

	public void setSubscriptionId(final int subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	/** The player may use the machine: its subscription rule lets the player in. */
	public boolean isUnlocked(final ActiveManager player) {
		// Access is refused only on NOT_SUBSCRIBER; every other state counts as unlocked.
		return SubscriptionRules.of(this.subscriptionId).checkAccess(player, this, -1L) != SubscriptionState.NOT_SUBSCRIBER;
	}

	/** The price shown with the machine's actions, null or empty when it is free. */
	public String getCost() {
		return this.cost;
	}

	public void setCost(final String cost) {
		this.cost = cost;
	}

	/** The machine's actions are built when it opens in the world, its source given. */
	@Override
	public void onOpen() {
		super.onOpen();
		// Runs after the base's opening; a plain machine builds no action.
		initActions();
	}

	@Override
	public void onCheckIn() {
		super.onCheckIn();
		// Cleared when the machine goes back to the pool, so a reused machine keeps nothing from
		// its last use; the factory gives the source again.
		this.source = null;
		this.definitionId = 0;
		this.subscriptionId = 0;
		this.cost = null;
	}

	/** Builds the machine's menu actions, once its source is known. */
	public void initActions() {
	}

	/** The codec of the machine's data. */
	protected PartBufferCodec createHandler() {
		return PartBufferCodec.EMPTY;
	}

	@Override
	protected PartBufferCodec createState() {
		// A subclass changes the data codec by overriding createHandler, not createState.
		return createHandler();
	}

	@Override
	public boolean handle(final ElementAction action, final ActionContext context) {
		// A plain machine handles no action.
		return false;
	}

	@Override
	public ElementAction getPrimaryAction() {
		return null;
	}

	@Override
	public ElementAction[] getAllowedActions() {
		return NO_ELEMENT_ACTIONS;
	}

	@Override
	public ContextMenuAction[] getChildren() {
		return NO_ACTIONS;
	}
}
