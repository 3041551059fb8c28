// Stand-in for the app's study server, which can't be had: its EEG appointments. Free slots are
// computed from today's date (weekdays from tomorrow on, at the times of the data file); a booking
// makes a slot the person's pending appointment, and the quota counts the bookings per language
// and gender against the limit of the data file.
package studyserver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Appointments {

    record Booking(int slotId, OffsetDateTime date, String personId, String language, String gender) {}

    private final ZoneId zone;
    private final int slotDays;
    private final List<LocalTime> times;
    private final long quotaLimit;
    // person id -> that person's booking
    private final Map<String, Booking> bookings = new LinkedHashMap<>();

    Appointments(ZoneId zone, int slotDays, List<LocalTime> times, long quotaLimit) {
        this.zone = zone;
        this.slotDays = slotDays;
        this.times = times;
        this.quotaLimit = quotaLimit;
    }

    /**
     * The free slots by id over the next slotDays days, weekends left out. A slot's id is its day
     * (days since 1970-01-01) times 100 plus the index of its time, so it stays the same from day
     * to day.
     */
    synchronized Map<Integer, OffsetDateTime> freeSlots() {
        Map<Integer, OffsetDateTime> free = new LinkedHashMap<>();
        LocalDate today = LocalDate.now(zone);
        for (int i = 1; i <= slotDays; i++) {
            LocalDate day = today.plusDays(i);
            if (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) continue;
            for (int t = 0; t < times.size(); t++) {
                free.put((int) (day.toEpochDay() * 100 + t), day.atTime(times.get(t)).atZone(zone).toOffsetDateTime());
            }
        }
        for (Booking booking : bookings.values()) free.remove(booking.slotId());
        return free;
    }

    /** Books a free slot for a person who has none; false otherwise. */
    synchronized boolean book(int slotId, String personId, String language, String gender) {
        OffsetDateTime date = freeSlots().get(slotId);
        if (date == null || bookings.containsKey(personId)) return false;
        bookings.put(personId, new Booking(slotId, date, personId, language, gender));
        return true;
    }

    synchronized Booking booking(String personId) {
        return bookings.get(personId);
    }

    /** Frees the person's slot; false when the person has no booking. */
    synchronized boolean cancel(String personId) {
        return bookings.remove(personId) != null;
    }

    synchronized boolean quotaExhausted(String language, String gender) {
        long booked = bookings.values().stream()
                .filter(b -> b.language().equals(language) && b.gender().equals(gender))
                .count();
        return booked >= quotaLimit;
    }
}
