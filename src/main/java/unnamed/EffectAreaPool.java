package unnamed;

public interface EffectAreaPool
{
	AudioSource borrow();

	Object borrowObject();

	void checkIn(EffectAreaManager effectAreaManager);

	void giveBack(BonusPointCharacteristics bonusPointCharacteristics);

	void giveBack(ButtonState buttonState);

	void giveBack(Event3 event3);

	void giveBack(EventsCalendarMessage eventsCalendarMessage);

	void giveBack(PooledGlyph pooledGlyph);
}
