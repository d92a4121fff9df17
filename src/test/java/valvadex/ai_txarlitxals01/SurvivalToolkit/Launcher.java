/*
 * Starts the app from its launcher entry under Robolectric and prints what the first screen shows:
 * title, title bar, orientation, background, sizes, sprites, sound, maps starter and registered
 * events. The output is for reading and asserts nothing. launch finds the activity the manifest
 * marks MAIN/LAUNCHER and drives it through creation, so the form's $define has already run when
 * it returns. Screen1Test reuses launch to start every test.
 */
package valvadex.ai_txarlitxals01.SurvivalToolkit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ImageSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way Android's launcher does, under Robolectric, and prints what its screen
 * holds: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

   /**
    * Resolves the MAIN/LAUNCHER activity from the manifest, then creates and shows it.
    */
   static Activity launch()
     throws Exception
   {
     Context context = RuntimeEnvironment.getApplication();
     // Limiting the query to this app's package keeps other installed launcher entries from
     // matching.
     Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
     // The first match is taken; a manifest with no launcher activity gives an empty list, and
     // get(0) then throws IndexOutOfBoundsException.
     ResolveInfo launcher = context.getPackageManager().queryIntentActivities(main, 0).get(0);
     // Naming the class makes the intent explicit, so the built activity receives the same intent
     // the launcher would hand it.
     main.setClassName(context, launcher.activityInfo.name);
     // setup() runs create, start and resume and makes the activity visible, so views have been
     // laid out and measured before the report reads sizes.
     return Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
   }

   @Test
   public void start()
     throws Exception
   {
     Screen1 screen = (Screen1)launch();
     View root = screen.findViewById(android.R.id.content);
     BitmapDrawable background = (BitmapDrawable)((View)screen.Canvas1.getView().getParent()).getBackground();
     System.out.println("Started " + screen.getLocalClassName() + ": \"" + screen.getTitle() + "\"");
     System.out.println("  title bar shown: " + screen.getActionBar().isShowing());
     // Any orientation other than portrait prints as its raw ActivityInfo constant.
     System.out.println("  orientation: " + (screen.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? "portrait" : screen.getRequestedOrientation()));
     System.out.println("  background: " + screen.BackgroundImage() + " (" + background.getBitmap().getWidth() + "x" + background.getBitmap().getHeight() + ")");
     System.out.println("  screen " + root.getWidth() + "x" + root.getHeight() + ", Canvas1 " + screen.Canvas1.getView().getWidth() + "x" + screen.Canvas1.getView().getHeight());
     for (ImageSprite sprite : new ImageSprite[] { screen.Compassbut, screen.whistlebut, screen.Torchbut, screen.Coordinatesbut, screen.GPSbut, screen.MAPbut }) {
       System.out.println("  sprite " + sprite.Picture() + " at " + sprite.X() + "," + sprite.Y() + " size " + sprite.Width() + "x" + sprite.Height());
     }
     System.out.println("  Sound1 source: " + screen.Sound1.Source());
     System.out.println("  MapsActivityStarter: " + screen.MapsActivityStarter.Action() + " " + screen.MapsActivityStarter.ActivityPackage() + "/" + screen.MapsActivityStarter.ActivityClass());
     // Names come out as "component$event", in the order the form registered them.
     System.out.println("  events: " + EventDispatcher.registeredEvents(screen));
   }
}
