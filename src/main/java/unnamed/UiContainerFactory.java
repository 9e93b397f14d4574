package unnamed;

final class UiContainerFactory extends Factory3<UiContainer>
{
    /**
     * Returns a new UiContainer on every call; nothing is reused here.
     */
    @Override
    public UiContainer create() {
        return new UiContainer();
    }
}
