package unnamed;

/**
 * How the player asked for an emote.
 */
public enum EmoteUseAction {
    /** typed as a chat command */
    CHAT_COMMAND;

    /**
     * Plays the emote toward a target: the local player turns to face the target's actor (when the
     * world holds it, WorldEntityManager) and plays the emote (EmoteHandler.useEmote).
     *
     * @return false when the emote cannot be played
     */
    public boolean use(final EmoteConsoleEntry emote, final long targetId) {
        final ActiveManager player = GameContext.getInstance().getLocalPlayer();
        final ActionResult target = WorldEntityManager.getInstance().get(targetId);
        final ActorModel actor = player.getActor();
        if (actor != null && target != null) {
            // The sign of each delta gives a unit step per axis. For example, deltas (3, -2)
            // become (1, -1).
            final Direction facing = Direction.fromDeltas(Integer.signum(target.getCellX() - actor.getCellX()), Integer.signum(target.getCellY() - actor.getCellY()));
            // When no direction matches the step, the player keeps its current facing.
            if (facing != null) {
                player.setDirection(facing);
            }
        }
        // The emote is played even when the actor or the target was not found. Only the turn is
        // skipped.
        return player.getEmoteHandler().useEmote(emote.getId(), this);
    }
}
