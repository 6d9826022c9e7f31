/*
 * Reads one time element from a Moment after shifting it into local time, using either a fixed
 * offset or the offset a timezone gives for that moment. The constructor used decides which one:
 * exactly one of timezone and offset is set, and apply looks up the zone's offset on every call
 * when only the timezone is held.
 */
package app.core;

import net.time4j.Moment;
import net.time4j.PlainTime;
import net.time4j.PlainTimestamp;
import net.time4j.tz.Timezone;
import net.time4j.tz.ZonalOffset;

public class MomentFieldConverter<V>
  implements ValueFunction<Moment, V> {

  //~ Instanzvariablen --------------------------------------------------

  public final TimeElement<V> field;
  public final Timezone timezone;
  public final ZonalOffset offset;

  //~ Konstruktoren -----------------------------------------------------

  public MomentFieldConverter(
    TimeElement<V> field,
    Timezone tz
  ) {
    super();

    if (tz == null) {
      throw new NullPointerException("Missing timezone.");
    }

    this.field = field;
    this.timezone = tz;
    this.offset = null;

  }

  public MomentFieldConverter(
    TimeElement<V> field,
    ZonalOffset offset
  ) {
    super();

    if (offset == null) {
      throw new NullPointerException("Missing timezone offset.");
    }

    this.field = field;
    this.timezone = null;
    this.offset = offset;

  }

  //~ Methoden ----------------------------------------------------------

  @Override
  public V apply(Moment moment) {

    ZonalOffset o = this.offset;

    if (o == null) {
      o = this.timezone.getOffset(moment);
    }

    // Leap-second compatible access to PlainTime.SECOND_OF_MINUTE
    if (
      (this.field == PlainTime.SECOND_OF_MINUTE)
      && moment.isLeapSecond()
      && (o.getFractionalAmount() == 0)
      && (o.getAbsoluteSeconds() % 60 == 0)
    ) {
      // A leap second is reported as 60 only when the offset is a whole number of minutes, so
      // local seconds line up with UTC. For example, +05:30 is 19800 s, and 19800 % 60 = 0.
      return this.field.getType().cast(Integer.valueOf(60));
    } else {
      return moment.toZonalTimestamp(o).get(this.field);
    }

  }

}
