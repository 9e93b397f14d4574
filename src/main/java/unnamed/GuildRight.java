package unnamed;

/**
 * A right a guild rank gives its members ({@link TargetableEntity#canEquip(GuildRight)}).
 */
public enum GuildRight {
    /** Managing the guild's haven world: paying its buildings' evolutions. */
    MANAGE_HAVEN_WORLD
}
