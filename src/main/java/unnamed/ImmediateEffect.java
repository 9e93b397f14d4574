/*
 * Record whose duration is zero, which accepts any buffer and does nothing on clear. When loaded,
 * it targets the NPC it is loaded for.
 */
package unnamed;

import java.nio.ByteBuffer;

class ImmediateEffect extends AbstractRecord
{

	ImmediateEffect( int id, byte type, CastCriteria castCriteria, boolean canLogin, Owner owner, int value, long time, boolean enabled, boolean canStrike, boolean active ) {
		super( id, type, castCriteria, canLogin, owner, value, time, enabled, canStrike, active );
	}

	@Override
	public void onLoad( NonPlayerCharacter npc ) {
		// The base load runs first and the target is set afterward, so the NPC's id wins over any
		// target set during the base load.
		super.onLoad( npc );
		setTargetId( npc.getId() );
	}

	@Override
	public boolean isValid( ByteBuffer buffer ) {
		return true;
	}

	@Override
	public int getDuration() {
		return 0;
	}

	@Override
	public void clear() {
	}

}
