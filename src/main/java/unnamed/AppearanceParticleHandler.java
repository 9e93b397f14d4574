/*
 * Cycles a character's appearance particle through a list of candidate particle ids. refresh
 * rebuilds the candidates only outside fights: a group particle when the character is in the local
 * player's group, then its appearance particle and character particle when they exist; in a fight
 * the list stays empty. The handler is scheduled as a clock listener every 3000 ms from
 * construction until clean; each tick moves to the next candidate and swaps the particle system
 * when its file id differs. While a particle is shown the handler listens to the actor so the
 * particle follows the actor's visibility.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;

public class AppearanceParticleHandler implements ActorStateListener, ClockListener {
    private FreeParticleSystem particleSystem;
    private final Action character;
    private final IntArrayList candidateIds;
    /**
     * Index of the shown candidate in candidateIds; -1 or any index outside the list means no
     * candidate.
     */
    private int m_index;
    private static final int REFRESH_INTERVAL_MS = 3000;

    AppearanceParticleHandler(final Action character) {
        this.candidateIds = new IntArrayList();
        this.character = character;
        // Ticks start here, so clean must be called to unschedule the handler.
        ThreadPoolHolder.getInstance().schedule(this, REFRESH_INTERVAL_MS, -1);
    }

    void syncFrom(final AppearanceParticleHandler appearanceParticleHandler) {
        // Copies only the other handler's current particle file id, not its candidates or index,
        // so the next tick may replace it.
        this.removeParticle();
        if (appearanceParticleHandler.particleSystem != null) {
            this.createParticle(appearanceParticleHandler.particleSystem.fileId, this.character.getFightId());
        }
    }

    void refresh() {
        this.collectCandidates();
        if (this.character.getCurrentFight() == null) {
            this.character.updateDisplay();
        }
    }

    void removeParticle() {
        if (this.particleSystem == null) {
            return;
        }
        // The actor listener is dropped only when the character still has an actor; the scene
        // particle is removed either way.
        if (this.character.hasActor()) {
            this.character.getActor().removeListener(this);
        }
        Scene.getInstance().removeParticleSystem(this.particleSystem.getId());
        this.particleSystem = null;
    }

    private void addParticle(final int particleSystemId) {
        this.createParticle(particleSystemId, this.character.getFightId());
    }

    private void createParticle(final int particleSystemId, final int fightId) {
        // At most one particle system exists at a time; callers must remove the old one first or
        // this throws.
        if (this.particleSystem != null) {
            throw new UnsupportedOperationException("Tentative d'ajout de particule d'apparence sans avoir dés-appliqué l'ancienne");
        }
        final ActorModel actor = this.character.getActor();
        this.particleSystem = ParticleFactory.getInstance().createParticleSystem(particleSystemId, 0);
        this.particleSystem.setTargetWithOffset(actor, 1.0f, 2);
        this.particleSystem.setFightId(fightId);
        // Starts with the actor's current visibility, then follows it through onStateChanged once
        // the listener is added below.
        this.particleSystem.setVisible(actor.isVisible());
        Scene.getInstance().addParticleSystem(this.particleSystem);
        actor.addListener(this);
    }

    @Override
    public boolean execute(final BaseMessage actionEvent) {
        // Advance comes before update: with candidates [A, B] and index 0, a tick moves to 1,
        // removes A and adds B; the next tick wraps back to 0.
        this.advanceCandidate();
        this.updateParticle();
        return false;
    }

    private void updateParticle() {
        final int currentCandidate = this.currentCandidate();
        // A particle for a different id is removed; when no candidate remains (-1), nothing new is
        // added.
        if (this.particleSystem != null && this.particleSystem.getFileId() != currentCandidate) {
            this.removeParticle();
        }
        if (currentCandidate == -1) {
            return;
        }
        if (this.particleSystem == null) {
            this.addParticle(currentCandidate);
        }
    }

    private void collectCandidates() {
        // The current id is read before clearing, and its position in the rebuilt list becomes the
        // new index, so a candidate still present keeps being shown; indexOf gives -1 when it is
        // gone.
        final int currentCandidate = this.currentCandidate();
        this.candidateIds.clear();
        if (this.character.getCurrentFight() == null) {
            final ActiveManager localPlayer = GameContext.getInstance().getLocalPlayer();
            if (localPlayer != null) {
                final PartyManager partyManager = localPlayer.getPartyManager();
                if (partyManager.hasGroup() && partyManager.getGroup().contains(this.character.getId())) {
                    // particle shown on members of the local player's group
                    this.candidateIds.add(800255);
                }
            }
            final int appearanceParticle = AppearanceParticles.getParticleId(this.character.getAppearanceInfo().getAppearanceKey());
            if (appearanceParticle != -1) {
                this.candidateIds.add(appearanceParticle);
            }
            final int characterParticle = CharacterParticles.getParticleId(this.character);
            if (characterParticle != -1) {
                this.candidateIds.add(characterParticle);
            }
        }
        this.m_index = this.candidateIds.indexOf(currentCandidate);
    }

    private void advanceCandidate() {
        if (this.candidateIds.isEmpty()) {
            this.m_index = -1;
            return;
        }
        // Wraps around: with 3 candidates index 2 goes to 0, and from -1 it goes to 0.
        this.m_index = (this.m_index + 1) % this.candidateIds.size();
    }

    private int currentCandidate() {
        if (this.m_index < 0 || this.m_index >= this.candidateIds.size()) {
            return -1;
        }
        return this.candidateIds.get(this.m_index);
    }

    @Override
    public long getId() {
        return 1L;
    }

    @Override
    public void setId(final long id) {
    }

    @Override
    public void onStateChanged(final boolean visible, final VisibilityReason actorEvent) {
        this.particleSystem.setVisible(visible);
    }

    public void clean() {
        this.removeParticle();
        ThreadPoolHolder.getInstance().unschedule(this);
    }
}
