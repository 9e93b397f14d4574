package unnamed;

/**
 * The teams of the client's own fighters, one per team id, made when first asked for.
 */
public final class TeamManager {
    private static final TeamManager INSTANCE = new TeamManager();

    private final IntMap<FighterTeam> teams = new IntMap<FighterTeam>();

    private TeamManager() {
    }

    public static TeamManager getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that two threads asking for a new id get one shared team, not two.
     */
    public synchronized FighterTeam getTeam(final int id) {
        FighterTeam team = this.teams.get(id);
        if (team == null) {
            team = new FighterTeam(id);
            this.teams.put(id, team);
        }
        return team;
    }
}
