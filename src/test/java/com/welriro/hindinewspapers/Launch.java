/*
 * Resolves the launcher intent from the package manager, builds its component class by name and
 * runs it through setup and visible, so the real entry activity is driven without naming it. It
 * then reads the action bar and the card column and renders the decor view into a bitmap.
 */
package com.welriro.hindinewspapers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start, with Robolectric as Android's host: run by `mvn -B test -Dtest=Launch`. It
 * starts the launcher activity as Android does, prints the title and the cards, and saves the
 * drawn screen to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void start() throws Exception {
        // This is null when no launcher activity is declared, and the next statement then throws
        // NullPointerException.
        final Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.welriro.hindinewspapers");
        final Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().visible().get();
        System.out.println("Title: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        printCards(activity.findViewById(R.id.naidunia2).getParent());

        final View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, at most 720 by 1280 pixels on the 360
        // by 640 dp xhdpi screen (2 px per dp). NATIVE graphics mode is what makes draw() paint
        // real pixels.
        final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printCards(Object column) {
        // column is the parent of naidunia2; every child must be a CardView whose first child is a
        // TextView, or a ClassCastException stops the test.
        final ViewGroup cards = (ViewGroup) column;
        for (int i = 0; i < cards.getChildCount(); i++) {
            final CardView card = (CardView) cards.getChildAt(i);
            System.out.println("Card: " + ((TextView) card.getChildAt(0)).getText());
        }
    }
}
