/*
 * Builds one App Inventor screen: a full-size canvas holding six 65×70 image sprites in a 3×2
 * grid, plus a sound player and an activity starter, with each sprite's Touched event wired to an
 * action. run declares every property setting, component and event; it applies each one at once
 * through the runtime when the runtime's REPL flag is set, and otherwise queues it in per-form
 * lists. $define then calls run, binds the form, registers the queued events and replays the lists
 * in declaration order to create, configure and initialize the components. Events come back
 * through dispatchEvent, which finds the handler bound in form$Mnenvironment under a
 * component$event symbol. Calls from the Scheme side reach the instance methods through
 * Screen1Frame, which switches on the selector numbers assigned in the constructor.
 */
package valvadex.ai_txarlitxals01.SurvivalToolkit;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * 
 * Screen containing all buttons to different possibilities in the app.
 * 
 *
 */
public class Screen1 extends Form implements Runnable {

   /**
    * The live form instance: run clears it to null and $define sets it to this once run returns,
    * so it stays null while the components are being declared.
    */
   public static Screen1 Screen1;

   // Thunks that create and initialize the components in the Designer.
   static ModuleMethod nullValueThunk = null;
   /**
    * Every thunk field is static but reassigned by each Screen1 constructor, so it points at a
    * method of the most recently built frame. Most come in pairs, a Repl variant used when the
    * runtime's REPL flag is set and a plain one queued for $define, and the two bodies of a pair
    * are identical, so a property change must be made in both.
    */
   static ModuleMethod mapbutThunk = null;
   static ModuleMethod coordinatesbutReplThunk = null;
   static ModuleMethod coordinatesbutThunk = null;
   static ModuleMethod gpsbutReplThunk = null;
   static ModuleMethod gpsbutThunk = null;
   static ModuleMethod mapbutReplThunk = null;
   static ModuleMethod sound1ReplThunk = null;
   static ModuleMethod sound1Thunk = null;
   static ModuleMethod mapsActivityStarterReplThunk = null;
   static ModuleMethod screen1PropsThunk = null;
   static ModuleMethod mapsActivityStarterThunk = null;
   static ModuleMethod canvas1ReplThunk = null;
   static ModuleMethod canvas1Thunk = null;
   static ModuleMethod compassbutReplThunk = null;
   static ModuleMethod compassbutThunk = null;
   static ModuleMethod whistlebutReplThunk = null;
   static ModuleMethod whistlebutThunk = null;
   static ModuleMethod torchbutReplThunk = null;
   static ModuleMethod torchbutThunk = null;

   /**
    * Built once in the static block below. Symbols used as component or handler names must match
    * the Java field names and the component$event handler keys exactly, because $define sets
    * fields by name and dispatchEvent looks handlers up by symbol.
    */
   static final SimpleSymbol symbolLookupHandler;
   static final SimpleSymbol symbolDispatchEvent;
   static final SimpleSymbol symbolSendError;
   static final SimpleSymbol symbolAddToFormDoAfterCreation;
   static final SimpleSymbol symbolAddToGlobalVars;
   static final SimpleSymbol symbolAddToComponents;
   static final SimpleSymbol symbolAddToEvents;
   static final SimpleSymbol symbolAddToGlobalVarEnvironment;
   static final SimpleSymbol symbolIsBoundInFormEnvironment;
   static final SimpleSymbol symbolLookupInFormEnvironment;
   static final SimpleSymbol symbolAddToFormEnvironment;
   static final SimpleSymbol symbolAndroidLogForm;
   /**
    * Fully qualified class names: $define passes them to Invoke.make, so each must name a
    * component class whose constructor takes the container. The Repl copies go to
    * runtime.addComponentWithinRepl instead.
    */
   static final FString mapsActivityStarterType;
   static final SimpleSymbol symbolActivityPackage;
   static final SimpleSymbol symbolActivityClass;
   static final SimpleSymbol symbolAction;
   static final FString mapsActivityStarterTypeRepl;
   static final FString sound1Type;
   static final SimpleSymbol symbolSource;
   static final FString sound1TypeRepl;
   static final SimpleSymbol symbolMapbutTouched;
   static final SimpleSymbol symbolStartActivity;
   static final SimpleSymbol symbolDataUri;
   static final SimpleSymbol symbolMapsActivityStarter;
   static final FString mapbutType;
   static final SimpleSymbol symbolMapbut;
   static final FString mapbutTypeRepl;
   static final SimpleSymbol symbolGpsbutTouched;
   static final SimpleSymbol symbolText;
   /**
    * A one-element list holding the text type symbol, tagged with a source file and position. The
    * Touched handlers pass it as the argument-type list of callYailPrimitive, so their single
    * screen-name argument is coerced as text; the GPS, coordinates, torch and compass variants
    * differ only in the position.
    */
   static final PairWithPosition gpsTouchedLocation;
   static final FString gpsbutType;
   /**
    * Sprite coordinates: with every sprite 65 wide and 70 tall, the x values 12/16, 124 and
    * 225/228 make three columns and the y values 63/64 and 402/403 make two rows. The top row is
    * coordinates, map and GPS; the bottom row is compass, whistle and torch.
    */
   static final IntNum intGpsY;
   static final IntNum intGpsX;
   static final SimpleSymbol symbolGpsbut;
   static final FString gpsbutTypeRepl;
   static final SimpleSymbol symbolCoordinatesbutTouched;
   static final PairWithPosition coordinatesTouchedLocation;
   static final FString coordinatesbutType;
   static final IntNum intCoordinatesY;
   static final IntNum intCoordinatesX;
   static final SimpleSymbol symbolCoordinatesbut;
   static final FString coordinatesbutTypeRepl;
   static final SimpleSymbol symbolTorchbutTouched;
   static final PairWithPosition torchTouchedLocation;
   static final FString torchbutType;
   static final IntNum intTorchY;
   static final IntNum intTorchX;
   static final SimpleSymbol symbolTorchbut;
   static final FString torchbutTypeRepl;
   static final SimpleSymbol symbolWhistlebutTouched;
   static final SimpleSymbol symbolPlay;
   static final SimpleSymbol symbolSound1;
   static final FString whistlebutType;
   /**
    * There is no separate whistle Y: whistlebut takes intCompassY (403), so it shares the compass
    * row.
    */
   static final IntNum intWhistleX;
   static final SimpleSymbol symbolWhistlebut;
   static final FString whistlebutTypeRepl;
   static final SimpleSymbol symbolTouched;
   static final SimpleSymbol symbolCompassbutTouched;
   static final PairWithPosition compassTouchedLocation;
   static final FString compassbutType;
   static final IntNum intCompassY;
   static final SimpleSymbol symbolY;
   static final IntNum intCompassX;
   static final SimpleSymbol symbolX;
   static final SimpleSymbol symbolPicture;
   /**
    * One width and one height serve all six sprites, so changing either resizes every sprite.
    * Worked limit: a sprite at x 124 ends at 124 + width, so a width above 101 makes it reach the
    * GPS sprite that starts at x 225.
    */
   static final IntNum intSpriteWidth;
   static final IntNum intSpriteHeight;
   static final SimpleSymbol symbolCompassbut;
   static final FString compassbutTypeRepl;
   static final FString canvasClassName;
   static final SimpleSymbol symbolWidth;
   static final IntNum intFillParent;
   static final SimpleSymbol symbolHeight;
   static final IntNum canvasBackgroundColor;
   static final SimpleSymbol symbolCanvas1;
   static final FString canvasClassNameRepl;
   static final SimpleSymbol symbolVersionName;
   static final IntNum intVersionCode;
   static final SimpleSymbol symbolVersionCode;
   static final SimpleSymbol symbolBoolean;
   static final SimpleSymbol symbolTitleVisible;
   static final SimpleSymbol symbolTitle;
   static final SimpleSymbol symbolScreenOrientation;
   static final SimpleSymbol symbolOpenScreenAnimation;
   static final SimpleSymbol symbolIcon;
   static final SimpleSymbol symbolCloseScreenAnimation;
   static final SimpleSymbol symbolBackgroundImage;
   static final SimpleSymbol symbolNumber;
   static final IntNum colorTransparent;
   static final SimpleSymbol symbolBackgroundColor;
   static final SimpleSymbol symbolAppName;
   /**
    * Names the global variable *the-null-value*, which $define adds to the global vars and binds
    * to the null returned by nullValue.
    */
   static final SimpleSymbol symbolNullValue;
   static final SimpleSymbol symbolGetMessage;
   static final SimpleSymbol symbolScreen1;

