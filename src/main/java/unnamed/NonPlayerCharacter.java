/*
 * Represents a non-player character whose data come from an ItemDefinition breed. initialize names
 * it after its breed when it has no name, loads the breed's spells into elementStore, builds
 * characteristics from the breed and level, applies the breed's base properties and spawns its
 * base state effects. onSpawn and applyValueChanges spawn those base effects again. A hooded
 * state, once present, is told of every property, change and event after the superclass has
 * handled it. A positive targetId marks the NPC as targeted and exposes its spells as target
 * spells.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NonPlayerCharacter extends Action implements WorldDataSource, CommandListener, CharacterDataProvider
{
	// Actions par défaut.
	private final ArrayList<ActionRegistry> defaultActions = new ArrayList<>( Arrays.asList( ActionRegistry.CHARACTER_CAST_FIGHT_ACTION,
					ActionRegistry.CHARACTER_CAST_TRAINING_FIGHT_MODEL_ACTION,
					ActionRegistry.CHARACTER_CAST_TRAINING_WITHOUT_REPORT_FIGHT_MODEL_ACTION,
					ActionRegistry.CHARACTER_CAST_PROTECTOR_ASSAULT_FIGHT_MODEL_ACTION,
					ActionRegistry.CHARACTER_JOIN_FIGHT_ACTION,
					ActionRegistry.RESURRECT_PLAYER_ACTION,
					ActionRegistry.MANAGE_PROTECTOR_ACTION,
					ActionRegistry.VOTE_ACTION,
					ActionRegistry.PREVIOUS_VOTE_LIST_ACTION,
					ActionRegistry.ATTEND_FIGHT ) );
	/**
	 * Every instance shares this as scratch space for getActions. It is cleared before breed
	 * actions are added through its comparator, and cleared again once they are copied out, so
	 * nothing stays in it between calls.
	 */
	private final static ResultList<BreedAction> cachedVisuals = new ResultList<>( new BreedActionComparator() );

	public static final boolean ENABLED = true;

	// Le niveau!
	short level;
	/**
	 * Spells known by this NPC. initialize loads them at the full level and onCreated at half the
	 * level; getSpell, getSpells and getTargetSpells all read from here.
	 */
	private final KnownSpells elementStore = new KnownSpells();
	/**
	 * Always 0; getOffset returns it.
	 */
	private final float zeroOffset = 0;
	/**
	 * The watchers made in initCharacteristicWatchers bind to this model's values, and
	 * getCharacteristicsModel returns it.
	 */
	private final NpcCharacteristics statsModel = new NpcCharacteristics();

	// Invocation
	long summonerId;
	private CompanionLink companionLink;
	private BossEntry bossLink;

	// Les propriétés désactivées
	final IdSet disabledProperties = new IdSet();

	// Bonus
	short bonusRank = -1;
	/**
	 * A value above 0 overrides the breed's value in getBonusRank and getBonusGrade; the initial
	 * -1 means the breed's value is used.
	 */
	short bonusGrade = -1;

	private boolean flag;

	/**
	 * Null until setEffectSource is called; registerRules, unregisterRules and refreshRules pass
	 * it to RuleApplier together with the breed's spell source.
	 */
	private RuleSet effectSource = null;
	/**
	 * Created when HOODED_MONSTER is added, or set through setHoodedState. While it is null, the
	 * property, change and event hooks stop right after the superclass call.
	 */
	private HoodedState hoodedState;
	long spawnTime;
	/**
	 * When positive, isTargeted returns true and getTargetSpells exposes every spell.
	 * getTargetLink looks the id up in CharacterTracker.
	 */
	long targetId;

	/**
	 * Field initializers have already run at this point, so statsModel exists when the overridden
	 * initCharacteristicWatchers binds watchers to it. The breed starts as ItemDefinition.DEFAULT.
	 */
	protected NonPlayerCharacter()
	{
		nonPlayer = isNonPlayer();
		characterType = 1;
		initCharacteristicWatchers();
		summonerId = 0;
		breed = ItemDefinition.DEFAULT;
	}

	public static NonPlayerCharacter create()
	{
		return new NonPlayerCharacter();
	}

	@Override
	public boolean isNonPlayer()
	{
		return true;
	}

	@Override
	public void createCharacteristics()
	{
		// Characteristics and location are built only for an ItemDefinition breed; with any other
		// breed, both keep their previous values. The level is read here, so it must be set first.
		if ( breed instanceof ItemDefinition )
		{
			ItemDefinition monsterBreed = (ItemDefinition)breed;
			characteristics = new NpcCharacteristicSet( monsterBreed.getCharacteristicsData(), level );
			location = new Location( this );
		}

	}

	@Override
	public void onCreated()
	{
		super.onCreated();
		// registerListeners casts the characteristics to NpcCharacteristicSet, so
		// createCharacteristics must already have built them.
		registerListeners();
		final CharacteristicType[] types = CharacteristicType.values();
		// Registers one characteristic for each CharacteristicType value.
		for ( int i = 0; i < types.length; i++ )
		{
			registerCharacteristic( createCharacteristic( types[i] ) );
		}
		// The level is halved by integer division, so level 7 loads spells at level 3. The cast
		// requires an ItemDefinition breed.
		elementStore.load( ( (ItemDefinition)breed ).getSpells(), (short)( level / 2 ) );
		UiManager.getInstance().getCharacterPanel().refresh();
		// Tells listeners that the level, levelValue and nameAndLevel properties may have changed.
		PropertyBus.getInstance().notifyPropertyChanged( this, "level", "levelValue", "nameAndLevel" );
	}

	@Override
	public long getTimestamp()
	{
		return getId();
	}

	@Override
	public EntityKind getState()
	{
		return EntityKinds.NPC;
	}

	@Override
	public int getExtraCount()
	{
		return 0;
	}

	@Override
	public int getExtraCountFor( final int unused )
	{
		return 0;
	}

	@Override
	public int getExtraLimitFor( final int unused )
	{
		return 0;
	}

	@Override
	public BreedManager getBreedManager()
	{
		return MonsterBreedManager.getInstance();
	}

	@Override
	public CharacterLink getTargetLink()
	{
		// Returns null when no tracked character has targetId, for instance while the id is still
		// 0.
		final TrackedCharacter companionState = CharacterTracker.INSTANCE.getCharacter( this.targetId );
		if ( companionState == null ) return null;
		return companionState.getLink();
	}

	@Override
	@Nullable
	public CellData getCellData()
	{
		final CellData cellData = super.getCellData();
		// The superclass's cell data wins. Only when it is null does the breed's equipment serve,
		// and that cast assumes an ItemDefinition breed.
		if ( cellData != null ) return cellData;
		if ( breed != null ) { return ((ItemDefinition)breed).getEquipment(); }
		return null;
	}

	@Override
	@Nullable
	public CharacterEntity findCharacter()
	{
		final ArrayList<CharacterEntity> list = new ArrayList<>();
		// Collects the protectors that OwnerFilter matches for this NPC and returns the first one
		// collected, or null when the list is empty.
		ProtectorCache.INSTANCE.collect( new OwnerFilter( this ), list );
		return !list.isEmpty() ? list.get( 0 ) : null;
	}

	@Override
	public int getVisualId()
	{
		// Without an ItemDefinition breed the result is 0. Otherwise a non-zero id from the
		// superclass overrides the breed's visual id.
		if ( breed == null || !( breed instanceof ItemDefinition ) ) { return 0; }
		final int visualId = super.getVisualId();
		if ( visualId != 0 ) { return visualId; }
		return( (ItemDefinition)breed ).getVisualId();
	}

	@Override
	public EventTarget getSpell( final long spellId )
	{
		return elementStore.get( spellId );
	}

	@Override
	public Iterable<EventTarget> getSpells()
	{
		return elementStore.getAll();
	}

	@Override
	protected String getSmileyName()
	{
		// A gfx id of 12, for example, gives "Smiley_12".
		return "Smiley_" + getGfxId();
	}

	@Override
	protected String getGfxPathKey()
	{
		return "npcGfxPath";
	}

	@Override
	public void initialize()
	{
		// Without a breed, the method logs and returns with nothing changed: no name, no spells,
		// no characteristics and no base effects.
		if ( this.breed == null )
		{
			logger.error( "On essaie d'initialiser un monster qui ne possede pas de BreedInfo" );
			return;
		}
		final ItemDefinition monsterBreed = (ItemDefinition)this.breed;
		final ActorModel actor = this.getActor();

		actor.setDisplayMode( (byte)4 );
		actor.setActiveState( false );

		// On l'appelle comme sa race s'il est sans nom
		if ( m_name == null || this.m_name.isEmpty() )
		{
			this.setName( monsterBreed.getName() );
		}

		// Spells are loaded at the full level before createCharacteristics reads the level, so the
		// level must be set before this method runs; reinitialize does so. Base properties go in
		// before the base effects are spawned.
		this.elementStore.load( monsterBreed.getSpells(), this.level );
		this.createCharacteristics();

		applyBaseProperties( monsterBreed );
		spawnBaseEffects( monsterBreed );
	}

	@Override
	protected void onSummonerSet( final Action summoner )
	{
		// S'il s'agit d'un invocateur, on copie l'apparence de celui-ci
		if ( hasProperty( StatFlag.SUMMONER_VISUAL_COPY ) && summoner != null )
		{
			AppearanceCopier.copy( this, summoner );
		}
	}

	private void applyBaseProperties( final ItemDefinition breed )
	{
		// A null array adds nothing. An unknown id is logged and skipped, and the loop goes on to
		// the next one.
		final int[] propertyIds = breed.getBasePropertyIds();
		if ( propertyIds != null )
		{
			for ( int i = 0; i < propertyIds.length; ++i )
			{
				final WorldProperty property = WorldProperty.getById( propertyIds[i] );
				if ( property != null )
				{
					// Removing each property before adding it makes one that is already held pass
					// through addProperty again, together with its hooded-state notification.
					removeProperty( property );
					addProperty( property );
				}
				else
				{
					logger.error( "id d'une propri\u00e9t\u00e9 de base (World) incorrect :" + propertyIds[i] );
				}
			}
		}
	}

	public void spawnBaseEffects( final ItemDefinition breed )
	{
		// Called from initialize, applyValueChanges and onSpawn; the tracker is reset on every
		// call before the states are spawned again.
		effectTracker.reset();
		// Entrées par triplets : identifiant, niveau (-1 = niveau du monstre), indicateur
		final short[] entries = breed.getBaseStates();
		// The loop steps by three and reads n+1 and n+2, so the array length must be a multiple of
		// three. An array of length 1 or less is skipped.
		if ( entries != null && entries.length > 1 )
		{
			for ( short n = 0; n < entries.length; n += 3 )
			{
				final short spellId = entries[n];
				final CharacterEventDispatcher dispatcher = this.getEventDispatcher();
				if ( dispatcher != null )
				{
					// Without a dispatcher the state is not registered, but the effect below is
					// still created and run.
					dispatcher.registerState( spellId );
				}
				short spellLevelId = entries[n + 1];
				if ( spellLevelId == -1 )
				{
					spellLevelId = this.getLevel();
				}

				ActiveEffect.clearCurrent();
				// For the triplet {12, -1, 0}, state 12 is created at the monster's own level, and
				// the last argument is true because the third entry is 0. The effect is then
				// prepared, targeted at this NPC, valued and executed, in that order.
				final StateEffect effect = StateEffect.create( stateContext, this, spellId, spellLevelId, entries[n + 2] == 0 );
				effect.prepare();
				effect.setTarget( this );
				effect.applyValues();
				effect.execute( null, false );
			}
		}
	}

	@Override
	protected void initCharacteristicWatchers()
	{
		// Eight watchers are made, one for each statsModel value; the two PointsWatchers watch
		// action points and movement points. None is kept in a field here, and each constructor
		// receives this NPC and the value to watch.
		super.initCharacteristicWatchers();
		new HealthWatcher( this, statsModel.getHealth() );
		new PointsWatcher( this, statsModel.getActionPoints() );
		new PointsWatcher( this, statsModel.getMovementPoints() );
		new ReserveWatcher( this, statsModel.getReservePoints() );
		new ArmorWatcher( this, statsModel.getArmor() );
		new ResistanceWatcher( this, statsModel.getResistance() );
		new InitiativeWatcher( this, statsModel.getInitiative() );
		new DamageWatcher( this, statsModel.getDamage() );

	}

	@Override
	public boolean isTargeted()
	{
		// Targeted when the superclass says so, or when a positive targetId is set.
		return super.isTargeted() || this.targetId > 0;
	}

	@Override
	public void cleanUp()
	{
		super.cleanUp();
	}

	/**
	 * Takes a new look into account (body, effect source, base effects: ClothingItem): the rules
	 * of its spell and effect sources again, then its display.
	 */
	public void updateAppearance()
	{
		this.refreshRules();
		this.refreshDisplay();
	}

	@Override
	public void refreshDisplay()
	{
		super.refreshDisplay();
		// For a targeted NPC, updateDeadState then hides the actor and marks it for removal.
		if ( this.isTargeted() )
		{
			this.updateDeadState();
		}
	}

	@Override
	public void applyValueChanges( final ValueCollection statChangeCollection )
	{
		super.applyValueChanges( statChangeCollection );
		// Any companion link is detached and dropped before the base effects are spawned again and
		// the breed is refreshed.
		if ( this.companionLink != null )
		{
			this.companionLink.detach();
			this.companionLink = null;
		}
		if ( this.getBreed() != null )
		{
			// getBreed above logs an error when the breed is not an ItemDefinition; this cast then
			// fails.
			final ItemDefinition monsterBreed = (ItemDefinition)this.breed;
			this.spawnBaseEffects( monsterBreed );
			this.refreshBreed( monsterBreed );
		}
	}

	@Override
	public final void triggerEffects()
	{
		getEventDispatcher().dispatch( 25 );
		// Triggers run outside a fight, or when there is no current fight, or while the fight's
		// phase is running.
		if ( !isInFight() || getCurrentFight() == null || getCurrentFight().getPhase().isRunning() )
		{
			for ( final EventTarget target : this.getSpells() )
			{
				final SpellDefinition spellDefinition = target.getDefinition();
				// The && binds tighter than ||. A spell is skipped when it has no triggers, or
				// when its level is 0 or below and it is not usable at level zero. A level-0 spell
				// that is usable at zero and has triggers still runs.
				if ( target.getLevel() <= 0 && !spellDefinition.isUsableAtLevelZero() || !spellDefinition.hasTriggers() )
				{
					continue;
				}
				// Each element is cast to SpellEffect and executed at this NPC's world
				// coordinates, with this NPC passed as both caster and target.
				final Iterator i = target.iterator();
				while ( i.hasNext() )
				{
					( (SpellEffect)i.next() ).execute( target, this, this.getWorldContext(), GameContext.getInstance(), this.getWorldX(), this.getWorldY(), this.getWorldZ(), this, null );
				}
			}
		}
	}

	@Override
	public void onSpawn()
	{
		if ( this.isSummon() )
		{
			final CharacterBase context = this.getSummoner();
			// Only a summoner whose category is OSAMODAS gives its bonus; a summon is expected to
			// have a non-null summoner.
			if ( context.getCategory() == ItemType.OSAMODAS )
			{
				applySummonerBonus( context );
			}
		}
		if ( getType() == 5 && ( getCurrentFight() == null || getCurrentFight().getPhase().isPreparing() ) )
		{
			CompanionNotifier.notifyState( 1, this );
		}
		// The superclass spawn runs after the summoner bonus and the companion notice, but before
		// the base effects are applied and the characteristics restored.
		super.onSpawn();
		// A dead NPC gets no base effects.
		if ( this.getBreed() != null && !this.isDead() )
		{
			this.spawnBaseEffects( this.getBreed() );
		}
		if ( !keepsCharacteristics() )
		{
			getCharacteristics().restore();
		}
		// With a fight pending, a FightReadyListener is added to the current fight and the
		// visibility work below is skipped.
		if ( this.hasPendingFight() )
		{
			final long id = getId();
			this.getCurrentFight().addListener( new FightReadyListener( this, id ) );
		}
		else
		{
			updateVisibility();
			final BoardMap boardMap = this.getBoardMap();
			// A pending dead state is resolved here. If the board map lacks this id,
			// updateDeadState runs. Otherwise the flag is cleared and visibility is updated a
			// second time.
			if ( deadStatePending )
			{
				if ( !boardMap.contains( getId() ) )
				{
					this.updateDeadState();
				}
				else
				{
					deadStatePending = false;
					updateVisibility();
				}
			}
		}
	}

	public void updateDeadState()
	{
		if ( isInFight() )
		{
			getFighterView().detach();
		}
		final ActorModel actor = this.getActor();
		// The NPC is hidden and marked for removal when it is targeted, has SEDUCE, or has a breed
		// that leaves no corpse. Otherwise it stays visible as a corpse. getBreed must not return
		// null here.
		if ( this.isTargeted() || hasProperty( WorldProperty.SEDUCE ) || !getBreed().leavesCorpse() )
		{
			actor.setVisible( false );
			actor.setPendingRemoval( true );
			CharacterManager.getInstance().updateCharacter( this, true );
		}
		else
		{
			// All displayed states are cleared before DEAD is shown. The static corpse animation
			// and the DEAD_NPC priority follow.
			StateDisplayManager.getInstance().clearStates( this.id );
			StateDisplayManager.getInstance().showState( this, WorldProperty.DEAD );
			CharacterManager.getInstance().updateCharacter( this, true );
			actor.setAnimation( "AnimStatiqueCadavre" );
			actor.setVisible( true );
			actor.setPriority( DisplayPriority.DEAD_NPC.getValue() );
		}
	}

	@Override
	public void release()
	{
		cleanUp();
	}

	@Override
	protected RarityCategory getDefaultBreed()
	{
		return ItemDefinition.DEFAULT;
	}

	@Override
	protected byte getCharacterKind()
	{
		return 1;
	}

	@Override
	public void setName( final String name )
	{
		String cacheName = name;
		// A null or empty name is replaced by the breed's name when the breed is an
		// ItemDefinition; otherwise it is passed on unchanged.
		if ( name == null || name.length() == 0 )
		{
			if ( this.breed instanceof ItemDefinition )
			{
				cacheName = ( (ItemDefinition)this.breed ).getName();
			}
		}
		super.setName( cacheName );
	}

	@Override
	@NotNull
	public Allocator getAllocator()
	{
		return Allocators.NPC;
	}

	public short getBreedId()
	{
		if ( this.breed == null) return 0;
		return this.breed.getId();
	}
	@Override
	public short getLevel()
	{
		return this.level;
	}

	@Override
	public float getOffset()
	{
		return this.zeroOffset;
	}

	@Override
	public CharacteristicsModel getCharacteristicsModel()
	{
		return this.statsModel;
	}

	@Override
	public KnownSpells getSpellRegistry()
	{
		return this.elementStore;
	}

	@Override
	public void setLevel( final short level )
	{
		// Only stores the level. Spells and characteristics pick it up the next time initialize or
		// createCharacteristics runs.
		this.level = level;
	}

	public long getSummonerId()
	{
		return this.summonerId;
	}

	public void setSummonerId( final long summonerId )
	{
		this.summonerId = summonerId;
	}

	public CompanionLink getCompanionLink()
	{
		return this.companionLink;
	}

	public void setCompanionLink( final CompanionLink companionLink )
	{
		this.companionLink = companionLink;
	}

	/**
	 * The dungeon boss record of this monster when it is one, else null. No file gives a monster
	 * its boss record: it stays null until setBossLink is called.
	 */
	public BossEntry getBossLink()
	{
		return this.bossLink;
	}

	public void setBossLink( final BossEntry bossLink )
	{
		this.bossLink = bossLink;
	}

	@Override
	public void setActive( final boolean flag )
	{
		super.setActive( flag );
	}

	@Override
	protected Behavior createBehavior()
	{
		return new NpcBehavior( this );
	}

	public boolean isPropertyEnabled( final int propId )
	{
		// Every property counts as enabled unless its id has been put in disabledProperties
		// through setPropertyEnabled(id, false).
		return !this.disabledProperties.contains( propId );
	}

	public void setPropertyEnabled( final int propId, final boolean enabled )
	{
		if ( enabled )
		{
			disabledProperties.remove( propId );
		}
		else
		{
			disabledProperties.add( propId );
		}
	}

	@Override
	public int getFamilyId()
	{
		// Requires a non-null breed.
		return this.breed.getFamilyId();
	}

	public long getSpawnTime()
	{
		return this.spawnTime;
	}

	public long getTargetId()
	{
		return this.targetId;
	}

	public void setTargetId( final long targetId )
	{
		this.targetId = targetId;
	}

	@Override
	public Iterable<? extends SpellInfo> getTargetSpells()
	{
		// Returns null, not an empty iterable, when no target is set.
		if ( this.targetId > 0L )
		{
			return this.elementStore.getAll();
		}
		return null;
	}

	public void reinitialize( final short templateId, final short level )
	{
		// The order matters. The breed and level are set before initialize reads them, and a fresh
		// actor is set before initialize configures it and before it loads. When the breed lookup
		// yields null, initialize only logs, yet the actor is still loaded.
		this.setBreed( MonsterBreedManager.getInstance().getBreed( templateId ) );
		this.setLevel( level );
		final ActorModel actorModel = new ActorModel( this );
		this.setActor( actorModel );
		final Timeline timeline = this.getTimeline();
		if ( timeline != null )
		{
			timeline.reset();
		}
		this.initialize();
		actorModel.load();
		// Once reinitialized, the NPC is added back to its summoner, if the character manager
		// knows one for summonerId.
		final SummonerCharacter summoner = CharacterManager.getInstance().getCharacter( this.getSummonerId() );
		if ( summoner != null )
		{
			summoner.addSummon( this );
		}
	}

	@Override
	public byte getFighterKind()
	{
		return 1;
	}

	public short getBonusRank()
	{
		// A positive own value is returned as it is, for example 8. Otherwise the breed's value is
		// capped at 6: 9 gives 6 and 4 gives 4. Any other kind of breed gives 0.
		if ( bonusRank > 0 ) { return bonusRank; }
		if ( breed instanceof ItemDefinition ) { return (short)Math.min( ( (ItemDefinition)breed ).getBonusRank(), 6 ); }
		return 0;
	}

	public short getBonusGrade()
	{
		// Same rule as getBonusRank: a positive own grade first, then the breed's grade capped at
		// 6, else 0.
		if ( bonusGrade > 0 ) { return bonusGrade; }
		if ( breed instanceof ItemDefinition ) { return (short)Math.min( ( (ItemDefinition)breed ).getBonusGrade(), 6 ); }
		return 0;
	}

	public boolean hasBonus()
	{
		// True only when both the grade and the rank come out positive.
		return getBonusGrade() > 0 && getBonusRank() > 0;
	}

	@Override
	public boolean isDead()
	{
		// The DEAD property counts as death even when the superclass does not say so.
		return super.isDead() || hasProperty( WorldProperty.DEAD );
	}

	public void onSummonedBy( final Action summoner )
	{

	}

	@Override
	public ItemDefinition getBreed()
	{
		// Checks the breed field, logs when it is not an ItemDefinition, then casts the
		// superclass's getBreed. The cast fails for a breed of another type, and null passes
		// through as null.
		if ( !( this.breed instanceof ItemDefinition ) )
		{
			logger.error( "Un NPC n'a pas de breed de type MonsterBreed " + this.breed + ", mob ID = " + this.id );
		}
		return (ItemDefinition)super.getBreed();
	}

	@Override
	protected void registerRules()
	{
		// register, unregister and refresh each pair the superclass step with the same two rule
		// sources, the breed owner and the effect source.
		super.registerRules();
		RuleApplier.register( this.getSpellSource(), this );
		RuleApplier.register( this.getEffectSource(), this );
	}

	@Override
	protected void unregisterRules()
	{
		super.unregisterRules();
		RuleApplier.unregister( this.getSpellSource(), this );
		RuleApplier.unregister( this.getEffectSource(), this );
	}

	@Override
	protected void refreshRules()
	{
		super.refreshRules();
		RuleApplier.refresh( this.getSpellSource(), this );
		RuleApplier.refresh( this.getEffectSource(), this );
	}

	public RuleSet getSpellSource()
	{
		// The spell source is the RuleSet that owns the breed, or null when there is no breed.
		final ItemDefinition breed = this.getBreed();
		if ( breed == null )
		{
			return null;
		}
		return breed.getOwner();
	}

	private RuleSet getEffectSource()
	{
		return this.effectSource;
	}

	public void setEffectSource( final RuleSet effectSource )
	{
		this.effectSource = effectSource;
	}

	@Override
	public void registerListeners()
	{
		( (NpcCharacteristicSet)this.getCharacteristics() ).addListener( this );
		// unregisterListeners undoes exactly these two steps. Both methods need
		// NpcCharacteristicSet characteristics.
		DisplayRegistry.INSTANCE.add( this.getVisual() );
	}

	@Override
	public void unregisterListeners()
	{
		( (NpcCharacteristicSet)this.getCharacteristics() ).removeListener( this );
		DisplayRegistry.INSTANCE.remove( this.getVisual() );
	}

	@Override
	public void addProperty( final Versioned state )
	{
		super.addProperty( state );
		// Compared by identity. Adding HOODED_MONSTER replaces any previous hooded state with a
		// new HoodedMonster, and that new state then receives this same property.
		if ( state == WorldProperty.HOODED_MONSTER )
		{
			hoodedState = new HoodedMonster( this );
		}
		if ( hoodedState == null )
		{
			return;
		}
		hoodedState.onPropertyAdded( state );
	}

	@Override
	public void removeProperty( final Versioned state )
	{
		super.removeProperty( state );
		if ( hoodedState == null )
		{
			return;
		}
		hoodedState.onPropertyRemoved( state );
	}

	@Override
	public void applyChange( final Identifiable k )
	{
		super.applyChange( k );
		if ( hoodedState == null )
		{
			return;
		}
		hoodedState.applyChange( k );
	}

	@Override
	public void onEvent( final int flag, final Object arg )
	{
		super.onEvent( flag, arg );
		if ( hoodedState == null )
		{
			return;
		}
		hoodedState.onEvent( flag, arg );
	}

	public void setHoodedState( final HoodedState newState )
	{
		hoodedState = newState;
	}

	@Override
	public String getName()
	{
		// While hooded, the NPC shows the localized "hooded.monster" text instead of its real
		// name.
		if ( HoodedMonster.isHooded( this ) )
		{
			return LocalizationManager.getInstance().getString( "hooded.monster" );
		}
		return super.getName();
	}

	@Override
	public boolean isOfType( final EntityType entityTypeMask )
	{
		// With characterType 5 the mask is matched against COMPANION; any other type is matched as
		// a non-player character.
		if ( characterType == 5 ) { return EntityType.COMPANION.matches( entityTypeMask ); }
		return EntityType.NON_PLAYER_CHARACTER.matches( entityTypeMask );
	}

	public int computeDamage()
	{
		// The damage is the level scaled by the breed's scaling through ValueScaler.
		return ValueScaler.scale( this.getLevel(), getBreed().getScaling() );
	}

	@Override
	public ContextMenuAction[] getActions()
	{
		// The order is fixed: the superclass's actions, then the ten default registry actions,
		// then the breed's actions, then one RecordAction for each breed record.
		final ArrayList<ContextMenuAction> list = new ArrayList<>(Arrays.asList( super.getActions() ));
		for ( int i = 0; i < this.defaultActions.size(); ++i )
		{
			list.add( this.defaultActions.get( i ).getAction() );
		}
		cachedVisuals.clear();
		final MapEntry entry = ( (ItemDefinition)breed ).getActionIterator();
		while ( entry.hasNext() )
		{
			// The iterator has to be advanced before value is read.
			entry.advance();
			cachedVisuals.add( new BreedAction( (BreedActionData)entry.value() ) );
		}
		list.addAll( cachedVisuals );
		cachedVisuals.clear();
		final ArrayList records = getBreed().getRecords();
		for ( int i = 0; i < records.size(); ++i )
		{
			list.add( new RecordAction( (AbstractRecord)records.get( i ) ) );
		}
		return list.toArray( new ContextMenuAction[list.size()] );
	}

	/**
	 * The world character the NPC is (a protector's, for instance); null when its entity is none.
	 */
	@Override
	public CharacterEntity getCharacter()
	{
		return this.getGameEntity() instanceof CharacterEntity ? (CharacterEntity)this.getGameEntity() : null;
	}

	/**
	 * The code of the monster's breed: its breed id (group descriptions name breeds by it).
	 */
	public short getBreedCode()
	{
		return this.getBreedId();
	}

	/** The resources that can still be collected on the character (NpcCollectData). */
	final NpcCollectManager collectManager = new NpcCollectManager();
}
