package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.log4j.Logger;

/**
 * A nation's channel as its part codecs read and write it: each part of the nation's state
 * (here its government, {@link #governance}) is kept in the channel and serialized by a codec
 * holding the channel as its owner (GovernorStateCodec for the governor).
 * <p>
 * A channel belongs to a nation (its context, {@link #getLocalPlayer}); the kind of channel
 * (the nation's vote, NationCandidateController) says how its candidates, counts, selection and
 * requests go. Its synced state (updateTask) gives it its running flag, its start and end slots
 * and its base date.
 */
public abstract class Channel {
    /**
     * The nation's government: who holds each government role.
     */
    final NationGovernance governance = new NationGovernance();

    static final Logger logger = Logger.getLogger(Channel.class);
    /** The same logger, under the names the channels use. */
    static final Logger log = logger;
    /**
     * Both names hold the one logger above, not separate loggers.
     */
    static final Logger LOG = logger;

    /** The nation the channel belongs to. */
    private final ClientNation context;

    /** The task that reads the channel's synced state (AbstractSyncedState) into it. */
    protected AbstractSyncedState updateTask;

    /** Whether the channel's vote (or other session) is running, as its synced state says. */
    boolean running;

    /** The channel's start and end, as its synced state sets them (start, end). */
    final TimeSlot startSlot = new TimeSlot(true);
    /**
     * Neither slot holds a value itself: each reads and writes the channel's start or end field.
     */
    final TimeSlot endSlot = new TimeSlot(false);

    /** The candidates known, by id. */
    protected final Map<Long, Candidate> candidates = new HashMap<Long, Candidate>();

    /** The candidate selected, and who selected it; keepSelection: whether it is kept. */
    protected ConstructionTimeId selected;
    /**
     * Starts empty; holds who made the selection, apart from the selected id.
     */
    protected final AtomicReference<Selection> selectionHolder = new AtomicReference<Selection>();
    protected boolean keepSelection;

    protected Channel(final ClientNation context) {
        // context may be null; getNationName then gives an empty name.
        this.context = context;
    }

    /** The nation the channel belongs to (its context). */
    public ClientNation getLocalPlayer() {
        return this.context;
    }

    /** The name of the channel's nation; empty without a nation. */
    public String getNationName() {
        // An empty string, never null, when the channel has no nation.
        return this.context == null ? "" : ServerContext.INSTANCE.getNationName(this.context.getId());
    }

    /** The date the channel's synced state is based on (baseData). */
    public void applyBase(final ConstructionTimeId base) {
        // Replaces baseData only; flagged is left as it was.
        this.baseData = base;
    }

    /** Selects the candidate of this id. */
    protected void select(final ConstructionTimeId candidateId) {
        // Sets only the id; selectionHolder and keepSelection are left unchanged.
        this.selected = candidateId;
    }

    public ConstructionTimeId getSelected() {
        return this.selected;
    }

    /**
     * Recounts the candidates: the candidate count is the number of candidates known; the ready
     * count stays as it was given.
     */
    protected void refreshCounts() {
        // The ready count goes back unchanged: 3 known candidates with ready count 1 gives
        // setCounts(3, 1).
        this.setCounts(this.candidates.size(), this.getReadyCount());
    }

    public abstract void onUpdate(long previous, long current);

    public abstract void onTick(long delta);

    public abstract void onAck(long sessionId);

    public abstract void onSkip(long sessionId);

    public abstract void onStop();

    /** The state the channel's candidates are kept in. */
    protected abstract WeightedItemList createState();

    public abstract void sendRegisterCandidate(long proposalId, String targetName);

    public abstract void rejectLoadedInfo(long what, Candidate who);

    public abstract void setCandidates(ArrayList<Candidate> candidates);

    public abstract void setCounts(int candidateCount, int readyCount);

    public abstract void sendChoice(long candidateId, byte blockNum, long proposalId);

    public abstract void sendCandidateSwap(Role role, Role role2, SwapInfo info);

    public abstract void setSelection(ConstructionTimeId candidateId, Selection who, boolean isReady);

    /** Forgets the candidates; true when done. */
    public abstract boolean reset();

    public abstract void sendResign(long candidateId, long proposalId);

    public abstract int getCandidateCount();

    public abstract int getReadyCount();

    /** The start (or the end) of the channel, as its synced state sets it. */
    final class TimeSlot {
        private final boolean isStart;

        TimeSlot(final boolean isStart) {
            this.isStart = isStart;
        }

        void set(final TimeTarget target) {
            if (this.isStart) {
                // Writes the outer channel's field, so startSlot.get() and start always agree.
                Channel.this.start = target;
            } else {
                Channel.this.end = target;
            }
        }

        TimeTarget get() {
            return this.isStart ? Channel.this.start : Channel.this.end;
        }
    }

    /**
     * The start and end of the nation's synced state (AbstractSyncedState), none until set.
     */
    TimeTarget start;
    /**
     * Both stay null until a slot sets them.
     */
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
