package valvadex.ai_txarlitxals01.SurvivalToolkit;

import com.google.appinventor.components.runtime.Form;

/**
 * Screen4, opened by name from Screen1. It holds no components.
 */
public class Screen4 extends Form {

   @Override
   public void $define()
   {
   }
}
