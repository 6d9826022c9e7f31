/*
 * Mutable nullable color channels; destructuring yields Blue, Green, Red in order.
 */
package clze

data class RGBColor(
    var Blue:Int?,
    var Green:Int?,
    var Red:Int?
    )
