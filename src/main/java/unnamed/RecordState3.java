package unnamed;

import java.util.ArrayList;

/**
 * A versioned record as RecordReader fills it: a flag byte, its persistent data blocks and its
 * typed header.
 */
public class RecordState3 {
	byte flags;
	final ArrayList<PersistentDataBlock> entries = new ArrayList<>();
	/**
	 * Null until the reader sets it, while entries starts empty and is never null.
	 */
	TypedRecord2 header;
}
