/*
 * Checks Screen1 against its Designer properties and its touch handlers by launching it as the
 * launcher would and feeding real touch events to its canvas. Helpers turn a sprite into a tap at
 * its centre and read the next started intent, so each test can tell which screen or app a touch
 * opened. Tests that set checkActivities(true) make an intent with no matching manifest entry
 * fail, which is how the error alert path is reached. The last tests call Screen1's
 * form-environment and dispatch procedures directly, including the live-mode load that reuses the
 * running form.
 */
package valvadex.ai_txarlitxals01.SurvivalToolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Sound;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {

   /**
    * Throws ClassCastException if the launcher activity is any screen other than Screen1.
    */
   private static Screen1 start()
     throws Exception
   {
     return (Screen1)Launcher.launch();
   }

   /** A finger put down at (x, y) on the canvas, then lifted at (upX, upY). */
   private static void touch(Screen1 screen, float x, float y, float upX, float upY)
   {
     View canvas = screen.Canvas1.getView();
     // Down at time 0 and up 10 ms later; the canvas only counts it as a touch when the up point
     // is within the touch slop of the down point.
     canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
     canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, upX, upY, 0));
     // Runs work posted to the main thread, such as showing an error dialog, before the test
     // checks results.
     ShadowLooper.idleMainLooper();
   }

   private static void tap(Screen1 screen, ImageSprite sprite)
   {
     // The centre of the sprite's box; Compassbut at 12,403 sized 65x70 is tapped at 44.5,438.
     float x = (float)sprite.X() + sprite.Width() / 2f;
     float y = (float)sprite.Y() + sprite.Height() / 2f;
     touch(screen, x, y, x, y);
   }

   private static String startedScreen(Activity activity)
   {
     // Each call removes the intent it returns, so two touches that open screens need two calls,
     // and null means nothing further was started.
     Intent started = shadowOf(activity).getNextStartedActivity();
     // Screens live in the app's own package, so the short name reads like ".Screen2".
     return started == null ? null : started.getComponent().getShortClassName();
   }

   private static SimpleSymbol symbol(String name)
   {
     // readResolve interns the symbol, giving the same object the form bound, which lookups and
     // assertSame need.
     return (SimpleSymbol)new SimpleSymbol(name).readResolve();
   }

   @Test
   public void startsFromTheLauncherWithEveryDesignerProperty()
     throws Exception
   {
     Screen1 screen = start();
     assertEquals("Survival Toolkit", screen.getTitle().toString());
     assertFalse(screen.getActionBar().isShowing());
     assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
     View canvas = screen.Canvas1.getView();
     View root = (View)canvas.getParent();
     // The background asset must have been decoded, at 32 pixels wide.
     assertEquals(32, ((BitmapDrawable)root.getBackground()).getBitmap().getWidth());
     assertTrue(canvas.getHeight() > 0);
     // The canvas must fill the root layout in both directions.
     assertEquals(root.getWidth(), canvas.getWidth());
     assertEquals(root.getHeight(), canvas.getHeight());
     ImageSprite[] sprites = { screen.Compassbut, screen.whistlebut, screen.Torchbut, screen.Coordinatesbut, screen.GPSbut, screen.MAPbut };
     // Positions are compared after truncating X and Y to int.
     String[] expected = { "COMPASS.png 12,403", "WHISTLE.png 124,403", "SCREENTORCHLIGHT.png 228,402", "COORDINATES.png 16,64", "GPSINFO.png 225,63", "MAP.png 124,63" };
     for (int i = 0; i < sprites.length; i++) {
       assertEquals(expected[i], sprites[i].Picture() + " " + (int)sprites[i].X() + "," + (int)sprites[i].Y());
       assertEquals(65, sprites[i].Width());
       assertEquals(70, sprites[i].Height());
     }
     assertEquals("dogwhistlesoundeffect.mp3", screen.Sound1.Source());
     assertEquals("android.intent.action.VIEW", screen.MapsActivityStarter.Action());
     assertEquals("com.google.android.maps.MapsActivity", screen.MapsActivityStarter.ActivityClass());
     assertEquals("com.google.android.apps.maps", screen.MapsActivityStarter.ActivityPackage());
     // Order matters: it is the order in which Screen1 registered its handlers.
     assertEquals(Arrays.asList("MAPbut$Touched", "GPSbut$Touched", "Coordinatesbut$Touched", "Torchbut$Touched", "whistlebut$Touched", "Compassbut$Touched"), EventDispatcher.registeredEvents(screen));
   }

   @Test
   public void touchingASpriteOpensItsScreenAndAnEmptySpotNothing()
     throws Exception
   {
     // Activities must now resolve through the manifest, so opening Screen2 to Screen5 also proves
     // they are declared there.
     shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
     Screen1 screen = start();
     tap(screen, screen.Coordinatesbut);
     assertEquals(".Screen2", startedScreen(screen));
     tap(screen, screen.GPSbut);
     assertEquals(".Screen3", startedScreen(screen));
     tap(screen, screen.Compassbut);
     assertEquals(".Screen4", startedScreen(screen));
     tap(screen, screen.Torchbut);
     assertEquals(".Screen5", startedScreen(screen));
     // 300,300 lies outside every sprite's box, so nothing should start.
     touch(screen, 300, 300, 300, 300);
     // A finger that moves from a sprite before it lifts is a drag, not a touch.
     touch(screen, 50, 100, 150, 300);
     // Both the empty-spot touch and the drag started nothing, because the four earlier intents
     // were already consumed.
     assertNull(startedScreen(screen));
     assertNull(ShadowAlertDialog.getLatestAlertDialog());
     for (Class<? extends Activity> other : Arrays.asList(Screen2.class, Screen3.class, Screen4.class, Screen5.class)) {
       // Each other screen must also be creatable on its own.
       assertNotNull(Robolectric.buildActivity(other).setup().get());
     }
   }

   @Test
   public void touchingTheWhistlePlaysTheDogWhistle()
     throws Exception
   {
     Screen1 screen = start();
     // The sound pool is private, so reflection is the way to reach it for the Robolectric shadow
     // check.
     Field pool = Sound.class.getDeclaredField("soundPool");
     pool.setAccessible(true);
     // Sound copies its asset into the cache directory and loads that copy, so this is the path
     // the pool plays.
     String path = new File(screen.getCacheDir(), "dogwhistlesoundeffect.mp3").getPath();
     touch(screen, 300, 300, 300, 300);
     assertFalse(shadowOf((SoundPool)pool.get(screen.Sound1)).wasPathPlayed(path));
     tap(screen, screen.whistlebut);
     assertTrue(shadowOf((SoundPool)pool.get(screen.Sound1)).wasPathPlayed(path));
   }

   @Test
   public void touchingTheMapOpensTheMapsApp()
     throws Exception
   {
     Screen1 screen = start();
     tap(screen, screen.MAPbut);
     Intent maps = shadowOf(screen).getNextStartedActivity();
     assertEquals(Intent.ACTION_VIEW, maps.getAction());
     // The data URI must match the one Screen1 sets exactly.
     assertEquals(Uri.parse("https://www.google.es/maps/@43.217165,-2.7285672,1041m/data=!3m1!1e3"), maps.getData());
     assertEquals(new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity"), maps.getComponent());
   }

   @Test
   public void aFailingHandlerShowsTheRuntimeErrorAlert()
     throws Exception
   {
     shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
     Screen1 screen = start();
     // No maps app is declared here, so starting it fails and the handler's error becomes the
     // runtime error alert.
     tap(screen, screen.MAPbut);
     AlertDialog alert = (AlertDialog)ShadowAlertDialog.getLatestAlertDialog();
     assertEquals("Activity Not Found", shadowOf(alert).getTitle().toString());
     assertTrue(shadowOf(alert).getMessage().toString().contains("com.google.android.maps.MapsActivity"));
     assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
     // The screen stays open until the alert's button is pressed.
     assertFalse(screen.isFinishing());
     alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
     ShadowLooper.idleMainLooper();
     assertTrue(screen.isFinishing());
   }

   @Test
   public void anEventForANameNoLongerBoundIsUnregistered()
     throws Exception
   {
     Screen1 screen = start();
     // A name that Screen1 has no handler bound under.
     EventDispatcher.registerEventForDelegation(screen, "Removedbut", "Touched");
     assertTrue(EventDispatcher.registeredEvents(screen).contains("Removedbut$Touched"));
     // Even with a real sender, dispatching for that name handles nothing and drops the
     // registration.
     assertFalse(screen.dispatchEvent(screen.Compassbut, "Removedbut", "Touched", new Object[] { 1f, 1f }));
     assertFalse(EventDispatcher.registeredEvents(screen).contains("Removedbut$Touched"));
     assertNull(shadowOf(screen).getNextStartedActivity());
   }

   @Test
   public void liveModeLoadsScreen1IntoTheRunningForm()
     throws Exception
   {
     Screen1 screen = start();
     screen.setTitle("changed");
     ImageSprite oldCompass = screen.Compassbut;
     // With the REPL flag set, running a new Screen1 loads its definitions into the active form
     // instead of a new screen; finally clears this static flag so later tests see normal startup.
     runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
     try {
       new Screen1().run();
     } finally {
       runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
     }
     // The title is back because the Designer properties were applied again to the running form.
     assertEquals("Survival Toolkit", screen.getTitle().toString());
     ImageSprite newCompass = (ImageSprite)screen.lookupInFormEnvironment(symbol("Compassbut"));
     assertTrue(newCompass != oldCompass);
     assertEquals("COMPASS.png", newCompass.Picture());
     assertTrue(screen.lookupInFormEnvironment(symbol("Canvas1")) != screen.Canvas1);
     // Touched is called directly, so no bounds check applies; the event still reaches the
     // Compassbut handler by name.
     newCompass.Touched(40, 430);
     assertEquals(".Screen4", startedScreen(screen));
   }

   @Test
   public void proceduresAreCalledThroughTheirModuleMethods()
     throws Throwable
   {
     Screen1 screen = start();
     SimpleSymbol unbound = symbol("Unbound");
     // With one argument an unbound name gives FALSE; with two it gives the default.
     assertSame(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
     assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "default"));
     screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("Added"), 5);
     assertSame(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("Added")));
     // Names must be symbols: plain strings raise WrongType.
     assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Unbound"));
     assertThrows(WrongType.class, () -> screen.add$Mnto$Mnform$Mnenvironment.apply2("Added", 5));
     // Three arguments exceed what the procedure accepts.
     assertThrows(IllegalArgumentException.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply3(unbound, 1, 2));
     assertSame(screen.Compassbut$Touched, screen.lookup$Mnhandler.apply2("Compassbut", "Touched"));
     assertSame(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Compassbut, "Compassbut", "Touched", new Object[] { 40f, 430f }));
     assertEquals(".Screen4", startedScreen(screen));
     // The argument list must be an Object array.
     assertThrows(WrongType.class, () -> screen.dispatchEvent.apply4(screen.Compassbut, "Compassbut", "Touched", "not an array"));
     // A plain Java exception still produces the generic Runtime Error alert carrying its message.
     screen.process$Mnexception.apply1(new IllegalStateException("not a YAIL error"));
     assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
     assertEquals("not a YAIL error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
     // send-error hands the text to RetValManager, which logs it under that tag.
     screen.send$Mnerror.apply1("lost");
     assertEquals("lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
     // symbolAppend joins the symbols' names into one interned symbol.
     assertSame(symbol("Screen1Touched"), Screen1.symbolAppend(new Object[] { symbol("Screen1"), symbol("Touched") }));
   }
}
