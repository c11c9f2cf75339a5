/*
 * A reminder as its card shows it: the programme's title, its channel, its time as text, and when
 * it starts (ms since the epoch), which tells "starts in" from "started". of makes the card's
 * reminder from a saved programme.
 */
package unnamed;

public final class Reminder {
    public final String title;
    public final String channel;
    public final String time;
    public final long startTime;

    public Reminder(String title, String channel, String time, long startTime) {
        this.title = title;
        this.channel = channel;
        this.time = time;
        this.startTime = startTime;
    }

    public static Reminder of(ReminderState programme) {
        String time = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(programme.start));
        return new Reminder(programme.title, programme.channelName, time, programme.start);
    }
}
