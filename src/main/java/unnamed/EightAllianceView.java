/*
 * Diplomacy view of one nation, exposed through named fields for a UI binding. The constructor
 * snapshots the nation's allies and enemies, and the local player's pending alliance requests, by
 * walking ServerContext's nation iterators. getFieldValue serves those snapshots, except the
 * governor name and the local relation, which are read live on each call. Fields it does not know
 * fall through to NationRef.
 */
package unnamed;

import java.util.ArrayList;

public class EightAllianceView extends NationRef {
	public static final String KEY_GOVERNOR_NAME = "governorName";
	public static final String KEY_ALLIES = "allies";
	public static final String KEY_ENEMIES = "ennemies";
	public static final String KEY_IS_LOCAL_ALLY = "isLocalAlly";
	public static final String KEY_IS_LOCAL_ENEMY = "isLocalEnemy";
	public static final String KEY_IS_WAITING_FOR_ALLIANCE_RESULT = "isWaitingForAllianceResult";
	public static final String KEY_IS_WAITING_FOR_ALLIANCE_ANSWER = "isWaitingForAllianceAnswer";
	public static final String KEY_HAS_ALREADY_AN_ALLY = "hasAlreadyAnAlly";
	public static final String KEY_CAN_INVITE_ANOTHER_NATION = "canInviteAnotherNation";
	/**
	 * Same strings as the KEY_ constants and in the same order. getFieldValue compares against
	 * these literals, so a renamed key must change in both places.
	 */
	public static final String[] FIELD_NAMES = new String[] { "governorName", "allies", "ennemies", "isLocalAlly", "isLocalEnemy", "isWaitingForAllianceResult",
			"isWaitingForAllianceAnswer", "hasAlreadyAnAlly", "canInviteAnotherNation", };
	private ArrayList<NationRef> allyList;
	private ArrayList<NationRef> enemyList;
	private boolean allianceResultPending;
	private boolean allianceAnswerPending;
	private boolean hasAlly;
	private boolean canInvite;

	public EightAllianceView(final int localId) {
		super(localId);
		this.allyList = new ArrayList<NationRef>();
		this.enemyList = new ArrayList<NationRef>();
		this.initialize();
	}

	/**
	 * Here localAlliance is the viewed nation, and remoteAlliance is the local player's nation.
	 */
	private void initialize() {
		final ClientNation localAlliance = ServerContext.INSTANCE.getNation(this.nationId);
		this.hasAlly = false;
		this.canInvite = true;
		final MapEntry iterator = ServerContext.INSTANCE.getNationIterator(this.nationId);
		while (iterator.hasNext()) {
			iterator.advance();
			final int allianceId = iterator.key();
			// Relations other than ALLIED and ENEMY fall through the switch and go into neither
			// list.
			switch (localAlliance.getDiplomacy().getAllianceState(allianceId)) {
				case ALLIED: {
					this.allyList.add(new NationRef(allianceId));
					this.hasAlly = true;
					break;
				}
				case ENEMY: {
					this.enemyList.add(new NationRef(allianceId));
					break;
				}
			}
		}
		final ActiveManager governor = GameContext.getInstance().getLocalPlayer();
		// With no local player, both pending flags stay false and canInvite stays true.
		if (governor == null) {
			return;
		}
		final ClientNation remoteAlliance = governor.getCitizenData().getNation();
		// True when the player's nation has a pending ALLIED request toward the viewed nation. The
		// next line checks the reverse direction.
		this.allianceResultPending = (remoteAlliance.getDiplomacy().getPendingAlliance(this.nationId) == Relation.ALLIED);
		this.allianceAnswerPending = (localAlliance.getDiplomacy().getPendingAlliance(remoteAlliance.getId()) == Relation.ALLIED);
		final MapEntry remoteIterator = ServerContext.INSTANCE.getNationIterator(remoteAlliance.getId());
		while (remoteIterator.hasNext()) {
			remoteIterator.advance();
			final int remoteAllianceCandidateId = remoteIterator.key();
			// A single ally of the player's nation is enough to clear canInvite. The break stops
			// the scan at the first one found.
			if (remoteAlliance.getDiplomacy().getAllianceState(remoteAllianceCandidateId) == Relation.ALLIED) {
				this.canInvite = false;
				break;
			}
		}
	}

	@Override
	public String[] getFields() {
		return EightAllianceView.FIELD_NAMES;
	}

	@Override
	public Object getFieldValue(final String fieldName) {
		if (fieldName.equals("governorName")) {
			final BinaryPayload governor = ServerContext.INSTANCE.getNation(this.nationId).getGovernment().getGovernor();
			// Falls back to the localized "nation.noGovernorDesc" text when the nation has no
			// governor.
			return (governor == null) ? LocalizationManager.getInstance().getString("nation.noGovernorDesc") : governor.getName();
		}
		if (fieldName.equals("allies")) {
			return this.allyList;
		}
		if (fieldName.equals("ennemies")) {
			return this.enemyList;
		}
		if (fieldName.equals("isLocalAlly")) {
			return this.getLocalAllianceState() == Relation.ALLIED;
		}
		if (fieldName.equals("isLocalEnemy")) {
			return this.getLocalAllianceState() == Relation.ENEMY;
		}
		if (fieldName.equals("isWaitingForAllianceResult")) {
			return this.allianceResultPending;
		}
		if (fieldName.equals("isWaitingForAllianceAnswer")) {
			return this.allianceAnswerPending;
		}
		if (fieldName.equals("hasAlreadyAnAlly")) {
			return this.hasAlly;
		}
		if (fieldName.equals("canInviteAnotherNation")) {
			return this.canInvite;
		}
		return super.getFieldValue(fieldName);
	}

	public boolean isAllianceAnswerPending() {
		return this.allianceAnswerPending;
	}

	public Relation getLocalAllianceState() {
		final ActiveManager governor = GameContext.getInstance().getLocalPlayer();
		// With no local player, the relation is reported as ENEMY, so isLocalEnemy reads true and
		// isLocalAlly false.
		return (governor == null) ? Relation.ENEMY : governor.getCitizenData().getNation().getDiplomacy().getAllianceState(this.nationId);
	}
}
