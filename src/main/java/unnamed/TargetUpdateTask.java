/*
 * Copies HP values from an update onto the character found by its target id and refreshes that
 * character's life display.
 */
package unnamed;

public final class TargetUpdateTask implements QueuedTask
{

	private final ChannelOwner update;

	public TargetUpdateTask( final ChannelOwner update ) {
		this.update = update;
	}

	@Override
	public void apply() {
		final CharacterData npc = (CharacterData)Registry.getInstance().find( this.update.getTargetId() );
		// Nothing changes when the target id finds no object or finds the local player.
		if(npc == null || npc == GameContext.getInstance().getLocalPlayer()) {
			return;
		}
		final Characteristic lifePoints = (Characteristic) npc.getCharacteristic( FighterCharacteristic.HP );
		final int upPoints = this.update.getCurrentHp();
		// The maximum is set before the current value, and then the display gets the current HP
		// and the HP change.
		lifePoints.setMax( this.update.getMaxHp() );
		lifePoints.set( upPoints );
		npc.getLifeDisplay().update( upPoints, this.update.getHpChange() );
	}
}
