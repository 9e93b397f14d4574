package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a command tree into a command set:
 * <pre>
 * &lt;commands&gt;
 *   &lt;commandSet name="fight" usage="" display="true" level="0"&gt;
 *     &lt;command name="giveup" usage="" class="...GiveUpCommand" display="true" level="0"/&gt;
 *     &lt;command name="g" class="...GuildMessageCommand" arguments="line"/&gt;
 *   &lt;/commandSet&gt;
 * &lt;/commands&gt;
 * </pre>
 * A command's class is a NavigationCommand with a public constructor without arguments. Display
 * defaults to true and level to 0. With arguments="line" the command takes the rest of the typed
 * line as its one argument. A command whose class can't be built is skipped and logged.
 */
public class XmlCommandHandler extends DefaultHandler {
    private static final Logger logger = Logger.getLogger(XmlCommandHandler.class);

    private final Deque<CommandSetNode> sets = new ArrayDeque<CommandSetNode>();

    /**
     * The root stays at the bottom of the stack; endElement never pops it.
     */
    public XmlCommandHandler(CommandSetNode root) {
        this.sets.push(root);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // Parsers set qName or localName depending on their namespace settings; whichever is set
        // is used.
        String element = qName.isEmpty() ? localName : qName;
        if ("commandSet".equalsIgnoreCase(element)) {
            CommandSetNode set = new CommandSetNode(attributes.getValue("name"), value(attributes, "usage", ""), display(attributes));
            set.setAccessLevel(level(attributes));
            // The set is added to the current set, then pushed, so what follows goes into it until
            // its end tag.
            add(set);
            set.setParent(this.sets.peek());
            this.sets.push(set);
        } else if ("command".equalsIgnoreCase(element)) {
            String className = attributes.getValue("class");
            NavigationCommand command = create(className);
            if (command == null) {
                // A command that can't be built adds no node; the rest of the file is still read.
                return;
            }
            CommandNode node = new CommandNode(attributes.getValue("name"), value(attributes, "usage", ""), command, display(attributes));
            node.setAccessLevel(level(attributes));
            // Only the exact, case-sensitive text "line" turns this on.
            node.setArgumentsAsLine("line".equals(attributes.getValue("arguments")));
            add(node);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String element = qName.isEmpty() ? localName : qName;
        // size > 1 keeps the root on the stack even when end tags outnumber start tags.
        if ("commandSet".equalsIgnoreCase(element) && this.sets.size() > 1) {
            this.sets.pop();
        }
    }

    private void add(CommandNode node) {
        this.sets.peek().addChild(node);
    }

    private static NavigationCommand create(String className) {
        try {
            // A class that isn't a NavigationCommand fails the cast, and a missing class attribute
            // fails forName; both are caught below. LinkageError covers class initialisation
            // failures.
            return (NavigationCommand)Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception | LinkageError e) {
            logger.error("Impossible de creer la commande " + className, e);
            return null;
        }
    }

    private static String value(Attributes attributes, String name, String defaultValue) {
        String value = attributes.getValue(name);
        return value == null ? defaultValue : value;
    }

    private static boolean display(Attributes attributes) {
        return Boolean.parseBoolean(value(attributes, "display", "true"));
    }

    private static byte level(Attributes attributes) {
        // A level outside -128..127, or not a number, throws NumberFormatException out of the
        // parse.
        return Byte.parseByte(value(attributes, "level", "0"));
    }
}
