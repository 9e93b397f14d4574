/*
 * Reads a versioned record of four inventory lists into a private snapshot, then copies that
 * snapshot over the target container's lists. readVersioned picks the branch whose range holds the
 * stored version and runs one check or decode step for it. It then calls every later onV hook in
 * ascending order, so each upgrade step between the stored layout and the newest one gets a chance
 * to run. Callers are expected to call readVersioned first and copyToTarget only after it returns
 * true, since the snapshot holds decoded data only after a successful read.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * (use readVersioned to read a version)
 */
final class StateCopier4
{
	/**
	 * Every readRelease method decodes into this snapshot rather than the container, so a read
	 * that fails midway does not touch the container's lists.
	 */
	private final ChannelSnapshot snapshot;
	final InventoryContainer target;

	/**
	 * Creates an empty snapshot; the container is only written in copyToTarget.
	 */
	StateCopier4(InventoryContainer theClass)
	{
		this.target = theClass;
		snapshot = new ChannelSnapshot();
	}

	/** Copie les données enregistrées dans la classe cible */
	public void copyToTarget()
	{
		// Each of the four lists is cleared and then refilled from the snapshot, so the target
		// ends with exactly the snapshot's elements. ensureCapacity sizes the backing array once
		// before addAll, and the element references are shared between snapshot and target rather
		// than copied.
		target.inventoryHandler.firstSection.entries.clear();
		target.inventoryHandler.firstSection.entries.ensureCapacity(snapshot.firstSection.entries.size());
		target.inventoryHandler.firstSection.entries.addAll(snapshot.firstSection.entries);
		target.inventoryHandler.secondSection.values.clear();
		target.inventoryHandler.secondSection.values.ensureCapacity(snapshot.secondSection.values.size());
		target.inventoryHandler.secondSection.values.addAll(snapshot.secondSection.values);
		target.inventoryHandler.thirdSection.entries.clear();
		target.inventoryHandler.thirdSection.entries.ensureCapacity(snapshot.thirdSection.entries.size());
		target.inventoryHandler.thirdSection.entries.addAll(snapshot.thirdSection.entries);
		target.inventoryHandler.fourthSection.entries.clear();
		target.inventoryHandler.fourthSection.entries.ensureCapacity(snapshot.fourthSection.entries.size());
		target.inventoryHandler.fourthSection.entries.addAll(snapshot.fourthSection.entries);
	}

	/**
	 * Returns true without reading the buffer, so a version-0 read consumes no bytes and always
	 * reaches onStart.
	 */
	private boolean checkStart(ByteBuffer byteBuffer)
	{
		return true;
	}

	/**
	 * Like the other checkRelease methods, this accepts any buffer without reading it, so versions
	 * below 10001 run hooks only and decode nothing into the snapshot.
	 */
	private boolean checkRelease313(ByteBuffer byteBuffer)
	{
		return true;
	}

	private boolean checkRelease314(ByteBuffer byteBuffer)
	{
		return true;
	}

	private boolean checkRelease315(ByteBuffer byteBuffer)
	{
		return true;
	}

	private boolean checkRelease10001(ByteBuffer byteBuffer)
	{
		return true;
	}

	// readReleaseXX: lit la release numéro XX
	private boolean readRelease10001(ByteBuffer byteBuffer)
	{
		// Decodes the snapshot with the 10001 layout; a false result makes readVersioned return
		// false before any hook runs.
		if (!snapshot.decode(byteBuffer, 10001)) return false;
		return true;
	}

	private boolean readRelease10003(ByteBuffer byteBuffer)
	{
		if (!snapshot.decode(byteBuffer, 10003)) return false;
		return true;
	}

	private boolean readRelease10007(ByteBuffer byteBuffer)
	{
		if (!snapshot.decode(byteBuffer, 10007)) return false;
		return true;
	}

