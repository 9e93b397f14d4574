/*
 * A named command node that holds an ordered list of child commands and a parent link, so nodes
 * form a tree whose root is the node with no parent. parseXml streams an XML resource through a
 * SAX parser, with XmlCommandHandler bound to this node. getRoot and getPath walk up the parent
 * chain. findChildren searches one level down, filtering children by access level and a regex over
 * the requested path, and hasMatch builds on it with an availability test.
 */
package unnamed;

import com.bratenor.baseImpl.client.proxyclient.base.console.command.NavigateToCommandSetCommand;

import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Logger;

public class CommandSetNode extends CommandNode {
    public boolean parseXml(URL xmlPath) {
        SAXParserFactory saxFactory = SAXParserFactory.newInstance();
        try {
            // external entities are never resolved
            saxFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser parser = saxFactory.newSAXParser();
            XmlCommandHandler handler = new XmlCommandHandler(this);
            // parseXml returns true only if opening the stream and parsing both finish without
            // throwing; any exception is logged and turned into false.
            parser.parse(xmlPath.openStream(), handler);
            return true;
        } catch (Exception e) {
            logger.error("SAX parser error :", e);
            return false;
        }
    }

    /**
     * Always adds to the tree's root, not to this node, so calling it on a nested set still
     * registers at the top; list order is kept.
     */
    public void addToRoot(ArrayList<CommandNode> commands) {
        for (CommandNode c : commands) {
            this.getRoot().addChild(c);
        }
    }

    /**
     * True if at least one child that passes findChildren's access and pattern tests is available;
     * no children or no matches gives false.
     */
    public boolean hasMatch(String path, byte accessLevel) {
        ArrayList<CommandNode> matches = this.findChildren(path, accessLevel);
        for (CommandNode n : matches) {
            if (n.isAvailable())
                return true;
        }
        return false;
    }

    /**
     * Returns the field itself, so a caller's edits change this node's children.
     */
    public ArrayList<CommandNode> getChildren() {
        return children;
    }

    /**
     * No duplicate check is made, and the child's parent is not set here; setParent is a separate
     * package-private call.
     */
    public void addChild(CommandNode child) {
        this.children.add(child);
    }

    public void register(CommandNode child) {
        addChild(child);
    }

    final void setParent(CommandSetNode parent) {
        this.parent = parent;
    }

    public CommandSetNode getParent() {
        return this.parent;
    }

    public boolean isRoot() {
        return this.parent == null;
    }

    /**
     * Recurses up the parent chain until it reaches a node whose parent is null.
     */
    public CommandSetNode getRoot() {
        if (isRoot()) {
            return this;
        } else {

            return this.getParent().getRoot();
        }
    }

    /**
     * Builds from the root down, ending every name with '/'. Example: a root named "" with child
     * "sys" and grandchild "net" gives "/", then "/sys/", then "/sys/net/".
     */
    public String getPath() {
        StringBuilder sb = new StringBuilder();
        if (this.parent != null) {
            sb.append(getParent().getPath());
        }
        sb.append(getName()).append("/");
        return sb.toString();
    }

    /**
     * A child matches when its access level is at most the caller's and its pattern matches the
     * whole path, not just a part of it. For example, accessLevel 2 admits children at levels 2
     * and below; the byte comparison is signed.
     */
    public ArrayList<CommandNode> findChildren(String path, byte accessLevel) {
        ArrayList<CommandNode> matches = new ArrayList<CommandNode>();
        for (CommandNode c : this.children) {
            if (c.getAccessLevel() <= accessLevel) {
                if (c.getPattern().matcher(path).matches())
                    matches.add(c);
            }
        }
        return matches;
    }

    public CommandSetNode() {
        this("", "", false);
    }

    public CommandSetNode(String name, String usage, boolean display) {
        super(name, usage, display);
    }


    @Override
    public NavigationCommand createNavigationCommand() {
        return new NavigateToCommandSetCommand(this);
    }

    private CommandSetNode parent;

    private ArrayList<CommandNode> children = new ArrayList<CommandNode>();

    /**
     * Names come back in child insertion order.
     */
    public ArrayList<String> childNames() {
        ArrayList<String> names = new ArrayList<String>();
        for (CommandNode n : this.children) {
            names.add(n.getName());
        }
        return names;
    }

    protected static final Logger logger = Logger.getLogger(CommandSetNode.class);
}
