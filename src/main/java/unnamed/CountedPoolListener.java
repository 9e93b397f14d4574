package unnamed;

/**
 * Told the shop service's answer to a category page (CountedPool): the pool becomes usable and its
 * page loaded.
 */
class CountedPoolListener implements ShopAnswerListener {
    final CountedPool pool;

    CountedPoolListener(final CountedPool pool) {
        this.pool = pool;
    }

    @Override
    public void onAnswer(final SoapMessage response) {
        this.pool.active = true;
        this.pool.onAnswer(response);
    }
}
