/*
 * The settings sheet's main list (speed, audio): dialogSel holds the sub text each row shows under
 * its title, such as the audio row's chosen track or Auto.
 */
package unnamed;

public abstract class TrackOptionsAdapter extends hj2 {
    public final String[] dialogSel;

    protected TrackOptionsAdapter(String[] dialogSel) {
        this.dialogSel = dialogSel;
    }
}
