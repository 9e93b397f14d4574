package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

import org.apache.log4j.Logger;

/**
 * An interactive element of the world (a lever, a board, a machine, a door...): it has a place,
 * a state, views that show it, and actions a player can ask of it.
 * <p>
 * Elements come from a pool (setPool); release gives them back, and onCheckOut resets them when
 * the pool hands them out again.
 * <p>
 * Subclasses name several methods in more than one way. Within each group below each name hands
 * on to the next one, so the name a subclass overrides answers for the whole group:
 * <ul>
 * <li>doing an action: onAction, runAction, canUse, handleAction, canInteract, performAction,
 * processAction, handle;</li>
 * <li>the default action: getDefaultAction, getPrimaryAction;</li>
 * <li>the element actions offered: getEnabledActions, getAvailableActions, getAllActions,
 * getSupportedActions, getSlots, getAllowedActions, getElementActions;</li>
 * <li>the menu actions: getActions, getElements, getActionTypes, getInteractiveActions,
 * getMenuActions, getChildren, getActionItems;</li>
 * <li>the codec of the element's data: createCodec, getContext, getDefaultContext,
 * getActionHandler, getCodec, createState.</li>
 * </ul>
 * A view given to the element is announced through setGems, which hands on to setItemGems,
 * setData, onMessage, onUpdate, applyGems and onEvent.
 */
public abstract class InteractiveElementBase implements ActionSet {
	protected static final Logger logger = Logger.getLogger(InteractiveElementBase.class);

	protected long id;
	/** The id as the element's data names it (text), set with the id. */
	protected String elementId;
	protected short state;
	protected final List<ElementStateData> states = new ArrayList<ElementStateData>();
	protected byte mode;
	protected int level;
	protected boolean visible = true;
	protected boolean displayed = true;
	protected boolean usable;
	protected boolean enabled;
	protected boolean interactive;
	protected boolean clickable;
	protected boolean selectable;
	protected boolean hoverable;
	protected boolean focusable;
	protected boolean draggable;
	protected boolean autoHide;
	protected boolean visibleOnTop;
	protected boolean blockingMovements;
	protected boolean blockingLineOfSight;
	protected CellPosition position = new CellPosition();
	protected Direction direction;
	protected ElementAction currentAction;

	private NamedPool pool;
	private ElementSource2 placement;
	private final List<ItemGems> views = new ArrayList<ItemGems>();
	private final List<Consumer<ElementAction>> actionListeners = new ArrayList<Consumer<ElementAction>>();
	/** How the element's transparency goes (ObjectSyncState, AbstractRoomContent). */
	protected TransMode transMode = TransMode.NORMAL;
	/** The states the server sent the element (addState), forgotten on reset. */
	protected final ElementStateTracker stateTracker = new ElementStateTracker(this.states);

	// ---------------------------------------------------------------- pool

	/**
	 * The element of this id: one borrowed from the pool when one is given, else a plain element
	 * standing on a cell ({@link Cell3}).
	 */
	public static InteractiveElementBase create(final long id, final NamedPool pool) {
		// Only a borrowed element gets the pool. A new Cell3 has none, so its later release only
		// logs an error. The cast fails if the pool holds another type.
		final InteractiveElementBase element = pool != null ? (InteractiveElementBase) pool.borrow() : new Cell3();
		if (pool != null) {
			element.setPool(pool);
		}
		element.setId(id);
		return element;
	}

	public void setPool(final NamedPool pool) {
		this.pool = pool;
	}

	/** The pool the element goes back to (setPool). */
	public void initialize(final NamedPool pool) {
		this.setPool(pool);
	}

	public NamedPool getPool() {
		return this.pool;
	}

	/**
	 * Gives the element back to its pool; its views go back to theirs first. Without a pool only
	 * an error is logged.
	 */
	public void release() {
		// Check-in comes first, so views are released and listeners dropped even when there is no
		// pool to take the element back.
		onCheckIn();
		if (this.pool == null) {
			logger.error("L'élément " + getClass().getName() + " ne peut retourner dans un pool, il n'a pas été initialisé");
			return;
		}
		// A failing giveBack is logged, not thrown; the element is already checked in by then.
		try {
			this.pool.giveBack(this);
		} catch (Exception e) {
			logger.error("Exception levée du retour d'un élément dans son pool : ", e);
		}
	}

	public void release2() {
		release();
	}

	/** Called when the pool hands the element out: back to an active, visible element. */
	public void onCheckOut() {
		// Views and listeners are not touched here, since onCheckIn emptied them when the element
		// went back.
		resetState();
	}

