/*
 * Checks the count FileUtils.readFully returns when its stream runs out before the requested
 * length.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class FileUtilsTest {

	@Test
	void readFullyCountsTheBytesReadWhenTheStreamEndsEarly() throws IOException {
		final byte[] dst = new byte[8];
		assertEquals(3, FileUtils.readFully(new ByteArrayInputStream(new byte[] { 1, 2, 3 }), dst, 0, 8));
		// An empty stream gives 0 here, not a negative end-of-stream value.
		assertEquals(0, FileUtils.readFully(new ByteArrayInputStream(new byte[0]), dst, 0, 8));
	}
}
