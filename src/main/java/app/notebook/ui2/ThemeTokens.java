/*
 * Builds two static m2.c_2 constants once, at class initialization, each from a fixed int, an
 * IntroContentLambda value and false.
 */
package app.notebook.ui2;

import app.ui.screens2.IntroContentLambda;

public abstract class ThemeTokens {
   public static final m2.c_2 cancelAltButton;
   public static final m2.c_2 okAltButton;

   static {
      IntroContentLambda content = IntroContentLambda.CancelAltButton;
      cancelAltButton = new m2.c_2(231438354, content, false);
      content = IntroContentLambda.OkAltButton;
      okAltButton = new m2.c_2(1268855483, content, false);
   }
}