	/** Called when the element goes back to its pool: its views are released. */
	public void onCheckIn() {
		// Each view is released, then the list is emptied, so a pooled element holds none of the
		// views of its last use.
		for (final ItemGems view : this.views) {
			view.release();
		}
		this.views.clear();
		this.actionListeners.clear();
		// The running action goes too, so a reused element starts with no listeners and no action.
		this.currentAction = null;
	}

	public void init() {
		resetDefaults();
	}

	public void resetDefaults() {
		resetState();
	}

	public void resetState() {
		// Id, name, position, direction, transMode and the focusable, draggable, autoHide and
		// visibleOnTop flags are not reset here. A reused element keeps them until they are set
		// again.
		this.state = 0;
		this.mode = 0;
		this.level = 0;
		this.visible = true;
		this.displayed = true;
		this.usable = false;
		this.enabled = false;
		this.interactive = false;
		this.clickable = false;
		this.selectable = false;
		this.hoverable = false;
		this.blockingMovements = false;
		this.blockingLineOfSight = false;
		this.currentAction = null;
		this.states.clear();
		// Marked dirty so that whatever next reads isDirty takes up the actions of the reused
		// element afresh.
		this.actionsDirty = true;
	}

	public void reset() {
		resetState();
	}

	public void destroy() {
		onCheckIn();
		// With the pool gone, a later release only logs an error.
		this.pool = null;
	}

	/** Reads again what the element shows from its data. */
	public void loadData() {
	}

	// ---------------------------------------------------------------- identity and place

	public long getId() {
		return this.id;
	}

	public void setId(final long id) {
		this.id = id;
		// Kept in step with id: id 42 gives "42".
		this.elementId = Long.toString(id);
	}

	private String name = "";

