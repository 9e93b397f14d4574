/*
 * Reads a small record of flags and long stamps whose layout grows with the stored version, holds
 * the values privately, and copies them to the holder in copyToTarget. readByVersion picks the
 * layout, reads it, then calls the hooks from that layout onward.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * (use readByVersion to read a version)
 */
final class StatsCopier
{
	final StatsHolder target;

	private byte primaryFlag;
	private long primaryStamp;
	private byte secondaryFlag;
	private long secondaryStamp;
	private long tertiaryStamp;
	private long quaternaryStamp;

	StatsCopier(StatsHolder theClass)
	{
		target = theClass;

		// Fields not present in the chosen layout keep these zeros and are copied to the target as
		// zero.
		primaryFlag = (byte) 0;
		primaryStamp = 0;
		secondaryFlag = (byte) 0;
		secondaryStamp = 0;
		tertiaryStamp = 0;
		quaternaryStamp = 0;
	}

	/** Copie les données enregistrées dans la classe cible */
	public void copyToTarget()
	{
		target.primaryFlag = this.primaryFlag;
		target.primaryStamp = this.primaryStamp;
		target.secondaryFlag = this.secondaryFlag;
		target.secondaryStamp = this.secondaryStamp;
		target.tertiaryStamp = this.tertiaryStamp;
		target.quaternaryStamp = this.quaternaryStamp;
	}

	/**
	 * getLong throws if fewer than 8 bytes remain.
	 */
	private boolean readFirstGroup(ByteBuffer buf)
	{
		this.primaryFlag = buf.get();
		this.primaryStamp = buf.getLong();
		return true;
	}

	private boolean readSecondGroup(ByteBuffer buf)
	{
		this.primaryFlag = buf.get();
		this.primaryStamp = buf.getLong();
		this.secondaryFlag = buf.get();
		return true;
	}

	private boolean readThirdGroup(ByteBuffer buf)
	{
		this.primaryFlag = buf.get();
		this.primaryStamp = buf.getLong();
		this.secondaryFlag = buf.get();
		this.secondaryStamp = buf.getLong();
		return true;
	}

	// mise à jour
	public void onFirstGroup()
	{
	}

	public void onSecondGroup()
	{
	}

	public void onThirdGroup()
	{
	}

	/**
	 * Example: version 10036010 is not below 10036009 but is below 10036011, so readSecondGroup
	 * reads 10 bytes (1+8+1). Versions under 10036007, or from 10036014 up, return false.
	 */
	public boolean readByVersion(ByteBuffer buf, int aVersion)
	{
		if (aVersion < 10036007) return false;

		if (aVersion < 10036009)
		{
			if (!readFirstGroup(buf)) return false;
			onFirstGroup();
			onSecondGroup();
			onThirdGroup();
			return true;
		}
		else if (aVersion < 10036011)
		{
			if (!readSecondGroup(buf)) return false;
			onSecondGroup();
			onThirdGroup();
			return true;
		}
		else if (aVersion < 10036014)
		{
			if (!readThirdGroup(buf)) return false;
			onThirdGroup();
			return true;
		}
		return false;
	}
}
