/*
 * Event key for a player id, with short code 6 and no Lua descriptor; two keys are equal and hash
 * alike exactly when their ids match, whatever the instance.
 */
package unnamed;

import org.apache.log4j.Logger;

public class PlayerIdKey extends Event6 {
    protected static final Logger logger = Logger.getLogger(PlayerIdKey.class);

    private Long id;

    public PlayerIdKey(long pId) {
        this.id = pId;
    }

    @Override
    public short getShortCode() {
        return 6;
    }

    @Override
    public LuaTable getDescriptor() {
        return null;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof PlayerIdKey) && ((PlayerIdKey) obj).id.equals(this.id);
    }
}
