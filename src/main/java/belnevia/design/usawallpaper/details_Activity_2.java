/*
 * Inherits every step and changes only the extra's name.
 */
package belnevia.design.usawallpaper;

/** The same screen for a right card's "img4". */
public class details_Activity_2 extends details_Activity {
    public details_Activity_2() {
        imageExtra = "img4";
    }
}