   // Components declared in the Designer.
   public Boolean $Stdebug$Mnform$St;
   /**
    * These fields stay null until $define's first creation pass, which fills them reflectively
    * from the component symbols. Renaming a field without its symbol (for example the lowercase
    * whistlebut) makes that field assignment fail.
    */
   public Canvas Canvas1;
   public ImageSprite Compassbut;
   public ImageSprite Coordinatesbut;
   public ImageSprite GPSbut;
   public ImageSprite MAPbut;
   public ActivityStarter MapsActivityStarter;
   public Sound Sound1;
   public ImageSprite Torchbut;
   /**
    * Each entry is a four-element list (container symbol, class name, component symbol, init
    * thunk). addToComponents prepends entries, so the list is newest-first until $define reverses
    * it.
    */
   public LList components$Mnto$Mncreate;
   /**
    * Pairs of (component symbol . event symbol), newest first, which $define registers with
    * EventDispatcher.
    */
   public LList events$Mnto$Mnregister;
   /**
    * Promises and thunks that $define forces in the order they were added.
    */
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Binds component names, handler names and the name Screen1 to their objects. run creates it
    * afresh, named after the form symbol.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * Holds global variable values apart from the form environment. Its name is the form name plus
    * "-global-vars", giving Screen1-global-vars.
    */
   public Environment global$Mnvar$Mnenvironment;
   /**
    * Entries are (var valThunk) lists; $define calls each thunk and binds the result under var.
    */
   public LList global$Mnvars$Mnto$Mncreate;
   public ImageSprite whistlebut;

   /**
    * Procedure objects that let the Scheme runtime call the instance methods. Each is built in the
    * constructor with a selector number that Screen1Frame switches on.
    */
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   /**
    * The Touched handlers as procedures. run binds each one in the form environment under its
    * component$event symbol, which is where dispatchEvent finds it.
    */
   public final ModuleMethod Compassbut$Touched;
   public final ModuleMethod whistlebut$Touched;
   public final ModuleMethod Torchbut$Touched;
   public final ModuleMethod Coordinatesbut$Touched;
   public final ModuleMethod GPSbut$Touched;
   public final ModuleMethod MAPbut$Touched;

