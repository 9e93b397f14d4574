package unnamed;

public interface MessageCallback
{
    /**
     * Implementations receive one GuildMember for each delivered message.
     */
    void onMessage(final GuildMember fighter);
}
