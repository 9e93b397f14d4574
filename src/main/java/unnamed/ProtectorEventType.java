package unnamed;

/**
 * The events a nation's protector reports to the players around it. Only the one the client
 * reacts to is known from the sources: PROTECTOR_ATTACKED, on which the soldiers of the
 * protector's nation are offered to join the fight (ProtectorAttackedListener).
 */
public enum ProtectorEventType
{
	PROTECTOR_ATTACKED;
}
