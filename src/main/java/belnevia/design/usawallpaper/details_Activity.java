package belnevia.design.usawallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/** Shows a left card's full image, from the extra "img3". */
public class details_Activity extends Activity {
    /**
     * This field is not final and is set during construction, before onCreate reads it, so a
     * subclass constructor can change which extra is loaded.
     */
    String imageExtra = "img3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        ImageView image = findViewById(R.id.image);
        // Picasso loads the URL asynchronously, so the image appears after onCreate returns.
        Picasso.get().load(getIntent().getStringExtra(imageExtra)).into(image);
    }
}
