/*
 * Immutable holder for one wallpaper row's four image strings. MainActivity fills it from entries
 * at the same index of the img1 to img4 arrays, and the getters return them unchanged.
 */
package belnevia.design.usawallpaper.adapter;

/** A wallpaper row: left and right thumbnails (img1, img2) and full images (img3, img4). */
public class example_item_model {
    private final String img1, img2, img3, img4;

    public example_item_model(String img1, String img2, String img3, String img4) {
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
    }

    public String getImg1() {
        return img1;
    }

    public String getImg2() {
        return img2;
    }

    public String getImg3() {
        return img3;
    }

    public String getImg4() {
        return img4;
    }
}
