package unnamed;

import java.util.EnumSet;

/**
 * The government roles a character holds in the nations the client knows.
 */
public final class GovernmentRoles {
	private final EnumSet<Role> roles = EnumSet.noneOf(Role.class);

	/** The roles the citizen of that id holds in the known nations' governments. */
	public static GovernmentRoles of(final long citizenId) {
		final GovernmentRoles held = new GovernmentRoles();
		for (final int nationId : LocaleKey.INSTANCE.getIds()) {
			final ClientNation nation = LocaleKey.INSTANCE.getNation(nationId);
			// An id with no nation is skipped. Roles held in several nations collapse into one set
			// entry.
			final Role role = nation == null ? null : nation.getGovernment().getRole(citizenId);
			if (role != null) {
				held.roles.add(role);
			}
		}
		return held;
	}

	public boolean has(final Role role) {
		return this.roles.contains(role);
	}
}
