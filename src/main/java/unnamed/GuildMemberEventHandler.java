package unnamed;

/**
 * Applies the changes the server sends about the members of a guild to the guild's model: the
 * guild is the {@link Companion} that DataSerializer decodes, its members the {@link GuildMember}
 * entries it finds by id ({@link GuildMemberModel}, which tells its listeners of each change).
 * Subclasses add what follows a change (GuildPointsChatNotifier posts the points gained in the
 * guild chat).
 */
public class GuildMemberEventHandler {

    private final Companion guild;

    public GuildMemberEventHandler(final Companion guild) {
        this.guild = guild;
    }

    /**
     * The guild whose members this handler updates.
     */
    public Companion getGuild() {
        return this.guild;
    }

    /**
     * Sets the guild points of the member of the given id.
     *
     * @throws PayloadException when the guild has no member of that id
     */
    public void updatePoints(final long memberId, final int points) throws PayloadException {
        // The member is looked up on the guild by its id.
        final GuildMember member = this.guild.getSkillById(memberId);
        // instanceof is also false for null, so both an unknown id and a member that is not a
        // model throw.
        if (!(member instanceof GuildMemberModel)) {
            throw new PayloadException("Membre de guilde inconnu : " + memberId);
        }
        ((GuildMemberModel) member).setGuildPoints(points);
    }
}
