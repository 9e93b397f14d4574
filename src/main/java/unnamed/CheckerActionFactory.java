/*
 * Turns a TreeNode describing an action into a CheckerAction: resolve reads the "type" child,
 * looks it up in a map filled once in the private constructor with two handlers, obtains an
 * instance through the handler's getSelf and feeds it the node through onMessage. Nodes without a
 * type, with an unknown type, or whose version is not above the caller's threshold get the shared
 * no-op listener instead, with a warning logged for a missing or unknown type.
 */
package unnamed;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class CheckerActionFactory
{
    private static final Logger LOGGER = Logger.getLogger(CheckerActionFactory.class);

    static final CheckerActionFactory INSTANCE = new CheckerActionFactory();

    private static final CheckerAction NO_OP =
            new EmptyListener();

    private static final String TYPE_KEY = "type";
    private static final String VERSION_KEY = "version";
    static final String SET_PROPERTY = "setProperty";
    static final String RESET_CHAT = "resetChat";

    private final HashMap<String, CheckerAction> handlers;

    private CheckerActionFactory()
    {
        super();

        this.handlers = new HashMap<>();

        this.handlers.put(SET_PROPERTY, new SetPropertyAction());
        this.handlers.put(RESET_CHAT, new ResetChatAction());
    }

    CheckerAction resolve(TreeNode node, int since)
    {
        TreeNode type = node.findChild(TYPE_KEY);

        if (type == null)
        {
            LOGGER.warn("Action sans type");
            return NO_OP;
        }

        // actions not newer than the given version are skipped
        if (getVersion(node) <= since)
            return NO_OP;

        final String id = type.getStringValue();
        final CheckerAction helper = this.handlers.get(id);

        if (helper == null)
        {
            LOGGER.warn("Type d'action inexistant : " + id);
            return NO_OP;
        }

        CheckerAction result = helper.getSelf();
        result.onMessage(node);

        return result;
    }

    /**
     * Returns -1 with a warning when there is no version child, so resolve skips such nodes
     * whenever since is -1 or more; with since 5, version 6 resolves and version 5 does not.
     */
    private static int getVersion(TreeNode node)
    {
        TreeNode version = node.findChild(VERSION_KEY);

        if (version == null)
        {
            LOGGER.warn("Action sans numéro de version");
            return -1;
        }

        return version.getIntValue();
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("CheckerActionFactory{}");
        return sb.toString();
    }
}
