package com.ice.shebaoapp_android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ice.shebaoapp_android.net.RetrofitUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The app's host here: starts the stand-in back end, launches the manifest's launcher activity
 * under Robolectric and follows each activity that the app starts, writing a PNG of every screen
 * it reaches to target/screens. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(URI.create(RetrofitUtil.baseUrl).getPort());
        try {
            File dir = new File("target/screens");
            dir.mkdirs();
            Intent intent = SheBaoApp.getContext().getPackageManager()
                    .getLaunchIntentForPackage(SheBaoApp.getContext().getPackageName());
            for (int screen = 1; intent != null && screen <= 10; screen++) {
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                settle(Duration.ofSeconds(6));
                write(activity, new File(dir, screen + "-" + cls.getSimpleName() + ".png"));
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            server.stop();
        }
    }

    /** Lets the back end's answers arrive and the main looper run for the given time. */
    static void settle(Duration time) throws InterruptedException {
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void write(Activity activity, File file) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
