package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileSelectorsTest {

	@TempDir
	Path dir;

	private File write(final String relative, final String text) throws IOException {
		final Path p = dir.resolve(relative);
		Files.createDirectories(p.getParent());
		// The text is encoded as UTF-8 so the file's bytes do not depend on the platform's default
		// charset.
		Files.write(p, text.getBytes("UTF-8"));
		return p.toFile();
	}

	private static TypeFilter type(final String type) {
		final TypeFilter t = new TypeFilter();
		t.setType(type);
		return t;
	}

	private static NameFilter name(final String pattern) {
		final NameFilter n = new NameFilter();
		n.setName(pattern);
		return n;
	}

	@Test
	void containersCombineTheirSelectors() throws IOException {
		final File lua = write("scripts/a.lua", "x");
		final File base = dir.toFile();
		final AndFileSelector and = new AndFileSelector();
		and.add(type("file"));
		and.add(name("**/*.lua"));
		assertTrue(and.handle(base, "scripts/a.lua", lua));
		// The directory fails the "file" type, so the AND fails even though its path could match.
		assertFalse(and.handle(base, "scripts", lua.getParentFile()));

		final OrFileSelector or = new OrFileSelector();
		or.add(type("dir"));
		or.add(name("*.txt"));
		assertFalse(or.handle(base, "scripts/a.lua", lua));

		// This filter inverts its one child: the .lua file that matches is rejected.
		final ComparatorFilter not = new ComparatorFilter(name("**/*.lua"));
		assertFalse(not.handle(base, "scripts/a.lua", lua));

		final MajoritySelector majority = new MajoritySelector();
		majority.add(type("file"));
		majority.add(name("*.txt"));
		// One of the two children passes; that 1 to 1 tie is accepted by default and rejected once
		// ties are disallowed.
		assertTrue(majority.handle(base, "scripts/a.lua", lua));
		majority.setAllowtie(false);
		assertFalse(majority.handle(base, "scripts/a.lua", lua));
	}

	@Test
	void notAndSelectRefuseTooManyChildren() throws IOException {
		final File f = write("a.txt", "x");
		final ComparatorFilter not = new ComparatorFilter();
		not.add(type("file"));
		not.add(type("dir"));
		// Too many children are refused when the file is checked, not when they are added.
		assertThrows(CommandException.class, () -> not.handle(dir.toFile(), "a.txt", f));
		final SelectorFilter select = new SelectorFilter();
		select.add(type("file"));
		select.add(type("dir"));
		assertThrows(CommandException.class, () -> select.handle(dir.toFile(), "a.txt", f));
	}

	@Test
	void selectFollowsItsIfAndUnlessProperties() throws IOException {
		final File f = write("a.txt", "x");
		final CommandContext context = new CommandContext();
		final SelectorFilter select = new SelectorFilter();
		select.setProject(context);
		select.add(type("file"));
		select.setIf("with.files");
		// With the "if" property unset, select rejects; once it is set, select passes; a set
		// "unless" property rejects even while "if" still holds.
		assertFalse(select.handle(dir.toFile(), "a.txt", f));
		context.setProperty("with.files", "yes");
		assertTrue(select.handle(dir.toFile(), "a.txt", f));
		select.setUnless("skip");
		context.setProperty("skip", "1");
		assertFalse(select.handle(dir.toFile(), "a.txt", f));
	}

	@Test
	void filenamePatternsMatchRelativePaths() throws IOException {
		final File f = write("a/b/x.lua", "x");
		final File base = dir.toFile();
		assertTrue(name("**/*.lua").handle(base, "a/b/x.lua", f));
		assertTrue(name("a/").handle(base, "a/b/x.lua", f));
		assertFalse(name("*.lua").handle(base, "a/b/x.lua", f));
		// "x.lu?c" needs one more character than "x.lua" has.
		assertFalse(name("**/x.lu?c").handle(base, "a/b/x.lua", f));
		final NameFilter negated = name("**/*.lua");
		negated.setNegate(true);
		assertFalse(negated.handle(base, "a/b/x.lua", f));
		final NameFilter none = new NameFilter();
		// A name filter without a pattern throws instead of matching nothing.
		assertThrows(CommandException.class, () -> none.handle(base, "a/b/x.lua", f));
	}

	@Test
	void depthCountsDirectoriesBelowTheBase() throws IOException {
		final File f = write("a/b/x.lua", "x");
		final DepthFilter depth = new DepthFilter();
		depth.setMin(1);
		depth.setMax(2);
		// a/b/x.lua lies 2 directories below the base, inside 1 to 2; x.lua lies at 0, under the
		// minimum; a maximum of 1 rejects depth 2. A filter with no bound set throws.
		assertTrue(depth.handle(dir.toFile(), "a/b/x.lua", f));
		assertFalse(depth.handle(dir.toFile(), "x.lua", f));
		final DepthFilter shallow = new DepthFilter();
		shallow.setMax(1);
		assertFalse(shallow.handle(dir.toFile(), "a/b/x.lua", f));
		assertThrows(CommandException.class, () -> new DepthFilter().handle(dir.toFile(), "x.lua", f));
	}

	@Test
	void containsReadsTheText() throws IOException {
		final File f = write("a.txt", "first line\nHello  World\n");
		final ContainsFilter exact = new ContainsFilter();
		exact.setText("hello world");
		// The file holds "Hello  World" with two spaces, so a case-sensitive search with exact
		// whitespace fails.
		assertFalse(exact.handle(dir.toFile(), "a.txt", f));
		final ContainsFilter loose = new ContainsFilter();
		loose.setText("hello world");
		loose.setCasesensitive(false);
		loose.setIgnorewhitespace(true);
		assertTrue(loose.handle(dir.toFile(), "a.txt", f));
	}

	@Test
	void dateComparesLastModifiedWithinGranularity() throws IOException {
		final File f = write("a.txt", "x");
		// The file system must accept the time, or every comparison below would be meaningless.
		assertTrue(f.setLastModified(1_000_000_000_000L));
		final SizeFilter before = new SizeFilter();
		// The file is 5000 ms older than this time.
		before.setMillis(1_000_000_005_000L);
		before.setWhen("before");
		assertTrue(before.handle(dir.toFile(), "a.txt", f));
		final SizeFilter equal = new SizeFilter();
		equal.setMillis(1_000_000_000_500L);
		// A 500 ms difference counts as equal under the default granularity but not under 100 ms.
		assertTrue(equal.handle(dir.toFile(), "a.txt", f));
		equal.setGranularity(100);
		assertFalse(equal.handle(dir.toFile(), "a.txt", f));
		final SizeFilter bad = new SizeFilter();
		bad.setDatetime("not a date");
		// An unparsable date throws only when a file is checked.
		assertThrows(CommandException.class, () -> bad.handle(dir.toFile(), "a.txt", f));
	}
}
