/*
 * A mutable holder pairing an integer mode, which starts at FIRST_MODE (11), with a date that
 * stays null until set.
 */
package app.core;

import java.util.Date;

public class ModeDate {
  public static final int FIRST_MODE = 11;
  public static final int SECOND_MODE = 12;
  public int mode = ModeDate.FIRST_MODE;
  public Date date = null;

  public int getMode() {
    return this.mode;
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  public Date getDate() {
    return this.date;
  }

  public void setDate(Date date) {
    this.date = date;
  }
}
