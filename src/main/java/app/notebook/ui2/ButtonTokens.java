/*
 * Builds five static m2.c_2 constants once, at class initialization, each from a fixed int, a
 * content object and false. Three take ComposeLambda values and two take ActionContentSlot values.
 * Each type has one local variable that is reused between assignments.
 */
package app.notebook.ui2;

import app.goethe.ui.ActionContentSlot;

public abstract class ButtonTokens {
   public static final m2.c_2 emptyNotebookItem;
   public static final m2.c_2 startButton;
   public static final m2.c_2 addNoteButton;
   public static final m2.c_2 flagLabelSlot;
   public static final m2.c_2 studyLabelSlot;

   static {
      ComposeLambda content = ComposeLambda.EmptyNotebookItem;
      emptyNotebookItem = new m2.c_2(1196459828, content, false);
      content = ComposeLambda.StartButton;
      startButton = new m2.c_2(404505371, content, false);
      content = ComposeLambda.AddNoteButton;
      addNoteButton = new m2.c_2(469515439, content, false);
      ActionContentSlot slot = ActionContentSlot.FlagLabelSlot;
      flagLabelSlot = new m2.c_2(-1882695761, slot, false);
      slot = ActionContentSlot.StudyLabelSlot;
      studyLabelSlot = new m2.c_2(1998564260, slot, false);
   }
}
