package tracking;

/**
 * The screen-analytics tracker injected into WatchFragment. The fragment only holds it (its events go
 * through EventsHolder's dispatcher), so it has no members.
 */
public final class ScreenAnalyticsTracker {
}
