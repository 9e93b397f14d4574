package unnamed;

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
}