   /**
    * readResolve hands back the interned symbol for each name, so these constants are the same
    * objects as symbols of the same name created elsewhere.
    */
   static
   {
     try
     {
       symbolLookupHandler = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
       symbolDispatchEvent = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
       symbolSendError = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
       symbolAddToFormDoAfterCreation = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
       symbolAddToGlobalVars = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
       symbolAddToComponents = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
       symbolAddToEvents = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
       symbolAddToGlobalVarEnvironment = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
       symbolIsBoundInFormEnvironment = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
       symbolLookupInFormEnvironment = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
       symbolAddToFormEnvironment = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
       symbolAndroidLogForm = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
       mapsActivityStarterType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
       symbolActivityPackage = (SimpleSymbol)new SimpleSymbol("ActivityPackage").readResolve();
       symbolActivityClass = (SimpleSymbol)new SimpleSymbol("ActivityClass").readResolve();
       symbolAction = (SimpleSymbol)new SimpleSymbol("Action").readResolve();
       mapsActivityStarterTypeRepl = new FString("com.google.appinventor.components.runtime.ActivityStarter");
       sound1Type = new FString("com.google.appinventor.components.runtime.Sound");
       symbolSource = (SimpleSymbol)new SimpleSymbol("Source").readResolve();
       sound1TypeRepl = new FString("com.google.appinventor.components.runtime.Sound");
       symbolMapbutTouched = (SimpleSymbol)new SimpleSymbol("MAPbut$Touched").readResolve();
       symbolStartActivity = (SimpleSymbol)new SimpleSymbol("StartActivity").readResolve();
       symbolDataUri = (SimpleSymbol)new SimpleSymbol("DataUri").readResolve();
       symbolMapsActivityStarter = (SimpleSymbol)new SimpleSymbol("MapsActivityStarter").readResolve();
       mapbutType = new FString("com.google.appinventor.components.runtime.ImageSprite");
       symbolMapbut = (SimpleSymbol)new SimpleSymbol("MAPbut").readResolve();
       mapbutTypeRepl = new FString("com.google.appinventor.components.runtime.ImageSprite");
       symbolGpsbutTouched = (SimpleSymbol)new SimpleSymbol("GPSbut$Touched").readResolve();
       symbolText = (SimpleSymbol)new SimpleSymbol("text").readResolve();
       gpsTouchedLocation = PairWithPosition.make(symbolText, LList.Empty, "/tmp/1495793474853_0.10946270661825874-0/youngandroidproject/../src/valvadex/ai_example_user/SurvivalToolkit/Screen1.yail", 483406);
       gpsbutType = new FString("com.google.appinventor.components.runtime.ImageSprite");
       intGpsY = IntNum.make(63);
       intGpsX = IntNum.make(225);
       symbolGpsbut = (SimpleSymbol)new SimpleSymbol("GPSbut").readResolve();
       gpsbutTypeRepl = new FString("com.google.appinventor.components.runtime.ImageSprite");
       symbolCoordinatesbutTouched = (SimpleSymbol)new SimpleSymbol("Coordinatesbut$Touched").readResolve();
       coordinatesTouchedLocation = PairWithPosition.make(symbolText, LList.Empty, "/tmp/1495793474853_0.10946270661825874-0/youngandroidproject/../src/valvadex/ai_example_user/SurvivalToolkit/Screen1.yail", 413774);
       coordinatesbutType = new FString("com.google.appinventor.components.runtime.ImageSprite");
       intCoordinatesY = IntNum.make(64);
       intCoordinatesX = IntNum.make(16);
       symbolCoordinatesbut = (SimpleSymbol)new SimpleSymbol("Coordinatesbut").readResolve();
       coordinatesbutTypeRepl = new FString("com.google.appinventor.components.runtime.ImageSprite");
       symbolTorchbutTouched = (SimpleSymbol)new SimpleSymbol("Torchbut$Touched").readResolve();
       torchTouchedLocation = PairWithPosition.make(symbolText, LList.Empty, "/tmp/1495793474853_0.10946270661825874-0/youngandroidproject/../src/valvadex/ai_example_user/SurvivalToolkit/Screen1.yail", 344142);
       torchbutType = new FString("com.google.appinventor.components.runtime.ImageSprite");
       intTorchY = IntNum.make(402);
       intTorchX = IntNum.make(228);
       symbolTorchbut = (SimpleSymbol)new SimpleSymbol("Torchbut").readResolve();
       torchbutTypeRepl = new FString("com.google.appinventor.components.runtime.ImageSprite");
       symbolWhistlebutTouched = (SimpleSymbol)new SimpleSymbol("whistlebut$Touched").readResolve();
       symbolPlay = (SimpleSymbol)new SimpleSymbol("Play").readResolve();
       symbolSound1 = (SimpleSymbol)new SimpleSymbol("Sound1").readResolve();
       whistlebutType = new FString("com.google.appinventor.components.runtime.ImageSprite");
       intWhistleX = IntNum.make(124);
       symbolWhistlebut = (SimpleSymbol)new SimpleSymbol("whistlebut").readResolve();
       whistlebutTypeRepl = new FString("com.google.appinventor.components.runtime.ImageSprite");
       symbolTouched = (SimpleSymbol)new SimpleSymbol("Touched").readResolve();
       symbolCompassbutTouched = (SimpleSymbol)new SimpleSymbol("Compassbut$Touched").readResolve();
       compassTouchedLocation = PairWithPosition.make(symbolText, LList.Empty, "/tmp/1495793474853_0.10946270661825874-0/youngandroidproject/../src/valvadex/ai_example_user/SurvivalToolkit/Screen1.yail", 204878);
       compassbutType = new FString("com.google.appinventor.components.runtime.ImageSprite");
       intCompassY = IntNum.make(403);
       symbolY = (SimpleSymbol)new SimpleSymbol("Y").readResolve();
       intCompassX = IntNum.make(12);
       symbolX = (SimpleSymbol)new SimpleSymbol("X").readResolve();
       symbolPicture = (SimpleSymbol)new SimpleSymbol("Picture").readResolve();
       intSpriteWidth = IntNum.make(65);
       intSpriteHeight = IntNum.make(70);
       symbolCompassbut = (SimpleSymbol)new SimpleSymbol("Compassbut").readResolve();
       compassbutTypeRepl = new FString("com.google.appinventor.components.runtime.ImageSprite");
       canvasClassName = new FString("com.google.appinventor.components.runtime.Canvas");
       symbolWidth = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
       intFillParent = IntNum.make(-2);
       symbolHeight = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
       // This is 0x00FFFFFF, white with no alpha, so fully transparent: the same value as
       // colorTransparent. They are separate constants, so changing one does not change the other.
       canvasBackgroundColor = IntNum.make(16777215);
       symbolCanvas1 = (SimpleSymbol)new SimpleSymbol("Canvas1").readResolve();
       canvasClassNameRepl = new FString("com.google.appinventor.components.runtime.Canvas");
       symbolVersionName = (SimpleSymbol)new SimpleSymbol("VersionName").readResolve();
       intVersionCode = IntNum.make(3);
       symbolVersionCode = (SimpleSymbol)new SimpleSymbol("VersionCode").readResolve();
       symbolBoolean = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
       symbolTitleVisible = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
       symbolTitle = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
       symbolScreenOrientation = (SimpleSymbol)new SimpleSymbol("ScreenOrientation").readResolve();
       symbolOpenScreenAnimation = (SimpleSymbol)new SimpleSymbol("OpenScreenAnimation").readResolve();
       symbolIcon = (SimpleSymbol)new SimpleSymbol("Icon").readResolve();
       symbolCloseScreenAnimation = (SimpleSymbol)new SimpleSymbol("CloseScreenAnimation").readResolve();
       symbolBackgroundImage = (SimpleSymbol)new SimpleSymbol("BackgroundImage").readResolve();
       symbolNumber = (SimpleSymbol)new SimpleSymbol("number").readResolve();
       colorTransparent = IntNum.make(16777215);
       symbolBackgroundColor = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
       symbolAppName = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
       symbolNullValue = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
       symbolGetMessage = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
       symbolScreen1 = (SimpleSymbol)new SimpleSymbol("Screen1").readResolve();
     }
     catch (Throwable throwable)
     {
       // Any failure while building the constants is rethrown unchanged, checked or unchecked.
       throw rethrow(throwable);
     }
   }

