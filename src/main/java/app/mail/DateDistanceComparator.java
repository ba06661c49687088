package app.mail;

import java.util.Calendar;
import java.util.Comparator;

/**
 * Sorts by reference minus time, ascending, not by absolute distance. With reference 100, 120
 * (diff -20) sorts before 90 (diff 10).
 */
public final class DateDistanceComparator implements Comparator {
    public final Calendar reference;

    public DateDistanceComparator(Calendar calendar) {
        this.reference = calendar;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be Calendars, or this throws ClassCastException.
        Calendar calendar = (Calendar) obj;
        Calendar calendar2 = (Calendar) obj2;
        return new Long(this.reference.getTimeInMillis() - calendar.getTimeInMillis()).compareTo(new Long(this.reference.getTimeInMillis() - calendar2.getTimeInMillis()));
    }
}
