/*
 * The section of a screen that takes focus, as ParentalControlJob picks its focus requester:
 * PARENTAL is the parental lock's section.
 */
package unnamed

enum class LockState { PARENTAL }
