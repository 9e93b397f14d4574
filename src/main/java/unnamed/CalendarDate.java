/*
 * Immutable holder of an era, year, month, day and an index; the constructor sets each value once
 * and each getter returns it unchanged.
 */
package unnamed;

public class CalendarDate {

    private final int era;
    private final int year;
    private final int month;
    private final int day;
    private final int m_index;

    /**
     * No value is range-checked, so zero, negative or out-of-calendar numbers are kept exactly as
     * given.
     */
    public CalendarDate(int era, int year, int month, int day, int index) {
        this.era = era;
        this.year = year;
        this.month = month;
        this.day = day;
        this.m_index = index;
    }

    public int getEra() {
        return era;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getIndex() {
        return m_index;
    }

}
