/*
 * A row child's weight: the child takes weight's share of the row's remaining width (filling it
 * when fill is true).
 */
package unnamed

class gd1(weight: Float, fill: Boolean) : mv1(oo2.weight(weight, fill))
