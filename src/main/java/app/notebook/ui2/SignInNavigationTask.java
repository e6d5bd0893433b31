/*
 * A Task2 that, on execute, calls d6.q_2.l with the navigator, the route "sign_in/true", null and
 * 6. Every kind value reaches that same call, so kind does not change the route.
 */
package app.notebook.ui2;

import app.tasks.Task2;

public final class SignInNavigationTask implements Task2 {
   public final int kind;
   public final d6.q_2 navigator;

   public SignInNavigationTask(d6.q_2 navigator, int kind) {
      this.kind = kind;
      this.navigator = navigator;
   }

   @Override
   public final void execute() {
      int kind = this.kind;
      d6.q_2 navigator = this.navigator;
      switch(kind) {
      case 0:
         d6.q_2.l(navigator, "sign_in/true", null, 6);
         return;
      default:
         d6.q_2.l(navigator, "sign_in/true", null, 6);
         return;
      }
   }
}
