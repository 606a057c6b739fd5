package app.search;

/**
 * Injector of SearchMvpdDialogFragment, implemented by the fragment component. The fragment has no
 * injected members, so HiltBottomSheetFragment only checks that the component is one.
 */
public interface GeneratedInjector {
}
