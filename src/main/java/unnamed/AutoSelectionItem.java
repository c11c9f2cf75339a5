/*
 * The option list that the settings sheet's first row (the playback speed) opens in the sheet.
 */
package unnamed;

public abstract class AutoSelectionItem extends hj2 {
}
