package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens data streams over the streams it is given, for writing (openWriter) and reading
 * (openReader), with hooks for when it opens and closes. It keeps one data output and one data
 * input, which a subclass points at each new stream instead of building new ones.
 */
public abstract class StreamCodec {

	/** A data output whose underlying stream can be changed. */
	public static class RetargetableDataOutput extends DataOutputStream {

		public RetargetableDataOutput() {
			// No stream yet; setOutput must be called before the first write.
			super(null);
		}

		/** Writes go to that stream from now on; the count of bytes written starts again. */
		public void setOutput(final OutputStream output) {
			// out and written are protected fields of DataOutputStream; resetting written makes
			// size() count from the new stream.
			this.out = output;
			this.written = 0;
		}
	}

	/** A data input whose underlying stream can be changed. */
	public static class RetargetableDataInput extends DataInputStream {

		public RetargetableDataInput() {
			// No stream yet; setInput must be called before the first read.
			super(null);
		}

		/** Reads come from that stream from now on. */
		public void setInput(final InputStream input) {
			this.in = input;
		}
	}

	/**
	 * Made once and reused: each open repoints these instead of allocating new ones.
	 */
	protected final RetargetableDataOutput dataOutput = new RetargetableDataOutput();
	protected final RetargetableDataInput dataInput = new RetargetableDataInput();

	/** A data output writing to the stream. */
	public abstract DataOutputStream openWriter(OutputStream output);

	/** A data input reading the file's stream. */
	public abstract DataInputStream openReader(FileInputStream input);

	/** Called when the codec is opened. */
	public abstract void onOpen();

	/** Called when the codec is closed. */
	public abstract void onClose();
}
