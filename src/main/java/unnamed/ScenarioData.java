/*
 * Holds one ListHolder and passes read, write, clear and size straight to it. Decoding data older
 * than version 1 goes through a ListStateCopier, which reads the old format and copies it into
 * this object. toString builds an indented text dump through appendTo.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ScenarioData extends DefaultRendererBase implements BufferDecoder {
	public final ListHolder scenarioManager = new ListHolder();
	/** The scenario manager under the name the version copier uses. */
	public final ListHolder listHolder = scenarioManager;

	/**
	 * Built once with this object as its target and returned on every getPlaceholder call.
	 */
	private final PartBufferCodec serializer = new DefaultSerializer2(this);

	@Override
	public PartBufferCodec getPlaceholder() {
		return serializer;
	}

	@Override
	public boolean read(final ByteBuffer in) {
		if (!scenarioManager.read(in)) { return false; }
		return true;
	}

	@Override
	public boolean write(final ByteBuffer out) {
		if (!scenarioManager.write(out)) { return false; }
		return true;
	}

	@Override
	public void clear() {
		scenarioManager.clear();
	}

	@Override
	public boolean decode(final ByteBuffer in, final int version) {
		if (version < 1) {
			// older versions go through a converter
			final ListStateCopier serializer = new ListStateCopier(this);
			// The copy into this object runs only if the versioned read succeeds; on failure
			// nothing is copied and false is returned.
			if (serializer.readVersioned(in, version)) {
				serializer.copyToTarget();
				return true;
			} else {
				return false;
			}
		} else {
			return write(in);
		}
	}

	@Override
	public int size() {
		int size = 0;
		size += scenarioManager.size();
		return size;
	}

	@Override
	public final String toString() {
		final StringBuilder builder = new StringBuilder();
		appendTo(builder, "");
		return builder.toString();
	}

	/**
	 * The holder's output is indented by two more spaces than the prompt, so appendTo(b, "")
	 * writes "scenarioManager=...\n" and then the holder's lines prefixed with two spaces.
	 */
	public final void appendTo(final StringBuilder builder, final String prompt) {
		builder
						.append(prompt)
						.append("scenarioManager")
						.append("=...\n");
		scenarioManager.appendTo(builder, prompt + "  ");
	}

}
