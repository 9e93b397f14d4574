package unnamed;

/**
 * A participant that is a team: the ids of its members.
 */
public interface Team extends Participant {
	IdSet getMembers();
}
