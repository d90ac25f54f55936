package lifecycle

/** The app's activity tracker (fed by CoreMainManager.ActivityTracker): how many of its activities are started. */
class AppLifecycle {
    @JvmField
    var startedCount = 0
}
