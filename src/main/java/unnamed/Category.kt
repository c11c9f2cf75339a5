/*
 * A category as the Xtream server lists it (see CategoryInfo).
 */
package unnamed

class Category(id: String, name: String) : CategoryInfo(id, name)
