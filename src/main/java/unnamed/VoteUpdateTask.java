/*
 * Once the synced state has loaded, logs the vote update and copies its running flag, start and
 * end targets and base data into the nation controller.
 */
package unnamed;

class VoteUpdateTask extends AbstractSyncedState {

    final NationCandidateController nation;

    VoteUpdateTask(NationCandidateController nation) {
        super(nation);
        this.nation = nation;
    }

    @Override
    protected void onLoaded() {
        NationCandidateController.LOG.info("Mise à jour du vote pour la nation " + nation.getNationName() + " : Running : " + this.flagged + " start : " + this.baseData);
        nation.running = this.flagged;
        nation.startSlot.set(this.startTarget);
        nation.endSlot.set(this.endTarget);
        nation.applyBase(this.baseData);
    }
}
