package com.bralebex.developer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the stand-in server, launches the manifest's launcher under
 * Robolectric, follows it to the home screen and writes a screenshot of it to target/.
 * Kept out of the normal test run; `mvn -B test -Pstart` runs it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        // The welcome screen finishes once it has started the home screen, which follow() then
        // launches.
        waitFor(welcome::isFinishing);
        HomeMainActivity home = follow(HomeMainActivity.class);
        android.support.v7.widget.RecyclerView shops = home.findViewById(R.id.rv_shop);
        // Waits for at least one shop, so the screenshot shows loaded data.
        waitFor(() -> shops.getAdapter() != null && shops.getAdapter().getItemCount() > 0);
        View root = home.getWindow().getDecorView();
        // Uses the size the decor view got at launch; a zero width or height makes createBitmap
        // throw.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // Relative to the working directory; the target folder must already exist, or the write
        // throws.
        File file = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen reached; screenshot: " + file);
    }
}
