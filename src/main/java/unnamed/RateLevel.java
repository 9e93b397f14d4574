/*
 * Value that pairs a rate with a level and is tied to an owning source; equality and hashing use
 * only rate and level, so the owner is ignored.
 */
package unnamed;

class RateLevel {
    private final double rate;
    private final int level;

    final RateSource owner;

    RateLevel(RateSource owner, double rate, int level) {
        this.owner = owner;
        this.rate = rate;
        this.level = level;
    }

    double getRate() {
        return rate;
    }

    int getLevel() {
        return level;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RateLevel rateLevel = (RateLevel) o;

        if (level != rateLevel.level) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hash below.
        if (Double.compare(rateLevel.rate, rate) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        long temp = Double.doubleToLongBits(rate);
        int result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + level;
        return result;
    }
}
