/*
 * Builds and reads times of day: a Calendar for today at a given hour and minute, and conversion
 * between Calendars and UTC strings shaped like T12:10Z. parseUtcTime puts a date from
 * currentDateString in front of the time so that one parse pattern can read both.
 */
package app.service.prefs;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateTimeUtils 
{
  private static String currentDateString()
  {
    // This pattern must match the date part of the pattern in parseUtcTime, or every parse there
    // fails.
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMDD", Locale.getDefault());
    Calendar c = Calendar.getInstance();
    return dateFormat.format(c.getTime());
  }

  public static Calendar calendarAt(int hour, int minute)
  {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.HOUR_OF_DAY, hour);
    calendar.set(Calendar.MINUTE, minute);
    // Only the hour, minute and second are set, so the date stays at today.
    calendar.set(Calendar.SECOND, 0);
    return calendar;
  }

  /**
   * Parse a UTC time string in the format: "TXX:XXZ",
   * e.g. T12:10Z
   * 
   * @param utcString UTC time string
   * @return Calendar
   */
  public static Calendar parseUtcTime(String utcString) 
  {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMDD 'T'HH:mm'Z'", Locale.getDefault());
    TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
    sdf.setTimeZone(utcTimeZone);

    try 
    {
      Calendar calendar = Calendar.getInstance(utcTimeZone);
      // For input T12:10Z the parser sees the date string, a space, then T12:10Z. Input of any
      // other shape throws ParseException, and the method then returns null.
      Date date = sdf.parse(String.format(Locale.US, "%s %s", currentDateString(), utcString));
      if (date != null)
      {
        calendar.setTime(date);
      }
      return calendar;
    } 
    catch (ParseException e) 
    {
      e.printStackTrace();
    }

    return null;
  }

  public static String formatUtcTime(Calendar calendar)
  {
    // Output is in UTC: a Calendar at 14:10 in a zone two hours ahead of UTC gives T12:10Z, the
    // shape parseUtcTime reads.
    SimpleDateFormat sdf = new SimpleDateFormat("'T'HH:mm'Z'", Locale.getDefault());
    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    return sdf.format(calendar.getTime());
  }
}
