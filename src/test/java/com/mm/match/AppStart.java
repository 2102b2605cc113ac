/*
 * A single Robolectric test boots the app from SplashADActivity against a StandInServer on port
 * 18090. It follows each started Intent until MM_LoginActivity is reached, giving up after 30
 * seconds. It then waits for the agreement TextView to get text, draws the decor view into a
 * bitmap of its laid-out size, and saves that as a PNG. The server is stopped in finally, so the
 * port is freed even when an assertion fails.
 */
package com.mm.match;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mm.match.activity.MM_LoginActivity;
import com.mm.match.activity.SplashADActivity;
import com.mm.match.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host here: the stand-in server, then SplashADActivity under Robolectric,
 * following each screen the app opens until the login screen shows its agreement line; writes
 * target/login-screen.png. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(18090);
        try {
            Activity screen = Robolectric.buildActivity(SplashADActivity.class).setup().get();
            System.out.println("screen: " + screen.getClass().getSimpleName());
            // One 30-second deadline covers both the screen walk and the later wait for the
            // agreement text.
            long end = System.currentTimeMillis() + 30000;
            while (!(screen instanceof MM_LoginActivity) && System.currentTimeMillis() < end) {
                // Idling the main looper runs queued main-thread tasks, so a pending startActivity
                // call can happen.
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next == null) {
                    // No screen has started yet, so the test sleeps briefly to let background
                    // threads progress before the looper is idled again.
                    Thread.sleep(50);
                    continue;
                }
                // The class is resolved from the intent's component name, so any screen in the
                // chain can be built, and passing the intent lets its extras reach the activity.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                System.out.println("screen: " + screen.getClass().getSimpleName());
            }
            if (!(screen instanceof MM_LoginActivity)) {
                throw new AssertionError("the login screen did not show");
            }
            TextView agreement = screen.findViewById(R.id.agreement);
            // The agreement line fills in later, so the looper is drained until the line has text
            // or the deadline passes; on timeout the test goes on with whatever text is there.
            while (agreement.getText().length() == 0 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            System.out.println("agreement line: " + agreement.getText());
            View root = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/login-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("wrote " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
