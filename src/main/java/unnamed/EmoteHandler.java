package unnamed;

/**
 * Plays the emotes the local player asks for (the chat's emote commands, EmoteCommand): an emote
 * of the game data (EmoteRegistry) is played as an animation of the player's actor. In a fight,
 * only the emotes visible in combat can be played.
 */
public class EmoteHandler {
    private final ActiveManager player;

    public EmoteHandler(final ActiveManager player) {
        this.player = player;
    }

    /**
     * Whether the player knows the emote of that id (EmoteOwner.getCellSet): every emote of the
     * game data (EmoteRegistry) is known.
     */
    public boolean containsCell(final int emoteId) {
        // This only checks the registry, so the answer is the same for every player.
        return EmoteRegistry.INSTANCE.getEmote(emoteId) != null;
    }

    /**
     * Whether the emote can be played now: it is known (EmoteRegistry) with an animation, and
     * allowed in the player's fight when the player fights. The player's actor is not needed.
     */
    public boolean canUse(final EmoteConsoleEntry emote, final EmoteUseAction source) {
        if (emote == null) {
            return false;
        }
        final EmoteRegistry.Emote data = EmoteRegistry.INSTANCE.getEmote(emote.getId());
        if (data == null || data.getAnimation() == null) {
            return false;
        }
        // Outside a fight every known emote with an animation passes. In a fight the emote must
        // also be marked visible in combat.
        return !this.player.isFighting() || data.isVisibleInCombat();
    }

    /**
     * Plays the emote on the player's actor.
     *
     * @param source how the player asked for it
     * @return false when the emote is unknown, not allowed in the player's fight, or the player
     * has no actor yet
     */
    public boolean useEmote(final int emoteId, final EmoteUseAction source) {
        final EmoteRegistry.Emote emote = EmoteRegistry.INSTANCE.getEmote(emoteId);
        // These are the same checks as canUse, repeated here because this method gets an id rather
        // than an entry.
        if (emote == null || emote.getAnimation() == null) {
            return false;
        }
        if (this.player.isFighting() && !emote.isVisibleInCombat()) {
            return false;
        }
        // The actor is checked after the emote rules, so an unknown emote is refused even when
        // there is no actor.
        final ActorModel actor = this.player.getActor();
        if (actor == null) {
            return false;
        }
        actor.setAnimation(emote.getAnimation());
        return true;
    }
}
