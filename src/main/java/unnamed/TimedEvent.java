package unnamed;

/**
 * 与时间相关的事件
 */

public interface TimedEvent
	extends RecurringEvent
{
	/**
	 * 开始时间时间戳
	 *
	 * @return
	 */
	public long getStartTime();

	/**
	 * 结束时间时间戳
	 *
	 * @return
	 */
	public long getEndTime();

	/**
	 * 是否完成
	 *
	 * @return
	 */
	public boolean isComplete();

	/**
	 * 事件完成时间
	 *
	 * @param endTime
	 */
	public void setEndTime(long endTime);

	/**
	 * 是否活动
	 *
	 * @return
	 */
	public boolean isActive();

	/**
	 * 设置事件激活状态
	 *
	 * @param active
	 */
	public void setActive(boolean active);

	/**
	 * Delay before the event starts (ms); 0 for none.
	 */
	public long getDelay();

	/**
	 * How long the event lasts once started (ms); 0 for no set length.
	 */
	public int getDuration();

	/**
	 * Whether the event starts again once complete.
	 */
	public boolean isRepeatable();

	/**
	 * Whether the event may be removed after it has started.
	 */
	public boolean isRemovableOnceStarted();
}
