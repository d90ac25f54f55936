package com.lantanex.openclean;

import events.Event;
import events.EventHandler;

/**
 * Event handler whose only effect is to force CleanController to be initialised; the event itself
 * is ignored.
 */
public final class CleanStarter
        implements EventHandler
{
    /**
     * Handles any event the same way, so repeated or null events add no work beyond the first
     * initialisation.
     */
    @Override
    public final void onEvent(Event event)
    {
        // Reading the instance makes sure CleanController is initialised.
        CleanController controller = CleanController.instance;
    }

}
