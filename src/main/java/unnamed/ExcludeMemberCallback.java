package unnamed;

/**
 * The answer to the guild's "exclude this member?" box (GuildExcludeMemberHandler): on yes (8)
 * the member leaves the guild's list.
 */
final class ExcludeMemberCallback implements ResponseListener {
    final GuildExcludeMemberHandler handler;
    final GuildMember member;

    ExcludeMemberCallback(final GuildExcludeMemberHandler handler, final GuildMember member) {
        this.handler = handler;
        this.member = member;
    }

    @Override
    public void onResult(final int code, final String text) {
        // Only yes (8) removes the member. Any other code leaves the list as it is, and text is
        // never read.
        if (code == 8) {
            GuildManagementState.getInstance().removeMember(this.member.getId());
        }
    }
}
