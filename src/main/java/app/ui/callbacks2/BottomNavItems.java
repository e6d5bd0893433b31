/*
 * Holds nine static m2.c_2 instances, each built once when the class loads from an integer, a
 * member of s3.u_2 or y1.i1_2, and false, so every use shares the same instance per item.
 */
package app.ui.callbacks2;

/**
 * Cached composable lambda instances.
 */
public abstract class BottomNavItems {
    public static final m2.c_2 menuItem1 = new m2.c_2(114867365, s3.u_2.K0, false);
    public static final m2.c_2 menuItem2 = new m2.c_2(1047282917, y1.i1_2.B0, false);
    public static final m2.c_2 menuItem3 = new m2.c_2(1325729335, y1.i1_2.C0, false);
    public static final m2.c_2 menuItem4 = new m2.c_2(1152915407, y1.i1_2.D0, false);
    public static final m2.c_2 menuItem5 = new m2.c_2(-338184610, y1.i1_2.E0, false);
    public static final m2.c_2 menuItem6 = new m2.c_2(1820897070, s3.u_2.L0, false);
    public static final m2.c_2 menuItem7 = new m2.c_2(105298479, s3.u_2.M0, false);
    public static final m2.c_2 menuItem8 = new m2.c_2(-1153565097, s3.u_2.N0, false);
    public static final m2.c_2 menuItem9 = new m2.c_2(-576369384, s3.u_2.O0, false);
}
