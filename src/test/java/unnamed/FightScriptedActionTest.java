package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * A scripted action message reads the fields in the layout the README gives, and the request made
 * from it runs the script its environment names.
 */
class FightScriptedActionTest {

	@Test
	void aScriptedActionMessageReadsItsFieldsAndItsRequestRunsTheNamedScript() {
		final byte[] parameters = "a=1".getBytes(StandardCharsets.UTF_8);
		// 23 bytes come before the parameters (1 + 4 + 8 + 8 + 2) and 18 after them (4 x 4 + 2).
		final ByteBuffer buffer = ByteBuffer.allocate(23 + parameters.length + 18);
		// Event type, action id, caster id, target id.
		buffer.put((byte) 3).putInt(77).putLong(10L).putLong(20L);
		// A short byte count, then the UTF-8 bytes of the parameters.
		buffer.putShort((short) parameters.length).put(parameters);
		// Flags, duration, then x and y as ints and z as a short.
		buffer.putInt(5).putInt(1500).putInt(4).putInt(-2).putShort((short) 1);

		final Message6200 message = new Message6200();
		assertTrue(message.decode(buffer.array()));
		assertEquals(3, message.getEvent().getType());
		assertEquals(77, message.getActionId());
		assertEquals(10L, message.getCasterId());
		assertEquals(20L, message.getTargetId());
		assertEquals("a=1", message.getActionParameters());
		assertEquals(5, message.getActionFlags());
		assertEquals(1500, message.getDuration());
		assertEquals(4, message.getPosition().getX());
		assertEquals(-2, message.getPosition().getY());
		assertEquals(1, message.getPosition().getZ());

		final ActionRequest request = new ActionRequest(message.getActionId(), message.getEvent().getType(),
				message.getCasterId(), message.getTargetId(), message.getActionParameters(), message.getActionFlags());
		// Script id 0 falls back to the request's action id 77; a nonzero id such as 12 is kept.
		assertEquals(77, ScriptEnvironments.getInstance().createScriptEnvironment(0, request).getScriptId());
		assertEquals(12, ScriptEnvironments.getInstance().createScriptEnvironment(12, request).getScriptId());
	}
}
