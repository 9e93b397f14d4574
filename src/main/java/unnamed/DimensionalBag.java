/*
 * A map element for an entity's bag: ENTER is its only element action, and its context menu offers
 * enter and browse entries. Its name is a localized string built from the owner's name. It links
 * to the owner's ActorModel as an ActionCallback: startAnimation registers it, and handle and
 * destroy deactivate that animation and unregister it. Visibility also depends on the active map's
 * mask. reset restores the default flags and expects destroy to have cleared the entity first.
 */
package unnamed;

import org.apache.log4j.Logger;

public class DimensionalBag extends InteractiveElementBase implements ActionCallback{
	public static final short STATE_ONE = 1;
	public static final short STATE_TWO = 2;
	protected static final Logger logger = Logger.getLogger(DimensionalBag.class);
	public static final short MODE_IDLE = 0;
	public static final short MODE_ACTIVE = 1;
	public static final short MODE_DONE = 2;
	BagEntity entity;
	boolean locked;
	/**
	 * Built with this element and returned from getActionHandler.
	 */
	private final PartBufferCodec serializer = new DimensionalBagCodec(this);

	protected DimensionalBag(){
	}

	public BagEntity getEntity(){
		return this.entity;
	}

	@Override
	public boolean canUse(final ElementAction action, final ActionContext context){
		// Refuses every action in every context.
		return false;
	}

	/**
	 * Uses the direction that the tile overlay at this cell gives for the current move index, and
	 * falls back to SOUTH_EAST when there is no overlay or it returns null or NONE.
	 */
	final void updateDirection(){
		int x = position.getX();
		int y = position.getY();
		final short moveIdx = position.getMoveIndex();

		Direction dir = Direction.SOUTH_EAST;
		final TileOverlay t = (TileOverlay) DynamicDataManager.getInstance().getAt(x, y);
		if(t != null){
			final Direction moveDir = t.findAt(x, y, moveIdx);
			if(moveDir != null && moveDir != Direction.NONE){
				dir = moveDir;
			}
		}


		this.setDirection(dir);
	}

	@Override
	protected PartBufferCodec getActionHandler(){
		return this.serializer;
	}

	@Override
	public void onUpdate(final ItemGems evt){
	}


	@Override
	public ElementAction getDefaultAction(){
		return ElementAction.ENTER;
	}

	@Override
	public ElementAction[] getAllActions(){
		return new ElementAction[]{
		ElementAction.ENTER};
	}

	@Override
	public ContextMenuAction[] getActions(){
		return new ContextMenuAction[]{
		ActionRegistry.DIMENSIONAL_BAG_ENTER_ACTION.getAction(),
		ActionRegistry.DIMENSIONAL_BAG_BROWSE_FLEA_ACTION.getAction()};
	}

	@Override
	public String getName(){
		return LocalizationManager.getInstance().getString("bag.of", this.entity.getOwnerName());
	}


	@Override
	public boolean checkState(){
		// Example: mode 0 and state 1 return true with mode kept at 0. State 2 sets mode 1 and
		// returns true. Mode 1 with state 1 returns false.
		if((this.mode == 0) && (this.state == STATE_ONE)){
			this.mode = 0;
			return true;
		}
		if(this.state == STATE_TWO){
			this.mode = 1;

			return true;
		}

		return false;
	}

	final void startAnimation(){
		// Runs only if the owner's action is registered; registering this element means handle is
		// called back later.
		final Action action = Registry.getInstance().getById(this.entity.getOwnerId());
		if(action != null){
			final ActorModel animation = action.getAnimatedElement();
			animation.setDirection(Direction.SOUTH_EAST);
			animation.addCallback(this);
		}
	}

	/**
	 * Does nothing when the entity is null or its owner is not in the registry. Otherwise it stops
	 * the owner's animation and unregisters this element.
	 */
	private void detachFromEntity(){
		if(this.entity != null){
			final long entityId = this.entity.getOwnerId();

			final Action entityAction = Registry.getInstance().getById(entityId);
			if(entityAction != null){
				final ActorModel anim = entityAction.getAnimatedElement();
				anim.setActive(false);
				anim.removeCallback(this);
			}
		}
	}

	@Override
	public void handle(final ActionResult animEvt){
		// Any animation result ends the link to the owner.
		detachFromEntity();
	}

	@Override
	public void playOpenAnimation(){
		// State is set and refreshed before the owner's animation is turned to face SOUTH_EAST and
		// switched.
		this.state = 1;
		refreshState();
		final Action action = Registry.getInstance().getById(this.entity.getOwnerId());
		if(action != null){
			final ActorModel animation = action.getAnimatedElement();
			animation.setDirection(Direction.SOUTH_EAST);
			animation.setAnimation("AnimStatique");
		}
	}


	@Override
	public boolean isVisible(){
		final ActiveManager gameCamera = GameContext.getInstance().getActiveManager();
		// Without an active manager the bag is never visible.
		if(gameCamera == null) return false;


		final BoardMap interactiveElements = gameCamera.getMap();
		final CellPosition p = this.getPosition();
		// Requires the parent's visibility, and also either no map or a mask that does not contain
		// this cell.
		return super.isVisible() && ((interactiveElements == null) || (!interactiveElements.getMask().contains(p.getX(), p.getY())));
	}

	public boolean isLocked(){
		return this.locked;
	}

	@Override
	public void destroy(){
		// Detaching must come before the entity is nulled, because it needs the owner id.
		detachFromEntity();
		this.entity = null;
		super.destroy();
	}

	@Override
	public void reset(){
		super.reset();
		this.enabled = true;
		this.mode = 0;
		this.locked = false;
		this.state = 0;
		this.usable = true;
		this.selectable = true;
		this.displayed = true;

		// reset expects the entity to have been cleared already, for example by destroy.
		assert this.entity == null;
	}
}
