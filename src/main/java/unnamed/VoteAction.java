/*
 * A nation request that casts a vote on a proposal. canExecute requires the owner to belong to
 * this action's nation, to have level 1 or higher and to hold a rank with CAN_VOTE. execute passes
 * the proposal id and choice to the nation, or logs an error when getNation returns null. The
 * payload is two longs, written and read in the same order.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class VoteAction extends NationRequestAction {

    private final static Logger LOG = Logger.getLogger(VoteAction.class);
    public final static VoteCodec CODEC = new VoteCodec();

    private long proposalId;
    private long choice;

    public VoteAction() {
        super(RequestType.CANDIDATE_VOTE_REQUEST);
    }

    public void setProposalId(long proposalId) {
        this.proposalId = proposalId;
    }

    public void setChoice(long choice) {
        this.choice = choice;
    }

    @Override
    public void execute() {
        Nation nation = getNation();
        if(nation == null) {
            LOG.error("Impossible d'exécuter l'action " + this + " : la nation " + nationId + " n'existe pas");
            return;
        }
        nation.vote(proposalId, choice);
    }

    @Override
    public boolean canExecute(EntityDescriptor owner) {
        //On vérifie si l'owner appartient à la nation
        final int nationId = owner.getOwner().getNationId();

        if(nationId != this.nationId) {
            return false;
        }

        //Tester si son niveau est assez élevé
        if(owner.getLevel() < 1) {
            return false;
        }

        //Tester si son grade lui permet de voter
        //On commence par récupérer le grade assigné au character.
        int rank = owner.getOwner().getNationRank(nationId);

        return NationRankRegistry.getInstance().getRank(rank).hasRight(RankRight.CAN_VOTE);
    }

    @Override
    public boolean write(ByteBuffer dst) {
        dst.putLong(proposalId);
        dst.putLong(choice);

        return true;
    }

    @Override
    public boolean read(ByteBuffer src) {
        proposalId = src.getLong();
        choice = src.getLong();

        return true;
    }

    @Override
    public int getPayloadSize() {
        // Two 8-byte longs, proposalId and then choice, matching write and read.
        return 16;
    }

    @Override
    public void clear() {
        nationId = -1;
        proposalId = -1;
        choice = -1;
    }
}
