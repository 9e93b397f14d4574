package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;

public class TackleSkill extends FightAction {
    private static FightLogger logger = new FightLogger();

    public TackleSkill(int id, int actorId, int level, int mode) {
        super(id, actorId, level, mode);
    }

    @Override
    public long applyTackle() {
        // A missing target ends the tackle with a duration of 0 and no side effects.
        Action target = getFighterById(getTargetId());

        if (target == null)
            return 0;

        ActorModel targetRole = target.getActorModel();

        targetRole.resetState();

        if (shouldReport()) {
            String logMsg = LocalizationManager.getInstance().getString("fight.tackled", new MarkupBuilder().color(TextColors.EMPHASIS).appendText(target.getName()).finish());
            logger.info(logMsg);
        }

        // The breed is re-set by its own name after resetState, and that name also keys the
        // returned duration.
        String breed = targetRole.getBreed().getName();
        targetRole.setBreed(breed);

        ActiveManager activeManager = GameContext.getInstance().getActiveManager();

        // Visuals and the event run only when no fight is current or this action belongs to the
        // current fight.
        if (activeManager.getCurrentFight() == null || activeManager.getFightId() == getFightId()) {
            // The particle system may be null, so it is added to the scene only when created.
            FreeParticleSystem fpS = ParticleFactory.getInstance().create(800021);
            if (fpS != null) {
                fpS.b(targetRole);
                fpS.dm(getFightId());
                Scene.getInstance().addParticleSystem(fpS);
            }

            // Only the local player triggers the tackle event
            if (activeManager == target)
                ClientEventDispatcher.INSTANCE.dispatch(new TackleEvent());
        }

        // MP is refreshed only for fighters that have that characteristic.
        if (target.hasCharacteristic(StatType2.MP)) {
            target.getCharacteristic(StatType2.MP).refresh();
        }

        return targetRole.getDuration(breed);
    }
}
