package valvadex.ai_txarlitxals01.SurvivalToolkit;

import com.google.appinventor.components.runtime.Form;

/**
 * Screen3, opened by name from Screen1. It holds no components.
 */
public class Screen3 extends Form {

   @Override
   public void $define()
   {
   }
}
