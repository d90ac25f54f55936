package com.lantanex.openclean;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Event handler whose only effect is to force CleanController to be initialised; the event itself
 * is ignored.
 */
public final class CleanStarter
        implements OnInitializationCompleteListener
{
    /**
     * Handles any event the same way, so repeated or null events add no work beyond the first
     * initialisation.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus event)
    {
        // Reading the instance makes sure CleanController is initialised.
        CleanController.getInstance();
    }

}
