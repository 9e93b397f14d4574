package unnamed;

public final class EffectSender
{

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

	private void sendToNearby(
			final ActiveManager target,
			final int type,
			final SizedIterable category,
			final IdSet itemsA
	) {
		// The action opens even when there are no ids, so observers still see an empty action of
		// this type.
		target.getActionSequence().beginAction( type );
		if( itemsA != null && !itemsA.isEmpty() ) {
			// Copied to an array before iterating; ids with no resolved effect are skipped.
			final int[] items = itemsA.toArray();
			for( int index = 0; index < items.length; index++ ) {
				final int aspectId = items[index];
				final Effect8 effect = EffectManager.getInstance().getEffect( aspectId );
				if( effect != null ) {
					effect.apply( category, target, target.getEffectContext(), Game.current(), target.getWorldX(), target.getWorldY(), target.getWorldZ(), target, null );
				}
			}
		}
	}

	public void sendPathUpdate( ActiveManager me ) {
		// The action is opened before the early return, so it stays open even when nothing is
		// sent.
		me.getActionSequence().openAction( 35, true, false );
		AccountInfo pd = GameContext.getInstance().getAccountInfo();
		short ppficonId = InteractionTarget.forId( pd.getInteractionTargetId() ).getIconId();

		Accumulator2 path = resolveTargetPath( me, pd, ppficonId );
		// Nothing is sent when the icon id is not positive or no path could be computed.
		if( ppficonId <= 0 || !path.hasValue() ) {
			return;
		}
		sendEffectPacket( me, ppficonId, path );
	}

	private void sendEffectPacket( ActiveManager me, short ppficonId, Accumulator2 distancePath ) {
		// Spell id packs the icon with level 1; the group uses its negation for spell and effect
		// ids.
		int spellId = SpellState.pack( ppficonId, (short)1 );
		IntToStateHandler spellEffectGroup = IntToStateHandler.create(
			me.getEffectSource(), me, EffectCategories.SPELL, spellId
		);
		spellEffectGroup.setCategory( EffectCategories.SPELL );
		spellEffectGroup.setSpellId( -spellId );
		spellEffectGroup.setEffectId( -spellId );
		spellEffectGroup.setPathData( distancePath.toLong() );
		me.getActionSequence().addAction( spellEffectGroup );
		// Registered after the action is queued, using the same icon and level 1.
		me.registerSpell( ppficonId, (short)1, me.getEffectSource() );
	}

	private Accumulator2 resolveTargetPath( ActiveManager me, AccountInfo pd, short ppficonId ) {
		AuctionDate myPosition = AuctionDate.fromValue( pd.getPositionValue() );
		AuctionDate mePosition = GameHolder.getInstance().getPosition();
		Accumulator2 distancePath = mePosition.pathTo( myPosition );

		// A governor with a configured position gets a path to that position unless it equals the
		// account position.
		if( me.getRoles().has( Role.GOVERNOR ) && ppficonId != 0 ) {
			Context4 gConfig = LocaleKey.INSTANCE.findConfig(me.getCharacterId());
			if( gConfig == null ) {
				return distancePath;
			}
			AuctionDate gPosition = toPosition( gConfig );
			// If both positions match, the default path is kept.
			if( gPosition.isSameAs( myPosition ) ) {
				return distancePath;
			}
			return mePosition.pathTo( gPosition );
		}
		return distancePath;
	}

	private AuctionDate toPosition( Context4 c ) {
		AuctionDate position = new AuctionDate( c.getBasePosition() );
		position.setLayer( c.getLayer() );
		return position;
	}
}
