package belnevia.design.usawallpaper;

/** Shows the full image of a right card, whose URL comes in the extra "img4". */
public class details_Activity_2 extends details_Activity {
    public details_Activity_2() {
        imageExtra = "img4";
    }
}