   /**
    * Declares the screen. It resets the per-form state, then goes component by component in
    * declaration order, applying each step at once when the REPL flag is set or queuing it for
    * $define. Parents are declared before children (Canvas1 before the sprites that name it as
    * container) because $define creates components in list order and looks each container up by
    * name.
    */
   public final void run(CallContext context)
     throws Throwable
   {
     // REPL-mode steps write their last value here. When run is entered through run(), this is a
     // VoidConsumer, so those values are dropped.
     Consumer result = context.consumer;
     ((Runnable)require.find("com.google.youngandroid.runtime")).run();
     $Stdebug$Mnform$St = Boolean.FALSE;
     // Both environments are made fresh on every run, so no bindings carry over from an earlier
     // run.
     form$Mnenvironment = Environment.make(misc.symbol$To$String(symbolScreen1));
     global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(symbolScreen1), "-global-vars").toString());
     Screen1 = null;
     form$Mnname$Mnsymbol = symbolScreen1;
     // The four queues start empty and the add methods prepend to them. $define reverses three of
     // them to recover declaration order, but registers events in list order.
     events$Mnto$Mnregister = LList.Empty;
     components$Mnto$Mncreate = LList.Empty;
     global$Mnvars$Mnto$Mncreate = LList.Empty;
     form$Mndo$Mnafter$Mncreation = LList.Empty;
     ((Runnable)require.find("com.google.youngandroid.runtime")).run();
     // Any value other than Boolean.FALSE counts as true, following Scheme truthiness. The same
     // test guards every step below.
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolAppName, "Survival Toolkit", symbolText);
       runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolBackgroundColor, colorTransparent, symbolNumber);
       runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolBackgroundImage, "BackgroundScreen1.jpg", symbolText);
       runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolCloseScreenAnimation, "none", symbolText);
       runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolIcon, "ICON.png", symbolText);
       runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolOpenScreenAnimation, "none", symbolText);
       runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolScreenOrientation, "portrait", symbolText);
       runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolTitle, "Survival Toolkit", symbolText);
       runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolTitleVisible, Boolean.FALSE, symbolBoolean);
       runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolVersionCode, intVersionCode, symbolNumber);
       // Only the VersionName result is written to the consumer; the results of the earlier
       // settings are discarded.
       Values.writeValues(runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolVersionName, "1.2", symbolText), result);
     } else {
       // Outside the REPL, the screen properties are deferred as a Promise of screen1PropsThunk.
       // $define forces it after binding Screen1 in the form environment and before any component
       // exists.
       addToFormDoAfterCreation(new Promise(screen1PropsThunk));
     }
     Canvas1 = null;
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       Values.writeValues(runtime.addComponentWithinRepl(symbolScreen1, canvasClassNameRepl, symbolCanvas1, canvas1ReplThunk), result);
     } else {
       // Canvas1 sits directly in Screen1, and it must be queued before any sprite that names
       // symbolCanvas1 as its container.
       addToComponents(symbolScreen1, canvasClassName, symbolCanvas1, canvas1Thunk);
     }
     Compassbut = null;
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       // Each sprite takes the same three steps: create it inside Canvas1, bind its Touched
       // handler under the component$event symbol, and register the event. dispatchEvent needs
       // both the component binding and the handler binding to deliver a touch.
       Values.writeValues(runtime.addComponentWithinRepl(symbolCanvas1, compassbutTypeRepl, symbolCompassbut, compassbutReplThunk), result);
     } else {
       addToComponents(symbolCanvas1, compassbutType, symbolCompassbut, compassbutThunk);
     }
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       runtime.addToCurrentFormEnvironment(symbolCompassbutTouched, Compassbut$Touched);
     } else {
       addToFormEnvironment(symbolCompassbutTouched, Compassbut$Touched);
     }
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       // In REPL mode the event is registered right away against the runtime's current form
       // instead of being queued.
       EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Compassbut", "Touched");
     } else {
       addToEvents(symbolCompassbut, symbolTouched);
     }
     // This lowercase name must agree with the whistlebut field, the "whistlebut" string
     // registered in REPL mode and the whistlebut$Touched handler symbol.
     whistlebut = null;
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       Values.writeValues(runtime.addComponentWithinRepl(symbolCanvas1, whistlebutTypeRepl, symbolWhistlebut, whistlebutReplThunk), result);
     } else {
       addToComponents(symbolCanvas1, whistlebutType, symbolWhistlebut, whistlebutThunk);
     }
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       runtime.addToCurrentFormEnvironment(symbolWhistlebutTouched, whistlebut$Touched);
     } else {
       addToFormEnvironment(symbolWhistlebutTouched, whistlebut$Touched);
     }
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "whistlebut", "Touched");
     } else {
       addToEvents(symbolWhistlebut, symbolTouched);
     }
     Torchbut = null;
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       Values.writeValues(runtime.addComponentWithinRepl(symbolCanvas1, torchbutTypeRepl, symbolTorchbut, torchbutReplThunk), result);
     } else {
       addToComponents(symbolCanvas1, torchbutType, symbolTorchbut, torchbutThunk);
     }
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       runtime.addToCurrentFormEnvironment(symbolTorchbutTouched, Torchbut$Touched);
     } else {
       addToFormEnvironment(symbolTorchbutTouched, Torchbut$Touched);
     }
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Torchbut", "Touched");
     } else {
       addToEvents(symbolTorchbut, symbolTouched);
     }
     Coordinatesbut = null;
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       Values.writeValues(runtime.addComponentWithinRepl(symbolCanvas1, coordinatesbutTypeRepl, symbolCoordinatesbut, coordinatesbutReplThunk), result);
     } else {
       addToComponents(symbolCanvas1, coordinatesbutType, symbolCoordinatesbut, coordinatesbutThunk);
     }
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       runtime.addToCurrentFormEnvironment(symbolCoordinatesbutTouched, Coordinatesbut$Touched);
     } else {
       addToFormEnvironment(symbolCoordinatesbutTouched, Coordinatesbut$Touched);
     }
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Coordinatesbut", "Touched");
     } else {
       addToEvents(symbolCoordinatesbut, symbolTouched);
     }
     GPSbut = null;
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       Values.writeValues(runtime.addComponentWithinRepl(symbolCanvas1, gpsbutTypeRepl, symbolGpsbut, gpsbutReplThunk), result);
     } else {
       addToComponents(symbolCanvas1, gpsbutType, symbolGpsbut, gpsbutThunk);
     }
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       runtime.addToCurrentFormEnvironment(symbolGpsbutTouched, GPSbut$Touched);
     } else {
       addToFormEnvironment(symbolGpsbutTouched, GPSbut$Touched);
     }
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "GPSbut", "Touched");
     } else {
       addToEvents(symbolGpsbut, symbolTouched);
     }
     MAPbut = null;
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       Values.writeValues(runtime.addComponentWithinRepl(symbolCanvas1, mapbutTypeRepl, symbolMapbut, mapbutReplThunk), result);
     } else {
       addToComponents(symbolCanvas1, mapbutType, symbolMapbut, mapbutThunk);
     }
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       runtime.addToCurrentFormEnvironment(symbolMapbutTouched, MAPbut$Touched);
     } else {
       addToFormEnvironment(symbolMapbutTouched, MAPbut$Touched);
     }
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "MAPbut", "Touched");
     } else {
       addToEvents(symbolMapbut, symbolTouched);
     }
     // Sound1 and MapsActivityStarter are non-visible and are placed directly in Screen1. Neither
     // registers an event of its own.
     Sound1 = null;
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       Values.writeValues(runtime.addComponentWithinRepl(symbolScreen1, sound1TypeRepl, symbolSound1, sound1ReplThunk), result);
     } else {
       addToComponents(symbolScreen1, sound1Type, symbolSound1, sound1Thunk);
     }
     MapsActivityStarter = null;
     if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
       Values.writeValues(runtime.addComponentWithinRepl(symbolScreen1, mapsActivityStarterTypeRepl, symbolMapsActivityStarter, mapsActivityStarterReplThunk), result);
     } else {
       addToComponents(symbolScreen1, mapsActivityStarterType, symbolMapsActivityStarter, mapsActivityStarterThunk);
     }
     // Called last, after every component and event has been added or queued.
     runtime.initRuntime();
   }

   /**
    * Applies the screen's Designer properties, each coerced by the type tag in the last argument
    * (text, number or boolean). The same settings appear inline in run's REPL branch, so a change
    * must be made in both places. Returns the result of the VersionName setting.
    */
   static Object screen1PropsBody()
     throws Throwable
   {
     runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolAppName, "Survival Toolkit", symbolText);
     runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolBackgroundColor, colorTransparent, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolBackgroundImage, "BackgroundScreen1.jpg", symbolText);
     runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolCloseScreenAnimation, "none", symbolText);
     runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolIcon, "ICON.png", symbolText);
     runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolOpenScreenAnimation, "none", symbolText);
     runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolScreenOrientation, "portrait", symbolText);
     runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolTitle, "Survival Toolkit", symbolText);
     runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolTitleVisible, Boolean.FALSE, symbolBoolean);
     runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolVersionCode, intVersionCode, symbolNumber);
     return runtime.setAndCoerceProperty$Ex(symbolScreen1, symbolVersionName, "1.2", symbolText);
   }

   /**
    * Makes Canvas1 transparent and sizes it with intFillParent in both directions; canvas1Body is
    * the identical variant queued outside the REPL.
    */
   static Object canvas1ReplBody()
     throws Throwable
   {
     runtime.setAndCoerceProperty$Ex(symbolCanvas1, symbolBackgroundColor, canvasBackgroundColor, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolCanvas1, symbolHeight, intFillParent, symbolNumber);
     return runtime.setAndCoerceProperty$Ex(symbolCanvas1, symbolWidth, intFillParent, symbolNumber);
   }

   static Object canvas1Body()
     throws Throwable
   {
     runtime.setAndCoerceProperty$Ex(symbolCanvas1, symbolBackgroundColor, canvasBackgroundColor, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolCanvas1, symbolHeight, intFillParent, symbolNumber);
     return runtime.setAndCoerceProperty$Ex(symbolCanvas1, symbolWidth, intFillParent, symbolNumber);
   }

   /**
    * Sizes the compass sprite 65 wide by 70 high, sets its picture and places it at (12, 403), the
    * left end of the bottom row.
    */
   static Object compassbutReplBody()
     throws Throwable
   {
     runtime.setAndCoerceProperty$Ex(symbolCompassbut, symbolHeight, intSpriteHeight, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolCompassbut, symbolWidth, intSpriteWidth, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolCompassbut, symbolPicture, "COMPASS.png", symbolText);
     runtime.setAndCoerceProperty$Ex(symbolCompassbut, symbolX, intCompassX, symbolNumber);
     return runtime.setAndCoerceProperty$Ex(symbolCompassbut, symbolY, intCompassY, symbolNumber);
   }

   static Object compassbutBody()
     throws Throwable
   {
     runtime.setAndCoerceProperty$Ex(symbolCompassbut, symbolHeight, intSpriteHeight, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolCompassbut, symbolWidth, intSpriteWidth, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolCompassbut, symbolPicture, "COMPASS.png", symbolText);
     runtime.setAndCoerceProperty$Ex(symbolCompassbut, symbolX, intCompassX, symbolNumber);
     return runtime.setAndCoerceProperty$Ex(symbolCompassbut, symbolY, intCompassY, symbolNumber);
   }

   /**
    * Runs on a touch of the compass sprite. x and y pass through sanitizeComponentData, whose
    * results are dropped, and setThisForm makes this form current for the runtime. The handler
    * then calls the runtime's open-another-screen primitive with the single argument "Screen4".
    * dispatchEvent ignores the returned value.
    */
   public Object Compassbut$Touched(Object x, Object y)
     throws Throwable
   {
     runtime.sanitizeComponentData(x);
     runtime.sanitizeComponentData(y);
     runtime.setThisForm();
     // The screen name is passed as a one-element argument list, with compassTouchedLocation as
     // its type list.
     return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen4"), compassTouchedLocation, "open another screen");
   }

   /**
    * Places the whistle sprite at (124, 403), the middle of the bottom row.
    */
   static Object whistlebutReplBody()
     throws Throwable
   {
     runtime.setAndCoerceProperty$Ex(symbolWhistlebut, symbolHeight, intSpriteHeight, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolWhistlebut, symbolWidth, intSpriteWidth, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolWhistlebut, symbolPicture, "WHISTLE.png", symbolText);
     runtime.setAndCoerceProperty$Ex(symbolWhistlebut, symbolX, intWhistleX, symbolNumber);
     return runtime.setAndCoerceProperty$Ex(symbolWhistlebut, symbolY, intCompassY, symbolNumber);
   }

   static Object whistlebutBody()
     throws Throwable
   {
     runtime.setAndCoerceProperty$Ex(symbolWhistlebut, symbolHeight, intSpriteHeight, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolWhistlebut, symbolWidth, intSpriteWidth, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolWhistlebut, symbolPicture, "WHISTLE.png", symbolText);
     runtime.setAndCoerceProperty$Ex(symbolWhistlebut, symbolX, intWhistleX, symbolNumber);
     return runtime.setAndCoerceProperty$Ex(symbolWhistlebut, symbolY, intCompassY, symbolNumber);
   }

   /**
    * Plays Sound1, whose Source is set in sound1Body or sound1ReplBody. The touch coordinates are
    * not used.
    */
   public Object whistlebut$Touched(Object x, Object y)
     throws Throwable
   {
     runtime.sanitizeComponentData(x);
     runtime.sanitizeComponentData(y);
     runtime.setThisForm();
     // Empty argument and type lists, because Play is called with no arguments.
     return runtime.callComponentMethod(symbolSound1, symbolPlay, LList.Empty, LList.Empty);
   }

   /**
    * Places the torch sprite at (228, 402), the right end of the bottom row.
    */
   static Object torchbutReplBody()
     throws Throwable
   {
     runtime.setAndCoerceProperty$Ex(symbolTorchbut, symbolHeight, intSpriteHeight, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolTorchbut, symbolWidth, intSpriteWidth, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolTorchbut, symbolPicture, "SCREENTORCHLIGHT.png", symbolText);
     runtime.setAndCoerceProperty$Ex(symbolTorchbut, symbolX, intTorchX, symbolNumber);
     return runtime.setAndCoerceProperty$Ex(symbolTorchbut, symbolY, intTorchY, symbolNumber);
   }

   static Object torchbutBody()
     throws Throwable
   {
     runtime.setAndCoerceProperty$Ex(symbolTorchbut, symbolHeight, intSpriteHeight, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolTorchbut, symbolWidth, intSpriteWidth, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolTorchbut, symbolPicture, "SCREENTORCHLIGHT.png", symbolText);
     runtime.setAndCoerceProperty$Ex(symbolTorchbut, symbolX, intTorchX, symbolNumber);
     return runtime.setAndCoerceProperty$Ex(symbolTorchbut, symbolY, intTorchY, symbolNumber);
   }

   /**
    * Same steps as Compassbut$Touched, but opens "Screen5".
    */
   public Object Torchbut$Touched(Object x, Object y)
     throws Throwable
   {
     runtime.sanitizeComponentData(x);
     runtime.sanitizeComponentData(y);
     runtime.setThisForm();
     return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen5"), torchTouchedLocation, "open another screen");
   }

   /**
    * Places the coordinates sprite at (16, 64), the left end of the top row.
    */
   static Object coordinatesbutReplBody()
     throws Throwable
   {
     runtime.setAndCoerceProperty$Ex(symbolCoordinatesbut, symbolHeight, intSpriteHeight, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolCoordinatesbut, symbolWidth, intSpriteWidth, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolCoordinatesbut, symbolPicture, "COORDINATES.png", symbolText);
     runtime.setAndCoerceProperty$Ex(symbolCoordinatesbut, symbolX, intCoordinatesX, symbolNumber);
     return runtime.setAndCoerceProperty$Ex(symbolCoordinatesbut, symbolY, intCoordinatesY, symbolNumber);
   }

   static Object coordinatesbutBody()
     throws Throwable
   {
     runtime.setAndCoerceProperty$Ex(symbolCoordinatesbut, symbolHeight, intSpriteHeight, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolCoordinatesbut, symbolWidth, intSpriteWidth, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolCoordinatesbut, symbolPicture, "COORDINATES.png", symbolText);
     runtime.setAndCoerceProperty$Ex(symbolCoordinatesbut, symbolX, intCoordinatesX, symbolNumber);
     return runtime.setAndCoerceProperty$Ex(symbolCoordinatesbut, symbolY, intCoordinatesY, symbolNumber);
   }

   /**
    * Same steps as Compassbut$Touched, but opens "Screen2".
    */
   public Object Coordinatesbut$Touched(Object x, Object y)
     throws Throwable
   {
     runtime.sanitizeComponentData(x);
     runtime.sanitizeComponentData(y);
     runtime.setThisForm();
     return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), coordinatesTouchedLocation, "open another screen");
   }

   /**
    * Places the GPS sprite at (225, 63), the right end of the top row.
    */
   static Object gpsbutReplBody()
     throws Throwable
   {
     runtime.setAndCoerceProperty$Ex(symbolGpsbut, symbolHeight, intSpriteHeight, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolGpsbut, symbolWidth, intSpriteWidth, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolGpsbut, symbolPicture, "GPSINFO.png", symbolText);
     runtime.setAndCoerceProperty$Ex(symbolGpsbut, symbolX, intGpsX, symbolNumber);
     return runtime.setAndCoerceProperty$Ex(symbolGpsbut, symbolY, intGpsY, symbolNumber);
   }

   static Object gpsbutBody()
     throws Throwable
   {
     runtime.setAndCoerceProperty$Ex(symbolGpsbut, symbolHeight, intSpriteHeight, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolGpsbut, symbolWidth, intSpriteWidth, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolGpsbut, symbolPicture, "GPSINFO.png", symbolText);
     runtime.setAndCoerceProperty$Ex(symbolGpsbut, symbolX, intGpsX, symbolNumber);
     return runtime.setAndCoerceProperty$Ex(symbolGpsbut, symbolY, intGpsY, symbolNumber);
   }

   /**
    * Same steps as Compassbut$Touched, but opens "Screen3".
    */
   public Object GPSbut$Touched(Object x, Object y)
     throws Throwable
   {
     runtime.sanitizeComponentData(x);
     runtime.sanitizeComponentData(y);
     runtime.setThisForm();
     return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen3"), gpsTouchedLocation, "open another screen");
   }

   static Object mapbutReplBody()
     throws Throwable
   {
     runtime.setAndCoerceProperty$Ex(symbolMapbut, symbolHeight, intSpriteHeight, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolMapbut, symbolWidth, intSpriteWidth, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolMapbut, symbolPicture, "MAP.png", symbolText);
     // MAPbut reuses intWhistleX (124), so it stands in whistlebut's column, at y 63
     // against 403. Changing that constant moves both sprites.
     runtime.setAndCoerceProperty$Ex(symbolMapbut, symbolX, intWhistleX, symbolNumber);
     return runtime.setAndCoerceProperty$Ex(symbolMapbut, symbolY, intGpsY, symbolNumber);
   }

   /**
    * Same settings as mapbutReplBody, used on the queued path. intGpsY is likewise shared with
    * GPSbut, so changing it moves the map sprite too.
    */
   static Object mapbutBody()
     throws Throwable
   {
     runtime.setAndCoerceProperty$Ex(symbolMapbut, symbolHeight, intSpriteHeight, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolMapbut, symbolWidth, intSpriteWidth, symbolNumber);
     runtime.setAndCoerceProperty$Ex(symbolMapbut, symbolPicture, "MAP.png", symbolText);
     runtime.setAndCoerceProperty$Ex(symbolMapbut, symbolX, intWhistleX, symbolNumber);
     return runtime.setAndCoerceProperty$Ex(symbolMapbut, symbolY, intGpsY, symbolNumber);
   }

   /**
    * Sets the activity starter's DataUri to a fixed map URL and then starts the activity. The URI
    * is set on every touch just before StartActivity, so the activity runs with it and with the
    * action, package and class set when the starter was configured.
    */
   public Object MAPbut$Touched(Object x, Object y)
     throws Throwable
   {
     runtime.sanitizeComponentData(x);
     runtime.sanitizeComponentData(y);
     runtime.setThisForm();
     runtime.setAndCoerceProperty$Ex(symbolMapsActivityStarter, symbolDataUri, "https://www.google.es/maps/@43.217165,-2.7285672,1041m/data=!3m1!1e3", symbolText);
     return runtime.callComponentMethod(symbolMapsActivityStarter, symbolStartActivity, LList.Empty, LList.Empty);
   }

   /**
    * Sets the only property Sound1 is given, its Source file, which whistlebut$Touched plays.
    */
   static Object sound1ReplBody()
     throws Throwable
   {
     return runtime.setAndCoerceProperty$Ex(symbolSound1, symbolSource, "dogwhistlesoundeffect.mp3", symbolText);
   }

   static Object sound1Body()
     throws Throwable
   {
     return runtime.setAndCoerceProperty$Ex(symbolSound1, symbolSource, "dogwhistlesoundeffect.mp3", symbolText);
   }

   /**
    * Gives the activity starter a VIEW action and a fixed package and class, and leaves the
    * DataUri to MAPbut$Touched.
    */
   static Object mapsActivityStarterReplBody()
     throws Throwable
   {
      runtime.setAndCoerceProperty$Ex(symbolMapsActivityStarter, symbolAction, "android.intent.action.VIEW", symbolText);
      runtime.setAndCoerceProperty$Ex(symbolMapsActivityStarter, symbolActivityClass, "com.google.android.maps.MapsActivity", symbolText);
      return runtime.setAndCoerceProperty$Ex(symbolMapsActivityStarter, symbolActivityPackage, "com.google.android.apps.maps", symbolText);
   }

   static Object mapsActivityStarterBody()
     throws Throwable
   {
       runtime.setAndCoerceProperty$Ex(symbolMapsActivityStarter, symbolAction, "android.intent.action.VIEW", symbolText);
       runtime.setAndCoerceProperty$Ex(symbolMapsActivityStarter, symbolActivityClass, "com.google.android.maps.MapsActivity", symbolText);
       return runtime.setAndCoerceProperty$Ex(symbolMapsActivityStarter, symbolActivityPackage, "com.google.android.apps.maps", symbolText);
   }

   /**
    * The body is empty, so every message passed by the environment helpers and error paths is
    * discarded, though callers still build the text first.
    */
   public void androidLogForm(Object message)
   {
   }

   /**
    * Binds name in the form environment; a second call with the same name replaces the value.
    */
   public void addToFormEnvironment(Symbol name, Object object)
   {
     androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
     form$Mnenvironment.put(name, object);
   }

   /**
    * Returns defaultValue when the environment does not exist yet or the name is unbound. For
    * example, looking up Canvas1 before $define's creation pass yields the default, which is
    * Boolean.FALSE in the one-argument form.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
   {
     boolean bound = form$Mnenvironment != null && form$Mnenvironment.isBound(name);
     return bound ? form$Mnenvironment.get(name) : defaultValue;
   }

   /**
    * Requires form$Mnenvironment to have been made by run, because it has no null check of its
    * own.
    */
   public boolean isBoundInFormEnvironment(Symbol name)
   {
     return form$Mnenvironment.isBound(name);
   }

   /**
    * Binds name in the global-variable environment, which is separate from the form environment,
    * so a global and a component can share a name.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object object)
   {
     androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object));
     global$Mnvar$Mnenvironment.put(name, object);
   }

   /**
    * Prepends a (component . event) pair. Duplicates are kept, so a pair added twice is registered
    * twice in $define.
    */
   public void addToEvents(Object componentName, Object eventName)
   {
     events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
   }

   /**
    * Prepends a four-element descriptor. $define reads it by position (car is the container, cadr
    * the class, caddr the name, cadddr the init thunk), so the argument order here must match
    * those reads.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
   {
     components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
   }

   /**
    * Prepends a (var valThunk) list. $define reverses the list, so globals are created in the
    * order they were added.
    */
   public void addToGlobalVars(Object var, Object valThunk)
   {
     global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Prepends the thunk. $define reverses the list before forcing, so the first thunk added runs
    * first.
    */
   public void addToFormDoAfterCreation(Object thunk)
   {
     form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
   }

   /**
    * Passes the error's text to RetValManager, or null when error is null.
    */
   public void sendError(Object error)
   {
     RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Gets the message by calling the exception's getMessage through a named-part lookup, then
    * shows a runtime error alert. The alert's title is the error type for a YailRuntimeError and
    * "Runtime Error" for anything else, with "End Application" as the button text. Any failure
    * along the way is rethrown unchecked.
    */
   public void processException(Object exception)
   {
     try
     {
       Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, symbolGetMessage));
       RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error", "End Application");
     }
     catch (Throwable throwable)
     {
       throw rethrow(throwable);
     }
   }

   /**
    * Delivers an event only when the registered name is bound to this exact component object. It
    * then applies the handler found under the component$event symbol to args as a list and returns
    * true. Example: a compass touch arriving as ("Compassbut", "Touched", [x, y]) calls
    * Compassbut$Touched(x, y). A name bound to another object returns false with nothing done, and
    * an unbound name also drops its delegation from EventDispatcher.
    */
   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
   {
     boolean handled = false;
     SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
     if (isBoundInFormEnvironment(registeredSymbol)) {
       // Identity comparison, so an object that is merely equal does not count.
       if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
         Object handler = lookupHandler(registeredComponentName, eventName);
         try
         {
           // The handler's return value is dropped; only whether it throws decides the result.
           Scheme.apply.apply2(handler, LList.makeList(args, 0));
           handled = true;
         }
         catch (Throwable exception)
         {
           // A failing handler is logged and printed, then shown by processException, and the
           // method returns false.
           androidLogForm(exception.getMessage());
           exception.printStackTrace();
           processException(exception);
         }
       }
     } else {
       EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
     }
     return handled;
   }

   /**
    * Builds the full event name with EventDispatcher.makeFullEventName, turns it into a symbol and
    * returns its binding, or Boolean.FALSE when there is none. Null names are passed on as null
    * strings.
    */
   public Object lookupHandler(Object componentName, Object eventName)
   {
     return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
   }

   /**
    * Turns the declarations into a live screen. run fills the queues, this form is bound as
    * Screen1, events are registered, and the globals and after-creation thunks run. The components
    * then go through three passes over one reversed list, so every component exists and is bound
    * before any property thunk runs, and every property is set before any Initialize call.
    */
   @Override
   public void $define()
   {
     try
     {
       Language.setDefaults(Scheme.getInstance());
       try
       {
         // An Exception from run is reported but does not stop the setup, so whatever run queued
         // before the failure is still created.
         run();
       }
       catch (Exception exception)
       {
         // The message goes to androidLogForm, which discards it, so processException's alert is
         // the only report.
         androidLogForm(exception.getMessage());
         processException(exception);
       }
       // Binding this under Screen1 must come before the creation pass, because Canvas1, Sound1
       // and MapsActivityStarter use symbolScreen1 as their container.
       Screen1 = this;
       addToFormEnvironment(symbolScreen1, this);
       // Events are registered in list order, which is newest first because this list is never
       // reversed.
       for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = ((Pair)events).getCdr())
       {
         Object eventInfo = ((Pair)events).getCar();
         Object componentName = lists.car.apply1(eventInfo);
         // Names are turned into strings before registration; a null name stays null.
         String componentNameString = componentName == null ? null : componentName.toString();
         Object eventName = lists.cdr.apply1(eventInfo);
         EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
       }
       try
       {
         // Added last, so after the reversal below it is bound after any globals queued during
         // run; its thunk yields null.
         addToGlobalVars(symbolNullValue, nullValueThunk);
         for (Object pairs = lists.reverse(global$Mnvars$Mnto$Mncreate); pairs != LList.Empty; pairs = ((Pair)pairs).getCdr())
         {
           Object varVal = ((Pair)pairs).getCar();
           Object var = lists.car.apply1(varVal);
           Object valThunk = lists.cadr.apply1(varVal);
           // The cast to Symbol fails for a global queued under a non-symbol name.
           addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
         }
         for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair)thunks).getCdr())
         {
           // Forcing a Promise runs its thunk once; here that applies the screen properties queued
           // by run.
           misc.force(((Pair)thunks).getCar());
         }
         // Reversed once and shared by the three passes, so all of them walk the components in
         // declaration order.
         LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
         // Create every component inside its container and bind it to its field.
         for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr())
         {
           Object componentInfo = ((Pair)descriptors).getCar();
           Object componentName = lists.caddr.apply1(componentInfo);
           Object componentType = lists.cadr.apply1(componentInfo);
           Symbol containerName = (Symbol)lists.car.apply1(componentInfo);
           // A container that is not yet bound yields Boolean.FALSE, which is why parents must
           // come before children in the list.
           Object componentContainer = lookupInFormEnvironment(containerName);
           // Invoke.make constructs the class named by componentType, passing the container as the
           // one constructor argument.
           Object componentObject = Invoke.make.apply2(componentType, componentContainer);
           // Stores the object in the Java field with the component's name, such as whistlebut, so
           // field and symbol names must agree.
           SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
           // Binding the component by name lets later descriptors use it as a container and lets
           // dispatchEvent match its events.
           addToFormEnvironment((Symbol)componentName, componentObject);
         }
         // Apply the Designer properties of every component.
         for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr())
         {
           Object componentInfo = ((Pair)descriptors).getCar();
           Object initThunk = lists.cadddr.apply1(componentInfo);
           // A descriptor whose thunk is Boolean.FALSE gets no property settings; every descriptor
           // queued in run carries a real thunk.
           if (initThunk != Boolean.FALSE) {
             Scheme.applyToArgs.apply1(initThunk);
           }
         }
         for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr())
         {
           Object componentInfo = ((Pair)descriptors).getCar();
           Object componentName = lists.caddr.apply1(componentInfo);
           // Reads each component back from its field and runs the form's Initialize step on it,
           // after every property has been set.
           callInitialize(SlotGet.field.apply2(this, componentName));
         }
       }
       catch (YailRuntimeError exception)
       {
         processException(exception);
       }
     }
     catch (Throwable throwable)
     {
       // Everything else, including a Throwable from run that is not an Exception, is rethrown
       // unchecked.
       throw rethrow(throwable);
     }
   }

   /**
    * Joins the names of the symbol arguments into one symbol; for example Screen1 and -global-vars
    * give Screen1-global-vars. Names are collected in reverse and reverseInPlace restores argument
    * order before string-append. A non-symbol argument fails the Symbol cast.
    */
   public static SimpleSymbol symbolAppend(Object[] args)
     throws Throwable
   {
     LList symbols = LList.makeList(args, 0);
     LList names = LList.Empty;
     for (Object rest = symbols; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
       names = Pair.make(misc.symbol$To$String((Symbol)((Pair)rest).getCar()), names);
     }
     return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
   }

   /**
    * Body of nullValueThunk; the null it returns becomes the value of *the-null-value*.
    */
   static Object nullValue()
   {
     return null;
   }

   /**
    * Registers the module, makes a Screen1Frame pointing back at this form, and wraps each method
    * the runtime may call in a ModuleMethod with a selector. Each selector must match a case in
    * Screen1Frame for the same arity. The last argument packs the argument counts as minimum plus
    * maximum times 4096: 4097 is one argument, 8194 two, 16388 four, 8193 one or two (the two
    * lookup overloads) and 0 none.
    */
   public Screen1()
   {
     ModuleInfo.register(this);
     Screen1Frame frame = new Screen1Frame();
     // The frame needs its form before any ModuleMethod is called, since every instance-method
     // case in Screen1Frame goes through frame.form.
     frame.form = this;
     android$Mnlog$Mnform = new ModuleMethod(frame, 1, symbolAndroidLogForm, 4097);
     add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, symbolAddToFormEnvironment, 8194);
     lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, symbolLookupInFormEnvironment, 8193);
     is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, symbolIsBoundInFormEnvironment, 4097);
     add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, symbolAddToGlobalVarEnvironment, 8194);
     add$Mnto$Mnevents = new ModuleMethod(frame, 7, symbolAddToEvents, 8194);
     add$Mnto$Mncomponents = new ModuleMethod(frame, 8, symbolAddToComponents, 16388);
     add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, symbolAddToGlobalVars, 8194);
     add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, symbolAddToFormDoAfterCreation, 4097);
     send$Mnerror = new ModuleMethod(frame, 11, symbolSendError, 4097);
     process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
     dispatchEvent = new ModuleMethod(frame, 13, symbolDispatchEvent, 16388);
     lookup$Mnhandler = new ModuleMethod(frame, 14, symbolLookupHandler, 8194);
     // The thunks take no arguments and carry no name.
     nullValueThunk = new ModuleMethod(frame, 15, null, 0);
     nullValueThunk.setProperty("source-location", "/tmp/runtime3603484069087284051.scm:552");
     $define = new ModuleMethod(frame, 16, "$define", 0);
     screen1PropsThunk = new ModuleMethod(frame, 17, null, 0);
     canvas1ReplThunk = new ModuleMethod(frame, 18, null, 0);
     canvas1Thunk = new ModuleMethod(frame, 19, null, 0);
     compassbutReplThunk = new ModuleMethod(frame, 20, null, 0);
     compassbutThunk = new ModuleMethod(frame, 21, null, 0);
     Compassbut$Touched = new ModuleMethod(frame, 22, symbolCompassbutTouched, 8194);
     whistlebutReplThunk = new ModuleMethod(frame, 23, null, 0);
     whistlebutThunk = new ModuleMethod(frame, 24, null, 0);
     whistlebut$Touched = new ModuleMethod(frame, 25, symbolWhistlebutTouched, 8194);
     torchbutReplThunk = new ModuleMethod(frame, 26, null, 0);
     torchbutThunk = new ModuleMethod(frame, 27, null, 0);
     Torchbut$Touched = new ModuleMethod(frame, 28, symbolTorchbutTouched, 8194);
     coordinatesbutReplThunk = new ModuleMethod(frame, 29, null, 0);
     coordinatesbutThunk = new ModuleMethod(frame, 30, null, 0);
     Coordinatesbut$Touched = new ModuleMethod(frame, 31, symbolCoordinatesbutTouched, 8194);
     gpsbutReplThunk = new ModuleMethod(frame, 32, null, 0);
     gpsbutThunk = new ModuleMethod(frame, 33, null, 0);
     GPSbut$Touched = new ModuleMethod(frame, 34, symbolGpsbutTouched, 8194);
     mapbutReplThunk = new ModuleMethod(frame, 35, null, 0);
     mapbutThunk = new ModuleMethod(frame, 36, null, 0);
     MAPbut$Touched = new ModuleMethod(frame, 37, symbolMapbutTouched, 8194);
     sound1ReplThunk = new ModuleMethod(frame, 38, null, 0);
     sound1Thunk = new ModuleMethod(frame, 39, null, 0);
     mapsActivityStarterReplThunk = new ModuleMethod(frame, 40, null, 0);
     mapsActivityStarterThunk = new ModuleMethod(frame, 41, null, 0);
   }

   /**
    * The one-argument form used by $define and dispatchEvent; it answers Boolean.FALSE for an
    * unbound name.
    */
   public Object lookupInFormEnvironment(Symbol name)
   {
     return lookupInFormEnvironment(name, Boolean.FALSE);
   }

   @Override
   public void run()
   {
     CallContext context = CallContext.getInstance();
     Consumer consumer = context.consumer;
     context.consumer = VoidConsumer.instance;
     Throwable failure;
     try
     {
       run(context);
       failure = null;
     }
     catch (Throwable throwable)
     {
       failure = throwable;
     }
     ModuleBody.runCleanup(context, failure, consumer);
   }

   /**
    * Throws any Throwable, checked or not, without declaring it, by casting it to an inferred type
    * parameter. It never returns; the RuntimeException return type only lets callers write throw
    * rethrow(t) so the branch ends there.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
     throws T
   {
     throw (T)thrown;
   }
}
