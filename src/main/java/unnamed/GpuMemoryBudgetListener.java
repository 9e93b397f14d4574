/*
 * Divides the default screen device's available accelerated memory by 1024 and shares the result
 * evenly across the maximum render element count.
 */
package unnamed;

public class GpuMemoryBudgetListener implements MemoryBudgetListener {
	@Override
	public void applyMemoryBudget(final int maxRenderElementCount) {
		final float gpuMemoryMb = DisplayEnvironment.GRAPHICS_ENVIRONMENT.getDefaultScreenDevice().getAvailableAcceleratedMemory() / 1024.0F;
		// Math.max stops a zero or negative count from dividing by zero; for example, 2048 with
		// count 0 gives 2.0 / 1 = 2.0.
		RenderMemoryConfig.getInstance().setMemoryPerElement(gpuMemoryMb / Math.max(1, maxRenderElementCount));
	}
}
