package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Personnage du jeu
 */
public final class CharacterEntity extends GameEntity implements StatHolder, WorldDataSource
{
	private static final Logger logger = Logger.getLogger(CharacterEntity.class);
	private long uid;
	private NpcController controller;
	private Animation mainAnimation;
	private Animation secondaryAnimation;
	private Animation tertiaryAnimation;
	AnimationHandler animationHandler   = null;
	private final ArrayList<MapZoneNode> effects;
	private final IntArrayList passives;
	private final IntArrayList buffs;
	private final IntArrayList debuffs;
	private final IntArrayList auras;
	private final ArrayList<BuffEntry> events;
	private final EnumMap<AddItemContext, RangedValue> resistances;
	private final MovementModule                                      movement;
	private final FamilyProtectionController abilities;
	private CellPosition stats = new CellPosition();
	private int[] spellIds = null;
	private ActionQueue<QueuedAction> pendingAction;
	private ClientNation nation;
	/** Told of the changes of the territory (setController(TerritoryListener)). */
	private final ArrayList<TerritoryListener> territoryListeners = new ArrayList<TerritoryListener>();

	/**
	 * Construction
	 * @param id identifiant
	 */
	CharacterEntity(int id)
	{
		super(id);

		resistances = new EnumMap<AddItemContext, RangedValue>(AddItemContext.class);
		effects = new ArrayList<MapZoneNode>();
		buffs = new IntArrayList();
		debuffs = new IntArrayList();
		movement    = new MovementModule(this);
		events      = new ArrayList<BuffEntry>();
		auras = new IntArrayList();
		passives = new IntArrayList();
		abilities = new FamilyProtectionController(this);
	}

	public String getName() {
		// The name is looked up in table 48 by the entity id, not by uid.
		return LocalizationManager.getInstance().getDataName(48, getId());
	}

	public long getUid()
	{
		return uid;
	}

	public void setUid(long uid)
	{
		this.uid = uid;
	}

	public CellPosition getStats()
	{
		return stats;
	}

	public void setStat(int _stat,int _value1,short _value2)
	{
		stats.set(_stat,_value1,_value2);
	}

	public int[] getSpellIds()
	{
		return spellIds;
	}

	public void setSpellIds(int[] spellIds)
	{
		this.spellIds = spellIds;
	}

	public ElementGroup2[] getSpells() {
		// The protector's spell ids (set from its template data); without them an empty array is
		// returned, never null.
		final int[] spells = getSpellIds();
		if (spells != null)
		{
			final ElementGroup2[] sBuffer = new ElementGroup2[spells.length];
			for (int i = 0, n = spells.length; i<n; i++)
			{
				sBuffer[i] = BuffRegistry.INSTANCE.getBuff(spells[i]);
			}
			return sBuffer;
		}
		return new ElementGroup2[0];
	}

	public Animation getMainAnimation() {
		return mainAnimation;
	}

	public void setMainAnimation(Animation mainAnimation) {
		// mainAnimation must not be null, because the listener is attached to it right away. Each
		// call replaces the handler and adds another listener.
		this.mainAnimation = mainAnimation;
		animationHandler = new AnimationHandler(mainAnimation);
		this.mainAnimation.addUpdateListener(new UpdateListener(this));
	}

	public void updateAnimation()
	{
		if(animationHandler != null)
		{
			animationHandler.update();
		}
	}

	public void resetAnimation()
	{
		if(animationHandler != null)
		{
			animationHandler.clearEntries();
		}
	}

	/**
	 * Retourne le gestionnaire d'animations
	 */
	public AnimationHandler getAnimationHandler()
	{
		return animationHandler;
	}

	/**
	 * Permet de définir le contrôleur des NPC
	 * @param controller le contrôleur des entités
	 */
	public void setController(NpcController controller)
	{
		this.controller = controller;
	}

	public NpcController getController()
	{
		return this.controller;
	}

	/**
	 * Sets a listener told of the changes of the protector's territory (a nation taking it,
	 * setNation); a listener set twice is told once.
	 */
	public void setController(final TerritoryListener listener)
	{
		if (!this.territoryListeners.contains(listener))
		{
			this.territoryListeners.add(listener);
		}
	}

	/** Takes the listener off; nothing happens for a listener not set. */
	public void clearController(final TerritoryListener listener)
	{
		this.territoryListeners.remove(listener);
	}

	public Animation getSecondaryAnimation() {
		return secondaryAnimation;
	}

	public void setSecondaryAnimation(Animation secondaryAnimation) {
		this.secondaryAnimation = secondaryAnimation;
	}

