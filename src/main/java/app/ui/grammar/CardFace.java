/*
 * Holds three static m2.c_2 wrappers, each built once with a fixed numeric key, a body from
 * ItemBodies, ScreenBodies or ComposableBodies, and the flag false.
 */
package app.ui.grammar;

import itemlambdas.ItemBodies;

import screenlambdas.ScreenBodies;

import uilambdas.ComposableBodies;

public abstract class CardFace {

    public static final m2.c_2 ListItemLambda;
    public static final m2.c_2 ButtonLambda;
    public static final m2.c_2 SpacerLambda;

    static {
        ListItemLambda = new m2.c_2(814060647, ItemBodies.LIST_ITEM_BODY, false);
        ButtonLambda = new m2.c_2(1759327627, ScreenBodies.BUTTON_BODY, false);
        SpacerLambda = new m2.c_2(98896444, ComposableBodies.SPACER_BODY, false);
    }
}
