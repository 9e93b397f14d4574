/*
 * Client side of the nation vote channel. It sends register, choice, swap and resign messages over
 * Network.connection, each stamped with the local player's id as source, and it holds the
 * candidate and ready counts. setCandidates recomputes the counts, clears the UI candidates,
 * refills the candidate map and then asks UiManager to update the UI. The update, tick, ack, skip
 * and stop callbacks do nothing.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Canal du vote de la nation.
 */
public class NationCandidateController extends Channel {
	
	public static final String HIGHLIGHT_COLOR = "efcc0a";
	
	private int candidateCount;
	private int readyCount;
	
	public NationCandidateController(ClientNation context) {
		super(context);
		// The update task is bound to this controller at construction.
		this.updateTask = new VoteUpdateTask(this);
	}
	
	@Override
	public void onUpdate(long previous, long current) {
	}
	
	@Override
	public void onTick(long delta) {
	}
	
	@Override
	public void onAck(long sessionId) {
	}
	
	@Override
	public void onSkip(long sessionId) {
	}
	
	@Override
	protected WeightedItemList createState() {
		return new CandidateState();
	}
	
	@Override
	public void sendRegisterCandidate(long proposalId, String targetName) {
		log.info("Demande d'enregistrement d'un candidat à la nation !!!");
		RegisterMessage vm = new RegisterMessage();
		vm.setSource(this.getLocalPlayer().getId());
		vm.setCandidateId(proposalId);
		vm.setName(targetName);
		Network.connection.send(vm);
	}
	
	@Override
	public void rejectLoadedInfo(long what, Candidate who) {
		throw new UnsupportedOperationException("[NATION] Impossible d'enregistrer des CandidateInfo déjà initialisés à partir d'ici");
	}
	
	@Override
	public void setCandidates(ArrayList<Candidate> candidates) {
		// Counts are refreshed before the new list is stored, so they come from the local player's
		// entries, not from the candidates passed in.
		this.refreshCounts();
		UiManager.getInstance().clearCandidates();
		for (int index = 0; index < candidates.size(); ++index) {
			Candidate candidate = candidates.get(index);
			this.candidates.put(candidate.getId(), candidate);
		}
		UiManager.getInstance().updateUI();
	}
	
	@Override
	public void setCounts(int candidateCount, int readyCount) {
		// Overwrites both counts as given, with no recount.
		this.candidateCount = candidateCount;
		this.readyCount = readyCount;
	}
	
	@Override
	public void sendChoice(long candidateId, byte blockNum, long proposalId) {
		ChoiceMessage cm = new ChoiceMessage();
		cm.setSource(this.getLocalPlayer().getId());
		// candidateId fills the message's proposal id, and proposalId fills its target id.
		cm.setProposalId(candidateId);
		cm.setVote(blockNum);
		cm.setTargetId(proposalId);
		Network.connection.send(cm);
	}
	
	@Override
	public void sendCandidateSwap(Role role, Role role2, SwapInfo info) {
		SwapMessage sm = new SwapMessage();
		sm.setSource(this.getLocalPlayer().getId());
		sm.setFirstRoleId(role.getId());
		sm.setSecondRoleId(role2.getId());
		sm.setInfo(info);
		Network.connection.send(sm);
	}
	
	@Override
	public void setSelection(ConstructionTimeId candidateId, Selection who, boolean isReady) {
		this.select(candidateId);
		this.selectionHolder.set(who);
		this.keepSelection = isReady;
	}
	
	@Override
	public boolean reset() {
		// Only the candidate map is cleared; counts and selection stay as they are, and the result
		// is always true.
		this.candidates.clear();
		return true;
	}
	
	@Override
	public void sendResign(long candidateId, long proposalId) {
		VoteAction vm = new VoteAction();
		vm.setSource(this.getLocalPlayer().getId());
		// Here proposalId fills the choice field, and candidateId fills the proposal id.
		vm.setChoice(proposalId);
		vm.setProposalId(candidateId);
		Network.connection.send(vm);
	}
	
	@Override
	protected void refreshCounts() {
		// Both counts restart from zero before the entries are walked; the superclass recount then
		// runs last.
		this.readyCount = 0;
		this.candidateCount = 0;
		for (EntryIterator eit = this.getLocalPlayer().getEntries(); eit.hasNext(); ) {
			eit.next();
			long candidateId = eit.getId();
			EntityDescriptor de = this.getLocalPlayer().getEntity(candidateId);
			// Entries with no entity descriptor are skipped; every other owner must be a
			// CandidateOwner, or the cast throws.
			if (de == null) continue;
			CandidateOwner owner = (CandidateOwner) de.getOwner();
			owner.refreshStatus();
		} 
		super.refreshCounts();
	}
	
	@Override
	public int getCandidateCount() {
		return this.candidateCount;
	}
	
	public void setReadyCount(int readyCount) {
		this.readyCount = readyCount;
	}
	
	@Override
	public int getReadyCount() {
		return this.readyCount;
	}
	
	@Override
	public void onStop() {
	}
	
}
