/*
 * Sends a character's tick, status and aura effects, and a path-based spell effect, through the
 * character's action sequence. Each of the three public effect senders passes its own action type,
 * category and id set from the character to sendToNearby. sendToNearby opens the action, looks
 * each id up in EffectManager, and applies every definition it finds at the character's world
 * position. sendPathUpdate reads the account's interaction target and position from GameContext
 * and chooses a path with resolveTargetPath. It adds a spell effect action and registers the spell
 * only when the icon id is positive and the path has a value.
 */
package unnamed;

public final class EffectSender
{

	/**
	 * Single shared instance; the private constructor keeps it the only one.
	 */
	public static final EffectSender INSTANCE = new EffectSender();

	// prevent instantiation
	private EffectSender() {
	}

	public void sendTickEffects( final ActiveManager character ) {
		sendToNearby(
				character,
				34,
				EffectCategories.TICK,
				character.getTickEffectIds()
		);
	}

	public void sendStatusEffects( final ActiveManager character ) {
		sendToNearby(
				character,
				32,
				EffectCategories.STATUS,
				character.getStatusEffectIds()
		);
	}

	public void sendAuraEffects( final ActiveManager character ) {
		sendToNearby(
				character,
				28,
				EffectCategories.AURA,
				character.getAuraEffectIds()
		);
	}

	/**
	 * The character is passed to apply twice, once as the target and again as the eighth argument,
	 * with null as the last.
	 */
	private void sendToNearby(
			final ActiveManager target,
			final int type,
			final SizedIterable category,
			final IdSet effectIds
	) {
		// The action is begun before the emptiness check, so it is opened even for a null or empty
		// id set.
		target.getActionSequence().beginAction( type );
		if( effectIds != null && !effectIds.isEmpty() ) {
			final int[] ids = effectIds.toArray();
			for( int index = 0; index < ids.length; index++ ) {
				final int aspectId = ids[index];
				final EffectDefinition effect = EffectManager.getInstance().getEffect( aspectId );
				// An id with no registered definition is skipped without error.
				if( effect != null ) {
					effect.apply( category, target, target.getEffectContext(), Game.current(), target.getWorldX(), target.getWorldY(), target.getWorldZ(), target, null );
				}
			}
		}
	}

	public void sendPathUpdate( ActiveManager me ) {
		// The action is opened before any early return, so it stays open even when no spell effect
		// is added.
		me.getActionSequence().openAction( 35, true, false );
		AccountInfo accountInfo = GameContext.getInstance().getAccountInfo();
		short iconId = InteractionTarget.forId( accountInfo.getInteractionTargetId() ).getIconId();

		MutableDuration path = resolveTargetPath( me, accountInfo, iconId );
		// For example, an icon id of 0 or -3 returns here even if a path was found, and so does a
		// path with no value.
		if( iconId <= 0 || !path.hasValue() ) {
			return;
		}
		sendEffectPacket( me, iconId, path );
	}

	private void sendEffectPacket( ActiveManager me, short iconId, MutableDuration distancePath ) {
		// Packs the icon id with the value 1; the negated packed id is then used as both the spell
		// id and the effect id of the group.
		int spellId = SpellState.pack( iconId, (short)1 );
		IntToStateHandler spellEffectGroup = IntToStateHandler.create(
			me.getEffectSource(), me, EffectCategories.SPELL, spellId
		);
		spellEffectGroup.setCategory( EffectCategories.SPELL );
		spellEffectGroup.setSpellId( -spellId );
		spellEffectGroup.setEffectId( -spellId );
		spellEffectGroup.setPathData( distancePath.toLong() );
		me.getActionSequence().addAction( spellEffectGroup );
		// Registered with the same icon id and value 1 that were packed into the spell id above.
		me.registerSpell( iconId, (short)1, me.getEffectSource() );
	}

	/**
	 * Normally returns the path from this game's position to the account position. A governor with
	 * a non-zero icon id gets the path to the governor position instead, but only when its config
	 * exists and that position differs from the account position.
	 */
	private MutableDuration resolveTargetPath( ActiveManager me, AccountInfo accountInfo, short iconId ) {
		AuctionDate accountPosition = AuctionDate.fromValue( accountInfo.getPositionValue() );
		AuctionDate ownPosition = GameHolder.getInstance().getPosition();
		MutableDuration distancePath = ownPosition.pathTo( accountPosition );

		if( me.getRoles().has( Role.GOVERNOR ) && iconId != 0 ) {
			ClientNation governorConfig = LocaleKey.INSTANCE.findConfig(me.getCharacterId());
			if( governorConfig == null ) {
				return distancePath;
			}
			AuctionDate governorPosition = toPosition( governorConfig );
			if( governorPosition.isSameAs( accountPosition ) ) {
				return distancePath;
			}
			return ownPosition.pathTo( governorPosition );
		}
		return distancePath;
	}

	/**
	 * Builds a new position from the config's base position and then sets the layer from the
	 * config.
	 */
	private AuctionDate toPosition( ClientNation config ) {
		AuctionDate position = new AuctionDate( config.getBasePosition() );
		position.setLayer( config.getLayer() );
		return position;
	}
}
