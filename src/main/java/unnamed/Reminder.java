/*
 * A reminder as its card shows it: the programme's title, its channel, its time as text, and when
 * it starts (ms since the epoch), which tells "starts in" from "started".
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
}
