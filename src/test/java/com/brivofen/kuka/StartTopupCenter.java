/*
 * Runs the real top-up centre screen end to end under Robolectric with native graphics, on a fixed
 * 360x640 dp xhdpi screen so the saved images always have the same size. useBackend sets the
 * backend property before the activity is built, because each view model request reads that
 * property when it runs. waitFor then drives the main looper until the answers have filled both
 * lists and the time text.
 */
package com.brivofen.kuka;

import static com.brivofen.kuka.TestSupport.BACKEND_URL;
import static com.brivofen.kuka.TestSupport.useBackend;
import static com.brivofen.kuka.TestSupport.waitFor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.function.details.view.TopupCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app here: the backend stand-in on its data file (-Dkuka.data), then the launcher
 * activity under Robolectric against it. Prints the texts that the screen shows and saves it as
 * target/topup-center.png, then the same after a tap on the 会员 tab (target/topup-center-vip.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTopupCenter {

    @Test
    public void start() throws IOException {
        useBackend(BACKEND_URL);
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // layout exists and the view model's requests are already queued when the views are looked
        // up.
        TopupCenterActivity activity = Robolectric.buildActivity(TopupCenterActivity.class).setup().get();
        RecyclerView tiers = activity.findViewById(R.id.rel_vip);
        RecyclerView products = activity.findViewById(R.id.recycler_view);
        TextView time = activity.findViewById(R.id.tv_time_rem);
        // The wait ends only when both lists have rows and the time text is non-empty, so the
        // first image is never taken of a half-filled screen.
        waitFor(() -> tiers.getAdapter().getItemCount() > 0 && products.getAdapter().getItemCount() > 0 && time.length() > 0);
        // Goes two levels below android.R.id.content: its first child is the inflated layout root,
        // and that root's first child is the view that is printed and drawn.
        View screen = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        show(screen, "target/topup-center.png");
        activity.findViewById(R.id.ll_topup_tab2).performClick();
        // The tap's effect is measured only on the next layout pass; waiting until no layout is
        // requested keeps the second image from showing the old arrangement.
        waitFor(() -> !screen.isLayoutRequested());
        show(screen, "target/topup-center-vip.png");
    }

    private static void show(View screen, String png) throws IOException {
        System.out.println("==== " + png);
        print(screen);
        // The bitmap takes the view's laid-out size; a width or height of 0 would make
        // createBitmap throw, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // Skips invisible and gone views along with all their children, so only text that is
        // actually on screen is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            // Line breaks become spaces so that each text stays on one output line.
            System.out.println(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
