package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * File selectors, references resolved through a context, symbols written and read back, and a
 * lookup condition.
 */
class CoreSelectorsTest {

	@TempDir
	Path dir;

	private static ConfigEntry entry(final String name, final String value) {
		final ConfigEntry e = new ConfigEntry();
		e.setName(name);
		e.setValue(value);
		return e;
	}

	/**
	 * A zero-filled file of the given size in the temporary directory.
	 */
	private File fileOf(final String name, final int size) throws IOException {
		return Files.write(this.dir.resolve(name), new byte[size]).toFile();
	}

	@Test
	void sizeSelectorKeepsFilesAccordingToValueUnitsAndWhen() throws IOException {
		final SizeSelector selector = new SizeSelector();
		// "more" than 1 Ki, that is 1024 bytes: 2000 is kept, 500 is not, and exactly 1024 is not
		// either.
		selector.setSlots(new ConfigEntry[] {entry("when", "more"), entry("units", "Ki"), entry("value", "1")});
		assertTrue(selector.handle(null, "big", fileOf("big", 2000)));
		assertFalse(selector.handle(null, "small", fileOf("small", 500)));
		assertFalse(selector.handle(null, "exact", fileOf("exact", 1024)));
		// A directory is kept whatever its size.
		assertTrue(selector.handle(null, "dir", this.dir.toFile()));
	}

	@Test
	void sizeSelectorWithoutValueFailsValidation() throws IOException {
		final SizeSelector selector = new SizeSelector();
		// Units without a value are accepted here; the selector fails only when it handles a file.
		selector.setSlots(new ConfigEntry[] {entry("units", "M")});
		final File file = fileOf("f", 10);
		assertThrows(CommandException.class, () -> selector.handle(null, "f", file));
	}

	@Test
	void referenceIsResolvedThroughTheContextAndCyclesAreRefused() {
		final CommandContext context = new CommandContext();
		final SizeSelector target = new SizeSelector();
		final SizeSelector ref = new SizeSelector();
		ref.setProject(context);
		ref.setRefid("sizes");
		// Registered after setRefid, so the lookup happens only when the element is asked for.
		context.addReference("sizes", target);
		assertSame(target, ref.getReferencedElement());

		final SizeSelector loop = new SizeSelector();
		loop.setProject(context);
		loop.setRefid("loop");
		// An element that refers to itself is refused as a cycle.
		context.addReference("loop", loop);
		assertThrows(CommandException.class, loop::getReferencedElement);

		final SizeSelector missing = new SizeSelector();
		missing.setProject(context);
		missing.setRefid("none");
		// An id with nothing registered is refused as well.
		assertThrows(CommandException.class, missing::getReferencedElement);
	}

	@Test
	void symbolsReadBackResolveTheSameNameToTheSameIndex() throws IOException {
		final DataWriter out = new DataWriter();
		for (final String name : new String[] {"alpha", "beta", "alpha"}) {
			final Symbol s = new Symbol();
			s.m_name = name;
			// All three are written with index 999, yet after reading only which indexes are equal
			// is checked.
			s.index = 999;
			s.flags = Symbol.LOCAL;
			s.writeTo(out);
		}
		final ByteReader in = new ByteReader(out.getData());
		final Symbol a = new Symbol();
		final Symbol b = new Symbol();
		final Symbol c = new Symbol();
		a.readFrom(in);
		b.readFrom(in);
		c.readFrom(in);
		assertEquals("beta", b.m_name);
		assertEquals(Symbol.LOCAL, c.flags);
		// The repeated name reads back with the index of its first use.
		assertEquals(a.index, c.index);
		assertTrue(a.index != b.index);
	}

	@Test
	void lookupConditionHoldsOnlyForNamesOutsideTheSession() {
		final DataSink session = new DataSink() {
			@Override
			public Collection<String> getNames() {
				return Arrays.asList("hp", "mp");
			}

			@Override
			public Object getKey() {
				return this;
			}

			@Override
			public void accept(final DataValue value) {
				// the session reads no data value here
			}

			@Override
			public void addChild(final BaseFileSet task) {
				// nor any task
			}
		};
		// A name the session holds fails the condition; a name it lacks satisfies it.
		assertFalse(new LookupCondition(session, "hp").isSatisfied());
		assertTrue(new LookupCondition(session, "range").isSatisfied());
	}
}
