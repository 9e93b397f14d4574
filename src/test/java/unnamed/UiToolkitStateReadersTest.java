package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class UiToolkitStateReadersTest {

	@Test
	void versionedReaderCommitsWhatItReadOnlyOnCommit() {
		final StateHolder holder = new StateHolder();
		final StateCopier copier = new StateCopier(holder);
		final ByteBuffer buffer = ByteBuffer.allocate(8).putInt(12).putInt(-7);
		buffer.flip();

		// Version 1 reads two ints and holds them back: the holder is unchanged until commit.
		assertTrue(copier.readVersioned(buffer, 1));
		assertEquals(0, holder.valueA);
		copier.commit();
		assertEquals(12, holder.valueA);
		assertEquals(-7, holder.valueB);
		// Version 1 carries no third value, so valueC keeps its default.
		assertEquals(0, holder.valueC);
	}

	@Test
	void versionedReaderRefusesVersionsItDoesNotKnow() {
		final StateCopier copier = new StateCopier(new StateHolder());
		final ByteBuffer buffer = ByteBuffer.allocate(8);

		// An unknown version reads nothing: the buffer position stays at 0.
		assertFalse(copier.readVersioned(buffer, 0));
		assertFalse(copier.readVersioned(buffer, 313));
		assertEquals(0, buffer.position());
	}

	@Test
	void checkBoxTellsItsListenerEachNewState() {
		final CheckboxOwner box = new CheckboxOwner("debug");
		final List<Boolean> states = new ArrayList<>();
		box.setStateListener(states::add);

		box.setSelected(true);
		box.setSelected(false);
		// The listener is called once for each change, in order.
		assertEquals(List.of(true, false), states);
	}
}
