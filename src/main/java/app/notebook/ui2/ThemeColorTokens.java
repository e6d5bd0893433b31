/*
 * Builds fourteen static m2.c_2 constants in one static initializer that runs once, when the class
 * is first used. Each is made from a fixed int, a content object and false. Eight take
 * IntroContentLambda values, two take ComposeLambda values and four take ActionContentSlot values.
 * The locals intro, content and slot are each reused across several assignments, so every constant
 * reads its local just before it is constructed.
 */
package app.notebook.ui2;

import app.goethe.ui.ActionContentSlot;

import app.ui.screens2.IntroContentLambda;

public abstract class ThemeColorTokens {
   public static final m2.c_2 cancelSecondaryButton;
   public static final m2.c_2 anonymousButton;
   public static final m2.c_2 syncIntro;
   public static final m2.c_2 searchIntro;
   public static final m2.c_2 editIntro;
   public static final m2.c_2 addIntro;
   public static final m2.c_2 defaultOkButton;
   public static final m2.c_2 unzippingIndicator;
   public static final m2.c_2 visibilityPlaceholder;
   public static final m2.c_2 titleText;
   public static final m2.c_2 deleteButtonSlot;
   public static final m2.c_2 editLabelSlot;
   public static final m2.c_2 deleteIconSlot;
   public static final m2.c_2 editIconSlot;

   static {
      IntroContentLambda intro = IntroContentLambda.CancelSecondaryButton;
      cancelSecondaryButton = new m2.c_2(-2011518552, intro, false);
      intro = IntroContentLambda.AnonymousButton;
      anonymousButton = new m2.c_2(-2059796079, intro, false);
      intro = IntroContentLambda.SyncIntro;
      syncIntro = new m2.c_2(1150655443, intro, false);
      intro = IntroContentLambda.SearchIntro;
      searchIntro = new m2.c_2(1292325029, intro, false);
      intro = IntroContentLambda.EditIntro;
      editIntro = new m2.c_2(-1263894775, intro, false);
      intro = IntroContentLambda.AddIntro;
      addIntro = new m2.c_2(-1902949726, intro, false);
      intro = IntroContentLambda.DefaultOkButton;
      defaultOkButton = new m2.c_2(1204893272, intro, false);
      // The two ComposeLambda-based constants sit between the IntroContentLambda ones, and intro
      // is reused again after them for titleText.
      ComposeLambda content = ComposeLambda.UnzippingIndicator;
      unzippingIndicator = new m2.c_2(726930073, content, false);
      content = ComposeLambda.VisibilityPlaceholder;
      visibilityPlaceholder = new m2.c_2(702851754, content, false);
      intro = IntroContentLambda.TitleText;
      titleText = new m2.c_2(-60621873, intro, false);
      // The last four constants all come from ActionContentSlot values through the reused local
      // slot.
      ActionContentSlot slot = ActionContentSlot.DeleteButtonSlot;
      deleteButtonSlot = new m2.c_2(1709842997, slot, false);
      slot = ActionContentSlot.EditLabelSlot;
      editLabelSlot = new m2.c_2(-261696290, slot, false);
      slot = ActionContentSlot.DeleteIconSlot;
      deleteIconSlot = new m2.c_2(-1641544047, slot, false);
      slot = ActionContentSlot.EditIconSlot;
      editIconSlot = new m2.c_2(1547547144, slot, false);
   }
}
