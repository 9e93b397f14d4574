package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A defining task loads with its library's loader until it is given a class path; tasks naming the
 * same class path reference share one loader in the context.
 */
class TaskClassLoaderTest {

	@Test
	void tasksOfOneClassPathReferenceShareTheirLoader(@TempDir final File dir) {
		final CommandContext context = new CommandContext();
		context.addReference("libs", new ClassPath(context, dir.getAbsolutePath()));
		final ReverseLoaderProject first = new ReverseLoaderProject() {
		};
		first.setProject(context);
		final ClassLoader library = new ClassLoader() {
		};
		first.setDefaultClassLoader(library);
		// With no class path reference given, createLoader hands back the default loader
		// unchanged.
		assertSame(library, first.createLoader());

		// Passing the reference to logMessage gives the task its class path.
		first.logMessage(new Reference("libs"));
		final ClassLoader loader = first.createLoader();
		assertTrue(loader instanceof ProjectClassLoader);
		// Compared as absolute files, since a URL path and a platform path can be spelled
		// differently.
		assertEquals(dir.getAbsolutePath(), new File(((ProjectClassLoader) loader).getURLs()[0].getPath()).getAbsolutePath());
		// The loader's key in the context is "classpath.loader." plus the reference id.
		assertEquals("classpath.loader.libs", first.getClasspathString());

		final ReverseLoaderProject second = new ReverseLoaderProject() {
		};
		second.setProject(context);
		second.logMessage(new Reference("libs"));
		// A second task naming "libs" in the same context gets the very same loader instance.
		assertSame(loader, second.createLoader());
	}
}
