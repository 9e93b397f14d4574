package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ValidatorTreeTest {

	@TempDir
	Path dir;

	@Test
	void referenceNodeAnswersWithItsTargetsChildren() {
		final CommandContext context = new CommandContext();
		final CompositeNode target = new CompositeNode(new ObjectValidator[] {new ReadableFileValidator()});
		context.addReference("target", target);
		final CompositeNode ref = new CompositeNode();
		ref.setProject(context);
		ref.setRefid("target");
		// A node with a refid answers with the target's child count, not its own.
		assertEquals(1, ref.childCount());
		// A reference node takes no children of its own.
		assertThrows(CommandException.class, () -> ref.addChild(new ReadableFileValidator()));
	}

	@Test
	void referenceCycleIsRefused() {
		final CommandContext context = new CommandContext();
		final CompositeNode a = new CompositeNode();
		final CompositeNode b = new CompositeNode();
		a.setProject(context);
		b.setProject(context);
		a.setRefid("b");
		b.setRefid("a");
		context.addReference("a", a);
		context.addReference("b", b);
		// Each node refers to the other. The lookup must throw rather than follow the loop
		// forever.
		assertThrows(CommandException.class, a::hasChildren);
	}

	@Test
	void readableValidatorLooksAtTheResourcesFile() throws IOException {
		final File f = Files.write(dir.resolve("a.txt"), new byte[] {1}).toFile();
		final FileProvider provider = () -> f;
		final FileResource withFile = new FileResource() {
			@Override
			public <T> T getComponent(final Class<T> type) {
				// The validator reaches the file only through a FileProvider component.
				return type == FileProvider.class ? type.cast(provider) : null;
			}
		};
		final FileResource without = new FileResource() {
			@Override
			public <T> T getComponent(final Class<T> type) {
				return null;
			}
		};
		final ReadableFileValidator validator = new ReadableFileValidator();
		assertTrue(validator.checkComponent(withFile));
		// A resource without a FileProvider fails the check.
		assertFalse(validator.checkComponent(without));
	}
}
