package anc.feature.registration.view

/**
 * Process-wide shared state, not tied to any view lifecycle, so values persist until reset.
 */
object MyUpcomingRegistrationsViewVisibility {

    /**
     * The flag indicates whether the view is shown
     */
    var shown = false

    /**
     * Listener used to reload the data
     */
    var reloadDataListener: (() -> Unit)? = null
}
