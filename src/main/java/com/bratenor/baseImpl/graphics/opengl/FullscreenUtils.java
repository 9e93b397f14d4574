/*
 * Exposes one shared instance whose native showMenuAndDock call comes from the fullscreenutils
 * library, which is loaded only on Mac.
 */
package com.bratenor.baseImpl.graphics.opengl;

import org.apache.log4j.Logger;

import unnamed.OperatingSystem;

public class FullscreenUtils
{
	private static final Logger logger = Logger.getLogger(FullscreenUtils.class);
	public static final FullscreenUtils INSTANCE;

	static
	{
		try
		{
			// The native library is only available on Mac
			if (OperatingSystem.getCurrent() == OperatingSystem.MAC)
			{
				System.loadLibrary("fullscreenutils");
			}
		}
		catch (Throwable e)
		{
			logger.error("Impossible d'afficher le menu et le doc Mac", e);
		}
		// The instance is created even when loading failed or was skipped, because any Throwable
		// thrown while loading is caught and logged above.
		INSTANCE = new FullscreenUtils();
	}

	private FullscreenUtils()
	{
	}

	public native void showMenuAndDock(boolean show);
}
