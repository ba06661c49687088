/*
 * Orders Calendar values by the signed gap of reference minus time, so past dates sort most recent
 * first.
 */
package app.mail;

import java.util.Calendar;
import java.util.Comparator;

public final class DateDistanceComparator implements Comparator {
    public final Calendar reference;

    public DateDistanceComparator(Calendar reference) {
        this.reference = reference;
    }

    @Override
    public final int compare(Object first, Object second) {
        Calendar calendar = (Calendar) first;
        Calendar calendar2 = (Calendar) second;
        // With reference 100, times 90 and 50 give gaps 10 and 40, so 90 comes first.
        return new Long(this.reference.getTimeInMillis() - calendar.getTimeInMillis()).compareTo(new Long(this.reference.getTimeInMillis() - calendar2.getTimeInMillis()));
    }
}
