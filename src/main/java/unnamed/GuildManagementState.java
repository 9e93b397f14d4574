package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The guild as the guild management dialog shows it: the members by id and whether the
 * disconnected ones are listed. The dialog's client messages change it; the command lines it
 * hands on run on the console shell.
 */
public final class GuildManagementState {
    private static final GuildManagementState INSTANCE = new GuildManagementState();

    /**
     * Keyed by member id, so adding a member again replaces the earlier entry.
     */
    private final Map<Long, GuildMember> members = new HashMap<Long, GuildMember>();
    /**
     * Unlike the member map, this flag is read and written without the lock.
     */
    private boolean showDisconnectedMembers;
    /** The last byte value the dialog set (message 18219). */
    private byte value;
    /** The member the dialog acts for (the player, once activated), -1 before. */
    private long activeMemberId = -1L;
    /** The guild's ranks as the dialog last sent them (message 18212). */
    private Object ranks;
    /** The local member's rights on the guild storage; none until granted. */
    private final EnumSet<Permission> permissions = EnumSet.noneOf(Permission.class);

    private GuildManagementState() {
    }

    public static GuildManagementState getInstance() {
        return INSTANCE;
    }

    /**
     * getInstance, get and getPermissions all return the same single instance.
     */
    public static GuildManagementState get() {
        return INSTANCE;
    }

    /** The guild context, asked for the local member's rights (hasPermission). */
    public static GuildManagementState getPermissions() {
        return INSTANCE;
    }

    public synchronized boolean hasPermission(final Permission permission) {
        return this.permissions.contains(permission);
    }

    public synchronized void addMember(final GuildMember member) {
        // The key comes from the member, so a null member throws.
        this.members.put(member.getId(), member);
    }

    public synchronized void removeMember(final long memberId) {
        this.members.remove(memberId);
    }

    /** The member with this id, or null if the guild has none. */
    public synchronized GuildMember getMember(final long memberId) {
        return this.members.get(memberId);
    }

    public boolean isShowDisconnectedMembers() {
        return this.showDisconnectedMembers;
    }

    public void setShowDisconnectedMembers(final boolean showDisconnectedMembers) {
        this.showDisconnectedMembers = showDisconnectedMembers;
    }

    /** Forgets the members (the guild was left or the dialog reset). */
    public synchronized void clearAll() {
        // Only the members are forgotten; the value, ranks, active member, permissions and flag
        // stay.
        this.members.clear();
    }

    /** The item templates, by whose rank and name the guild's item lists are sorted. */
    public static ItemDatabase getDatabase() {
        return ItemDatabase.getInstance();
    }

    /** The game connection, to which the dialog's raw messages go back (message 20097). */
    public static ServerConnection getConnection() {
        return GameContext.getInstance().getConnection();
    }

    public void applyByteValue(final byte value) {
        this.value = value;
    }

    /** An entry of the guild's list was deleted (message 20098): it is forgotten. */
    public void removeItem(final long id) {
        // The id is removed from the members, and an unknown id does nothing.
        removeMember(id);
    }

    /** The dialog acts for this member from now on. */
    public void activate(final long memberId) {
        // The id is not checked against the members; -1 means none has been activated yet.
        this.activeMemberId = memberId;
    }

    public void setRanks(final Object ranks) {
        this.ranks = ranks;
    }

    /** Runs a command line the dialog handed on, on the console shell. */
    public void process(final String command) {
        // The command is passed on exactly as given, with no parsing here.
        ShellController.getInstance().execute(command, false);
    }

    /** Another name of getMember (OverheadNameTags). */
    public GuildMember findMember(final long memberId) {
        // Takes the same lock as getMember and also returns null for an unknown id.
        return getMember(memberId);
    }
}