	private boolean readRelease10023(ByteBuffer byteBuffer)
	{
		if (!snapshot.decode(byteBuffer, 10023)) return false;
		return true;
	}

	/**
	 * Each readRelease passes its own number as the layout version, which is also the lower bound
	 * of the readVersioned range that calls it.
	 */
	private boolean readRelease10028000(ByteBuffer byteBuffer)
	{
		if (!snapshot.decode(byteBuffer, 10028000)) return false;
		return true;
	}

	private boolean readRelease10029000(ByteBuffer byteBuffer)
	{
		if (!snapshot.decode(byteBuffer, 10029000)) return false;
		return true;
	}

	private boolean readRelease10032001(ByteBuffer byteBuffer)
	{
		if (!snapshot.decode(byteBuffer, 10032001)) return false;
		return true;
	}

	private boolean readRelease10032002(ByteBuffer byteBuffer)
	{
		if (!snapshot.decode(byteBuffer, 10032002)) return false;
		return true;
	}

	private boolean readRelease10032003(ByteBuffer byteBuffer)
	{
		if (!snapshot.decode(byteBuffer, 10032003)) return false;
		return true;
	}

	private boolean readRelease10035004(ByteBuffer byteBuffer)
	{
		if (!snapshot.decode(byteBuffer, 10035004)) return false;
		return true;
	}

	private boolean readRelease10035007(ByteBuffer byteBuffer)
	{
		if (!snapshot.decode(byteBuffer, 10035007)) return false;
		return true;
	}

	// onStart: Appelée au début
	public void onStart()
	{
	}

	// onVXX: Appelée à chaque release (màj)
	public void onV313()
	{
	}

	public void onV314()
	{
	}

	public void onV315()
	{
	}

	public void onV10001()
	{
	}

	public void onV10003()
	{
	}

	public void onV10007()
	{
	}

	public void onV10023()
	{
	}

	public void onV10028000()
	{
	}

	public void onV10029000()
	{
	}

	public void onV10032001()
	{
	}

	public void onV10032002()
	{
	}

	public void onV10032003()
	{
	}

	public void onV10035004()
	{
	}

	public void onV10035007()
	{
	}

	public void onV10036004()
	{
	}

