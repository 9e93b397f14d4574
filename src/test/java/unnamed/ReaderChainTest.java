package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import org.junit.jupiter.api.Test;

class ReaderChainTest {

	private static String readAll(final Reader reader) throws IOException {
		final StringBuilder sb = new StringBuilder();
		// A 4-character buffer forces many reads, so prefixes are checked across read boundaries.
		final char[] buf = new char[4];
		int n;
		while ((n = reader.read(buf, 0, buf.length)) != -1) {
			sb.append(buf, 0, n);
		}
		return sb.toString();
	}

	@Test
	void prefixSettingIsPutBeforeEachLine() throws IOException {
		final ConfigEntry prefix = new ConfigEntry();
		prefix.setName("prefix");
		prefix.setValue("> ");
		final PrefixedReader reader = new PrefixedReader(new StringReader("one\r\ntwo\rthree"));
		reader.setAttributes(new ConfigEntry[] {prefix});
		// "\r\n", "\r" and the last unterminated line each get the prefix, and the line endings
		// are kept as they are.
		assertEquals("> one\r\n> two\r> three", readAll(reader));
	}

	@Test
	void wrappedCopyKeepsThePrefix() throws IOException {
		final PrefixedReader template = new PrefixedReader();
		template.setPrefix("# ");
		// The wrapped reader keeps the template's prefix.
		final Reader chained = template.wrapReader(new StringReader("a\nb\n"));
		assertEquals("# a", new BufferedReader(chained).readLine());
	}
}
