package unnamed;

import java.util.ArrayList;

/**
 * Encodes each member of the given guild and adds the bytes to the list, always returning true so
 * iteration continues.
 */
final class FighterCollector implements Acceptor<GuildMember> {
	final ArrayList<byte[]> target;
	final Companion owner;

	FighterCollector(ArrayList<byte[]> target, Companion owner) {
		this.target = target;
		this.owner = owner;
	}

	@Override
	public boolean onEvent(GuildMember member) {
		// Each member is encoded on its own and added in the order the members come.
		this.target.add(DataSerializer.encodeFighter(member));
		// Always true, so the walk never stops early.
		return true;
	}
}
