package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.jupiter.api.Test;
import org.xml.sax.AttributeList;
import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.LocatorImpl;

/**
 * A build file read through the element handlers gives data values that configure what they
 * wrap, and a tree of tasks in the scope it is read in.
 */
@SuppressWarnings("deprecation")
class BuildFileReadTest {

	public static class Greeting {
		String name;
		int count;
		/**
		 * The text starts as "" so that appends never begin with "null".
		 */
		String text = "";
		final List<Part> parts = new ArrayList<Part>();

		public void setName(final String name) {
			this.name = name;
		}

		public void setCount(final int count) {
			this.count = count;
		}

		/**
		 * Character data may arrive in more than one call, so each call appends.
		 */
		public void addText(final String text) {
			this.text += text;
		}

		/**
		 * Each nested <part> calls this once, and the part is kept in parts.
		 */
		public Part createPart() {
			final Part part = new Part();
			this.parts.add(part);
			return part;
		}
	}

	public static class Part {
	}

	/**
	 * This scope collects the data values and tasks read into it, and it is its own key.
	 */
	static final class Scope implements DataSink {
		final List<DataValue> values = new ArrayList<DataValue>();
		final List<BaseFileSet> tasks = new ArrayList<BaseFileSet>();

		public Collection<String> getNames() {
			return Collections.emptyList();
		}

		public Object getKey() {
			return this;
		}

		public void accept(final DataValue value) {
			this.values.add(value);
		}

		public void addChild(final BaseFileSet task) {
			this.tasks.add(task);
		}
	}

	@Test
	void dataTypeReadThroughSaxConfiguresItsValue() throws Exception {
		final CommandContext context = new CommandContext();
		context.setProperty("who", "world");
		// This registers "greeting" in the empty namespace as the type Greeting.
		Project.getInstance(context).define("", "greeting", Greeting.class);
		final Scope scope = new Scope();
		// The SAX1 Parser is what BuildParseState takes, which is why the class suppresses
		// deprecation warnings.
		final Parser parser = SAXParserFactory.newInstance().newSAXParser().getParser();
		final BuildParseState reading = new BuildParseState(context, parser);
		// The handler is not stored. The parse still has to reach its startElement through
		// reading.
		new DataHandlerBase(reading, null) {
			@Override
			public void startElement(final String name, final AttributeList attributes) throws org.xml.sax.SAXParseException {
				new DataTypeHandler(reading, this, scope).startDataType(name, attributes);
			}
		};
		// ${who} expands from the context property to "world". The id "g" registers the value as a
		// reference.
		parser.parse(new InputSource(new StringReader("<greeting id=\"g\" name=\"${who}\" count=\"3\">hello<part/></greeting>")));

		assertEquals(1, scope.values.size());
		final DataValue value = scope.values.get(0);
		// Attributes, text and parts are applied only by configure, so the checks on greeting must
		// follow it.
		value.configure(context);
		final Greeting greeting = (Greeting) value.getElement();
		assertEquals("world", greeting.name);
		assertEquals(3, greeting.count);
		assertEquals("hello", greeting.text);
		assertSame(greeting, context.getReference("g"));
		assertEquals(1, greeting.parts.size());
		assertEquals("part", value.getChildren().nextElement().getTag());
	}

	/** A task that takes nested tasks. */
	static final class Holder extends BaseFileSet implements NodeContainer {
		final List<BaseFileSet> nodes = new ArrayList<BaseFileSet>();

		public void addNode(final BaseFileSet node) {
			this.nodes.add(node);
		}
	}

	@Test
	void aTaskNestedInAContainerIsReadIntoItsDataValue() throws Exception {
		final CommandContext context = new CommandContext();
		final Parser parser = SAXParserFactory.newInstance().newSAXParser().getParser();
		final BuildParseState reading = new BuildParseState(context, parser);
		final Holder holder = new Holder();
		final DataValue holderValue = new DataValue(holder, "holder");
		new DataHandlerBase(reading, null) {
			@Override
			public void startElement(final String name, final AttributeList attributes) {
				// Each element becomes a task in holder and a child of holderValue.
				new ChildElementHandler(reading, this, holder, holderValue, new Scope()).openElement(name, attributes);
			}
		};
		parser.parse(new InputSource(new StringReader("<echo message=\"hi\">text</echo>")));

		assertEquals(1, holder.nodes.size());
		final DataValue echo = holderValue.getChildren().nextElement();
		assertSame(holder.nodes.get(0), echo.getElement());
		// Without configure, the attribute and the text stay in the DataValue as read.
		assertEquals("hi", echo.getAttributes2().get("message"));
		assertEquals("text", echo.getCharacters().toString());
	}

	@Test
	void nestedTasksBuildATreeInTheScope() {
		final CommandContext context = new CommandContext();
		final Scope scope = new Scope();
		final ParseContext parsing = new ParseContext();
		// startElement needs the document info, the current container and a locator set
		// beforehand.
		parsing.setDocumentInfo(context);
		parsing.setCurrentContainer(scope);
		parsing.setLocator(new LocatorImpl());
		final AntTaskHandler handler = new AntTaskHandler();

		final AttributesImpl outer = new AttributesImpl();
		outer.addAttribute("", "id", "id", "CDATA", "build");
		// The prefix "x" is mapped before the element starts, so "x:copy" resolves to
		// "urn:tools:copy".
		outer.addAttribute("", "ant-type", "ant-type", "CDATA", "x:copy");
		parsing.startPrefixMapping("x", "urn:tools");
		handler.startElement("", "target", "target", outer, parsing);
		final AttributesImpl inner = new AttributesImpl();
		inner.addAttribute("", "message", "message", "CDATA", "hi");
		handler.startElement("", "echo", "echo", inner, parsing);
		handler.characters("text".toCharArray(), 0, 4, parsing);
		handler.endElement("", "echo", parsing);
		handler.endElement("", "target", parsing);

		assertEquals(1, scope.tasks.size());
		final ProjectElement target = (ProjectElement) scope.tasks.get(0);
		assertSame(target, context.getReference("build"));
		assertEquals("urn:tools:copy", target.getDataValue().getAntType());
		assertEquals(1, target.getChildren().size());
		final ProjectElement echo = target.getChildren().get(0);
		assertEquals("echo", echo.getNodeId());
		// The nested echo gets the outer scope, not its target.
		assertSame(scope, echo.getScope());
		final DataValue echoValue = target.getDataValue().getChildren().nextElement();
		assertSame(echo, echoValue.getElement());
		assertEquals("hi", echoValue.getAttributes2().get("message"));
		assertEquals("text", echoValue.getCharacters().toString());
		// Once both elements are closed, no element remains current.
		assertTrue(parsing.currentElement() == null);
	}
}