	public NonPlayerCharacter getProtector()
	{
		// The protector is looked up by uid. A found entity that is not a NonPlayerCharacter is
		// logged and treated as absent.
		final Action entity = Registry.getInstance().getById(uid);
		if(entity instanceof NonPlayerCharacter){
			return (NonPlayerCharacter) entity;
		}
		else if(entity != null){
			logger.error("Un protecteur a un uid qui ne correspond pas à celui d'un NPC uid=" + uid);
		}
		return null;
	}

	public String getTitle(){
		final Territory m = getTerritory();

		if(m == null){
			return null;
		}

		// Table 66 is checked first; an empty title is returned as null.
		if(LocalizationManager.getInstance().hasDataName(66, m.getId())){
			final String title = LocalizationManager.getInstance().getDataName(66, m.getId());
			if(title != null && title.length()>0) {
				return title;
			}
		}
		return null;
	}

	/**
	 * The territory this protector guards: it has the protector's id (both names are read from
	 * table 48 by that id).
	 */
	public Territory getTerritory()
	{
		return TerritoryRegistry.INSTANCE.getTerritory(getId());
	}

	public ClientNation getNation()
	{
		return nation;
	}

	public void setNation(ClientNation nation)
	{
		this.nation = nation;
		// The territory changes hands with its protector: its listeners are told (no context).
		for (final TerritoryListener listener : new ArrayList<TerritoryListener>(this.territoryListeners))
		{
			listener.onTerritoryChanged(this, null);
		}
	}

	/**
	 * The id of the nation holding the protector: its nation once set, else the entity's nation id.
	 */
	public int getOwnerNationId()
	{
		return nation != null ? nation.getNationId() : getNationId();
	}

	/**
	 * The protector's position, kept in its stats point (setStat(x, y, z)).
	 */
	public CellPosition getPosition()
	{
		return stats;
	}

	public Animation getTertiaryAnimation() {
		return tertiaryAnimation;
	}

	public void setTertiaryAnimation(Animation tertiaryAnimation) {
		this.tertiaryAnimation = tertiaryAnimation;
	}

	public ArrayList<MapZoneNode> getEffects()
	{
		return effects;
	}

	public IntArrayList getBuffs() {
		return buffs;
	}

	public IntArrayList getPassives()
	{
		return passives;
	}

	public IntArrayList getDebuffs() {
		return debuffs;
	}

	public IntArrayList getAuras()
	{
		return auras;
	}

	public EnumMap<AddItemContext, RangedValue> getResistances()
	{
		return resistances;
	}

	public MovementModule getMovement()
	{
		return movement;
	}

	@Override
	public RenderState getRenderState() {
		return movement.getPosition();
	}

	public void addEvent(BuffEntry e)
	{
		events.add(e);
	}

	public Iterator<BuffEntry> getEventIterator()
	{
		return events.iterator();
	}

	public FamilyProtectionController getAbilities()
	{
		return abilities;
	}

	@Override
	public float getStatValue(AddItemContext _stat) {
		// These throw NullPointerException when no RangedValue has been stored for the stat,
		// unlike getStatForLevel, which returns 0.
		return resistances.get(_stat).getValue();
	}

	@Override
	public void setStatValue(AddItemContext _stat, float newValue) {
		resistances.get(_stat).setValue(newValue);
	}

	@Override
	public int getStatForLevel(ItemContainer3 entity, AddItemContext _stat, int level) {
		if(!isSupportedEntity(entity)){
			return 0;
		}
		RangedValue vals = resistances.get(_stat);
		return vals != null ? vals.scale(level) : 0;
	}

	@Override
	public void setStatInt(AddItemContext _stat, int value) {
		// Writing an integer stat is not allowed on this side; callers must use setStatValue.
		throw new UnsupportedOperationException("Non supporté dnas le client");
	}

	@Override
	public boolean isSupportedEntity(ItemContainer3 itemContainer3) {
		if(!(itemContainer3 instanceof Action)){
			return false;
		}
		return true;
	}

	@Override
	public CellPosition getStatContainer() {
		return stats;
	}

	public void setPendingAction(ActionQueue<QueuedAction> actionQueue) {
		this.pendingAction = actionQueue;
	}

	public ActionQueue<QueuedAction> getPendingAction() {
		return pendingAction;
	}

	@Override
	public RenderState getDefinition()
	{
		return this.getRenderState();
	}

	/** As a dialog's speaker target: where the protector stands. */
	@Override
	public CellPosition getSource()
	{
		return getPosition();
	}

	@Override
	public long getTimestamp()
	{
		return getId();
	}

	@Override
	public EntityKind getState()
	{
		return EntityKinds.PROTECTOR;
	}
}
