/*
 * Adapter exposing CardController.advance as a no-argument callback for UI handlers.
 */
package app.notebook.ui

import app.cards.CardController

/**
 * Advances the card controller.
 */
class RefreshAction(
    private val rowsController: CardController
) : Function0<Unit> {

    override fun invoke() {
        rowsController.advance()
    }
}