	/** The element's name, as its data gives it (empty until set). */
	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		// Null is stored as empty, so getName never returns null.
		this.name = name != null ? name : "";
	}

	public byte getKind() {
		return 0;
	}

	public byte getTypeId() {
		return getKind();
	}

	/** Order among the elements of a cell; the higher comes first. */
	public byte getPriority() {
		return 0;
	}

	public int getLevel() {
		return this.level;
	}

	public void setLevel(final int level) {
		this.level = level;
	}

	public CellPosition getPosition() {
		return this.position;
	}

	public void setPosition(final CellPosition position) {
		// Stores the caller's object itself, so later changes to it move the element.
		this.position = position;
	}

	public int getX() {
		return this.position.getX();
	}

	public int getY() {
		return this.position.getY();
	}

	public short getZ() {
		return this.position.getZ();
	}

	public Direction getDirection() {
		return this.direction;
	}

	public void setDirection(final Direction direction) {
		this.direction = direction;
	}

	/** The room content this element stands for, or null when it is none. */
	public RoomContent asRoomContent() {
		return null;
	}

	public RoomContent asRoomContentView() {
		return asRoomContent();
	}

	public RoomContent getContent() {
		return asRoomContent();
	}

	public RoomContent getRoomContent() {
		return asRoomContent();
	}

	public RoomContent getSourceContent() {
		return asRoomContent();
	}

	/**
	 * Where the player is placing the element (moving it in a room), made on first use: the
	 * element's selection when it stands for room content.
	 */
	public ElementSource2 getRoom() {
		// Built once and kept for the element's life. No reset drops it, so a pooled element
		// reuses the same one.
		if (this.placement == null) {
			this.placement = new ExchangeSessionController(this);
		}
		return this.placement;
	}

	/** An element is loaded once the world gave it its id. */
	public boolean isLoaded() {
		// Only a nonzero id counts, so create(0, pool) gives an element that is not loaded.
		return this.id != 0;
	}

	/** The views that show the element, as room content entries. */
	public Collection<ItemGems> getItems() {
		return getViews();
	}

	/** A locked element cannot be used. */
	public void setLocked(final boolean locked) {
		// Only usable changes; enabled and interactive keep their values.
		setUsable(!locked);
	}

	/** A room action (move, repack, rotate) asked of the element becomes its running action. */
	public void applyAction(final ElementAction action) {
		runAction(action);
	}

	public void onEvent(final ElementAction action) {
		applyAction(action);
	}

	public void setTransMode(final TransMode transMode) {
		this.transMode = transMode;
	}

	// ---------------------------------------------------------------- state and flags

	public short getState() {
		return this.state;
	}

	public void setState(final short state) {
		this.state = state;
	}

	/** Puts the element in one more state (the states the server sends, ObjectSyncReader). */
	public void addState(final ElementStateData state) {
		this.states.add(state);
	}

	public boolean checkState() {
		return isUsable();
	}

	public void refreshState() {
		refresh();
	}

	public void update() {
		refresh();
	}

	/** Shows the element's current state again on each of its views. */
	public void refresh() {
		for (final ItemGems view : this.views) {
			setGems(view);
		}
	}

	public boolean isVisible() {
		return this.visible;
	}

	public void setVisible(final boolean visible) {
		this.visible = visible;
	}

	public void setDisplayable(final boolean displayed) {
		this.displayed = displayed;
		// Visibility follows displayed here, but a later setVisible changes visibility alone.
		setVisible(displayed);
	}

	public boolean isVisibleTo(final long characterId) {
		return isVisible();
	}

	public boolean isUsable() {
		return this.usable;
	}

	public void setUsable(final boolean usable) {
		this.usable = usable;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	public void setInteractive(final boolean interactive) {
		this.interactive = interactive;
		// Usable follows here; a later setLocked or setUsable can make the two differ.
		setUsable(interactive);
	}

	public boolean isSelectable() {
		return this.selectable;
	}

	public void setSelectable(final boolean selectable) {
		this.selectable = selectable;
	}

	public void setHoverable(final boolean hoverable) {
		this.hoverable = hoverable;
	}

	public void setFocusable(final boolean focusable) {
		this.focusable = focusable;
	}

	public void setDraggable(final boolean draggable) {
		this.draggable = draggable;
	}

	public void setAutoHide(final boolean autoHide) {
		this.autoHide = autoHide;
	}

	public void setVisibleOnTop(final boolean visibleOnTop) {
		this.visibleOnTop = visibleOnTop;
	}

	public boolean isBlockingMovements() {
		return this.blockingMovements;
	}

	public void setBlockingMovements(final boolean blocking) {
		this.blockingMovements = blocking;
	}

	public boolean isBlockingLineOfSight() {
		return this.blockingLineOfSight;
	}

	public void setBlockingLineOfSight(final boolean blocking) {
		this.blockingLineOfSight = blocking;
	}

	/** Blocks (or frees) both the way and the line of sight. */
	public void setBlocking(final boolean blocking) {
		setBlockingMovements(blocking);
		setBlockingLineOfSight(blocking);
	}

	public void setBlocked(final boolean blocked) {
		setBlocking(blocked);
	}

	// ---------------------------------------------------------------- views

	public void addView(final ItemGems view) {
		// A view is listed once, yet setGems runs on every add, so adding a view again shows the
		// state anew.
		if (!this.views.contains(view)) {
			this.views.add(view);
		}
		setGems(view);
	}

	public void removeView(final ItemGems view) {
		this.views.remove(view);
	}

	public List<ItemGems> getInstructions() {
		// Both getters hand out the live list, so a caller's changes change the element's views.
		return this.views;
	}

	public List<ItemGems> getViews() {
		return this.views;
	}

	public void setGems(final ItemGems view) {
		setItemGems(view);
	}

	public void setItemGems(final ItemGems view) {
		setData(view);
	}

	public void setData(final ItemGems view) {
		onMessage(view);
	}

	public void onMessage(final ItemGems view) {
		onUpdate(view);
	}

	public void onUpdate(final ItemGems view) {
		applyGems(view);
	}

	public void applyGems(final ItemGems view) {
		onEvent(view);
	}

	/**
	 * Last name of the setGems group. Nothing is shown unless a subclass overrides one of that
	 * group's names.
	 */
	public void onEvent(final ItemGems view) {
	}

	/** A view showing the element was updated. */
	public void onViewUpdated(final StatueData data) {
	}

	public void onOpen() {
	}

	public void onClose() {
	}

	public void onShow() {
	}

	public void onHide() {
	}

	public void playOpenAnimation() {
	}

	// ---------------------------------------------------------------- actions

	public void addActionListener(final Consumer<ElementAction> listener) {
		// Equal listeners are kept once, so a listener added twice is told once.
		if (!this.actionListeners.contains(listener)) {
			this.actionListeners.add(listener);
		}
	}

	public void removeActionListener(final Consumer<ElementAction> listener) {
		this.actionListeners.remove(listener);
	}

	/** Tells the action listeners that the action was asked of the element. */
	public void notifyAction(final ElementAction action) {
		// Iterates a copy, so a listener may add or remove listeners while being told. Such
		// changes count from the next action.
		for (final Consumer<ElementAction> listener : new ArrayList<Consumer<ElementAction>>(this.actionListeners)) {
			listener.accept(action);
		}
	}

	public void notifyActionRun(final ElementAction action) {
		notifyAction(action);
	}

	public void recordAction(final ElementAction action) {
		notifyAction(action);
	}

	public void fireAction(final ElementAction action) {
		notifyAction(action);
	}

	public void dispatchAction(final ElementAction action) {
		notifyAction(action);
	}

	public ElementAction getCurrentAction() {
		return this.currentAction;
	}

	public void setCurrentAction(final ElementAction action) {
		this.currentAction = action;
	}

	/** The action becomes the running one. */
	public void runAction(final ElementAction action) {
		setCurrentAction(action);
	}

	public void startAction(final ElementAction action) {
		runAction(action);
	}

	public void playAction(final ElementAction action) {
		runAction(action);
	}

	public void sendActionMessage(final ElementAction action) {
		runAction(action);
	}

	/** The running action is over. */
	public void endAction(final ElementAction action) {
		// Compared by identity: ending an action that is not the running one leaves the running
		// one in place.
		if (this.currentAction == action) {
			this.currentAction = null;
		}
	}

	/**
	 * Each name hands on to the next and handle comes back here. A subclass must override one of
	 * them, or a call recurses until the stack overflows.
	 */
	public boolean onAction(final ElementAction action, final ActionContext context) {
		return runAction(action, context);
	}

	public boolean runAction(final ElementAction action, final ActionContext context) {
		return canUse(action, context);
	}

	public boolean canUse(final ElementAction action, final ActionContext context) {
		return handleAction(action, context);
	}

	public boolean handleAction(final ElementAction action, final ActionContext context) {
		return canInteract(action, context);
	}

	public boolean canInteract(final ElementAction action, final ActionContext context) {
		return performAction(action, context);
	}

	public boolean performAction(final ElementAction action, final ActionContext context) {
		return processAction(action, context);
	}

	public boolean processAction(final ElementAction action, final ActionContext context) {
		return handle(action, context);
	}

	public boolean handle(final ElementAction action, final ActionContext context) {
		return onAction(action, context);
	}

	/**
	 * getDefaultAction and getPrimaryAction call each other, so a subclass must override one of
	 * them.
	 */
	public ElementAction getDefaultAction() {
		return getPrimaryAction();
	}

	public ElementAction getPrimaryAction() {
		return getDefaultAction();
	}

	/**
	 * This group loops back to getEnabledActions, so a subclass must override one of its names.
	 */
	public ElementAction[] getEnabledActions() {
		return getAvailableActions();
	}

	public ElementAction[] getAvailableActions() {
		return getAllActions();
	}

	public ElementAction[] getAllActions() {
		return getSupportedActions();
	}

	public ElementAction[] getSupportedActions() {
		return getSlots();
	}

	public ElementAction[] getSlots() {
		return getAllowedActions();
	}

	public ElementAction[] getAllowedActions() {
		return getElementActions();
	}

	public ElementAction[] getElementActions() {
		return getEnabledActions();
	}

	/**
	 * The menu group loops back to getActions, so a subclass must override one of its names.
	 */
	public ContextMenuAction[] getActions() {
		return getElements();
	}

	public ContextMenuAction[] getElements() {
		return getActionTypes();
	}

	public ContextMenuAction[] getActionTypes() {
		return getInteractiveActions();
	}

	public ContextMenuAction[] getInteractiveActions() {
		return getMenuActions();
	}

	public ContextMenuAction[] getMenuActions() {
		return getChildren();
	}

	public ContextMenuAction[] getChildren() {
		return getActionItems();
	}

	public ContextMenuAction[] getActionItems() {
		return getActions();
	}

	/** True when the element's actions changed since a radial menu last showed them. */
	private boolean actionsDirty = true;

	@Override
	public boolean isDirty() {
		// In this class only resetState sets it back to true.
		return this.actionsDirty;
	}

	@Override
	public void clearDirty() {
		this.actionsDirty = false;
	}

	// ---------------------------------------------------------------- data codec

	protected PartBufferCodec createCodec() {
		// The codec group loops back to createCodec, so a subclass must override one of its names.
		return getContext();
	}

	protected PartBufferCodec getContext() {
		return getDefaultContext();
	}

	protected PartBufferCodec getDefaultContext() {
		return getActionHandler();
	}

	protected PartBufferCodec getActionHandler() {
		return getCodec();
	}

	protected PartBufferCodec getCodec() {
		return createState();
	}

	protected PartBufferCodec createState() {
		return createCodec();
	}
}
