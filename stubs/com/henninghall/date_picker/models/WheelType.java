/* Stand-in for com.henninghall.date_picker.models.WheelType (a React Native date picker, not served): the wheels
   a date pattern's letters stand for. */
package com.henninghall.date_picker.models;

public enum WheelType {
    YEAR,
    MONTH,
    DATE,
    HOUR,
    MINUTE,
    AM_PM
}
