package valvadex.ai_txarlitxals01.SurvivalToolkit;

import com.google.appinventor.components.runtime.Form;

/**
 * Screen5, opened by name from Screen1. It holds no components.
 */
public class Screen5 extends Form {

   @Override
   public void $define()
   {
   }
}
