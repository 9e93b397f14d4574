package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a dialog definition (XUL) into a tree of XmlNode: one node per element with its
 * attributes, text kept as text nodes. Attribute values and texts go through the translators
 * given, in order, before they are stored.
 */
public class XulParser extends DefaultHandler {
    private InputStream input;
    private TextTranslator[] translators = new TextTranslator[0];
    private final ArrayDeque<XmlNode> stack = new ArrayDeque<XmlNode>();
    private final StringBuilder text = new StringBuilder();
    private XmlNode root;

    public void setInput(final InputStream input) {
        this.input = input;
    }

    /**
     * Parses the input and makes the tree the source of the store.
     */
    public void parse(final ObservableVariableStore store, final TextTranslator[] translators) throws IOException, SAXException {
        // Null translators means none: texts are stored as read.
        this.translators = translators == null ? new TextTranslator[0] : translators;
        // State left from an earlier parse is cleared, so the parser can be used again.
        stack.clear();
        text.setLength(0);
        root = null;
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(input, this);
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
        // Reached only when the parse succeeds; a failed parse leaves the store's source as it
        // was.
        store.setSource(root);
    }

    public void close() throws IOException {
        if (input != null) {
            input.close();
            // Cleared so that a second close does nothing.
            input = null;
        }
    }

    private String translate(final String value) {
        String result = value;
        // Each translator gets the previous one's output, so their order matters.
        for (final TextTranslator translator : translators) {
            result = translator.translate(result);
        }
        return result;
    }

    private void flushText() {
        // Text is trimmed, and text that is only white space adds no node.
        final String value = text.toString().trim();
        text.setLength(0);
        if (value.length() != 0 && !stack.isEmpty()) {
            stack.peek().addChild(new XmlNode(XmlNode.TEXT_NODE_NAME, translate(value)));
        }
    }

    @Override
    public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) {
        // Text is flushed first, so text before a child stays ahead of it among the parent's
        // children.
        flushText();
        final XmlNode node = new XmlNode(qName, null);
        final ArrayList<XmlAttribute> attrs = new ArrayList<XmlAttribute>(attributes.getLength());
        for (int i = 0; i < attributes.getLength(); i++) {
            attrs.add(new XmlAttribute(attributes.getQName(i), translate(attributes.getValue(i))));
        }
        node.addAttributes(attrs);
        if (stack.isEmpty()) {
            root = node;
        } else {
            stack.peek().addChild(node);
        }
        stack.push(node);
    }

    @Override
    public void characters(final char[] ch, final int start, final int length) {
        // The parser may deliver one text in several chunks; they are joined and added as one node
        // at the next tag.
        text.append(ch, start, length);
    }

    @Override
    public void endElement(final String uri, final String localName, final String qName) {
        flushText();
        stack.pop();
    }
}
