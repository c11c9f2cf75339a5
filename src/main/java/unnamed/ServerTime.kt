/*
 * An Xtream server's clock: the time zone it names, if any, and its offset from UTC in minutes
 * worked out from its wall-clock time, if it gave one.
 */
package unnamed

class ServerTime(@JvmField val timeZoneId: String?, @JvmField val offsetMinutes: Int?)
