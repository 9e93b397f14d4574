package unnamed;

import org.apache.log4j.Logger;

/**
 * A nation's channel as its part codecs read and write it: each part of the nation's state
 * (here its government, {@link #governance}) is kept in the channel and serialized by a codec
 * holding the channel as its owner (GovernorStateCodec for the governor).
 */
public class Channel {
    /**
     * The nation's government: who holds each government role.
     */
    final NationGovernance governance = new NationGovernance();

    static final Logger logger = Logger.getLogger(Channel.class);

    /**
     * The start and end of the nation's synced state (AbstractSyncedState), none until set.
     */
    TimeTarget start;
    TimeTarget end;

    /**
     * The date the synced state is based on, and its flag.
     */
    ConstructionTimeId baseData;
    boolean flagged;

    /**
     * The channel's content as its codec (BufferedChannelAdapter) reads and writes it.
     */
    final ByteBlock content = new ByteBlock();

    /**
     * The channel's item store (ListSyncTask merges the lists the server sends into it).
     */
    final StoreManager manager = new StoreManager();
}