	/**
	 * Ranges are half-open and tested in ascending order, so the first matching upper bound wins.
	 * Example: version 10005 fails the tests below 10003 and matches the test below 10007, so
	 * readRelease10003 decodes the buffer and the hooks from onV10007 to onV10036004 run.
	 */
	public boolean readVersioned(ByteBuffer byteBuffer, int aVersion)
	{
		if (aVersion < 0) return false;

		// Version 0 is the only value below 1; it runs onStart and then all fifteen release hooks.
		if (aVersion < 1)
		{
			if (!checkStart(byteBuffer))
			{
				return false;
			}
			else
			{
				onStart();
				onV313();
				onV314();
				onV315();
				onV10001();
				onV10003();
				onV10007();
				onV10023();
				onV10028000();
				onV10029000();
				onV10032001();
				onV10032002();
				onV10032003();
				onV10035004();
				onV10035007();
				onV10036004();
				return true;
			}
		}
		else if (aVersion < 313)
		{
			// Up to 10001, each branch is named by its upper bound: version 313 skips this test
			// and takes the next one, running checkRelease314 and the hooks from onV314 onward.
			if (!checkRelease313(byteBuffer)) return false;
			onV313();
			onV314();
			onV315();
			onV10001();
			onV10003();
			onV10007();
			onV10023();
			onV10028000();
			onV10029000();
			onV10032001();
			onV10032002();
			onV10032003();
			onV10035004();
			onV10035007();
			onV10036004();
			return true;
		}
		else if (aVersion < 314)
		{
			if (!checkRelease314(byteBuffer)) return false;
			onV314();
			onV315();
			onV10001();
			onV10003();
			onV10007();
			onV10023();
			onV10028000();
			onV10029000();
			onV10032001();
			onV10032002();
			onV10032003();
			onV10035004();
			onV10035007();
			onV10036004();
			return true;
		}
		else if (aVersion < 315)
		{
			if (!checkRelease315(byteBuffer)) return false;
			onV315();
			onV10001();
			onV10003();
			onV10007();
			onV10023();
			onV10028000();
			onV10029000();
			onV10032001();
			onV10032002();
			onV10032003();
			onV10035004();
			onV10035007();
			onV10036004();
			return true;
		}
		else if (aVersion < 10001)
		{
			if (!checkRelease10001(byteBuffer)) return false;
			onV10001();
			onV10003();
			onV10007();
			onV10023();
			onV10028000();
			onV10029000();
			onV10032001();
			onV10032002();
			onV10032003();
			onV10035004();
			onV10035007();
			onV10036004();
			return true;
		}
		else if (aVersion < 10003)
		{
			// From 10001 on, the decode is named by the lower bound: versions 10001 and 10002 read
			// the 10001 layout and start at onV10003.
			if (!readRelease10001(byteBuffer)) return false;
			onV10003();
			onV10007();
			onV10023();
			onV10028000();
			onV10029000();
			onV10032001();
			onV10032002();
			onV10032003();
			onV10035004();
			onV10035007();
			onV10036004();
			return true;
		}
		else if (aVersion < 10007)
		{
			if (!readRelease10003(byteBuffer)) return false;
			onV10007();
			onV10023();
			onV10028000();
			onV10029000();
			onV10032001();
			onV10032002();
			onV10032003();
			onV10035004();
			onV10035007();
			onV10036004();
			return true;
		}
		else if (aVersion < 10023)
		{
			if (!readRelease10007(byteBuffer)) return false;
			onV10023();
			onV10028000();
			onV10029000();
			onV10032001();
			onV10032002();
			onV10032003();
			onV10035004();
			onV10035007();
			onV10036004();
			return true;
		}
		else if (aVersion < 10028000)
		{
			if (!readRelease10023(byteBuffer)) return false;
			onV10028000();
			onV10029000();
			onV10032001();
			onV10032002();
			onV10032003();
			onV10035004();
			onV10035007();
			onV10036004();
			return true;
		}
		else if (aVersion < 10029000)
		{
			if (!readRelease10028000(byteBuffer)) return false;
			onV10029000();
			onV10032001();
			onV10032002();
			onV10032003();
			onV10035004();
			onV10035007();
			onV10036004();
			return true;
		}
		else if (aVersion < 10032001)
		{
			if (!readRelease10029000(byteBuffer)) return false;
			onV10032001();
			onV10032002();
			onV10032003();
			onV10035004();
			onV10035007();
			onV10036004();
			return true;
		}
		else if (aVersion < 10032002)
		{
			if (!readRelease10032001(byteBuffer)) return false;
			onV10032002();
			onV10032003();
			onV10035004();
			onV10035007();
			onV10036004();
			return true;
		}
		else if (aVersion < 10032003)
		{
			if (!readRelease10032002(byteBuffer)) return false;
			onV10032003();
			onV10035004();
			onV10035007();
			onV10036004();
			return true;
		}
		else if (aVersion < 10035004)
		{
			if (!readRelease10032003(byteBuffer)) return false;
			onV10035004();
			onV10035007();
			onV10036004();
			return true;
		}
		else if (aVersion < 10035007)
		{
			if (!readRelease10035004(byteBuffer)) return false;
			onV10035007();
			onV10036004();
			return true;
		}
		else if (aVersion < 10036004)
		{
			// The highest accepted range reads the 10035007 layout and runs only onV10036004.
			if (!readRelease10035007(byteBuffer)) return false;
			onV10036004();
			return true;
		}
		// Negative versions and any version at or above 10036004 are rejected without touching the
		// buffer.
		return false;
	}
}
